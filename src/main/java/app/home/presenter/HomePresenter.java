/*
 * Presenter that creates a HomeModelImpl as its model and loads the home data. The subscription is
 * bound to the lifecycle provider, and a successful result is passed on to the view.
 */
package app.home.presenter;

import android.content.Context;

import com.qm.provider.bean.HomeBean;

import org.jetbrains.annotations.NotNull;

import app.ext.ExtensionsKt;
import app.home.model.impl.HomeModelImpl;
import app.home.view.HomeView;
import app.presenter.base.InformationListPresenterBase;
import app.user.UserBasePresenter;

public final class HomePresenter extends InformationListPresenterBase<HomeModelImpl, HomeView> {
    public HomePresenter(@NotNull Context context) {
        super(context);
    }

    @Override
    public HomeModelImpl createModel() {
        return new HomeModelImpl();
    }



    /**
     * 加载首页数据
     */
    public final void loadHomeData(){
        //订阅生命周期
        ExtensionsKt.subscribeWithLifecycle(getModel().getHome()
                , new UserBasePresenter<HomeBean>(getView()) {
                    @Override
                    public void onSuccess(@NotNull HomeBean t) {
                        // The base callback runs first. The result then goes to the outer
                        // presenter's view, reached through HomePresenter.this because this refers
                        // to the anonymous callback.
                        super.onSuccess(t);
                        HomePresenter.this.getView().showHome(t);
                    }
                }, getLifecycleProvider());
    }
}
