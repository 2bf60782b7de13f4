/*
 * An AuthSubscriber that is always given the shared UserManager as its auth listener, so
 * subclasses only pass in their view.
 */
package app.user;

import app.base.view.BaseView;
import app.rx.AuthSubscriber;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class UserBasePresenter<T> extends AuthSubscriber<T> {
    public UserBasePresenter(@NotNull BaseView baseView) {
        super(baseView, UserManager.Companion.getInstance());
        Intrinsics.checkParameterIsNotNull(baseView, "baseView");
    }
}
