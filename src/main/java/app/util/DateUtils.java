/*
 * Formats dates as text in one configurable time zone, and returns an empty string rather than
 * failing when the date is null.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    public static String DEFAULT_PATTERN = "yyyy-MM-dd";
    public static String TIME_ZONE_ID = "Asia/Shanghai";

    public final String format(Date date, String pattern) {
        Intrinsics.checkParameterIsNotNull(pattern, "pattern");
        String result;
        if (date != null) {
            // A new formatter is built per call because SimpleDateFormat holds mutable state and
            // is not thread-safe.
            SimpleDateFormat df = new SimpleDateFormat(pattern);
            df.setTimeZone(getTimeZone());
            result = df.format(date);

            Intrinsics.checkExpressionValueIsNotNull(result, "df.format(date)");
        } else {
            result = "";
        }
        return result;
    }

    public final TimeZone getTimeZone() {
        // TIME_ZONE_ID is read on each call, so changing it affects later formats; an unrecognized
        // ID gives GMT instead of an error.
        TimeZone timeZone = TimeZone.getTimeZone(TIME_ZONE_ID);
        Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getTimeZone(TIMEZONE)");
        return timeZone;
    }

    public final String getDefaultPattern() {
        return DEFAULT_PATTERN;
    }

}
