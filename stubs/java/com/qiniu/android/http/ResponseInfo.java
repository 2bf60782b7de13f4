// Stand-in for the Qiniu storage SDK (com.qiniu.android): the cloud storage cannot be had and the
// Maven registry does not serve the SDK. See UploadManager for where uploads go.
package com.qiniu.android.http;

/** How an upload ended: the HTTP status (-1 when no answer came) and an error text when not OK. */
public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
