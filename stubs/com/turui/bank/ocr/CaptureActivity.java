// Stand-in for the TR OCR SDK's scanning screen com.turui.bank.ocr.CaptureActivity (vendor SDK, not served). There is no recognition engine here, so the screen closes at once as cancelled (RESULT_CANCELED) and the bitmaps stay null.
package com.turui.bank.ocr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.idcard.TengineID;

public class CaptureActivity extends Activity {

    /** The card the caller wants read; set before the screen starts. */
    public static TengineID engineId;
    /** The hint shown while scanning; set before the screen starts. */
    public static String hintText;
    /** The portrait cut from the card front, after a scan. */
    public static Bitmap headBitmap;
    /** The card image, after a scan. */
    public static Bitmap cardBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headBitmap = null;
        cardBitmap = null;
        setResult(RESULT_CANCELED);
        finish();
    }
}
