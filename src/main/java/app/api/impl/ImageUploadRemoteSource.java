/*
 * Uploads one image file as a multipart form and fetches a Qiniu upload token, each through the
 * upload API with its response passed through unwrapResult.
 */
package app.api.impl;

import app.api.ImageUploadApi;
import app.ext.ExtensionsKt;
import app.service.UploadService;

import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.QINiuTokenBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ImageUploadRemoteSource implements UploadService {
    @Override
    public io.reactivex.Observable<ImageUrlBean> uploadFile(File file) {
        // The whole file becomes the part body, typed as multipart/form-data.
        RequestBody image = RequestBody.Companion.create(file, MediaType.Companion.get("multipart/form-data"));
        MultipartBody.Builder b = new MultipartBody.Builder();
        // The form field is named file and carries the file's own name.
        b.addFormDataPart("file", file.getName(), image);
        b.setType(MultipartBody.FORM);
        // Only the built parts list is sent, not the MultipartBody itself.
        return ExtensionsKt.unwrapResult(ImageUploadApi.holder.getApi().uploadImages(b.build().parts()));
    }

    @Override
    public io.reactivex.Observable<QINiuTokenBean> getQiniuToken() {
        return ExtensionsKt.unwrapResult(ImageUploadApi.holder.getApi().getAccessToken());
    }
}
