/*
 * Submits a note with image strings for an order and reports success to the CertifyView. Upload
 * support comes from UploadPresenterBase. createModel also builds the MineServiceImpl that
 * submitOrderNote needs, so it must run first.
 */
package app.mine.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.view.CertifyView;
import app.presenter.base.UploadPresenterBase;
import app.service.UploadService;
import app.user.UserBasePresenter;

import com.qm.provider.bean.EmptyBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderNotePresenter extends UploadPresenterBase<CertifyView> {
   /**
    * Null until createModel assigns it.
    */
   public MineServiceImpl mineService;

   @Override
   public UploadService createModel() {
      this.mineService = new MineServiceImpl();
      return super.createModel();
   }

   /**
    * order_no and note are null-checked, but imgStr is not, so a null list is passed to the model
    * as is.
    */
   public final void submitOrderNote(String order_no, String note, List<String> imgStr) {
      Intrinsics.checkParameterIsNotNull(order_no, "order_no");
      Intrinsics.checkParameterIsNotNull(note, "note");
      MineServiceImpl service = this.mineService;
      if(service == null) {
         // Throws UninitializedPropertyAccessException if createModel has not run yet.
         Intrinsics.throwUninitializedPropertyAccessException("mineService");
      }

      ExtensionsKt.subscribeWithLifecycle(service.submitOrderNote(order_no, note, imgStr), new UserBasePresenter<EmptyBean>(this.getView()) {
         @Override
         public void onNext(EmptyBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            // The response carries no data, so its arrival alone triggers onOrderNoteSubmitted.
            OrderNotePresenter.this.getView().onOrderNoteSubmitted();
         }
      }, this.getLifecycleProvider());
   }

   public OrderNotePresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
