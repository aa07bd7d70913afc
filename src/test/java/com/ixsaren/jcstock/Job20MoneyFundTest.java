package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundActivity;
import com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundRecordActivity;
import com.ixsaren.jcstock.trade.totalMenus.TotalMenusPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.MoneyFundModule;
import standin.TradeModule;

/** Money fund (issue 20): the trade menu's 货币基金 lists the stand-in's funds; a subscription, agreed and within the cash, moves the cash into the fund and is listed in the fund's records. */
@RunWith(RobolectricTestRunner.class)
public class Job20MoneyFundTest {
    @Test
    public void fundsAreListedAndASubscriptionIsRecorded() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000520", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000520"), "135790");
            trade.credit(account, "HKD", 50000, "入金");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.until("the trade home", () -> main.findViewById(R.id.tv_photoid_btn));
            // the trade menu (全部) and its 货币基金
            new TotalMenusPopup(main, null, false, false).showAtLocation(main.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            d.run(300);
            AppDriver.popup().findViewWithTag(R.drawable.jc_img_money_fund).performClick();  // the 货币基金 item
            Activity fund = d.follow(main);
            assertEquals(MoneyFundActivity.class, fund.getClass());
            d.until("the funds and cash", () -> AppDriver.visibleText(fund).containsAll(List.of("港元货币市场基金", "美元货币市场基金", "HK0000MMF001", "50000.0 HKD")));
            List<String> text = AppDriver.visibleText(fund);
            assertTrue(text.toString(), text.containsAll(List.of("港元货币市场基金", "美元货币市场基金", "HK0000MMF001", "50000.0 HKD")));

            View page = ((FragmentActivity) fund).getSupportFragmentManager().getFragments().get(0).getView();
            EditText amount = page.findViewById(R.id.et_amount);
            // not agreed: refused on the page; more than the cash: refused by the broker
            amount.setText("20000");
            page.findViewById(R.id.btn_confirm).performClick();
            assertEquals(fund.getString(R.string.str_money_fund_agree_first), ShadowToast.getTextOfLatestToast());
            page.findViewById(R.id.cb_agree).performClick();
            amount.setText("60000");
            page.findViewById(R.id.btn_confirm).performClick();
            d.until("the broker's refusal", () -> "可用资金不足".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("可用资金不足", ShadowToast.getTextOfLatestToast());
            assertTrue(MoneyFundModule.orders(account).isEmpty());

            amount.setText("20000");
            page.findViewById(R.id.btn_confirm).performClick();
            d.until("the subscription", () -> fund.getString(R.string.str_order_submit_successful).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(fund.getString(R.string.str_order_submit_successful), ShadowToast.getTextOfLatestToast());
            assertEquals(30000.0, account.available("HKD"), 0.001);
            assertEquals(20000.0, MoneyFundModule.holdings(account).get("HKMMF"), 0.001);

            // the records page, opened as the money-fund position's 交易记录 opens it
            Activity records = d.start(new Intent(fund, MoneyFundRecordActivity.class));
            d.until("the subscription's record", () -> AppDriver.visibleText(records).containsAll(List.of("20000.0 HKD", "申购", "已确认")));
            text = AppDriver.visibleText(records);
            assertTrue(text.toString(), text.containsAll(List.of("港元货币市场基金", "20000.0 HKD", "申购", "已确认")));
            assertTrue(d.server.unknownPaths.toString(), d.server.unknownPaths.isEmpty());
        }
    }
}
