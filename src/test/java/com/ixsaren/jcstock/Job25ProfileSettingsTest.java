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

    @Test
    public void nicknameEditedOnAccountInfoIsStoredAndShownOnMyTab() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000021", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(500);
            main.findViewById(R.id.tv_nickname).performClick();
            Activity info = driver.follow(main);
            System.out.println("SCREEN " + info.getClass() + AppDriver.visibleText(info));
            info.findViewById(R.id.id_nickname).performClick();
            Activity edit = driver.follow(info);
            System.out.println("SCREEN " + edit.getClass() + AppDriver.visibleText(edit));
            ((EditText) edit.findViewById(R.id.id_nickname)).setText("股神小王");
            edit.findViewById(R.id.btn_save).performClick();
            driver.run(2000);
            System.out.println("SCREEN " + edit.isFinishing() + AppDriver.visibleText(info) + driver.server.unknownPaths);
            assertEquals("股神小王", driver.server.accounts.byPhone("13900000021").nickname);
            main.findViewById(R.id.rd_bottom_home).performClick();
            driver.run(300);
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(1500);
            System.out.println("ME " + AppDriver.visibleText(main));
            assertTrue(AppDriver.visibleText(main).contains("股神小王"));
        }
    }
}
