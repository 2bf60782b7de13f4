/*
 * Submits feedback text with a URL and tells the TaskCompleteView when the request succeeds.
 * Upload behaviour comes from UploadPresenterBase. Feedback goes through a separate MineService
 * that createModel creates as a side effect, so createModel must run before submitContent.
 */
package app.mine.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.TaskCompleteView;
import app.presenter.base.UploadPresenterBase;
import app.service.UploadService;
import app.user.UserBasePresenter;

import com.qm.provider.bean.EmptyBean;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPresenter extends UploadPresenterBase<TaskCompleteView> {
   /**
    * Set only inside createModel and stays null until then.
    */
   public MineService mineService;

   public ContentPresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   public UploadService createModel() {
      // Assigned before delegating, so the feedback service exists even though the returned model
      // is the base upload service.
      this.mineService = new MineServiceImpl();
      return super.createModel();
   }

   public final void submitContent(String content, String url) {
      Intrinsics.checkParameterIsNotNull(content, "content");
      Intrinsics.checkParameterIsNotNull(url, "url");
      MineService service = this.mineService;
      // Reached if submitContent runs before createModel. It throws
      // UninitializedPropertyAccessException instead of failing later with a null pointer.
      if(service == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mineService");
      }

      ExtensionsKt.subscribeWithLifecycle(service.submitFeedback(content, url), new UserBasePresenter<EmptyBean>(this.getView()) {
         @Override
         public void onNext(EmptyBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            ContentPresenter.this.getView().onFeedbackSubmitted();
         }
      }, this.getLifecycleProvider());
   }
}
