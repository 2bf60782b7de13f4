// Stand-in for the Qiniu storage SDK (com.qiniu.android): the cloud storage cannot be had and the
// Maven registry does not serve the SDK. See UploadManager for where uploads go.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Called on the main thread when an upload ends; response is the reply JSON or null. */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
