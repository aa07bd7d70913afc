// Stand-in for the vendor camera SDK's screen com.google.android.activity.TakePhotoActivity (vendor SDK under com.google.android.*, not served). The vendor camera is not available, so the screen closes at once as cancelled (RESULT_CANCELED).
package com.google.android.activity;

import android.app.Activity;
import android.os.Bundle;

public class TakePhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
