/*
 * Serializable type with no members, plus a nested list class whose element type is fixed to it.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;
import java.util.ArrayList;

public class PMSPositioinTrendDetail implements Serializable {
    public static class PMSPositioinTrendDetailList extends ArrayList<PMSPositioinTrendDetail> {
    }
}
