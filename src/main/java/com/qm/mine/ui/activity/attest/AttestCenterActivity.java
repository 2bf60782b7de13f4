/*
 * Certification centre screen: it asks MineInfoPresenter for the user's certification record and
 * flattens it into one mixed list (certification row, work header, work entries, education header,
 * education entries) shown by AttestCenterAdapter. Child clicks in that list lead to edit, add,
 * delete, real-name or certification-step screens. loadData shows a loading dialog, and
 * showCertification or showErrorText dismisses it and stops pull-to-refresh. Pull-to-refresh, a
 * RESULT_OK from an editor started with request 10001, and the AttestRefreshEvent or
 * AttestCompletedEvent bus events all trigger a reload. Deletes use a second dialog class and
 * remove the row locally on success instead of reloading.
 */
package com.qm.mine.ui.activity.attest;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.common.utils.ToastUtil;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.bean.AddExpRep;
import com.qm.mine.bean.AttestBean;
import com.qm.mine.bean.EducationInfoBean;
import com.qm.mine.bean.WorkInfoBean;
import com.qm.mine.ui.activity.EditUserInfoActivity;
import com.qm.mine.ui.adapter.AttestCenterAdapter;
import com.qm.provider.bean.CertificationInfoBean;
import com.qm.provider.bean.MySelfBean;

import app.util.DensityUtils;
import app.util.LoadingDialog;
import app.eventbus.AutoRegister;
import app.res.drawable.ViewIds;
import app.lib.mine.event.AttestRefreshEvent;
import com.qm.mine.event.AttestCompletedEvent;
import com.qm.qmzb.R;
import app.mine.presenter.MineInfoPresenter;
import app.mine.view.MineInfoView;
import app.common.UserCache;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;

/**
 * 认证中心
 */
