/*
 * RecyclerView adapter over a list of optional stock records, shown with a single row layout whose
 * views the holder looks up once at creation and skins. Binding only tags the row with its
 * position and attaches the shared click listener, which reads that tag back.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;

import java.util.List;

public class OptionalStockAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<OptionalStockBasicInfo> items;
    private Activity activity;

    public OptionalStockAdapter4(Activity activity) {
        this.activity = activity;
    }

    private String orDash(String value) {
        return TextUtils.isEmpty(value) ? "- -" : value;
    }

    @Override
    public OptionalStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.listitem_hk_myaccount_details, parent, false);
        return new OptionalStockViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (null == items || items.isEmpty()) ? 0 : items.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<OptionalStockBasicInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The position tag is what the click listener reads back.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(itemClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so onCreateViewHolder never needs to branch on it.
        return 2;
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) return;
            int position = (int) v.getTag();
        }
    };

    /**
     * Holds the row's views, found once here instead of on each bind.
     */
    public static class OptionalStockViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView nameText, priceText, timeText, currencyText;
        LinearLayout contentLayout;

        public OptionalStockViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            contentLayout = (LinearLayout) itemView.findViewById(R.id.contentView);
            nameText = (TextView) rootView.findViewById(R.id.tv_name);
            priceText = (TextView) rootView.findViewById(R.id.tv_price);
            timeText = (TextView) rootView.findViewById(R.id.tv_time);
            currencyText = (TextView) rootView.findViewById(R.id.tv_currency);
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(rootView);
        }
    }

}
