/*
 * When invoked, opens the "/user/withDrawMoney" route through ARouter with the int extra "intoWay"
 * set to 1, then returns Unit. INSTANCE is the shared zero-argument handler that SettingActivity
 * attaches to its cellSetWithDrawPass cell.
 */
package com.qm.mine.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithDrawPassClick extends Lambda<Unit> implements Function0<Unit> {
    public static final WithDrawPassClick INSTANCE = new WithDrawPassClick();

    public WithDrawPassClick() {
        super(0);
    }

    @Override
    public Unit invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        ARouter.getInstance().build("/user/withDrawMoney")
                .withInt("intoWay", 1)
                .navigation();
    }

}
