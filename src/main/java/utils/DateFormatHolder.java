/*
 * Gives every thread its own day-precision date formatter.
 */
package utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A date format for each thread (SimpleDateFormat is not thread-safe).
 */
public class DateFormatHolder {
    /**
     * Each thread creates its formatter on its first get() and reuses it afterwards.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
}
