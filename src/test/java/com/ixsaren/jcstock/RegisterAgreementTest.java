/*
 * Reaches the register screen through its web page and checks the service agreement link. From the
 * boot page the test opens login, then the page behind tv_right_label. It takes that page's
 * WebView JSObject bridge and calls goNative with goTypeRegister to land on RegisterActivity. It
 * then checks that the agreement caption sits in ll_service_protocol and that tapping it opens
 * NewsActivity. The details URL there must start with the user API base.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.ApiUrls;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The register screen's 《网络服务协议》 (ll_service_protocol) shows and opens the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAgreementTest {
    @Test
    public void theAgreementOpens() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity boot = d.launch();
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = d.follow(boot);
            login.findViewById(R.id.tv_right_label).performClick();
            Activity page = d.follow(login);
            // the web page's script asks for the register screen, as its H5 does (GuessMarketActivity's goTypeRegister)
            Object js = shadowOf(AppDriver.find(page.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("JSObject");
            // The method is looked up on the bridge's runtime class; setAccessible lets the
            // reflective call through even when that class is not public.
            Method goNative = js.getClass().getMethod("goNative", String.class);
            goNative.setAccessible(true);
            goNative.invoke(js, "goTypeRegister");
            Activity register = d.follow(page);
            assertEquals(RegisterActivity.class, register.getClass());

            View word = AppDriver.find(register.getWindow().getDecorView(), register.getString(R.string.str_agree_net_protocol_tag));
            // Checks that the caption lies directly inside ll_service_protocol, the row tapped
            // next.
            assertEquals(register.findViewById(R.id.ll_service_protocol), word.getParent());
            register.findViewById(R.id.ll_service_protocol).performClick();
            Activity agreement = d.follow(register);
            assertEquals(NewsActivity.class, agreement.getClass());
            // The agreement screen receives its content as a serialized NewsThumbnail extra; its
            // details URL, not the page text, is what gets checked.
            NewsThumbnail shown = (NewsThumbnail) agreement.getIntent().getSerializableExtra("newsthumbnail");
            assertTrue(shown.getDetails_url(), shown.getDetails_url().startsWith(ApiUrls.getUserUrl()));
        }
    }
}
