package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.module.ipo.IPOListActivity;
import com.ixsaren.jcstock.module.ipo.NewStockPurchaseDetailsActivity2;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** IPO: the trade menus' IPO list shows the stand-in's offering; subscribing opens its purchase page with the lots and cash. */
@RunWith(RobolectricTestRunner.class)
public class IpoTest {

    /** Cash for the account: a deposit the stand-in has credited, posted as the app's transfer request does. */
    static void cash(AppDriver driver, String phone) throws Exception {
        String body = "{\"header\":{\"user_name\":\"" + driver.server.accounts.byPhone(phone).session + "\"},\"request_data\":{\"amount\":50000}}";
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + driver.server.httpHost() + "/exchange/exchangeTransfer").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /** Taps the clickable view that shows the word. */
    static void tap(Activity screen, String word) {
        View v = AppDriver.find(screen.getWindow().getDecorView(), word);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void ipoListShowsStandInsOfferingAndSubscribeOpensItsPurchasePage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000022", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000022");
            cash(driver, "13800000022");

            Activity list = driver.tradeEntry(main, "新股申购");
            assertEquals(IPOListActivity.class, list.getClass());
            driver.until("the offering", () -> AppDriver.visibleText(list).contains("新股示例一"));
            List<String> text = AppDriver.visibleText(list);
            // 最低认购: a lot's amount, 500 at 10.00 with the 1% levies
            assertTrue(text.toString(), text.contains("新股示例一") && text.contains("(02999.HK)") && text.contains("10.000") && text.contains("5050.00"));

            // 美股's 新股列表 lists the US offering open for application, 待上市 and 已上市 theirs, no tab a Hong Kong one
            tap(list, list.getString(R.string.str_stock_us));
            View open = driver.until("the US offering on 新股列表", () -> AppDriver.seen(AppDriver.find(list.getWindow().getDecorView(), "示例科技")));
            assertTrue("on the page shown", AppDriver.onScreen(open).left >= 0 && AppDriver.onScreen(open).right <= list.getWindow().getDecorView().getWidth());
            driver.until("待上市 and 已上市", () -> AppDriver.visibleText(list).containsAll(List.of("示例生物", "阿里巴巴")));
            assertTrue(AppDriver.visibleText(list).toString(), !AppDriver.visibleText(list).contains("新股示例一") && !AppDriver.visibleText(list).contains("(02999.US)"));
            tap(list, list.getString(R.string.str_HongKongShare));
            driver.until("the HK offering again", () -> AppDriver.visibleText(list).contains("新股示例一"));

            TextView subscribe = list.findViewById(R.id.tv_btn);
            assertEquals("认购", subscribe.getText().toString());
            assertTrue("认购 shows on the row", subscribe.isShown());
            subscribe.performClick();
            Activity purchase = driver.follow(list);
            assertEquals(NewStockPurchaseDetailsActivity2.class, purchase.getClass());
            NewStockBuyInfo info = (NewStockBuyInfo) purchase.getIntent().getSerializableExtra("info");
            assertEquals("02999", info.getCode());
            assertEquals(5, info.getCountList().size());  // the lots the stand-in offers, with their amounts
            driver.until("the cash", () -> AppDriver.visibleText(purchase).contains("50000.00港元"));
            assertTrue(AppDriver.visibleText(purchase).contains("50000.00港元"));  // the account's cash from the stand-in

            // tapping the first lot asks for the subscription protocol before anything is sent
            ListView lots = purchase.findViewById(R.id.lv_purchase_amount);
            SubscribeTest.shownRow(driver, lots, 1).performClick();
            driver.until("the protocol", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog2);
            assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog2 && ShadowDialog.getLatestDialog().isShowing());

            // with the broker account, 我的 shows its funds row with its words
            main.findViewById(R.id.rd_bottom_me).performClick();
            android.view.View funds = driver.until("the funds row", () -> {
                android.view.View v = main.findViewById(R.id.layout_funds);
                return v != null && v.isShown() && v.getHeight() > 0 ? v : null;
            });
            assertTrue(AppDriver.find(funds, main.getString(R.string.lay_n4_my_funds)) != null);
        }
    }
}
