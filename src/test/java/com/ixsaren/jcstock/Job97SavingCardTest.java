package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.deposit.us.BindBankDetailUSActivity;
import com.ixsaren.jcstock.deposit.us.InOutUSActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 97.2 and 97.4: 储蓄 asks the stand-in's question about a saving account before 确定 marks it, and the card
 * list names a checking card's type 美国支票账户 as it names a saving card's 美国储蓄账户.
 */
@RunWith(RobolectricTestRunner.class)
public class Job97SavingCardTest {

    /** The dialog's shown text that holds the words, or null. */
    private static TextView holding(View view, String words) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView hit = holding(((ViewGroup) view).getChildAt(i), words);
                if (hit != null) return hit;
            }
        return null;
    }

    /** The list's row of the card, dragged inside the list as a user does to reach it. */
    private static View row(AppDriver d, RecyclerView rows, String account) throws Exception {
        View row = d.until(account, () -> {
            if (rows.isLayoutRequested()) return null;
            View shown = AppDriver.find(rows, account);
            if (shown == null) AppDriver.drag(rows, -200);
            return shown;
        });
        while (row.getParent() != rows) row = (View) row.getParent();
        AppDriver.dragUntilInside(rows, row);
        return row;
    }

    @Test
    public void savingAsksItsQuestionAndEachCardNamesItsType() throws Exception {
        try (AppDriver d = new AppDriver()) {
            // a checking card (支票, the first choice) bound; the list's add row leads to binding another
            Activity list = Job87UsBankTest.bound(d, Job87UsBankTest.achToBind(d, Job87UsBankTest.usDeposit(d, "13800000971")),
                    "111000097", "000000009701");
            row(d, list.findViewById(R.id.recycle), list.getString(R.string.str_bind_bank_account)).findViewById(R.id.ll_add_bank).performClick();
            Activity choice = d.start(shadowOf(list).getNextStartedActivity());
            assertEquals(InOutUSActivity.class, choice.getClass());
            // the choice opens the bank link page; left unfinished, it leads to binding a bank
            Intent linkIntent = shadowOf(choice).peekNextStartedActivity();
            Activity link = d.follow(choice);
            assertEquals(GuessMarketActivity.class, link.getClass());
            link.finish();
            shadowOf(choice).receiveResult(linkIntent, shadowOf(link).getResultCode(), null);
            Activity bind = d.follow(choice);
            assertEquals(BindBankDetailUSActivity.class, bind.getClass());

            // 储蓄 asks whether the account is the user's US saving account, and 确定 marks it
            TextView name = bind.findViewById(R.id.et_account_name);
            String holder = d.until("the account name", () -> name.getText().length() > 0 ? name.getText().toString() : null);
            Dialog before = ShadowDialog.getLatestDialog();
            bind.findViewById(R.id.ll_saving).performClick();
            Dialog ask = d.until("储蓄's question", () -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
            TextView question = d.until("储蓄's question", () -> AppDriver.seen(holding(ask.getWindow().getDecorView(), "储蓄账户")));
            assertTrue(question.getText().toString().contains(holder));
            assertEquals(R.drawable.open_account_point, Job87UsBankTest.mark(bind, R.id.iv_saving));
            Job22SubscribeTest.tapText(ask, bind.getString(R.string.str_OK));
            assertEquals(R.drawable.open_account_point_checked, Job87UsBankTest.mark(bind, R.id.iv_saving));
            assertEquals(R.drawable.open_account_point, Job87UsBankTest.mark(bind, R.id.iv_checking));

            // each card's row names its type
            Activity listed = Job87UsBankTest.bound(d, bind, "111000098", "000000009702");
            RecyclerView rows = listed.findViewById(R.id.recycle);
            assertNotNull(AppDriver.seen(AppDriver.find(row(d, rows, "000000009701"), "美国支票账户")));
            assertNotNull(AppDriver.seen(AppDriver.find(row(d, rows, "000000009702"), "美国储蓄账户")));
        }
    }
}
