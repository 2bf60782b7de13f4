/*
 * Writes a bitmap as a JPEG into a fixed photo folder on external storage, optionally registers it
 * with the media library, and reports the outcome through an optional callback. saveBitmap always
 * writes under the static photoDir. The $default helper sets the broadcast flag to true and the
 * callback to null when their mask bits are set. File and I/O exceptions are printed and passed to
 * onError rather than thrown.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.qm.base.common.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageSaver {
    public final String getPhotoDir() {
        return photoDir;
    }

    public final void saveBitmap(@NotNull Bitmap bitmap, @NotNull String fileName, boolean isNeedBroadcast, @Nullable ImageSaver.Callback callback) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");

        try {
            File dirFile = new File(photoDir);
            if (!dirFile.exists()) {
                // The result of mkdirs is not checked. If the folder can't be made, the
                // FileOutputStream below throws FileNotFoundException, which reaches onError.
                dirFile.mkdirs();
            }

            File imageFile = new File(photoDir, fileName);
            // Try-with-resources closes the stream even if compress fails. An existing file with
            // the same name is overwritten.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                // Quality 100 is the highest JPEG setting, and the output is JPEG whatever
                // extension fileName has.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            if (isNeedBroadcast) {
                // insertImage adds the image to the MediaStore, and the scan broadcast below also
                // asks the media scanner to index the written file itself.
                MediaStore.Images.Media.insertImage(BaseApplication.contextHolder.getAppContext().getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
                Uri uri = Uri.fromFile(imageFile);
                Context context = BaseApplication.contextHolder.getAppContext();
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            }

            if (callback != null) {
                // photoDir already ends with a separator, so plain concatenation gives the full
                // path, e.g. .../qmzb/photo/ + a.jpg.
                callback.onSuccess(photoDir + fileName);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e);
            }
        }

    }

    // Applies the default arguments selected by the mask bits.
    public static void saveBitmap$default(ImageSaver saver, Bitmap bitmap, String fileName, boolean isNeedBroadcast, ImageSaver.Callback callback, int mask, Object marker) {
        // Bit 4 marks the third argument as omitted and defaults the broadcast to true; bit 8
        // marks the callback as omitted.
        if ((mask & 4) != 0) {
            isNeedBroadcast = true;
        }

        if ((mask & 8) != 0) {
            callback = null;
        }

        saver.saveBitmap(bitmap, fileName, isNeedBroadcast, callback);
    }

    public final String getCameraDir() {
        return cameraDir;
    }

    public ImageSaver() {

    }

    @NotNull
    public static final String photoDir = Environment.getExternalStorageDirectory().toString() + File.separator + "qmzb" + File.separator + "photo" + File.separator;
    @NotNull
    private static final String lubanDir = Environment.getExternalStorageDirectory().toString() + File.separator + "qmzb" + File.separator + "luban" + File.separator;
    @NotNull
    public static final String cameraDir = Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;

    public static final ImageSaver instance = new ImageSaver();

    /**
     * onSuccess receives photoDir plus the file name, and onError receives the caught file or I/O
     * exception.
     */
    public interface Callback {
        void onSuccess(@NotNull String path);

        void onError(@NotNull Exception e);
    }
}
