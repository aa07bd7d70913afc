package com.ixsaren.jcstock.deposit.depositnew;

import com.ixsaren.jcstock.account.ChangeEmailActivity;

/**
 * Withdrawal check: the verification-code page, by e-mail or phone as the "INTENT_KEY_STEP"
 * extra ("Check_Email", "Check_Phone") says, titled by the "title" extra. The code proved, it
 * returns RESULT_OK, on which the withdrawal is sent verified.
 */
public class CheckVerificationCodeActivity extends ChangeEmailActivity {

    @Override
    protected void onVerified() {
        setResult(RESULT_OK);
        finish();
    }
}
