/*
 * Serializable type that declares no fields or methods, so it carries no state.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class Problems implements Serializable {
}
