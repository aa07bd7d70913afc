package com.ixsaren.jcstock.common;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    private int decimalDigits = 2;

    public DecimalInputFilter() {

    }

    public DecimalInputFilter(int decimalDigits) {
        if(decimalDigits>=0 && decimalDigits<=6) {
            this.decimalDigits = decimalDigits;
        }

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if("".equals(source.toString())){
            return null;
        }
        String dValue = dest.toString();
        String[] splitArray = dValue.split("\\.");
        if(splitArray.length>1){
            String dotValue = splitArray[1];
            int diff = dotValue.length() + 1 - decimalDigits;
            if(diff > 0){
                return source.subSequence(start, end - diff);
            }
        }
        return null;
    }
}
