/*
 * Feeds the trade action items into a RecyclerView grid, using the same cell layout and skin
 * injection as the settings grid. Tapping a cell passes that item's icon drawable id to one
 * OnTradeMenuClickListener, which treats the id as the action key. Items with equal icons
 * therefore trigger the same action. The owner fills the item list before constructing the
 * adapter.
 */
package com.ixsaren.jcstock.trade.totalMenus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class TradeMenuAdapter extends RecyclerView.Adapter<TradeMenuAdapter.TradeMenuViewHolder> {

    private Context context;
    private OnTradeMenuClickListener listener;

    public TradeMenuAdapter(Context context,List<TradeMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * This is the caller's list reference, read at bind time and when counting, so the caller's
     * edits are visible here.
     */
    List<TradeMenuItem> items;

    @Override
    public void onBindViewHolder(TradeMenuViewHolder holder, final int position) {


        holder.iconView.setImageResource(items.get(position).getIcon());
        holder.labelView.setText(items.get(position).getTitle());

        holder.container.setTag(items.get(position).getIcon());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Uses the position captured at bind time, so the list must not change without
                    // notifying the adapter. Taps are ignored while no listener is set.
                    listener.onTradeMenuClick(items.get(position).getIcon());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return items != null ? items.size() : 0;
    }

    @Override
    public TradeMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The settings grid's cell layout is reused here. With a null parent, the root layout
        // parameters in the XML are not applied.
        View view = View.inflate(context, R.layout.item_total_menu_other_grid, null);
        TradeMenuViewHolder holder = new TradeMenuViewHolder(view);
        SkinManager.getInstance().injectSkin(view);
        return holder;
    }

    class TradeMenuViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView iconView;
        public TextView labelView;


        public TradeMenuViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rl_item);
            iconView = view.findViewById(R.id.iv_memu);
            labelView =  view.findViewById(R.id.tv_memu);
        }
    }

    public static class TradeMenuItem {

        private int icon;
        private String title;

        public String getTitle() {
            return title;
        }

        public int getIcon() {
            return icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }
    }

    public void setListener(OnTradeMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnTradeMenuClickListener{
        /**
         * menuId is the icon drawable id of the tapped item, not its position.
         */
        void onTradeMenuClick(int menuId);
    }
}
