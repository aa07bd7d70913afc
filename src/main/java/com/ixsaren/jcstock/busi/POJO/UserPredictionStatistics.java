/*
 * Declares an empty serializable type with no fields, and a named ArrayList of that type.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class UserPredictionStatistics implements Serializable {
    public static class PredictionStatisticsList extends ArrayList<UserPredictionStatistics> {
    }
}
