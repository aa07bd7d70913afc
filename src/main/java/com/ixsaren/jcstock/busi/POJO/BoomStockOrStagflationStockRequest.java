/*
 * A request whose two public strings are set directly, with no accessors.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class BoomStockOrStagflationStockRequest implements Serializable {
    public String dimension;
    public String sort_type;
}
