/*
 * Drives the enterprise-binding screen by listing bound enterprises, looking one up by code,
 * requesting a binding by code and removing a binding by id. Each call goes through
 * MineServiceImpl and a lifecycle-bound UserBasePresenter observer. Every success is forwarded to
 * the matching EnterpriseView method, and nothing is cached here, so reloading the list after a
 * change is up to the view.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.EnterpriseView;
import app.user.UserBasePresenter;

import com.qm.mine.bean.EnterpriseBean;
import com.qm.mine.bean.SearchedEnterpriseBean;
import com.qm.provider.bean.EmptyBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EnterprisePresenter extends BasePresenter<MineService, EnterpriseView> {

    @Override
    public MineService createModel() {
        return new MineServiceImpl();
    }

    /**
     * The list is passed to showBindEnterprises as received; an empty list passes the null check
     * and is forwarded too.
     */
    public final void loadBindEnterprises() {
        ExtensionsKt.subscribeWithLifecycle(getModel().getEnterprises(), new UserBasePresenter<ArrayList<EnterpriseBean>>(getView()) {
            @Override
            public void onSuccess(ArrayList<EnterpriseBean> t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                EnterprisePresenter.this.getView().showBindEnterprises(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * The code goes to the model's getEnterpriseByCode; a null code throws before any request.
     */
    public final void searchEnterprise(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        ExtensionsKt.subscribeWithLifecycle(getModel().getEnterpriseByCode(code), new UserBasePresenter<SearchedEnterpriseBean>(getView()) {
            @Override
            public void onSuccess(SearchedEnterpriseBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                EnterprisePresenter.this.getView().showSearchedEnterprise(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * Only the id is sent; onRemoveBindSuccess carries no data, so the view has to drop or reload
     * the entry itself.
     */
    public final void removeBindEnterprise(String enterprise_id) {
        Intrinsics.checkParameterIsNotNull(enterprise_id, "enterprise_id");
        ExtensionsKt.subscribeWithLifecycle(getModel().removeEnterprise(enterprise_id), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                EnterprisePresenter.this.getView().onRemoveBindSuccess();
            }
        }, getLifecycleProvider());
    }

    /**
     * The binding request goes through the model's checkCode; success only triggers the data-free
     * onRequestBindSuccess.
     */
    public final void requestBindEnterprise(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        ExtensionsKt.subscribeWithLifecycle(getModel().checkCode(code), new UserBasePresenter<EmptyBean>(getView()) {
            @Override
            public void onSuccess(EmptyBean t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                super.onSuccess(t);
                EnterprisePresenter.this.getView().onRequestBindSuccess();
            }
        }, getLifecycleProvider());
    }

    public EnterprisePresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

}
