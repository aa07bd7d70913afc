/*
 * Drives a logged-in session through a nickname change and checks both sides of it. The path runs
 * from the me tab's nickname into the account info screen and then its edit screen. Saving there
 * must update the server's account record and the me tab once it is shown again. typeIn fills the
 * EditText inside an EyeEdittextLayout.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile and security; settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {


    @Test
    public void nicknameEditedOnAccountInfoIsStoredAndShownOnMyTab() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000021", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.tv_nickname).isShown());
            main.findViewById(R.id.tv_nickname).performClick();
            Activity info = driver.follow(main);
            info.findViewById(R.id.id_nickname).performClick();
            Activity edit = driver.follow(info);
            ((EditText) edit.findViewById(R.id.id_nickname)).setText("股神小王");
            edit.findViewById(R.id.btn_save).performClick();
            // The save reaches the server asynchronously, so the test polls the account record
            // until the new nickname lands before asserting on it.
            driver.until("the nickname saved", () -> "股神小王".equals(driver.server.accounts.byPhone("13900000021").nickname));
            assertEquals("股神小王", driver.server.accounts.byPhone("13900000021").nickname);
            // Switching to home and back makes the me tab show again, so the check below reads
            // what the tab draws after the save.
            main.findViewById(R.id.rd_bottom_home).performClick();
            driver.run(300);
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the nickname shown", () -> AppDriver.visibleText(main).contains("股神小王"));
            assertTrue(AppDriver.visibleText(main).contains("股神小王"));
        }
    }

    /**
     * Finds the EyeEdittextLayout by the given id and sets text on its inner EditText; the cast
     * fails if that id names another view type.
     */
    static void typeIn(Activity screen, int layout, String text) {
        ((com.base.view.EyeEdittextLayout) screen.findViewById(layout)).getEditText().setText(text);
    }
}
