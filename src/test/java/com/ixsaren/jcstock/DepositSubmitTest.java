package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.deposit.deposit.DepositInfoFragment;
import com.ixsaren.jcstock.deposit.deposit.DepositUploadInfoFragment2;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** Deposit: the HK bank's receiving account leads to the deposit form; its rules, the submission, the records (deposits and withdrawals apart, with their states) and the credit. */
@RunWith(RobolectricTestRunner.class)
public class DepositSubmitTest {

    static Fragment top(Activity screen) {
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) if (f.isVisible()) top = f;
        return top;
    }

    /** The deposit form with the bank and payer lists its pickers offer (a tap before they arrive only asks for them again). */
    static boolean formWithLists(Activity screen) throws Exception {
        if (!(top(screen) instanceof DepositUploadInfoFragment2)) return false;
        for (String list : new String[]{"bankInfoList", "accountNameList"}) {
            java.lang.reflect.Field field = com.ixsaren.jcstock.deposit.deposit.moudel.DepositBankInfoFragment.class.getDeclaredField(list);
            field.setAccessible(true);
            if (field.get(top(screen)) == null) return false;
        }
        return true;
    }

    /** Picks the first row of the picker the tap opened. */
    static void pickFirst(AppDriver driver, View tap) throws Exception {
        tap.performClick();
        Dialog picker = driver.until("the picker", () -> ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        for (View v : picker.getWindow().getDecorView().getTouchables())
            if (v instanceof android.widget.TextView && "确定".contentEquals(((android.widget.TextView) v).getText())) v.performClick();
        driver.until("the picked row", () -> ((android.widget.TextView) tap).getText().length() > 0);
    }

    @Test
    public void depositFormChecksItsFieldsSubmitsAndTheStandInCreditsTheCash() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000121", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000121");
            StatementTest.post(driver, "13800000121", "/deposit/bindBankInfo", "{\"bank_code\":\"2\",\"bank_account\":\"456300001234\"}");  // a bound card: a frequent bank
            Activity screen = driver.tradeEntry(main, "入金");
            DepositTest.depositHkd(driver, screen);  // 资金在香港, 存入港币
            driver.until("the banks", () -> AppDriver.visibleText(screen).contains("示例银行"));
            DepositTest.shown(screen, R.id.ll_bank).performClick();
            driver.until("the receiving account", () -> DepositSubmitTest.top(screen) instanceof DepositInfoFragment);
            assertEquals(DepositInfoFragment.class, top(screen).getClass());
            top(screen).getView().findViewById(R.id.btn_confirm).performClick();  // 已汇款，通知券商
            driver.until("the deposit form and its lists", () -> formWithLists(screen));
            Fragment form = top(screen);
            assertEquals(DepositUploadInfoFragment2.class, form.getClass());
            View root = form.getView();
            // its title row: the back icon, 入金 and 关闭
            View title = AppDriver.find(root, "入金");
            assertTrue(AppDriver.sameRow(root.findViewById(R.id.ib_back), title) && AppDriver.sameRow(AppDriver.find(root, "关闭"), title));

            // the rules: a bank, the payer, the card number and an amount above 0, each with the code's message
            driver.run(1000);  // the deposit pages take one tap a second
            root.findViewById(R.id.btn_confirm).performClick();
            driver.run(1000);  // the button takes one tap a second
            assertEquals(screen.getString(R.string.str_withdraw_bank_name_input_hint), ShadowToast.getTextOfLatestToast());
            pickFirst(driver, root.findViewById(R.id.et_bank_name));
            assertEquals("中国银行(香港)", ((EditText) root.findViewById(R.id.et_bank_name)).getText().toString());
            pickFirst(driver, root.findViewById(R.id.et_account_name));
            assertEquals("用户0121", ((EditText) root.findViewById(R.id.et_account_name)).getText().toString());
            root.findViewById(R.id.btn_confirm).performClick();
            driver.run(1000);
            assertEquals(screen.getString(R.string.str_input_account_num_tips), ShadowToast.getTextOfLatestToast());
            ((EditText) root.findViewById(R.id.et_account_num)).setText("622200001111");
            root.findViewById(R.id.btn_confirm).performClick();
            driver.run(1000);
            assertEquals(screen.getString(R.string.str_deposit_money_tips), ShadowToast.getTextOfLatestToast());
            // a lone point is no amount either: the same message, and the form stays
            ((EditText) root.findViewById(R.id.et_money)).setText(".");
            ShadowToast.reset();
            root.findViewById(R.id.btn_confirm).performClick();
            driver.run(1000);
            assertEquals(screen.getString(R.string.str_deposit_money_tips), ShadowToast.getTextOfLatestToast());
            standin.Accounts.User user = driver.server.accounts.byPhone("13800000121");
            TradeModule.Account account = (TradeModule.Account) user.attributes.get("broker");
            assertTrue(((List<?>) user.attributes.getOrDefault("deposits", List.of())).isEmpty());

            // cash of 50,000 and a withdrawal of 1,000 already made, for the records' other tab
            IpoTest.cash(driver, "13800000121");
            StatementTest.post(driver, "13800000121", "/transfer/saveTransferApply", "{\"amount\":1000,\"currency\":\"HKD\"}");
            // 常用银行 lists the bound card; the one picked fills the bank, the payer and the card number
            DepositTest.shown(screen, R.id.tv_bank_used).performClick();
            Intent asked = Shadows.shadowOf(screen).peekNextStartedActivity();
            Activity banks = driver.follow(screen);
            ListView list = banks.findViewById(R.id.list_view);
            View row = driver.until("the frequent bank", () -> AppDriver.seen(list.getChildAt(0)));
            assertEquals("汇丰银行", ((android.widget.TextView) row.findViewById(R.id.tv_bankname)).getText().toString());
            list.performItemClick(row, 0, 0);
            Shadows.shadowOf(screen).receiveResult(asked, Shadows.shadowOf(banks).getResultCode(), Shadows.shadowOf(banks).getResultIntent());
            List<String> filled = new java.util.ArrayList<>();
            for (int id : new int[]{R.id.et_bank_name, R.id.et_account_name, R.id.et_account_num}) filled.add(((EditText) root.findViewById(id)).getText().toString());
            assertEquals(List.of("汇丰银行", "用户0121", "456300001234"), filled);
            // a Hong Kong bank keeps the region 香港, its name shown in 收款银行
            assertEquals("香港", ((android.widget.TextView) root.findViewById(R.id.tv_bank_location)).getText().toString());
            assertTrue(AppDriver.seen(root.findViewById(R.id.et_bank_name)) != null);
            ((EditText) root.findViewById(R.id.et_money)).setText("8000");
            root.findViewById(R.id.btn_confirm).performClick();
            Activity records = driver.follow(screen);
            assertEquals(DeoutRecordActivity.class, records.getClass());
            driver.until("the deposit's record", () -> AppDriver.visibleText(records).contains("8000.00"));
            assertEquals(1, ((List<?>) user.attributes.get("deposits")).size());
            Map<?, ?> sent = (Map<?, ?>) ((List<?>) user.attributes.get("deposits")).get(0);
            assertEquals(List.of("汇丰银行", "用户0121", "456300001234"), List.of(sent.get("deposit_bank_name"), sent.get("deposit_account_name"), sent.get("deposit_bank_card")));
            List<String> text = AppDriver.visibleText(records);
            assertTrue(text.toString(), text.contains("港币") && text.contains("8000.00"));
            // each tab its own rows: the deposit in progress, the withdrawal done
            int pages = 0;
            for (Fragment f : (Iterable<Fragment>) DepositRecordDetailTest.recordPages(records)::iterator) {
                View page = f.getView();
                boolean deposit = AppDriver.find(page, "8000.00") != null;
                assertTrue(deposit != (AppDriver.find(page, "1000.00") != null));
                assertTrue(AppDriver.find(page, deposit ? "入金中" : "已完成") != null);
                pages++;
            }
            assertEquals(2, pages);

            // the stand-in credits a deposit 5 s after it was sent
            driver.until("the deposit credited", () -> account.cash.get("HKD") == 57000.0);

            // 入金 again: 再入一笔 repeats the last deposit, to the bank it went to
            records.finish();
            screen.finish();
            Activity region = driver.tradeEntry(main, "入金");
            View again = DepositTest.onScreen(driver, region, "再入一笔");
            assertTrue(DepositTest.within(again, region.findViewById(R.id.layout_last_deposit_again)));
            assertTrue(AppDriver.visibleText(region).contains("示例银行"));
            DepositTest.tapRow(again);
            driver.until("the last deposit's receiving account", () -> top(region) instanceof DepositInfoFragment
                    && AppDriver.visibleText(region).contains("012-345-" + account.number));
            // back on the region page, with the last deposit as its sub-account: 资金在大陆's 其他币种存入 opens the sub-account page
            region.onBackPressed();
            DepositTest.tapRow(DepositTest.onScreen(driver, region, "资金在大陆"));
            DepositTest.tapRow(DepositTest.onScreen(driver, region, "只有人民币"));
            DepositTest.tapRow(driver.until("the dialog's 其他币种存入",
                    () -> AppDriver.seen(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他币种存入"))));
            driver.until("the sub-account page", () -> top(region) instanceof com.ixsaren.jcstock.deposit.deposit.DepositSubaccountFragment);
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
