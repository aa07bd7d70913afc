/*
 * Checks that the index screen's title bar switches between the index list and its editing and
 * back. The test logs in, starts MarketIndexActivity by an explicit intent and waits until the
 * shared stock list snapshot is set. It then taps the right title label, which must read the edit
 * string, and waits for MarketIndexEditFragment to become visible. Next it taps the left label,
 * which must read the finish string, and waits for MarketIndexFragment to return. The try block
 * closes the AppDriver even when an assertion fails.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 大盘指数's 编辑 (tv_right_label) opens the index editing, whose 完成 (tv_left_label) returns to the list. */
@RunWith(RobolectricTestRunner.class)
public class IndexEditTest {

    @Test
    public void indexEditingOpensFromTheTitleBar() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000873", "abc12345");
            // nothing a user reaches starts it: its starter, the index strip's edit cell (adapter/MarketIndexAdapter.java:236-241), shows only
            // in OptionalStockListFragment's strip (StockListDelegateAdapter.java:116-117), which no screen holds
            FragmentActivity index = (FragmentActivity) d.start(new android.content.Intent(main, MarketIndexActivity.class));
            // The editing lists indices from GlobalState.stockListSnapshot, so the screen must not
            // be driven before some reply has filled it.
            d.until("the indices (which the editing lists)", () -> com.ixsaren.jcstock.common.GlobalState.stockListSnapshot != null);

            // The label is cast to TextView below, so this id must stay a text view in the title
            // bar.
            View edit = AppDriver.seen(index.findViewById(R.id.tv_right_label));
            assertEquals(index.getString(R.string.str_edit), ((android.widget.TextView) edit).getText().toString());
            edit.performClick();
            // The switch shows as a visible MarketIndexEditFragment inside the same activity, not
            // as a newly started activity.
            d.until("the index editing", () -> index.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MarketIndexEditFragment && f.isVisible()));
            // This gives the switch 300 ms to update the title bar before the edit label must be
            // hidden.
            d.run(300);
            assertFalse(edit.isShown());
            // While editing, the left label carries the finish string and is the only way back
            // that the test uses.
            View done = AppDriver.seen(index.findViewById(R.id.tv_left_label));
            assertEquals(index.getString(R.string.str_finish), ((android.widget.TextView) done).getText().toString());
            done.performClick();
            // Returning is recognised by MarketIndexFragment being visible again.
            d.until("the index list again", () -> index.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MarketIndexFragment && f.isVisible()));
            d.run(300);
            // Back on the list, the edit label that was hidden during editing must be shown again.
            assertTrue(AppDriver.seen(edit) != null);
        }
    }
}
