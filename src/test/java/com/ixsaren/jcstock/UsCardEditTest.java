package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.deposit.us.BindBankDetailUSActivity;
import com.ixsaren.jcstock.deposit.us.BindBankVerificationUSActivity;
import com.ixsaren.jcstock.deposit.us.InOutUSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * With three US cards bound, the list keeps 电汇, 关闭, 编辑 and 完成 where a finger reaches them; a card
 * awaiting verification shows 验证银行卡 and 验证失败, and the first opens its verification; in 编辑, 删除 removes a card
 * and 解绑 unbinds a verified one, each once confirmed; the unbound card's 解绑后重新绑定 binds it again, its form filled;
 * the add row opens the deposit choice.
 */
@RunWith(RobolectricTestRunner.class)
public class UsCardEditTest {

    /** The list's row that shows the text, once the list is laid out, dragged inside the list as a user does to reach it. */
    static View row(AppDriver d, Activity list, String text) throws Exception {
        RecyclerView rows = list.findViewById(R.id.recycle);
        View row = d.until(text, () -> {
            if (rows.isLayoutRequested()) return null;
            View shown = AppDriver.find(rows, text);
            if (shown == null) AppDriver.drag(rows, -200);
            return shown;
        });
        while (row.getParent() != rows) row = (View) row.getParent();
        AppDriver.dragUntilInside(rows, row);
        return row;
    }

    /** From the US deposit page: binds the card by ACH and verifies it from its row; returns the deposit page that follows. */
    private static Activity bindAndVerify(AppDriver d, Activity inOut, String aba, String account) throws Exception {
        Activity list = UsBankTest.bound(d, UsBankTest.achToBind(d, inOut), aba, account);
        View card = row(d, list, account);
        assertNotNull(AppDriver.seen(AppDriver.find(card, list.getString(R.string.str_verify_failure))));
        AppDriver.find(card, list.getString(R.string.str_verify_bankcard)).performClick();
        Activity verify = d.follow(list);
        assertEquals(BindBankVerificationUSActivity.class, verify.getClass());
        for (int id : new int[]{R.id.et_fund1, R.id.et_fund2, R.id.et_fund3}) ((EditText) verify.findViewById(id)).setText("0.12");
        verify.findViewById(R.id.tv_ok).performClick();
        Activity next = d.follow(verify);
        assertEquals(InOutUSActivity.class, next.getClass());
        return next;
    }

    /** In 编辑: taps the row's 删除 or 解绑 (the word given) and confirms. */
    private static void editAndConfirm(AppDriver d, Activity list, String account, int word) throws Exception {
        View edit = row(d, list, account).findViewById(R.id.ll_edit);
        assertNotNull(AppDriver.find(edit, list.getString(word)));
        edit.performClick();
        SubscribeTest.tapText(d.until("the confirmation", ShadowDialog::getLatestDialog), list.getString(R.string.str_OK));
    }

    @Test
    public void threeCardsAreVerifiedDeletedUnboundAndReboundByFinger() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity inOut = bindAndVerify(d, UsBankTest.usDeposit(d, "13800000911"), "111000025", "000000009111");
            inOut = bindAndVerify(d, inOut, "111000026", "000000009112");
            Activity list = UsBankTest.bound(d, UsBankTest.achToBind(d, inOut), "111000027", "000000009113");
            RecyclerView rows = list.findViewById(R.id.recycle);
            assertEquals("three cards and the add row", 4, rows.getAdapter().getItemCount());

            // 电汇, 关闭 and 编辑 lie where a finger reaches them (the tap checks), and 编辑 turns to 完成
            list.findViewById(R.id.tv_telegraphic_transfer).performClick();
            assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("url").startsWith(com.ixsaren.jcstock.common.ServerConfig.getTransferUrl()));
            assertNotNull(AppDriver.seen(list.findViewById(R.id.tv_left_label2)));
            TextView edit = list.findViewById(R.id.tv_right_label);
            edit.performClick();
            assertEquals(list.getString(R.string.str_finish), edit.getText().toString());

            // the card to verify is deleted; the verified one is unbound, and reads 解绑后重新绑定
            editAndConfirm(d, list, "000000009113", R.string.str_delete);
            d.until("the deleted card gone", () -> rows.getAdapter().getItemCount() == 3 && AppDriver.find(rows, "000000009113") == null);
            editAndConfirm(d, list, "000000009112", R.string.str_unbinding);
            d.until("解绑后重新绑定", () -> AppDriver.find(rows, list.getString(R.string.str_unbind_bind_again)));
            edit.performClick();
            assertEquals(list.getString(R.string.str_edit), edit.getText().toString());

            // its row binds it again, the form filled with the card (支票 marked): listed once, to verify again
            row(d, list, "000000009112").findViewById(R.id.ll_status).performClick();
            Activity bind = d.follow(list);
            assertEquals(BindBankDetailUSActivity.class, bind.getClass());
            assertEquals("111000026", ((EditText) bind.findViewById(R.id.et_aba_no)).getText().toString());
            assertEquals(R.drawable.open_account_point_checked, UsBankTest.mark(bind, R.id.iv_checking));
            Activity relisted = UsBankTest.bound(d, bind, "111000026", "000000009112");
            RecyclerView rows2 = relisted.findViewById(R.id.recycle);
            assertEquals("two cards and the add row", 3, rows2.getAdapter().getItemCount());
            assertNotNull(AppDriver.find(row(d, relisted, "000000009112"), relisted.getString(R.string.str_verify_bankcard)));
            View verified = row(d, relisted, "000000009111");
            assertNotNull(AppDriver.find(verified, relisted.getString(R.string.str_already_bind)));
            assertNull(AppDriver.find(verified, relisted.getString(R.string.str_verify_bankcard)));

            // the add row opens the deposit choice; 关闭 closes the pages
            row(d, relisted, relisted.getString(R.string.str_bind_bank_account)).findViewById(R.id.ll_add_bank).performClick();
            Intent choice = shadowOf(relisted).getNextStartedActivity();
            assertEquals(InOutUSActivity.class.getName(), choice.getComponent().getClassName());
            assertEquals(InOutUSActivity.CHOOSE_TYPE_PAGE, choice.getStringExtra(InOutUSActivity.EXTRA_PAGE));
            relisted.findViewById(R.id.tv_left_label2).performClick();
            d.run(300);
            assertTrue("关闭 closes the list", relisted.isFinishing());
        }
    }
}
