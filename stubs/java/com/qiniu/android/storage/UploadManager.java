// Stand-in for the Qiniu storage SDK (com.qiniu.android): the cloud storage cannot be had and the
// Maven registry does not serve the SDK. put(...) posts the file with OkHttp as multipart/form-data
// (fields token, key when not null, file) to the app's backend replacement at
// app.config.AppConfig.Companion.getBaseUrl() + "qiniu/upload" (read by reflection, the app being
// compiled after this stand-in), which answers {"key": ..., "hash": ...}. The completion handler
// is called on the main thread with (key, ResponseInfo, reply JSON or null). ResponseInfo:
// statusCode is the HTTP status, or -1 when no answer came (network error, missing file); OK means
// status 200 with a JSON reply. useHttps is not applied: the base URL's own scheme is used.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadManager {
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config, int threads) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
        client.dispatcher().setMaxRequests(Math.max(1, threads));
        this.client = client;
    }

    public void put(String filePath, final String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        File file = new File(filePath);
        if (!file.isFile()) {
            complete(completionHandler, key, new ResponseInfo(-1, "file not found: " + filePath), null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
        Request request;
        try {
            request = new Request.Builder().url(uploadUrl()).post(body.build()).build();
        } catch (RuntimeException e) {
            complete(completionHandler, key, new ResponseInfo(-1, "no upload address: " + e), null);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(completionHandler, key, new ResponseInfo(-1, String.valueOf(e)), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int status = response.code();
                String text = "";
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    complete(completionHandler, key, new ResponseInfo(status, String.valueOf(e)), null);
                    return;
                }
                JSONObject reply = null;
                try {
                    reply = new JSONObject(text);
                } catch (JSONException e) {
                    // not JSON: reported below as an error
                }
                String error = status != 200 ? "HTTP " + status + ": " + text
                        : reply == null ? "reply is not JSON: " + text : null;
                complete(completionHandler, key, new ResponseInfo(status, error), reply);
            }
        });
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                          final JSONObject reply) {
        mainHandler.post(() -> handler.complete(key, info, reply));
    }

    private static String uploadUrl() {
        String base;
        try {
            Class<?> appConfig = Class.forName("app.config.AppConfig");
            Object companion = appConfig.getField("Companion").get(null);
            base = (String) companion.getClass().getMethod("getBaseUrl").invoke(companion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read AppConfig.Companion.getBaseUrl()", e);
        }
        return base.endsWith("/") ? base + "qiniu/upload" : base + "/qiniu/upload";
    }
}
