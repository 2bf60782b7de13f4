/*
 * Combines the image-picking base activity with an MVP view. In onCreate, route arguments are
 * injected first, then the subclass's initView runs and must assign the presenter, and only after
 * that is the activity handed to the presenter as its lifecycle provider. Errors reported through
 * the view interface appear as short toasts, and the loading hooks do nothing unless a subclass
 * overrides them.
 */
package com.qm.provider.ui.base;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BasePresenter;
import app.base.view.BaseView;

import com.trello.rxlifecycle3.LifecycleProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * 支持选择图片的MvpActivity
 */
public abstract class BaseImageMvpActivity<T extends BasePresenter<?, ?>> extends BaseSelectImageActivity implements BaseView {
    public T presenter;

    /**
     * Throws the uninitialized-property exception instead of returning null when no presenter has
     * been assigned yet.
     */
    public final T getPresenter() {
        T presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }

        return presenter;
    }

    public final void setPresenter(T presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(int errorCode, String error) {
        Intrinsics.checkParameterIsNotNull(error, "text");
        this.showToast(error);
    }

    public void showToast(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, so fields filled in by the router are already set when
        // the subclass builds its view.
        ARouter.getInstance().inject((Object)this);
        this.initView();
        T presenter = this.presenter;
        // If initView did not assign the presenter, creation fails here rather than later inside
        // the presenter.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }

        presenter.setLifecycleProvider((LifecycleProvider) this);
    }

    public abstract void initView();
}
