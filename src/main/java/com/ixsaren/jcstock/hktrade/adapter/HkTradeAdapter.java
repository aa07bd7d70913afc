/*
 * Binds a list of icon-and-title items, given at construction, into RecyclerView menu cells. There
 * is no setter for the list, so changes to it show only after the owner notifies the adapter. Each
 * bind sets the icon and title. It also attaches a new click handler that reports the item's icon
 * resource id to the listener, if one is set.
 */
package com.ixsaren.jcstock.hktrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * Function grid of the trade home page. A click passes the item's icon resource id, which is
 * also the item key, to the listener.
 */
public class HkTradeAdapter extends RecyclerView.Adapter<HkTradeAdapter.MenuViewHolder> {

    private Context context;
    /**
     * Held by reference; null is treated as an empty list.
     */
    private List<MenuItem> items;
    private ItemClickListener listener;

    public HkTradeAdapter(Context context, List<MenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trade_menu_grid, parent, false);
        SkinManager.getInstance().injectSkin(view);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        final MenuItem item = items.get(position);
        holder.iconView.setImageResource(item.getIcon());
        holder.labelView.setText(item.getTitle());
        // Replaced on every bind, so a recycled cell reports the item it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still gets clicks;
                // without one, clicks are ignored.
                if (listener != null) {
                    // Items that share an icon cannot be told apart by the listener.
                    listener.onMenuItemClick(item.getIcon());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView labelView;

        MenuViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_memu);
            labelView = view.findViewById(R.id.tv_memu);
        }
    }

    public interface ItemClickListener {
        void onMenuItemClick(int resId);
    }

    public static class MenuItem {

        private int icon;
        private String title;

        /**
         * Fields stay at 0 and null until the setters run.
         */
        public MenuItem() {
        }

        public MenuItem(int icon, String title) {
            this.icon = icon;
            this.title = title;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
