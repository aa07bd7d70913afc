package com.ixsaren.jcstock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.common.PageRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** Issue 10: the screens the app starts open from their starters and show their parts with data. */
@RunWith(RobolectricTestRunner.class)
public class Job10ScreensTest {
    static {
        java.security.Security.addProvider(new java.security.Provider("AndroidKeyStore", "1", "stand-in") {
            {
                put("KeyStore.AndroidKeyStore", "sun.security.provider.JavaKeyStore$JKS");
            }
        });
    }

    private AppDriver driver;

    @Test
    public void screensOpenFromTheirStarters() throws Exception {
        try (AppDriver d = new AppDriver()) {
            driver = d;
            Activity main = d.logIn("13800000010", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000010"), "135790");
            trade.credit(account, "HKD", 200000, "入金");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.run(3000);
            MarketBean tencent = new MarketBean();
            tencent.setCode("00700");
            tencent.setName("腾讯控股");
            probe("tradeSetting", main, () -> main.findViewById(R.id.ib_trade_setting).performClick());
            probe("photoId", main, () -> main.findViewById(R.id.tv_photoid_btn).performClick());
            probe("moneyFund", main, () -> PageRouter.openMoneyFund(main, "HK", true));
            probe("moneyFundRecord", main, () -> main.startActivity(new Intent(main, com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundRecordActivity.class)));
            probe("pms", main, () -> PageRouter.openTradeAccountPms(main, "T_HKD"));
            probe("option", main, () -> PageRouter.openOption(main));
            probe("optionView", main, () -> PageRouter.openOptionView(main, tencent));
            probe("applyShort", main, () -> PageRouter.openShortSelling(main, tencent));
            probe("shortList", main, () -> PageRouter.openShortList(main));
            probe("commission", main, () -> PageRouter.openCommissionCalculator(main));
            probe("crypto", main, () -> PageRouter.openCryptoAssessment(main, new com.ixsaren.jcstock.busi.POJO.exchange.TargetCrypto()));
            main.findViewById(R.id.rd_bottom_me).performClick();
            d.run(500);
            Activity security = null;
            try {
                security = d.start(new Intent(main, com.ixsaren.jcstock.account.AccountSecurityActivity.class));
                d.run(1000);
            } catch (Throwable t) { t.printStackTrace(System.out); }
            Activity sec = security;
            if (sec != null) {
                probe("changeEmail", sec, () -> sec.findViewById(R.id.layout_edit_email).performClick());
                probe("setLoginPwd", sec, () -> sec.startActivityForResult(new Intent(sec, com.ixsaren.jcstock.ui.login.SetLoginPwdActivity.class)
                        .putExtra("mobilePhoneNumber", "13800000010").putExtra("areaCountryCode", "86"), 1));
            }
            System.out.println("UNKNOWN " + d.server.unknownPaths);
        }
    }

    private void probe(String name, Activity from, Runnable tap) {
        try {
            tap.run();
            Intent next = shadowOf(from).getNextStartedActivity();
            System.out.println("PROBE " + name + " intent " + next);
            if (next == null) return;
            Activity a = driver.start(next);
            driver.run(2000);
            System.out.println("PROBE " + name + " shows " + AppDriver.visibleText(a));
            if (a instanceof androidx.fragment.app.FragmentActivity)
                System.out.println("PROBE " + name + " fragments " + ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments());
            android.view.View t = a.findViewById(R.id.iv_order_reconfirm);
            if (t != null) System.out.println("PROBE " + name + " reconfirm " + t.isSelected());
        } catch (Throwable t) {
            System.out.println("PROBE " + name + " FAILED");
            t.printStackTrace(System.out);
        }
    }
}
