package com.ixsaren.jcstock.common;

/**
 * 把接口返回的数字字符串转成数值.
 */
public class NumberParser {

    // 空或不是数字时返回 null
    public static Double parseDoubleOrNull(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // 空或不是数字时返回 0
    public static float parseFloatOrZero(String value) {
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    // 不是数字时抛出 NumberFormatException
    public static float parseFloat(String value) {
        return Float.parseFloat(value.trim());
    }
}
