/*
 * A no-argument Kotlin function object, shared through INSTANCE, that finishes every activity
 * tracked by AppManager and then routes to "/app/main" through ARouter. It is handed to click
 * handlers as an action.
 */
package com.qm.provider.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.AppManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMainAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NavigateToMainAction INSTANCE = new NavigateToMainAction();

    @Override
    public Unit invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        AppManager.Companion.getInstance().finishAll();
        ARouter.getInstance().build("/app/main").navigation();
    }

    public NavigateToMainAction() {
        super(0);
    }
}
