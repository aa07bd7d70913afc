package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.deposit.us.BindBankDetailUSActivity;
import com.ixsaren.jcstock.deposit.us.BindBankListUSActivity;
import com.ixsaren.jcstock.deposit.us.InOutUSActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/**
 * A US account's 入金 shows ACH and 电汇 where a finger reaches them; ACH's page, left, leads to binding a
 * bank, whose account types (支票 and 储蓄, each with its check mark) a finger picks, and whose 关闭 closes the pages; the
 * bound banks' list shows the bound card, and 电汇, 关闭 and 编辑 where a finger reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class UsBankTest {

    static int mark(Activity screen, int id) {
        return shadowOf(AppDriver.<ImageView>seen(screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Logs in as phone, with a US broker account, and opens the trade tab's 入金: the US deposit page. */
    static Activity usDeposit(AppDriver d, String phone) throws Exception {
        Activity main = d.logIn(phone, "abc12345");
        TradeModule.of(d.server).openAccount(d.server.accounts.byPhone(phone), "135790").accountVersion = "US";
        main.findViewById(R.id.rd_bottom_trade).performClick();
        d.until("the US account", () -> AppSession.getInstance().isUsAccount());
        Activity inOut = d.tradeEntry(main, "入金");
        assertEquals(InOutUSActivity.class, inOut.getClass());
        return inOut;
    }

    /** On the US deposit page: taps ACH, whose page, left unfinished, leads to binding a bank; returns the binding page. */
    static Activity achToBind(AppDriver d, Activity inOut) throws Exception {
        d.until("ACH", () -> AppDriver.find(inOut.findViewById(R.id.ll_ach), inOut.getString(R.string.lay_s2_ach)));
        inOut.findViewById(R.id.ll_ach).performClick();
        return linkToBind(d, inOut);
    }

    /** The bank link page the US deposit page has opened, left unfinished, leads to binding a bank; returns the binding page. */
    static Activity linkToBind(AppDriver d, Activity inOut) throws Exception {
        Intent achIntent = shadowOf(inOut).peekNextStartedActivity();
        Activity ach = d.follow(inOut);
        assertEquals(GuessMarketActivity.class, ach.getClass());
        ach.finish();
        shadowOf(inOut).receiveResult(achIntent, shadowOf(ach).getResultCode(), null);
        Activity bind = d.follow(inOut);
        assertEquals(BindBankDetailUSActivity.class, bind.getClass());
        return bind;
    }

    /** On the binding page: types the ABA and account numbers, agrees, binds, takes the bound tip; returns the bound banks' list once it shows the card. */
    static Activity bound(AppDriver d, Activity bind, String aba, String account) throws Exception {
        ((EditText) bind.findViewById(R.id.et_aba_no)).setText(aba);
        ((EditText) bind.findViewById(R.id.et_account_num)).setText(account);
        bind.findViewById(R.id.cb_agree).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        bind.findViewById(R.id.tv_ok).performClick();
        Dialog done = d.until("the bound tip", () -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        SubscribeTest.tapText(done, bind.getString(R.string.str_know));
        Activity list = d.follow(bind);
        assertEquals(BindBankListUSActivity.class, list.getClass());
        d.until("the card listed", () -> AppDriver.seen(AppDriver.find(list.findViewById(R.id.recycle), account)));
        return list;
    }

    @Test
    public void usBankBindingPicksTheAccountTypeByFinger() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity inOut = usDeposit(d, "13800000871");

            // 电汇 opens the wire transfer page
            d.until("电汇", () -> AppDriver.<View>seen(inOut.findViewById(R.id.ll_telegraphic_transfer))).performClick();
            Intent wire = shadowOf(inOut).getNextStartedActivity();
            assertEquals(GuessMarketActivity.class.getName(), wire.getComponent().getClassName());
            assertTrue(wire.getStringExtra("url").startsWith(ServerConfig.getTransferUrl()));
            // ACH opens its page; left unfinished, it leads to binding a bank
            Activity bind = achToBind(d, inOut);

            // 支票 is the choice at first; 储蓄 asks first, then takes the mark; 支票 takes it back
            assertEquals(R.drawable.open_account_point_checked, mark(bind, R.id.iv_checking));
            bind.findViewById(R.id.ll_saving).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            SubscribeTest.tapText(ask, bind.getString(R.string.str_OK));
            assertEquals(R.drawable.open_account_point_checked, mark(bind, R.id.iv_saving));
            assertEquals(R.drawable.open_account_point, mark(bind, R.id.iv_checking));
            bind.findViewById(R.id.ll_checking).performClick();
            assertEquals(R.drawable.open_account_point_checked, mark(bind, R.id.iv_checking));
            assertEquals(R.drawable.open_account_point, mark(bind, R.id.iv_saving));
            assertNotNull(AppDriver.seen(bind.findViewById(R.id.tv_left_label2)));

            // bound, the bank's list: 编辑 turns to 完成, 电汇 opens the wire transfer page, 关闭 closes the pages
            Activity list = bound(d, bind, "123456789", "000123456789");
            // the bound card's row shows its ABA and account numbers, not the error view
            View rows = list.findViewById(R.id.recycle);
            assertNotNull(AppDriver.seen(AppDriver.find(rows, "000123456789")));
            assertNotNull(AppDriver.seen(AppDriver.find(rows, "123456789")));
            assertFalse(AppDriver.visibleText(list).contains(list.getString(R.string.str_network_error_click_tips)));
            TextView edit = d.until("编辑", () -> AppDriver.seen((TextView) list.findViewById(R.id.tv_right_label)));
            assertEquals(list.getString(R.string.str_edit), edit.getText().toString());
            edit.performClick();
            assertEquals(list.getString(R.string.str_finish), edit.getText().toString());
            AppDriver.<View>seen(list.findViewById(R.id.tv_telegraphic_transfer)).performClick();
            Intent wire2 = shadowOf(list).getNextStartedActivity();
            assertTrue(wire2.getStringExtra("url").startsWith(ServerConfig.getTransferUrl()));
            AppDriver.<View>seen(list.findViewById(R.id.tv_left_label2)).performClick();
            d.run(300);
            assertTrue("关闭 closes the list", list.isFinishing());
        }
    }
}
