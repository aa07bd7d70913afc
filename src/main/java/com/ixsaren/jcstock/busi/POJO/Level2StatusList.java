/*
 * Wraps content, a list of Level2Status, returned as stored or as null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class Level2StatusList implements Serializable {
    private List<Level2Status> content;

    public List<Level2Status> getContent() {
        return content;
    }
}
