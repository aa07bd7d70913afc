/*
 * Checks the trade tab's asset card against a funded margin account on the server. It credits
 * 150000 HKD and freezes 30000 of it, opens the trade tab, and waits until both amounts are shown
 * and the global user agent ends with the account's bill list path. It then searches the fragment
 * tree for the trade home hosted by the holdings fragment and reads the card's fields through
 * text, which also requires each field to be shown. Finally it requires that the server met no
 * unknown request path.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.hktrade.home.HkTradeHomeFragment;
import com.ixsaren.jcstock.trade.pages.HoldingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** The trade tab's holdings page hosts the trade home, whose asset card shows the stand-in's assets, buying power and cash. */
@RunWith(RobolectricTestRunner.class)
public class TradeTabCashTest {
    @Test
    public void tradeTabShowsCashAndBuyingPower() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000519", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000519"), "135790");
            trade.credit(account, "HKD", 150000, "入金");
            // 150000 less the 30000 frozen gives 120,000.00, the figure expected for both buying
            // power and withdrawable cash; net assets stay at 150,000.00.
            account.frozen.put("HKD", 30000.0);  // held by an open buy
            main.findViewById(R.id.rd_bottom_trade).performClick();
            // The amounts and the bill path are awaited in one condition, so the assertions below
            // run only once both are in place.
            d.until("the account's assets and bill page", () -> AppDriver.visibleText(main).containsAll(java.util.List.of("150,000.00", "120,000.00"))
                    && GlobalState.userAgent.endsWith("/mining_fe/billList?account=" + account.number));
            HkTradeHomeFragment home = null;
            // The home is a child of the holdings fragment, not of the activity, so the search
            // goes two levels down; if several match, the last one found is kept.
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
                if (f instanceof HoldingsFragment)
                    for (Fragment c : f.getChildFragmentManager().getFragments())
                        if (c instanceof HkTradeHomeFragment) home = (HkTradeHomeFragment) c;
            assertTrue("the holdings page hosts the trade home", home != null && home.isVisible());
            // The margin figures are looked up inside the card's viewpager rather than across the
            // whole page.
            View card = home.getView().findViewById(R.id.viewpager);
            // the stand-in's account is a margin one: net assets, buying power and the cash that may be drawn
            assertEquals("港股融资账户(" + account.number + ")", text(home.getView(), R.id.tv_trade_title));
            assertEquals("150,000.00", text(card, R.id.tv_margin_netasset));
            assertEquals("120,000.00", text(card, R.id.tv_margin_mostbuy));
            assertEquals("120,000.00", text(card, R.id.tv_margin_withdrawal_fund));
            // the account's bill page, kept for the trade menu
            assertTrue(GlobalState.userAgent.endsWith("/mining_fe/billList?account=" + account.number));
            // Any request path the server did not recognise fails the test, and the list of those
            // paths is the failure message.
            assertTrue(d.server.unknownPaths.toString(), d.server.unknownPaths.isEmpty());
        }
    }

    /**
     * Requires the view to be shown before returning its text, so a hidden field with the right
     * value still fails; a missing id yields a null view and a NullPointerException.
     */
    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        assertTrue(view.isShown());
        return view.getText().toString();
    }
}
