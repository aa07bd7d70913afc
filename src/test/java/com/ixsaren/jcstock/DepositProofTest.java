/*
 * Walks one deposit of 120000 from the 入金 entry through the bank list, the receiving account and
 * the deposit form to the proof page, then checks the first record in the user's server-side
 * "deposits" list has code 6. On the proof page a confirm with no picture must raise the picture
 * tip, and a gallery pick of a generated PNG must open the third slot. After confirming, the
 * records screen opens, the record counts one proof, and the broker account's HKD cash reaches
 * exactly 120000. slotsWorded is run both before and after the pick, so the slots shown at each
 * stage are checked.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.ixsaren.jcstock.deposit.deposit.DepositUploadInfoFragment2;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** Deposit: a deposit of 100,000 or more waits for a proof image; one picked from the gallery is uploaded and the deposit credited. */
@RunWith(RobolectricTestRunner.class)
public class DepositProofTest {
    /** Each proof slot the page shows is an image a finger finds (48 dp high at least) with its word. */
    static void slotsWorded(View proof) {
        // Slots 1, 2, 3 and 5 are checked as pairs of row id and image id. Hidden rows are
        // skipped, so the check also passes while the third slot is still hidden. The image height
        // is compared in pixels against 96.
        int[][] slots = {{R.id.rl_proof_1, R.id.iv_proof_1}, {R.id.rl_proof_2, R.id.iv_proof_2}, {R.id.rl_proof_3, R.id.iv_proof_3}, {R.id.rl_proof_5, R.id.iv_proof_5}};
        for (int[] slot : slots)
            if (proof.findViewById(slot[0]).isShown())
                assertTrue(AppDriver.find(proof.findViewById(slot[0]), "上传图片") != null && proof.findViewById(slot[1]).getHeight() >= 96);
    }

    @Test
    public void largeDepositIsCreditedAfterItsProofImage() throws Exception {
        // The driver is closed when the try block ends, even if an assertion fails.
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000721", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000721");
            Activity screen = driver.tradeEntry(main, "入金");
            DepositTest.depositHkd(driver, screen);  // 资金在香港, 存入港币
            driver.until("the banks", () -> AppDriver.visibleText(screen).contains("示例银行"));
            DepositTest.shown(screen, R.id.ll_bank).performClick();
            driver.until("the receiving account", () -> DepositSubmitTest.top(screen) instanceof com.ixsaren.jcstock.deposit.deposit.DepositInfoFragment);
            DepositSubmitTest.top(screen).getView().findViewById(R.id.btn_confirm).performClick();  // 已汇款，通知券商
            driver.until("the deposit form and its lists", () -> DepositSubmitTest.formWithLists(screen));
            View form = DepositSubmitTest.top(screen).getView();
            DepositSubmitTest.pickFirst(driver, form.findViewById(R.id.et_bank_name));
            DepositSubmitTest.pickFirst(driver, form.findViewById(R.id.et_account_name));
            ((EditText) form.findViewById(R.id.et_account_num)).setText("622200001111");
            ((EditText) form.findViewById(R.id.et_money)).setText("120000");
            driver.run(1000);  // the deposit pages take one tap a second
            form.findViewById(R.id.btn_confirm).performClick();
            driver.until("the proof page", () -> DepositSubmitTest.top(screen).getView() != form
                    && DepositSubmitTest.top(screen).getView().findViewById(R.id.ll_proof).isShown());
            standin.Accounts.User user = driver.server.accounts.byPhone("13800000721");
            // The same map is read again after the upload, at the "proofs" assertion.
            Map<?, ?> deposit = (Map<?, ?>) ((List<?>) user.attributes.get("deposits")).get(0);
            assertEquals(6, deposit.get("code"));  // waits for its proof

            // the proof page: nothing picked is refused; an image from the gallery is taken
            View proof = DepositSubmitTest.top(screen).getView();
            slotsWorded(proof);
            // The proof page must be a different view from the form, so it is checked that the
            // confirm tap replaced the page rather than kept it.
            assertTrue(DepositSubmitTest.top(screen) instanceof DepositUploadInfoFragment2 && proof != form);
            driver.run(1000);
            proof.findViewById(R.id.btn_confirm).performClick();
            driver.run(1000);
            // A confirm with no picture must leave the form and raise the picture tip, read from
            // the app's own string resource.
            assertEquals(screen.getString(R.string.str_deposit_pic_tips), ShadowToast.getTextOfLatestToast());
            // Both the older storage permission and the newer media permissions are granted before
            // the slot is tapped, so the picker can start at whatever API level the test runs on.
            Shadows.shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            proof.findViewById(R.id.iv_proof_1).performClick();
            driver.run(300);
            OpenAccountTest.photoSource(driver, screen).performClick();
            driver.run(300);
            // The gallery request must be an ACTION_PICK; the same intent is handed back at the
            // receiveResult step so the result reaches this request.
            ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            File image = new File(driver.app.getCacheDir(), "transfer-slip.png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                // A real 60 by 40 PNG is written to the cache directory, so the app has a
                // decodable file behind the returned URI.
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Shadows.shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            driver.run(2000);
            driver.until("the third slot", () -> proof.findViewById(R.id.rl_proof_3).isShown());
            slotsWorded(proof);  // the third slot shows too
            proof.findViewById(R.id.btn_confirm).performClick();
            Activity records = driver.follow(screen);
            assertEquals(DeoutRecordActivity.class, records.getClass());
            assertEquals(1L, deposit.get("proofs"));
            // getOrDefault with 0.0 lets the wait keep polling while the account has no HKD entry
            // yet.
            driver.until("the credit", () -> ((TradeModule.Account) user.attributes.get("broker")).cash.getOrDefault("HKD", 0.0) > 0);
            TradeModule.Account account = (TradeModule.Account) user.attributes.get("broker");
            // The whole notified amount, 120000, is credited; the 0.001 delta only absorbs double
            // rounding.
            assertEquals(120000.0, account.cash.get("HKD"), 0.001);
            // Every request the app made must have hit a path the server knows; the message lists
            // any that did not.
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
