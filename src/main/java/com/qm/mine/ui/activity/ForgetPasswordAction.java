/*
 * A no-argument function object that, when invoked, uses ARouter to open the verification-code
 * page with intoWay set to 2. The shared INSTANCE can be passed directly as a click callback.
 */
package com.qm.mine.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * <p>Title 提现 忘记密码</p>
 */
public final class ForgetPasswordAction extends Lambda<Unit> implements Function0<Unit> {

    public static final ForgetPasswordAction INSTANCE = new ForgetPasswordAction();

    /**
     * Arity 0 given to Lambda matches the no-argument invoke of Function0.
     */
    public ForgetPasswordAction(){
       super(0);
    }

    @Override
    public Unit invoke() {

        navigate();
        return Unit.INSTANCE;
    }

    private void navigate() {
        ARouter.getInstance().build("/user/getCode")
                .withInt("intoWay" , 2)
                .navigation();
    }
}
