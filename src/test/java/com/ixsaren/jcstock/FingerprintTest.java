package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.TradeModule;

/** Fingerprint unlock switched on from the account security: the finger on the sensor, then the trade password (a wrong one refused). */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {
    private static final String PHONE = "13800000257";

    @Test
    public void fingerprintUnlockIsSwitchedOnWithTheFingerThenTheTradePassword() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // the device: a fingerprint sensor with a finger enrolled, behind a secure lock screen
            shadowOf(driver.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
            ShadowFingerprintManager sensor = Shadow.extract(driver.app.getSystemService(FingerprintManager.class));
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);
            shadowOf(driver.app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
            Activity main = driver.logIn(PHONE, "abc12345");
            TradeModule.of(driver.server).openAccount(driver.server.accounts.byPhone(PHONE), "135790");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the securities account", () -> AppSession.getInstance().getFundAccount());
            driver.until("the trade tab's holdings", () -> AppDriver.holdingsShown(main));
            driver.run(2000);  // as a user looks at the holdings before leaving the tab
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = driver.follow(main);
            settings.findViewById(R.id.rl_account_add_security).performClick();
            Activity security = driver.follow(settings);
            assertTrue(security.findViewById(R.id.ll_fingerprint).isShown());
            security.findViewById(R.id.layout_fingerprint).performClick();
            Activity fingerprint = driver.follow(security);
            AppDriver.find(fingerprint.getWindow().getDecorView(), fingerprint.getString(R.string.str_agree_agreement_fingerprint)).performClick();
            Dialog verify = ShadowDialog.getLatestDialog();
            assertTrue(verify.isShowing());

            // what the prompt tells its caller (the screen's own callback does nothing with it)
            Object prompt = ReflectionHelpers.getField(ReflectionHelpers.getField(fingerprint, "biometricHelper"), "biometricPrompt");
            StringBuilder told = new StringBuilder();
            ReflectionHelpers.setField(prompt, "callback", new BiometricHelper.BiometricCallback() {
                @Override public void onSuccess() { told.append("success "); }
                @Override public void onError(int errorCode, String message) { told.append("error "); }
                @Override public void onFailed() { told.append("failed "); }
                @Override public void onCancel() { told.append("cancel "); }
            });
            BiometricPrompt.AuthenticationCallback touched = ReflectionHelpers.getField(
                    ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession"), "callback");
            // first a finger the sensor does not know: the dialog asks again and the caller hears no success
            touched.onAuthenticationFailed();
            assertTrue(verify.isShowing());
            assertEquals("指纹不匹配，请再试一次", verify.<TextView>findViewById(R.id.tv_fingerprint_title).getText().toString());
            assertEquals("failed ", told.toString());

            // the finger on the sensor: the device hands back the crypto object the app gave it
            BiometricPrompt.CryptoObject crypto = ReflectionHelpers.getField(prompt, "cryptoObject");
            touched.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                    ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto), ClassParameter.from(int.class, 2)));
            assertEquals("failed success ", told.toString());
            Dialog password = driver.until("the trade password dialog", () -> ShadowDialog.getLatestDialog() != verify ? ShadowDialog.getLatestDialog() : null);
            // a wrong trade password is refused: its tip shows and the switch stays off
            driver.typeTradePassword(password, "246800");
            driver.until("the refusal", () -> "交易密码错误".contentEquals(password.<TextView>findViewById(R.id.tv_tips_view).getText()));
            assertFalse(AppSession.getInstance().isFingerprintEnabled());
            driver.typeTradePassword(password, "135790");
            driver.until("fingerprint unlock on", () -> fingerprint.isFinishing());
            assertTrue(AppSession.getInstance().isFingerprintEnabled());
        }
    }
}
