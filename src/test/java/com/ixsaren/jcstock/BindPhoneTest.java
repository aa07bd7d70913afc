package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.ui.login.bindphone.BindPhoneActivity;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Accounts;

/** An e-mail account's login asks for a phone; binding it with an SMS code sets a login password and logs in. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Test
    public void emailAccountBindsAPhoneWithAnSmsCodeAndLogsIn() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Accounts.User u = driver.server.accounts.register("li.ming@example.com", AppUtils.md5("Qa7319kx").toUpperCase(Locale.ENGLISH));
            Activity login = driver.launch();
            login.findViewById(R.id.tv_login).performClick();
            login = driver.follow(login);
            login.findViewById(R.id.tv_login_with_other_2).performClick();
            driver.run(500);
            AccountTest.type(login, R.id.et_username, "li.ming@example.com");
            AccountTest.type(login, R.id.et_password, "Qa7319kx");
            // the address typed again after the password keeps the login button enabled
            AccountTest.type(login, R.id.et_username, "li.ming@example.com");
            assertTrue("the login button is enabled", login.findViewById(R.id.bt_login).isEnabled());
            login.findViewById(R.id.bt_login).performClick();
            Activity bind = driver.follow(login);
            assertEquals(BindPhoneActivity.class, bind.getClass());
            // the screen's area list reads as the app asks it (no 80040 parse-failure dialog)
            java.util.ArrayList<View> parseFailure = new java.util.ArrayList<>();
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d.isShowing()) d.getWindow().getDecorView().findViewsWithText(parseFailure, "80040", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(parseFailure.isEmpty());

            AccountTest.type(bind, R.id.et_username, "13900000033");
            bind.findViewById(R.id.iv_get_verify_code).performClick();
            String code = driver.until("the SMS code", () -> driver.server.accounts.lastSmsCode("13900000033"));
            // a wrong code is refused with the stand-in's message and binds nothing
            AccountTest.type(bind, R.id.et_password, code.equals("000000") ? "111111" : "000000");
            bind.findViewById(R.id.bt_login).performClick();
            driver.until("the refusal", () -> {
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                AccountTest.dialog().findViewsWithText(found, "验证码错误", View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
            View refused = AccountTest.dialog();
            java.util.ArrayList<View> message = new java.util.ArrayList<>();
            refused.findViewsWithText(message, "验证码错误", View.FIND_VIEWS_WITH_TEXT);
            assertTrue("the refusal is shown", !message.isEmpty());
            AccountTest.tap(refused, bind.getString(R.string.str_OK));
            assertEquals(null, u.attributes.get("phone"));

            AccountTest.type(bind, R.id.et_password, code);
            bind.findViewById(R.id.bt_login).performClick();
            driver.until("the password page", () -> top((FragmentActivity) bind) instanceof com.ixsaren.jcstock.ui.login.bindphone.setpassword.SetLoginPasswordFragment);
            assertEquals("13900000033", u.attributes.get("phone"));
            // then a login password: one holding the phone number is refused on the screen
            View setPassword = top((FragmentActivity) bind).getView();
            // the eye icon sits at the password field's end, in its row; the clear icon shows there once a word is typed
            View field = setPassword.findViewById(R.id.et_password), clear = setPassword.findViewById(R.id.iv_reset_password);
            assertTrue(!clear.isShown() && atEnd(field, setPassword.findViewById(R.id.iv_see_password)));
            ((EditText) setPassword.findViewById(R.id.et_password)).setText("a13900000033");
            assertTrue(driver.until("the clear icon", () -> clear.isShown() && atEnd(field, clear)));
            // the password starts hidden; the first tap on the eye shows it, the next hides it again
            EditText typed = (EditText) field;
            View eye = setPassword.findViewById(R.id.iv_see_password);
            assertTrue("hidden at first", typed.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
            eye.performClick();
            assertTrue("shown after the first tap", !(typed.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) && eye.isSelected());
            eye.performClick();
            assertTrue("hidden again", typed.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod && !eye.isSelected());
            setPassword.findViewById(R.id.bt_login).performClick();
            assertTrue(AppDriver.visibleText(bind).contains(bind.getString(R.string.str_risk_of_being_stolen_password_tips)));
            ((EditText) setPassword.findViewById(R.id.et_password)).setText("Lm8204qz");
            setPassword.findViewById(R.id.bt_login).performClick();
            Activity main = driver.follow(bind);
            assertEquals(MainActivity.class, main.getClass());
            assertEquals(AppUtils.md5("Lm8204qz").toUpperCase(Locale.ENGLISH), u.password);
            assertEquals("13900000033", AppSession.getInstance().getUser().getMobilePhoneNumber());
            assertTrue(AppSession.getInstance().isLoggedIn());
            // both login records of the user stand: the phone login's (type 1) and the password step's (type 2)
            Integer id = AppSession.getInstance().getUser().getUserId();
            assertEquals(java.util.Set.of("1", "2"), driver.until("both login records", () -> {
                java.util.Set<String> types = new java.util.HashSet<>();
                for (com.ixsaren.jcstock.busi.POJO.UserLoginSuccess r : AppSession.getInstance().getDbHelper().getUserLoginSuccessDao().queryForEq("userId", id))
                    types.add(r.getType());
                return types.size() == 2 ? types : null;
            }));

            // logged out, the user logs in with the bound phone and the new password
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = driver.follow(main);
            settings.findViewById(R.id.bt_logout).performClick();
            AccountTest.tap(AccountTest.dialog(), settings.getString(R.string.str_OK));
            driver.until("the logout at the stand-in", () -> u.session == null);
            Activity boot = driver.follow(main);
            boot.findViewById(R.id.tv_login).performClick();
            login = driver.follow(boot);
            AccountTest.type(login, R.id.et_username, "13900000033");
            AccountTest.type(login, R.id.et_password, "Lm8204qz");
            login.findViewById(R.id.bt_login).performClick();
            assertEquals(MainActivity.class, driver.follow(login).getClass());
            assertEquals(id, AppSession.getInstance().getUser().getUserId());
        }
    }

    /** Whether the icon is laid out at the field's end, within the field's row. */
    private static boolean atEnd(View field, View icon) {
        Rect f = AppDriver.onScreen(field), i = AppDriver.onScreen(icon);
        return icon.getWidth() > 0 && i.left >= f.right && i.right <= field.getRootView().getWidth() && f.top < i.centerY() && i.centerY() < f.bottom;
    }

    private static Fragment top(FragmentActivity activity) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }
}
