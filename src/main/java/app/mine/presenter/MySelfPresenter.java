/*
 * Fetches a MySelfBean from the model's getMySelf and passes it to the SelfInfoView's
 * showSelfInfo. createModel supplies a MineServiceImpl as the MineService.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.SelfInfoView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.MySelfBean;

import kotlin.jvm.internal.Intrinsics;

public final class MySelfPresenter extends BasePresenter<MineService, SelfInfoView> {
   public MySelfPresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   public MineService createModel() {
      return new MineServiceImpl();
   }

   /**
    * Takes no arguments. The view receives the bean only after the base onNext has run, and a
    * failed request never reaches showSelfInfo here.
    */
   public final void loadMyInfo() {
      ExtensionsKt.subscribeWithLifecycle(this.getModel().getMySelf(), new UserBasePresenter<MySelfBean>(this.getView()) {
         @Override
         public void onNext(MySelfBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            MySelfPresenter.this.getView().showSelfInfo(t);
         }
      }, this.getLifecycleProvider());
   }
}
