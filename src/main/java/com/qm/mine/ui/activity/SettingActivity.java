/*
 * Settings screen: shows the stored profile, the cache size and the app version, and wires each
 * cell to an action. onCreate sets up the toolbar, then initListeners, initData and the version
 * text. The clear-cache dialog reports back through onConfirm and onCancel. A UserInfoUpdateEvent,
 * handled on the main thread, reloads the profile through a separate MySelfPresenter; its
 * showSelfInfo saves the profile to UserCache and reruns initData. Logout goes through the
 * LogoutPresenter created in initView and ends in onLoggedOut.
 */
package com.qm.mine.ui.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ext.ExtensionsKt;
import com.qm.base.ui.activity.BaseMvpActivity;
import app.util.ImageLoader;
import com.qm.mine.R;
import app.mine.view.LoadingView;
import app.mine.presenter.LogoutPresenter;
import app.mine.presenter.MySelfPresenter;
import app.mine.view.SelfInfoView;
import app.eventbus.AutoRegister;
import com.qm.mine.event.UserInfoUpdateEvent;
import com.qm.mine.ui.dialog.ClearCacheDialogFragment;
import app.cache.CacheManager;
import com.qm.mine.view.SetCellView;
import com.qm.provider.bean.MySelfBean;
import app.common.ToastHelper;
import app.common.UserCache;
import com.qm.provider.ui.activity.InformationDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

@AutoRegister
public final class SettingActivity extends BaseMvpActivity<LogoutPresenter> implements LoadingView, SelfInfoView, ClearCacheDialogFragment.Companion.ActionListener {

    /**
     * Set in initData. In onCreate, initListeners runs first, but the click handler that uses this
     * field cannot run until onCreate has returned, and by then the field is set. Each initData
     * call replaces it with a new dialog.
     */
    public ClearCacheDialogFragment dialogFragment;
    public HashMap<Integer, View> viewCache;

    @Override
    public void initView() {
        setPresenter(new LogoutPresenter(this));
        getPresenter().setView(this);
    }

