package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixsaren.jcstock.common.AppSession;

import standin.TradeModule;

/**
 * The broker login masks the trade password, and remembers an account that logged in there; its
 * saved-accounts popup shows the account's delete on an opaque row, and a tap on it forgets the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedAccountDeleteTest {
    @Test
    public void deleteInTheSavedAccountsPopupForgetsTheAccount() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000872", "abc12345");
            TradeModule.Account account = IpoWithdrawTest.applied(driver, main, "13800000872");
            TradeModule.of(driver.server).allot(account, true);
            account.tradePassword = "135790";
            // 我的 → 消息 → the allotment's message → the broker login, where the account logs in and is saved
            HitListTest.newSharePage(driver, main, account, "新股示例一 中签 500 股");
            // the trade login lasts while the app runs (AppSession keeps it in memory only): once the app has been
            // ended and comes back, still logged in, the message opens the broker login with the saved account (a
            // logout would not do: JCFragmentActivity.logout resets the tables, the saved accounts with them)
            AppSession.getInstance().clearTradeAccount();
            Activity login = HitListTest.brokerLogin(driver, main, "新股示例一 中签 500 股");
            EditText accountField = login.findViewById(R.id.editText_account);
            driver.until("the saved account", () -> account.number.equals(accountField.getText().toString()));

            // the trade password shows masked
            EditText password = login.findViewById(R.id.editText_password);
            password.performClick();
            password.setText("135790");
            assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertTrue(!"135790".equals(password.getTransformationMethod().getTransformation(password.getText(), password).toString()));

            // the arrow opens the saved accounts; the row's delete forgets the account
            login.findViewById(R.id.down_arrow).performClick();
            ListView rows = (ListView) AppDriver.popup();
            View delete = driver.until("the saved account's delete", () -> rows.getChildCount() > 0 ? AppDriver.seen(rows.getChildAt(0).findViewById(R.id.delete)) : null);
            // the row reads over the form under it, on an opaque background
            Drawable fill = rows.getChildAt(0).getBackground();
            assertTrue("the row's background", fill != null && fill.getOpacity() == PixelFormat.OPAQUE);
            delete.performClick();
            driver.run(300);
            assertEquals(0, rows.getAdapter().getCount());
            assertEquals("", accountField.getText().toString());
            assertTrue("no saved account left to open", !login.findViewById(R.id.down_arrow).isShown());
        }
    }
}
