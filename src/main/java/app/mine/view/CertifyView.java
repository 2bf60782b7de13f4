package app.mine.view;

import app.view.QiniuUploadView;

/**
 * Extends QiniuUploadView, adding a single callback when certification finishes.
 */
public interface CertifyView extends QiniuUploadView {

    void onCertifyDone();
}
