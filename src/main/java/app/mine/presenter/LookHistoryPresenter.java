/*
 * Loads the viewing history and passes each returned list to the LookHistoryView. It keeps a page
 * counter that a fresh load resets and a load-more advances. A failed request rolls the counter
 * back, so the next load-more gets the same page number again.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.LookHistoryView;
import app.user.UserBasePresenter;

import com.qm.mine.bean.LookHistoryBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LookHistoryPresenter extends BasePresenter<MineService, LookHistoryView> {
   /**
    * Set to 1 by the constructor. The rollback never takes it below 1.
    */
   public int page;

   @Override
   public MineService createModel() {
      return new MineServiceImpl();
   }

   /**
    * Example: at page 2, loadHistory(false) moves to 3. If that request fails, onError brings it
    * back to 2. A failed fresh load stays at 1.
    */
   public final void loadHistory(boolean fresh) {
      if (fresh) {
         this.page = 1;
      } else {
         ++this.page;
      }

      ExtensionsKt.subscribeWithLifecycle(this.getModel().getLookHistory(), new UserBasePresenter<ArrayList<LookHistoryBean>>(this.getView()) {
         @Override
         public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            super.onError(e);
            // roll back the page that failed to load
            if (LookHistoryPresenter.this.page != 1) {
               LookHistoryPresenter presenter = LookHistoryPresenter.this;
               presenter.page = presenter.page - 1;
            }

         }

         @Override
         public void onNext(ArrayList<LookHistoryBean> t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            LookHistoryPresenter.this.getView().showLookHistory(t);
         }
      }, this.getLifecycleProvider());
   }

   /**
    * True after construction, after a fresh load, or after a failed move from page 1 to 2 is
    * rolled back.
    */
   public final boolean isFirstPage() {
      return this.page == 1;
   }

   public LookHistoryPresenter(Context context) {
      super(context);
      this.page = 1;
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
