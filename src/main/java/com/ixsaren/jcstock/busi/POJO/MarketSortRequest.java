/*
 * Carries one public sort_type string, which is set directly.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class MarketSortRequest implements Serializable {
    public String sort_type;
}
