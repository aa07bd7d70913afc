// Stand-in for MPAndroidChart com.github.mikephil.charting.utils.Utils (not served by Maven Central): text measuring helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    private Utils() {
    }

    /** Width of the text in pixels when drawn with the paint. */
    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    /** Height of the text's bounds in pixels when drawn with the paint. */
    public static int calcTextHeight(Paint paint, String text) {
        if (text == null) return 0;
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
