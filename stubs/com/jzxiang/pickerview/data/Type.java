// Stand-in for TimePickerDialog (jzxiang) com.jzxiang.pickerview.data.Type (not served by Maven Central): which wheels the time picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    HOURS_MINS
}
