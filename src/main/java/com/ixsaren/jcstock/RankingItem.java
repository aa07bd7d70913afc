package com.ixsaren.jcstock;

import android.content.Context;

import com.ixsaren.jcstock.busi.POJO.PredictionRanking;

/**
 * Copies six fields of a PredictionRanking through the superclass constructor and adds a rank type
 * and a Context. The nickname getter and setter go through the ranking's user object, and
 * getRankingStr formats the rank with the str_ranking string resource.
 */
public class RankingItem extends PredictionRanking {
    private int rankType = 1;

    private Context context = null;

    RankingItem(PredictionRanking ranking, int rankType, Context context) {
        super(ranking.getCorrectPercent(), ranking.getUser(),
                ranking.getRanking(),
                ranking.getCorrectTimes(),
                ranking.getWinGoldCoin(),
                ranking.getWrongTimes());
        this.rankType = rankType;
        // getRankingStr reads its string through this context, so it must not be null.
        this.context = context;
    }

    public String getNickname() {
        return getUser().getNickname();
    }

    public String getRankingStr() {
        return context.getString(R.string.str_ranking, getRanking());
    }

    public void setNickname(String nickname) {
        getUser().setNickname(nickname);
    }
}
