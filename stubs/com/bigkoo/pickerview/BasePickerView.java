// Stand-in for Android-PickerView (bigkoo) com.bigkoo.pickerview.view.BasePickerView (not served by Maven Central), own code written from the callers: a bottom dialog with a title bar (cancel, title, submit) above the wheel columns of a subclass.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    private Dialog dialog;
    /** The view passed to show(View); handed back to the select listener. */
    protected View clickView;

    String titleText = "", submitText = "确定", cancelText = "取消";
    int subCalSize = 17, titleSize = 18, contentSize = 18;
    int titleColor = 0xff000000, submitColor = 0xff057dff, cancelColor = 0xff057dff;
    int titleBgColor = 0xfff5f5f5, bgColor = 0xffffffff, backgroundId = 0x60000000;
    int dividerColor = 0xffd5d5d5, textColorCenter = 0xff2a2a2a;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Adds the wheel columns to the row below the title bar. */
    protected abstract void buildWheels(LinearLayout row);

    /** The submit button was pressed; report the current choice. */
    protected abstract void returnData();

    /**
     * Wheels here are plain NumberPickers, and contentSize, textColorCenter and dividerColor never
     * reach them; dividerColor only colours the line under the title bar. The library draws its
     * own wheels in that text size and those colours.
     */
    protected NumberPicker newWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Puts the given texts into a wheel and keeps the selected index inside it. */
    protected static void fill(NumberPicker wheel, String[] texts, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(texts.length - 1, 0));
        wheel.setDisplayedValues(texts.length == 0 ? new String[]{""} : texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        wheel.setEnabled(texts.length > 0);
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        dismiss();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(cancelText, cancelColor, subCalSize);
        TextView title = barText(titleText, titleColor, titleSize);
        TextView submit = barText(submitText, submitColor, subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        View line = new View(context);
        line.setBackgroundColor(dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        buildWheels(row);
        root.addView(row);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(bgColor));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the alpha byte of backgroundId is used, as the dim amount: the default
            // 0x60000000 gives 0x60 / 255 ≈ 0.38. The library paints the whole colour over the
            // screen behind the picker.
            window.setDimAmount(((backgroundId >>> 24) & 0xff) / 255f);
        }
        dialog.show();
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
