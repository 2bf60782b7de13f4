/*
 * Converts density-independent pixels to whole screen pixels using the display density of the
 * application context.
 */
package app.util;

import android.content.res.Resources;

import com.qm.base.common.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtils {
    static {
        new DensityUtils();
    }

    public static final int dpToPx(float dp) {
        Resources resources = BaseApplication.contextHolder.getAppContext().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "getAppContext().resources");
        // Adding 0.5 before the int cast rounds the result, e.g. 10 dp at density 2.75 is 27.5 +
        // 0.5 = 28 px.
        return (int)(dp * resources.getDisplayMetrics().density + 0.5F);
    }
}
