/*
 * Information list presenter whose only addition is choosing MineServiceImpl as the
 * InformationListService model. All list loading comes from InformationListPresenterBase.
 */
package app.mine.presenter;

import android.content.Context;

import app.mine.api.impl.MineServiceImpl;
import app.presenter.base.InformationListPresenterBase;
import app.service.InformationListService;
import app.view.InformationListView;

import kotlin.jvm.internal.Intrinsics;

public final class MineBasePresenter extends InformationListPresenterBase<InformationListService, InformationListView> {
   @Override
   public InformationListService createModel() {
      return new MineServiceImpl();
   }

   public MineBasePresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
