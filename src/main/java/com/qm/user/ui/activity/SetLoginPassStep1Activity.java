/*
 * Collects a phone number, asks ResetPasswordPresenter to send a verification code, and forwards
 * the phone and the typed code to the next password step. onCreate binds the get-code and next
 * buttons. When the presenter reports a sent code through onCodeSent, a 60-second resend countdown
 * starts and is kept in disposable; onDestroy stops it if it is still running. When the page is
 * opened with intoWay 2, the next button leads to the withdrawal-password page instead of the
 * login-password page.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.provider.view.ClearEditText;

import app.ext.ExtensionsKt;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.user.presenter.ResetPasswordPresenter;
import app.user.view.PasswordView;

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

/**
 * 设置/找回登录密码
 *
 */
@Route(path = "/user/getCode")
public final class SetLoginPassStep1Activity extends BaseMvpActivity<ResetPasswordPresenter> implements PasswordView {


    @Override
    public void initView() {
        // The presenter is built here and given this activity as its view, so its onCodeSent and
        // onPasswordSet callbacks arrive on this page.
        setPresenter(new ResetPasswordPresenter(this));
        getPresenter().setView(this);
    }

    public final void bindClickListeners() {
        // The get-code click only checks the phone format. The button is disabled later, in
        // startCountDown, so a send that never reports success leaves it clickable.
        TextView getCodeView = (TextView) getView(ViewIds.tvGetCode);
        ExtensionsKt.onDoubleClick(getCodeView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ClearEditText etPhone = (ClearEditText) getView(ViewIds.edPhone);
                final String phone = etPhone.getText().toString();
                //发送验证码
                if (!ExtensionsKt.isMobileNumber(phone)) {
                    Toast.makeText(SetLoginPassStep1Activity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    getPresenter().sendCode(phone);
                }
                return Unit.INSTANCE;
            }
        });


        ImageView nextSteps = (ImageView) getView(ViewIds.tvNextStep);
        ExtensionsKt.onDoubleClick(nextSteps, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ClearEditText etPhone = (ClearEditText) getView(ViewIds.edPhone);
                final String phone = etPhone.getText().toString();
                EditText editText = (EditText) getView(ViewIds.edCode);
                // Only emptiness is checked for the code on this page.
                CharSequence stringCode = editText.getText().toString();
                // The phone is checked again here because the field can still be edited after a
                // code was sent.
                if (!ExtensionsKt.isMobileNumber(phone)) {
                    Toast.makeText(SetLoginPassStep1Activity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (stringCode.length() == 0) {
                    Toast.makeText(SetLoginPassStep1Activity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {

                    // The withdraw screen's "forget password" opens this page with intoWay 2.
                    // This path passes the code with intoWay 2 and no phone, which puts the next
                    // page in edit-withdrawal-password mode.
                    if (getIntent().getIntExtra("intoWay", 0) == 2) {
                        //设置提现密码，此页面接收的code
                        String code = (String) stringCode;
                        AnkoInternals.internalStartActivity(SetLoginPassStep1Activity.this, SetWithDrawMoneyPassStep2Activity.class,
                                new Pair[]{new Pair("code", code), new Pair("intoWay", 2)});
                        return Unit.INSTANCE;
                    }
                    String code = (String) stringCode;
                    // On the default path both phone and code are passed as string extras, which
                    // SetLoginPassStep2Activity reads in its onCreate.
                    AnkoInternals.internalStartActivity(SetLoginPassStep1Activity.this, SetLoginPassStep2Activity.class,
                            new Pair[]{new Pair("phone", phone), new Pair("code", code)});
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Holds the current countdown subscription. It stays null until the first successful send and
     * keeps pointing at the disposed subscription once a countdown ends.
     */
    public Disposable disposable;

    @SuppressLint("SetTextI18n")
    public final void startCountDown() {

        // Worked example: intervalRange(1, 60, 0, 1, SECONDS) emits 1, 2, …, 60, one per second
        // and with no initial delay. The label therefore counts 59, 58, … 1, and the 60th tick
        // resets the button.
        final int countdownSeconds = 60;

        TextView textView = (TextView) getView(ViewIds.tvGetCode);
        textView.setEnabled(false);
        TextView textView1 = (TextView) getView(ViewIds.tvGetCode);
        // This text with the full 60 seconds shows only until the first tick, which arrives at
        // once and replaces it.
        textView1.setText("(重新发送" + countdownSeconds + " 秒后重发)");

        // A second send before the first reply starts the countdown again, so the earlier one is
        // stopped and onDestroy has only one to stop.
        if (disposable != null) {
            disposable.dispose();
        }
        // intervalRange ticks on RxJava's computation scheduler, so observeOn moves each tick to
        // the main thread before the consumer touches views.
        disposable = Observable.intervalRange(1, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long updateSeconds) {
                        // Every tick except the last shows the seconds left. For example, tick 15
                        // shows 60 − 15 = 45.
                        if (updateSeconds == null || updateSeconds != countdownSeconds) {

                            TextView textView = (TextView) getView(ViewIds.tvGetCode);
                            textView.setText("(重新发送" + (countdownSeconds - updateSeconds) + ")");
                            return;
                        }

                        TextView textView = (TextView) getView(ViewIds.tvGetCode);
                        EditText ed = (EditText) getView(ViewIds.edPhone);
                        CharSequence s = ed.getText();
                        int length = s.length();
                        // On the final tick the button is re-enabled only if the phone field holds
                        // exactly 11 characters; otherwise it stays disabled.
                        textView.setEnabled((length == 11));

                        TextView textView1 = (TextView) getView(ViewIds.tvGetCode);
                        textView1.setText("获取验证码");

                        // Disposing after the last tick releases the subscription. The field keeps
                        // the disposed object, and onDestroy skips it through isDisposed.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
    }

    public HashMap viewCache;

    /**
     * Looks a view up by id once with findViewById and caches it in viewCache. A null result is
     * stored, but because get then returns null, the next call looks it up again. Calls made
     * before setContentView find nothing.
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
    }

    @Override
    public void onCodeSent() {
        // The countdown starts only after the presenter confirms that the code was sent, not when
        // the button is tapped.
        startCountDown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the getView calls below, because they resolve ids against
        // it.
        this.setContentView(R.layout.activity_set_pass_step1);
        Toolbar toolBar = (Toolbar) this.getView(ViewIds.toolBar);
        // Clearing the title hides the default label. The navigation icon below acts as the back
        // button.
        toolBar.setTitle("");
        this.setSupportActionBar((Toolbar) this.getView(ViewIds.toolBar));
        ((Toolbar) this.getView(ViewIds.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                SetLoginPassStep1Activity.this.onBackPressed();
            }
        });


        bindClickListeners();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a countdown that is still running is disposed, so ticks stop updating views after
        // the activity is gone.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            Disposable current = this.disposable;
            if (current != null) {
                current.dispose();
            }
        }

    }

    /**
     * Static accessor that returns the activity's current countdown subscription.
     */
    public static final Disposable getDisposable(SetLoginPassStep1Activity activity) {
        return activity.disposable;
    }

}
