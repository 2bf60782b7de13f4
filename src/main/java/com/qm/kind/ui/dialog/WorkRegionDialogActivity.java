/*
 * Shows a top-anchored dialog in which the user picks a province from the left list and a city
 * from the right list, and returns the chosen city's name as the activity result. onCreate sizes
 * the window, builds both adapters, wires their listeners and asks the presenter for provinces.
 * onHotCitiesLoaded selects the first province and requests its cities, and onCitiesLoaded selects
 * the first city. provinceIndex and cityIndex hold the highlighted row in each list and are shared
 * by the click handlers, the reset button and the confirm button.
 */
package com.qm.kind.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.kind.ui.adapter.DialogWorkRegionAdapter;
import com.qm.kind.ui.adapter.DialogWorkRegionProvincesAdapter;
import com.qm.provider.bean.LocalCityBean;

import com.gyf.immersionbar.ImmersionBar;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.presenter.CityPresenter;
import app.view.CityView;
import app.ext.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择工作地区
 */
public final class WorkRegionDialogActivity extends BaseMvpActivity<CityPresenter> implements CityView {
    /**
     * Maps boxed view ids to views found by findCachedViewById, and is created on the first
     * lookup.
     */
    public HashMap findViewCache;
    public DialogWorkRegionProvincesAdapter provincesAdapter;
    public DialogWorkRegionAdapter cityAdapter;
    /**
     * Row of the highlighted province. Every handler clears the flag at this index before setting
     * a new one, so it must stay inside the current province data.
     */
    public int provinceIndex;
    /**
     * Row of the highlighted city. It is set back to 0 each time a new city list arrives.
     */
    public int cityIndex;

    @Override
    public void initView() {
        // The presenter reports back through the CityView callbacks below, so it is given this
        // activity as its view.
        setPresenter(new CityPresenter(this));
        getPresenter().setView(this);
    }

    /**
     * 设置点击事件
     */
    public final void setAdapterListeners() {
        // Moves the highlight by unflagging the old row, flagging the new one and redrawing both
        // rows. Example: going from row 2 to row 5 redraws rows 2 and 5, sets provinceIndex to 5
        // and requests the cities of row 5. Clicking the already selected row clears its flag and
        // then sets it again, so it stays selected.
        provincesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final DialogWorkRegionProvincesAdapter adapter2 = provincesAdapter;
                adapter2.getData().get(provinceIndex).setSelected(false);
                adapter2.getData().get(position).setSelected(true);
                adapter2.notifyItemChanged(provinceIndex);
                adapter2.notifyItemChanged(position);
                provinceIndex = position;
                // The right list changes only when the presenter answers through onCitiesLoaded,
                // which also resets cityIndex.
                getPresenter().loadCities(adapter2.getData().get(position).getAreaId());
            }
        });

        // Picking a city only moves the highlight. The name is read when confirm is pressed.
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final DialogWorkRegionAdapter adapter2 = cityAdapter;
                adapter2.getData().get(cityIndex).setSelected(false);
                adapter2.getData().get(position).setSelected(true);
                adapter2.notifyItemChanged(cityIndex);
                adapter2.notifyItemChanged(position);
                cityIndex = position;
            }
        });
    }

    /**
     * 设置Adapter
     */
    public final void initAdapters() {

        // Both adapters must exist before setAdapterListeners runs and before any presenter
        // callback arrives, which is why onCreate calls this first.
        provincesAdapter = new DialogWorkRegionProvincesAdapter();
        RecyclerView recyclerViewLeft = (RecyclerView) findCachedViewById(ViewIds.recyclerViewLeft);
        recyclerViewLeft.setAdapter(provincesAdapter);


        cityAdapter = new DialogWorkRegionAdapter();
        RecyclerView recyclerViewCenter = (RecyclerView) findCachedViewById(ViewIds.recyclerViewRight);
        recyclerViewCenter.setAdapter(cityAdapter);

        TextView tvReset = (TextView) findCachedViewById(ViewIds.tvReset);
        // Returns the province highlight to row 0 and reloads that province's cities, and
        // cityIndex returns to 0 when they arrive.
        ExtensionsKt.onDoubleClick(tvReset, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                //UI重置
                provincesAdapter.getData().get(provinceIndex).setSelected(false);
                provincesAdapter.getData().get(0).setSelected(true);
                // The old row is redrawn before provinceIndex is overwritten, because otherwise
                // its cleared flag would never be shown.
                provincesAdapter.notifyItemChanged(provinceIndex);

                //刷新列表
                provinceIndex = 0;
                provincesAdapter.notifyItemChanged(provinceIndex);

                getPresenter().loadCities(provincesAdapter.getData().get(provinceIndex).getAreaId());
                return Unit.INSTANCE;
            }
        });
        TextView tvConfirm = (TextView) findCachedViewById(ViewIds.tvConfirm);
        ExtensionsKt.onDoubleClick(tvConfirm, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The caller reads the selected city's area name under the "city" extra. This
                // throws if no city list has been loaded yet.
                setResult(Activity.RESULT_OK, new Intent().putExtra("city", cityAdapter.getData().get(cityIndex).getAreaName()));
                finish();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * 设置Activity显示范围
     */
    public final void setDialogWindow() {
        Point point = new Point();
        // Fills point with the display's width and height in pixels.
        getWindowManager().getDefaultDisplay().getSize(point);

        getWindow().setGravity(Gravity.TOP);
        Window window = getWindow();
        // Because the window sits at the top, this padding of one status-bar height keeps the
        // content below the status bar.
        window.getDecorView().setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度为屏幕高度的5/6
        layoutParams.height = point.y * 5 / 6;
        window.setAttributes(layoutParams);
    }

    /**
     * Looks a view up once and reuses it. A null result is cached but is looked up again on the
     * next call.
     */
    public final View findCachedViewById(final int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCitiesLoaded(ArrayList<LocalCityBean> list) {
        //默认选中第一条数据
        cityIndex = 0;
        list.get(0).setSelected(true);
        // The first row is flagged before the list is handed to the adapter, so it is drawn
        // already highlighted.
        cityAdapter.setNewData(list);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close uses the top slide transition, including after confirm and back.
        overridePendingTransition(R.anim.anim_top_transfer_in, R.anim.anim_top_transfer_out);
    }

    @Override
    public void onHotCitiesLoaded(ArrayList<LocalCityBean> list) {

        provinceIndex = 0;
        // Highlights the first province and asks for its cities, and the answer comes back through
        // onCitiesLoaded.
        list.get(0).setSelected(true);
        provincesAdapter.setNewData(list);
        getPresenter().loadCities(provincesAdapter.getData().get(0).getAreaId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_work_region);

        Toolbar toolBar = (Toolbar) findCachedViewById(ViewIds.toolBar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        // Window sizing, adapters and then listeners must run in this order, because the listeners
        // need the adapters.
        setDialogWindow();
        initAdapters();
        setAdapterListeners();

        // Starts the chain: provinces, then the first province's cities.
        getPresenter().loadHotCities();
    }
}
