package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.module.account.LoginBootPageActivity2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Back from the background, check_kick_off asks /user/getUserLoginInfo; an ended session gets the re-login dialog. */
@RunWith(RobolectricTestRunner.class)
public class CheckKickOffTest {

    @Test
    public void resumeAfterBackgroundChecksTheSessionAndAnEndedOneMustLogInAgain() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000032", "Qa7319kx");
            assertEquals(MainActivity.class, main.getClass());
            List<ActivityController<?>> screens = screens(driver);
            // home: every started screen stops, so the app is in the background
            for (ActivityController<?> c : screens) {
                try {
                    c.pause().stop();
                } catch (RuntimeException finished) {
                    // a screen that already finished itself
                }
            }
            assertEquals(0, AppSession.getInstance().pendingCount);
            // meanwhile the same user logs in on another device
            driver.server.accounts.login(driver.server.accounts.byPhone("13900000032"));
            driver.run(1500);
            int before = ShadowDialog.getShownDialogs().size();
            driver.server.answeredPaths.clear();
            // back to the app: the first resume broadcasts check_kick_off
            for (ActivityController<?> c : screens) if (c.get() == main) c.restart().resume();
            driver.until("the re-login dialog", () -> ShadowDialog.getShownDialogs().size() > before);
            assertTrue("login info asked", driver.server.answeredPaths.contains("/user/getUserLoginInfo"));
            assertTrue("re-login dialog", ShadowDialog.getShownDialogs().size() > before);
            android.view.View prompt = AccountTest.dialog();
            java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
            prompt.findViewsWithText(shown, "您的账号已在其他设备登录", android.view.View.FIND_VIEWS_WITH_TEXT);
            assertTrue("stand-in's message", !shown.isEmpty());
            AccountTest.tap(prompt, main.getString(R.string.str_OK));
            assertTrue(!AppSession.getInstance().isLoggedIn());
            assertEquals(LoginBootPageActivity2.class, driver.follow(main).getClass());
        }
    }

    /** The controllers of the screens the driver started (AppDriver keeps them to itself). */
    @SuppressWarnings("unchecked")
    private static List<ActivityController<?>> screens(AppDriver driver) throws Exception {
        java.lang.reflect.Field f = AppDriver.class.getDeclaredField("started");
        f.setAccessible(true);
        return new java.util.ArrayList<>((List<ActivityController<?>>) f.get(driver));
    }
}
