package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixsaren.jcstock.common.AdFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** Issue 87.4: 国债逆回购's 确认借出, reached from an opening ad through the broker login, shows each value beside its caption. */
@RunWith(RobolectricTestRunner.class)
public class Job87RepurchaseCaptionsTest {
    @Test
    public void loanConfirmationCaptionsItsValues() throws Exception {
        try (AppDriver d = new AppDriver()) {
            // an opening ad pointing to 国债逆回购 204001 (page 1011), as the app's ads may
            d.server.background.placeAd("openingScreen", 4, 5, "1011", "SESH_204001");
            Activity main = d.logIn("13800000872", "abc12345");
            TradeModule.Account a = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000872"), "135790");
            // 最大可借 reads the account's T_CNH or T_HKD asset, whichever the reply lists first (the stand-in: HKD)
            TradeModule.of(d.server).credit(a, "HKD", 300000, "入金");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.until("the trade tab's holdings", () -> AppDriver.holdingsShown(main));
            d.until("the ad's picture", () -> AdFileUtil.getFile(d.app, "picture.png").exists());

            Activity splash = d.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(d.app, SplashActivity.class));
            d.run(150);
            splash.findViewById(R.id.iv_ad_pic).performClick();
            // not yet signed in to the broker: its login first (as Job73NewSharesRequestTest's), then the page
            Activity login = d.follow(splash);
            assertEquals(BrokerLoginActivity.class, login.getClass());
            Job22HitTest.pickBroker(d, login);
            ((EditText) login.findViewById(R.id.editText_account)).setText(a.number);
            ((EditText) login.findViewById(R.id.editText_password)).setText("135790");
            login.findViewById(R.id.button).performClick();
            Activity buy = d.start(d.until("the repurchase page started", () -> {
                for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; )
                    if (i.getComponent().getClassName().equals(BuyRepurchaseActivity.class.getName())) return i;
                return null;
            }));
            d.until("最大可借", () -> ((android.widget.TextView) buy.findViewById(R.id.tv_max_loan)).getText().toString().equals("300000元"));
            ((EditText) buy.findViewById(R.id.ed_earnings_rate_price)).setText("2.345");
            ((EditText) buy.findViewById(R.id.ed_loan_price)).setText("100000");
            View confirmLoan = buy.findViewById(R.id.tv_confirm_loan);
            AppDriver.scrollUpTo(confirmLoan);
            confirmLoan.performClick();
            d.run(300);

            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_account, "账户", R.id.tv_account, a.number);
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_name, "名称", R.id.tv_name, null);
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_code, "证券代码", R.id.tv_code, "204001");
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_amount, "借款金额", R.id.tv_amount, "100000");
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_price, "收益率", R.id.tv_price, "2.345");
        }
    }
}
