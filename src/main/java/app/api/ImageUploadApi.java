package app.api;

import com.qm.base.data.BaseResp;
import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.QINiuTokenBean;

import f.a.e_2;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import l.a0;

import o.y.i_2;
import o.y.l_2;
import o.y.n_2;

/**
 * There is one shared instance, reached through holder.getApi() and built on the first call.
 */
public interface ImageUploadApi {
    ImageUploadApiHolder holder = ImageUploadApiHolder.instance;

    static final class ImageUploadApiHolder {
        public static final ImageUploadApiHolder instance;

        static public final Lazy apiLazy ;

        static {
            instance = new ImageUploadApiHolder();
            // With one argument, LazyKt.lazy synchronizes, so ImageUploadApiProvider's result is
            // computed once and reused.
            apiLazy = LazyKt.lazy(ImageUploadApiProvider.INSTANCE);
        }

    public final ImageUploadApi getApi() {
            // This cast is needed because apiLazy is a raw Lazy.
            return (ImageUploadApi ) apiLazy.getValue();
        }

    }
    /**
     * 获取七牛上传凭证
     */
    @o.y.d_2("api/v1/get_access_token")
    e_2<BaseResp<QINiuTokenBean>> getAccessToken();
    /**
     * 上传图片
     */
    @l_2("api/v1/upload_img")
    @i_2
    e_2<BaseResp<ImageUrlBean>> uploadImages(@n_2 List<a0.c_2> files);

}
