/*
 * Drives the repo-reminder settings screen for a logged-in user. It starts the screen directly and
 * checks that the push switch's image goes from off to on at a tap. It then opens the time picker
 * from the time row, sets 10:30, confirms, and checks that the row shows that time.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 逆回购提醒's switch shows off from the start and turns on at a tap; its time row opens the time picker, whose time it then shows. */
@RunWith(RobolectricTestRunner.class)
public class RepurchaseWarningTest {
    @Test
    public void switchAndTimeRow() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000871", "abc12345");
            // started: only NationalDebtRepurchaseActivity starts it, and nothing in src/main starts NationalDebtRepurchaseActivity
            Activity warning = d.settle(d.start(new Intent(main, RepurchaseWarningActivity.class)));
            ImageView push = warning.findViewById(R.id.img_repurchase_set_push);
            // getCreatedFromResId names the drawable resource the image was built from, so the
            // switch state is read from its picture rather than from a flag.
            assertEquals(R.drawable.jc_btn_off, shadowOf(push.getDrawable()).getCreatedFromResId());
            push.performClick();
            assertEquals(R.drawable.btn_on, shadowOf(push.getDrawable()).getCreatedFromResId());

            // The dialog shown before the tap is kept so that the wait below accepts only a new,
            // showing dialog as the picker.
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            warning.findViewById(R.id.rl_set_time).performClick();
            AlertDialog picker = d.until("the time picker", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
            NumberPicker hours = AppDriver.find(picker.getWindow().getDecorView(), NumberPicker.class);
            // Minutes are taken as the second child of the hours picker's parent, which assumes
            // hours come first in that group.
            NumberPicker minutes = (NumberPicker) ((android.view.ViewGroup) hours.getParent()).getChildAt(1);
            hours.setValue(10);
            minutes.setValue(30);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the looper run 300 ms so the picked time reaches the row before it is read.
            d.run(300);
            assertEquals("10:30", ((android.widget.TextView) warning.findViewById(R.id.tv_repurchase_warning_time)).getText().toString());
        }
    }
}
