/*
 * Read-only trade notice with time, stock name, stock code and content, all Strings. Without
 * setters, only reflection such as deserialization fills them.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.io.Serializable;

public class PushTradeMessage implements Serializable {
    private String time;
    private String stock_name;
    private String stock_code;
    private String content;

    public String getContent() {
        return content;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getTime() {
        return time;
    }
}
