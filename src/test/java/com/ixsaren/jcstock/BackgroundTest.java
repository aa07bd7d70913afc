package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Background work at start and while running. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Test
    public void startReportsTheDeviceAndThePushConnectionAuthenticatesWithItsKeyCode() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.logIn("13800000027", "abc12345");
            standin.Accounts.User u = driver.server.accounts.byPhone("13800000027");
            driver.until("the start's report, push connection and works", () -> {
                for (String work : new String[]{"jcstock_netty_work", "jcstock_log_work", "jcstock_log_zvst_work"})
                    if (androidx.work.WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork(work).get().get(0).getState() != androidx.work.WorkInfo.State.SUCCEEDED) return false;
                return u.attributes.containsKey("/user/reportdeviceinfo") && !driver.server.push.authedDevices.isEmpty();
            });
            // the device report got the device's key code; the push connection NettyWorker opens authenticated with it
            assertTrue(u.attributes.containsKey("/user/reportdeviceinfo"));
            assertTrue("push authenticated", !driver.server.push.authedDevices.isEmpty());
            // the three works MainActivity enqueues (push connections, log upload, log trimming) have run
            for (String work : new String[]{"jcstock_netty_work", "jcstock_log_work", "jcstock_log_zvst_work"})
                assertEquals(work, androidx.work.WorkInfo.State.SUCCEEDED,
                        androidx.work.WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork(work).get().get(0).getState());
        }
    }
}
