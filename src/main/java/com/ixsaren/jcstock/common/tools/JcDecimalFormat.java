/*
 * A DecimalFormat that always uses US symbols and HALF_UP rounding, so with pattern "0.00" the
 * value 0.125 formats as "0.13" rather than the default HALF_EVEN "0.12".
 */
package com.ixsaren.jcstock.common.tools;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字格式化类: 四舍五入, 小数点和分组符号不随系统语言变化 (总是 "." 和 ",").
 */
public class JcDecimalFormat extends DecimalFormat {

    private static final long serialVersionUID = 1L;

    public JcDecimalFormat(String pattern) {
        super(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        setRoundingMode(RoundingMode.HALF_UP);
    }
}
