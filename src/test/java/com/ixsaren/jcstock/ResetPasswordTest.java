package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen's "forgot password" is the only way the app offers to reset it: a web page, not ForgetPasswordActivity. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void forgotPasswordOpensTheWebPageOfThePhoneAccount() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity boot = driver.launch();
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            assertEquals(LoginActivity.class, login.getClass());
            android.widget.TextView forgot = login.findViewById(R.id.tv_right_label);
            assertEquals(login.getString(R.string.str_forget_Pwd), forgot.getText().toString());
            forgot.performClick();
            Activity page = driver.follow(login);
            assertEquals(GuessMarketActivity.class, page.getClass());
            String url = page.getIntent().getStringExtra("url");
            assertTrue(url, url.startsWith("https://" + driver.server.httpsHost()) && url.endsWith("PHONE"));
        }
    }
}
