/*
 * Declares no fields; only the nested StockIndexList subtype adds structure.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class StockIndex implements Serializable {
    public static class StockIndexList extends ArrayList<StockIndex> {
    }
}
