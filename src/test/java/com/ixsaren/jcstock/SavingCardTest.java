package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ixsaren.jcstock.deposit.us.InOutUSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 储蓄 asks the stand-in's question about a saving account before 确定 marks it, and the card
 * list names a checking card's type 美国支票账户 as it names a saving card's 美国储蓄账户.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingCardTest {

    @Test
    public void savingAsksItsQuestionAndEachCardNamesItsType() throws Exception {
        try (AppDriver d = new AppDriver()) {
            // a checking card (支票, the first choice) bound; the list's add row leads to binding another
            Activity list = UsBankTest.bound(d, UsBankTest.achToBind(d, UsBankTest.usDeposit(d, "13800000971")),
                    "111000097", "000000009701");
            UsCardEditTest.row(d, list, list.getString(R.string.str_bind_bank_account)).findViewById(R.id.ll_add_bank).performClick();
            Activity choice = d.start(shadowOf(list).getNextStartedActivity());
            assertEquals(InOutUSActivity.class, choice.getClass());
            // the choice opens the bank link page at once
            Activity bind = UsBankTest.linkToBind(d, choice);

            // 储蓄 asks whether the account is the user's US saving account, and 确定 marks it
            TextView name = bind.findViewById(R.id.et_account_name);
            String holder = d.until("the account name", () -> name.getText().length() > 0 ? name.getText().toString() : null);
            Dialog before = ShadowDialog.getLatestDialog();
            bind.findViewById(R.id.ll_saving).performClick();
            Dialog ask = d.until("储蓄's question", () -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
            TextView question = d.until("储蓄's question", () -> NewsTest.find(ask.getWindow().getDecorView(), "储蓄账户"));
            assertTrue(question.getText().toString().contains(holder));
            assertEquals(R.drawable.open_account_point, UsBankTest.mark(bind, R.id.iv_saving));
            SubscribeTest.tapText(ask, bind.getString(R.string.str_OK));
            assertEquals(R.drawable.open_account_point_checked, UsBankTest.mark(bind, R.id.iv_saving));
            assertEquals(R.drawable.open_account_point, UsBankTest.mark(bind, R.id.iv_checking));

            // each card's row names its type
            Activity listed = UsBankTest.bound(d, bind, "111000098", "000000009702");
            assertNotNull(AppDriver.seen(AppDriver.find(UsCardEditTest.row(d, listed, "000000009701"), "美国支票账户")));
            assertNotNull(AppDriver.seen(AppDriver.find(UsCardEditTest.row(d, listed, "000000009702"), "美国储蓄账户")));
        }
    }
}
