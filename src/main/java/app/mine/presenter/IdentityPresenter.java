/*
 * Sends phone verification codes and submits identity attestation data, calling back the
 * ProfileView after each request succeeds. createModel supplies a MineServiceImpl as the model.
 * Both methods subscribe a UserBasePresenter observer to the model call together with the
 * presenter's lifecycle provider.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.ProfileView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.EmptyBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the identity form: sends a code to a phone and submits the attestation, reporting each
 * success to the ProfileView.
 */
public final class IdentityPresenter extends BasePresenter<MineService, ProfileView> {
   /**
    * The null check runs after super(context), so a null context reaches the base constructor
    * before the check can throw.
    */
   public IdentityPresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   /**
    * Each call builds a new MineServiceImpl; nothing is cached in this class.
    */
   @Override
   public MineService createModel() {
      return new MineServiceImpl();
   }

   /**
    * On success the view only receives onCodeSent. The code list goes no further than the base
    * observer's onNext.
    */
   public final void sendCode(String phone) {
      // A null phone throws here, before the request is built.
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      ExtensionsKt.subscribeWithLifecycle(this.getModel().sendCode(phone), new UserBasePresenter<ArrayList<String>>(this.getView()) {
         @Override
         public void onNext(ArrayList<String> t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            IdentityPresenter.this.getView().onCodeSent();
         }
      }, this.getLifecycleProvider());
   }

   /**
    * All eleven strings, including the image, video and photo fields, are null-checked in declared
    * order, so the first null argument throws with its own name before any request is made. They
    * are then passed to submitAttestation in the same order.
    */
   public final void submitIdentity(String name, String phone, String id_num, String id_positive, String id_reverse, String id_address, String age, String confirm_video, String code, String identity, String user_id_photo) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      Intrinsics.checkParameterIsNotNull(id_num, "id_num");
      Intrinsics.checkParameterIsNotNull(id_positive, "id_positive");
      Intrinsics.checkParameterIsNotNull(id_reverse, "id_reverse");
      Intrinsics.checkParameterIsNotNull(id_address, "id_address");
      Intrinsics.checkParameterIsNotNull(age, "age");
      Intrinsics.checkParameterIsNotNull(confirm_video, "confirm_video");
      Intrinsics.checkParameterIsNotNull(code, "code");
      Intrinsics.checkParameterIsNotNull(identity, "identity");
      Intrinsics.checkParameterIsNotNull(user_id_photo, "user_id_photo");
      // The response carries no data, so only its arrival triggers onAttestSubmitted.
      ExtensionsKt.subscribeWithLifecycle(this.getModel().submitAttestation(name, phone, id_num, id_positive, id_reverse, id_address, age, confirm_video, code, identity, user_id_photo), new UserBasePresenter<EmptyBean>(this.getView()) {
         @Override
         public void onNext(EmptyBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            IdentityPresenter.this.getView().onAttestSubmitted();
         }
      }, this.getLifecycleProvider());
   }
}
