package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundActivity;
import com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.MoneyFundModule;
import standin.TradeModule;

/** Money fund: the trade menu's 货币基金 lists the stand-in's funds; a subscription, agreed and within the cash, moves the cash into the fund and is a position row whose menu opens the fund's records and its redemption. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFundTest {
    @Test
    public void fundsAreListedAndASubscriptionIsRecorded() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000520", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000520"), "135790");
            trade.credit(account, "HKD", 50000, "入金");
            trade.credit(account, "USD", 12345678, "入金");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            // the trade menu (全部) and its 货币基金
            d.tradeMenu(main, "全部");
            AppDriver.popup().findViewWithTag(R.drawable.jc_img_money_fund).performClick();  // the 货币基金 item
            Activity fund = d.follow(main);
            assertEquals(MoneyFundActivity.class, fund.getClass());
            d.until("the funds and cash", () -> AppDriver.visibleText(fund).containsAll(List.of("港元货币市场基金", "美元货币市场基金", "HK0000MMF001", "50,000.00 HKD")));
            List<String> text;

            // the USD fund's tab: its 全部 fills the whole cash of 12,345,678 USD, written out in full
            DepositTest.tapRow(AppDriver.find(fund.getWindow().getDecorView(), "美元货币市场基金"));
            androidx.viewpager.widget.ViewPager pager = fund.findViewById(R.id.new_stock_pager);
            d.slide(pager);
            View usPage = ((FragmentActivity) fund).getSupportFragmentManager().getFragments().get(1).getView();
            usPage.findViewById(R.id.tv_buy_all).performClick();
            assertEquals("12345678", ((EditText) usPage.findViewById(R.id.et_amount)).getText().toString());
            DepositTest.tapRow(AppDriver.find(fund.getWindow().getDecorView(), "港元货币市场基金"));
            d.slide(pager);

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
            assertTrue(MoneyFundModule.orders(account).isEmpty());

            amount.setText("20000");
            page.findViewById(R.id.btn_confirm).performClick();
            d.until("the subscription", () -> fund.getString(R.string.str_order_submit_successful).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(30000.0, account.available("HKD"), 0.001);
            assertEquals(20000.0, MoneyFundModule.holdings(account).get("HKMMF"), 0.001);

            // the page's title row: 货币基金 and the back control, which closes the page
            assertTrue(AppDriver.visibleText(fund).contains(fund.getString(R.string.str_money_fund)));
            assertTrue(fund.findViewById(R.id.ib_back).isShown());
            // back on the trade tab, after its 刷新, the holding is a position row; its menu's 交易记录 lists the subscription, its
            // 赎回 opens the fund's redemption with the amount held
            fund.findViewById(R.id.ib_back).performClick();
            assertTrue(fund.isFinishing());
            main.findViewById(R.id.image_button_refresh).performClick();
            View row = d.until("the fund's position row", () -> AppDriver.find(main.getWindow().getDecorView(), "港元货币市场基金"));
            while (row.getId() != R.id.rl_table_first_boddy_item) row = (View) row.getParent();
            AppDriver.drag(row, -400);  // a finger drags the page up to the row
            assertTrue("the name cell reads on a light placeholder", HotListsTest.light(row));
            row.performClick();
            d.run(300);  // the menu laid out, so that the tap is checked where it shows
            AppDriver.popup().findViewById(R.id.ll_pos_transaction).performClick();
            Activity records = d.follow(main);
            assertEquals(MoneyFundRecordActivity.class, records.getClass());
            text = d.until("the subscription's record", () -> AppDriver.visibleText(records).containsAll(List.of("港元货币市场基金", "20000.0 HKD", "申购", "已确认"))
                    ? AppDriver.visibleText(records) : null);
            records.findViewById(R.id.ib_back).performClick();
            assertTrue(records.isFinishing());
            row.performClick();
            AppDriver.popup().findViewById(R.id.ll_pos_list_sell).performClick();
            Activity redeem = d.follow(main);
            assertTrue(redeem instanceof MoneyFundActivity);
            d.until("the amount held", () -> AppDriver.visibleText(redeem).contains("20,000.00 HKD"));
            assertTrue(d.server.unknownPaths.toString(), d.server.unknownPaths.isEmpty());
        }
    }
}
