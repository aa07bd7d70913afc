package com.ixsaren.jcstock.common;

/**
 * 解析接口返回的文本.
 */
public class ResponseParser {

    private ResponseParser() {
    }

    /**
     * 取出返回文本中的 JSON 对象部分 (去掉 JSONP 等包装, 如 "var x = {...};" 得到 "{...}");
     * 没有 JSON 对象时原样返回.
     */
    public static String parseResponse(String response) {
        if (response == null) {
            return null;
        }
        int start = response.indexOf('{');
        int end = response.lastIndexOf('}');
        if (start >= 0 && end > start) {
            return response.substring(start, end + 1);
        }
        return response;
    }
}
