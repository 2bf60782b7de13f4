package app.mine.presenter;

import android.content.Context;

import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.view.CertifySubmitView;
import app.presenter.base.UploadPresenterBase;
import app.service.UploadService;
import app.user.UserBasePresenter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Upload presenter that also keeps a MineServiceImpl for updating the nickname, avatar and sex.
 */
public final class NicknamePresenter extends UploadPresenterBase<CertifySubmitView> {
   public MineServiceImpl mineService;

   @Override
   public UploadService createModel() {
      this.mineService = new MineServiceImpl();
      return super.createModel();
   }

   /**
    * Only nickname is null-checked. avatarUrl may be null and gender is forwarded as is.
    */
   public final void updateUserInfo(String nickname, String avatarUrl, int gender) {
      Intrinsics.checkParameterIsNotNull(nickname, "nickname");
      MineServiceImpl service = this.mineService;
      if(service == null) {
         // Throws if createModel has not set mineService.
         Intrinsics.throwUninitializedPropertyAccessException("mineService");
      }

      ExtensionsKt.subscribeWithLifecycle(service.updateUserInfo(nickname, avatarUrl, gender), new UserBasePresenter<Map<String, String>>(this.getView()) {
         @Override
         public void onNext(Map<String, String> t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            // The returned map is not read here. Success alone triggers onUserInfoSaved.
            NicknamePresenter.this.getView().onUserInfoSaved();
         }
      }, this.getLifecycleProvider());
   }

   public NicknamePresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
