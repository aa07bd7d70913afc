package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The US binding form's box reads as consent to the ACH agreement, which 确定 asks for; its link shows its
 * word and opens the agreement page; the ABA and account fields say what they take.
 */
@RunWith(RobolectricTestRunner.class)
public class AchAgreementTest {

    @Test
    public void theBindingFormNamesItsAgreementAndFields() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity bind = UsBankTest.achToBind(d, UsBankTest.usDeposit(d, "13800000971"));

            // each field says what it takes: a caption above it and a hint in it
            EditText aba = AppDriver.seen(bind.findViewById(R.id.et_aba_no));
            EditText account = AppDriver.seen(bind.findViewById(R.id.et_account_num));
            assertNotNull(AppDriver.seen(AppDriver.find(bind.getWindow().getDecorView(), bind.getString(R.string.str_aba_ruting_no))));
            assertNotNull(AppDriver.seen(AppDriver.find(bind.getWindow().getDecorView(), bind.getString(R.string.lay_v2_account_no))));
            assertEquals(bind.getString(R.string.lay_v2_aba_hint), aba.getHint().toString());
            assertEquals(bind.getString(R.string.str_input_account_num_tips), account.getHint().toString());

            // the box reads as the consent, the link as the agreement
            CheckBox agree = AppDriver.seen(bind.findViewById(R.id.cb_agree));
            assertEquals("我已阅读并同意ACH授权协议", agree.getText().toString());
            TextView link = AppDriver.seen(bind.findViewById(R.id.tv_ach_protocol));
            assertEquals("《ACH授权协议》", link.getText().toString());

            // 确定 without the tick is refused: its tip, and nothing sent
            aba.setText("111000097");
            account.setText("000000009701");
            Dialog before = ShadowDialog.getLatestDialog();
            bind.findViewById(R.id.tv_ok).performClick();
            assertEquals(bind.getString(R.string.str_ach_protocol_tips), ShadowToast.getTextOfLatestToast());
            d.run(1000);
            assertSame("no bound tip", before, ShadowDialog.getLatestDialog());
            assertNull(shadowOf(bind).peekNextStartedActivity());

            // the link opens the agreement page, from the stand-in
            link.performClick();
            Activity page = d.follow(bind);
            assertEquals(BrowserActivity.class, page.getClass());
            WebView web = AppDriver.find(page.getWindow().getDecorView(), WebView.class);
            String url = d.until("the agreement page", () -> shadowOf(web).getLastLoadedUrl());
            assertTrue(url, url.startsWith("https://" + d.server.httpsHost() + "/mining_fe/introduction"));

            // ticked, the box is agreed
            page.finish();
            agree.performClick();
            assertTrue(agree.isChecked());
        }
    }
}
