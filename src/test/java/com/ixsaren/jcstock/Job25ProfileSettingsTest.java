package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 25: profile and security; settings. */
@RunWith(RobolectricTestRunner.class)
public class Job25ProfileSettingsTest {

    /** A shared sandbox keeps WorkManager (which each driver initializes) and the logged-in session between tests. */
    @org.junit.Before
    public void forgetWorkManager() throws Exception {
        java.lang.reflect.Field f = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        com.ixsaren.jcstock.common.AppSession.getInstance().setLoginStatus(1);  // the app singleton outlives a test too
    }

    @Test
    public void nicknameEditedOnAccountInfoIsStoredAndShownOnMyTab() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000021", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(500);
            main.findViewById(R.id.tv_nickname).performClick();
            Activity info = driver.follow(main);
            info.findViewById(R.id.id_nickname).performClick();
            Activity edit = driver.follow(info);
            ((EditText) edit.findViewById(R.id.id_nickname)).setText("股神小王");
            edit.findViewById(R.id.btn_save).performClick();
            driver.run(2000);
            assertEquals("股神小王", driver.server.accounts.byPhone("13900000021").nickname);
            main.findViewById(R.id.rd_bottom_home).performClick();
            driver.run(300);
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(1500);
            assertTrue(AppDriver.visibleText(main).contains("股神小王"));
        }
    }

    private static void typeIn(Activity screen, int layout, String text) {
        ((com.base.view.EyeEdittextLayout) screen.findViewById(layout)).getEditText().setText(text);
    }

    @Test
    public void loginPasswordChangeNeedsTheOldOne() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000023", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(500);
            // AccountSecurityActivity builds the fingerprint helper, whose AndroidKeyStore Robolectric lacks:
            // its "change login password" item's intent is started as it builds it
            Activity verify = driver.start(new android.content.Intent(main, com.ixsaren.jcstock.account.VerifyPasswordActivity.class).putExtra("fromType", 2));
            typeIn(verify, R.id.layout_password, "Wrong1234");
            verify.findViewById(R.id.btn_ok).performClick();
            assertEquals(verify, driver.follow(verify));
            assertTrue(AppDriver.visibleText(verify).contains(verify.getString(R.string.str_password_notmatch)));
            typeIn(verify, R.id.layout_password, "Qa7319kx");
            verify.findViewById(R.id.btn_ok).performClick();
            Activity edit = driver.follow(verify);
            assertEquals(com.ixsaren.jcstock.account.EditLoginPasswordActivity.class, edit.getClass());
        }
    }
}
