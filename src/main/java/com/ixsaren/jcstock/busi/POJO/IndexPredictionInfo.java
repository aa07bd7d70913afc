/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class IndexPredictionInfo implements Serializable {
}
