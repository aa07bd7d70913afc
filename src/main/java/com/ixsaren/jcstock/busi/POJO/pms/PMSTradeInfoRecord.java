/*
 * Declares no fields or methods, so instances hold no state.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;

public class PMSTradeInfoRecord implements Serializable {
}
