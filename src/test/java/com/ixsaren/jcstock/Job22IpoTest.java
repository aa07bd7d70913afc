package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.module.ipo.IPOListActivity;
import com.ixsaren.jcstock.module.ipo.NewStockPurchaseDetailsActivity2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IPO (issue 22): the trade menus' IPO list shows the stand-in's offering; subscribing opens its purchase page. */
@RunWith(RobolectricTestRunner.class)
public class Job22IpoTest {

    @Test
    public void ipoListShowsStandInsOfferingAndSubscribeOpensItsPurchasePage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000022", "abc12345");
            Job21DepositTest.brokerAccount(driver, main, "13800000022");

            PageRouter.openIpoListDefault(main);
            Activity list = driver.follow(main);
            assertEquals(IPOListActivity.class, list.getClass());
            List<String> text = AppDriver.visibleText(list);
            assertTrue(text.toString(), text.contains("新股示例一") && text.contains("(02999.HK)") && text.contains("10.000"));

            TextView subscribe = list.findViewById(R.id.tv_btn);
            assertEquals("认购", subscribe.getText().toString());
            subscribe.performClick();
            Activity purchase = driver.follow(list);
            assertEquals(NewStockPurchaseDetailsActivity2.class, purchase.getClass());
            NewStockBuyInfo info = (NewStockBuyInfo) purchase.getIntent().getSerializableExtra("info");
            assertEquals("02999", info.getCode());
            assertEquals(5, info.getCountList().size());  // the lots the stand-in offers, with their amounts
        }
    }
}
