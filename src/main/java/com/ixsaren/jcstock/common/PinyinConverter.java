/*
 * Converts a string to pinyin with pinyin4j: each character in U+4E00 to U+9FA5 becomes its first
 * lowercase pinyin reading with tone marks, and every other character is copied unchanged.
 */
package com.ixsaren.jcstock.common;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinConverter {
    public static String toPinyin(String str) {
        String convert = "";
        HanyuPinyinOutputFormat defaultSettings = new HanyuPinyinOutputFormat();
        defaultSettings.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultSettings.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
        // pinyin4j accepts WITH_TONE_MARK only together with WITH_U_UNICODE, and throws the
        // exception caught below for any other combination.
        defaultSettings.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        // Null, empty and the literal text "null" all return ""; the input is trimmed first, e.g.
        // " 中a " gives "zhōnga".
        if (str != null && str.length() > 0 && !"null".equals(str)) {
            try {
                for (int i = 0; i < str.trim().toCharArray().length; i++) {
                    if (Character.toString(str.trim().toCharArray()[i]).matches("[\\u4E00-\\u9FA5]+")) {
                        // For a character with several readings, only py[0] is kept; if the format
                        // is rejected, the text converted so far is returned.
                        String[] py = PinyinHelper.toHanyuPinyinStringArray(str.trim().toCharArray()[i], defaultSettings);
                        convert += py[0];
                    } else {
                        convert += Character.toString(str.trim().toCharArray()[i]);
                    }
                }
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        }
        return convert;
    }
}
