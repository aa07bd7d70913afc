package com.ixsaren.jcstock;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixsaren.jcstock.common.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once the privacy policy is agreed to and the push registration succeeds, its token is reported to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void privacyPolicyAgreedOnTheFirstLaunchLetsALoggedInLaunchReportThePushToken() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // the first launch asks for the privacy policy on the login boot page; the user agrees
            Activity boot = driver.launch();
            AccountTest.tap(AccountTest.dialog(), boot.getString(R.string.str_agree));
            assertTrue(AppSession.getInstance().isPrivacyPolicyAccepted());
            driver.logIn("13800000227", "abc12345");
            standin.Accounts.User u = driver.server.accounts.byPhone("13800000227");
            assertTrue(!u.attributes.containsKey("/user/reporttoken"));
            // the next launch (the app process's start), logged in, reports the stand-in push SDK's token
            ((JCStockApp) driver.app).onCreate();
            String report = driver.until("the token report", () -> (String) u.attributes.get("/user/reporttoken"));
            assertTrue(report, report.matches(".*\"token\":\"[0-9a-f]{40}\".*"));
        }
    }
}