    public final String getVersionText() {
        String version;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // For versionName "1.2.0" and versionCode 5 this gives "V1.2.0(5)".
            version = "V" + packageInfo.versionName + "(" + packageInfo.versionCode + ")";
        } catch (Exception e) {
            e.printStackTrace();
            // Any lookup failure shows a fixed placeholder text instead of a version.
            version = "未知";
        }
        return version;
    }

    public final void initListeners() {
        SetCellView cellClearCache = (SetCellView) findCachedView(R.id.cellClearCache);
        ExtensionsKt.onDoubleClick(cellClearCache, () -> {
            dialogFragment.show(getSupportFragmentManager(), null);
            return Unit.INSTANCE;
        });

        SetCellView cellSetWithDrawPass = (SetCellView) findCachedView(R.id.cellSetWithDrawPass);
        // Shared stateless handlers, so no new lambda is created for these two cells.
        ExtensionsKt.onDoubleClick(cellSetWithDrawPass, WithDrawPassClick.INSTANCE);

        SetCellView cellResetPass = (SetCellView) findCachedView(R.id.cellResetPass);
        ExtensionsKt.onDoubleClick(cellResetPass, ResetPassClick.INSTANCE);

        ImageView imgEdit = (ImageView) findCachedView(R.id.imgEdit);
        ExtensionsKt.onDoubleClick(imgEdit, () -> {
            AnkoInternals.internalStartActivity(this, EditUserInfoActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        });

        TextView tvLogout = (TextView) findCachedView(R.id.tvLogout);
        ExtensionsKt.onDoubleClick(tvLogout, () -> {
            getPresenter().logout();
            return Unit.INSTANCE;
        });

        LinearLayout llServiceAgreement = (LinearLayout) findCachedView(R.id.llServiceAgreement);
        ExtensionsKt.onDoubleClick(llServiceAgreement, () -> {
            // The three agreement rows open the same detail screen and differ only in the "type"
            // int extra (9, 8 or 10).
            AnkoInternals.internalStartActivity(this, InformationDetailsActivity.class, new Pair[]{new Pair<>("type", 9)});
            return Unit.INSTANCE;
        });

        LinearLayout llUserAgreement = (LinearLayout) findCachedView(R.id.llUserAgreement);
        ExtensionsKt.onDoubleClick(llUserAgreement, () -> {
            AnkoInternals.internalStartActivity(this, InformationDetailsActivity.class, new Pair[]{new Pair<>("type", 8)});
            return Unit.INSTANCE;
        });

        LinearLayout llPrivacyAgreement = (LinearLayout) findCachedView(R.id.llPrivacyAgreement);
        ExtensionsKt.onDoubleClick(llPrivacyAgreement, () -> {
            AnkoInternals.internalStartActivity(this, InformationDetailsActivity.class, new Pair[]{new Pair<>("type", 10)});
            return Unit.INSTANCE;
        });
    }

    public final void initData() {
        dialogFragment = new ClearCacheDialogFragment();
        ((SetCellView) findCachedView(R.id.cellClearCache)).setRightContent(CacheManager.INSTANCE.getCacheSize());
        MySelfBean profile = UserCache.instance.getStoreInfo();
        // Without a stored profile, the name and badge keep whatever the layout shows.
        if (profile != null) {
            TextView tvName = (TextView) findCachedView(R.id.tvName);
            tvName.setText(profile.getNickname());
            ImageView imgAttest = (ImageView) findCachedView(R.id.imgAttest);
            // is_certification 1 selects the certified icon; any other value selects the gray one.
            imgAttest.setImageDrawable(ContextCompat.getDrawable(this, profile.is_certification() == 1 ? R.drawable.icon_mine_attest : R.drawable.icon_gray_unattest));
        }

        ImageLoader imageLoader = ImageLoader.INSTANCE;
        CircleImageView imgAvatar = (CircleImageView) findCachedView(R.id.imgAvatar);
        String logo;
        // A missing profile or logo becomes an empty string, so loadWithPlaceholder never gets
        // null.
        if (profile == null || (logo = profile.getLogo()) == null) {
            logo = "";
        }
        imageLoader.loadWithPlaceholder(imgAvatar, logo, R.drawable.icon_avatar);
    }

    @Override
    public void onConfirm() {
        CacheManager.INSTANCE.clearCache();
        ((SetCellView) findCachedView(R.id.cellClearCache)).setRightContent(CacheManager.INSTANCE.getCacheSize());
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedView(int id) {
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
    public void onCancel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Toolbar toolBar = (Toolbar) findCachedView(R.id.toolBar);
        toolBar.setTitle("");
        setSupportActionBar((Toolbar) findCachedView(R.id.toolBar));
        ((Toolbar) findCachedView(R.id.toolBar)).setNavigationOnClickListener(view -> onBackPressed());

        initListeners();
        initData();
        TextView tvVersion = (TextView) findCachedView(R.id.tvVersion);
        tvVersion.setText(getVersionText());
    }

    /**
     * The profile was edited: load it again, keep it and show it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserInfoUpdate(UserInfoUpdateEvent event) {
        // A new MySelfPresenter is built for each event with this activity as its view, so the
        // result comes back through showSelfInfo.
        MySelfPresenter presenter = new MySelfPresenter(this);
        presenter.setView(this);
        presenter.setLifecycleProvider(this);
        presenter.loadMyInfo();
    }

    @Override
    public void showSelfInfo(MySelfBean bean) {
        UserCache.instance.saveStoreInfo(bean);
        // Redraws name, badge, avatar and cache size from the profile just saved.
        initData();
    }

    @Override
    public void onLoggedOut() {
        // Only a toast is shown here; this method neither closes nor leaves the screen.
        ToastHelper.instance.showToast(this, "退出成功");
    }
}
