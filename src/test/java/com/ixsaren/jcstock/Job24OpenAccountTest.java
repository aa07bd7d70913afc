package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.oa.OALoginActivity;
import com.ixsaren.jcstock.oa.openaccount.ImproveInfoFragment;
import com.ixsaren.jcstock.oa.openaccount.OpenAccountIdCardFragment;
import com.ixsaren.jcstock.oa.openaccount.OpenAccountInfoFragment;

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

/** Opening an account (issue 24): the OA login, the region, the ID card photos and the typed ID fields. */
@RunWith(RobolectricTestRunner.class)
public class Job24OpenAccountTest {
    private static final String PHONE = "13800000024";

    @Test
    public void applicantGoesFromRegionThroughIdCardPhotosToTypedIdInfoWhichTheStandInKeeps() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity open = openAccount(driver);
            assertEquals("选择地区", AppDriver.visibleText(open).get(0));
            open.findViewById(R.id.ll_china).performClick();
            open.findViewById(R.id.cb_agree).performClick();
            open.findViewById(R.id.btn_ok).performClick();
            driver.run(2000);
            assertTrue(shown(open) instanceof OpenAccountIdCardFragment);
            Accounts.User user = driver.server.accounts.byPhone(PHONE);
            assertEquals(0, idInfo(user).get("countries"));

            // the photos are chosen from files; the OCR stand-in reads nothing from them
            pickImage(driver, open, R.id.tx_uploadidpic_front);
            pickImage(driver, open, R.id.tx_uploadidpic_back);
            open.findViewById(R.id.btn_ok).performClick();
            driver.run(4000);
            assertTrue(idInfo(user).get("front") != null && idInfo(user).get("reverse") != null);
            assertTrue(shown(open) instanceof ImproveInfoFragment);

            View page = shown(open).getView();
            String[][] fields = {{"" + R.id.et_name, "张三"}, {"" + R.id.et_last_name, "ZHANG"}, {"" + R.id.et_first_name, "SAN"},
                    {"" + R.id.et_sex, open.getString(R.string.str_gender_male)}, {"" + R.id.et_address, "北京市东城区一号"},
                    {"" + R.id.et_idcardno, "110101199001011234"}, {"" + R.id.et_birth, "1990-01-01"}};
            for (String[] f : fields) ((EditText) page.findViewById(Integer.parseInt(f[0]))).setText(f[1]);
            page.findViewById(R.id.btn_ok).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            tapText(confirm.getWindow().getDecorView(), open.getString(R.string.str_oa_OK));
            driver.run(3000);
            assertEquals("110101199001011234", idInfo(user).get("id"));
            assertEquals("张三", idInfo(user).get("name"));
            assertTrue(shown(open) instanceof OpenAccountInfoFragment);
            assertEquals(3, ((Map<?, ?>) user.attributes.get("oa")).get("sub_step_id"));
        }
    }

    /** Logs in, then the OA login (phone and password), which hands back the open-account screen; starts it. */
    private static Activity openAccount(AppDriver driver) throws Exception {
        driver.logIn(PHONE, "abc12345");
        // nothing on the app's screens starts the OA login: it is started here as its caller would
        Activity oa = driver.start(new Intent(driver.app, OALoginActivity.class));
        ((EditText) oa.findViewById(R.id.et_username)).setText(PHONE);
        ((EditText) oa.findViewById(R.id.et_password)).setText("abc12345");
        oa.findViewById(R.id.bt_login).performClick();
        driver.run(3000);
        Intent result = shadowOf(oa).getResultIntent();
        Activity open = driver.start(result);
        driver.run(2000);
        return open;
    }

    private static void pickImage(AppDriver driver, Activity open, int side) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);  // the device has its storage
        open.findViewById(side).performClick();
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.iv_choose_pic).performClick();
        File file = new File(driver.app.getCacheDir(), "card" + side + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(open).getNextStartedActivityForResult().intent;
        shadowOf(open).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        driver.run(1000);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> idInfo(Accounts.User u) {
        return (Map<String, Object>) ((Map<String, Object>) u.attributes.get("oa")).get("id_info");
    }

    private static Fragment shown(Activity a) {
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
