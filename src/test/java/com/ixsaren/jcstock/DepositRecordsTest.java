/*
 * Fills the deposit form with the region set to 海外, types a bank name into 收款银行 and submits 8000.
 * The test checks that the server's first deposit carries the typed name and waits for its code to
 * reach 3. On the records' deposit page it opens the 状态 bubble twice and checks all eight options
 * each time. It picks 入金中, which lists nothing, then 已完成, which lists the deposit, and opens that
 * row's detail. Finally it sets the end date to yesterday and expects the no-data tip.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsaren.jcstock.deposit.deposit.DepositInfoFragment;
import com.ixsaren.jcstock.deposit.record.DepositRecordDetailActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On 入金's form the bank region 海外 lets a bank name be typed into 收款银行, and the deposit carries it;
 * 出入金记录's 状态 options show their words on the bubble's panel, and the state and the dates narrow the list; a row opens its
 * record's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositRecordsTest {
    @Test
    public void overseasBankTypedDepositedListedFilteredAndDetailed() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000691", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000691");
            Activity screen = driver.tradeEntry(main, "入金");
            DepositTest.depositHkd(driver, screen);  // 资金在香港, 存入港币
            driver.until("the banks", () -> AppDriver.visibleText(screen).contains("示例银行"));
            DepositTest.shown(screen, R.id.ll_bank).performClick();
            driver.until("the receiving account", () -> DepositSubmitTest.top(screen) instanceof DepositInfoFragment);
            DepositSubmitTest.top(screen).getView().findViewById(R.id.btn_confirm).performClick();  // 已汇款，通知券商
            driver.until("the deposit form and its lists", () -> DepositSubmitTest.formWithLists(screen));
            View form = DepositSubmitTest.top(screen).getView();
            // the region row's picker turned to its second row, 海外: 收款银行 stays, to be typed in
            form.findViewById(R.id.tv_bank_location).performClick();
            // Waits for the latest dialog to be showing and returns it.
            Dialog regions = driver.until("the region picker", () -> ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            AppDriver.find(regions.getWindow().getDecorView(), NumberPicker.class).setValue(1);
            AppDriver.find(regions.getWindow().getDecorView(), "确定").performClick();
            driver.until("海外", () -> "海外".equals(((TextView) form.findViewById(R.id.tv_bank_location)).getText().toString()));
            EditText bank = form.findViewById(R.id.et_bank_name);
            bank.performClick();
            // After the tap the field must still take focus, so the name can be typed rather than
            // only picked from a list.
            assertTrue(bank.isFocusable());
            bank.setText("Barclays UK");
            DepositSubmitTest.pickFirst(driver, form.findViewById(R.id.et_account_name));
            ((EditText) form.findViewById(R.id.et_account_num)).setText("203040506070");
            ((EditText) form.findViewById(R.id.et_money)).setText("8000");
            driver.run(1000);  // the deposit pages take one tap a second
            form.findViewById(R.id.btn_confirm).performClick();
            Activity records = driver.follow(screen);
            Map<?, ?> sent = (Map<?, ?>) ((List<?>) driver.server.accounts.byPhone("13800000691").attributes.get("deposits")).get(0);
            assertEquals("Barclays UK", sent.get("deposit_bank_name"));
            // Integer.valueOf(3).equals tolerates a missing code while the wait polls.
            driver.until("the deposit credited", () -> Integer.valueOf(3).equals(sent.get("code")));

            // 出入金记录's deposits: 状态's options, each its word on the bubble's panel
            Fragment deposits = DepositRecordDetailTest.recordPages(records)
                    .filter(f -> f.getArguments().getInt("ACOUNT_RECORD_TYPE") == 1).findFirst().get();
            View page = deposits.getView();
            // An empty list is recognised by the app's own no-data tip text.
            String none = records.getString(R.string.str_deposit_record_nodata_tips);
            // Each pair holds the option to tap and the amount expected afterwards; an empty
            // amount means the no-data tip is expected instead.
            for (String[] pick : new String[][]{{"入金中", ""}, {"已完成", "8000.00"}}) {
                page.findViewById(R.id.tv_state).performClick();
                View bubble = AppDriver.popup().findViewById(R.id.bubblelayout);
                for (String word : new String[]{"全部", "入金中", "处理中", "已完成", "已撤销", "已退款", "待补充凭证", "失败"})
                    assertTrue(word, DepositTest.within(driver.until(word, () -> AppDriver.seen(AppDriver.find(bubble, word))), bubble));
                AppDriver.find(bubble, pick[0]).performClick();
                // 入金中 lists none (the deposit is done), 已完成 the deposit
                driver.until(pick[0] + "'s records", () -> pick[1].isEmpty() ? AppDriver.seen(AppDriver.find(page, none)) != null
                        : AppDriver.seen(AppDriver.find(page, none)) == null && AppDriver.seen(AppDriver.find(page, pick[1])) != null);
            }
            // a row opens its record's detail
            ListView list = page.findViewById(R.id.list_view);
            // After the 已完成 filter, row 0 is the credited deposit.
            list.performItemClick(list.getChildAt(0), 0, 0);
            Activity detail = driver.follow(records);
            assertEquals(DepositRecordDetailActivity.class, detail.getClass());
            driver.until("the record's detail", () -> AppDriver.visibleText(detail).containsAll(List.of("8000.00", "港币", "已完成")));
            // Finishing the detail returns to the records page for the date check.
            detail.finish();
            // an end date before the deposit's day lists none
            page.findViewById(R.id.tv_stop_date).performClick();
            DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            // Calendar months are zero-based, as DatePickerDialog.updateDate expects, so
            // yesterday's fields pass through unchanged.
            dates.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
            dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // An end date of yesterday excludes the deposit made today, so only the tip remains.
            driver.until("no records to yesterday", () -> AppDriver.seen(AppDriver.find(page, none)));
            // Every request the app made must have hit a path the server knows; the message lists
            // any that did not.
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
