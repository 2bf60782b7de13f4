/*
 * Asks the model for an Alipay certification URL built from a name and ID number, then shows that
 * URL as a message through the ToastView. createModel supplies a MineServiceImpl as the
 * MineService. certifyAliPay subscribes a UserBasePresenter observer to the request along with the
 * presenter's lifecycle provider.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.ToastView;
import app.user.UserBasePresenter;

import com.qm.mine.bean.AliPayCertifyUrlBean;

import kotlin.jvm.internal.Intrinsics;

public final class AliPayCertifyPresenter extends BasePresenter<MineService, ToastView> {
   @Override
   public MineService createModel() {
      return new MineServiceImpl();
   }

   /**
    * Both arguments are null-checked first. The bean's url reaches showMessage only after the base
    * onNext has run, and only on success.
    */
   public final void certifyAliPay(String name, String id_no) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(id_no, "id_no");
      ExtensionsKt.subscribeWithLifecycle(this.getModel().getAlipayCertifyUrl(name, id_no), new UserBasePresenter<AliPayCertifyUrlBean>(this.getView()) {
         @Override
         public void onNext(AliPayCertifyUrlBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            AliPayCertifyPresenter.this.getView().showMessage(t.getUrl());
         }
      }, this.getLifecycleProvider());
   }

   public AliPayCertifyPresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
