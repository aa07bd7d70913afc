package com.ixsaren.jcstock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.oa.OALoginActivity;
import com.ixsaren.jcstock.oa.openaccount.ImproveInfoFragment;
import com.ixsaren.jcstock.oa.openaccount.MaterialPrepareFragment;
import com.ixsaren.jcstock.oa.openaccount.OpenAccountIdCardFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Opening an account (issue 24): an applicant who leaves after the ID-card photos comes back from the launcher to the next step. */
@RunWith(RobolectricTestRunner.class)
public class Job24ResumeStepTest {
    private static final String PHONE = "13800000124";

    @Test
    public void applicantLeavingAfterIdPhotosComesBackToTheIdFields() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.logIn(PHONE, "abc12345");
            Activity open = openAccount(driver);
            assertTrue(shown(open) instanceof MaterialPrepareFragment);  // a new applicant starts with the materials
            shown(open).getView().findViewById(R.id.btn_ok).performClick();
            driver.run(1000);
            assertTrue(shown(open) instanceof OpenAccountIdCardFragment);
            pickImage(driver, open, R.id.tx_uploadidpic_front);
            pickImage(driver, open, R.id.tx_uploadidpic_back);
            open.findViewById(R.id.btn_ok).performClick();
            driver.run(4000);
            assertTrue(shown(open) instanceof ImproveInfoFragment);

            // the applicant closes the flow, then comes back from the launcher and logs in to the OA again
            shown(open).getView().findViewById(R.id.tv_close).performClick();
            AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), open.getString(R.string.str_oa_confirm)).performClick();
            assertTrue(open.isFinishing());
            driver.launch();
            open = openAccount(driver);
            assertTrue(shown(open) instanceof ImproveInfoFragment);
        }
    }

    /** The OA login (nothing on the app's screens starts it), then the open-account screen its result names. */
    private static Activity openAccount(AppDriver driver) throws Exception {
        Activity oa = driver.start(new Intent(driver.app, OALoginActivity.class));
        ((EditText) oa.findViewById(R.id.et_username)).setText(PHONE);
        ((EditText) oa.findViewById(R.id.et_password)).setText("abc12345");
        oa.findViewById(R.id.bt_login).performClick();
        driver.run(3000);
        Activity open = driver.start(shadowOf(oa).getResultIntent());
        driver.run(2000);
        return open;
    }

    private static void pickImage(AppDriver driver, Activity open, int side) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        open.findViewById(side).performClick();
        AppDriver.popup().findViewById(R.id.iv_choose_pic).performClick();
        File file = new File(driver.app.getCacheDir(), "card" + side + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(open).getNextStartedActivityForResult().intent;
        shadowOf(open).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        driver.run(1000);
    }

    private static Fragment shown(Activity a) {
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
        return shown;
    }
}
