/*
 * Login screen that checks the phone number and password locally, then asks the presenter to log
 * in while a loading dialog is shown. bindClickListeners runs from onCreate after the layout is
 * set. It wires the sign-up and forgot-password links to their activities and the login button to
 * the check-and-submit logic. The presenter reports back through onLoginSuccess, which closes all
 * activities and opens the main route. It can also call showErrorText, which dismisses the dialog
 * so that a failed attempt does not leave it showing.
 */
package com.qm.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.provider.view.ClearEditText;

import app.ext.ExtensionsKt;
import app.util.AppManager;
import app.common.LoadingDialog;
import app.common.ToastHelper;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.user.presenter.LoginPresenter;
import app.user.view.LoginView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

/**
 * 描述：登录
 */
@Route(
        path = "/user/login"
)
public final class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {
    /**
     * Map from view id to view, used by findViewCached.
     */
    public HashMap findViewCache;

    @Override
    public void initView() {
        // The presenter must exist before the login button calls getPresenter.
        this.setPresenter(new LoginPresenter(this));
        this.getPresenter().setView(this);
    }

    public final void bindClickListeners() {
        TextView textView = (TextView)this.findViewCached(ViewIds.tvSignUp);
        Intrinsics.checkNotNullExpressionValue(textView, "tvSignUp");
        ExtensionsKt.onDoubleClick(textView, (Function0)(new Function0() {
            public Object invoke() {
                // Both links start their activity with no extras, as the empty Pair array shows.
                AnkoInternals.internalStartActivity(LoginActivity.this, SignUpActivity.class, new Pair[0]);
                return Unit.INSTANCE;
            }
        }));
        textView = (TextView)this.findViewCached(ViewIds.tvForgetPass);
        Intrinsics.checkNotNullExpressionValue(textView, "tvForgetPass");
        ExtensionsKt.onDoubleClick(textView, (Function0)(new Function0() {
            public Object invoke() {
                AnkoInternals.internalStartActivity(LoginActivity.this, SetLoginPassStep1Activity.class, new Pair[0]);
                return Unit.INSTANCE;
            }
        }));
        // The view is cast to ImageView, so the layout element with this id must be one.
        ImageView loginView = (ImageView)this.findViewCached(ViewIds.tvLogin);
        Intrinsics.checkNotNullExpressionValue(loginView, "tvLogin");
        ExtensionsKt.onDoubleClick((View)loginView, (Function0)(new Function0() {

            public Object invoke() {
                EditText phoneEdit = (ClearEditText)LoginActivity.this.findViewCached(ViewIds.edPhone);
                Intrinsics.checkNotNullExpressionValue(phoneEdit, "edPhone");
                // Neither field is trimmed, so spaces count as input and a password made only of
                // spaces passes the empty check.
                String phone = phoneEdit.getText().toString();
                EditText passwordEdit = (EditText)LoginActivity.this.findViewCached(ViewIds.edPass);
                Intrinsics.checkNotNullExpressionValue(passwordEdit, "edPass");
                String password = passwordEdit.getText().toString();
                Toast toast;
                // The checks run in order and stop at the first failure: empty phone, phone
                // rejected by isMobileNumber, then empty password. Each shows a short toast and
                // returns without calling the presenter. Example: a valid phone with an empty
                // password reaches the third check and shows its toast.
                if (phone.length() == 0) {
                    toast = Toast.makeText(LoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT);
                    toast.show();
                    Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(\u2026         show()\n        }");
                    return Unit.INSTANCE;
                } else if (!ExtensionsKt.isMobileNumber(phone)) {
                    toast = Toast.makeText(LoginActivity.this, "手机号码不合法", Toast.LENGTH_SHORT);
                    toast.show();
                    Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(\u2026         show()\n        }");
                    return Unit.INSTANCE;
                } else {
                    if (password.length() == 0) {
                        toast = Toast.makeText(LoginActivity.this, "请输入登录密码", Toast.LENGTH_SHORT);
                        toast.show();
                        Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(\u2026         show()\n        }");
                        return Unit.INSTANCE;
                    }
                }



                // The dialog stays up until onLoginSuccess or showErrorText dismisses it.
                LoadingDialog.getInstance().show(LoginActivity.this, "登录中，请稍后...");
                ((LoginPresenter)LoginActivity.this.getPresenter()).login(phone, password);
                return (Object) Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onLoginSuccess() {
        // Dismisses the dialog, closes every activity tracked by AppManager, then opens the main
        // route; navigation is called without a context argument.
        LoadingDialog.getInstance().dismiss();
        AppManager.Companion.getInstance().finishAll();
        ARouter.getInstance().build("/app/main").navigation();
    }

    @Override
    public void showErrorText( String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Keeps the base error display and also dismisses the loading dialog.
        super.showErrorText(text);
        LoadingDialog.getInstance().dismiss();
    }

    /**
     * A null result is stored but a null get counts as a miss, so that id is queried again on the
     * next call.
     */
    public View findViewCached(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);

            this.findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindClickListeners looks up its views.
        this.setContentView(R.layout.activity_login);
        this.bindClickListeners();
    }

}
