/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class ProblemfeedbackCount implements Serializable {
}
