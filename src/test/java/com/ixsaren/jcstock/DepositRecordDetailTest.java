/*
 * Seeds the server directly: a deposit map with code 6, a notified 8800.00 and a received 8790.00,
 * plus a 5000 HKD withdrawal on a newly opened trade account. It then opens each record's detail
 * from 出入金记录. beside checks each value's text and that its caption sits on the same row. The
 * deposit detail must show the progress steps and the 请补充凭证, 修改 and 撤回 buttons. The withdrawal
 * detail must show only its bank, with the payee, account and deposit rows hidden. page and
 * recordPages find the record fragments, and other tests use them as well.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.deposit.record.DepositRecordFragment2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** 出入金记录's rows open their detail, each value in a row with its caption: a deposit waiting for its proof, and a withdrawal with only its bank's row. */
@RunWith(RobolectricTestRunner.class)
public class DepositRecordDetailTest {
    @Test
    public void recordsDetailedWithCaptions() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000792", "abc12345");
            String number = DepositTest.brokerAccount(driver, main, "13800000792");
            List<Map<String, Object>> deposits = driver.server.accounts.byPhone("13800000792").attribute("deposits", CopyOnWriteArrayList::new);
            // Map.of takes at most ten key-value pairs, so the first ten go into a mutable HashMap
            // and the rest are added by putAll.
            Map<String, Object> record = new HashMap<>(Map.of("id", 792, "apply_date", java.time.LocalDate.now() + " 09:00:00", "currency", 2, "deposit_amount", "8800.00",
                    "transfer_amount", "8790.00", "code", 6, "ver", "1", "funds_account", number, "sent", System.currentTimeMillis(), "credited", ""));
            record.putAll(Map.of("deposit_type", "6", "region", "hk", "deposit_bank_name", "示例银行", "deposit_account_name", "陈大文", "deposit_bank_card", "622200007777"));
            deposits.add(record);
            // The withdrawal is added to the trade account's transfers, not to the deposits list,
            // so it can only show on the 出金记录 tab.
            TradeModule.Account account = TradeModule.of(driver.server).openAccount(driver.server.accounts.byPhone("13800000792"), "135790");
            account.transfers.add(new HashMap<>(Map.of("id", 7921, "type", "withdraw", "currency", "HKD", "amount", 5000.0, "time",
                    java.time.LocalDate.now() + " 10:00:00", "bank_name", "汇丰银行")));

            Activity screen = driver.tradeEntry(main, "入金");
            DepositTest.tapRow(DepositTest.onScreen(driver, screen, "出入金记录"));
            Activity records = driver.follow(screen);
            ListView list = driver.until("the deposits", () -> page(records, 1).findViewById(R.id.list_view));
            // The row is recognised by its notified amount, 8800.00, rather than the received one.
            driver.until("the deposit's row", () -> list.getChildCount() > 0 && AppDriver.visibleText(records).contains("8800.00"));
            list.performItemClick(list.getChildAt(0), 0, 0);
            Activity detail = driver.follow(records);
            // the deposit: each value beside its caption, the notified amount apart from the one received; 请补充凭证, 修改 and 撤回
            driver.until("the deposit's values", () -> AppDriver.visibleText(detail).contains("8790.00"));
            beside(detail, "类型", R.id.tv_type, "入金");
            beside(detail, "币种", R.id.tv_currency, "港币");
            beside(detail, "通知金额", R.id.tv_notice_amount, "8800.00");
            beside(detail, "实际金额", R.id.tv_date_amount, "8790.00");
            beside(detail, "状态", R.id.tv_status, "请补充凭证");
            // The withdrawal section stays hidden on a deposit's detail.
            assertFalse(detail.findViewById(R.id.ll_out).isShown());
            // the progress steps, the first with its time
            for (int id : new int[]{R.id.tv_step_1, R.id.tv_step_2, R.id.tv_step_3, R.id.tv_time_1}) assertTrue(AppDriver.seen(detail.findViewById(id)) != null);
            // Only the first step has to carry a time.
            assertFalse(((TextView) detail.findViewById(R.id.tv_time_1)).getText().toString().isEmpty());
            for (int id : new int[]{R.id.btn_upplementary_certificate, R.id.btn_modify, R.id.btn_recall}) assertTrue(AppDriver.seen(detail.findViewById(id)) != null);
            // The back icon must finish the detail, which returns to the records.
            detail.findViewById(R.id.ib_back).performClick();
            assertTrue(detail.isFinishing());

            // 出金记录: the withdrawal's bank in its row; the rows of a payee and an account it has not are hidden
            View tab = AppDriver.find(records.getWindow().getDecorView(), "出金记录");
            while (!tab.isClickable()) tab = (View) tab.getParent();
            tab.performClick();
            // The pager is slid too, so the second page is created and shown.
            driver.slide(AppDriver.find(records.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class));
            // Page type 2 holds the withdrawals.
            ListView outs = driver.until("the withdrawals", () -> page(records, 2).findViewById(R.id.list_view));
            driver.until("the withdrawal's row", () -> outs.getChildCount() > 0 && AppDriver.seen(AppDriver.find(outs, "5000.00")) != null);
            outs.performItemClick(outs.getChildAt(0), 0, 0);
            Activity out = driver.follow(records);
            driver.until("the withdrawal's values", () -> AppDriver.visibleText(out).contains("汇丰银行"));
            beside(out, "收款银行", R.id.tv_bank_out, "汇丰银行");
            beside(out, "通知金额", R.id.tv_withdraw_info, "5000.00");
            // A withdrawal with only a bank name must hide the payee row, the account number and
            // the deposit section.
            assertFalse(out.findViewById(R.id.ll_account_name).isShown() || out.findViewById(R.id.tv_account_num).isShown() || out.findViewById(R.id.ll_in).isShown());
        }
    }

    /**
     * Returns the view of the record page whose ACOUNT_RECORD_TYPE argument equals type (1 for
     * deposits, 2 for withdrawals here). While that page has no view it returns null, so a
     * driver.until that calls it keeps waiting.
     */
    static View page(Activity records, int type) {
        return recordPages(records)
                .filter(f -> f.getArguments().getInt("ACOUNT_RECORD_TYPE") == type && f.getView() != null)
                .findFirst().map(Fragment::getView).orElse(null);
    }

    /** 出入金记录's pages: the record fragment's own pages, in its child fragments. */
    static java.util.stream.Stream<Fragment> recordPages(Activity records) {
        // Only fragments that are added are asked for children, because a fragment that is not
        // attached has no child manager to ask.
        return ((FragmentActivity) records).getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.isAdded() ? f.getChildFragmentManager().getFragments().stream() : java.util.stream.Stream.empty())
                .filter(f -> f instanceof DepositRecordFragment2);
    }

    /** The value shows its text in the row of its caption, within the same row's layout. */
    private static void beside(Activity screen, String caption, int id, String value) {
        // The value must match exactly and be visible before its row is looked for.
        TextView v = screen.findViewById(id);
        assertTrue(caption + ": " + v.getText(), value.equals(v.getText().toString()) && AppDriver.seen(v) != null);
        View row = v;
        while (!(row.getParent() instanceof ViewGroup) || AppDriver.find((View) row.getParent(), caption) == null) row = (View) row.getParent();
        // The caption found under that ancestor must share a row with the value.
        assertTrue(caption, AppDriver.sameRow(AppDriver.find((View) row.getParent(), caption), v));
    }
}
