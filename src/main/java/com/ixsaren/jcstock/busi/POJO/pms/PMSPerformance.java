/*
 * Empty serializable type with a nested ArrayList subclass that names a list of it.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;
import java.util.ArrayList;

public class PMSPerformance implements Serializable {
    public static class PMSPerformanceList extends ArrayList<PMSPerformance> {
    }
}
