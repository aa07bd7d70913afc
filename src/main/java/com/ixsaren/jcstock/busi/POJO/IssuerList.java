/*
 * This class is itself an ArrayList of IssuerInfo, so it holds the entries directly with no
 * wrapper field.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class IssuerList extends ArrayList<IssuerInfo> implements Serializable {
}
