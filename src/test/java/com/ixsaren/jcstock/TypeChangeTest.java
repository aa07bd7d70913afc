package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;


import com.ixsaren.jcstock.upgradeaccount.SignatureConfirmFragment2;
import com.ixsaren.jcstock.upgradeaccount.SignatureConfirmNewFragment;
import com.ixsaren.jcstock.upgradeaccount.UpgradeAccountInfoFragment2;
import com.ixsaren.jcstock.upgradeaccount.UpgradeAccountInfoFragment3;
import com.ixsaren.jcstock.upgradeaccount.UpgradeResultCompactFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;
import standin.TradeModule;
import standin.UpgradeModule;

/** A cash account holder applies from the trade menu to upgrade to a margin account; pending, then rejected, the reset
 *  withdraws it; applied for anew and approved, the account is a margin one, which the trade tab then shows. */
@RunWith(RobolectricTestRunner.class)
public class TypeChangeTest {

    @Test
    public void holderAppliesForMarginTypeWhichShowsPendingThenRejectedAndResetWithdrawsIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000324", "abc12345");
            Accounts.User u = driver.server.accounts.byPhone("13800000324");
            // a cash account's applicant (account type 1, the cash account, chosen on opening)
            u.attribute("openAccount", java.util.concurrent.ConcurrentHashMap::new).put("/account/submitIDInfo",
                    java.util.Map.of("name", "张三", "id", "110101199001011234", "account_type", "1"));
            TradeModule.Account account = TradeModule.of(driver.server).openAccount(u, "135790");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            Activity upgrade = typeChange(driver, main);
            apply(driver, upgrade);
            assertEquals("2", UpgradeModule.application(u, "typeChange").get("status"));

            // rejected at the desk: the next visit shows why; its button resets the application and offers a new one
            UpgradeModule.decide(u, "typeChange", "3", "资产证明不足");
            Activity again = typeChange(driver, main);
            assertTrue(AppDriver.visibleText(again).toString(), AppDriver.visibleText(again).contains(again.getString(R.string.str_reason) + "资产证明不足"));
            OpenAccountTest.reach(driver, OpenAccountTest.shown(again).getView().findViewById(R.id.btn_confirm)).performClick();
            driver.run(2000);
            assertNull(UpgradeModule.application(u, "typeChange"));
            assertTrue(OpenAccountTest.shown(again) instanceof UpgradeAccountInfoFragment2);

            // applied for anew and approved: the account is a margin one
            apply(driver, again);
            assertEquals("0", account.type);
            UpgradeModule.decide(u, "typeChange", "1", "");
            assertEquals("1", account.type);
            // the next visit shows the approval; its button rebuilds the trade tab, whose home reads the new type: the margin account
            again.finish();
            Activity approved = typeChange(driver, main);
            assertTrue(AppDriver.visibleText(approved).contains(approved.getString(R.string.str_update_successed)));
            atFoot(approved, "job24-approved", R.id.tv_result);
            OpenAccountTest.reach(driver, OpenAccountTest.shown(approved).getView().findViewById(R.id.btn_confirm)).performClick();
            String margin = main.getString(R.string.str_hk_margin_account) + "(" + account.number + ")";
            driver.until("the margin account", () -> AppDriver.visibleText(main).contains(margin));
        }
    }

    /** On the type change's first page: accepts the statements (refused until each is), signs and submits. */
    private static void apply(AppDriver driver, Activity upgrade) throws Exception {
        assertTrue(OpenAccountTest.shown(upgrade) instanceof UpgradeAccountInfoFragment2);
        View page = OpenAccountTest.shown(upgrade).getView();
        OpenAccountTest.reach(driver, page.findViewById(R.id.btn_confirm)).performClick();  // the two statements not accepted
        assertEquals("请先阅读并同意以上两项声明", ShadowToast.getTextOfLatestToast());
        OpenAccountTest.reach(driver, page.findViewById(R.id.cb_agree_1)).performClick();
        OpenAccountTest.reach(driver, page.findViewById(R.id.cb_agree_2)).performClick();
        OpenAccountTest.reach(driver, page.findViewById(R.id.btn_confirm)).performClick();
        driver.run(500);
        assertTrue(OpenAccountTest.shown(upgrade) instanceof UpgradeAccountInfoFragment3);
        page = OpenAccountTest.shown(upgrade).getView();
        View confirm = atFoot(upgrade, "job24-statements", R.id.tv_statement, R.id.tv_statement_2, R.id.tv_statement_3);
        OpenAccountTest.reach(driver, confirm).performClick();
        assertEquals(upgrade.getString(R.string.str_upgrade_accept_1), ShadowToast.getTextOfLatestToast());
        // each box is ticked by a tap beside its word
        for (String word : new String[]{"本人同意将现金账户升级为融资账户", upgrade.getString(R.string.str_upgrade_tip_4), upgrade.getString(R.string.str_upgrade_tip_5)})
            OpenAccountTest.reach(driver, AppDriver.find((View) AppDriver.find(page, word).getParent(), CheckBox.class)).performClick();
        OpenAccountTest.reach(driver, confirm).performClick();
        driver.run(500);

        assertTrue(OpenAccountTest.shown(upgrade) instanceof SignatureConfirmFragment2);
        page = OpenAccountTest.shown(upgrade).getView();
        OpenAccountTest.sign(page.findViewById(R.id.signview));
        OpenAccountTest.reach(driver, page.findViewById(R.id.sign_save)).performClick();
        driver.run(500);
        assertTrue(OpenAccountTest.shown(upgrade) instanceof SignatureConfirmNewFragment);
        OpenAccountTest.reach(driver, OpenAccountTest.shown(upgrade).getView().findViewById(R.id.btn_confirm)).performClick();
        driver.until("the application submitted", () -> OpenAccountTest.shown(upgrade) instanceof UpgradeResultCompactFragment
                && AppDriver.visibleText(upgrade).contains(upgrade.getString(R.string.str_application_submitted)));
        atFoot(upgrade, "job24-submitted", R.id.tv_result, R.id.tv_reason);
    }

    /** The shown page's 确认 sits at its foot, and the given controls show their words, none over another. */
    static View atFoot(Activity upgrade, String name, int... worded) throws Exception {
        View page = OpenAccountTest.shown(upgrade).getView(), confirm = AppDriver.find(page, upgrade.getString(R.string.str_makesure));
        assertEquals(page.getHeight(), confirm.getBottom());
        WordsTest.check(upgrade, name, worded);
        return confirm;
    }

    /** The trade menu's 账户升级: for a cash account its dialog offers the upgrade to margin. */
    private static Activity typeChange(AppDriver driver, Activity main) throws Exception {
        driver.tradeMenu(main, "全部");
        OpenAccountTest.reach(driver, AppDriver.popup().findViewWithTag(R.drawable.jc_icon_account_update)).performClick();
        OpenAccountTest.reach(driver, ShadowDialog.getLatestDialog().findViewById(R.id.ll_upgrade_account)).performClick();
        return open(driver, main);
    }

    private static Activity open(AppDriver driver, Activity from) throws Exception {
        Activity next = driver.start(shadowOf(from).getNextStartedActivity());
        driver.run(2500);
        return next;
    }
}
