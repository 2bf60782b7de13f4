package app.mine.view;

import app.view.QiniuUploadView;

/**
 * Extends QiniuUploadView, adding a single callback for saved user info.
 */
public interface CertifySubmitView extends QiniuUploadView {

    void onUserInfoSaved();
}
