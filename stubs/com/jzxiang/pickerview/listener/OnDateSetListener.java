// Stand-in for TimePickerDialog (jzxiang) com.jzxiang.pickerview.listener.OnDateSetListener (not served by Maven Central): told the chosen time when the dialog's sure button is pressed.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
