/*
 * Names date-time patterns; DateUtils passes the chosen pattern to SimpleDateFormat.
 */
package com.android.base.develop.utils.other;

/**
 * 日期格式.
 */
public enum DateStyle {

    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss");

    private final String pattern;

    DateStyle(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
