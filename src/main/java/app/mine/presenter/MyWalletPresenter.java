/*
 * Presenter that pages through the wallet info: loadWallet picks the page number, asks the
 * MineServiceImpl model for that page and hands a result to the view's showWalletInfo, while a
 * failure undoes the page step. The page field is the only state and is shared between the request
 * and its callbacks, so isFirstPage reflects the last page asked for or rolled back to. Requests
 * are bound to the presenter's lifecycle provider through subscribeWithLifecycle.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.WalletView;
import app.user.UserBasePresenter;

import com.qm.mine.bean.WalletAllInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages through wallet info. page is sent with every request.
 */
public final class MyWalletPresenter extends BasePresenter<MineService, WalletView> {
   public int page;

   @Override
   public MineService createModel() {
      return new MineServiceImpl();
   }

   /**
    * fresh resets page to 1, otherwise page advances before the request. For example, page 2 with
    * fresh false requests page 3, and a failure restores 2.
    */
   public final void loadWallet(boolean fresh) {
      if (fresh) {
         this.page = 1;
      } else {
         ++this.page;
      }

      // The page value is read here after the update, but onError reads the field again when it
      // runs, not the value sent with this request.
      ExtensionsKt.subscribeWithLifecycle(this.getModel().getWalletInfo(this.page), new UserBasePresenter<WalletAllInfoBean>(this.getView()) {
         @Override
         public void onNext(WalletAllInfoBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            // The base presenter's onNext runs before the view is given the data.
            super.onNext(t);
            MyWalletPresenter.this.getView().showWalletInfo(t);
         }

         @Override
         public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            super.onError(e);
            // roll back the page that failed to load
            if (MyWalletPresenter.this.page != 1) {
               // The guard keeps page from going below 1.
               MyWalletPresenter.this.page = MyWalletPresenter.this.page - 1;
            }

         }
      }, this.getLifecycleProvider());
   }

   /**
    * Also true after a failed second page, because the rollback returns page to 1.
    */
   public final boolean isFirstPage() {
      return this.page == 1;
   }

   public MyWalletPresenter(Context context) {
      super(context);
      // Starts at 1 so isFirstPage holds before any load.
      this.page = 1;
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
