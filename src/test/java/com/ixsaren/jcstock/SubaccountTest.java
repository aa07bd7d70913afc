/*
 * Checks the deposit route for funds held on the mainland. On the first pass, 存入港币 leads to the
 * sub-account page, where 领取子账户 claims a sub-account and shows the deposit page. On the second
 * pass the same account already has one, so 存入美元 lands on the deposit page directly. Each pass
 * waits for /deposit/getSubaccount to be answered before choosing, since the route depends on that
 * state.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixsaren.jcstock.deposit.deposit.DepositInfoFragment;
import com.ixsaren.jcstock.deposit.deposit.DepositSubaccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 资金在大陆's 存入港币 and 领取子账户 reach the deposit page with the sub-account; with it made, 存入美元 goes straight there. */
@RunWith(RobolectricTestRunner.class)
public class SubaccountTest {

    /** On the region page: 资金在大陆, 已有港币或美元, then the dialog's row of that word. */
    private static void mainland(AppDriver driver, Activity screen, String currency) throws Exception {
        // Taps the two rows on the region page, then the currency row in the latest dialog. The
        // wait retries while seen yields null, which is how it reports a view not yet on screen.
        DepositTest.tapRow(DepositTest.onScreen(driver, screen, "资金在大陆"));
        DepositTest.tapRow(DepositTest.onScreen(driver, screen, "已有港币或美元"));
        DepositTest.tapRow(driver.until("the dialog's " + currency,
                () -> AppDriver.seen(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), currency))));
    }

    @Test
    public void subaccountTakenLeadsToTheDepositPage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000781", "abc12345");
            // The returned broker account number reappears on the deposit page with an 888-
            // prefix.
            String number = DepositTest.brokerAccount(driver, main, "13800000781");
            Activity screen = driver.tradeEntry(main, "入金");
            // The route after the mainland choice depends on this answer, so the taps wait for it.
            driver.until("the sub-account state", () -> driver.server.answeredPaths.contains("/deposit/getSubaccount"));
            mainland(driver, screen, "存入港币");
            driver.until("the sub-account page", () -> DepositSubmitTest.top(screen) instanceof DepositSubaccountFragment);
            // The page's deposit text is also awaited, so the claim tap comes after the page has
            // asked for it.
            driver.until("the page's deposit text asked for", () -> driver.server.answeredPaths.contains("/deposit/getDepositeWenAn"));
            DepositTest.shown(screen, R.id.btn_get_account).performClick();  // 领取子账户
            driver.until("the deposit page with the sub-account", () -> DepositSubmitTest.top(screen) instanceof DepositInfoFragment
                    && AppDriver.visibleText(screen).contains("888-" + number));
            // The deposit page also names the receiving bank in both languages, separated by a
            // tab.
            assertTrue(AppDriver.visibleText(screen).toString(), AppDriver.visibleText(screen).contains("Example Bank (HK)\t(示例银行)"));

            // 关闭, then 入金 again: the account's sub-account is kept, and 存入美元 opens the deposit page at once
            DepositTest.shown(screen, R.id.tv_right_label).performClick();
            // Cleared so the next wait needs a fresh getSubaccount answer rather than the one from
            // the first pass.
            driver.server.answeredPaths.clear();
            Activity again = driver.tradeEntry(main, "入金");
            driver.until("the sub-account state", () -> driver.server.answeredPaths.contains("/deposit/getSubaccount"));
            // Extra run time after the answer, before the region taps.
            driver.run(500);
            mainland(driver, again, "存入美元");
            driver.until("the deposit page with the sub-account", () -> DepositSubmitTest.top(again) instanceof DepositInfoFragment
                    && AppDriver.visibleText(again).contains("888-" + number));
            View confirm = DepositSubmitTest.top(again).getView().findViewById(R.id.btn_confirm);
            // The notify-the-broker button must be visible; seen returns null for a view that is
            // not.
            assertTrue("已汇款，通知券商 shown", AppDriver.seen(confirm) != null);
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
