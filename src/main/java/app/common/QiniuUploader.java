/*
 * Uploads a local file to Qiniu storage through one static UploadManager shared by every call. The
 * static initializer builds it once over HTTPS, with a connect timeout of 10 and a response
 * timeout of 60. Each upload hands its result to a new UploadCompletionHandler, which calls the
 * given callback with the file path.
 */
package app.common;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QiniuUploader {
    public final void uploadFile(@NotNull String filePath, @NotNull String token, @Nullable String key, @Nullable QiniuUploader.UploadCallback callback) {
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        Intrinsics.checkParameterIsNotNull(token, "token");
        // The key may be null and is passed to Qiniu unchanged; the final null gives no per-upload
        // options.
        uploadManager.put(filePath, key, token, new UploadCompletionHandler(callback, filePath), null);
    }

    public QiniuUploader() {

    }

    static {
        config = (new Configuration.Builder()).connectTimeout(10).useHttps(true).responseTimeout(60).build();
        uploadManager = new UploadManager(QiniuUploader.config, 3);
    }

    public static Configuration config;
    public static UploadManager uploadManager;

    public static final QiniuUploader instance = new QiniuUploader();

    public interface UploadCallback {
        void onUploadSuccess(@NotNull String key, @NotNull String filePath);

        void onUploadFailure(@NotNull String filePath, @NotNull String message);
    }
}
