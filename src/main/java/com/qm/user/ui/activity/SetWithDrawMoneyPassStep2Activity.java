/*
 * Sets a withdrawal password (intoWay 1) or changes one with a verification code (intoWay 2)
 * through WithdrawalPresenter. onCreate reads intoWay and code from the intent, picks the title,
 * and in mode 2 hides a view group. The confirm click validates the input, shows a loading dialog
 * and calls setWithdrawalPass or editWithdrawalPass. The dialog is dismissed by the matching
 * success callback or by showErrorText. After a successful set the page finishes; after a
 * successful edit it clears back to SetLoginPassStep1Activity and routes to /mine/withDrawMoney.
 */
package com.qm.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qm.base.ui.activity.BaseMvpActivity;

import app.ext.ExtensionsKt;
import app.common.LoadingDialog;
import app.common.ToastHelper;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.user.presenter.WithdrawalPresenter;
import app.user.view.WithdrawalPassView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

/**
 * 设置/修改提现密码
 *
 */
@Route(path = "/user/withDrawMoney")
public final class SetWithDrawMoneyPassStep2Activity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalPassView {


    // intoWay 1：设置密码，2：修改密码
    public int intoWay = 1;

    /**
     * The verification code forwarded from SetLoginPassStep1Activity. It is used only in mode 2.
     */
    public String code;


    @Override
    public void initView() {
        setPresenter(new WithdrawalPresenter(this));
        getPresenter().setView(this);
    }


    @Override
    public void showErrorText(String text) {
        // Dismissing here keeps a failed request from leaving the loading dialog from the confirm
        // click on screen.
        super.showErrorText(text);
        LoadingDialog.getInstance().dismiss();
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

                // An empty password is rejected in every mode before the mode switch.
                if (password.length() == 0) {
                    ToastHelper.instance.showToast(SetWithDrawMoneyPassStep2Activity.this, "请输入密码");
                } else {
                    // The initial value 1 of intoWay is replaced in onCreate by the extra, which
                    // defaults to 0. With 0 no case matches, so a non-empty password sends
                    // nothing.
                    switch (getIntoWay(SetWithDrawMoneyPassStep2Activity.this)) {
                        case 1:
                            // Only mode 1 checks the confirmation field. It needs a non-empty
                            // value that equals the password, and both values are sent.
                            if (confirmPassword.length() == 0) {
                                ToastHelper.instance.showToast(SetWithDrawMoneyPassStep2Activity.this, "请输入确认密码");
                            } else if (!password.equals(confirmPassword)) {
                                ToastHelper.instance.showToast(SetWithDrawMoneyPassStep2Activity.this, "密码不一致");
                            } else {
                                // The dialog is shown before the request and closed in
                                // onWithdrawalPassSet or showErrorText.
                                LoadingDialog.getInstance().show(SetWithDrawMoneyPassStep2Activity.this);
                                getPresenter().setWithdrawalPass(password, confirmPassword);
                            }
                            break;
                        case 2:
                            //就是code
                            LoadingDialog.getInstance().show(SetWithDrawMoneyPassStep2Activity.this);
                            // Mode 2 sends the code from step 1 together with the new password. A
                            // null code becomes an empty string.
                            getPresenter().editWithdrawalPass(code == null ? "" : code, password);
                            break;
                    }

                }
                return Unit.INSTANCE;
            }
        });
    }

    public HashMap viewCache;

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
    public void onWithdrawalPassEdited() {
        LoadingDialog.getInstance().dismiss();
        ToastHelper.instance.showToast(SetWithDrawMoneyPassStep2Activity.this, "密码修改成功");
        //提现密码修改成功，跳到提现
        Intent intent = AnkoInternals.createIntent(this, SetLoginPassStep1Activity.class, new Pair[0]);
        // With SINGLE_TOP and CLEAR_TOP, if SetLoginPassStep1Activity is already in the task,
        // every activity above it, this one included, is finished and that existing instance
        // receives the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The router then opens the withdraw screen with the same flags, bringing an existing
        // instance to the top or starting a new one.
        ARouter.getInstance().build("/mine/withDrawMoney")
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(this);
    }

    @Override
    public void onWithdrawalPassSet() {
        LoadingDialog.getInstance().dismiss();
        ToastHelper.instance.showToast(SetWithDrawMoneyPassStep2Activity.this, "设置密码成功");
        // In mode 1 the page simply finishes, returning to whatever opened it.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_set_pass_step2);
        Toolbar toolBar = (Toolbar) this.getView(ViewIds.toolBar);
        toolBar.setTitle("");
        this.setSupportActionBar((Toolbar) this.getView(ViewIds.toolBar));
        ((Toolbar) this.getView(ViewIds.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SetWithDrawMoneyPassStep2Activity.this.onBackPressed();
            }
        });

        // intoWay defaults to 0 and code to null when the extras are missing.
        intoWay = getIntent().getIntExtra("intoWay", 0);
        code = getIntent().getStringExtra("code");

        TextView tvTitle = (TextView) this.getView(ViewIds.tvTitle);
        String tvTitleString = "";
        // Any intoWay other than 1 or 2 leaves the title empty.
        switch (intoWay) {
            case 1:
                tvTitleString = "设置提现密码";
                break;
            case 2:
                tvTitleString = "修改提现密码";
                Group group = (Group) getView(ViewIds.group);
                // Mode 2 hides this group, and the confirm handler ignores the confirmation field
                // in this mode.
                group.setVisibility(View.GONE);
                break;
        }
        tvTitle.setText(tvTitleString);

        // Listeners are bound last, after intoWay and code are read from the intent.
        bindClickListeners();
    }

    @Override
    public void onCodeSent() {
    }

    public static final String getCode(SetWithDrawMoneyPassStep2Activity activity) {
        return activity.code;
    }

    /**
     * Static accessor that the confirm handler uses to choose between the set and edit requests.
     */
    public static final int getIntoWay(SetWithDrawMoneyPassStep2Activity activity) {
        return activity.intoWay;
    }


}
