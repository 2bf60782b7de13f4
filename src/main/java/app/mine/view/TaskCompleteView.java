package app.mine.view;

import app.view.QiniuUploadView;

/**
 * Extends QiniuUploadView, adding a single callback for a completed task.
 */
public interface TaskCompleteView extends QiniuUploadView {

    void onTaskCompleted();

}
