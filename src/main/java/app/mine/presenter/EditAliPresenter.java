/*
 * Submits the two account fields through MineServiceImpl's bindAlipay and calls
 * EditAliView.onEditAliSuccess once it succeeds, with the subscription bound to the presenter's
 * lifecycle provider.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.EditAliView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.EmptyBean;

import kotlin.jvm.internal.Intrinsics;

public final class EditAliPresenter extends BasePresenter<MineService, EditAliView> {

    @Override
    public MineService createModel() {
        return new MineServiceImpl();
    }

    /**
     * Both arguments must be non-null, or checkParameterIsNotNull throws before the request; they
     * go to bindAlipay in the same order, name first and account second.
     */
    public final void editAli(String ali_name, String ali_account) {
        Intrinsics.checkParameterIsNotNull(ali_name, "ali_name");
        Intrinsics.checkParameterIsNotNull(ali_account, "ali_account");
        ExtensionsKt.subscribeWithLifecycle(getModel().bindAlipay(ali_name, ali_account), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                EditAliPresenter.this.getView().onEditAliSuccess();
            }
        }, getLifecycleProvider());
    }

    public EditAliPresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

}
