package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;


import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.upgradeaccount.SignatureConfirmFragment2;
import com.ixsaren.jcstock.upgradeaccount.SignatureConfirmNewFragment;
import com.ixsaren.jcstock.upgradeaccount.UpgradeAccountInfoFragment2;
import com.ixsaren.jcstock.upgradeaccount.UpgradeAccountInfoFragment3;
import com.ixsaren.jcstock.upgradeaccount.UpgradeResultCompactFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;
import standin.TradeModule;
import standin.UpgradeModule;

/** Issue 24: a cash account holder applies to upgrade to a margin account; pending, then rejected, and the reset withdraws it. */
@RunWith(RobolectricTestRunner.class)
public class Job24TypeChangeTest {

    @Test
    public void holderAppliesForMarginTypeWhichShowsPendingThenRejectedAndResetWithdrawsIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000324", "abc12345");
            Accounts.User u = driver.server.accounts.byPhone("13800000324");
            u.attribute("openAccount", java.util.concurrent.ConcurrentHashMap::new).put("/account/submitIDInfo",
                    java.util.Map.of("name", "张三", "id", "110101199001011234"));
            TradeModule.of(driver.server).openAccount(u, "135790");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the trade home", () -> main.findViewById(R.id.tv_photoid_btn));
            // the trade home's "upgrade the cash account" entry
            PageRouter.openUpgradeOrGuessMarket(main, true);
            Activity upgrade = open(driver, main);
            driver.until("the statements", () -> Job24OpenAccountTest.shown(upgrade) instanceof UpgradeAccountInfoFragment2);
            assertTrue(Job24OpenAccountTest.shown(upgrade) instanceof UpgradeAccountInfoFragment2);

            View page = Job24OpenAccountTest.shown(upgrade).getView();
            page.findViewById(R.id.btn_confirm).performClick();  // the two statements not accepted
            assertEquals(upgrade.getString(R.string.str_upgrade_accept), ShadowToast.getTextOfLatestToast());
            page.findViewById(R.id.cb_agree_1).performClick();
            page.findViewById(R.id.cb_agree_2).performClick();
            page.findViewById(R.id.btn_confirm).performClick();
            driver.until("the further statements", () -> Job24OpenAccountTest.shown(upgrade) instanceof UpgradeAccountInfoFragment3);
            assertTrue(Job24OpenAccountTest.shown(upgrade) instanceof UpgradeAccountInfoFragment3);
            page = Job24OpenAccountTest.shown(upgrade).getView();
            page.findViewById(R.id.btn_confirm).performClick();
            assertEquals(upgrade.getString(R.string.str_upgrade_accept_1), ShadowToast.getTextOfLatestToast());
            for (int box : new int[]{R.id.cb_agree_1, R.id.cb_agree_2, R.id.cb_agree_3}) page.findViewById(box).performClick();
            page.findViewById(R.id.btn_confirm).performClick();
            driver.until("the signature", () -> Job24OpenAccountTest.shown(upgrade) instanceof SignatureConfirmFragment2);

            assertTrue(Job24OpenAccountTest.shown(upgrade) instanceof SignatureConfirmFragment2);
            page = Job24OpenAccountTest.shown(upgrade).getView();
            Job24OpenAccountTest.sign(page.findViewById(R.id.signview));
            page.findViewById(R.id.sign_save).performClick();
            driver.until("the signature's confirmation", () -> Job24OpenAccountTest.shown(upgrade) instanceof SignatureConfirmNewFragment);
            assertTrue(Job24OpenAccountTest.shown(upgrade) instanceof SignatureConfirmNewFragment);
            Job24OpenAccountTest.shown(upgrade).getView().findViewById(R.id.btn_confirm).performClick();
            driver.until("the submitted application", () -> Job24OpenAccountTest.shown(upgrade) instanceof UpgradeResultCompactFragment
                    && AppDriver.visibleText(upgrade).contains(upgrade.getString(R.string.str_application_submitted)));
            assertTrue(Job24OpenAccountTest.shown(upgrade) instanceof UpgradeResultCompactFragment);
            assertTrue(AppDriver.visibleText(upgrade).contains(upgrade.getString(R.string.str_application_submitted)));
            assertEquals("2", UpgradeModule.application(u, "typeChange").get("status"));

            // rejected at the desk: the next visit shows why; its button resets the application and offers a new one
            UpgradeModule.decide(u, "typeChange", "3", "资产证明不足");
            PageRouter.openUpgradeOrGuessMarket(main, true);
            Activity again = open(driver, main);
            driver.until("the rejection", () -> AppDriver.visibleText(again).contains(again.getString(R.string.str_reason) + "资产证明不足"));
            assertTrue(AppDriver.visibleText(again).toString(), AppDriver.visibleText(again).contains(again.getString(R.string.str_reason) + "资产证明不足"));
            Job24OpenAccountTest.shown(again).getView().findViewById(R.id.btn_confirm).performClick();
            driver.until("the reset", () -> UpgradeModule.application(u, "typeChange") == null && Job24OpenAccountTest.shown(again) instanceof UpgradeAccountInfoFragment2);
            assertNull(UpgradeModule.application(u, "typeChange"));
            assertTrue(Job24OpenAccountTest.shown(again) instanceof UpgradeAccountInfoFragment2);
        }
    }

    private static Activity open(AppDriver driver, Activity from) throws Exception {
        return driver.start(shadowOf(from).getNextStartedActivity());
    }
}
