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
            String number = ((standin.TradeModule.Account) driver.server.accounts.byPhone("13800000021").attributes.get("broker")).number;
            com.ixsaren.jcstock.busi.POJO.exchange.FundAccout acc = new com.ixsaren.jcstock.busi.POJO.exchange.FundAccout();
            acc.setPhone("13800000021");
            com.ixsaren.jcstock.busi.service.UserService2.getInstance6(main).bindFundAccountWithCheck((callbacks.MessageListener) main, acc);
            driver.run(2000);
            System.out.println("FUNDS " + com.ixsaren.jcstock.common.AppSession.getInstance().getFundAccount() + " " + com.ixsaren.jcstock.common.AppSession.getInstance().isUsAccount());
            Activity screen;
            PageRouter.openIpoListDefault(main);
            screen = driver.follow(main);
            System.out.println("IPO " + screen.getClass() + " " + AppDriver.visibleText(screen));
            for (android.view.View v : screen.getWindow().getDecorView().getTouchables()) System.out.println("TOUCH " + v + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : ""));
            android.view.View buy = null;
            for (android.view.View v : screen.getWindow().getDecorView().getTouchables()) if (v instanceof android.widget.TextView && "认购".contentEquals(((android.widget.TextView) v).getText())) buy = v;
            if (buy != null) { buy.performClick(); Activity d = driver.follow(screen); System.out.println("DETAIL " + d.getClass() + " " + AppDriver.visibleText(d));
              for (android.view.View v : d.getWindow().getDecorView().getTouchables()) System.out.println("ITOUCH " + v + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : "")); }
            PageRouter.openDepositRegion(main);
            screen = driver.follow(main);
            screen.findViewById(R.id.ll_choose_hk_1).performClick();
            driver.run(3000);
            System.out.println("HK1 " + AppDriver.visibleText(screen));
            driver.run(2000);
            androidx.recyclerview.widget.RecyclerView rv = screen.findViewById(R.id.recycle);
            System.out.println("RV " + rv + " " + (rv == null ? 0 : rv.getChildCount()));
            for (android.view.View v : screen.getWindow().getDecorView().getTouchables()) System.out.println("DTOUCH " + v + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : ""));
            System.out.println("SCREEN " + screen.getClass() + " " + AppDriver.visibleText(screen));
            System.out.println("UNKNOWN " + driver.server.unknownPaths);
        }
    }
}
