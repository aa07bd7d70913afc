package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.busi.POJO.openaccount.Substep;
import com.ixsaren.jcstock.oa.OALoginActivity;
import com.ixsaren.jcstock.oa.openaccount.BankCardFragment;
import com.ixsaren.jcstock.oa.openaccount.ChooseAccountFragment;
import com.ixsaren.jcstock.oa.openaccount.ImproveInfoFragment;
import com.ixsaren.jcstock.oa.openaccount.InvestmentExperienceFragment;
import com.ixsaren.jcstock.oa.openaccount.OAFinancialFragment;
import com.ixsaren.jcstock.oa.openaccount.OpenAccountIdCardFragment;
import com.ixsaren.jcstock.oa.openaccount.OpenAccountInfoFragment;
import com.ixsaren.jcstock.oa.openaccount.OpenAccountConfirmFragment;
import com.ixsaren.jcstock.oa.openaccount.PersonalStatementFragment;
import com.ixsaren.jcstock.oa.openaccount.RiskDisclosureFragment;
import com.ixsaren.jcstock.oa.openaccount.SetCodeFragment;
import com.ixsaren.jcstock.oa.openaccount.SignAgreementFragment;
import com.ixsaren.jcstock.oa.openaccount.SignatureConfirmFragment;
import com.ixsaren.jcstock.oa.openaccount.SignatureFragment;
import com.ixsaren.jcstock.oa.openaccount.UploadHandheldIdPhotoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;

