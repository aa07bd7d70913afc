// Stand-in for TimePickerDialog (jzxiang) com.jzxiang.pickerview.TimePickerDialog (not served by Maven Central), own code written from the callers: a dialog fragment with hour and minute wheels kept between the min and max times; sure reports the chosen time in milliseconds (on the day of the current time) to the callback.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) { dialog.type = type; return this; }
        public Builder setCallBack(OnDateSetListener listener) { dialog.listener = listener; return this; }
        public Builder setCancelStringId(String text) { dialog.cancelText = text; return this; }
        public Builder setSureStringId(String text) { dialog.sureText = text; return this; }
        public Builder setTitleStringId(String text) { dialog.titleText = text; return this; }
        public Builder setHourText(String text) { dialog.hourText = text; return this; }
        public Builder setMinuteText(String text) { dialog.minuteText = text; return this; }
        public Builder setCyclic(boolean cyclic) { dialog.cyclic = cyclic; return this; }
        public Builder setMinMillseconds(long millis) { dialog.minMillis = millis; return this; }
        public Builder setMaxMillseconds(long millis) { dialog.maxMillis = millis; return this; }
        public Builder setCurrentMillseconds(long millis) { dialog.currentMillis = millis; return this; }
        public Builder setThemeColor(int color) { dialog.themeColor = color; return this; }
        public Builder setWheelItemTextNormalColor(int color) { return this; }
        public Builder setWheelItemTextSelectorColor(int color) { return this; }
        public Builder setWheelItemTextSize(int sp) { return this; }

        public TimePickerDialog build() {
            return dialog;
        }
    }

    private Type type = Type.HOURS_MINS;
    private OnDateSetListener listener;
    private String cancelText = "Cancel", sureText = "OK", titleText = "", hourText = "", minuteText = "";
    private boolean cyclic = true;
    private long minMillis, maxMillis, currentMillis = System.currentTimeMillis();
    private int themeColor;

    private static int minutesOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int min = minMillis > 0 ? minutesOfDay(minMillis) : 0;
        final int max = maxMillis > 0 ? minutesOfDay(maxMillis) : 23 * 60 + 59;
        int current = Math.max(min, Math.min(max, minutesOfDay(currentMillis)));

        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        final NumberPicker hours = new NumberPicker(getActivity());
        final NumberPicker minutes = new NumberPicker(getActivity());
        hours.setMinValue(min / 60);
        hours.setMaxValue(max / 60);
        hours.setFormatter(v -> String.format("%02d%s", v, hourText));
        minutes.setMinValue(0);
        minutes.setMaxValue(59);
        minutes.setFormatter(v -> String.format("%02d%s", v, minuteText));
        hours.setWrapSelectorWheel(cyclic);
        minutes.setWrapSelectorWheel(cyclic);
        hours.setValue(current / 60);
        minutes.setValue(current % 60);
        NumberPicker.OnValueChangeListener keepInRange = (p, o, n) -> {
            int value = Math.max(min, Math.min(max, hours.getValue() * 60 + minutes.getValue()));
            hours.setValue(value / 60);
            minutes.setValue(value % 60);
        };
        hours.setOnValueChangedListener(keepInRange);
        minutes.setOnValueChangedListener(keepInRange);
        row.addView(hours);
        row.addView(minutes);

        TextView title = new TextView(getActivity());
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        if (themeColor != 0) title.setTextColor(themeColor);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);

        return new AlertDialog.Builder(getActivity())
                .setCustomTitle(title)
                .setView(row)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(sureText, (d, which) -> {
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(currentMillis);
                    c.set(Calendar.HOUR_OF_DAY, hours.getValue());
                    c.set(Calendar.MINUTE, minutes.getValue());
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    if (listener != null) listener.onDateSet(this, c.getTimeInMillis());
                })
                .create();
    }
}
