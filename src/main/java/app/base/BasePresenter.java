/*
 * Holds a model created once at construction, plus a view and a lifecycle provider that callers
 * set afterwards through the setters. createModel is called from this constructor, before any
 * subclass constructor body runs, so an implementation must not read subclass fields.
 */
package app.base;

import android.content.Context;

import app.base.view.BaseView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePresenter<V extends BaseModel, T extends BaseView> {
    public final V model;
    public T mView;
    public com.trello.rxlifecycle3.LifecycleProvider<?> lifecycleProvider;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException until setView has run; the setter
     * rejects null, so after that this always returns a view.
     */
    public final T getView() {
        T t = this.mView;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

    public final void setView(T mView) {
        Intrinsics.checkParameterIsNotNull(mView, "<set-?>");
        this.mView = mView;
    }

    /**
     * Same contract as getView: fails until setLifecycleProvider has run.
     */
    public final com.trello.rxlifecycle3.LifecycleProvider<?> getLifecycleProvider() {
        com.trello.rxlifecycle3.LifecycleProvider<?> provider = this.lifecycleProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lifecycleProvider");
        throw null;
    }

    public final void setLifecycleProvider(com.trello.rxlifecycle3.LifecycleProvider<?> provider) {
        Intrinsics.checkParameterIsNotNull(provider, "<set-?>");
        this.lifecycleProvider = provider;
    }

    public BasePresenter(Context mContext) {
        // The context is only null-checked and is not stored.
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        this.model = createModel();
    }

    public final V getModel() {
        return this.model;
    }

    public abstract V createModel();
}
