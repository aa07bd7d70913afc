package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.TradeModule;

/** Issue 10: the listed screens open from the places that start them and show their parts with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class Job10ScreensTest {
    private static final String PHONE = "13800000010";
    private AppDriver driver;

    @Test
    public void listedScreensOpenFromTheirStarters() throws Exception {
        try (AppDriver d = new AppDriver()) {
            driver = d;
            Activity main = d.logIn(PHONE, "abc12345");
            TradeModule.of(d.server).openAccount(d.server.accounts.byPhone(PHONE), "135790");
            d.server.accounts.byPhone(PHONE).attributes.put("photoIdDue", "请于2027-01-31前补充照片ID");  // the broker asks for a photo ID
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.until("the trade home's photo-ID banner", () -> AppDriver.find(main.getWindow().getDecorView(), main.getString(R.string.str_go_replenish)));
            MarketBean tencent = new MarketBean();
            tencent.setCode("00700");
            tencent.setName("腾讯控股");

            // the trade tab's settings button: the order re-confirm switch shows and stores the user's setting
            Activity settings = open(main, () -> main.findViewById(R.id.ib_trade_setting).performClick(), "TradeSettingActivity");
            assertTrue(settings.findViewById(R.id.iv_order_reconfirm).isSelected());
            settings.findViewById(R.id.iv_order_reconfirm).performClick();
            assertFalse(AppSession.getInstance().isTradeConfirmRemind());
            // the trade tab's photo-ID button, started for a result
            assertNotNull(open(main, () -> AppDriver.find(main.getWindow().getDecorView(), main.getString(R.string.str_go_replenish)).performClick(), "PhotoIDUploadActivity").findViewById(R.id.iv_upload_pic));
            // a money-fund position's buy and record actions (PositionListFragment)
            assertNotNull(open(main, () -> PageRouter.openMoneyFund(main, "HK", true), "MoneyFundActivity").findViewById(R.id.tab_layout));
            assertNotNull(open(main, () -> main.startActivity(new Intent(main, com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundRecordActivity.class)),
                    "MoneyFundRecordActivity").findViewById(R.id.list_view));
            // portfolio analysis (message centre, trade home): two PMS pages under their tabs
            FragmentActivity pms = (FragmentActivity) open(main, () -> PageRouter.openTradeAccountPms(main, "T_HKD"), "TradeAccountPmsActivity");
            assertTrue(AppDriver.visibleText(pms).containsAll(List.of(pms.getString(R.string.str_profit_loss_analysis), pms.getString(R.string.str_trading_record))));
            assertNotNull(pms.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.webview));
            // index options (quote list entry): the option tabs fetch their lists from the stand-in
            Activity option = open(main, () -> PageRouter.openOption(main), "OptionActivity");
            d.until("the option lists", () -> AppDriver.visibleText(option).contains("总成交量"));
            assertTrue(AppDriver.visibleText(option).contains("总成交量"));
            assertTrue(d.server.answeredPaths.contains("/stock/getOptionMarketList"));
            // a stock's option chain (stock detail), titled with the stock
            assertTrue(AppDriver.visibleText(open(main, () -> PageRouter.openOptionView(main, tencent), "OptionViewActivity")).contains("腾讯控股"));
            // short selling of a stock (margin account) and the list of stocks to short
            assertNotNull(open(main, () -> PageRouter.openShortSelling(main, tencent), "ApplyForShortActivity").findViewById(R.id.tv_stock_detail));
            Activity shorts = open(main, () -> PageRouter.openShortList(main), "ShortListActivity");
            assertTrue(((ListView) shorts.findViewById(R.id.recyclerView)).getAdapter() instanceof com.ixsaren.jcstock.hktrade.trade.shortstock.ShortStockListAdapter);
            // the commission calculator shows the fee tips the stand-in answers
            Activity calculator = open(main, () -> PageRouter.openCommissionCalculator(main), "CommissionCalculatorActivity");
            d.until("the fee tips", () -> ((TextView) calculator.findViewById(R.id.tv_tips)).getText().length() > 0);
            assertTrue(((TextView) calculator.findViewById(R.id.tv_tips)).getText().toString().startsWith("佣金0.03%"));
            // the crypto assessment opens on its first step
            assertNotNull(open(main, () -> PageRouter.openCryptoAssessment(main, new com.ixsaren.jcstock.busi.POJO.exchange.TargetCrypto()),
                    "CryptoAssessmentAcitivity").findViewById(R.id.tv_content));

            // account security (settings): the e-mail item shows the current address
            d.server.accounts.byPhone(PHONE).attributes.put("email", "wang@example.com");
            main.findViewById(R.id.rd_bottom_me).performClick();
            d.until("the user's e-mail", () -> "wang@example.com".equals(AppSession.getInstance().getUser().getEmail()));
            Activity security = d.start(new Intent(main, com.ixsaren.jcstock.account.AccountSecurityActivity.class));
            Activity email = open(security, () -> security.findViewById(R.id.layout_edit_email).performClick(), "ChangeEmailActivity");
            assertTrue(AppDriver.visibleText(email).toString(), AppDriver.visibleText(email).contains(email.getString(R.string.str_cur_email) + " wa***@example.com"));
            // the login-password item of a user without one: its page enables the button at six characters
            Activity setPwd = open(security, () -> security.startActivityForResult(new Intent(security, com.ixsaren.jcstock.ui.login.SetLoginPwdActivity.class)
                    .putExtra("mobilePhoneNumber", PHONE).putExtra("areaCountryCode", "86"), 1), "SetLoginPwdActivity");
            ((EditText) setPwd.findViewById(R.id.et_password)).setText("Qa731");
            assertFalse(setPwd.findViewById(R.id.bt_login).isEnabled());
            ((EditText) setPwd.findViewById(R.id.et_password)).setText("Qa7319");
            assertTrue(setPwd.findViewById(R.id.bt_login).isEnabled());
            assertTrue(d.server.unknownPaths.toString(), d.server.unknownPaths.isEmpty());
        }
    }

    /** Runs the starter's step and opens the screen it starts. */
    private Activity open(Activity from, Runnable step, String screen) throws Exception {
        step.run();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return driver.start(next);
    }
}
