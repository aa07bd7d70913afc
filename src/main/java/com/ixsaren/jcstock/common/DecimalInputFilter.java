/*
 * Limits how many digits an edit can leave after the decimal point by building the text the edit
 * would produce and trimming the inserted characters by the excess.
 */
package com.ixsaren.jcstock.common;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    private int decimalDigits = 2;

    public DecimalInputFilter() {

    }

    public DecimalInputFilter(int decimalDigits) {
        // Values outside 0 to 6 are ignored, leaving the default of 2.
        if(decimalDigits>=0 && decimalDigits<=6) {
            this.decimalDigits = decimalDigits;
        }

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source, as in a deletion, is accepted unchanged by returning null.
        if("".equals(source.toString())){
            return null;
        }
        String dValue = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        String[] splitArray = dValue.split("\\.");
        if(splitArray.length>1){
            String dotValue = splitArray[1];
            int diff = dotValue.length() - decimalDigits;
            if(diff > 0){
                // Example with 2 digits: pasting "4567" after "1.2" makes "1.24567", 3 too many,
                // so only "4" is kept; typing "4" after "1.23" keeps nothing.
                return source.subSequence(start, Math.max(start, end - diff));
            }
        }
        return null;
    }
}
