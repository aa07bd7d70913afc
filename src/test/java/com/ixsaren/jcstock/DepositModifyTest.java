/*
 * Seeds two deposit records waiting for their proof (code 6) and changes each from 出入金记录. The HKD
 * record's detail opens, through 修改, DepositInfoBankActivity filled from the record; a PNG written
 * to the cache is handed back as the gallery's result for the first proof slot, and 确认 returns to
 * the records page with the record's proofs count at 1. The 5 USD record's 修改 fills a form on its
 * own detail screen, and 确认 first raises a dialog; only its acknowledgement sends the change,
 * which moves ver from 1 to 2 and keeps the bank name. Each pass also requires the server to have
 * met no unknown path.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixsaren.jcstock.deposit.depositnew.DepositInfoBankActivity;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A deposit record waiting for its proof is changed from 出入金记录: its 修改 shows its bank, holder, account and amount, and sends it with a proof;
 *  one of 5 USD from the bank whose name holds 000008 asks once more before it is sent, and is sent with its bank. */
@RunWith(RobolectricTestRunner.class)
public class DepositModifyTest {
    @Test
    public void depositRecordChangedAndListed() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000724", "abc12345");
            // The funds account goes into both records so they belong to this user's account.
            String number = DepositTest.brokerAccount(driver, main, "13800000724");
            // a deposit of 120,000 HKD sent before from a Hong Kong bank, waiting for its proof (code 6)
            List<Map<String, Object>> deposits = driver.server.accounts.byPhone("13800000724").attribute("deposits", CopyOnWriteArrayList::new);
            // This map holds exactly 10 pairs, the most Map.of takes, so the bank fields follow
            // through putAll.
            Map<String, Object> record = new HashMap<>(Map.of("id", 724, "apply_date", java.time.LocalDate.now() + " 09:00:00", "currency", 2, "deposit_amount", "120000.00",
                    "transfer_amount", "120000.00", "code", 6, "ver", "1", "funds_account", number, "sent", System.currentTimeMillis(), "credited", ""));
            record.putAll(Map.of("deposit_type", "6", "region", "hk", "deposit_bank_name", "示例银行", "deposit_account_name", "陈大文", "deposit_bank_card", "622200007777"));
            deposits.add(record);
            // and a deposit of 5 USD sent before from a mainland (cn) bank whose name holds 000008, also waiting for its proof
            Map<String, Object> small = new HashMap<>(Map.of("id", 725, "apply_date", java.time.LocalDate.now() + " 08:00:00", "currency", 3, "deposit_amount", "5.00",
                    "transfer_amount", "5.00", "code", 6, "ver", "1", "funds_account", number, "sent", System.currentTimeMillis(), "credited", ""));
            // Type 4 from a cn bank, unlike the type 6 hk record, and its bank name holds 000008.
            small.putAll(Map.of("deposit_type", "4", "region", "cn", "deposit_bank_name", "示例银行000008", "deposit_account_name", "陈大文", "deposit_bank_card", "622200008888"));
            deposits.add(small);

            Activity screen = driver.tradeEntry(main, "入金");
            DepositTest.tapRow(DepositTest.onScreen(driver, screen, "出入金记录"));
            Activity records = driver.follow(screen);
            // The wait returns the page whose ACOUNT_RECORD_TYPE is 1 only once its view exists,
            // since the list is looked up in that view next.
            Fragment page = driver.until("the deposits' page", () -> DepositRecordDetailTest.recordPages(records)
                    .filter(f -> f.getArguments().getInt("ACOUNT_RECORD_TYPE") == 1 && f.getView() != null).findFirst().orElse(null));
            ListView list = page.getView().findViewById(R.id.list_view);
            driver.until("the record", () -> list.getChildCount() > 0 && AppDriver.visibleText(records).contains("120000.00"));
            // The first child is taken as the 120000 record; the 5 USD record is found by its text
            // later.
            list.performItemClick(list.getChildAt(0), 0, 0);
            Activity detail = driver.follow(records);
            driver.until("修改", () -> AppDriver.seen(AppDriver.find(detail.getWindow().getDecorView(), "修改"))).performClick();
            Activity modify = driver.follow(detail);
            assertEquals(DepositInfoBankActivity.class, modify.getClass());
            // The amount shows as 120000.0, not as the record's 120000.00 string.
            driver.until("the record's bank, holder, account and amount", () -> AppDriver.visibleText(modify).containsAll(List.of("示例银行", "陈大文", "622200007777", "120000.0")));

