package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.ixsaren.jcstock.ipo.NewSharesPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** The allotment message leads, through the broker login, to 新股申购, whose 中签查询 lists the allotment (84.2-3: its words). */
@RunWith(RobolectricTestRunner.class)
public class HitListTest {
    @Test
    public void hitQueryListsTheAllotment() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000782", "abc12345");
            TradeModule.Account account = IpoWithdrawTest.applied(driver, main, "13800000782");  // 1,000 of 02999
            TradeModule.of(driver.server).allot(account, true);  // 500, one lot
            account.tradePassword = "135790";

            Activity page = newSharePage(driver, main, account, "新股示例一 中签 500 股");

            // its 中签查询 tab: the allotment's row, one number allotted at 10.0 today
            DepositTest.tapRow(driver.until("the 中签查询 tab", () -> AppDriver.find(page.findViewById(R.id.indicator), "中签查询")));
            driver.slide(page.findViewById(R.id.pager_position));
            String today = java.time.LocalDate.now().toString().replace("-", "");
            driver.until("the allotment's row", () -> AppDriver.visibleText(page).containsAll(java.util.List.of("新股示例一02999", "10.0", today)));
            assertTrue(AppDriver.visibleText(page).toString(), AppDriver.visibleText(page).containsAll(java.util.List.of("新股示例一02999", "10.0", today)));
            // the amount paid headed by its own word, and neither 中签查询 nor 配号查询 shows a 查询 that does nothing
            assertTrue(AppDriver.visibleText(page).toString(), AppDriver.visibleText(page).contains("缴款金额"));
            assertTrue(AppDriver.find(page.findViewById(R.id.pager_position), "查询") == null);
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }

    /** 我的 → 消息 → 新股中签结果 → the allotment's message, as NewSharesRequestTest, and the broker login: 新股申购's page. */
    static Activity newSharePage(AppDriver driver, Activity main, TradeModule.Account account, String message) throws Exception {
        Activity login = brokerLogin(driver, main, message);
        HitTest.pickBroker(driver, login);
        return HitTest.logInTo(driver, login, account.number, NewSharesPurchaseActivity.class);
    }

    /** 我的 → 消息 → 新股中签结果 → the allotment's message: the broker login (no trade account loaded). */
    static Activity brokerLogin(AppDriver driver, Activity main, String message) throws Exception {
        return brokerLogin(driver, main, "新股中签结果", message);
    }

    /** 我的 → 消息 → the class title → its newest message, which holds message: the broker login (no trade account loaded). */
    static Activity brokerLogin(AppDriver driver, Activity main, String title, String message) throws Exception {
        main.findViewById(R.id.rd_bottom_me).performClick();
        driver.until("the me tab", () -> main.findViewById(R.id.ll_my_message).isShown());
        main.findViewById(R.id.ll_my_message).performClick();
        Activity centre = driver.follow(main);
        View kind = driver.until("the message class", () -> AppDriver.find(centre.findViewById(R.id.listView), title));
        ListView classes = centre.findViewById(R.id.listView);
        while (kind.getParent() != classes) kind = (View) kind.getParent();
        classes.performItemClick(kind, classes.getPositionForView(kind), 0);
        Activity messages = driver.follow(centre);
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) messages.findViewById(R.id.listView)).getRefreshableView();
        driver.until("the message", () -> AppDriver.visibleText(messages).stream().anyMatch(t -> t.contains(message)));
        rows.performItemClick(rows.getChildAt(2), 2, 0);
        Activity login = driver.follow(messages);
        assertEquals(BrokerLoginActivity.class, login.getClass());
        return login;
    }
}
