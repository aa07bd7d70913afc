/*
 * Serializable holder of Level2Record entries; getContent returns the content list itself, null
 * when unset.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class Level2RecordList implements Serializable {
    private List<Level2Record> content;

    public List<Level2Record> getContent() {
        return content;
    }
}
