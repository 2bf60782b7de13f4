/*
 * Adds one callback receiving an ImageUrlBean to the QiniuUploadView contract.
 */
package app.mine.view;

import com.qm.provider.bean.ImageUrlBean;

import app.view.QiniuUploadView;

public interface IdPhotoView extends QiniuUploadView {

    void showIdPhoto(ImageUrlBean data);

}
