// Stand-in for the Qiniu storage SDK (com.qiniu.android): the cloud storage cannot be had and the
// Maven registry does not serve the SDK. See UploadManager for where uploads go.
package com.qiniu.android.storage;

/** Extra upload options; the app passes none (null). */
public final class UploadOptions {
}
