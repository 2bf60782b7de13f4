/*
 * Saves one work experience entry through MineService and notifies the ProgressView on success.
 * createModel supplies a MineServiceImpl as the model. addWorkExperience subscribes a
 * UserBasePresenter observer to the request with the presenter's lifecycle provider.
 */
package app.mine.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.mine.api.impl.MineServiceImpl;
import app.mine.api2.MineService;
import app.mine.view.ProgressView;
import app.user.UserBasePresenter;

import com.qm.provider.bean.EmptyBean;

import kotlin.jvm.internal.Intrinsics;

public final class WorkExperiencePresenter extends BasePresenter<MineService, ProgressView> {
   /**
    * The context is checked only after super(context) has already received it.
    */
   public WorkExperiencePresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   public MineService createModel() {
      return new MineServiceImpl();
   }

   /**
    * The eight strings are null-checked in declared order, and the first null one throws with its
    * own name before any request is made. id is a nullable Integer that skips the check. All nine
    * values reach the model's addWorkExperience in the same order.
    */
   public final void addWorkExperience(Integer id, String company_name, String industry, String professional_name, String label, String department, String content, String begin_time, String end_time) {
      Intrinsics.checkParameterIsNotNull(company_name, "company_name");
      Intrinsics.checkParameterIsNotNull(industry, "industry");
      Intrinsics.checkParameterIsNotNull(professional_name, "professional_name");
      Intrinsics.checkParameterIsNotNull(label, "label");
      Intrinsics.checkParameterIsNotNull(department, "department");
      Intrinsics.checkParameterIsNotNull(content, "content");
      Intrinsics.checkParameterIsNotNull(begin_time, "begin_time");
      Intrinsics.checkParameterIsNotNull(end_time, "end_time");
      ExtensionsKt.subscribeWithLifecycle(this.getModel().addWorkExperience(id, company_name, industry, professional_name, label, department, content, begin_time, end_time), new UserBasePresenter<EmptyBean>(this.getView()) {
         @Override
         public void onNext(EmptyBean t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            super.onNext(t);
            // On success the only view update is onWorkSaved. On error, handling
            // is left to the base observer.
            WorkExperiencePresenter.this.getView().onWorkSaved();
         }
      }, this.getLifecycleProvider());
   }
}
