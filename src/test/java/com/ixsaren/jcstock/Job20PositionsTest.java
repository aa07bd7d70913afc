package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.TradeModule;

/** Issue 20: the trade tab's holdings page lists the account's positions with the stand-in's figures, re-sorted by a column. */
@RunWith(RobolectricTestRunner.class)
public class Job20PositionsTest {
    @Test
    public void tradeTabListsAndSortsPositions() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000020", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000020"), "135790");
            // what two filled buys leave: code → {qty, available, cost, collateral}
            account.positions.put("00700", new double[]{200, 200, 350, 0});
            account.positions.put("09988", new double[]{100, 100, 90, 0});
            account.positions.put("AAPL", new double[]{10, 10, 150, 0});
            main.findViewById(R.id.rd_bottom_trade).performClick();
            // each row: code, name, day's profit, total profit, quantity and market value, last price and cost
            Pattern row = Pattern.compile("(\\w+)\\|[^|]+\\|--\\|(-?[\\d,.]+)\\n--\\|(\\d+)\\n([\\d,.]+)\\|([\\d.]+)\\n([\\d.]+)");
            d.until("the three positions", () -> row.matcher(String.join("|", AppDriver.visibleText(main))).results().count() == 3);
            String shown = String.join("|", AppDriver.visibleText(main));
            Matcher m = row.matcher(shown);
            StringBuilder order = new StringBuilder();
            while (m.find()) {
                double[] p = account.positions.get(m.group(1));
                double last = Double.parseDouble(m.group(5));
                assertEquals(p[0], Double.parseDouble(m.group(3)), 0);
                assertEquals(p[2], Double.parseDouble(m.group(6)), 0.0001);
                assertEquals(last * p[0], Double.parseDouble(m.group(4).replace(",", "")), 0.01);
                assertEquals((last - p[2]) * p[0], Double.parseDouble(m.group(2).replace(",", "")), 0.01);
                order.append(m.group(1)).append(' ');
            }
            assertEquals(3, order.toString().split(" ").length);

            // sorting by market value orders the rows of each market by it, one way, then the other
            String[] sorted = new String[2];
            for (int i = 0; i < 2; i++) {
                find(main.getWindow().getDecorView(), "委托金额/市值").performClick();
                d.run(500);
                sorted[i] = "";
                for (m = row.matcher(String.join("|", AppDriver.visibleText(main))); m.find(); ) if (!m.group(1).equals("AAPL")) sorted[i] += m.group(1) + " ";
            }
            System.out.println("order " + order + " sorted " + sorted[0] + "/" + sorted[1]);
            assertTrue(sorted[0].equals("00700 09988 ") && sorted[1].equals("09988 00700 ")
                    || sorted[1].equals("00700 09988 ") && sorted[0].equals("09988 00700 "));
        }
    }
}
