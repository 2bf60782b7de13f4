/*
 * When invoked, opens the "/user/getCode" route through ARouter and returns Unit. INSTANCE is one
 * shared zero-argument handler, which SettingActivity attaches to its cellResetPass cell.
 */
package com.qm.mine.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPassClick extends Lambda<Unit> implements Function0<Unit> {
    public static final ResetPassClick INSTANCE = new ResetPassClick();

    public ResetPassClick() {
        super(0);
    }

    @Override
    public Unit invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        ARouter.getInstance().build("/user/getCode")
                .navigation();
    }

}
