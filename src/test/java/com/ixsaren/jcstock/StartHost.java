package com.ixsaren.jcstock;

import android.app.Activity;
import android.widget.EditText;

import com.ixsaren.jcstock.common.AppUtils;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (`mvn test -Dtest=StartHost`; not a test, so `mvn verify` skips it): starts the stand-in
 * servers, points the app at them and launches it from its launcher activity, logged out and then logged in, printing
 * the visible text of each screen it reaches and saving a screenshot of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
public class StartHost {
    static final String PHONE = "13800000000", PASSWORD = "abc12345";

    @Test
    public void start() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity screen = show(driver.launch(), "1-logged-out");
            // a user the stand-in knows; the app logs in with it through its own login screen
            driver.server.accounts.register(PHONE, AppUtils.md5(PASSWORD).toUpperCase(Locale.ENGLISH));
            screen.findViewById(R.id.tv_login).performClick();
            screen = driver.follow(screen);
            ((EditText) screen.findViewById(R.id.et_username)).setText(PHONE);
            ((EditText) screen.findViewById(R.id.et_password)).setText(PASSWORD);
            screen.findViewById(R.id.bt_login).performClick();
            show(driver.follow(screen), "2-after-login");
            screen = show(driver.launch(), "3-logged-in");
            // the opening video plays once a day; a tap on it opens the main screen, as on a device
            screen.findViewById(R.id.videoView).performClick();
            show(driver.follow(screen), "4-main");
            System.out.println("paths the stand-in answered: " + driver.server.answeredPaths);
            if (!driver.server.unknownPaths.isEmpty()) System.out.println("paths no stand-in answers: " + driver.server.unknownPaths);
        }
    }

    private static Activity show(Activity screen, String name) throws Exception {
        System.out.println("== " + name + ": " + screen.getClass().getName());
        for (String text : AppDriver.visibleText(screen)) System.out.println("   " + text);
        System.out.println("   screenshot: " + AppDriver.screenshot(screen, name));
        return screen;
    }
}
