/*
 * Checks QiniuUploader against the backend replacement. The test logs in over plain HTTP, asks the
 * app's ImageUploadApi for an upload token, and uploads a four-byte temp file under a fixed key.
 * It then downloads the object from the token's image base URL and compares the bytes. A second
 * upload with a bogus token must end in the failure callback. The key and failure fields are set
 * by the asynchronous callbacks, and waitUntil pumps the looper until they are set.
 */
package app.common;

import app.api.ImageUploadApi;
import app.test.AppTestCase;

import com.qm.provider.bean.QINiuTokenBean;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class QiniuUploaderTest extends AppTestCase {
    private String key;
    private String failure;

    @Test
    public void uploadWithTheServersTokenAnswersTheKeyAndTheFileIsServedBack() throws Exception {
        OkHttpClient http = new OkHttpClient();
        String login = http.newCall(new Request.Builder().url(baseUrl + "api/v1/login?phone=13800000001&password=123456&equipment_num=t&equipment_type=1")
                .post(RequestBody.create(new byte[0])).build()).execute().body().string();
        // The login token is stored before the upload-token request below is made.
        UserCache.instance.saveToken(new JSONObject(login).getJSONObject("data").getString("token"));
        QINiuTokenBean token = ImageUploadApi.holder.getApi().getAccessToken().blockingFirst().getData();

        File file = File.createTempFile("video", ".mp4");
        // Four known bytes let the downloaded body be compared exactly.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        QiniuUploader.instance.uploadFile(file.getPath(), token.getToken(), "u1_Attest.mp4", new QiniuUploader.UploadCallback() {
            public void onUploadSuccess(String k, String path) {
                key = k;
            }

            public void onUploadFailure(String path, String message) {
                failure = message;
            }
        });
        // The result arrives through a callback. The wait ends on either outcome, so a failed
        // upload shows up as a wrong key rather than as a timeout.
        waitUntil(() -> key != null || failure != null);

        assertEquals("u1_Attest.mp4", key);
        // The object is served at img_base_url + "/" + key. Getting back the same bytes shows that
        // the file's content was stored, not only the key.
        byte[] served = http.newCall(new Request.Builder().url(token.getImg_base_url() + "/" + key).build()).execute().body().bytes();
        assertArrayEquals(new byte[]{1, 2, 3, 4}, served);

        // failure is still null at this point because the first upload succeeded, so the wait
        // below only ends when this bogus-token upload reports a failure.
        QiniuUploader.instance.uploadFile(file.getPath(), "not-a-token", "u2.mp4", new QiniuUploader.UploadCallback() {
            public void onUploadSuccess(String k, String path) {
            }

            public void onUploadFailure(String path, String message) {
                failure = message;
            }
        });
        waitUntil(() -> failure != null);
    }
}
