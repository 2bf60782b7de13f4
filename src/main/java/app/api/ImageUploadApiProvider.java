/*
 * The zero-argument lambda that ImageUploadApi's holder hands to lazy. Its invoke asks the shared
 * RetrofitFactory for an ImageUploadApi, so the first getApi call pays for creating the service.
 */
package app.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageUploadApiProvider extends Lambda<ImageUploadApi> implements Function0<ImageUploadApi> {
    public static final ImageUploadApiProvider INSTANCE = new ImageUploadApiProvider();

    public ImageUploadApiProvider() {
        super(0);
    }

    @Override
    public final ImageUploadApi  invoke() {
        return RetrofitFactory.Companion.getInstance().createService(ImageUploadApi.class);
    }

}
