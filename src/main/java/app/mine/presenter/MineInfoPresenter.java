/*
 * Feeds the profile screen by loading the user's own details and certification status and by
 * deleting work and education entries. Each call goes through MineServiceImpl with a
 * lifecycle-bound UserBasePresenter observer. Loaded beans go straight to MineInfoView, and
 * deletions report back the list position the caller supplied.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.MineInfoView;
import app.user.UserBasePresenter;

import com.qm.mine.bean.AttestBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.MySelfBean;

import kotlin.jvm.internal.Intrinsics;

public final class MineInfoPresenter extends BasePresenter<MineService, MineInfoView> {

    @Override
    public MineService createModel() {
        return new MineServiceImpl();
    }

    /**
     * Uses the model's getMySelf and forwards the MySelfBean to showUserInfo after the base
     * onSuccess runs.
     */
    public final void loadUserInfo() {
        ExtensionsKt.subscribeWithLifecycle(getModel().getMySelf(), new UserBasePresenter<MySelfBean>(getView()) {
            @Override
            public void onSuccess(MySelfBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                MineInfoPresenter.this.getView().showUserInfo(t);
            }
        }, getLifecycleProvider());
    }

    public final void loadCertification() {
        ExtensionsKt.subscribeWithLifecycle(getModel().getAttest(), new UserBasePresenter<AttestBean>(getView()) {
            @Override
            public void onSuccess(AttestBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                MineInfoPresenter.this.getView().showCertification(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * id is sent to the server, while pos is captured as final and returned unchanged to
     * onWorkDeleted, so the view receives the position rather than the id.
     */
    public final void deleteWork(int id, final int pos) {
        ExtensionsKt.subscribeWithLifecycle(getModel().deleteWork(id), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                MineInfoPresenter.this.getView().onWorkDeleted(pos);
            }
        }, getLifecycleProvider());
    }

    /**
     * Same shape as deleteWork, with argument order id then pos; swapping them still compiles but
     * sends the position as the id.
     */
    public final void deleteEducation(int id, final int pos) {
        ExtensionsKt.subscribeWithLifecycle(getModel().deleteEducation(id), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                MineInfoPresenter.this.getView().onEducationDeleted(pos);
            }
        }, getLifecycleProvider());
    }

    public MineInfoPresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

}