@Route(path = "/mine/attestCenter")
@AutoRegister
public final class AttestCenterActivity extends BaseMvpActivity<MineInfoPresenter> implements MineInfoView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in setupRecyclerView; setupViews, the callbacks and ItemDecoration all dereference
     * it.
     */
    public AttestCenterAdapter adapter;
    /**
     * Built on first lookup; maps view ids to views.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Placeholder for when the server returns no certification info, so the certification row
     * still sits at index 0, the row showUserInfo refreshes.
     */
    public final CertificationInfoBean emptyCertificationInfo() {
        return new CertificationInfoBean(0, "", "", "", "", "", "", "", 0, "", "", "", "", "", "", 0, "");
    }

    /**
     * Shared reload path for onCreate, pull-to-refresh, editor results and both bus events; the
     * dialog it shows is dismissed in showCertification or showErrorText.
     */
    public final void loadData() {
        LoadingDialog.getInstance().showDefault(this);
        getPresenter().loadCertification();
    }

    /**
     * Must run before setupViews, which registers the click listener on this adapter.
     */
    public final void setupRecyclerView() {
        adapter = new AttestCenterAdapter();
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recyclerView);
        recyclerView.addItemDecoration(new ItemDecoration());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setPresenter(new MineInfoPresenter(this));
        getPresenter().setView(this);
    }

    public final void setupViews() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedViewById(ViewIds.refreshLayout);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
        refreshLayout.setOnRefreshListener(this);

        // Dispatches on the id of the clicked child view; each branch returns, so one click
        // triggers at most one action.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            int itemId = view.getId();
            if (itemId == ViewIds.tvEditUserInfo) {
                AnkoInternals.internalStartActivity(this, EditUserInfoActivity.class, new Pair[0]);
                return;
            }
            if (itemId == ViewIds.tvEdit) {
                Object item = adapter.getData().get(position);
                if (item instanceof WorkInfoBean) {
                    // Request code 10001 is the code onActivityResult checks, so a saved edit
                    // reloads the list.
                    startActivityForResult(
                            AnkoInternals.createIntent(this, SaveWorkExpActivity.class, new Pair[]{new Pair<>("bean", item)}),
                            10001
                    );
                }
                if (item instanceof EducationInfoBean) {
                    startActivityForResult(
                            AnkoInternals.createIntent(this, SaveEducationExpActivity.class, new Pair[]{new Pair<>("bean", item)}),
                            10001
                    );
                }
                return;
            }
            if (itemId == ViewIds.tvDelete) {
                Object item = adapter.getData().get(position);
                if (item instanceof WorkInfoBean) {
                    // This dialog is a different class from the one used for loading;
                    // onWorkDeleted, onEducationDeleted and showErrorText dismiss it.
                    app.common.LoadingDialog.getInstance().show(this);
                    // The row position travels to the presenter and comes back in onWorkDeleted,
                    // which removes that row.
                    getPresenter().deleteWork(((WorkInfoBean) item).getId(), position);
                }
                if (item instanceof EducationInfoBean) {
                    app.common.LoadingDialog.getInstance().show(this);
                    getPresenter().deleteEducation(((EducationInfoBean) item).getId(), position);
                }
                return;
            }
            if (itemId == ViewIds.tvRealAttest) {
                AnkoInternals.internalStartActivity(this, AttestRealNameActivity.class, new Pair[0]);
                return;
            }
            if (itemId == ViewIds.tvAttest) {
                // Status 2 starts the flow at the card step and 3 opens the review result; any
                // other value does nothing.
                int attestStatus = adapter.getAttestStatus();
                switch (attestStatus) {
                    case 2:
                        AnkoInternals.internalStartActivity(this, AttestStep1CardActivity.class, new Pair[0]);
                        break;
                    case 3:
                        AnkoInternals.internalStartActivity(this, AttestStep6ReviewResultActivity.class, new Pair[0]);
                        break;
                }
                return;
            }
            if (itemId == ViewIds.tvAddTip) {
                Object item = adapter.getData().get(position);
                // Header rows carry a flag telling work from education; the editor opens with no
                // "bean" extra, so it creates a new entry.
                if (item instanceof AddExpRep) {
                    if (((AddExpRep) item).isAddWorkExp()) {
                        startActivityForResult(
                                AnkoInternals.createIntent(this, SaveWorkExpActivity.class, new Pair[0]),
                                10001
                        );
                    } else {
                        startActivityForResult(
                                AnkoInternals.createIntent(this, SaveEducationExpActivity.class, new Pair[0]),
                                10001
                        );
                    }
                }
            }
        });
    }

    @Override
    public void onWorkDeleted(int position) {
        app.common.LoadingDialog.getInstance().dismiss();
        // The row is removed locally, so the list is not fetched again after a delete.
        adapter.remove(position);
        ToastUtil.showToast(this, "删除成功");
    }

    @Override
    public void showErrorText(@NonNull String text) {
        super.showErrorText(text);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedViewById(ViewIds.refreshLayout);
        // Also runs for errors that did not come from a pull, so the refresh spinner is stopped
        // only when it is showing.
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        LoadingDialog.getInstance().dismiss();
        // a failed delete leaves the other dialog up
        app.common.LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void showCertification(@NonNull AttestBean bean) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedViewById(ViewIds.refreshLayout);
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        LoadingDialog.getInstance().dismiss();

        // The row order built here (certification, work header, work items, education header,
        // education items) is what the adapter displays and what click positions index into.
        List<Object> newData = new ArrayList<>();
        CertificationInfoBean certificationInfo = bean.getCertification_info();
        newData.add(certificationInfo == null ? emptyCertificationInfo() : certificationInfo);
        newData.add(new AddExpRep("工作经验", "新增项目", true));
        newData.addAll(bean.getWork_info());
        newData.add(new AddExpRep("添加教育", "教育认证", false));
        newData.addAll(bean.getEducation_info());

        // Statuses are set before setNewData so the rebound rows read the new values.
        adapter.setAttestStatus(bean.is_certification());
        adapter.setRealNameAttestStatus(bean.is_real_name());
        adapter.setNewData(newData);

        // Loads profile info only when a user is cached but no store info is; showUserInfo then
        // saves it and refreshes row 0.
        if (UserCache.instance.getUserInfo() != null && UserCache.instance.getStoreInfo() == null) {
            getPresenter().loadUserInfo();
        }
    }

    @Override
    public void showUserInfo(@NonNull MySelfBean bean) {
        UserCache.instance.saveStoreInfo(bean);
        // row 0 reads the stored info when it is bound
        adapter.notifyItemChanged(0);
    }

    /**
     * 缓存 findViewById 的结果
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list as it is.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            loadData();
        }
    }

    /**
     * Delivered on the main thread, so loadData can show its dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefresh(@NonNull AttestRefreshEvent event) {
        loadData();
    }

    /**
     * Reloads once step 4 has submitted the certification, so the new status shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCompleted(@NonNull AttestCompletedEvent event) {
        loadData();
    }

    @Override
    public void onEducationDeleted(int position) {
        app.common.LoadingDialog.getInstance().dismiss();
        adapter.remove(position);
        ToastUtil.showToast(this, "删除成功");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attest_center);
        Toolbar toolBar = (Toolbar) findCachedViewById(ViewIds.toolBar);
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(v -> onBackPressed());

        setupRecyclerView();
        setupViews();

        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Adds bottom space under the last row only; for example, if dpToPx(16f) gives 32 px, the last
     * row gets 64 px below it.
     */
    public final class ItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
            // With no data there is no last row to pad.
            if (adapter.getData().isEmpty()) return;

            int offset = DensityUtils.dpToPx(16f);
            int position = parent.getChildAdapterPosition(view);
            if (position == adapter.getData().size() - 1) {
                outRect.bottom = offset * 2;
            }
        }
    }
}
