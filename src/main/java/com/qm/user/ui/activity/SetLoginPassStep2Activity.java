/*
 * Takes the phone and code that step 1 passes as extras, asks for the new login password twice,
 * and after local checks sends code, phone and password to ResetPasswordPresenter.resetPassword.
 * When the presenter calls onPasswordSet, the page shows a success toast and logs the user out
 * through UserManager. The onCodeSent callback is not used on this page.
 */
package com.qm.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;

import app.listener.AuthListener;
import app.ext.ExtensionsKt;
import app.user.UserManager;
import app.common.ToastHelper;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.user.presenter.ResetPasswordPresenter;
import app.user.view.PasswordView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

/**
 * 设置/找回登录密码
 *
 */
public final class SetLoginPassStep2Activity extends BaseMvpActivity<ResetPasswordPresenter> implements PasswordView {

    /**
     * Read from the intent in onCreate. Either can be null when the extra is missing, so the
     * confirm handler replaces null with an empty string.
     */
    public String phone;
    public String code;


    @Override
    public void initView() {
        setPresenter(new ResetPasswordPresenter(this));
        getPresenter().setView(this);
    }


    public final void bindClickListeners() {
        ImageView confirmView = (ImageView) getView(ViewIds.tvConfirm);
        ExtensionsKt.onDoubleClick(confirmView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EditText edPassFirst = (EditText) getView(ViewIds.edPassFirst);
                final String password = edPassFirst.getText().toString();

                EditText edPassConfirm = (EditText) getView(ViewIds.edPassConfirm);
                final String confirmPassword = edPassConfirm.getText().toString();

                // The checks run in order: empty password, empty confirmation, mismatch. The first
                // one that fails shows a toast and nothing is sent. For example, "abc" and "abd"
                // fail the third check.
                if (password.length() == 0) {
                    ToastHelper.instance.showToast(SetLoginPassStep2Activity.this, "请输入密码");
                } else if (confirmPassword.length() == 0) {
                    ToastHelper.instance.showToast(SetLoginPassStep2Activity.this, "请输入确认密码");
                } else if (!password.equals(confirmPassword)) {
                    ToastHelper.instance.showToast(SetLoginPassStep2Activity.this, "密码不一致");
                } else {
                    // The presenter takes the arguments in this order: code, then phone, then
                    // password.
                    getPresenter().resetPassword(code == null ? "" : code, phone == null ? "" : phone, password);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public HashMap viewCache;

    /**
     * Same lazy id-to-view cache as in step 1. It must be used after setContentView.
     */
    public View getView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onPasswordSet() {
        ToastHelper.instance.showToast(SetLoginPassStep2Activity.this, "密码修改成功");
        //重新登陆
        AuthListener.DefaultImpls.logout$default(UserManager.Companion.getInstance(), false, 1, null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This page shares its layout file with SetWithDrawMoneyPassStep2Activity.
        this.setContentView(R.layout.activity_set_pass_step2);
        Toolbar toolBar = (Toolbar) this.getView(ViewIds.toolBar);
        toolBar.setTitle("");
        this.setSupportActionBar((Toolbar) this.getView(ViewIds.toolBar));
        ((Toolbar) this.getView(ViewIds.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SetLoginPassStep2Activity.this.onBackPressed();
            }
        });

        // Step 1 sets both extras only when it was not opened with intoWay 2.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");

        // Listeners are bound after phone and code are read, so the click handler sees the intent
        // values.
        bindClickListeners();

    }

    @Override
    public void onCodeSent() {
    }

    /**
     * Static accessor for the code received from step 1.
     */
    public static final String getCode(SetLoginPassStep2Activity activity) {
        return activity.code;
    }

    /**
     * Static accessor for the phone received from step 1.
     */
    public static final String getPhone(SetLoginPassStep2Activity activity) {
        return activity.phone;
    }

}
