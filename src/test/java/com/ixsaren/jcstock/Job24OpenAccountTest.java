package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.oa.OALoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Opening an account (issue 24). */
@RunWith(RobolectricTestRunner.class)
public class Job24OpenAccountTest {

    @Test
    public void explore() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.logIn("13800000024", "abc12345");
            Activity oa = driver.start(new Intent(driver.app, OALoginActivity.class));
            driver.run(2000);
            System.out.println("OA login: " + AppDriver.visibleText(oa));
            ((EditText) oa.findViewById(R.id.et_username)).setText("13800000024");
            ((EditText) oa.findViewById(R.id.et_password)).setText("abc12345");
            oa.findViewById(R.id.bt_login).performClick();
            driver.run(4000);
            System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " finishing " + oa.isFinishing());
            Intent result = shadowOf(oa).getResultIntent();
            System.out.println("result " + result + " " + (result == null ? null : result.getExtras()));
            Activity open = driver.start(result);
            driver.run(3000);
            System.out.println("open: " + AppDriver.visibleText(open) + " " + fragments(open));
            open.findViewById(R.id.ll_china).performClick();
            open.findViewById(R.id.cb_agree).performClick();
            open.findViewById(R.id.btn_ok).performClick();
            driver.run(3000);
            System.out.println("after ok: " + AppDriver.visibleText(open) + " " + fragments(open) + " toast " + ShadowToast.getTextOfLatestToast());
            System.out.println("oa file " + driver.server.accounts.byPhone("13800000024").attributes.get("oa"));
            System.out.println("unknown " + driver.server.unknownPaths);
        }
    }

    private static String fragments(Activity a) {
        StringBuilder b = new StringBuilder();
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) b.append(f.getClass().getSimpleName()).append(f.isVisible() ? "+ " : "- ");
        return b.toString();
    }
}