/** Opening an account: the OA login, then each step in turn through to the signed application, its review and approval. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountTest {
    private static final String PHONE = "13800000024";

    @Test
    public void applicantGoesFromRegionThroughIdCardPhotosToTypedIdInfoAndEmptyStepsStop() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn(PHONE, "abc12345");
            // before an account, the trade tab offers its three kinds of trade, each with its word, side by side in one
            // row; the back row is its standalone page's only
            main.findViewById(R.id.rd_bottom_trade).performClick();
            View root = main.getWindow().getDecorView();
            View hk = driver.until("the trade tab's choices", () -> AppDriver.find(root, "港美股实盘"));
            Rect hkAt = AppDriver.onScreen(hk), hsAt = AppDriver.onScreen(AppDriver.find(root, "沪深实盘")), simAt = AppDriver.onScreen(AppDriver.find(root, "模拟交易"));
            assertTrue(hkAt.top == hsAt.top && hsAt.top == simAt.top && hkAt.left < hsAt.left && hsAt.left < simAt.left
                    && simAt.right <= root.getWidth());
            assertTrue(!((View) hk.getParent().getParent()).findViewById(R.id.ib_back).isShown());
            Activity oa = oaLogIn(driver, "wrong");
            assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
            assertTrue(!oa.isFinishing());
            Activity open = driver.start(shadowOf(oaLogIn(driver, "abc12345")).getResultIntent());
            driver.until("the material preparation", () -> shown(open) instanceof com.ixsaren.jcstock.oa.openaccount.MaterialPrepareFragment);
            // a new applicant's sub-step (0) is the material preparation; back from it, the region
            assertTrue(shown(open) instanceof com.ixsaren.jcstock.oa.openaccount.MaterialPrepareFragment);
            reach(driver, shown(open).getView().findViewById(R.id.ib_back)).performClick();
            driver.until("the region", () -> "选择地区".equals(AppDriver.visibleText(open).get(0)));
            assertEquals("选择地区", AppDriver.visibleText(open).get(0));

            // the region: none chosen, then the mainland without the agreement, each stops with the code's message
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_choose_region_tip), ShadowToast.getTextOfLatestToast());
            View region = shown(open).getView();
            assertTrue("each region's row holds its word", AppDriver.find(region.findViewById(R.id.ll_china), open.getString(R.string.str_mainland_area)) != null
                    && AppDriver.find(region.findViewById(R.id.ll_hongkong), open.getString(R.string.str_hongkong)) != null);
            reach(driver, region.findViewById(R.id.ll_china)).performClick();
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_oa_chooseregion_error), ShadowToast.getTextOfLatestToast());
            assertTrue("the words name the agreement to tick", ShadowToast.getTextOfLatestToast().contains(open.getString(R.string.str_oa_chooseregion_tips2)));
            driver.run(1000);
            Accounts.User user = driver.server.accounts.byPhone(PHONE);
            assertTrue(!steps(user).containsKey("/account/submitIDInfo"));
            reach(driver, shown(open).getView().findViewById(R.id.cb_agree)).performClick();
            ok(driver, open).performClick();
            driver.until("the ID card step", () -> shown(open) instanceof OpenAccountIdCardFragment && step(user, "/account/submitIDInfo") != null);
            assertTrue(shown(open) instanceof OpenAccountIdCardFragment);
            assertEquals(0, step(user, "/account/submitIDInfo").get("countries"));

            ok(driver, open).performClick();  // the ID card's OK with no photo chosen
            assertEquals(open.getString(R.string.str_open_account_up_idcard_front), ShadowToast.getTextOfLatestToast());
            driver.run(1000);
            assertTrue(shown(open) instanceof OpenAccountIdCardFragment);
            assertTrue(!steps(user).containsKey("/account/submitIDPhotos"));

            // the step's agreement shows its words: the tip and the statement's name
            View idStep = shown(open).getView();
            for (int id : new int[]{R.id.tv_agreement_tips, R.id.tv_agreement}) {
                TextView words = (TextView) reach(driver, idStep.findViewById(id));
                driver.until("the ID step's agreement with its words", () -> words.getText().length() > 0);
            }
            // a file chosen that holds no picture (the device's decoder reads none from it): the front's words, and the side stays to choose
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            reach(driver, idStep.findViewById(R.id.tx_uploadidpic_front)).performClick();
            photoSource(driver, open).performClick();
            File notes = new File(driver.app.getCacheDir(), "notes.txt");
            java.nio.file.Files.writeString(notes.toPath(), "not a picture");
            ShadowToast.reset();
            org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
            shadowOf(open).receiveResult(shadowOf(open).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
            org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(true);
            driver.run(1000);
            assertEquals(open.getString(R.string.str_open_account_up_idcard_front), ShadowToast.getTextOfLatestToast());
            assertTrue(shown(open) instanceof OpenAccountIdCardFragment && idStep.findViewById(R.id.tx_uploadidpic_front_scan_tip).getVisibility() == View.VISIBLE);
            // the photos are chosen from files; the OCR stand-in reads nothing from them
            pickImage(driver, open, R.id.tx_uploadidpic_front);
            pickImage(driver, open, R.id.tx_uploadidpic_back);
            ok(driver, open).performClick();
            driver.until("ImproveInfoFragment", () -> shown(open) instanceof ImproveInfoFragment);
            assertTrue(step(user, "/account/submitIDPhotos").get("front") != null && step(user, "/account/submitIDPhotos").get("reverse") != null);
            assertTrue(shown(open) instanceof ImproveInfoFragment);

            View page = shown(open).getView();
            ok(driver, open).performClick();  // the ID fields' OK with none typed
            assertEquals(open.getString(R.string.str_oa_info_name_err), ShadowToast.getTextOfLatestToast());
            String[][] fields = {{"" + R.id.et_name, "张三"}, {"" + R.id.et_last_name, "ZHANG"}, {"" + R.id.et_first_name, "SAN"},
                    {"" + R.id.et_address, "北京市东城区一号"}, {"" + R.id.et_idcardno, "110101199001011234"}};
            for (String[] f : fields) ((EditText) page.findViewById(Integer.parseInt(f[0]))).setText(f[1]);
            // 性别 and 出生日期 are picked: a tap on the field's word opens its picker, whose pick shows in the field
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            pick(driver, page, R.id.et_sex, open.getString(R.string.str_gender_male));
            pick(driver, page, R.id.et_birth, today);
            ok(driver, open).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            tapText(confirm.getWindow().getDecorView(), open.getString(R.string.str_oa_OK));
            driver.until("OpenAccountInfoFragment", () -> shown(open) instanceof OpenAccountInfoFragment);
            assertEquals("110101199001011234", step(user, "/account/submitIDInfo").get("id"));
            assertEquals("张三", step(user, "/account/submitIDInfo").get("name"));
            assertEquals(1, step(user, "/account/submitIDInfo").get("sex"));
            assertEquals(today, step(user, "/account/submitIDInfo").get("birth"));
            assertTrue(shown(open) instanceof OpenAccountInfoFragment);

            // personal and financial information: typed, or chosen from the lists the stand-in gives (the first of each)
            page = shown(open).getView();
            // the lists to choose from come with the page's saved record
            Object info = shown(open);
            java.lang.reflect.Field areas = info.getClass().getDeclaredField("areas");
            areas.setAccessible(true);
            driver.until("the page's lists", () -> areas.get(info));
            ((EditText) page.findViewById(R.id.et_mail)).setText("zhangsan@example.com");
            for (int list : new int[]{R.id.tv_education, R.id.tv_obtainemployment, R.id.tv_occupation, R.id.tv_duty, R.id.tv_nation_area})
                pick(driver, page, list, null);
            ((EditText) page.findViewById(R.id.tv_company_name)).setText("某某公司");
            ok(driver, open).performClick();
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), open.getString(R.string.str_oa_OK));
            driver.until("BankCardFragment", () -> shown(open) instanceof BankCardFragment);
            assertEquals("zhangsan@example.com", step(user, "/account/submitIDInfo").get("email"));
            assertEquals("1", step(user, "/account/submitIDInfo").get("academic"));
            assertEquals("1", step(user, "/account/submitIDInfo").get("profession"));
            assertEquals("1", step(user, "/account/submitIDInfo").get("tax_state"));
            assertTrue(shown(open) instanceof BankCardFragment);

            // the bank card: all of bank, card number and phone, and the agreement, are needed
            page = shown(open).getView();
            reach(driver, page.findViewById(R.id.bt_login)).performClick();
            assertEquals(open.getString(R.string.str_oa_missingdata), ShadowToast.getTextOfLatestToast());
            ((EditText) page.findViewById(R.id.et_bank_name)).setText("中国银行(香港)");
            ((EditText) page.findViewById(R.id.et_bankcode)).setText("6217000011112222");
            ((EditText) page.findViewById(R.id.et_bank_phoneno)).setText(PHONE);
            reach(driver, page.findViewById(R.id.cb_agree)).performClick();
            reach(driver, page.findViewById(R.id.bt_login)).performClick();
            driver.until("PersonalStatementFragment", () -> shown(open) instanceof PersonalStatementFragment && AppDriver.visibleText(open).contains("本人开立账户仅为本人使用"));
            assertTrue(shown(open) instanceof PersonalStatementFragment);

            // the personal statement: each of the stand-in's statements shown, unticked; one left unticked stops the step
            page = shown(open).getView();
            assertTrue(AppDriver.visibleText(open).contains("本人开立账户仅为本人使用"));
            ViewGroup rows = page.findViewById(R.id.listview);
            for (int i = 0; i < rows.getChildCount(); i++) {
                int toasts = ShadowToast.shownToastCount();
                ok(driver, open).performClick();
                assertEquals(toasts + 1, ShadowToast.shownToastCount());
                assertEquals(open.getString(R.string.str_oa_personalstatement_error), ShadowToast.getTextOfLatestToast());
                reach(driver, rows.getChildAt(i).findViewById(R.id.cb_agree)).performClick();
            }
            ok(driver, open).performClick();
            driver.until("InvestmentExperienceFragment", () -> shown(open) instanceof InvestmentExperienceFragment
                    && ((ViewGroup) shown(open).getView().findViewById(R.id.listview)).getChildCount() > 0);
            assertEquals(1, step(user, "/account/submitIDInfo").get("agree2"));
            assertTrue(shown(open) instanceof InvestmentExperienceFragment);

            // the investment experience: a question left unanswered stops the step; answered, the stand-in keeps the answers
            page = shown(open).getView();
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_oa_bankcheck_bank_tips) + "您的股票投资经验", ShadowToast.getTextOfLatestToast());
            ViewGroup questions = page.findViewById(R.id.listview);
            for (int i = 0; i < questions.getChildCount(); i++) reach(driver, questions.getChildAt(i).findViewById(R.id.rb_c)).performClick();
            ok(driver, open).performClick();
            driver.until("OAFinancialFragment", () -> shown(open) instanceof OAFinancialFragment
                    && ((ViewGroup) shown(open).getView().findViewById(R.id.listview)).getChildCount() > 0);
            assertEquals("[{option_id=1-3, question_id=1}, {option_id=2-3, question_id=2}]",
                    String.valueOf(step(user, "/account/submitTradingExperience").get("answer")));
            assertTrue(shown(open) instanceof OAFinancialFragment);

            // a returning applicant's OA login hands back the step they left: the financial situation
            Substep left = (Substep) shadowOf(oaLogIn(driver, "abc12345")).getResultIntent().getSerializableExtra("step");
            assertEquals(1, left.getStepId().intValue());
            assertEquals(8, left.getSubStepId().intValue());

            // the financial situation: answered like the experience, then the account type (none chosen stops)
            page = shown(open).getView();
            questions = page.findViewById(R.id.listview);
            for (int i = 0; i < questions.getChildCount(); i++) reach(driver, questions.getChildAt(i).findViewById(R.id.rb_b)).performClick();
            ok(driver, open).performClick();
            driver.until("ChooseAccountFragment", () -> shown(open) instanceof ChooseAccountFragment);
            assertEquals("[{option_id=1-2, question_id=1}, {option_id=2-2, question_id=2}]",
                    String.valueOf(step(user, "/account/submitTradingExperience").get("answer")));
            assertTrue(shown(open) instanceof ChooseAccountFragment);
            page = shown(open).getView();
            // the applicant's saved choices restored (no US market, so no identity confirmation before the submission)
            driver.until("the saved choices", () -> !((CheckBox) shown(open).getView().findViewById(R.id.cb_agreeus)).isChecked());
            // derivatives experience: 是 with none of its boxes ticked stops; a box's label ticks it
            reach(driver, page.findViewById(R.id.rb_yes)).performClick();
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_oa_chooseaccount_derivative_error), ShadowToast.getTextOfLatestToast());
            reach(driver, page.findViewById(R.id.tv_agree1)).performClick();  // shown once 是 is chosen
            assertTrue(page.findViewById(R.id.tv_agree1).isShown() && ((CheckBox) page.findViewById(R.id.cb_agree1)).isChecked());
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_oa_choose_account_tip), ShadowToast.getTextOfLatestToast());
            assertTrue(AppDriver.visibleText(open).contains("现金账户"));
            reach(driver, page.findViewById(R.id.rb_account_a)).performClick();
            ok(driver, open).performClick();
            driver.until("SetCodeFragment", () -> shown(open) instanceof SetCodeFragment);
            assertEquals("1", step(user, "/account/submitIDInfo").get("account_type"));
            assertEquals("110101199001011234", step(user, "/account/submitIDInfo").get("id"));  // kept from the earlier step

            // the trade password, typed twice: unequal ones stop the step
            assertTrue(shown(open) instanceof SetCodeFragment);
            page = shown(open).getView();
            driver.until("the applicant's ID number, which the step sends", () -> {
                java.lang.reflect.Field id = shown(open).getClass().getDeclaredField("idNumber");
                id.setAccessible(true);
                return !"".equals(id.get(shown(open)));
            });
            ((EditText) page.findViewById(R.id.et_tradecode)).setText("135790");
            ((EditText) page.findViewById(R.id.et_tradecode_confirm)).setText("135799");
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_oa_not_same_code), ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
            ((EditText) page.findViewById(R.id.et_tradecode_confirm)).setText("135790");
            ok(driver, open).performClick();
            driver.until("SignAgreementFragment", () -> shown(open) instanceof SignAgreementFragment && AppDriver.visibleText(open).contains("客户协议"));
            assertEquals("135790", steps(user).get("tradePassword"));

            // the agreements the stand-in lists: not ticked, the step stops
            assertTrue(shown(open) instanceof SignAgreementFragment);
            assertTrue(AppDriver.visibleText(open).contains("客户协议"));
            page = shown(open).getView();
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_oa_signagreement_error), ShadowToast.getTextOfLatestToast());
            // the device's player knows the risk disclosure's audio (3 s long)
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                    "https://" + driver.server.httpsHost() + standin.Acct4Module.DISCLOSURE_AUDIO), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
            reach(driver, page.findViewById(R.id.cb_agree)).performClick();
            ok(driver, open).performClick();
            driver.until("RiskDisclosureFragment", () -> shown(open) instanceof RiskDisclosureFragment);
            assertEquals(1, step(user, "/account/submitIDInfo").get("agree3"));

            // the risk disclosure: the next step needs its audio heard to the end
            assertTrue(shown(open) instanceof RiskDisclosureFragment);
            page = shown(open).getView();
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_oa_riskdisclosure_nolistentips), ShadowToast.getTextOfLatestToast());
            // 播放 once the step's answer has given the player its audio
            java.lang.reflect.Field audio = RiskDisclosureFragment.class.getDeclaredField("audioUrl");
            audio.setAccessible(true);
            Object disclosure = shown(open);
            driver.until("the disclosure's audio", () -> ((String) audio.get(disclosure)).endsWith(standin.Acct4Module.DISCLOSURE_AUDIO));
            reach(driver, page.findViewById(R.id.btn_play)).performClick();
            driver.run(4000);
            ok(driver, open).performClick();
            driver.until("UploadHandheldIdPhotoFragment", () -> shown(open) instanceof UploadHandheldIdPhotoFragment);
            assertEquals(1, step(user, "/account/submitIDInfo").get("agree4"));

            // the photo with the ID card in hand: none taken stops; taken by the camera (this test stands in for the camera app)
            assertTrue(shown(open) instanceof UploadHandheldIdPhotoFragment);
            shadowOf(driver.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            page = shown(open).getView();
            ok(driver, open).performClick();
            assertEquals(open.getString(R.string.str_oa_handheldidphoto_upload_tip), ShadowToast.getTextOfLatestToast());
            View sample = reach(driver, page.findViewById(R.id.ll_sample));
            assertTrue("the sample holds its picture and word", AppDriver.find(sample, android.widget.ImageView.class).getHeight() > 0
                    && AppDriver.find(sample, open.getString(R.string.lay_n2_take_handheld_photo)) != null);
            sample.performClick();
            driver.run(500);
            java.lang.reflect.Field taken = shown(open).getClass().getDeclaredField("photoFile");
            taken.setAccessible(true);
            try (FileOutputStream out = new FileOutputStream((File) taken.get(shown(open)))) {
                Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(open).receiveResult(shadowOf(open).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
            driver.run(500);
            reach(driver, page.findViewById(R.id.ll_realphoto));  // the photo taken shows in the sample's place
            assertTrue(!page.findViewById(R.id.ll_sample).isShown());
            ok(driver, open).performClick();
            driver.until("the liveness check", () -> "com.livedetect.LiveDetectActivity".equals(shadowOf(open).peekNextStartedActivityForResult().intent.getComponent().getClassName())
                    && step(user, "/account/submitPhotos") != null);
            assertEquals("1", step(user, "/account/submitPhotos").get("photo_type"));
            // then the liveness check: its SDK's screen (whose stand-in can only cancel) is passed by this test
            Intent live = shadowOf(open).getNextStartedActivityForResult().intent;
            assertEquals("com.livedetect.LiveDetectActivity", live.getComponent().getClassName());
            android.os.Bundle passed = new android.os.Bundle();
            passed.putBoolean("check_pass", true);
            passed.putByteArray("pic_result", new byte[]{1, 2, 3});
            shadowOf(open).receiveResult(live, Activity.RESULT_OK, new Intent().putExtra("result", passed));
            driver.until("the signature step", () -> shown(open) instanceof SignatureFragment);
            assertEquals("2", step(user, "/account/submitPhotos").get("photo_type"));

            // the signature, confirmed and sent: the application is in review
            assertTrue(shown(open) instanceof SignatureFragment);
            page = shown(open).getView();
            android.graphics.Rect pad = new android.graphics.Rect(), tip = new android.graphics.Rect();
            page.findViewById(R.id.signview).getGlobalVisibleRect(pad);
            page.findViewById(R.id.tv_sign_tips).getGlobalVisibleRect(tip);
            assertTrue("请在此处签名 lies on the pad", pad.contains(tip));
            reach(driver, page.findViewById(R.id.sign_save)).performClick();  // nothing signed
            driver.run(300);
            assertTrue(shown(open) instanceof SignatureFragment);
            sign(page.findViewById(R.id.signview));
            reach(driver, page.findViewById(R.id.sign_save)).performClick();
            driver.until("SignatureConfirmFragment", () -> shown(open) instanceof SignatureConfirmFragment);
            assertTrue(shown(open) instanceof SignatureConfirmFragment);
            ok(driver, open).performClick();
            driver.until("OpenAccountConfirmFragment", () -> shown(open) instanceof OpenAccountConfirmFragment && AppDriver.visibleText(open).contains("开户资料审核中"));
            assertEquals("3", step(user, "/account/submitPhotos").get("photo_type"));
            assertTrue(shown(open) instanceof OpenAccountConfirmFragment);
            assertTrue(AppDriver.visibleText(open).contains("开户资料审核中"));
            assertTrue(!user.attributes.containsKey("broker"));
            // the applicant who finished comes back, on the next OA login, to the confirm page
            Activity back = driver.start(shadowOf(oaLogIn(driver, "abc12345")).getResultIntent());
            driver.until("the confirm page", () -> shown(back) instanceof OpenAccountConfirmFragment);

            // the desk approves: the broker account is open, with the trade password set, and the trade tab shows its holdings
            standin.Acct4Module.approve(driver.server, user);
            assertEquals("135790", ((standin.TradeModule.Account) user.attributes.get("broker")).tradePassword);
            main.findViewById(R.id.rd_bottom_home).performClick();  // the trade tab (shown at the start) left and back
            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the holdings", () -> AppDriver.visibleText(main).contains("持仓"));
            assertTrue(AppDriver.visibleText(main).contains("持仓"));
        }
    }

    /** The control as a user finds it: scrolled to within its page, and, once the screen has drawn it, shown with a width and a height. */
    static View reach(AppDriver driver, View control) throws Exception {
        AppDriver.scrollUpTo(control);
        String name = control.getId() == View.NO_ID ? control.getClass().getSimpleName() : control.getResources().getResourceEntryName(control.getId());
        return driver.until("a shown " + name, () -> AppDriver.seen(control));
    }

    /** The shown step's 下一步/确认: with its word, on the screen below the step's content (outside any part that scrolls). */
    static View ok(AppDriver driver, Activity open) throws Exception {
        TextView ok = shown(open).getView().findViewById(R.id.btn_ok);
        for (android.view.ViewParent p = ok.getParent(); p instanceof View; p = p.getParent())
            assertTrue("btn_ok below the step's content, not in it", !(p instanceof android.widget.ScrollView));
        reach(driver, ok);
        assertTrue("btn_ok with its word, on the screen", ok.getText().length() > 0
                && AppDriver.onScreen(ok).bottom <= open.getWindow().getDecorView().getHeight());
        return ok;
    }

    /** A stroke across the signature pad. */
    static void sign(View pad) {
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 8; i++) pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, 10 + i * 15, 10 + (i % 2) * 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 130, 20, 0));
    }

    /** The OA login screen after a login with the phone and password; nothing on the app's screens starts it. */
    private static Activity oaLogIn(AppDriver driver, String password) throws Exception {
        Activity oa = driver.start(new Intent(driver.app, OALoginActivity.class));
        ((EditText) oa.findViewById(R.id.et_username)).setText(PHONE);
        ((EditText) oa.findViewById(R.id.et_password)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        reach(driver, oa.findViewById(R.id.bt_login)).performClick();
        driver.until("the OA login's answer", () -> oa.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return oa;
    }

    /** A finger on a picked field's word (taking what it hits there: the field's row, whose listener opens the picker), then the picker's 确定: the pick (the first, or the one given) shows in the field. */
    private static void pick(AppDriver driver, View page, int field, String picked) throws Exception {
        EditText shows = page.findViewById(field);
        assertTrue("the field shows its word", shows.getHint().length() > 0 && AppDriver.seen(shows) != null);
        Dialog before = ShadowDialog.getLatestDialog();
        DepositTest.tapRow(reach(driver, shows));
        Dialog picker = driver.until("the picker", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        tapText(picker.getWindow().getDecorView(), "确定");
        assertTrue(shows.getText().length() > 0 && (picked == null || picked.equals(shows.getText().toString())));
    }

    static void pickImage(AppDriver driver, Activity open, int side) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);  // the device has its storage
        TextView choose = (TextView) reach(driver, shown(open).getView().findViewById(side));
        assertEquals(open.getString(R.string.str_openaccount_uploadidpic_gallery_front_tips), choose.getText().toString());
        choose.performClick();
        photoSource(driver, open).performClick();
        File file = new File(driver.app.getCacheDir(), "card" + side + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(open).getNextStartedActivityForResult().intent;
        shadowOf(open).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        driver.run(1000);
    }

    /** The photo source popup: on an opaque panel, each choice shows its word (album, camera) over it; returns the album's. */
    static View photoSource(AppDriver driver, Activity screen) throws Exception {
        View panel = AppDriver.popup();
        assertTrue("the popup on its own panel", ChangePhoneTest.opaque(panel));
        for (int[] choice : new int[][]{{R.id.iv_choose_pic, R.string.str_select_picture}, {R.id.iv_take_pic, R.string.str_take_photo}}) {
            View source = reach(driver, panel.findViewById(choice[0])), word = AppDriver.find((View) source.getParent(), screen.getString(choice[1]));
            assertTrue("each choice with its word", word != null && AppDriver.onScreen(source).contains(AppDriver.onScreen(word)));
        }
        return panel.findViewById(R.id.iv_choose_pic);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> steps(Accounts.User u) {
        return (Map<String, Object>) u.attributes.getOrDefault("openAccount", Map.of());
    }

    /** What the stand-in recorded of one step's request. */
    private static Map<?, ?> step(Accounts.User u, String path) {
        return (Map<?, ?>) steps(u).get(path);
    }

    static Fragment shown(Activity a) {
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
        return shown;
    }

    private static boolean tapText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
