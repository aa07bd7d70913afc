/*
 * Logs in, checks the tabs read in Chinese, then runs two passes of the settings' language page:
 * English first, then Chinese. Each pass follows the main screen that the pick restarts. It checks
 * the tab words, that each tab's word fits on one line, and the me tab and settings texts. It then
 * logs out and reads the login page's right label. The English pass logs back in so the next pass
 * starts from a main screen. The NATIVE graphics mode gives the tabs' text real line widths.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** English picked in the settings shows the app in English from the resources; Chinese picked again, in Chinese. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)  // the tabs' words are measured
public class EnglishTest {

    @Test
    public void englishThenChineseRelabelTabsMeTabSettingsAndLoginPage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000039", "Qa7319kx");
            assertEquals(Arrays.asList("自选", "资讯", "行情", "我的"), tabs(main));
            // Each row holds the language button, the four tab words, then texts expected on the
            // me tab, on the settings page (two) and on the login page's right label.
            for (Object[] pick : new Object[][]{
                    {R.id.rd_language_en, Arrays.asList("Watchlist", "News", "Markets", "Me"), "Rewards Center", "Settings", "English", "Forgot Password"},
                    {R.id.rd_language_zh, Arrays.asList("自选", "资讯", "行情", "我的"), "奖励中心", "设置", "简体中文", "忘记密码"}}) {
                // from, before and shown are copies because main is reassigned in the loop and
                // lambdas need an effectively final variable.
                Activity from = main;
                from.findViewById(R.id.rd_bottom_me).performClick();
                driver.<View>until("the me tab", () -> from.findViewById(R.id.ll_my_setting)).performClick();
                Activity settings = driver.follow(main);
                settings.findViewById(R.id.rl_change_language).performClick();
                Activity language = driver.follow(settings);
                language.findViewById((Integer) pick[0]).performClick();
                language.findViewById(R.id.ib_back).performClick();
                Activity before = main;
                main = driver.follow(main);  // the settings close and the main screen starts again in the language picked
                // A new main screen and a finishing settings page show that the pick restarted the
                // app's screens.
                assertTrue(main != before && settings.isFinishing());
                assertEquals(pick[1], tabs(main));
                // All five tabs are measured, the trade tab too, although tabs() reads only four.
                for (int id : new int[]{R.id.rd_bottom_home, R.id.rd_bottom_news, R.id.rd_bottom_stock, R.id.rd_bottom_trade, R.id.rd_bottom_me}) {
                    TextView tab = main.findViewById(id);  // each tab's word on one line, within the tab
                    // The first line's width is compared with the width left inside the padding; a
                    // longer word would wrap or be cut.
                    assertTrue(tab.getText() + " whole", tab.getLineCount() == 1
                            && tab.getLayout().getLineWidth(0) <= tab.getWidth() - tab.getTotalPaddingLeft() - tab.getTotalPaddingRight());
                }

                Activity shown = main;
                shown.findViewById(R.id.rd_bottom_me).performClick();
                driver.until("the me tab's words", () -> AppDriver.visibleText(shown).contains(pick[2]));
                shown.findViewById(R.id.ll_my_setting).performClick();
                settings = driver.follow(main);
                assertTrue(AppDriver.visibleText(settings).containsAll(Arrays.asList(pick[3], pick[4])));

                settings.findViewById(R.id.bt_logout).performClick();
                // The logout asks for confirmation; tapping the OK text completes it and opens the
                // boot screen.
                AccountTest.tap(AccountTest.dialog(), settings.getString(R.string.str_OK));
                Activity boot = driver.follow(main);
                boot.findViewById(R.id.tv_login).performClick();
                Activity login = driver.follow(boot);
                assertEquals(pick[5], ((TextView) login.findViewById(R.id.tv_right_label)).getText().toString());
                // The Chinese pass stops at the login page, so each row runs once and the test
                // never logs in after the last.
                if (pick[0].equals(R.id.rd_language_zh)) break;
                AccountTest.type(login, R.id.et_username, "13900000039");
                AccountTest.type(login, R.id.et_password, "Qa7319kx");
                login.findViewById(R.id.bt_login).performClick();
                main = driver.follow(login);
            }
        }
    }

    /** The words of the main screen's watchlist, news, market and me tabs. */
    private static List<String> tabs(Activity main) {
        // The trade tab is left out of these words.
        List<String> words = new ArrayList<>();
        for (int id : new int[]{R.id.rd_bottom_home, R.id.rd_bottom_news, R.id.rd_bottom_stock, R.id.rd_bottom_me})
            words.add(((TextView) main.findViewById(id)).getText().toString());
        return words;
    }
}
