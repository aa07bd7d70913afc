/*
 * Ranking row pairing a User with string statistics for correct and wrong counts, won coins, rank
 * and percent.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class PredictionRanking implements Serializable {
    private String wrongTimes;
    private String winGoldCoin;
    private String correctTimes;
    private String ranking;
    private User user;
    private String correctPercent;

    /**
     * Parameter order differs from field order, so callers must follow this signature (percent,
     * user, ranking, correct, coins, wrong); every count is stored as passed, unparsed.
     */
    public PredictionRanking(String correctPercent, User user, String ranking, String correctTimes, String winGoldCoin, String wrongTimes) {
        this.correctPercent = correctPercent;
        this.user = user;
        this.ranking = ranking;
        this.correctTimes = correctTimes;
        this.winGoldCoin = winGoldCoin;
        this.wrongTimes = wrongTimes;
    }

    /**
     * Needed because the argument constructor suppresses the implicit default; leaves all fields
     * null.
     */
    public PredictionRanking() {
    }

    public String getCorrectPercent() {
        return correctPercent;
    }

    public String getCorrectTimes() {
        return correctTimes;
    }

    public String getRanking() {
        return ranking;
    }

    public User getUser() {
        return user;
    }

    public String getWinGoldCoin() {
        return winGoldCoin;
    }

    public String getWrongTimes() {
        return wrongTimes;
    }

    /**
     * Fixed type argument keeps PredictionRanking readable by reflection.
     */
    public static class PredictionRankings extends ArrayList<PredictionRanking> {
    }
}
