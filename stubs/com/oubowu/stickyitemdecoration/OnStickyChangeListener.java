// Stand-in for StickyItemDecoration (oubowu) com.oubowu.stickyitemdecoration.OnStickyChangeListener (not served by Maven Central).
package com.oubowu.stickyitemdecoration;

public interface OnStickyChangeListener {

    /** The sticky header is shown, moved up by offset pixels (0 or negative) as the next header pushes it. */
    void onScrollable(int offset);

    /** No header row lies at or above the top of the list: hide the sticky header. */
    void onInVisible();
}
