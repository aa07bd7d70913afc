package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Without an ad the splash plays its video once a day; the main screen shows the prompt the stand-in sends, once. */
@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {

    @Test
    public void splashPlaysTheVideoOnceADayAndTheMainScreenShowsTheStandInsPromptOnce() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.logIn("13800000527", "abc12345");
            driver.server.accounts.byPhone("13800000527").attributes.put("prompt", "系统将于今晚22:00升级维护");

            // the first launch of the day plays the opening video; a tap on it opens the main screen, which shows the prompt
            Activity splash = launchSplash(driver);
            assertEquals(View.GONE, splash.findViewById(R.id.iv_ad_pic).getVisibility());
            splash.findViewById(R.id.videoView).performClick();
            assertEquals(MainActivity.class, driver.follow(splash).getClass());
            driver.until("the prompt", () -> prompts("系统将于今晚22:00升级维护") > 0);
            assertEquals(1, prompts("系统将于今晚22:00升级维护"));

            // the next launch the same day skips the video and opens the main screen by itself; the prompt is not shown again
            splash = launchSplash(driver);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_ad_pic).getVisibility());
            assertEquals(MainActivity.class, driver.follow(splash).getClass());
            assertTrue(splash.isFinishing());
            assertEquals(1, prompts("系统将于今晚22:00升级维护"));
        }
    }

    private static Activity launchSplash(AppDriver driver) throws Exception {
        return driver.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(driver.app, SplashActivity.class));
    }

    /** How many dialogs shown so far carry the text. */
    private static int prompts(String text) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) n++;
        }
        return n;
    }
}
