// Stand-in for Android-PickerView (bigkoo) com.bigkoo.pickerview.TimePickerView (not served by Maven Central), own code written from the callers: wheels for the date/time fields switched on by setType, kept inside the range; submit reports the chosen Date and the view given to show(View).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final TimePickerView view;

        public Builder(Context context, OnTimeSelectListener listener) {
            view = new TimePickerView(context, listener);
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) { view.type = type; return this; }
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            view.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }
        public Builder setDividerColor(int color) { view.dividerColor = color; return this; }
        public Builder setSubCalSize(int sp) { view.subCalSize = sp; return this; }
        public Builder setTitleSize(int sp) { view.titleSize = sp; return this; }
        /**
         * Stored but never used here, while in the library it sets the size of the wheel text.
         */
        public Builder setContentSize(int sp) { view.contentSize = sp; return this; }
        public Builder setDate(Calendar date) { view.setDate(date); return this; }
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            view.start = startDate;
            view.end = endDate;
            return this;
        }
        public Builder setBgColor(int color) { view.bgColor = color; return this; }
        public Builder setTitleBgColor(int color) { view.titleBgColor = color; return this; }
        public Builder setTitleColor(int color) { view.titleColor = color; return this; }
        public Builder setCancelColor(int color) { view.cancelColor = color; return this; }
        public Builder setSubmitColor(int color) { view.submitColor = color; return this; }
        public Builder setTextColorCenter(int color) { view.textColorCenter = color; return this; }

        public TimePickerView build() {
            return view;
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, true, true, true};
    private String[] labels = {"", "", "", "", "", ""};
    private Calendar date = Calendar.getInstance();
    private Calendar start, end;
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final List<Integer> wheelFields = new ArrayList<>();

    TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        if (date != null) this.date = (Calendar) date.clone();
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        wheels.clear();
        wheelFields.clear();
        clamp(date);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) continue;
            NumberPicker wheel = newWheel(row);
            final int field = FIELDS[i];
            final String label = labels[i] == null ? "" : labels[i];
            // Month, day, hour, minute and second wheels always span their full ranges, so the day
            // wheel runs 1 to 31 in every month. A day past the month's end is cut back in the
            // change listener, and clamp pulls a date outside the range back in. The library
            // instead shrinks those wheels to the month's length and to the range.
            int min = field == Calendar.YEAR ? (start != null ? start.get(Calendar.YEAR) : 1900)
                    : field == Calendar.DAY_OF_MONTH ? 1 : 0;
            int max = field == Calendar.YEAR ? (end != null ? end.get(Calendar.YEAR) : 2100)
                    : field == Calendar.MONTH ? 11 : field == Calendar.DAY_OF_MONTH ? 31
                    : field == Calendar.HOUR_OF_DAY ? 23 : 59;
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setFormatter(value -> (field == Calendar.MONTH ? value + 1 : value) + label);
            wheel.setValue(date.get(field));
            wheel.setOnValueChangedListener((p, o, n) -> {
                int keepDay = date.get(Calendar.DAY_OF_MONTH);
                if (field == Calendar.DAY_OF_MONTH) {
                    date.set(field, Math.min(n, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    date.set(Calendar.DAY_OF_MONTH, 1);
                    date.set(field, n);
                    date.set(Calendar.DAY_OF_MONTH, Math.min(keepDay, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clamp(date);
                for (int w = 0; w < wheels.size(); w++) wheels.get(w).setValue(date.get(wheelFields.get(w)));
            });
            wheels.add(wheel);
            wheelFields.add(field);
        }
    }

    /** Keeps the date inside the range. */
    private void clamp(Calendar c) {
        if (start != null && c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (end != null && c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
    }

    @Override
    protected void returnData() {
        if (listener != null) listener.onTimeSelect(date.getTime(), clickView);
    }
}
