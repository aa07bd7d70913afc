/*
 * Binds market-data product records into a RecyclerView, one card per record. Each card shows the
 * market name and a mainland-or-global badge picked from the area code. A bought product shows
 * remaining days and expiry date; any other shows the unsubscribed panel. setStatuses replaces the
 * list and redraws every card. Tapping a card reports an event and opens the advanced quotes
 * screen with that record attached. Only one view type exists, so onCreateViewHolder always
 * inflates the same layout.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.Level2AdvancedQuotesActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.Level2Status;
import com.ixsaren.jcstock.common.EventReporter;

import java.util.List;

/**
 * 行情产品列表适配器
 */
public class Level2StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final Context context;
    /**
     * The only view type: getItemViewType returns it for every position, and onCreateViewHolder
     * builds a holder only for this value.
     */
    private final static int TYPE_ITEM = 0;

    private List<Level2Status> statuses;

    public Level2StatusAdapter(final Context context) {
        this.context = context;
    }

    private String getResString(final int resId) {
        return this.context.getResources().getString(resId);
    }

    /**
     * Area 1 shows the mainland badge and hides the global one; null or any other value does the
     * reverse. Both views are set on each call because holders are reused across records.
     */
    private void bindSubscribedState(Integer status,Level2StatusHolder viewHolder) {
        if (status != null && status == 1) {
            viewHolder.mainlandView.setVisibility(View.VISIBLE);
            viewHolder.globalView.setVisibility(View.GONE);

        } else {
            viewHolder.mainlandView.setVisibility(View.GONE);
            viewHolder.globalView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return statuses == null ? 0 : statuses.size();
    }

    /**
     * A null argument is ignored, keeping the previous data and skipping the refresh; a non-null
     * list replaces the reference and redraws every row.
     */
    public void setStatuses(List<Level2Status> statuses) {
        if (statuses != null) {
            this.statuses = statuses;

            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Level2StatusHolder) {
            final Level2StatusHolder viewHolder = (Level2StatusHolder) holder;

            Level2Status status = this.statuses.get(position);

            // 类型
            status.getLv2Type();
            // A null market string shows the placeholder "- -".
            viewHolder.marketView.setText(status.getMarketString() != null ? status.getMarketString() : "- -");

            // 开启状态的区域：1 - 中国市场行情产品；其他 - 全球市场行情产品
            Integer area = status.getArea();

            bindSubscribedState(area, viewHolder);

            // 购买状态：1 - 已购买
            if (status.getIsBuylv2() != null && status.getIsBuylv2() == 1) {
                viewHolder.subscribedLayout.setVisibility(View.VISIBLE);
                viewHolder.unsubscribeLayout.setVisibility(View.GONE);
                // 剩余天数
                if (status.getOverplus() != null) {
                    // Appending "" turns the number into text, e.g. 30 becomes "30".
                    viewHolder.daysView.setText(status.getOverplus() + "");
                } else {
                    viewHolder.daysView.setText("- -");
                }
                // 到期日期
                if (status.getEffectiveEdate() != null) {
                    viewHolder.dateView.setText(status.getEffectiveEdate());
                } else {
                    viewHolder.dateView.setText("- -");
                }
            } else {
                viewHolder.subscribedLayout.setVisibility(View.GONE);
                viewHolder.unsubscribeLayout.setVisibility(View.VISIBLE);
            }

            // The spacer shows only under the last card: with 4 records, only position 3 shows it.
            if (position == this.statuses.size() - 1) {
                viewHolder.spaceView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.spaceView.setVisibility(View.GONE);
            }

            // A new listener is set on each bind and captures the record of that bind, so a reused
            // card opens the record it now shows.
            viewHolder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventReporter.reportBatch("我的行情", null, "行情产品");

                    // 跳转到Level2高级行情
                    Intent intent = new Intent(context, Level2AdvancedQuotesActivity.class);
                    // The record travels as an intent extra, so Level2Status must be Serializable
                    // or Parcelable for this putExtra overload to compile.
                    intent.putExtra("Lv2Info", status);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch(viewType){
            case TYPE_ITEM:
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.listitem_my_level_2, null);
                com.zhy.changeskin.SkinManager.getInstance().injectSkin(itemView);
                return new Level2StatusHolder(itemView);
        }
        // Reached only for a view type other than TYPE_ITEM, which getItemViewType never returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Looks up each child view once, when the holder is created, so binding needs no findViewById
     * calls.
     */
    private static class Level2StatusHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public TextView marketView;
        public TextView daysView;
        public TextView dateView;
        public View mainlandView;
        public View globalView;
        public View subscribedLayout;
        public View unsubscribeLayout;
        public View continueButton;
        public View subscribedNowView;
        public View spaceView;

        public Level2StatusHolder(View itemView) {
            super(itemView);
            marketView = (TextView) itemView.findViewById(R.id.tv_name);
            daysView = (TextView) itemView.findViewById(R.id.tv_days);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            mainlandView = itemView.findViewById(R.id.tv_mainland);
            globalView = itemView.findViewById(R.id.tv_global);
            subscribedLayout = itemView.findViewById(R.id.ll_subscribed);
            unsubscribeLayout = itemView.findViewById(R.id.ll_unsubscribe);
            continueButton = itemView.findViewById(R.id.btn_continue);
            subscribedNowView = itemView.findViewById(R.id.tv_subscribed_now);
            spaceView = itemView.findViewById(R.id.view_space);

            contentView = itemView.findViewById(R.id.content_view);
        }
    }
}
