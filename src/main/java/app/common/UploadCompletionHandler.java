/*
 * Turns a Qiniu upload result into a call on QiniuUploader's callback. On success it passes the
 * key from the response JSON and the file path; on failure it passes the path and a text summary
 * of the key, response info and JSON. Each result with non-null info is also logged. A null info
 * is ignored and no callback runs.
 */
package app.common;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

public final class UploadCompletionHandler implements UpCompletionHandler {
    @Override
    public final void complete(String key, ResponseInfo info, JSONObject response) {
        try {
            if (info != null) {
                if (info.isOK()) {
                    QiniuUploader.UploadCallback successCallback = this.callback;
                    if (successCallback != null) {
                        // The key is read from the JSON body, not from the key argument. A missing
                        // key makes getString throw JSONException, which is rethrown below.
                        successCallback.onUploadSuccess(response.getString("key"), this.filePath);
                    }

                    Log.e("qiniu::::", "Upload Success");
                } else {
                    Log.e("qiniu::::", "Upload Fail");
                    QiniuUploader.UploadCallback failureCallback = this.callback;
                    if (failureCallback != null) {
                        // The parts of the failure message are joined with a comma, CR LF and a
                        // space.
                        failureCallback.onUploadFailure(this.filePath, key + ",\r\n " + info + ",\r\n " + response);
                    }
                }

                String summary = key + ",\r\n " + info + ",\r\n " + response;
                Log.e("qiniu::::", summary);
            }
        } catch (Throwable thrown) {
            // Propagates checked exceptions (e.g. from getString) without declaring them
            throw UploadCompletionHandler.<RuntimeException>sneakyThrow(thrown);
        }

    }

    /**
     * The unchecked cast to T lets the original Throwable escape unwrapped, so callers see the
     * JSONException itself.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public UploadCompletionHandler(QiniuUploader.UploadCallback callback, String filePath) {
        this.callback = callback;
        this.filePath = filePath;
    }

    public final QiniuUploader.UploadCallback callback;
    public final String filePath;
}
