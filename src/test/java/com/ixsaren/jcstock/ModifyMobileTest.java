package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/**
 * A broker login whose reply names no phone opens 绑定手机 (ModifyMobileActivity), where the two clear icons
 * empty their fields and the area code opens the country-code list.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyMobileTest {
    private static final String PHONE = "13800000874";

    @Test
    public void clearIconsAndAreaCodeWork() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn(PHONE, "abc12345");
            TradeModule.Account account = IpoWithdrawTest.applied(d, main, PHONE);
            TradeModule.of(d.server).allot(account, true);
            account.tradePassword = "135790";
            // 我的 → 消息 → 新股中签结果 → the allotment's message: the broker login
            Activity login = HitListTest.brokerLogin(d, main, "新股示例一 中签 500 股");
            HitTest.pickBroker(d, login);
            d.server.accounts.byPhone(PHONE).phone = "";  // the broker has no phone on file: its login reply names none
            Activity modify = HitTest.logInTo(d, login, account.number, ModifyMobileActivity.class);

            // each clear icon shows once its field holds text and a tap empties the field
            EditText number = modify.findViewById(R.id.et_username), code = modify.findViewById(R.id.et_verifycode);
            number.setText("13912345678");
            d.run(300);
            modify.findViewById(R.id.iv_reset_username).performClick();
            assertEquals("", number.getText().toString());
            code.setText("123456");
            d.run(300);
            modify.findViewById(R.id.iv_reset_verifycode).performClick();
            assertEquals("", code.getText().toString());

            // the area code opens the country-code list; a row picked there becomes the area code
            TextView prefix = modify.findViewById(R.id.tv_prefixnumber);
            assertEquals("+86", prefix.getText().toString());
            modify.findViewById(R.id.rl_prefixnumber).performClick();
            ListView areas = AppDriver.popup().findViewById(R.id.lv_areainfo);
            View hk = d.until("the list's second row (the stand-in's 中国香港)", () -> areas.getChildAt(1));
            areas.performItemClick(hk, 1, 0);
            assertEquals("+852", prefix.getText().toString());
            assertTrue(!shadowOf(modify.getApplication()).getLatestPopupWindow().isShowing());
        }
    }
}
