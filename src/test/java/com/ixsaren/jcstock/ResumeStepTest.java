package com.ixsaren.jcstock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;


import com.ixsaren.jcstock.oa.OALoginActivity;
import com.ixsaren.jcstock.oa.openaccount.ImproveInfoFragment;
import com.ixsaren.jcstock.oa.openaccount.MaterialPrepareFragment;
import com.ixsaren.jcstock.oa.openaccount.OpenAccountIdCardFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Opening an account: an applicant who leaves after the ID-card photos comes back from the launcher to the next step. */
@RunWith(RobolectricTestRunner.class)
public class ResumeStepTest {
    private static final String PHONE = "13800000124";

    @Test
    public void applicantLeavingAfterIdPhotosComesBackToTheIdFields() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.logIn(PHONE, "abc12345");
            Activity open = openAccount(driver);
            driver.until("the material preparation", () -> OpenAccountTest.shown(open) instanceof MaterialPrepareFragment);
            assertTrue(OpenAccountTest.shown(open) instanceof MaterialPrepareFragment);  // a new applicant starts with the materials
            OpenAccountTest.ok(driver, open).performClick();
            driver.until("the ID card step", () -> OpenAccountTest.shown(open) instanceof OpenAccountIdCardFragment);
            assertTrue(OpenAccountTest.shown(open) instanceof OpenAccountIdCardFragment);
            OpenAccountTest.pickImage(driver, open, R.id.tx_uploadidpic_front);
            OpenAccountTest.pickImage(driver, open, R.id.tx_uploadidpic_back);
            OpenAccountTest.ok(driver, open).performClick();
            driver.until("the ID fields", () -> OpenAccountTest.shown(open) instanceof ImproveInfoFragment);
            assertTrue(OpenAccountTest.shown(open) instanceof ImproveInfoFragment);

            // the applicant closes the flow, then comes back from the launcher and logs in to the OA again
            OpenAccountTest.reach(driver, OpenAccountTest.shown(open).getView().findViewById(R.id.tv_close)).performClick();
            AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), open.getString(R.string.str_oa_confirm)).performClick();
            assertTrue(open.isFinishing());
            driver.launch();
            Activity back = openAccount(driver);
            driver.until("the ID fields again", () -> OpenAccountTest.shown(back) instanceof ImproveInfoFragment);
            assertTrue(OpenAccountTest.shown(back) instanceof ImproveInfoFragment);
        }
    }

    /** The OA login (nothing on the app's screens starts it), then the open-account screen its result names. */
    private static Activity openAccount(AppDriver driver) throws Exception {
        Activity oa = driver.start(new Intent(driver.app, OALoginActivity.class));
        ((EditText) oa.findViewById(R.id.et_username)).setText(PHONE);
        ((EditText) oa.findViewById(R.id.et_password)).setText("abc12345");
        OpenAccountTest.reach(driver, oa.findViewById(R.id.bt_login)).performClick();
        driver.until("the OA login", oa::isFinishing);
        return driver.start(shadowOf(oa).getResultIntent());
    }
}
