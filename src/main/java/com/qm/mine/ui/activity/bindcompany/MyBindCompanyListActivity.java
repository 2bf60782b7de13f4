/*
 * Lists the enterprises the user is bound to and manages those bindings. onCreate sets up the
 * toolbar, the swipeable list and the add button, then shows a loading dialog and asks the
 * EnterprisePresenter for the list, which arrives in showBindEnterprises. Swiping a row offers an
 * unbind item whose effect depends on the row's status; a successful removal calls
 * onRemoveBindSuccess, which reloads the list. The add button opens AllCompanyListActivity for a
 * result, any RESULT_OK return reloads the list, and tapping a row routes to the task list for
 * that enterprise.
 */
package com.qm.mine.ui.activity.bindcompany;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.bean.EnterpriseBean;
import com.qm.mine.bean.SearchedEnterpriseBean;
import com.qm.mine.ui.adapter.BindCompanyListAdapter;
import com.qm.mine.view.MyDividerItemDecoration;
import com.qm.provider.view.EmptyView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ext.ExtensionsKt;
import app.util.DensityUtils;
import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import app.mine.presenter.EnterprisePresenter;
import app.mine.view.EnterpriseView;
import app.common.LoadingDialog;
import app.common.ToastHelper;
import com.qm.qmzb.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 *  绑定的公司列表
 */

public final class MyBindCompanyListActivity extends BaseMvpActivity<EnterprisePresenter> implements EnterpriseView {

   /**
    * Lazily created cache from a view id to its view, used by findCachedViewById.
    */
   public HashMap viewCache;
   /**
    * Assigned in initRecyclerView; every listener and callback reaches it through requireAdapter
    * or a null check that throws if it is still unset.
    */
   public BindCompanyListAdapter adapter;

   /**
    * Lets the anonymous listeners fetch the adapter, throwing an uninitialized-property exception
    * when initRecyclerView has not run.
    */
   public static final BindCompanyListAdapter requireAdapter(MyBindCompanyListActivity activity) {
      BindCompanyListAdapter listAdapter = activity.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return listAdapter;
   }

   /**
    * A view found by findViewById is cached by its id; a null result is cached as well, so it is
    * looked up again on the next call.
    */
   public View findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   public void initView() {
      // The presenter is created here, so the loadBindEnterprises and removeBindEnterprise calls
      // made elsewhere rely on initView having run first.
      this.setPresenter(new EnterprisePresenter(this));
      this.getPresenter().setView(this);
   }

   public final void initListeners() {
      TextView addView = (TextView)this.findCachedViewById(ViewIds.tvAddBindComplete);
      Intrinsics.checkExpressionValueIsNotNull(addView, "tvAddBindComplete");
      ExtensionsKt.onDoubleClick(addView, new Function0() {
         @Override
         public Object invoke() {
            this.openBindPage();
            return Unit.INSTANCE;
         }

         public final void openBindPage() {
            // Request code 10001 is never compared on return; onActivityResult checks only the
            // result code. AllCompanyListActivity sets RESULT_OK whenever the user goes back, so
            // every return from it reloads this list.
            MyBindCompanyListActivity.this.startActivityForResult(AnkoInternals.createIntent(MyBindCompanyListActivity.this, AllCompanyListActivity.class, new Pair[0]), 10001);
         }
      });
   }

