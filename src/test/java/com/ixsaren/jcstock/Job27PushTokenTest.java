package com.ixsaren.jcstock;

import static org.junit.Assert.assertTrue;

import com.ixsaren.jcstock.common.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 27: once the push registration succeeds, its token is reported to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Job27PushTokenTest {

    @Test
    public void registeredPushTokenIsReportedForTheLoggedInUser() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.logIn("13800000227", "abc12345");
            standin.Accounts.User u = driver.server.accounts.byPhone("13800000227");
            // not accepted, the privacy policy keeps the push unregistered
            ((JCStockApp) driver.app).postPushRegistration();
            driver.run(1000);
            assertTrue(!u.attributes.containsKey("/user/reporttoken"));
            // nothing in the app accepts it (see the report): accepted as on an earlier run, the registration
            // JCStockApp.onCreate posts at the next start reports the stand-in push SDK's token
            AppSession.getInstance().setPrivacyPolicyAccepted();
            ((JCStockApp) driver.app).postPushRegistration();
            String report = String.valueOf(driver.until("the token report", () -> u.attributes.get("/user/reporttoken")));
            assertTrue(report, report.matches(".*\"token\":\"[0-9a-f]{40}\".*"));
        }
    }
}
