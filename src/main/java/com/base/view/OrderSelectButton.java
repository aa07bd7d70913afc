/*
 * A click toggles the checked flag, copies it into the view's selected state and reports the new
 * value through OnCallBackListener. A single OnDismissListener instance lets the filter popup
 * reset the button to unchecked, and optionally show the chosen text, without firing that
 * callback.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 委托列表的筛选按钮: 点击展开(选中)/收起, 通知监听者打开或关闭对应的筛选框;
 * 筛选框关闭或选定一项后通过 getOnDismissListener 让按钮恢复未选中, 选定时按钮显示所选文字.
 */
public class OrderSelectButton extends AppCompatTextView {

    public interface OnCallBackListener {
        void onCallBack(boolean isChecked);
    }

    public interface OnDismissListener {
        void onDismiss();

        void onSelected(String text);
    }

    private boolean checked;
    private OnCallBackListener callBackListener;

    /**
     * Its methods call setChecked directly rather than going through the click path, so closing
     * the popup never fires onCallBack back at the caller.
     */
    private final OnDismissListener onDismissListener = new OnDismissListener() {
        @Override
        public void onDismiss() {
            setChecked(false);
        }

        @Override
        public void onSelected(String text) {
            setText(text);
            setChecked(false);
        }
    };

    public OrderSelectButton(Context context) {
        this(context, null);
    }

    public OrderSelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setChecked(!checked);
            if (callBackListener != null) {
                callBackListener.onCallBack(checked);
            }
        });
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.callBackListener = listener;
    }

    /** The label shown before anything is picked. */
    public void setDefaultText(String text) {
        setText(text);
    }

    /** Shows a picked value without changing the checked state. */
    public void setTextContent(String text) {
        setText(text);
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    /**
     * The checked flag and the selected state are set together here, so selector drawables keyed
     * on state_selected follow the flag.
     */
    private void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }
}
