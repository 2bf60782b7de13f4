/*
 * Callbacks for UploadPresenterBase: token loaded, and upload success or failure for each file.
 */
package app.view;

import app.base.view.BaseView;

import com.qm.provider.bean.QINiuTokenBean;

import java.io.File;

public interface QiniuUploadView extends BaseView {
    void onTokenLoaded(QINiuTokenBean bean);

    void onUploaded(String successPath, File file);

    void onUploadFailed(File file);
}
