/*
 * Upload presenter for a QiniuUploadView that adds nothing of its own; all upload behaviour and
 * model creation come from UploadPresenterBase.
 */
package app.mine.presenter;

import android.content.Context;

import app.presenter.base.UploadPresenterBase;
import app.view.QiniuUploadView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyPresenter extends UploadPresenterBase<QiniuUploadView> {
   public EmptyPresenter(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
