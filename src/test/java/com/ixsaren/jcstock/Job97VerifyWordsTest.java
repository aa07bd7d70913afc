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
import com.ixsaren.jcstock.deposit.us.InOutUSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 97.3: the US card verification page's three fields each say which amount they take, and a card is verified
 * through them; its 关闭 reads and, tapped, closes the verification and the bound banks' list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job97VerifyWordsTest {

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
            Activity inOut = Job87UsBankTest.usDeposit(d, "13800000973");
            Activity list = Job87UsBankTest.bound(d, Job87UsBankTest.achToBind(d, inOut), "111000097", "000000009731");

            // each amount typed into the field that names it verifies the card
            Activity verify = verification(d, list);
            String[] amounts = {"0.12", "0.34", "0.56"};
            int[] fields = {R.id.et_fund1, R.id.et_fund2, R.id.et_fund3};
            for (int i = 0; i < 3; i++) {
                EditText field = verify.findViewById(fields[i]);
                field.performClick();
                field.setText(amounts[i]);
            }
            verify.findViewById(R.id.tv_ok).performClick();
            Activity next = d.follow(verify);
            assertEquals(InOutUSActivity.class, next.getClass());

            // a second card: the first reads 已绑定; on the second's verification 关闭 closes the verification and the list
            Activity list2 = Job87UsBankTest.bound(d, Job87UsBankTest.achToBind(d, next), "111000098", "000000009732");
            d.until("已绑定", () -> AppDriver.find(list2.findViewById(R.id.recycle), list2.getString(R.string.str_already_bind)));
            Activity verify2 = verification(d, list2);
            verify2.findViewById(R.id.tv_left_label2).performClick();
            d.run(300);
            assertTrue("关闭 closes the verification", verify2.isFinishing());
            assertTrue("关闭 closes the list", list2.isFinishing());
            assertNull("关闭 opens no page", shadowOf(verify2).peekNextStartedActivity());
        }
    }
}
