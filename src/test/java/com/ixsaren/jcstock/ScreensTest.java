package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.MoneyFundModule;
import standin.TradeModule;

/** The listed screens open from the places that start them and show their parts with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String PHONE = "13800000010";
    private AppDriver driver;

    @Test
    public void listedScreensOpenFromTheirStarters() throws Exception {
        try (AppDriver d = new AppDriver()) {
            driver = d;
            Activity main = d.logIn(PHONE, "abc12345");
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone(PHONE), "135790");
            TradeModule.of(d.server).credit(account, "HKD", 50000, "入金");
            MoneyFundModule.holdings(account).put("HKMMF", 20000.0);  // the user holds the HK money fund
            d.server.market.get("00700").options = true;  // options on 腾讯控股 are listed
            d.server.accounts.byPhone(PHONE).attributes.put("photoIdDue", "请于2027-01-31前补充照片ID");  // the broker asks for a photo ID
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.until("the trade home's photo-ID banner", () -> AppDriver.find(main.getWindow().getDecorView(), main.getString(R.string.str_go_replenish)));

            // the trade tab's settings button: the order re-confirm switch shows and stores the user's setting
            Activity settings = open(main, () -> main.findViewById(R.id.ib_trade_setting).performClick(), "TradeSettingActivity");
            assertTrue(settings.findViewById(R.id.iv_order_reconfirm).isSelected());
            settings.findViewById(R.id.iv_order_reconfirm).performClick();
            assertFalse(AppSession.getInstance().isTradeConfirmRemind());
            // the trade tab's photo-ID button, started for a result
            assertNotNull(open(main, () -> AppDriver.find(main.getWindow().getDecorView(), main.getString(R.string.str_go_replenish)).performClick(), "PhotoIDUploadActivity").findViewById(R.id.iv_upload_pic));
            // a money-fund position's buy and record actions (PositionListFragment): the fund's row on the trade tab opens its menu
            View fund = d.until("the fund's position row", () -> AppDriver.find(main.getWindow().getDecorView(), "港元货币市场基金"));
            while (fund.getId() != R.id.rl_table_first_boddy_item) fund = (View) fund.getParent();
            AppDriver.drag(fund, -400);  // a finger drags the page up to the row
            View row = fund;
            assertNotNull(open(main, () -> { row.performClick(); AppDriver.popup().findViewById(R.id.ll_pos_list_buy).performClick(); }, "MoneyFundActivity").findViewById(R.id.tab_layout));
            assertNotNull(open(main, () -> { row.performClick(); AppDriver.popup().findViewById(R.id.ll_pos_transaction).performClick(); }, "MoneyFundRecordActivity").findViewById(R.id.list_view));
            // portfolio analysis (message centre, trade home): the trade home's 盈亏分析, once the broker's bill answer gives its pages
            d.until("the portfolio analysis pages", () -> com.ixsaren.jcstock.common.GlobalState.channelCode != null);
            FragmentActivity pms = (FragmentActivity) open(main, () -> d.tradeMenu(main, main.getString(R.string.str_profit_loss_analysis)), "TradeAccountPmsActivity");
            assertTrue(AppDriver.visibleText(pms).containsAll(List.of(pms.getString(R.string.str_profit_loss_analysis), pms.getString(R.string.str_trading_record))));
            assertNotNull(pms.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.webview));
            // index options (quote list entry): the market tab's US page, its 美股期权; the option tabs fetch their lists from the stand-in
            main.findViewById(R.id.rd_bottom_stock).performClick();
            DepositTest.tapRow(d.until("the market tab's 美股", () -> AppDriver.find(main.getWindow().getDecorView(), "美股")));
            View usOption = d.until("the US page's 美股期权", () -> AppDriver.seen(AppDriver.find(main.getWindow().getDecorView(), main.getString(R.string.str_us_option))));
            Activity option = open(main, () -> DepositTest.tapRow(usOption), "OptionActivity");
            d.until("the option lists", () -> AppDriver.visibleText(option).contains("总成交量"));
            assertTrue(AppDriver.visibleText(option).contains("总成交量"));
            assertTrue(d.server.answeredPaths.contains("/stock/getOptionMarketList"));
            // the list of stocks to short (the US page's 沽空), and short selling of a stock (margin account) from its row's 申请借券沽空
            View usShort = AppDriver.seen(AppDriver.find(main.getWindow().getDecorView(), main.getString(R.string.str_short_stock)));
            Activity shorts = open(main, () -> DepositTest.tapRow(usShort), "ShortListActivity");
            assertTrue(((ListView) shorts.findViewById(R.id.recyclerView)).getAdapter() instanceof com.ixsaren.jcstock.hktrade.trade.shortstock.ShortStockListAdapter);
            ((View) d.until("the lendable 腾讯控股", () -> AppDriver.find(shorts.getWindow().getDecorView(), "腾讯控股")).getParent()).findViewById(R.id.header).performClick();
            View apply = d.until("the row's 申请借券沽空", () -> AppDriver.seen(AppDriver.find(shorts.getWindow().getDecorView(), shorts.getString(R.string.str_apply_for_stock_for_short))));
            assertNotNull(open(shorts, () -> DepositTest.tapRow(apply), "ApplyForShortActivity").findViewById(R.id.tv_stock_detail));
            // a stock's option chain (stock detail's 期权链), titled with the stock
            Activity detail = DepositTest.detail(d, main, "00700");
            View chain = d.until("the detail's 期权链", () -> AppDriver.seen(detail.findViewById(R.id.ll_stock_options)));
            assertTrue(AppDriver.visibleText(open(detail, chain::performClick, "OptionViewActivity")).contains("腾讯控股"));
            // the commission calculator shows the fee tips the stand-in answers; opened directly: nothing calls its only starter, PageRouter.openCommissionCalculator (PageRouter.java:1114)
            Activity calculator = open(main, () -> PageRouter.openCommissionCalculator(main), "CommissionCalculatorActivity");
            d.until("the fee tips", () -> ((TextView) calculator.findViewById(R.id.tv_tips)).getText().length() > 0);
            assertTrue(((TextView) calculator.findViewById(R.id.tv_tips)).getText().toString().startsWith("佣金0.03%"));
            // the crypto assessment opens on its first step; opened directly: nothing calls its only starter, PageRouter.openCryptoAssessment (PageRouter.java:152)
            assertNotNull(open(main, () -> PageRouter.openCryptoAssessment(main, new com.ixsaren.jcstock.busi.POJO.exchange.TargetCrypto()),
                    "CryptoAssessmentAcitivity").findViewById(R.id.tv_content));

            // account security (settings): the e-mail item shows the current address
            d.server.accounts.byPhone(PHONE).attributes.put("email", "wang@example.com");
            d.server.accounts.byPhone(PHONE).password = "";  // as a user signed up by a code, with no login password
            main.findViewById(R.id.rd_bottom_me).performClick();
            d.until("the user's e-mail", () -> "wang@example.com".equals(AppSession.getInstance().getUser().getEmail()));
            Activity setting = open(main, () -> d.until("我的's settings", () -> AppDriver.<View>seen(main.findViewById(R.id.ll_my_setting))).performClick(), "SystemSettingActivity");
            Activity security = open(setting, () -> setting.findViewById(R.id.rl_account_add_security).performClick(), "AccountSecurityActivity");
            Activity email = open(security, () -> security.findViewById(R.id.layout_edit_email).performClick(), "ChangeEmailActivity");
            assertTrue(AppDriver.visibleText(email).toString(), AppDriver.visibleText(email).contains(email.getString(R.string.str_cur_email) + " wa***@example.com"));
            // the login-password item of a user without one: its page enables the button at six characters
            Activity setPwd = open(security, () -> security.findViewById(R.id.layout_edit_login_pwd).performClick(), "SetLoginPwdActivity");
            assertFalse("完成 is off with the field empty", setPwd.findViewById(R.id.bt_login).isEnabled());
            ((EditText) setPwd.findViewById(R.id.et_password)).setText("Qa731");
            assertFalse(setPwd.findViewById(R.id.bt_login).isEnabled());
            ((EditText) setPwd.findViewById(R.id.et_password)).setText("Qa7319");
            assertTrue(setPwd.findViewById(R.id.bt_login).isEnabled());
            // with the SMS code sent to the phone, 完成 sets the password the next login takes
            ((EditText) setPwd.findViewById(R.id.et_password)).setText("");
            LoginPasswordTest.setPassword(d, setPwd, PHONE, "Sp8748wk");
            d.until("the page closed", setPwd::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(setPwd).getResultCode());
            Activity boot = LoginPasswordTest.logOut(d, main);
            assertEquals(MainActivity.class, d.follow(LoginPasswordTest.passwordLogin(d, boot, PHONE, "Sp8748wk")).getClass());
            assertTrue(d.server.unknownPaths.toString(), d.server.unknownPaths.isEmpty());
        }
    }

    /** Runs the starter's step and opens the screen it starts. */
    private Activity open(Activity from, Step step, String screen) throws Exception {
        step.run();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return driver.start(next);
    }

    private interface Step {
        void run() throws Exception;
    }
}
