/*
 * Logs the user out on the server and then clears local state. On success it notifies the
 * LoadingView, calls AppManager's finishAll and logs out through UserManager. createModel supplies
 * a MineServiceImpl as the model.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.listener.AuthListener;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.LoadingView;
import app.user.UserBasePresenter;
import app.user.UserManager;
import app.util.AppManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutPresenter extends BasePresenter<MineService, LoadingView> {
   public LogoutPresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   public MineService createModel() {
      return new MineServiceImpl();
   }

   /**
    * Waits for the server's logout answer before logging out here. Nothing happens on failure
    * beyond the base observer.
    */
   public final void logout() {
      ExtensionsKt.subscribeWithLifecycle(this.getModel().logout(), new UserBasePresenter<ArrayList<String>>(this.getView()) {
         @Override
         public void onNext(ArrayList<String> t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            // The view is notified before finishAll and the session logout run.
            LogoutPresenter.this.getView().onLoggedOut();
            AppManager.Companion.getInstance().finishAll();
            // Bit mask 1 makes the boolean parameter take its declared default, so the false
            // written here is not the value used.
            AuthListener.DefaultImpls.logout$default(UserManager.Companion.getInstance(), false, 1, (Object)null);
         }
      }, this.getLifecycleProvider());
   }
}
