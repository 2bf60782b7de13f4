/*
 * Asks for storage and camera permission, opens a Matisse image picker, and turns the URI strings
 * the picker returns into file-system paths. Subclasses tune the picker by overriding isShowCamera
 * and getMaxSelectCount. The result comes back under getRequestCode(). resolvePath is the entry
 * for converting a returned string: strings containing the FileProvider my_images prefix are
 * rewritten onto the public Pictures directory, and everything else is resolved through
 * getPathFromUri.
 */
package com.qm.provider.ui.base;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.qm.base.ui.activity.BaseActivity;

import app.common.GlideImageLoader;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * 选择图片
 */
public class BaseSelectImageActivity extends BaseActivity {

    /**
     * Set to 10010 by the constructor and passed to forResult, so a result handler can match the
     * picker's reply by this value.
     */
    public final int requestCode;
    /**
     * Authority handed to the capture strategy for camera shots; the same authority forms the
     * prefix that resolvePath rewrites.
     */
    public final String authority;

    static {
        new BaseSelectImageActivity.Companion((DefaultConstructorMarker) null);
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public boolean isShowCamera() {
        return true;
    }

    /**
     * Default upper limit of nine selected images; subclasses override it to allow fewer or more.
     */
    public int getMaxSelectCount() {
        return 9;
    }

    /**
     * The picker opens only when the permission request emits true; a refusal ends silently with
     * no message or callback.
     */
    @SuppressLint({"CheckResult"})
    public void openImagePicker() {
        (new RxPermissions(this))
                .request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean isSuccess) {
                        Intrinsics.checkExpressionValueIsNotNull(isSuccess, "isSuccess");
                        if (isSuccess) {
                            SelectionCreator selector = Matisse.from(BaseSelectImageActivity.this).choose(MimeType.ofImage());
                            // Selected items are shown with their selection order number.
                            selector.countable(true);
                            selector.capture(BaseSelectImageActivity.this.isShowCamera());
                            selector.captureStrategy(new CaptureStrategy(true, BaseSelectImageActivity.this.authority));
                            selector.imageEngine(new GlideImageLoader());
                            // Limits the picker to images only, matching the image-only choose
                            // call above.
                            selector.showSingleMediaType(true);
                            selector.maxSelectable(BaseSelectImageActivity.this.getMaxSelectCount());
                            selector.forResult(BaseSelectImageActivity.this.getRequestCode());
                        }

                    }
                });
    }

    /**
     * Returns the path straight from the URI for a null or "file" scheme. For "content" it reads
     * the first row's "_data" column. It yields null for any other scheme, a null or empty cursor,
     * or a missing column.
     */
    public final String getPathFromUri(Uri uri) {
        String scheme = uri.getScheme();
        String path = null;
        if (scheme == null || Intrinsics.areEqual("file", scheme)) {
            path = uri.getPath();
        } else if (Intrinsics.areEqual("content", scheme)) {
            Cursor cursor = this.getContentResolver().query(uri, new String[]{"_data"}, (String) null, (String[]) null, (String) null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_data");
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }

                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }

        return path;
    }

    public final String resolvePath(String string) {
        Intrinsics.checkParameterIsNotNull(string, "string");
        String path;
        if (StringsKt.contains((CharSequence) string, (CharSequence) "content://com.qm.qmzb.fileprovider/my_images", false)) {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            Intrinsics.checkExpressionValueIsNotNull(picturesDir, "Environment.getExternalS…nment.DIRECTORY_PICTURES)");
            path = picturesDir.getAbsolutePath();
            Intrinsics.checkExpressionValueIsNotNull(path, "Environment.getExternalS…RY_PICTURES).absolutePath");
            path = StringsKt.replace(string, "content://com.qm.qmzb.fileprovider/my_images", path, false);
        } else {
            // Strings without the prefix are parsed as URIs, so a plain "/sdcard/x.jpg" has a null
            // scheme and comes back as its own path.
            Uri uri = Uri.parse(string);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(string)");
            path = this.getPathFromUri(uri);
        }

        return path;
    }

    public BaseSelectImageActivity() {
        this.requestCode = 10010;
        this.authority = "com.qm.qmzb.fileprovider";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
