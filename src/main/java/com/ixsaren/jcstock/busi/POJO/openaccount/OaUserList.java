/*
 * ArrayList of OaUser under its own class name; it adds no members.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.ArrayList;

public class OaUserList extends ArrayList<OaUser> implements Serializable {
}
