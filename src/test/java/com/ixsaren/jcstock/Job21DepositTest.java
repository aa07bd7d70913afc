package com.ixsaren.jcstock;

import android.app.Activity;

import com.ixsaren.jcstock.common.PageRouter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Job21DepositTest {

    /** Opens the user's broker account at the stand-in the way the last account-opening step does. */
    static String post(AppDriver driver, String phone, String path, String data) throws Exception {
        String body = "{\"header\":{\"user_name\":\"" + driver.server.accounts.byPhone(phone).session + "\"},\"request_data\":" + data + "}";
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + driver.server.httpHost() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void explore() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000021", "abc12345");
            System.out.println("OPEN " + post(driver, "13800000021", "/account/accountNumber", "{\"trans_pwd\":\"123456\"}"));
            System.out.println("DEP " + post(driver, "13800000021", "/deposit/depositFromCN", "{\"amount\":100000}"));
            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.run(3000);
            main.findViewById(R.id.rd_bottom_trade).performClick();
            Activity screen = driver.follow(main);
            System.out.println("TRADE " + screen.getClass() + " " + AppDriver.visibleText(screen));
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " " + f.isVisible());
            System.out.println("FUNDS " + com.ixsaren.jcstock.common.AppSession.getInstance().getFundAccount() + " " + com.ixsaren.jcstock.common.AppSession.getInstance().isUsAccount());
            PageRouter.openDepositRegion(main);
            screen = driver.follow(main);
            System.out.println("SCREEN " + screen.getClass() + " " + AppDriver.visibleText(screen));
            PageRouter.openIpoListDefault(main);
            screen = driver.follow(main);
            System.out.println("IPO " + screen.getClass() + " " + AppDriver.visibleText(screen));
            System.out.println("UNKNOWN " + driver.server.unknownPaths);
        }
    }
}
