/*
 * Uploads one side of an ID card photo and hands the resulting image bean to the IdPhotoView
 * through showIdPhoto. createModel builds the MineServiceImpl used for the upload and returns the
 * base upload service, so it must run before uploadIdCard.
 */
package app.mine.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.view.IdPhotoView;
import app.presenter.base.UploadPresenterBase;
import app.service.UploadService;
import app.user.UserBasePresenter;

import com.qm.provider.bean.ImageUrlBean;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class IdCardUploadPresenter extends UploadPresenterBase<IdPhotoView> {
   /**
    * Null until createModel runs.
    */
   public MineServiceImpl mineService;

   @Override
   public UploadService createModel() {
      this.mineService = new MineServiceImpl();
      return super.createModel();
   }

   public final void uploadIdCard(File file, boolean front) {
      Intrinsics.checkParameterIsNotNull(file, "file");
      MineServiceImpl service = this.mineService;
      if(service == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mineService");
      }

      // The boolean picks the side label sent with the file: true sends "front" and false sends
      // "back".
      ExtensionsKt.subscribeWithLifecycle(service.uploadIdCard(file, front?"front":"back"), new UserBasePresenter<ImageUrlBean>(this.getView()) {
         @Override
         public void onNext(ImageUrlBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            // Called only after the base onNext has handled a successful response.
            IdCardUploadPresenter.this.getView().showIdPhoto(t);
         }
      }, this.getLifecycleProvider());
   }

   public IdCardUploadPresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
