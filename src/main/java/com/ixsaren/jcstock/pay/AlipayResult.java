/*
 * Splits the SDK text on semicolons and, for resultStatus and result, keeps what lies between
 * "key={" and the item's last "}". memo and any other part are dropped.
 */
package com.ixsaren.jcstock.pay;

import android.text.TextUtils;

/**
 * The result string the Alipay SDK returns, "resultStatus={..};result={..};memo={..}", split into
 * its parts.
 */
public class AlipayResult {

    private String resultStatus;
    private String result;

    public AlipayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // This test must come first, because "resultStatus" also starts with "result".
            if (item.startsWith("resultStatus")) {
                resultStatus = getValue(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = getValue(item, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        // A missing closing brace gives null, while "result={}" gives an empty string: start 0,
        // prefix length 8, end 8.
        if (start < 0 || end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
