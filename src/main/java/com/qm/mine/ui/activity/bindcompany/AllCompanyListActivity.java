/*
 * Lets the user search for an enterprise and ask to be bound to it. onCreate inflates the layout
 * and builds the list and its adapter in initRecyclerView, then wires the listeners in
 * initListeners; initListeners reads the adapter, so it throws if the two calls are swapped. A
 * search action sends the typed text to the EnterprisePresenter, whose showSearchedEnterprise
 * callback replaces the list with that single result. Tapping a row's bind view sends its
 * recommended code and shows a loading dialog, which showErrorText or onRequestBindSuccess later
 * dismisses.
 */
package com.qm.mine.ui.activity.bindcompany;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.common.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.bean.EnterpriseBean;
import com.qm.mine.bean.SearchedEnterpriseBean;
import com.qm.mine.ui.adapter.AllCompanyListAdapter;
import com.qm.mine.view.MyDividerItemDecoration;

import app.ext.ExtensionsKt;
import app.util.KeyboardUtils;
import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import app.mine.presenter.EnterprisePresenter;
import app.mine.view.EnterpriseView;
import app.common.LoadingDialog;
import com.qm.qmzb.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 所有公司
 */

public final class AllCompanyListActivity extends BaseMvpActivity<EnterprisePresenter> implements EnterpriseView {

   /**
    * Lazily created cache from a view id to the view found for it, filled by findCachedViewById.
    */
   public HashMap viewCache;
   /**
    * Set once in initRecyclerView, then read by the listeners and presenter callbacks through
    * requireAdapter or a null check that throws.
    */
   public AllCompanyListAdapter adapter;

   /**
    * Static accessor the anonymous listeners use to reach the adapter; it throws an
    * uninitialized-property exception if initRecyclerView has not yet assigned it.
    */
   public static final AllCompanyListAdapter requireAdapter(AllCompanyListActivity activity) {
      AllCompanyListAdapter listAdapter = activity.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return listAdapter;
   }

   /**
    * Looks the id up in the cache and falls back to findViewById, storing the result; a null
    * result is stored too, so a view absent from the layout is searched for again on every call.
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
      // The presenter is created here and given this activity as its view, so every listener or
      // callback that calls getPresenter depends on initView having run.
      this.setPresenter(new EnterprisePresenter(this));
      this.getPresenter().setView(this);
   }

   public final void initListeners() {
      ImageView backView = (ImageView)this.findCachedViewById(ViewIds.imgBack);
      Intrinsics.checkExpressionValueIsNotNull(backView, "imgBack");
      // The back arrow is routed through onBackPressed, so it sets the same result as the system
      // back key.
      ExtensionsKt.onDoubleClick(backView, new Function0() {
         @Override
         public Object invoke() {
            this.backPressed();
            return Unit.INSTANCE;
         }

         public final void backPressed() {
            AllCompanyListActivity.this.onBackPressed();
         }
      });
      AllCompanyListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
         @Override
         public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            // Only the bind view inside a row starts a request; clicks on any other child view are
            // ignored.
            if (view.getId() == ViewIds.tvBind) {
               LoadingDialog.getInstance().show(AllCompanyListActivity.this);
               // The position indexes the adapter's current data, which after a search holds only
               // the one result shown.
               AllCompanyListActivity.this.getPresenter().requestBindEnterprise(((SearchedEnterpriseBean)AllCompanyListActivity.requireAdapter(AllCompanyListActivity.this).getData().get(position)).getRecommended_code());
            }

         }
      });
      ((EditText)this.findCachedViewById(ViewIds.edSearch)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Returning false for other actions leaves them to the editor's default handling,
            // while a search returns true to mark it consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
               return false;
            } else {
               KeyboardUtils.Companion keyboardUtils = KeyboardUtils.Companion;
               EditText searchView = (EditText)AllCompanyListActivity.this.findCachedViewById(ViewIds.edSearch);
               Intrinsics.checkExpressionValueIsNotNull(searchView, "edSearch");
               // The keyboard is hidden before the query is sent, and the text is passed as typed,
               // so an empty field still sends an empty query.
               keyboardUtils.hideKeyboard(searchView);
               EnterprisePresenter presenter = AllCompanyListActivity.this.getPresenter();
               EditText queryView = (EditText)AllCompanyListActivity.this.findCachedViewById(ViewIds.edSearch);
               Intrinsics.checkExpressionValueIsNotNull(queryView, "edSearch");
               presenter.searchEnterprise(queryView.getText().toString());
               return true;
            }
         }
      });
   }

   public final void initRecyclerView() {
      RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.recyclerView);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      RecyclerView decoratedView = (RecyclerView)this.findCachedViewById(ViewIds.recyclerView);
      MyDividerItemDecoration decoration = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
      Drawable divider = ContextCompat.getDrawable(this, DrawableIds.shape_list_line10);
      // A null drawable is skipped rather than passed to the decoration.
      if (divider != null) {
         decoration.setDrawable(divider);
      }

      decoratedView.addItemDecoration(decoration);
      this.adapter = new AllCompanyListAdapter();
      RecyclerView adapterView = (RecyclerView)this.findCachedViewById(ViewIds.recyclerView);
      Intrinsics.checkExpressionValueIsNotNull(adapterView, "recyclerView");
      AllCompanyListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      adapterView.setAdapter(listAdapter);
   }

   @Override
   public void showSearchedEnterprise(SearchedEnterpriseBean bean) {
      Intrinsics.checkParameterIsNotNull(bean, "bean");
      AllCompanyListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // Each search replaces the whole list with a one-element list, so earlier results are
      // dropped.
      listAdapter.setNewData(CollectionsKt.arrayListOf(new SearchedEnterpriseBean[]{bean}));
   }

   @Override
   public void showBindEnterprises(ArrayList<EnterpriseBean> list) {
      // This screen does not show the bound-enterprise list, so the callback only checks its
      // argument.
      Intrinsics.checkParameterIsNotNull(list, "list");
   }

   @Override
   public void showErrorText(String text) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      super.showErrorText(text);
      // Dismisses the loading dialog shown before a bind request, so a failed request does not
      // leave it on screen.
      LoadingDialog.getInstance().dismiss();
   }

   @Override
   public void onRequestBindSuccess() {
      LoadingDialog.getInstance().dismiss();
      // The screen stays open after a successful bind; the caller learns of it only through
      // RESULT_OK when the user goes back.
      ToastUtil.showToast(this, "绑定成功");
   }

   @Override
   public void onRemoveBindSuccess() {
   }

   @Override
   public void onBackPressed() {
      // RESULT_OK lets the caller reload its list
      this.setResult(RESULT_OK);
      this.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_all_company_list);
      this.initRecyclerView();
      this.initListeners();
   }

}
