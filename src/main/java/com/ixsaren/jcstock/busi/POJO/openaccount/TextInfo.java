/*
 * Read-only holder of one content string, with no setter.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class TextInfo implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
