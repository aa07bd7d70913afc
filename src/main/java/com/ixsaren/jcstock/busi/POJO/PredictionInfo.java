/*
 * Read-only record of one prediction's day, change percent, bet, choiceId and correctness string;
 * PredictionList gives the collection a concrete ArrayList subtype.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class PredictionInfo implements Serializable {
    private Long prediction_day;
    private Float change_percent;
    private String betGoldCoin;
    private Short choiceId;
    private String prediction_correct;

    public String getBetGoldCoin() {
        return betGoldCoin;
    }

    public Float getChange_percent() {
        return change_percent;
    }

    public Short getChoiceId() {
        return choiceId;
    }

    public String getPrediction_correct() {
        return prediction_correct;
    }

    public Long getPrediction_day() {
        return prediction_day;
    }

    /**
     * A named non-generic subclass keeps PredictionInfo visible as the element type through
     * getGenericSuperclass, which erasure would hide for a bare ArrayList.
     */
    public static class PredictionList extends ArrayList<PredictionInfo> {
    }
}
