// Stand-in for Android-PickerView (bigkoo) com.bigkoo.pickerview.OptionsPickerView (not served by Maven Central), own code written from the callers: up to three linked wheels of items (shown by toString); submit reports the selected indexes and the view given to show(View).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final OptionsPickerView<Object> view;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
            this.view = new OptionsPickerView<>(context, listener);
        }

        public Builder setTitleText(String text) { view.titleText = text == null ? "" : text; return this; }
        public Builder setSubCalSize(int sp) { view.subCalSize = sp; return this; }
        public Builder setTitleSize(int sp) { view.titleSize = sp; return this; }
        /**
         * Like setTextColorCenter below, this value is stored but never reaches the wheels here,
         * while the library uses it for the size of the wheel text.
         */
        public Builder setContentTextSize(int sp) { view.contentSize = sp; return this; }
        public Builder setDividerColor(int color) { view.dividerColor = color; return this; }
        /** Colour of the dimmed screen behind the picker. */
        public Builder setBackgroundId(int color) { view.backgroundId = color; return this; }
        public Builder setBgColor(int color) { view.bgColor = color; return this; }
        public Builder setTitleBgColor(int color) { view.titleBgColor = color; return this; }
        public Builder setTitleColor(int color) { view.titleColor = color; return this; }
        public Builder setCancelColor(int color) { view.cancelColor = color; return this; }
        public Builder setSubmitColor(int color) { view.submitColor = color; return this; }
        public Builder setTextColorCenter(int color) { view.textColorCenter = color; return this; }
        /**
         * The flag is ignored, and texts appends each label to every item. The library, given
         * true, shows a label only beside the selected item.
         */
        public Builder isCenterLabel(boolean centerLabel) { return this; }
        public Builder setLabels(String label1, String label2, String label3) {
            view.labels = new String[]{label1, label2, label3};
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> OptionsPickerView<T> build() {
            return (OptionsPickerView) view;
        }
    }

    private final OnOptionsSelectListener listener;
    private String[] labels = {"", "", ""};
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final int[] selected = new int[3];
    private NumberPicker wheel1, wheel2, wheel3;

    OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
        selected[1] = 0;
        selected[2] = 0;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        wheel1 = newWheel(row);
        wheel2 = items2 != null ? newWheel(row) : null;
        wheel3 = items3 != null ? newWheel(row) : null;
        // The lists may have grown since setPicker (callers hand over lists they fill later).
        fill(wheel1, texts(items1, 0), selected[0]);
        wheel1.setOnValueChangedListener((p, o, n) -> refreshLinked(0, 0));
        if (wheel2 != null) wheel2.setOnValueChangedListener((p, o, n) -> refreshLinked(wheel2.getValue(), 0));
        refreshLinked(selected[1], selected[2]);
    }

    private void refreshLinked(int second, int third) {
        int first = wheel1.getValue();
        if (wheel2 != null) {
            fill(wheel2, texts(first < items2.size() ? items2.get(first) : null, 1), second);
        }
        if (wheel3 != null) {
            List<List<T>> column = first < items3.size() ? items3.get(first) : null;
            int two = wheel2 != null ? wheel2.getValue() : 0;
            fill(wheel3, texts(column != null && two < column.size() ? column.get(two) : null, 2), third);
        }
    }

    private String[] texts(List<T> list, int column) {
        if (list == null) return new String[0];
        String label = labels[column] == null ? "" : labels[column];
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = String.valueOf(list.get(i)) + label;
        return out;
    }

    @Override
    protected void returnData() {
        if (items1.isEmpty()) return;
        selected[0] = wheel1.getValue();
        selected[1] = wheel2 != null ? wheel2.getValue() : 0;
        selected[2] = wheel3 != null ? wheel3.getValue() : 0;
        if (listener != null) listener.onOptionsSelect(selected[0], selected[1], selected[2], clickView);
    }
}
