package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register, log in and out, reset password, bind phone and device, kick-off. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Throws ClassCastException when the id names a view that is not an EditText.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }


    @Test
    public void newUserRegistersWithSmsCodeAndPasswordAndLandsOnMainScreen() throws Exception {
        // Registration runs in order: phone and SMS code on the first form, then a password on the
        // next screen, which leads to MainActivity.
        try (AppDriver driver = new AppDriver()) {
            Activity screen = driver.launch();
            screen.findViewById(R.id.tv_get_started).performClick();
            screen = driver.follow(screen);
            type(screen, R.id.et_username, "13900000007");
            screen.findViewById(R.id.iv_get_verify_code).performClick();
            String code = driver.until("the SMS code", () -> driver.server.accounts.lastSmsCode("13900000007"));
            type(screen, R.id.et_password, code);
            screen.findViewById(R.id.text_1).performClick();
            screen.findViewById(R.id.bt_login).performClick();
            screen = driver.follow(screen);
            type(screen, R.id.et_password, "Qa7319kx");
            screen.findViewById(R.id.bt_login).performClick();
            Activity main = driver.follow(screen);
            assertEquals(MainActivity.class, main.getClass());
            main.findViewById(R.id.rd_bottom_me).performClick();
            // The name arrives only after the profile reply, so the test waits for it before
            // asserting.
            driver.until("the user's name", () -> AppDriver.visibleText(main).contains("用户0007"));
            assertTrue(AppDriver.visibleText(main).contains("用户0007"));
        }
    }

    /** Taps the shown view whose text is the given one (dialogs build their buttons without ids). */
    static void tap(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the words, ignoring case, so the
        // exact equals keeps a tap on 确定 from landing on a longer label; the first shown exact
        // match is tapped.
        for (android.view.View v : found) if (v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) { v.performClick(); return; }
        throw new AssertionError("no view shows " + text);
    }

    static android.view.View dialog() {
        // Throws NullPointerException when no dialog has been shown yet.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
