/*
 * Drives one settings round trip through AppDriver. It logs in, opens a trade account for the same
 * phone on the test server, and waits on the trade tab's holdings. It then goes 我的 → settings →
 * 邮件微信设置, where the rows must first read 邮件. Picking 微信 for the login row and confirming must do
 * three things: show 微信 on that row, store 1003 under login_notified_type in the account's
 * "notified" attribute, and leave the withdrawal row at 邮件.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 邮件微信设置's rows show each notice's way; one changed to 微信 on its page is kept and shown on return. */
@RunWith(RobolectricTestRunner.class)
public class MailWechatTest {

    @Test
    public void aRowsWayChangedOnItsPageIsKeptAndShown() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000794", "Qa7319kx");
            // The account is opened before the trade tab is tapped, because the next step waits
            // for that tab's holdings.
            standin.TradeModule.of(driver.server).openAccount(driver.server.accounts.byPhone("13900000794"), "135790");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the trade tab's holdings", () -> AppDriver.holdingsShown(main));
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("我的's settings", () -> AppDriver.<View>seen(main.findViewById(R.id.ll_my_setting))).performClick();
            Activity settings = driver.follow(main);
            driver.until("邮件微信设置", () -> AppDriver.<View>seen(settings.findViewById(R.id.rl_mail_wechat_setting))).performClick();
            Activity page = driver.follow(settings);

            TextView login = page.findViewById(R.id.tv_login_method);
            // The login row turning to 邮件 marks the page's ways as loaded; the label check only
            // runs after that.
            driver.until("the rows' ways", () -> "邮件".equals(login.getText().toString()));
            assertTrue(AppDriver.visibleText(page).toString(), AppDriver.visibleText(page).containsAll(java.util.List.of(
                    "告知信息推送方式", "登录异地告知方式", "提现异地告知方式", "个人信息变更告知方式", "密码变更告知方式")));
            driver.until("登录异地告知方式's row", () -> AppDriver.<View>seen(page.findViewById(R.id.rl_login))).performClick();

            // The 邮件/微信 choice is looked up on the same activity, so it opens inside this page and
            // needs no follow.
            View wechat = driver.until("the 邮件/微信 page's 微信", () -> AppDriver.<View>seen(page.findViewById(R.id.rl_wechat)));
            driver.until("the bound WeChat", () -> ((TextView) page.findViewById(R.id.tv_wechat)).getText().toString().startsWith("微信(139"));
            assertTrue(((CheckBox) page.findViewById(R.id.rb_mail)).isChecked());
            wechat.performClick();
            assertTrue(((CheckBox) page.findViewById(R.id.rb_wechat)).isChecked());
            page.findViewById(R.id.btn_ok).performClick();

            // isShown makes sure the choice page has closed and the rows are back before the text
            // is compared.
            driver.until("the way shown on return", () -> login.isShown() && "微信".equals(login.getText().toString()));
            Map<?, ?> kept = (Map<?, ?>) driver.server.accounts.byPhone("13900000794").attributes.get("notified");
            assertEquals(1003, kept.get("login_notified_type"));
            // Only the changed row moves; the withdrawal row still reads 邮件.
            assertEquals("邮件", ((TextView) page.findViewById(R.id.tv_withdraw_method)).getText().toString());
        }
    }
}
