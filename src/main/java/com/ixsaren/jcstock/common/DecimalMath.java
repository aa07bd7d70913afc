/*
 * Does decimal arithmetic on doubles by passing each operand through Double.toString, so it
 * becomes its shortest decimal form rather than its exact binary value. With this, 0.1 + 0.2 gives
 * 0.3 instead of 0.30000000000000004. The comparisons parse trimmed strings the same way.
 */
package com.ixsaren.jcstock.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用 BigDecimal 做的精确加减乘除和比较, 避免 double 运算的误差(如 0.1 + 0.2).
 */
public class DecimalMath {

    public static double addDouble(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double subtractDouble(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double multiplyDouble(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    // a / b, 保留 scale 位小数, 四舍五入
    public static double divideDouble(double a, double b, int scale) {
        // A b of zero throws ArithmeticException. divideDouble(1, 3, 2) gives 0.33.
        return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), scale,
                RoundingMode.HALF_UP).doubleValue();
    }

    // a <= b
    public static boolean isAtMost(String a, String b) {
        // compareTo ignores scale, so "1.0" and "1.00" count as equal. A non-numeric string throws
        // NumberFormatException.
        return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) <= 0;
    }

    // a > b
    public static boolean isGreaterString(String a, String b) {
        return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) > 0;
    }
}
