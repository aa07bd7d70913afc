/*
 * Empty serializable type with a nested ArrayList subclass that holds instances of it.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;
import java.util.ArrayList;

public class TalentPersonInfo implements Serializable {
    public static class TalentPersonInfoList extends ArrayList<TalentPersonInfo> {
    }
}
