package app.mine.view;

import app.view.QiniuUploadView;

/**
 * Extends QiniuUploadView, adding a single callback for submitted feedback.
 */
public interface TaskCompleteView extends QiniuUploadView {

    void onFeedbackSubmitted();

}
