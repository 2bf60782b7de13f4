/*
 * Model contract for uploading a File to get its image URL bean, and for fetching a Qiniu token.
 */
package app.service;

import app.base.BaseModel;

import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.QINiuTokenBean;

import io.reactivex.Observable;

import java.io.File;

public interface UploadService extends BaseModel {
    Observable<ImageUrlBean> uploadFile(File file);
    Observable<QINiuTokenBean> getQiniuToken();
}
