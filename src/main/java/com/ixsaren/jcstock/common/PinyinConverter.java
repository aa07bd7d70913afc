package com.ixsaren.jcstock.common;

import net.sourceforge.pinyin4j.format.a_2;
import net.sourceforge.pinyin4j.format.b_2;
import net.sourceforge.pinyin4j.format.c_2;
import net.sourceforge.pinyin4j.format.d_2;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.g_2;

public class PinyinConverter {
    /**
     * Returns "" for null, empty or the text "null". Input is trimmed. Characters in U+4E00–U+9FA5
     * become py[0], and all others are copied unchanged.
     */
    public static String toPinyin(String str) {
        String convert = "";
        b_2 defaultSettings = new b_2();
        defaultSettings.e(a_2.b);
        defaultSettings.f(c_2.c);
        defaultSettings.g(d_2.c);
        if (str != null && str.length() > 0 && !"null".equals(str)) {
            try {
                for (int i = 0; i < str.trim().toCharArray().length; i++) {
                    if (Character.toString(str.trim().toCharArray()[i]).matches("[\\u4E00-\\u9FA5]+")) {
                        String[] py = g_2.i(str.trim().toCharArray()[i], defaultSettings);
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
