// Stand-in for StickyItemDecoration (oubowu) com.oubowu.stickyitemdecoration.StickyHeadContainer (not served by Maven Central): holds the header view laid over the top of a list; StickyItemDecoration moves it and tells it which header row it stands for.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {

    public interface DataCallback {
        void onDataChange(int position);
    }

    private DataCallback dataCallback;
    private int dataPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataCallback callback) {
        dataCallback = callback;
    }

    /** Moves the header content up by -offset pixels. */
    public void scrollChild(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** Back to the unmoved position. */
    public void reset() {
        scrollChild(0);
    }

    /** The header row (adapter position) the container now shows; the callback fills it. */
    void showDataFor(int position) {
        if (position == dataPosition) return;
        dataPosition = position;
        if (dataCallback != null) dataCallback.onDataChange(position);
    }

    /** The height of the header content. */
    int getHeaderHeight() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null ? child.getHeight() : getHeight();
    }
}
