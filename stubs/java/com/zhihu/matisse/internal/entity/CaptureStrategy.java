// Stand-in for Matisse (com.zhihu.matisse, media picker): the Maven registry does not serve it.
// The picking is handed to the system picker (ACTION_GET_CONTENT) and its result Intent is read
// back; only the members the app uses, in own code.
package com.zhihu.matisse.internal.entity;

/** Where a camera shot would be stored: public storage or not, and the FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
