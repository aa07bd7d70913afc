/*
 * Wraps Android's Base64 with the NO_WRAP flag, so encoded strings come out on one line with no
 * newline characters.
 */
package com.ixsaren.jcstock.common;

import android.util.Base64;

/**
 * 不换行的 Base64 编码和解码.
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
