/*
 * Declares the image endpoints: a GET that fetches an upload access token, and a POST that sends
 * images as a multipart body and returns an ImageUrlBean. Both go through holder.getApi().
 */
package app.api;

import com.qm.base.data.BaseResp;
import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.QINiuTokenBean;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageUploadApi {
    ImageUploadApiHolder holder = ImageUploadApiHolder.instance;

    static final class ImageUploadApiHolder {
        public static final ImageUploadApiHolder instance;

        static public final Lazy apiLazy ;

        static {
            instance = new ImageUploadApiHolder();
            apiLazy = LazyKt.lazy(ImageUploadApiProvider.INSTANCE);
        }

    public final ImageUploadApi getApi() {
            return (ImageUploadApi ) apiLazy.getValue();
        }

    }
    /**
     * 获取七牛上传凭证
     */
    @retrofit2.http.GET("api/v1/get_access_token")
    Observable<BaseResp<QINiuTokenBean>> getAccessToken();
    /**
     * 上传图片
     */
    @POST("api/v1/upload_img")
    @Multipart
    Observable<BaseResp<ImageUrlBean>> uploadImages(@Part List<MultipartBody.Part> files);

}
