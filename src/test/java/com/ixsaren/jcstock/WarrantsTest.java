/*
 * Drives the HK market page's derivative lists through their buttons and reads each list's order
 * straight from its adapter. After login, the stock tab is searched for the expandable list whose
 * adapter is the HK market adapter, and the buttons row is built from its group 1. The warrants
 * list is then sorted by price, filtered by issuer and searched for its underlying, and the same
 * buttons row later opens the CBBC list. The codes helper finds the first WarrantListAdapter on a
 * screen, so every order check reflects the data the list holds, not which rows happen to be laid
 * out.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ixsaren.jcstock.adapter.HkExpandableMarketAdapter;
import com.ixsaren.jcstock.quotation.HKCbbcNewActivity;
import com.ixsaren.jcstock.quotation.HKQuotationWarrantNewActivity;
import com.ixsaren.jcstock.quotation.WarrantListAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The warrant and CBBC lists opened from the HK market page's own buttons, sorted by a tapped column; filtered by issuer, and an underlying found by search. */
@RunWith(RobolectricTestRunner.class)
public class WarrantsTest {

    @Test
    public void hkPageOpensWarrantAndCbbcListsWithTheStandInsDerivativesSortedByTappedColumn() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000144", "abc12345");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            ExpandableListView list = driver.until("the HK page", () -> find(main.getWindow().getDecorView()));
            // group 1's row holds the new-stock, margin, warrant and CBBC buttons
            View buttons = list.getExpandableListAdapter().getChildView(1, 0, false, null, list);

            buttons.findViewById(R.id.rl_stock_warrents).performClick();
            Activity warrants = driver.follow(main);
            assertEquals(HKQuotationWarrantNewActivity.class, warrants.getClass());
            // The order is checked only once both warrants are in the adapter, since an earlier
            // read could see a partial list.
            driver.until("the warrants", () -> codes(warrants).size() == 2);
            assertTrue(AppDriver.visibleText(warrants).contains("腾控摩通购A"));
            assertEquals(List.of("12345", "13579"), codes(warrants));
            // the price column: first tap ascending (the put at 0.18 first), second tap descending
            warrants.findViewById(R.id.tv_lastPx).performClick();
            // The two taps must come in this order: the first sorts ascending, so 13579 moves
            // ahead of 12345, and the second reverses that.
            driver.until("the ascending list", () -> codes(warrants).equals(List.of("13579", "12345")));
            assertEquals(List.of("13579", "12345"), codes(warrants));
            warrants.findViewById(R.id.tv_lastPx).performClick();
            driver.until("the descending list", () -> codes(warrants).equals(List.of("12345", "13579")));
            assertEquals(List.of("12345", "13579"), codes(warrants));

            // the issuer filter lists the stand-in's issuers; 摩通 leaves its one warrant
            View tab = AppDriver.find(warrants.getWindow().getDecorView(), warrants.getString(R.string.str_issuers));
            while (!tab.isClickable()) tab = (View) tab.getParent();
            tab.performClick();
            View issuer = driver.until("the issuers", () -> AppDriver.find(warrants.getWindow().getDecorView(), "摩通"));
            while (!(issuer.getParent() instanceof android.widget.ListView)) issuer = (View) issuer.getParent();
            android.widget.ListView issuers = (android.widget.ListView) issuer.getParent();
            // The position comes from the ListView itself, so the tap reaches the list's
            // item-click listener just as a finger on that row would.
            issuers.performItemClick(issuer, issuers.getPositionForView(issuer), 0);
            driver.until("摩通's warrant", () -> codes(warrants).equals(List.of("12345")));
            assertEquals(List.of("12345"), codes(warrants));

            // a search for the underlying finds 腾讯控股; its derivatives' page (opened on its warrants tab, as the warrant search asks)
            // lists them under its quote, with no blank control
            warrants.findViewById(R.id.view_search).performClick();
            Activity search = driver.follow(warrants);
            ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("腾讯");
            View found = driver.until("腾讯控股 found", () -> AppDriver.find(search.findViewById(R.id.lv_result), "腾讯控股"));
            while (found.getId() != R.id.ll_namecode) found = (View) found.getParent();
            found.performClick();
            Activity derivatives = driver.follow(search);
            assertEquals(com.ixsaren.jcstock.quotation.CbbcWarrantsNewActivity.class, derivatives.getClass());
            driver.until("its warrants and quote", () -> codes(derivatives).size() == 2 && !"- -".equals(((android.widget.TextView) derivatives.findViewById(R.id.tv_price)).getText().toString()));
            // Page 0 of the pager is the warrants tab, the one the warrant search asks for.
            assertEquals(0, ((androidx.viewpager.widget.ViewPager) derivatives.findViewById(R.id.new_stock_pager)).getCurrentItem());
            assertEquals(List.of("12345", "13579"), codes(derivatives));
            assertTrue(((android.widget.TextView) derivatives.findViewById(R.id.tv_price)).getText().length() > 0);
            // The check passes whether the selector view is missing from the layout or present but
            // hidden.
            assertTrue("no blank selector buttons", derivatives.findViewById(R.id.osb_1) == null || !derivatives.findViewById(R.id.osb_1).isShown());

            // The buttons row was built against main's list, so the CBBC screen is followed from
            // main rather than from the derivatives page.
            buttons.findViewById(R.id.rl_stock_bullbear).performClick();
            Activity cbbc = driver.follow(main);
            assertEquals(HKCbbcNewActivity.class, cbbc.getClass());
            driver.until("the CBBCs", () -> codes(cbbc).size() == 2);
            assertTrue(AppDriver.visibleText(cbbc).contains("腾控瑞银牛C"));
            assertEquals(List.of("56789", "61234"), codes(cbbc));
        }
    }

    /** The codes of the rows the screen's list holds, in order. */
    private static List<String> codes(Activity screen) {
        List<String> out = new java.util.ArrayList<>();
        // The screen must hold a list backed by a WarrantListAdapter, and codes come back in
        // adapter order, sorted or filtered as the list currently is.
        WarrantListAdapter a = rows(screen.getWindow().getDecorView());
        for (int i = 0; i < a.getCount(); i++) out.add(a.getItem(i).getCode());
        return out;
    }

    private static WarrantListAdapter rows(View view) {
        if (view instanceof android.widget.ListView) {
            android.widget.ListAdapter a = ((android.widget.ListView) view).getAdapter();
            // A ListView with header or footer views wraps its adapter, so the wrapped one is
            // unwrapped before the type check.
            if (a instanceof android.widget.HeaderViewListAdapter) a = ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter();
            if (a instanceof WarrantListAdapter) return (WarrantListAdapter) a;
        }
        // A ListView is also a ViewGroup, so when its own adapter doesn't match, its children are
        // searched too; the depth-first search returns the first match.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WarrantListAdapter found = rows(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static ExpandableListView find(View view) {
        // Only the HK market page's expandable list qualifies, so other expandable lists on the
        // tab are skipped; null while none is in the tree.
        if (view instanceof ExpandableListView && ((ExpandableListView) view).getExpandableListAdapter() instanceof HkExpandableMarketAdapter)
            return (ExpandableListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExpandableListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
