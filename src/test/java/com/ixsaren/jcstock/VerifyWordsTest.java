package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsaren.jcstock.deposit.us.BindBankVerificationUSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The US card verification page's three fields each say which amount they take (UsCardEditTest
 * verifies cards through them); its 关闭 reads and, tapped, closes the verification and the bound banks' list.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyWordsTest {

    /** From the bound banks' list: taps the card's 验证银行卡 and checks the verification page's words; returns the page. */
    private static Activity verification(AppDriver d, Activity list) throws Exception {
        d.until("验证银行卡", () -> AppDriver.seen(AppDriver.find(list.findViewById(R.id.recycle), list.getString(R.string.str_verify_bankcard)))).performClick();
        Activity verify = d.follow(list);
        assertEquals(BindBankVerificationUSActivity.class, verify.getClass());
        int[] fields = {R.id.et_fund1, R.id.et_fund2, R.id.et_fund3};
        int[] words = {R.string.str_first_sum_of_fund_null_errtips, R.string.str_second_sum_of_fund_null_errtips, R.string.str_third_sum_of_fund_null_errtips};
        for (int i = 0; i < 3; i++) {
            EditText field = AppDriver.seen(verify.findViewById(fields[i]));
            assertNotNull(field);
            assertEquals(verify.getString(words[i]), String.valueOf(field.getHint()));
        }
        assertEquals(verify.getString(R.string.str_close), ((TextView) verify.findViewById(R.id.tv_left_label2)).getText().toString());
        return verify;
    }

    @Test
    public void verificationFieldsAndCloseHaveWords() throws Exception {
        try (AppDriver d = new AppDriver()) {
            // the card's verification names each amount its field takes (UsCardEditTest verifies cards through them);
            // its 关闭 closes the verification and the list
            Activity list = UsBankTest.bound(d, UsBankTest.achToBind(d, UsBankTest.usDeposit(d, "13800000973")),
                    "111000097", "000000009731");
            Activity verify = verification(d, list);
            verify.findViewById(R.id.tv_left_label2).performClick();
            d.run(300);
            assertTrue("关闭 closes the verification", verify.isFinishing());
            assertTrue("关闭 closes the list", list.isFinishing());
            assertNull("关闭 opens no page", shadowOf(verify).peekNextStartedActivity());
        }
    }
}
