package com.ixsaren.jcstock.common;

/**
 * 日期显示: 委托查询用的日期参数(yyyyMMdd), 接口返回的 "yyyy-MM-dd HH:mm:ss" 时间的显示.
 */
public class DateFormatter {

    private static final String PATTERN = "yyyyMMdd";

    public static String formatDate(Long millis) {
        return FormatUtils.formatDate(millis, PATTERN);
    }

    // 后一天, 用作查询区间的结束日期
    public static String formatNextDay(Long millis) {
        return millis == null ? null : FormatUtils.formatDate(FormatUtils.nextDay(millis), PATTERN);
    }

    // "yyyy-MM-dd HH:mm:ss" 显示为 "yyyy-MM-dd HH:mm", 无法解析时原样返回
    public static String formatDateTime(String dateTime) {
        Long millis = AppUtils.parseDateTime(dateTime);
        return millis == null ? dateTime : FormatUtils.formatDate(millis, "yyyy-MM-dd HH:mm");
    }

    // "yyyy-MM-dd HH:mm:ss" 显示为 "MM-dd HH:mm", 无法解析时原样返回
    public static String formatShortDateTime(String dateTime) {
        Long millis = AppUtils.parseDateTime(dateTime);
        return millis == null ? dateTime : FormatUtils.formatDate(millis, "MM-dd HH:mm");
    }
}
