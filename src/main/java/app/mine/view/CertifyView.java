package app.mine.view;

import app.view.QiniuUploadView;

/**
 * Extends QiniuUploadView, adding a single callback for a submitted order note.
 */
public interface CertifyView extends QiniuUploadView {

    void onOrderNoteSubmitted();
}
