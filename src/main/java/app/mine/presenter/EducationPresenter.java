/*
 * Saves one education entry through MineService and tells the LogoutView through onEducationSaved
 * once the request succeeds. createModel supplies a MineServiceImpl as the model. addEducation
 * subscribes an observer to the request with the presenter's lifecycle provider.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.LogoutView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.EmptyBean;

import kotlin.jvm.internal.Intrinsics;

public final class EducationPresenter extends BasePresenter<MineService, LogoutView> {
   public EducationPresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   public MineService createModel() {
      return new MineServiceImpl();
   }

   /**
    * The five strings are null-checked in declared order, and the first null one throws with its
    * own name. id is a nullable Integer that is not checked and is forwarded as is. All six values
    * reach the model's addEducation in the same order.
    */
   public final void addEducation(Integer id, String school_name, String max_schooling, String professional, String begin_time, String end_time) {
      Intrinsics.checkParameterIsNotNull(school_name, "school_name");
      Intrinsics.checkParameterIsNotNull(max_schooling, "max_schooling");
      Intrinsics.checkParameterIsNotNull(professional, "professional");
      Intrinsics.checkParameterIsNotNull(begin_time, "begin_time");
      Intrinsics.checkParameterIsNotNull(end_time, "end_time");
      ExtensionsKt.subscribeWithLifecycle(this.getModel().addEducation(id, school_name, max_schooling, professional, begin_time, end_time), new UserBasePresenter<EmptyBean>(this.getView()) {
         @Override
         public void onNext(EmptyBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            // Runs after the base onNext, and only when the request succeeds.
            EducationPresenter.this.getView().onEducationSaved();
         }
      }, this.getLifecycleProvider());
   }
}
