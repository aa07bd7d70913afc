/*
 * Checks the app's update offer against the version info that driver.server serves. It logs in and
 * waits for the main screen's version request. With the served release equal to the app's own, it
 * expects no update dialog, and the settings screen's update row to show the latest-version toast.
 * It then sets driver.server.background to a newer forced release and taps the row again. The
 * dialog's words are collected through texts(), and once the offer is accepted the saved APK's
 * bytes must match the served ones.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.ApkDownloadTask;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The version check offers a newer release at the stand-in and downloads its APK; the same version offers nothing. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void newerVersionShowsItsNotesAndAcceptingDownloadsTheApkSameVersionShowsNothing() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000127", "abc12345");
            // answeredPaths records each path driver.server has answered, so this wait ends once
            // the main screen's version request has been served, not merely sent.
            driver.until("the version check", () -> driver.server.answeredPaths.contains("/user/getclientlastversioninfo"));
            driver.run(500);  // its answer handled
            // the stand-in's release is the app's own version: the main screen's check offers nothing
            assertTrue(driver.server.answeredPaths.contains("/user/getclientlastversioninfo"));
            // Passes when no dialog has been shown at all, or when the latest dialog lacks the
            // notes list, so an unrelated dialog does not fail the check.
            assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.lv_update_describe) == null);
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            // follow hands back the settings activity that the tap on ll_my_setting started from
            // main.
            Activity settings = driver.follow(main);
            settings.findViewById(R.id.software_update_rl).performClick();
            // The wait compares the latest toast text with the resource string, so an older toast
            // with different text keeps it polling.
            driver.until("the latest-version message", () -> settings.getString(R.string.str_lastest_version).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(settings.getString(R.string.str_lastest_version), ShadowToast.getTextOfLatestToast());

            // a newer, forced release: the dialog shows its version and notes; accepting downloads the APK into the app's files
            driver.server.background.version = 2;
            driver.server.background.name = "1.1.0";
            // The two notes are split by a CRLF; the assertion below expects each one as a
            // separate text view in the dialog, not as one joined string.
            driver.server.background.notes = "修复行情刷新\r\n新增夜间模式";
            // With force at 2, the test expects the dialog to hide its cancel icon.
            driver.server.background.force = 2;
            driver.run(1000);  // the settings screen takes one tap a second
            settings.findViewById(R.id.software_update_rl).performClick();
            // The lambda returns the dialog only once it holds the notes list and null before
            // that, so until keeps polling past any earlier dialog.
            Dialog dialog = driver.until("the update dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_update_describe) != null ? ShadowDialog.getLatestDialog() : null);
            List<String> shown = texts(dialog.getWindow().getDecorView());
            // The version is matched inside the joined list text because it may sit within a
            // longer label; the message shows the collected texts when the check fails.
            assertTrue(shown.toString(), shown.containsAll(List.of("修复行情刷新", "新增夜间模式")) && shown.toString().contains("1.1.0"));
            assertEquals(View.GONE, dialog.findViewById(R.id.iv_update_cancel).getVisibility());
            dialog.findViewById(R.id.tv_top).performClick();
            // Waits until the file's bytes equal the served APK, so a partly written download
            // keeps the wait going.
            driver.until("the APK", () -> java.util.Arrays.equals(driver.server.background.apk(), Files.readAllBytes(AdFileUtil.getFile(driver.app, ApkDownloadTask.APK_FILE_NAME).toPath())));
            assertArrayEquals(driver.server.background.apk(), Files.readAllBytes(AdFileUtil.getFile(driver.app, ApkDownloadTask.APK_FILE_NAME).toPath()));
        }
    }

    /**
     * Depth-first, parent before children: a TextView adds its text and a ViewGroup adds its
     * children's texts in child order. Any other view adds nothing, so a tree without text gives
     * an empty list.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
