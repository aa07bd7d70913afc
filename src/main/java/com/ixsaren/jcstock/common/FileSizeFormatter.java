/*
 * Turns a size count into short text with a binary unit, using 1024 for every step and a ###.00
 * pattern for fractions. formatByteSize reads its input as bytes. formatMegaByteSize and
 * formatKiloByteSize label their first fractional step M, so they read the input as kilobytes.
 * Each method returns fixed text for negative input and for values past its top unit.
 */
package com.ixsaren.jcstock.common;

import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import java.text.DecimalFormat;

public class FileSizeFormatter {

    public static String formatByteSize(long byteSize) {
        DecimalFormat decimalFormat = new JcDecimalFormat("###.00");
        long bt = 1024L;//1k
        long kb = bt * 1024L; //1M
        long mb = kb * 1024L; //1G
        long gb = mb * 1024L; //1T

        if (byteSize <= -1) {
            return "0B";
        }
        // Under 1024 the raw count is shown with no decimals. For 1536 the next branch computes
        // 1536 / 1024 = 1.5, formats it and appends K.
        if (byteSize < bt) {
            return byteSize + "B";
        } else if (byteSize < kb) {
            return decimalFormat.format((float) byteSize / bt) + "K";
        } else if (byteSize < mb) {
            return decimalFormat.format((float) byteSize / bt / bt) + "M";
        } else if (byteSize < gb) {
            return decimalFormat.format((float) byteSize / bt / bt / bt) + "G";
        } else {
            return "超出统计范围";
        }
    }

    public static String formatMegaByteSize(long byteSize) {
        DecimalFormat decimalFormat = new JcDecimalFormat("###.00");
        long kb = 1024L;
        long mb = kb * 1024L;

        if (byteSize <= -1) {
            return "0K";
        }
        if (byteSize < mb) {
            return decimalFormat.format((float) byteSize / kb) + "M";
        } else if (byteSize < (long)1024 * mb) {
            return decimalFormat.format((float) byteSize / kb / kb) + "G";
        } else {
            return "超出统计范围";
        }
    }

    public static String formatKiloByteSize(long byteSize) {
        DecimalFormat decimalFormat = new JcDecimalFormat("###.00");
        long bt = 1024L;
        long kb = bt * 1024L;
        long mb = kb * 1024L;

        if (byteSize <= -1) {
            return "0K";
        }
        if (byteSize < bt) {
            return byteSize + "K";
        } else if (byteSize < kb) {
            return decimalFormat.format((float) byteSize / bt) + "M";
        } else if (byteSize < mb) {
            return decimalFormat.format((float) byteSize / bt / bt) + "G";
        } else {
            return "超出统计范围";
        }
    }
}
