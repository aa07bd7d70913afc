package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.module.account.LoginBootPageActivity2;
import com.ixsaren.jcstock.module.market.MarketFragment;
import com.ixsaren.jcstock.module.my.MyFragment;
import com.ixsaren.jcstock.module.watchlist.HomeFragment;
import com.ixsaren.jcstock.ui.news.NewsFragment;

import com.ixsaren.jcstock.common.AppUtils;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher logged out, and the login that leads to the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSendsLoggedOutUserToLoginWhichLeadsToMainScreenAndItsTabs() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity screen = driver.launch();
            assertEquals(LoginBootPageActivity2.class, screen.getClass());

            // the stand-in keeps the password as the app sends it at registration: its upper-case MD5
            driver.server.accounts.register("13800000001", AppUtils.md5("abc12345").toUpperCase(Locale.ENGLISH));
            screen.findViewById(R.id.tv_login).performClick();
            screen = driver.follow(screen);
            ((EditText) screen.findViewById(R.id.et_username)).setText("13800000001");
            ((EditText) screen.findViewById(R.id.et_password)).setText("abc12345");
            screen.findViewById(R.id.bt_login).performClick();
            Activity main = driver.follow(screen);
            assertEquals(MainActivity.class, main.getClass());
            driver.until("the main screen's requests", () -> driver.server.answeredPaths.containsAll(
                    java.util.List.of("/layout/getAppConfig", "/user/getclientlastversioninfo", "/layout/getAdvertisementByADPosition")));
            for (String asked : new String[]{"/layout/getAppConfig", "/user/getclientlastversioninfo", "/layout/getAdvertisementByADPosition"}) {
                assertTrue(asked, driver.server.answeredPaths.contains(asked));
            }
            int[] tabs = {R.id.rd_bottom_news, R.id.rd_bottom_stock, R.id.rd_bottom_trade, R.id.rd_bottom_me, R.id.rd_bottom_home};
            // the trade tab: the trade web page for a user without a broker account
            Class<?>[] shown = {NewsFragment.class, MarketFragment.class, FragmentTradeHtml.class, MyFragment.class, HomeFragment.class};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                driver.run(500);
                assertEquals(shown[i], visibleFragment((FragmentActivity) main).getClass());
            }

            // logged in, the launcher plays the opening video once a day; a tap on it opens the main screen
            Activity splash = driver.launch();
            assertEquals(SplashActivity.class, splash.getClass());
            splash.findViewById(R.id.videoView).performClick();
            assertEquals(MainActivity.class, driver.follow(splash).getClass());
        }
    }

    private static Fragment visibleFragment(FragmentActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) visible = f;
        }
        assertTrue("a tab's fragment is shown", visible != null);
        return visible;
    }
}
