/*
 * Static helpers that check and shape text input. They check an email pattern, test whether a
 * TextView was cut off with an ellipsis, keep an Editable to one decimal point with two decimals,
 * and pull the first number out of a string.
 */
package com.ixsaren.jcstock.common;

import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
  TextInputUtils 文本输入格式限制、检查
 */
public class TextInputUtils {
    public static boolean isValidEmail(String email){
        if(TextUtils.isEmpty(email)){
            return false;
        }

        String str="^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        if(!m.matches()){
            return false;
        }
        return true;
    }

    public static boolean isEllipsized(TextView textView) {
        if (textView == null){
            return false;
        }
        // Before the view is laid out there is no layout, so the result is false; only the last
        // line is checked for an ellipsis.
        Layout layout = textView.getLayout();
        if (layout != null){
            int lines = layout.getLineCount();
            if(lines>0) {

                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }

            }
        }
        return false;
    }

    public static void limitDecimalInput(Editable editable) {
        if (editable == null){
            return;
        }

        //如果第一个是.则前面加一个0.
        if (editable.toString().startsWith(".")) {
            editable.insert(0, "0");
        }

        //如果有多个.则删除最后一个字符
        if (editable.toString().contains(".") && editable.toString().lastIndexOf(".") != editable.toString().indexOf(".")) {
            // A second dot is dropped by removing the last character, so 1.2. becomes 1.2.
            editable.delete(editable.toString().length() - 1, editable.toString().length());
        }
        //限制.后面的位数
        int dot = editable.toString().indexOf(".");
        if (dot <= 0) {
            return;
        }
        int afterDotLen = editable.toString().length() - dot - 1;
        if (afterDotLen > 2) {
            // Only one character is removed per call: 1.234 has the dot at index 1 and three
            // decimals, so index 4 goes, leaving 1.23.
            editable.delete(dot + 3, dot + 4);
        }
    }

    public static String extractNumber(String str){
        if (str != null){
            // Finds the first run of digits with an optional fraction, so abc12.5x gives 12.5 and
            // -3 gives 3; null or a string with no digits gives an empty string.
            Pattern pattern = Pattern.compile("(\\d+(\\.\\d+)?)");
            Matcher matcher = pattern.matcher(str);
            if(matcher.find()) {
                return matcher.group(0);
            }
        }

        return "";
    }
}
