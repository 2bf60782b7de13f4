/*
 * Measures and clears the app's internal cache directory and, when external storage reports
 * mounted, its external cache directory too. getCacheSize adds up file lengths in both trees with
 * calculateDirSize and turns the byte total into a label with formatSize. clearCache walks the
 * same two directories with deleteRecursively. The class keeps no state, and recursive calls go
 * through the shared INSTANCE.
 */
package app.cache;

import android.os.Environment;

import com.qm.base.common.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.math.BigDecimal;

public final class CacheManager {

    public static final CacheManager INSTANCE = new CacheManager();

    /**
     * Divides by 1024 one step at a time and stops at the first unit whose next step would fall
     * below 1, rounding half-up to two places; for example, 1536 bytes gives kiloByte 1.5 and the
     * label "1.50K", while anything under 1024 bytes gives "0K".
     */
    public final String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(String.valueOf(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(String.valueOf(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(String.valueOf(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Only sizes of 1024 GB and more reach this branch.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public final void clearCache() {

        // The return values are ignored, and the cache directories themselves are deleted along
        // with their contents.
        deleteRecursively(BaseApplication.contextHolder.getAppContext().getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteRecursively(BaseApplication.contextHolder.getAppContext().getExternalCacheDir());
        }
    }

    /**
     * Children are deleted depth-first before the file itself, because a directory can only be
     * deleted once it is empty. The first failing child stops the walk and returns false, leaving
     * the remaining entries in place. A null file also gives false.
     */
    public final boolean deleteRecursively(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                if (children != null) {
                    int count = children.length;
                    for (int index = 0; index < count; ++index) {
                        String child = children[index];
                        if (!INSTANCE.deleteRecursively(new File(file, child))) {
                            return false;
                        }
                    }
                }
            }
            return file.delete();
        } else {
            return false;
        }
    }

    public final long calculateDirSize(File dir) {
        long size = 0L;

        try {
            File[] files;
            // listFiles gives null for a non-directory or an unreadable one, and that adds
            // nothing. An exception is printed, and the sum gathered so far is still returned.
            if ((files = dir.listFiles()) != null) {
                int count = files.length;
                for (int index = 0; index < count; ++index) {
                    File child = files[index];
                    Intrinsics.checkExpressionValueIsNotNull(child, "f");
                    size += child.isDirectory() ? INSTANCE.calculateDirSize(child) : child.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public final String getCacheSize() {
        File cacheDir = BaseApplication.contextHolder.getAppContext().getCacheDir();
        Intrinsics.checkExpressionValueIsNotNull(cacheDir, "getAppContext().cacheDir");
        long size = calculateDirSize(cacheDir);

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalCacheDir = BaseApplication.contextHolder.getAppContext().getExternalCacheDir();
            // The external cache counts only when storage is mounted and the directory exists.
            if (externalCacheDir != null) {
                Intrinsics.checkExpressionValueIsNotNull(externalCacheDir, "it");
                size += INSTANCE.calculateDirSize(externalCacheDir);
            }
        }
        return formatSize((double) size);
    }
}
