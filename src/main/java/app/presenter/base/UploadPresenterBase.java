/*
 * Upload presenter usable with any QiniuUploadView: createModel fixes the model to
 * ImageUploadRemoteSource, and each of the two methods subscribes to one UploadService observable
 * under the presenter's lifecycle. The class is neither abstract nor final, so subclasses can
 * reuse it with a narrower view type.
 */
package app.presenter.base;

import android.content.Context;

import app.api.impl.ImageUploadRemoteSource;
import app.base.BasePresenter;
import app.ext.ExtensionsKt;
import app.service.UploadService;
import app.user.UserBasePresenter;
import app.view.QiniuUploadView;

import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.QINiuTokenBean;

import java.io.File;

/**
 * Uploads a picked file (api/v1/upload_img) or fetches the Qiniu token for the view.
 */
public class UploadPresenterBase<V extends QiniuUploadView> extends BasePresenter<UploadService, V> {
    public UploadPresenterBase(Context context) {
        super(context);
    }

    @Override
    public UploadService createModel() {
        return new ImageUploadRemoteSource();
    }

    /**
     * No onError override here, so a failed token request gets only the base presenter's handling.
     */
    public final void loadQiniuToken() {
        ExtensionsKt.subscribeWithLifecycle(getModel().getQiniuToken(), new UserBasePresenter<QINiuTokenBean>(getView()) {
            @Override
            public void onSuccess(QINiuTokenBean t) {
                super.onSuccess(t);
                UploadPresenterBase.this.getView().onTokenLoaded(t);
            }
        }, getLifecycleProvider());
    }

    /**
     * Both callbacks capture file, so the view can match each result to its file while several
     * uploads are under way.
     */
    public final void uploadFile(final File file) {
        ExtensionsKt.subscribeWithLifecycle(getModel().uploadFile(file), new UserBasePresenter<ImageUrlBean>(getView()) {
            @Override
            public void onSuccess(ImageUrlBean t) {
                super.onSuccess(t);
                UploadPresenterBase.this.getView().onUploaded(t.getUrl(), file);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, then onUploadFailed, so the view hears of the failure
                // on top of the base error handling.
                super.onError(e);
                UploadPresenterBase.this.getView().onUploadFailed(file);
            }
        }, getLifecycleProvider());
    }
}
