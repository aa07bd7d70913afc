/*
 * Keeps one sort state and shows it as a themed arrow drawable on the right of the text. The state
 * changes in two ways: a tap advances it and then calls the single registered listener, while
 * setDefaultSortType and reset only redraw. Every path ends in updateArrow, so the icon always
 * matches the field.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 列表表头的排序文字: 点击依次切换 降序 -> 升序 -> 不排序, 右侧箭头显示当前状态, 切换后通知监听者.
 */
public class SortingTextView extends AppCompatTextView {

    public enum SortingType {
        NORMAL, UP, DOWN
    }

    public interface SortingListener {
        void onSortingChanged(SortingType sortingType);
    }

    /**
     * Starts at NORMAL, so the arrow drawn during construction is the neutral one.
     */
    private SortingType sortingType = SortingType.NORMAL;
    private SortingListener listener;

    public SortingTextView(Context context) {
        this(context, null);
    }

    public SortingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drawn once here so that a freshly inflated view shows the NORMAL icon before any click.
        updateArrow();
        setOnClickListener(v -> {
            if (sortingType == SortingType.NORMAL) {
                sortingType = SortingType.DOWN;
            } else if (sortingType == SortingType.DOWN) {
                sortingType = SortingType.UP;
            } else {
                sortingType = SortingType.NORMAL;
            }
            // The arrow is redrawn before the listener runs, so a listener that inspects the view
            // already sees the new icon.
            updateArrow();
            if (listener != null) {
                listener.onSortingChanged(sortingType);
            }
        });
    }

    public void setSortingLister(SortingListener listener) {
        this.listener = listener;
    }

    // 显示给定的排序状态, 不通知监听者
    public void setDefaultSortType(SortingType type) {
        // A null type falls back to NORMAL, so updateArrow never meets an unknown state.
        sortingType = type == null ? SortingType.NORMAL : type;
        updateArrow();
    }

    // 恢复为不排序, 不通知监听者
    public void reset() {
        setDefaultSortType(SortingType.NORMAL);
    }

    private void updateArrow() {
        int arrow;
        if (sortingType == SortingType.UP) {
            arrow = R.drawable.jc_icon_sorting_up;
        } else if (sortingType == SortingType.DOWN) {
            arrow = R.drawable.jc_icon_sorting_down;
        } else {
            arrow = R.drawable.jc_icon_sorting_normal;
        }
        // The drawable id goes through ResourceUtils.getThemedResId and is placed in the right
        // slot; the zeros leave the other three slots empty.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceUtils.getThemedResId(arrow), 0);
    }
}
