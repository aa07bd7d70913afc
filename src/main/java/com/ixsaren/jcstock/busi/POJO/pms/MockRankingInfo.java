/*
 * Read-only ranking row of three strings: ranking, nickname and riseAndFallRate.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;
import java.util.ArrayList;

public class MockRankingInfo implements Serializable {
    private String ranking;
    private String nickname;
    private String riseAndFallRate;

    public String getNickname() {
        return nickname;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    /**
     * Named list type for these rows; it adds no members to ArrayList.
     */
    public static class MockRankingInfoList extends ArrayList<MockRankingInfo> {
    }
}
