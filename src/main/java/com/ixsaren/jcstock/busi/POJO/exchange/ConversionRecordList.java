/*
 * Wraps a list of conversion records; the getter returns the stored list itself, not a copy.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.List;

public class ConversionRecordList implements Serializable {
    private List<ConversionRecordInfo> conversionlist;

    public List<ConversionRecordInfo> getConversionlist() {
        return conversionlist;
    }
}
