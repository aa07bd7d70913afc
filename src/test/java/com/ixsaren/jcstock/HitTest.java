package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixsaren.jcstock.common.PageRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.TradeModule;

/** IPO: after the stand-in's allotment, the broker login lists the hit on NewStockHitActivity. */
@RunWith(RobolectricTestRunner.class)
public class HitTest {
    @Test
    public void brokerLoginListsTheAllottedIpo() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000422", "abc12345");
            TradeModule.Account account = IpoWithdrawTest.applied(driver, main, "13800000422");
            TradeModule.of(driver.server).allot(account, true);  // 500 of the 1,000 applied for
            account.tradePassword = "135790";

            // no tap opens it so: the hits are asked only without an action (BrokerLoginActivity.java:439), ads and messages pass 100 or 101, and the IPO pages' entries are hidden (NewSharesInfoActivity.java:103)
            PageRouter.openBrokerLogin(main, null, null);
            Activity login = driver.start(shadowOf(main).getNextStartedActivity());
            assertEquals(BrokerLoginActivity.class, login.getClass());

            // the broker is picked from BrokerListActivity, which lists the stand-in's brokers and stores the choice on pause
            pickBroker(driver, login);
            assertTrue(AppDriver.visibleText(login).contains("证券经纪"));

            Activity hits = logInTo(driver, login, account.number, NewStockHitActivity.class);
            driver.until("the hit", () -> AppDriver.visibleText(hits).toString().contains("新股示例一(02999)"));
            String line = AppDriver.visibleText(hits).toString();
            assertTrue(line, line.contains("新股示例一(02999) 数量500股，成交金额：5000.00元"));
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }

    /** On the broker login, its broker picked: types the account and its trade password (135790), logs in, and opens the
     *  screen of the class given once the login starts it. */
    static Activity logInTo(AppDriver driver, Activity login, String account, Class<? extends Activity> next) throws Exception {
        ((EditText) login.findViewById(R.id.editText_account)).setText(account);
        ((EditText) login.findViewById(R.id.editText_password)).setText("135790");
        login.findViewById(R.id.button).performClick();
        return driver.start(driver.until(next.getSimpleName() + " started", () -> {
            for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().equals(next.getName())) return i;
            return null;
        }));
    }

    /** The broker picked on the broker login: BrokerListActivity lists the stand-in's brokers and stores the choice on pause. */
    static void pickBroker(AppDriver driver, Activity login) throws Exception {
        login.findViewById(R.id.tv_choose_brokers).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        ActivityController<BrokerListActivity> brokers = Robolectric.buildActivity(BrokerListActivity.class, pick.intent).setup().visible();
        driver.until("the brokers", () -> ((ListView) brokers.get().findViewById(R.id.broker_list)).getAdapter().getCount() > 0);
        shadowOf((ListView) brokers.get().findViewById(R.id.broker_list)).performItemClick(0);
        brokers.pause();
        shadowOf(login).receiveResult(pick.intent, shadowOf(brokers.get()).getResultCode(), null);
    }
}
