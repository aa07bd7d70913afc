/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Lv2IntroduceUrl implements Serializable {
}
