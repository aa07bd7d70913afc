/*
 * Builds display labels for the session's current broker account and tests whether it is a margin
 * account. Each method reads the account afresh from AppSession with getBrokerAccount(false), and
 * the label methods fall back to the plain cash-account string when there is none. The masked
 * label differs from the full one only in passing the account through lastFourDigits.
 * checkBiometricAndUnlock builds a BiometricHelper for the given activity and reports whether
 * biometric hardware exists.
 */
package com.ixsaren.jcstock.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;

public class AccountUtils {
    /**
     * Returns at most the final four characters: null or empty gives "", "12" stays "12", and
     * "12345678" gives "5678".
     */
    public static String lastFourDigits(String accountStr) {
        if(accountStr == null || accountStr.length() == 0)
            return "";
        String lastFour;
        if(accountStr.length()<=4) {
            lastFour = accountStr;
        } else {
            lastFour = accountStr.substring(accountStr.length()-4);
        }
        return lastFour;
    }

    public static String getAccountLabel() {
        BrokerAccount brokerAccount = AppSession.getInstance().getBrokerAccount(false);
        Context context = AppSession.getInstance().getContext();
        if(brokerAccount == null) {
            return context.getString(R.string.str_hk_cash_account);
        }
        // Only a type of exactly "1" picks the margin string; any other or null type, such as "0",
        // is labeled as cash, with the full account number in parentheses.
        if(brokerAccount.getType() != null && TextUtils.equals(brokerAccount.getType(), "1")) {
            return context.getString(R.string.str_hk_margin_account) +"("+ brokerAccount.getAccount() +")";
        } else {
            return context.getString(R.string.str_hk_cash_account) +"("+ brokerAccount.getAccount() +")";
        }
    }

    public static String getMaskedAccountLabel() {
        BrokerAccount brokerAccount = AppSession.getInstance().getBrokerAccount(false);
        Context context = AppSession.getInstance().getContext();
        if(brokerAccount == null) {
            return context.getString(R.string.str_hk_cash_account);
        }
        if(brokerAccount.getType() != null && TextUtils.equals(brokerAccount.getType(), "1")) {
            return context.getString(R.string.str_hk_margin_account) +"("+ lastFourDigits(brokerAccount.getAccount()) +")";
        } else {
            return context.getString(R.string.str_hk_cash_account) +"("+ lastFourDigits(brokerAccount.getAccount()) +")";
        }
    }

    public static boolean isMarginAccount() {
        BrokerAccount brokerAccount = AppSession.getInstance().getBrokerAccount(false);
        // With the literal first, TextUtils.equals copes with a null type and simply yields false.
        return brokerAccount != null && TextUtils.equals("1", brokerAccount.getType());
    }

    public static boolean checkBiometricAndUnlock(Activity activity) {
        BiometricHelper biometricHelper = new BiometricHelper(activity, null);
        if (!biometricHelper.isHardwareSupported()) {
            return false;
        }

        if (biometricHelper.hasEnrolledFingerprints() && biometricHelper.isDeviceSecure()) {
            AppSession.getInstance().isFingerprintEnabled();
        }

        // Reached whenever the hardware is supported, whether or not fingerprints are enrolled or
        // the device is secured.
        return true;
    }
}
