/*
 * Static string helpers used across the app: null and blank checks, null-tolerant equality, number
 * and amount checks, password rule checks, masking of e-mail and card numbers, count and text
 * formatting, and mapping a trade direction to a label, color and background. Every method is
 * stateless. The only shared value is the precompiled link pattern. The direction helpers all
 * decide buy versus sell through the one private isBuy rule.
 */
package com.ixsaren.jcstock.common;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import java.util.regex.Pattern;

/**
 * 字符串工具类: 判空, 比较, 数字校验, 密码强度和脱敏显示.
 */
public class StringUtils {

    /** 网址 */
    private static final Pattern LINK_PATTERN = Pattern.compile(
            "(https?://|www\\.)[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-.,@?^=%&:/~+#]*[\\w\\-@?^=%&/~+#])?");

    /** 密码强度: 可用 */
    public static final int PASSWORD_OK = 0;
    /** 密码包含账号(手机号) */
    public static final int PASSWORD_CONTAINS_ACCOUNT = 1;
    /** 密码全部是同一个数字或字母 */
    public static final int PASSWORD_SAME_CHARS = 2;
    /** 密码是连续的数字 */
    public static final int PASSWORD_SEQUENTIAL = 3;

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private StringUtils() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * null, 空串或只有空白.
     */
    public static boolean isBlank(String str) {
        // trim() drops leading and trailing characters up to U+0020, so "  \t" counts as blank,
        // while a string of only full-width spaces does not.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 空值: null, 空白, 或无数据的占位 "--" / "- -".
     */
    public static boolean isEmptyValue(String str) {
        if (isBlank(str)) {
            return true;
        }
        String value = str.trim();
        // The placeholders are compared after trimming, so " -- " is empty, but "---" or "-" is
        // not.
        return "--".equals(value) || "- -".equals(value);
    }

    /**
     * 两个字符串相等, 两个都为 null 也算相等.
     */
    public static boolean isEqual(String a, String b) {
        // TextUtils.equals gives true when both are null or have equal content, and false when
        // only one is null; the aliases below all delegate to the same call.
        return TextUtils.equals(a, b);
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean equalsSafe(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEqualNullSafe(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameValue(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSame(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean areEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean compareStrings(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameCode(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * 不区分大小写相等.
     */
    public static boolean matches(String a, String b) {
        // Unlike isEqual, a null first argument gives false even when b is also null;
        // equalsIgnoreCase gives false for a null b.
        return a != null && a.equalsIgnoreCase(b);
    }

    public static boolean isEmptyString(String str) {
        return isEmpty(str);
    }

    public static boolean isPageMatch(String page, String target) {
        return TextUtils.equals(page, target);
    }

    /**
     * 全部是数字(非负整数).
     */
    public static boolean isNumeric(String str) {
        // Only ASCII digits, with no sign or decimal point: "007" is true, "-7" and "7.0" are
        // false.
        return !isEmpty(str) && str.matches("[0-9]+");
    }

    /**
     * 可以解析成数字(可带符号和小数).
     */
    public static boolean isNumericValue(String str) {
        return isValidDouble(str);
    }

    public static boolean isNumber(String str) {
        // Unsigned, with at most one decimal part that needs digits on both sides: "3.14" passes,
        // while ".5", "5." and "-1" fail.
        return !isEmpty(str) && str.matches("[0-9]+(\\.[0-9]+)?");
    }

    public static boolean isValidDouble(String str) {
        if (isBlank(str)) {
            return false;
        }
        try {
            // Anything Double.parseDouble accepts after trimming counts, for example "-1.5", "+2"
            // and "1e3".
            Double.parseDouble(str.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 金额: 大于0, 最多两位小数.
     */
    public static boolean isValidAmount(String str) {
        // The regex allows "12", "12.5", "12.50" and ".5" but rejects "12.", "1.234" and any sign;
        // the parse below then excludes zero values such as "0" or "0.00".
        if (isBlank(str) || !str.trim().matches("[0-9]+(\\.[0-9]{1,2})?|\\.[0-9]{1,2}")) {
            return false;
        }
        return Double.parseDouble(str.trim()) > 0;
    }

    /**
     * sub 在 str 中出现的次数.
     */
    public static int countMatches(String str, String sub) {
        if (isEmpty(str) || isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int index = 0;
        // Each search restarts after the end of the last match, so matches never overlap: "aaaa"
        // with "aa" counts 2, not 3.
        while ((index = str.indexOf(sub, index)) != -1) {
            count++;
            index += sub.length();
        }
        return count;
    }

    /**
     * 密码强度检查. 返回 PASSWORD_OK(0) 表示可用, 否则为不可用的原因:
     * 1 包含账号, 2 全部是同一个数字或字母, 3 是连续的数字.
     */
    public static int checkPasswordStrength(String password, String account) {
        // An empty password is not judged here and passes as PASSWORD_OK; this method applies no
        // length rule.
        if (isEmpty(password)) {
            return PASSWORD_OK;
        }
        // The account check runs first, so password "123456" with account "123456" returns 1
        // rather than 3.
        if (!isEmpty(account) && password.contains(account)) {
            return PASSWORD_CONTAINS_ACCOUNT;
        }
        // The whole string must be one character repeated, so "aaaa" and "1111" return 2, and so
        // does any one-character password.
        if (password.matches("(.)\\1*")) {
            return PASSWORD_SAME_CHARS;
        }
        // Only all-digit passwords of two or more characters are tested; every neighbour must
        // differ by +1 throughout or by -1 throughout: "3456" and "9876" return 3, but "9012" does
        // not, since 9 to 0 is -9.
        if (isNumeric(password) && password.length() > 1) {
            boolean ascending = true;
            boolean descending = true;
            for (int i = 1; i < password.length(); i++) {
                int diff = password.charAt(i) - password.charAt(i - 1);
                ascending &= diff == 1;
                descending &= diff == -1;
            }
            if (ascending || descending) {
                return PASSWORD_SEQUENTIAL;
            }
        }
        return PASSWORD_OK;
    }

    public static int checkPassword(String password, String account) {
        return checkPasswordStrength(password, account);
    }

    /**
     * 邮箱脱敏: 用户名只显示前两位, 如 ab***@mail.com.
     */
    public static String formatEmail(String email) {
        if (isEmpty(email)) {
            return "";
        }
        int at = email.indexOf('@');
        // With no '@', or with '@' as the first character, the input is returned unmasked.
        if (at <= 0) {
            return email;
        }
        String name = email.substring(0, at);
        String shown = name.length() > 2 ? name.substring(0, 2) : name.substring(0, 1);
        return shown + "***" + email.substring(at);
    }

    /**
     * 银行卡号脱敏: 只显示后四位.
     */
    public static String formatBankCardNo(String cardNo) {
        if (isEmpty(cardNo)) {
            return "";
        }
        // Only ordinary spaces are removed: "6222 0211 2345 6789" becomes "**** **** 6789", and
        // four or fewer digits come back without a mask.
        String digits = cardNo.replace(" ", "");
        if (digits.length() <= 4) {
            return digits;
        }
        return "**** **** " + digits.substring(digits.length() - 4);
    }

    public static String maskAccountNo(String accountNo) {
        return formatBankCardNo(accountNo);
    }

    /**
     * 热度等数量: 万以上显示为 x.x万.
     */
    public static String formatCount(Integer count) {
        // Null gives the "- -" placeholder, which isEmptyValue also treats as empty.
        if (count == null) {
            return "- -";
        }
        // The value is rounded to one decimal with the US locale, so the separator is always a
        // dot: 12345 gives "1.2万", -15000 gives "-1.5万", and 9999 stays "9999".
        if (Math.abs(count) >= 10000) {
            return String.format(java.util.Locale.US, "%.1f", count / 10000f) + "万";
        }
        return String.valueOf(count);
    }

    /**
     * 多行文字: 去掉首尾空白.
     */
    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * 标题按控件宽度截断: 最多显示 lines 行, 超出部分用省略号.
     */
    public static CharSequence formatText(TextView textView, String text, double lines) {
        if (text == null) {
            return "";
        }
        // The available width is the view width minus horizontal padding; before layout the width
        // is 0, so the text comes back uncut.
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            return text;
        }
        // The limit is width times lines measured as one run; for example, 300 px and 2 lines
        // allow 600 px of text before the end is replaced by an ellipsis. Real line breaks are not
        // measured.
        return TextUtils.ellipsize(text, textView.getPaint(), (float) (width * lines), TextUtils.TruncateAt.END);
    }

    public static Pattern getLinkPattern() {
        return LINK_PATTERN;
    }

    // ------------------------------------------------------------------ 买卖方向 (1 为买入, 其他为卖出)

    public static String getDirLabel(Object dir) {
        // The label is resolved through the context held by AppSession; any value isBuy rejects,
        // including null, is labelled as a sell.
        return AppSession.getInstance().getContext().getString(isBuy(dir) ? R.string.str_buy : R.string.str_sell);
    }

    public static String getDirectionText(Object dir) {
        return getDirLabel(dir);
    }

    /**
     * 买入用上涨色, 卖出用下跌色(随红涨绿跌设置互换).
     */
    public static int getDirColor(Object dir) {
        // Only the sign picks the color: +1 for buy and -1 for sell are passed to
        // AppUtils.getRiseFallColorRes.
        return AppUtils.getRiseFallColorRes(isBuy(dir) ? 1f : -1f);
    }

    public static int getDirectionBackground(Object dir) {
        // This choice depends only on the direction and always uses the red buy drawable and the
        // green sell drawable.
        return isBuy(dir) ? R.drawable.bg_trade_buy_red : R.drawable.bg_trade_sell_green;
    }

    private static boolean isBuy(Object dir) {
        // Numbers are truncated by intValue, so 1.9 counts as buy. Other values go through
        // toString, where "1", "B" or "b" mean buy and anything else, such as "S" or "2", means
        // sell.
        if (dir instanceof Number) {
            return ((Number) dir).intValue() == 1;
        }
        return dir != null && ("1".equals(dir.toString()) || "B".equalsIgnoreCase(dir.toString()));
    }
}
