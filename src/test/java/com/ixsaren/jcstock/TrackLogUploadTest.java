package com.ixsaren.jcstock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ixsaren.jcstock.service.WorkScheduler;
import com.wenming.library.LogReport;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.SmtpServer;

/** On Wi-Fi the log work mails the log directory, with the track log, to the (stand-in) mail server; not on mobile data. */
@RunWith(RobolectricTestRunner.class)
public class TrackLogUploadTest {

    @Test
    public void logWorkMailsTheTrackLogOnWifiOnly() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            ConnectivityManager cm = driver.app.getSystemService(ConnectivityManager.class);
            shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
            driver.logIn("13800000527", "abc12345");
            List<SmtpServer.Mail> mails = driver.server.smtp.mails;
            driver.until("the log mail", () -> !mails.isEmpty());

            // the log work MainActivity started mailed the log files, the day's track log among them, as the app set it up
            assertEquals(1, mails.size());
            SmtpServer.Mail mail = mails.get(0);
            assertEquals("crash.report@mail.example", mail.from);
            assertEquals(List.of("crash.report@mail.example"), mail.to);
            byte[] sent = mail.files.get(LocalDate.now().toString());
            byte[] track = Files.readAllBytes(new File(LogReport.getInstance().getLogDir(), LocalDate.now().toString()).toPath());
            assertTrue(sent.length > 0);
            assertArrayEquals(sent, Arrays.copyOf(track, sent.length));

            // on mobile data the log work (started again as MainActivity does) sends nothing
            shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
            WorkScheduler.getInstance(driver.app).enqueueWork();
            WorkManager work = WorkManager.getInstance(driver.app);
            driver.until("the log work", () -> work.getWorkInfosForUniqueWork("jcstock_log_work").get().get(0).getState().isFinished());
            assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("jcstock_log_work").get().get(0).getState());
            assertEquals(1, mails.size());
        }
    }

    private static NetworkInfo network(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }
}
