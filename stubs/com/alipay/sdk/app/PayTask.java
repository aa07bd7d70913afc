// Stand-in for Alipay SDK com.alipay.sdk.app.PayTask (not served by Maven Central). No Alipay account or app can be reached here, so every payment ends as cancelled by the user (resultStatus 6001): nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** Alipay's result status for a payment the user cancelled. */
    private static final String STATUS_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers in Alipay's result-string form ("resultStatus={..};memo={..};result={..}").
     * Called off the main thread by the callers; the answer is always "cancelled".
     */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + STATUS_CANCELLED + "};memo={Alipay is not available in this build};result={}";
    }

    public String getVersion() {
        return "stand-in";
    }
}
