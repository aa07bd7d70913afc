/*
 * Read-only wrapper around a list of MyMessageClassificationInfo; aLst stays null unless filled by
 * reflection.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.io.Serializable;
import java.util.List;

public class MessageClassificationList implements Serializable {
    private List<MyMessageClassificationInfo> aLst;

    public List<MyMessageClassificationInfo> getaLst() {
        return aLst;
    }
}
