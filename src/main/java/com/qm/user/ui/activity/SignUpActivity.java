/*
 * Registration screen that validates a phone number, code and password and hands them to a
 * RegisterPresenter. The get-code button checks only the phone and asks the presenter to send a
 * code. The submit button checks phone, code and password in turn, shows a loading dialog and
 * calls register. The RegisterView callbacks complete the flow: onCodeSent starts a 60-second
 * countdown on the get-code button, onRegisterSuccess closes the screen, and showErrorText
 * dismisses the loading dialog. The countdown subscription is kept in one field so a new countdown
 * and onDestroy can stop it, and views are looked up through a per-activity cache.
 */
package com.qm.user.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.provider.ui.activity.InformationDetailsActivity;
import com.qm.provider.view.ClearEditText;

import app.ext.ExtensionsKt;
import app.common.LoadingDialog;
import app.common.ToastHelper;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.user.presenter.RegisterPresenter;
import app.user.view.RegisterView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SignUpActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.toolBar);
        toolbar.setTitle("");
        this.setSupportActionBar((Toolbar)this.findCachedView(ViewIds.toolBar));
        ((Toolbar)this.findCachedView(ViewIds.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toolbar's navigation icon behaves like the system back button.
                SignUpActivity.this.onBackPressed();
            }
        });
        // Listeners are bound after setContentView, because the views they attach to only exist
        // once the layout is inflated.
        this.bindClickListeners();
    }

    @Override
    public void initView() {
        // Every click handler calls getPresenter(), so the presenter must be set here before any
        // click is handled.
        this.setPresenter(new RegisterPresenter(this));
        this.getPresenter().setView(this);
    }

    public final void bindClickListeners() {
        // 获取验证码
        TextView getCodeView = (TextView)this.findCachedView(ViewIds.tvGetCode);
        ExtensionsKt.onDoubleClick(getCodeView, (Function0)(new Function0() {
            public Object invoke() {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                EditText phoneText = (ClearEditText)SignUpActivity.this.findCachedView(ViewIds.edPhone);
                String phone = phoneText.getText().toString();
                // The button is not disabled here; it stays enabled until onCodeSent starts the
                // countdown.
                if(!ExtensionsKt.isMobileNumber(phone)) {
                    ToastHelper.instance.showToast(SignUpActivity.this, "请输入正确的手机号码");
                } else {
                    getPresenter().sendCode(phone);
                }

            }
        }));
        // 注册
        ImageView loginView = (ImageView)this.findCachedView(ViewIds.tvLogin);
        ExtensionsKt.onDoubleClick(loginView, (Function0)(new Function0() {
            public Object invoke() {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                EditText phoneText = (ClearEditText)SignUpActivity.this.findCachedView(ViewIds.edPhone);
                String phone = phoneText.getText().toString();
                EditText codeText = (EditText)SignUpActivity.this.findCachedView(ViewIds.edCode);
                String code = codeText.getText().toString();
                EditText passText = (EditText)SignUpActivity.this.findCachedView(ViewIds.edPass);
                String password = passText.getText().toString();
                EditText inviteCodeText = (EditText)SignUpActivity.this.findCachedView(ViewIds.edInviteCode);
                String inviteCode = inviteCodeText.getText().toString();
                // Checks run in the order phone, code, password, and only the first failure is
                // shown; the invite code is passed on as typed, even when empty.
                if(!ExtensionsKt.isMobileNumber(phone)) {
                    Toast toast = Toast.makeText(SignUpActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
                    toast.show();
                } else if(code.length() == 0) {
                    Toast toast = Toast.makeText(SignUpActivity.this, "请输入验证码", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    if(!(password.length() == 0)) {
                        // The loading dialog shown here is dismissed in onRegisterSuccess or
                        // showErrorText.
                        LoadingDialog.getInstance().show(SignUpActivity.this, "注册中，请稍后...");
                        getPresenter().register(phone, password, code, inviteCode);

                        return;
                    }

                    Toast toast = Toast.makeText(SignUpActivity.this, "请输入密码", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        }));
        TextView agreementView = (TextView)this.findCachedView(ViewIds.tvAgreement);
        ExtensionsKt.onDoubleClick(agreementView, (Function0)(new Function0() {
            public Object invoke() {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Opens InformationDetailsActivity with the extra "type" set to 8.
                AnkoInternals.internalStartActivity(SignUpActivity.this, InformationDetailsActivity.class, new Pair[]{new Pair<>("type", 8)});
            }
        }));
    }

    /**
     * Called from onCodeSent. It disables the get-code button and writes a 60-second label.
     * intervalRange then emits 1 through 60 on the main thread, the first at once and then one per
     * second, so tick 1 at once replaces the label with 59. Tick 59 shows 1. Tick 60 restores the
     * label, re-enables the button only for an 11-character phone, and disposes the subscription.
     */
    @SuppressLint("SetTextI18n")
    public final void startCountdown() {
        TextView getCodeView = (TextView)this.findCachedView(ViewIds.tvGetCode);
        getCodeView.setEnabled(false);
        TextView countdownView = (TextView)this.findCachedView(ViewIds.tvGetCode);
        countdownView.setText("(重新发送" + 60 + " 秒后重发)");
        // A second send before the first reply starts the countdown again, so the earlier one is
        // stopped and onDestroy has only one to stop.
        if(this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long it) {
                if(it != null && it.longValue() == 60L) {
                    TextView codeView = (TextView)SignUpActivity.this.findCachedView(ViewIds.tvGetCode);
                    EditText phoneText = (ClearEditText)SignUpActivity.this.findCachedView(ViewIds.edPhone);
                    // With fewer or more than 11 characters in the phone field, the button stays
                    // disabled after the countdown ends.
                    boolean phoneComplete = phoneText.getText().length() == 11;
                    codeView.setEnabled(phoneComplete);
                    codeView = (TextView)SignUpActivity.this.findCachedView(ViewIds.tvGetCode);
                    codeView.setText("获取验证码");
                    // At this point the field holds this same subscription, since a newer
                    // countdown disposes the older one before replacing it.
                    Disposable countdown = SignUpActivity.getDisposable(SignUpActivity.this);
                    if(countdown != null) {
                        countdown.dispose();
                    }
                } else {
                    TextView codeView = (TextView)SignUpActivity.this.findCachedView(ViewIds.tvGetCode);
                    long total = 60;
                    // For example, tick 15 shows 60 - 15 = 45.
                    codeView.setText("(重新发送" + (total - it.longValue()) + ")");
                }

            }
        });
    }

    @Override
    public void onRegisterSuccess() {
        LoadingDialog.getInstance().dismiss();
        Toast toast = Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT);
        toast.show();
        // The screen closes right after the toast, so the success message shows over the previous
        // screen.
        this.finish();
    }

    @Override
    public void onCodeSent() {
        startCountdown();
    }

    @Override
    public void showErrorText(String text) {
        super.showErrorText(text);
        // An error after a registration attempt ends its loading dialog, so the form can be
        // submitted again.
        LoadingDialog.getInstance().dismiss();
    }
    /**
     * Null until the first code is sent; after that it holds the latest countdown, whether running
     * or finished.
     */
    public Disposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that later ticks don't touch this activity's views after it
        // is destroyed.
        if(this.disposable != null && !this.disposable.isDisposed()) {
            if(this.disposable != null) {
                this.disposable.dispose();
            }
        }

    }

    public HashMap viewCache;

    /**
     * The map is created on first use. A found view is reused for the activity's life. A lookup
     * that finds nothing stores null, which reads the same as absent, so that id is searched again
     * next time.
     */
    public View findCachedView(int resId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(resId));
        if(view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(Integer.valueOf(resId), view);
        }

        return view;
    }

    /**
     * Lets the countdown consumer read whatever countdown the field holds when the last tick
     * arrives.
     */
    public static final Disposable getDisposable(SignUpActivity activity) {
        return activity.disposable;
    }
}
