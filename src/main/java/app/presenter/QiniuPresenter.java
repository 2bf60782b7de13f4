package app.presenter;

import android.content.Context;

import app.presenter.base.UploadPresenterBase;
import app.view.QiniuUploadView;

/**
 * Uploads the signed agreement page for KindAgreementContentActivity (UploadPresenterBase.uploadFile).
 */
public final class QiniuPresenter extends UploadPresenterBase<QiniuUploadView> {
    public QiniuPresenter(Context context) {
        super(context);
    }
}
