package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.deposit.deposit.DepositInfoFragment;
import com.ixsaren.jcstock.deposit.depositnew.DepositChooseRegionActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deposit: from the trade menus' PageRouter call to the region, bank and receiving-account pages. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    /**
     * Logs in, opens the user's broker account at the stand-in as the last account-opening step does, and lets the
     * app fetch it as the trade tab's page does (FragmentTradeHtml.reloadTradePage); returns the account number.
     */
    static String brokerAccount(AppDriver driver, Activity main, String phone) throws Exception {
        String body = "{\"header\":{\"user_name\":\"" + driver.server.accounts.byPhone(phone).session + "\"},\"request_data\":{\"trans_pwd\":\"123456\"}}";
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + driver.server.httpHost() + "/account/accountNumber").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
        FundAccout account = new FundAccout();
        account.setPhone(phone);
        UserService2.getInstance(main).bindFundAccountWithCheck((callbacks.MessageListener) main, account);
        return driver.until("the broker account", () -> AppSession.getInstance().getFundAccount().getFundsAccount());
    }

    /** A stock's detail, opened from the home tab's search as a user does. */
    static Activity detail(AppDriver driver, Activity main, String code) throws Exception {
        return driver.follow(search(driver, main, code));
    }

    /** The home tab's search, where the stock's result row was tapped: it starts the stock's detail. */
    static Activity search(AppDriver driver, Activity main, String code) throws Exception {
        main.findViewById(R.id.rd_bottom_home).performClick();
        driver.until("the home tab's search button", () -> touchable(main, R.id.img_right_one)).performClick();
        Activity search = driver.follow(main);
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText(code);
        android.widget.ListView results = search.findViewById(R.id.lv_result);
        driver.until("the search's row", () -> results.getChildAt(0)).findViewById(R.id.ll_namecode).performClick();
        return search;
    }

    /** The last touchable view of that id on the screen with a width and a height, or null. */
    static View touchable(Activity screen, int id) {
        View found = null;
        for (View v : screen.getWindow().getDecorView().getTouchables()) if (v.getId() == id && v.getWidth() > 0 && v.getHeight() > 0) found = v;
        return found;
    }

    static View shown(Activity screen, int id) {
        View found = touchable(screen, id);
        assertTrue("a shown view " + id, found != null);
        return found;
    }

    /** The shown view reading that text, once it is on screen with a height. */
    static View onScreen(AppDriver driver, Activity screen, String text) throws Exception {
        return driver.until(text + " on screen", () -> AppDriver.seen(AppDriver.find(screen.getWindow().getDecorView(), text)));
    }

    /** Taps the row that holds the word, as a finger on the word does. */
    static void tapRow(View word) {
        View row = word;
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
    }

    static boolean within(View view, View outer) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == outer) return true;
        return false;
    }

    /** On 入金's region page, as a user does: opens 资金在香港 by its words unless its choices show, then taps its 存入港币. */
    static void depositHkd(AppDriver driver, Activity screen) throws Exception {
        View region = onScreen(driver, screen, "资金在香港");
        if (AppDriver.find(screen.getWindow().getDecorView(), "存入港币") == null) tapRow(region);
        tapRow(onScreen(driver, screen, "存入港币"));
    }

    @Test
    public void depositRegionLeadsToTheStandInsBankAndReceivingAccount() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000021", "abc12345");
            String number = brokerAccount(driver, main, "13800000021");
            // the trade tab, then a stock's detail, which asks for the funds account again: it stays an HK one, whose 入金 takes the region page
            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the trade home", () -> AppDriver.find(main.getWindow().getDecorView(), "入金"));
            driver.server.answeredPaths.clear();
            Activity detail = detail(driver, main, "00700");
            driver.until("the detail's funds account", () -> driver.server.answeredPaths.contains("/user/getFundsAccount"));
            driver.until("the detail's quote", () -> AppDriver.visibleText(detail).contains("腾讯控股(00700)"));
            detail.finish();
            Activity screen = driver.tradeEntry(main, "入金");
            assertTrue("an HK account", !AppSession.getInstance().isUsAccount());
            assertEquals(DepositChooseRegionActivity.class, screen.getClass());
            // the title row: the back icon, 入金 and 出入金记录
            View title = onScreen(driver, screen, "入金");
            assertTrue(AppDriver.sameRow(screen.findViewById(R.id.ib_back), title) && AppDriver.sameRow(onScreen(driver, screen, "出入金记录"), title));
            // each region's head row holds its words and its arrow, and opens its own choices, each a row with its word and arrow
            View hk = onScreen(driver, screen, "资金在香港");
            assertTrue(within(hk, screen.findViewById(R.id.ll_top_hk)) && within(screen.findViewById(R.id.ll_top_hk), screen.findViewById(R.id.ll_hk)));
            assertTrue(AppDriver.sameRow(screen.findViewById(R.id.iv_arrow_hk), screen.findViewById(R.id.ll_top_hk)) && screen.findViewById(R.id.iv_arrow_hk).getWidth() > 0);
            assertTrue("the choices closed", AppDriver.find(screen.getWindow().getDecorView(), "存入港币") == null);
            // 资金在大陆's 只有人民币 opens a dialog of the currencies it can go in, each a row holding its word
            tapRow(onScreen(driver, screen, "资金在大陆"));
            tapRow(onScreen(driver, screen, "只有人民币"));
            android.app.Dialog currencies = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            View other = driver.until("the dialog's 其他币种存入 on screen", () -> {
                View word = AppDriver.find(currencies.getWindow().getDecorView(), "其他币种存入");
                return word != null && word.getHeight() > 0 ? word : null;
            });
            assertTrue(within(other, currencies.findViewById(R.id.ll_other)));
            currencies.cancel();
            tapRow(onScreen(driver, screen, "资金在美国"));
            View usChoice = onScreen(driver, screen, "存入港币");
            assertTrue(within(usChoice, screen.findViewById(R.id.ll_choose_us_1)) && within(usChoice, screen.findViewById(R.id.ll_body_us)));
            tapRow(hk);
            View hkChoice = onScreen(driver, screen, "存入港币");
            assertTrue("资金在香港 closes 资金在美国", !screen.findViewById(R.id.ll_body_us).isShown());
            View row = screen.findViewById(R.id.ll_choose_hk_1);
            assertTrue(within(hkChoice, row) && within(row, screen.findViewById(R.id.ll_body_hk)) && within(row, screen.findViewById(R.id.ll_hk)));
            assertTrue(AppDriver.sameRow(AppDriver.find(row, android.widget.ImageView.class), row) && AppDriver.find(row, android.widget.ImageView.class).getWidth() > 0);
            depositHkd(driver, screen);
            driver.until("the banks", () -> AppDriver.visibleText(screen).contains("示例银行"));
            assertTrue(AppDriver.visibleText(screen).contains("示例银行"));

            shown(screen, R.id.ll_bank).performClick();
            driver.until("the receiving account", () -> AppDriver.visibleText(screen).contains("012-345-" + number));
            List<String> text = AppDriver.visibleText(screen);
            assertTrue(text.toString(), text.contains("012-345-" + number) && text.contains("EXAMHKHH"));
            Fragment top = null;
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) if (f.isVisible()) top = f;
            assertEquals(DepositInfoFragment.class, top.getClass());
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
