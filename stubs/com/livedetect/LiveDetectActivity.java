// Stand-in for the liveness-detection SDK's screen com.livedetect.LiveDetectActivity (vendor SDK, not served). No liveness check can run here, so the screen closes at once as cancelled (RESULT_CANCELED).
package com.livedetect;

import android.app.Activity;
import android.os.Bundle;

public class LiveDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