   public final void initRecyclerView() {
      OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
         @Override
         public final void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The swipe menu is closed before acting, so it folds back whether the tap removes a
            // binding or only shows a toast.
            menuBridge.closeMenu();
            Intrinsics.checkExpressionValueIsNotNull(menuBridge, "menuBridge");
            // only a confirmed binding (status 1) can be removed, the others just explain their state
            switch(((EnterpriseBean)MyBindCompanyListActivity.requireAdapter(MyBindCompanyListActivity.this).getData().get(position)).getStatus()) {
            case 1:
               // This dialog stays up through the removal and the reload that follows, until
               // showBindEnterprises or showErrorText dismisses it.
               LoadingDialog.getInstance().show(MyBindCompanyListActivity.this);
               // The enterprise id is sent as its decimal string, read again from the adapter at
               // the same position.
               MyBindCompanyListActivity.this.getPresenter().removeBindEnterprise(String.valueOf(((EnterpriseBean)MyBindCompanyListActivity.requireAdapter(MyBindCompanyListActivity.this).getData().get(position)).getEnterprise_id()));
               break;
            // Statuses 2 to 6 only show a toast describing the binding's state; any other status
            // value falls through the switch with no effect.
            case 2:
               ToastHelper.instance.showToast(MyBindCompanyListActivity.this, "绑定申请已拒绝");
               break;
            case 3:
               ToastHelper.instance.showToast(MyBindCompanyListActivity.this, "绑定申请审核中");
               break;
            case 4:
               ToastHelper.instance.showToast(MyBindCompanyListActivity.this, "企业已解除绑定");
               break;
            case 5:
               ToastHelper.instance.showToast(MyBindCompanyListActivity.this, "管理员已解除绑定");
               break;
            case 6:
               ToastHelper.instance.showToast(MyBindCompanyListActivity.this, "用户已解除绑定");
            }

         }
      };
      ((SwipeRecyclerView)this.findCachedViewById(ViewIds.recyclerView)).setSwipeMenuCreator(new SwipeMenuCreator() {
         @Override
         public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets the same single right-hand item, built fresh each time the menu is
            // created for a position.
            SwipeMenuItem unbindItem = new SwipeMenuItem(MyBindCompanyListActivity.this);
            unbindItem.setText("解绑");
            unbindItem.setTextSize(16);
            unbindItem.setTextColor(ContextCompat.getColor(MyBindCompanyListActivity.this, R.color.colorWhite));
            unbindItem.setBackgroundColorResource(R.color.colorYellowF37D06);
            unbindItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The width is 76 dp converted to pixels, while the height fills the row.
            unbindItem.setWidth(DensityUtils.dpToPx(76.0F));
            rightMenu.addMenuItem(unbindItem);
         }
      });
      ((SwipeRecyclerView)this.findCachedViewById(ViewIds.recyclerView)).setOnItemMenuClickListener(menuClickListener);
      SwipeRecyclerView recyclerView = (SwipeRecyclerView)this.findCachedViewById(ViewIds.recyclerView);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      SwipeRecyclerView decoratedView = (SwipeRecyclerView)this.findCachedViewById(ViewIds.recyclerView);
      MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
      Drawable divider = ContextCompat.getDrawable(this, DrawableIds.shape_list_line10);
      if (divider != null) {
         decoration.setDrawable(divider);
      }

      decoratedView.addItemDecoration(decoration);
      BindCompanyListAdapter listAdapter = new BindCompanyListAdapter();
      OnItemClickListener itemClickListener = new OnItemClickListener() {
         @Override
         public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Tapping a row opens the routed page and passes the row's enterprise id as the int
            // extra "id".
            ARouter.getInstance().build("/kind/myBindTaskList").withInt("id", ((EnterpriseBean)MyBindCompanyListActivity.requireAdapter(MyBindCompanyListActivity.this).getData().get(position)).getEnterprise_id()).navigation(MyBindCompanyListActivity.this);
         }
      };
      listAdapter.setOnItemClickListener(itemClickListener);
      this.adapter = listAdapter;
      SwipeRecyclerView adapterView = (SwipeRecyclerView)this.findCachedViewById(ViewIds.recyclerView);
      Intrinsics.checkExpressionValueIsNotNull(adapterView, "recyclerView");
      BindCompanyListAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      adapterView.setAdapter(currentAdapter);
   }

   @Override
   public void showSearchedEnterprise(SearchedEnterpriseBean bean) {
      Intrinsics.checkParameterIsNotNull(bean, "bean");
   }

   @Override
   public void showBindEnterprises(ArrayList<EnterpriseBean> list) {
      Intrinsics.checkParameterIsNotNull(list, "list");
      // Dismisses the dialog shown by onCreate, onActivityResult or an unbind tap, whichever
      // started this load.
      LoadingDialog.getInstance().dismiss();
      BindCompanyListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // The new list replaces the old data entirely rather than being appended.
      listAdapter.setNewData(list);
      EmptyView emptyView;
      int visibility;
      // An empty list shows the empty view. Otherwise it is hidden.
      if (list.isEmpty()) {
         emptyView = (EmptyView)this.findCachedViewById(ViewIds.emptyView);
         Intrinsics.checkExpressionValueIsNotNull(emptyView, "emptyView");
         visibility = View.VISIBLE;
      } else {
         emptyView = (EmptyView)this.findCachedViewById(ViewIds.emptyView);
         Intrinsics.checkExpressionValueIsNotNull(emptyView, "emptyView");
         visibility = View.GONE;
      }

      emptyView.setVisibility(visibility);
   }

   @Override
   public void showErrorText(String text) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      super.showErrorText(text);
      // Any presenter error dismisses the loading dialog, so a failed load or unbind does not
      // leave it on screen.
      LoadingDialog.getInstance().dismiss();
   }

   @Override
   public void onRemoveBindSuccess() {
      ToastHelper.instance.showToast(this, "解除绑定成功");
      // This reload opens no new dialog; the one shown when the unbind was tapped is still up and
      // is dismissed when the reloaded list arrives.
      this.getPresenter().loadBindEnterprises();
   }

   /**
    * Binding is requested from AllCompanyListActivity, so this screen has nothing to do on that
    * callback.
    */
   @Override
   public void onRequestBindSuccess() {
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // reload the list after a company was picked
      if (resultCode == RESULT_OK) {
         // The dialog covers the reload and is dismissed in showBindEnterprises or showErrorText;
         // any other result code leaves the current list unchanged.
         LoadingDialog.getInstance().show(this);
         this.getPresenter().loadBindEnterprises();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_bind_company_list);
      Toolbar toolbar = (Toolbar)this.findCachedViewById(ViewIds.toolBar);
      Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolBar");
      // The title is cleared before the toolbar becomes the action bar, so no title text shows.
      toolbar.setTitle("");
      this.setSupportActionBar((Toolbar)this.findCachedViewById(ViewIds.toolBar));
      ((Toolbar)this.findCachedViewById(ViewIds.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            MyBindCompanyListActivity.this.onBackPressed();
         }
      });
      // The list and the listeners are set up before the first load, so the callback finds the
      // adapter already assigned.
      this.initRecyclerView();
      this.initListeners();
      LoadingDialog.getInstance().show(this);
      this.getPresenter().loadBindEnterprises();
   }

}
