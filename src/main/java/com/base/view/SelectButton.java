/*
 * A click selects the button, or deselects it where allowed, and reports the new state to
 * OnSelectListener; setSelect and clearSelect change the state without notifying. Deselection is
 * refused under setOnly, or when the group reports one selected item or fewer.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * 可选中的文字按钮: 点击切换选中状态并通知监听者.
 * 单选(setOnly)的按钮再次点击不会取消; 属于一组的按钮至少保留一个选中.
 */
public class SelectButton extends AppCompatTextView {

    public interface OnSelectListener {
        void onSelectChanged(SelectButton view, boolean select);
    }

    /** 按钮所在的组, 提供组内当前选中的项 */
    public interface ProviderGroup {
        List<Object> selectedItems();
    }

    private boolean only;
    private OnSelectListener listener;
    private ProviderGroup group;

    public SelectButton(Context context) {
        this(context, null);
    }

    public SelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (isSelected()) {
                // The group count is read before this button is cleared. For example, two selected
                // items allow deselecting, while one means this button is the last and stays
                // selected.
                if (only || (group != null && group.selectedItems().size() <= 1)) {
                    return;
                }
                setSelected(false);
            } else {
                setSelected(true);
            }
            if (listener != null) {
                listener.onSelectChanged(this, isSelected());
            }
        });
    }

    // 单选: 选中后再点击不会取消
    public void setOnly(boolean only) {
        this.only = only;
    }

    public void setOnSelectLister(OnSelectListener listener, ProviderGroup group) {
        this.listener = listener;
        this.group = group;
    }

    // 设为选中, 不通知监听者
    public void setSelect() {
        setSelected(true);
    }

    // 取消选中, 不通知监听者
    public void clearSelect() {
        setSelected(false);
    }
}
