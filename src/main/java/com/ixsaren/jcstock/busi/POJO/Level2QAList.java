/*
 * Wraps qalist of Level2QA, returned as stored or as null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class Level2QAList implements Serializable {
    private List<Level2QA> qalist;

    public List<Level2QA> getQalist() {
        return qalist;
    }
}
