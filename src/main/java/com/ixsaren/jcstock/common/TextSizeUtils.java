/*
 * Chooses text sizes for TextViews from a weighted character count. countWeightedChars weighs wide
 * characters 1.4 and others 1. Each fitTextSizeRuleNN method compares that count with its own
 * rising bounds and sets the size in dip for the first bound the count is below, or its last size
 * otherwise. textSizeForLength holds a finer table that autoFit applies, and applyTypeface sets
 * the font. Nothing is stored, so changed text needs a new call.
 */
package com.ixsaren.jcstock.common;

import android.util.TypedValue;
import android.widget.TextView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class TextSizeUtils {
    // 获取字符串的长度，中文算1.4，英文算1
    public static int countWeightedChars(String str) {
        // Code units from 913 to 65509 inclusive weigh 1.4 and all others, ASCII among them, weigh
        // 1; each half of a surrogate pair counts separately. The sum is cut toward zero, so two
        // wide plus two ASCII characters give 4.8, returned as 4. str must not be null.
        char[] charArr = str.toCharArray();
        double dc = 0;
        for (int i = 0; i < charArr.length; i++) {
            if (charArr[i] >= 913 && charArr[i] <= 65509) {
                dc = dc + 1.4;
            } else {
                dc = dc + 1;
            }
        }
        return (int) dc;
    }

    /**
     * Under 11 gives 12 dip, under 13 gives 11, under 16 gives 10, else 8, as in
     * fitTextSizeRule21. Example: eight wide chars weigh 11.2, count 11, so 11 dip.
     */
    public static void fitTextSizeRule01(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 11) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else if (length < 13) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            } else if (length < 16) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            }
        }
    }

    /**
     * Bounds 30 and 35: counts up to 29 get 14 dip, 30 to 34 get 12, and 35 or more get 10, so 32
     * ASCII characters give 12 dip.
     */
    public static void fitTextSizeRule02(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 30) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 35) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Bounds 6 and 12: up to 5 gives 14 dip, 6 to 11 gives 12, and 12 and up gives 10. Four wide
     * characters weigh 5.6, counted as 5, so they get 14.
     */
    public static void fitTextSizeRule03(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 6) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 12) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Bounds 16 and 20: under 16 gives 14 dip, 16 to 19 gives 12, otherwise 10. A count equal to a
     * bound already takes the smaller size, so 16 gives 12.
     */
    public static void fitTextSizeRule04(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 16) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 20) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Bounds 8 and 11: up to 7 gives 14 dip, 8 to 10 gives 12, and 11 and above gives 10. Six wide
     * characters weigh 8.4, counted as 8, so they get 12.
     */
    public static void fitTextSizeRule05(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 8) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 11) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Bounds 11 and 18: up to 10 gives 14 dip, 11 to 17 gives 12, and longer text gives 10, so 18
     * ASCII characters already give 10.
     */
    public static void fitTextSizeRule06(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 11) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 18) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Starts smaller than most rules: under 10 gives 12 dip, 10 to 13 gives 11, and 14 and up
     * gives 10. Seven wide characters weigh 9.8, counted as 9, so they get 12.
     */
    public static void fitTextSizeRule07(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else if (length < 14) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Bounds 10 and 16 with sizes 13, 12 and 10 dip, the same table as fitTextSizeRule17 and
     * fitTextSizeRule26; a count of 12 gives 12 dip.
     */
    public static void fitTextSizeRule08(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else if (length < 16) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * For longer text: under 25 gives 14 dip, 25 to 32 gives 12, and 33 and up gives 10, so 30
     * ASCII characters give 12.
     */
    public static void fitTextSizeRule09(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 25) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 33) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Four steps: under 26 gives 16 dip, 26 to 29 gives 14, 30 to 36 gives 12, and anything longer
     * gives 10, so 28 ASCII characters give 14.
     */
    public static void fitTextSizeRule10(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 26) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else if (length < 30) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 37) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Shrinks quickly for short text: under 6 gives 14 dip, 6 to 7 gives 12, 8 to 9 gives 10, and
     * 10 and up gives 8, so six ASCII characters give 12.
     */
    public static void fitTextSizeRule11(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 6) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 8) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            }
        }
    }

    /**
     * Large sizes in five steps: under 11 gives 18 dip, then 16 below 13, 15 below 15, 13 below
     * 18, and 11 otherwise. It is the same table as fitTextSizeRule28, and a count of 14 gives 15.
     */
    public static void fitTextSizeRule12(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 11) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            } else if (length < 13) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else if (length < 15) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (length < 18) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
        }
    }

    /**
     * The largest sizes in this class: under 8 gives 23 dip, then 20 below 10, 18 below 13, 15
     * below 16, and 12 otherwise, so a count of 9 gives 20.
     */
    public static void fitTextSizeRule13(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 8) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
            } else if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            } else if (length < 13) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            } else if (length < 16) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }
        }
    }

    /**
     * Bounds 20 and 30 with sizes 17, 15 and 13 dip, so the size never goes below 13; 25
     * characters give 15.
     */
    public static void fitTextSizeRule14(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 20) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            } else if (length < 30) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            }
        }
    }

    /**
     * Seven steps for gradual shrinking: 17 dip under 9, 16 under 11, 15 under 15, 14 under 19, 13
     * under 23, 12 under 27, and 10 otherwise, so a count of 20 gives 13.
     */
    public static void fitTextSizeRule15(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 9) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            } else if (length < 11) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else if (length < 15) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (length < 19) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 23) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else if (length < 27) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * A single bound: counts under 10 give 12 dip and anything else gives 10.
     */
    public static void fitTextSizeRule16(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Same bounds and sizes as fitTextSizeRule08: 13 dip under 10, 12 under 16, and 10 otherwise,
     * so a count of 16 gives 10.
     */
    public static void fitTextSizeRule17(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else if (length < 16) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }  else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Same bounds as fitTextSizeRule08 but starting at 14 dip, then 12 from 10 and 10 from 16.
     * Eight wide characters weigh 11.2, counted as 11, so they get 12.
     */
    public static void fitTextSizeRule18(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 16) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * For long text: under 35 gives 14 dip, 35 to 41 gives 12, and 42 and up gives 10, so 40 ASCII
     * characters give 12.
     */
    public static void fitTextSizeRule19(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 35) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 42) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Bounds 6 and 9: up to 5 gives 14 dip, 6 to 8 gives 12, and 9 and up gives 10, so a count of
     * 9 already gives 10.
     */
    public static void fitTextSizeRule20(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 6) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else if (length < 9) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Same sizes as fitTextSizeRule01 with the first bound at 12: under 12 gives 12 dip, 12 to 13
     * gives 11, 14 to 15 gives 10, and 8 otherwise. A count of 11 gives 12 here but 11 in
     * fitTextSizeRule01.
     */
    public static void fitTextSizeRule21(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 12) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else if (length < 14) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            } else if (length < 16) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }  else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            }
        }
    }

    /**
     * Same bounds as fitTextSizeRule02 with the first two sizes one dip larger: 15 dip under 30,
     * 13 under 35, and 10 otherwise.
     */
    public static void fitTextSizeRule22(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 30) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (length < 35) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Same bounds as fitTextSizeRule05 with sizes 15, 13 and 10 dip, so a count of 10 gives 13.
     */
    public static void fitTextSizeRule23(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 8) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (length < 11) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * A narrow range: 15 dip under 8, 14 under 10, and 13 otherwise, so the size never drops below
     * 13.
     */
    public static void fitTextSizeRule24(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 8) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            }
        }
    }

    /**
     * Bounds 18, 24 and 29 give 15 dip, then 13, then 11, then 10 from 29 on, so 20 ASCII
     * characters give 13.
     */
    public static void fitTextSizeRule25(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 18) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (length < 24) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else if (length < 29){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            } else{
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Same table as fitTextSizeRule08 and fitTextSizeRule17: 13 dip under 10, 12 under 16, and 10
     * otherwise.
     */
    public static void fitTextSizeRule26(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 10) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else if (length < 16){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else{
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Five steps: 16 dip under 9, 15 under 11, 13 under 15, 11 under 19, and 10 otherwise, so a
     * count of 12 gives 13.
     */
    public static void fitTextSizeRule27(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 9) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else if (length < 11) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (length < 15){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else if (length < 19){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            } else{
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
        }
    }

    /**
     * Same table as fitTextSizeRule12: 18, 16, 15, 13 and then 11 dip at bounds 11, 13, 15 and 18.
     */
    public static void fitTextSizeRule28(TextView textView){
        CharSequence text = textView.getText();
        if (text != null){
            int length = countWeightedChars(textView.getText().toString());
            if (length < 11) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            } else if (length < 13) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else if (length < 15){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (length < 18){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else{
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
        }
    }

    /**
     * Returns a size in dip instead of setting it, testing from the longest case down with strict
     * greater-than. 17 or more gives 7.5, 14 to 16 gives 9, 11 to 13 gives 10.5, 10 gives 11, 9
     * gives 12, 8 gives 13, and 7 or less, including empty text, gives 14.
     */
    public static float textSizeForLength(String str) {
        int length = countWeightedChars(str);
        float sizeInDp;
        if (length > 16) {
            sizeInDp = 7.5f;
        } else if (length > 13) {
            sizeInDp = 9f;
        } else if (length > 10) {
            sizeInDp = 10.5f;
        } else if (length > 9) {
            sizeInDp = 11f;
        } else if (length > 8) {
            sizeInDp = 12f;
        } else if (length > 7) {
            sizeInDp = 13f;
        } else {
            sizeInDp = 14f;
        }
        return sizeInDp;
    }

    /** Sizes the text by its weighted length with the textSizeForLength table; a null text is left as is. */
    public static void autoFit(TextView textView) {
        CharSequence text = textView.getText();
        if (text != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeForLength(text.toString()));
        }
    }

    /** Gives the view the app's figure font (the same asset the charts load). */
    public static void applyTypeface(TextView textView) {
        textView.setTypeface(TypefaceUtils.load(textView.getContext().getAssets(), "font/OpenSans_Regular.ttf"));
    }
}
