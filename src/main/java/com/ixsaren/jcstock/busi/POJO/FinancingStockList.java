/*
 * Named ArrayList of FinancingStockInfo whose element type stays readable at runtime through
 * getGenericSuperclass.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class FinancingStockList extends ArrayList<FinancingStockInfo> implements Serializable {
}