            // the record waits for its proof: an image from the gallery, then 确认
            Shadows.shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            modify.findViewById(R.id.iv_proof_1).performClick();
            driver.run(300);
            OpenAccountTest.photoSource(driver, modify).performClick();
            driver.run(300);
            // The screen's started intent for the gallery is fetched so the result can be handed
            // back against it.
            ShadowActivity.IntentForResult pick = Shadows.shadowOf(modify).getNextStartedActivityForResult();
            File image = new File(driver.app.getCacheDir(), "slip-724.png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                // A 60 by 40 bitmap is written as PNG; the quality argument has no effect on
                // lossless PNG.
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Shadows.shadowOf(modify).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            driver.run(2000);
            // The third slot shows once the picked image has taken its place, so 确认 is pressed
            // only after that.
            driver.until("the third slot", () -> modify.findViewById(R.id.rl_proof_3).isShown());
            driver.run(1000);  // the deposit pages take one tap a second
            modify.findViewById(R.id.btn_confirm).performClick();
            Activity listed = driver.follow(modify);
            assertEquals(DeoutRecordActivity.class, listed.getClass());
            // The server counts the sent proofs as a long, hence 1L.
            assertEquals(1L, record.get("proofs"));
            // The message lists any unknown paths, so a failure names what the screens asked for.
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
            driver.until("the changed record listed", () -> AppDriver.visibleText(listed).contains("120000.00"));

            // the 5 USD one: its 修改 opens the deposit form in place, and 确认 asks once more, as a deposit of 5 USD or less
            // to that bank must, before it is sent with its bank
            Fragment listedPage = driver.until("the deposits' page", () -> DepositRecordDetailTest.recordPages(listed)
                    .filter(f -> f.getArguments().getInt("ACOUNT_RECORD_TYPE") == 1 && f.getView() != null).findFirst().orElse(null));
            ListView rows = listedPage.getView().findViewById(R.id.list_view);
            // Each visible row is searched for 5.00, the wait returning the first match or null to
            // keep waiting.
            View row = driver.until("the 5 USD record", () -> {
                for (int i = 0; i < rows.getChildCount(); i++) if (AppDriver.find(rows.getChildAt(i), "5.00") != null) return rows.getChildAt(i);
                return null;
            });
            // The row's adapter position is worked out from the view, as its place among the
            // children may differ from it.
            rows.performItemClick(row, rows.getPositionForView(row), 0);
            Activity smallDetail = driver.follow(listed);
            driver.until("修改", () -> AppDriver.seen(AppDriver.find(smallDetail.getWindow().getDecorView(), "修改"))).performClick();
            // The form shows the amount as 5.0, parsed from the record's 5.00.
            driver.until("the record's amount in the form", () -> AppDriver.seen(smallDetail.findViewById(R.id.et_money)) != null
                    && "5.0".equals(((EditText) smallDetail.findViewById(R.id.et_money)).getText().toString()));
            driver.run(1000);  // the deposit pages take one tap a second
            smallDetail.findViewById(R.id.btn_confirm).performClick();
            // The wait returns the dialog only when it is showing and holds the
            // str_deposit_hk_err2 text, null otherwise, so an unrelated dialog does not satisfy
            // it.
            Dialog ask = driver.until("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), smallDetail.getString(R.string.str_deposit_hk_err2)) != null
                    ? ShadowDialog.getLatestDialog() : null);
            // ver still reads 1, showing nothing was sent while the dialog is open.
            assertEquals("not sent before it is confirmed", "1", small.get("ver"));
            // Tapping the str_know text acknowledges the dialog, which sends the change and leaves
            // for the records page.
            SubscribeTest.tapText(ask, smallDetail.getString(R.string.str_know));
            Activity relisted = driver.follow(smallDetail);
            assertEquals(DeoutRecordActivity.class, relisted.getClass());
            // The send moved ver from 1 to 2.
            assertEquals("2", small.get("ver"));
            // The bank name is sent back unchanged.
            assertEquals("示例银行000008", small.get("deposit_bank_name"));
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
