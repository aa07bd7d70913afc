/*
 * Checks a display name against one of four regex rules chosen by an int mode; a null name, an
 * empty name or an unknown mode all yield false.
 */
package com.ixsaren.jcstock.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameValidator {
  /** 验证：不允许输入数字起始 1-8位 允许输入：数字、大写字母、小写字母、下划线 */
  public static final int MODE_ALPHANUMERIC = 0;
  /** 验证：1-8位 允许输入：汉字、大写字母、小写字母、下划线 */
  public static final int MODE_LETTERS_CHINESE = 1;
  /** 验证：不允许输入数字起始 1-8位 允许输入：汉字、数字、大写字母、小写字母、下划线 */
  public static final int MODE_ALPHANUMERIC_CHINESE = 2;
  /** 验证：包含汉字 */
  public static final int MODE_CONTAINS_CHINESE = 3;

  /**
   * Modes 0 to 2 use matches(), so the whole name must fit: one leading letter (or Chinese
   * character in modes 1 and 2) plus up to seven more, giving 1 to 8 characters. For example, mode
   * 0 accepts "a1_b" but rejects "1ab" and any nine-letter name. Mode 3 uses find(), so one
   * Chinese character anywhere is enough.
   */
  public static boolean isValidName(String name, int mode) {
    if (name == null || name.equals("")) return false;

    if (MODE_ALPHANUMERIC == mode) {
      //验证。不允许输入数字起始  (1-8位) 允许输入：
      String pattern = "^([a-zA-Z])([a-zA-Z0-9_]){0,7}$";
      Pattern p = Pattern.compile(pattern);
      Matcher m = p.matcher(name);
      if (m.matches()) {
        return true;
      }
      return false;
    } else if (MODE_LETTERS_CHINESE == mode) {
      //验证：(1-8位)  允许输入：
      String pattern = "^([a-zA-Z\\u4e00-\\u9fa5])([a-zA-Z\\u4e00-\\u9fa5_]){0,7}$";
      Pattern p = Pattern.compile(pattern);
      Matcher m = p.matcher(name);
      if (m.matches()) {
        return true;
      }
      return false;
    } else if (MODE_ALPHANUMERIC_CHINESE == mode) {
      //验证。不允许输入数字起始  (1-8位) 允许输入：
      String pattern = "^([a-zA-Z\\u4e00-\\u9fa5])([a-zA-Z0-9\\u4e00-\\u9fa5_]){0,7}$";
      Pattern p = Pattern.compile(pattern);
      Matcher m = p.matcher(name);
      if (m.matches()) {
        return true;
      }
      return false;
    } else if (MODE_CONTAINS_CHINESE == mode) {
      String pattern = "[\\u4e00-\\u9fa5]";
      Pattern p = Pattern.compile(pattern);
      Matcher m = p.matcher(name);
      if (m.find()) {
        return true;
      }
    }

    return false;
  }

}
