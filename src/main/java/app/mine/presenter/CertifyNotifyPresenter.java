/*
 * Sends the certify-notify request through MineServiceImpl and, once it succeeds, calls
 * CertifyNotifyView.onCertifyNotify; the subscription is bound to the lifecycle provider, and the
 * reply carries no data.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.CertifyNotifyView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.EmptyBean;

import kotlin.jvm.internal.Intrinsics;

public final class CertifyNotifyPresenter extends BasePresenter<MineService, CertifyNotifyView> {

    @Override
    public MineService createModel() {
        return new MineServiceImpl();
    }

    /**
     * Takes no arguments; if the request fails, onCertifyNotify is never called and only
     * UserBasePresenter's own error path runs.
     */
    public final void certifyNotify() {
        ExtensionsKt.subscribeWithLifecycle(getModel().certifyNotify(), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                CertifyNotifyPresenter.this.getView().onCertifyNotify();
            }
        }, getLifecycleProvider());
    }

    public CertifyNotifyPresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

}
