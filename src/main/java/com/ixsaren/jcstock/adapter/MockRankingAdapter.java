/*
 * Lists the mock portfolio ranking: each user's rank, nickname and rise/fall rate. The top three
 * ranks show a medal image instead of a number. The rate is colored by its leading sign. Data
 * comes in through addRanking and setRankings, and neither method notifies the list, so the caller
 * has to refresh it after changing the data.
 */
package com.ixsaren.jcstock.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.pms.MockRankingInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.zhy.changeskin.SkinManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class MockRankingAdapter extends BaseAdapter {
    /**
     * Either the adapter's own list or, after a non-appending setRankings call, the very list the
     * caller passed in.
     */
    private List<MockRankingInfo> rankings = new ArrayList<MockRankingInfo>();
    private LayoutInflater inflater;
    private Context context;
    private NumberFormat percentFormat;

    public MockRankingAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        percentFormat = NumberFormat.getPercentInstance();
    }

    /*
     * 添加模拟组合
     */
    public void addRanking(MockRankingInfo ranking, boolean append) {
        // When append is false, the ranking replaces the whole list and becomes its only entry.
        if (append) {
            rankings.add(ranking);
        } else {
            rankings.clear();
            rankings.add(ranking);
        }
    }

    public void setRankings(List<MockRankingInfo> rankingList, boolean loadMore) {
        if (loadMore) {
            // On load-more, null entries are skipped, so only real rankings are appended.
            for (MockRankingInfo ranking : rankingList) {
                if (ranking == null) {
                    continue;
                } else {
                    rankings.add(ranking);
                }
            }
        } else {
            // The identity check stops the old list from being cleared when the caller passes the
            // same list back. After this call the adapter holds the caller's list itself, and a
            // null argument leaves an empty list.
            if (rankings != rankingList) {
                rankings.clear();
            }
            rankings = rankingList != null ? rankingList : new ArrayList<MockRankingInfo>();
        }
    }

    public void clearRankings() {
        if (rankings != null) {
            rankings.clear();
        }
    }

    @Override
    public int getCount() {
        return rankings != null ? rankings.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return rankings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    /**
     * setBackground needs API level 16, which is why the lint warning is suppressed here.
     */
    @SuppressLint("NewApi")
    public View getView(int position, View convertView, ViewGroup parent) {
        RankingViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mock_rating_item, null);
            holder = new RankingViewHolder();
            holder.rankText = (TextView) convertView.findViewById(R.id.user_ranking);
            holder.nameText = (TextView) convertView.findViewById(R.id.user_name);
            holder.rateText = (TextView) convertView.findViewById(R.id.user_rate);
            holder.openListText = (TextView) convertView.findViewById(R.id.open_stock_list);
            convertView.setTag(holder);
            SkinManager.getInstance().injectSkin(convertView);
        } else {
            holder = (RankingViewHolder) convertView.getTag();
        }
        try {
            MockRankingInfo ranking = rankings.get(position);
            String rank = ranking.getRanking();
            // Ranks "1" to "3" clear the text and show a medal background. Any other rank shows as
            // text.
            if ("1".equals(rank)) {
                holder.rankText.setText("");
                holder.rankText.setBackground(context.getResources().getDrawable(R.drawable.ranking_one));
            } else if ("2".equals(rank)) {
                holder.rankText.setText("");
                holder.rankText.setBackground(context.getResources().getDrawable(R.drawable.ranking_two));
            } else if ("3".equals(rank)) {
                holder.rankText.setText("");
                holder.rankText.setBackground(context.getResources().getDrawable(R.drawable.ranking_three));
            } else {
                // The background is cleared because a recycled row may still carry a medal from an
                // earlier top-three rank.
                holder.rankText.setBackground(null);
                holder.rankText.setText(ranking.getRanking());
            }
            holder.nameText.setText(ranking.getNickname());
            holder.rateText.setText(ranking.getRiseAndFallRate());
            try {
                String rate = ranking.getRiseAndFallRate();
                int color;
                float change;
                // Only the first character decides the color: "+" maps to 1, "-" maps to -1, and
                // anything else maps to 0, which then goes to getRiseFallColor. For example,
                // "+2.5%" gives the rising color.
                if (rate.substring(0, 1).equals("+")) {
                    change = 1f;
                } else if (rate.substring(0, 1).equals("-")) {
                    change = -1f;
                } else {
                    change = 0f;
                }
                color = AppUtils.getRiseFallColor(change);
                holder.rateText.setTextColor(context.getResources().getColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.openListText.setText(R.string.str_see_stock_owned);

        } catch (Exception e) {
            // Any failure while binding a row is caught here, and the row is returned with
            // whatever it already showed.
            e.printStackTrace();
        }
        return convertView;
    }


    public class RankingViewHolder {
        TextView rankText;
        TextView nameText;
        TextView rateText;
        TextView openListText;
    }


}// end class
