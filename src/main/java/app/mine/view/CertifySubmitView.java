package app.mine.view;

import app.view.QiniuUploadView;

/**
 * Extends QiniuUploadView, adding a single callback for a completed submission.
 */
public interface CertifySubmitView extends QiniuUploadView {

    void onCertifySubmitted();
}
