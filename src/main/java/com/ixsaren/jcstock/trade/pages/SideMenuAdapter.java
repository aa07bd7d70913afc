/*
 * Shows a vertical list of side-menu entries, each with a title, an icon loaded through Glide and
 * a divider line. The list comes from setItems and the callback from setItemClickListener. Binding
 * reads the list by position, and a tap on an entry's layout passes that entry's icon value to the
 * callback.
 */
package com.ixsaren.jcstock.trade.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.hktrade.adapter.HkTradeAdapter;
import com.zhy.changeskin.SkinManager;

import java.util.List;

class SideMenuAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HkTradeAdapter.MenuItem> items;
    private HkTradeAdapter.ItemClickListener itemClickListener;

    public SideMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated against the parent without attaching it, then handed to the skin
        // manager so its colours follow the current skin.
        View view = LayoutInflater.from(context).inflate(R.layout.item_side_menu,
                parent, false);
        SkinManager.getInstance().injectSkin(view);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MenuViewHolder) {
            final MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            final HkTradeAdapter.MenuItem item = items.get(position);
            menuViewHolder.labelView.setText(item.getTitle());
            Glide.with(context).load(item.getIcon())
                    .into(menuViewHolder.iconView);
            // The divider is hidden only under the final entry, e.g. position 4 of 5 items.
            // VISIBLE is set in the other branch because a recycled holder may come from the last
            // position.
            if (position == getItemCount() - 1) {
                menuViewHolder.divider.setVisibility(View.GONE);
            } else {
                menuViewHolder.divider.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind so a recycled holder reports the entry it now
            // shows.
            menuViewHolder.menuLayout.setOnClickListener(view -> onItemClick(item, view));
        }
    }

    /**
     * Does nothing until a listener is set; the callback receives the item's icon value, not the
     * item or its position.
     */
    private void onItemClick(HkTradeAdapter.MenuItem item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onMenuItemClick(item.getIcon());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * Only stores the reference and does not refresh the view, so callers need to notify the
     * adapter after replacing the list.
     */
    public void setItems(List<HkTradeAdapter.MenuItem> items) {
        this.items = items;
    }

    public void setItemClickListener(HkTradeAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private static class MenuViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout menuLayout;
        public ImageView iconView;
        public TextView labelView;
        public TextView titleView;
        public View divider;

        public MenuViewHolder(View itemView) {
            super(itemView);
            menuLayout = (ConstraintLayout) itemView.findViewById(R.id.layout_item);
            iconView = (ImageView) itemView.findViewById(R.id.iv_menu);
            labelView = (TextView) itemView.findViewById(R.id.tv_name);
            divider = itemView.findViewById(R.id.divide);
        }
    }
}
