/*
 * Form screen for adding an Alipay account: the name and account fields drive the save button's
 * enabled state, and submitting validates both, shows a loading dialog and hands the values to
 * EditAliPresenter. The presenter answers through the EditAliView callbacks, where success closes
 * the screen with RESULT_OK and an error dismisses the dialog after the base handling. Views are
 * looked up once through findViewCached and reused by the listeners and the submit action.
 */
package com.qm.mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aliyun.common.utils.ToastUtil;
import com.qm.base.ui.activity.BaseMvpActivity;

import app.ext.ExtensionsKt;
import app.common.LoadingDialog;
import com.qm.mine.R;
import app.mine.presenter.EditAliPresenter;
import app.mine.view.EditAliView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class AddALiPayAccountActivity extends BaseMvpActivity<EditAliPresenter> implements EditAliView, TextWatcher {

  @Override
  public void initView() {
    // The presenter created here is the one the submit action calls, so this must have run before
    // the save button is used.
    setPresenter(new EditAliPresenter(this));
    getPresenter().setView(this);
  }

  public final void bindListeners() {
    ((EditText)findViewCached(R.id.edName)).addTextChangedListener(this);
    ((EditText)findViewCached(R.id.edAccountName)).addTextChangedListener(this);

    TextView tvSave = (TextView) findViewCached(R.id.tvSave);
    // The save tap is wrapped in a Kotlin Function0 object so the project's Kotlin extension can
    // invoke it.
    ExtensionsKt.onDoubleClick(tvSave, new AccountSubmitClickAction());

  }

    private final class AccountSubmitClickAction extends Lambda<Unit> implements Function0<Unit> {
        AccountSubmitClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            this.invokeBody();
            return Unit.INSTANCE;
        }

        public final void invokeBody() {
            EditText edName = (EditText) findViewCached(R.id.edName);
            String name = edName.getText().toString();
            EditText edAccountName = (EditText) findViewCached(R.id.edAccountName);
            String accountName = edAccountName.getText().toString();
            // Checks run in order, so with both fields empty only the name prompt is shown and
            // nothing is sent.
            if (name.length() == 0) {
                ToastUtil.showToast(AddALiPayAccountActivity.this, "请输入姓名");
            } else if (accountName.length() == 0) {
                ToastUtil.showToast(AddALiPayAccountActivity.this, "请输入账户名称");
            } else {
                // The dialog stays up until onEditAliSuccess or showErrorText dismisses it.
                LoadingDialog.getInstance().show(AddALiPayAccountActivity.this);
                getPresenter().editAli(name, accountName);
            }
        }
    }

    @Override
    public void onEditAliSuccess() {
        LoadingDialog.getInstance().dismiss();
        ToastUtil.showToast(this,"添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorText(String text) {
        super.showErrorText(text);
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView tvSave = (TextView) findViewCached(R.id.tvSave);
        // Recomputed on every edit of either field: typing one character into an empty name while
        // the account is filled enables the button, deleting it disables it again.
        boolean hasValue = ((EditText)findViewCached(R.id.edName)).getText().length()>0&&((EditText)findViewCached(R.id.edAccountName)).getText().length()>0;

        tvSave.setEnabled(hasValue);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

  public HashMap viewCache;

  /**
   * Lazily builds the id-to-view map; a null lookup result is stored but, being null, is looked up
   * again on the next call.
   */
  public View findViewCached(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View)viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_alipay_account);
    Toolbar toolBar = (Toolbar) findViewCached(R.id.toolBar);
    toolBar.setTitle("");
    setSupportActionBar(((Toolbar) findViewCached(R.id.toolBar)));
    ((Toolbar) findViewCached(R.id.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        onBackPressed();
      }
    });
    bindListeners();

  }


}
