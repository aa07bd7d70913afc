/*
 * Builds a filter menu as a vertical stack: a 40dp tab row above a content frame. Children
 * declared in XML are moved into that frame beneath a translucent overlay, and the overlay hosts
 * the option view of the open tab. Each tab keeps its option view in its tag, and openIndex
 * records which tab is open, with -1 for none. Tab clicks toggle open and close, which keep tab
 * selection, overlay visibility and openIndex in step and report each change to the optional
 * listener. reset clears the tabs so a new set can be added.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 筛选菜单: 上方一排标签, 点击标签在下方内容之上展开该标签的选项视图(再点或点遮罩收起).
 * 布局里写在菜单中的子视图作为被遮住的内容.
 */
public class DropDownMenu extends LinearLayout {

    public interface OnMenuTabSelectListener {
        void onMenuTabSelect(int index, boolean opened);
    }

    private final LinearLayout tabBar;
    private final FrameLayout contentFrame;
    private final FrameLayout popupLayer;
    private final FrameLayout popupContainer;
    private OnMenuTabSelectListener listener;
    /**
     * -1 means no tab is open; open, close and setTabText all test this value.
     */
    private int openIndex = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        // The tab bar becomes child 0 and the content frame child 1; onFinishInflate depends on
        // these two coming first.
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40)));
        contentFrame = new FrameLayout(context);
        // Height 0 with weight 1 gives the content frame all the height left below the tab bar.
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        popupLayer = new FrameLayout(context);
        // Translucent black that dims the content behind the open options.
        popupLayer.setBackgroundColor(Color.parseColor("#66000000"));
        popupLayer.setVisibility(GONE);
        // Tapping the dimmed area outside the options closes the menu.
        popupLayer.setOnClickListener(v -> close());
        popupContainer = new FrameLayout(context);
        // Clickable so taps inside the options are consumed here and never reach the overlay's
        // close listener.
        popupContainer.setClickable(true);
        popupLayer.addView(popupContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        contentFrame.addView(popupLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    // 布局中的子视图移到遮罩下面作为内容
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructor added two children, so anything from index 2 on came from the XML. Each
        // is inserted at index 0 of the content frame, which keeps the overlay on top but reverses
        // XML order: children A, B end up as B, A, overlay.
        while (getChildCount() > 2) {
            View child = getChildAt(2);
            // Removed here first because a view can have only one parent.
            removeViewAt(2);
            contentFrame.addView(child, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnTabSelectListener(OnMenuTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * @param iconRes 标签右侧的图标, -1 表示没有
     * @param popupView 点击标签时展开的选项视图
     */
    public void addTab(String title, int iconRes, View popupView) {
        // Fixed at the current tab count and captured by the click lambda; the third addTab call
        // gets index 2.
        int index = tabBar.getChildCount();
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(ResourceUtils.getColor(getContext(), R.color.cor_public_text_title));
        tab.setSingleLine(true);
        tab.setText(title);
        // -1 is the no-icon marker; any other value is used as the end drawable resource.
        if (iconRes != -1) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        }
        // open reads the option view back from this tag, so popupView must be non-null.
        tab.setTag(popupView);
        tab.setOnClickListener(v -> {
            // Clicking the open tab closes it. Clicking another tab calls open directly, so the
            // listener gets the new tab's opened call without a closed call for the old one.
            if (openIndex == index) {
                close();
            } else {
                open(index);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the row.
        tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void open(int index) {
        View popupView = (View) tabBar.getChildAt(index).getTag();
        popupContainer.removeAllViews();
        // The view is detached from any current parent first, because adding a view that still has
        // a parent throws.
        if (popupView.getParent() instanceof ViewGroup) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        }
        popupContainer.addView(popupView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        popupLayer.setVisibility(VISIBLE);
        openIndex = index;
        // Selection is set on every tab, so only the open one shows as selected.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onMenuTabSelect(index, true);
        }
    }

    // 展开的标签显示选中的选项
    public void setTabText(String text) {
        // Does nothing while no tab is open.
        if (openIndex >= 0) {
            ((TextView) tabBar.getChildAt(openIndex)).setText(text);
        }
    }

    // 收起展开的选项
    public void close() {
        if (openIndex < 0) {
            return;
        }
        // The index is kept before openIndex is reset, so the listener still learns which tab
        // closed.
        int index = openIndex;
        tabBar.getChildAt(index).setSelected(false);
        popupLayer.setVisibility(GONE);
        // Detaches the option view so a later open can add it again.
        popupContainer.removeAllViews();
        openIndex = -1;
        if (listener != null) {
            listener.onMenuTabSelect(index, false);
        }
    }

    // 收起并移除所有标签, 之后重新 addTab
    public void reset() {
        // close runs first, while the open tab still exists, so it can be deselected and reported
        // before the tabs are removed.
        close();
        tabBar.removeAllViews();
    }
}
