/*
 * Formats a date with a DateStyle pattern through one shared instance.
 */
package com.android.base.develop.utils.other;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化.
 */
public class DateUtils {

    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    // 为 null 时返回 ""
    public String format(Date date, DateStyle style) {
        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
        return date == null ? "" : new SimpleDateFormat(style.getPattern(), Locale.getDefault()).format(date);
    }
}
