/*
 * Checks the push channel end to end. After login, the app's device id must join the server's
 * authenticated push devices. Advancing a test clock 30 seconds must produce a heartbeat. A second
 * server-side login for the same account must push a kick-off prompt, and confirming it logs the
 * app out to LoginBootPageActivity2. RxJava's computation scheduler is replaced by the test clock
 * only for calls made from startHeartbeat, and the finally block restores the defaults.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.module.account.LoginBootPageActivity2;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push connection authenticates and beats; a login elsewhere pushes the kick-off (99). */
@RunWith(RobolectricTestRunner.class)
public class PushKickOffTest {

    @Test
    public void pushConnectionBeatsAndLoginElsewhereKicksThisDeviceOff() throws Exception {
        // the heartbeat's 30 s timer runs on a clock the test moves
        TestScheduler clock = new TestScheduler();
        // The handler runs each time a computation scheduler is asked for; only requests whose
        // call stack passes through startHeartbeat get the TestScheduler, so other timers keep
        // their normal scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> calledFrom("startHeartbeat") ? clock : s);
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000031", "Qa7319kx");
            assertEquals(MainActivity.class, main.getClass());
            String device = AppSession.getInstance().getDeviceId();
            driver.until("the push connection", () -> driver.server.push.authedDevices.contains(device));
            assertTrue("push authenticated", driver.server.push.authedDevices.contains(device));
            // Moving the test clock by one 30-second period fires the heartbeat timer; without
            // this no beat would be sent within the test.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            driver.until("a heartbeat", () -> driver.server.push.heartbeats.getOrDefault(device, 0) > 0);
            assertTrue("heartbeat", driver.server.push.heartbeats.getOrDefault(device, 0) > 0);

            // the same user logs in on another device
            driver.server.accounts.login(driver.server.accounts.byPhone("13900000031"));
            driver.until("the kick-off prompt", () -> {
                java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
                AccountTest.dialog().findViewsWithText(found, "您的账号已在其他设备登录", android.view.View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
            // every open screen prompts with the pushed message; confirming logs out
            android.view.View prompt = AccountTest.dialog();
            java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
            prompt.findViewsWithText(shown, "您的账号已在其他设备登录", android.view.View.FIND_VIEWS_WITH_TEXT);
            assertTrue("kick-off prompt", !shown.isEmpty());
            // Tapping OK on the prompt is what triggers the logout and the move to the boot page
            // checked next.
            AccountTest.tap(prompt, main.getString(R.string.str_OK));
            Activity boot = driver.follow(main);
            assertEquals(LoginBootPageActivity2.class, boot.getClass());
            assertTrue(!AppSession.getInstance().isLoggedIn());
        } finally {
            // Runs even when an assertion fails, so the swapped scheduler handler does not carry
            // into later tests.
            RxJavaPlugins.reset();
        }
    }

    /**
     * Walks the current stack and matches frames by method name alone, so a method named
     * startHeartbeat in any class counts.
     */
    private static boolean calledFrom(String method) {
        for (StackTraceElement e : new Throwable().getStackTrace()) if (e.getMethodName().equals(method)) return true;
        return false;
    }
}
