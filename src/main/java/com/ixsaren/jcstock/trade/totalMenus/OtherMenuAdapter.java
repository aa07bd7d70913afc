/*
 * Feeds a list of icon-and-title menu items into a RecyclerView grid, inflating one cell layout
 * per item and skinning it through SkinManager. A tapped cell reports its item's icon resource id,
 * not its position or title, to one OnOtherMenuClickListener. Two items with the same icon
 * therefore look identical to the listener. The owner fills the list before building the adapter.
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

public class OtherMenuAdapter extends RecyclerView.Adapter<OtherMenuAdapter.OtherMenuViewHolder> {

    private Context context;

    /**
     * The constructor stores the caller's list reference, so the caller's later changes to that
     * list show up in binding and in the item count.
     */
    List<OtherMenuItem> items;
    private OnOtherMenuClickListener listener;

    public OtherMenuAdapter(Context context,List<OtherMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(OtherMenuViewHolder holder,final int position) {


        holder.iconView.setImageResource(items.get(position).getIcon());
        holder.labelView.setText(items.get(position).getTitle());

        holder.container.setTag(items.get(position).getIcon());
        // The handler keeps the position it was bound with, so the list must not change without a
        // notify call. With no listener set, taps do nothing.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOtherMenuClick(items.get(position).getIcon());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public OtherMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the layout parameters on the cell's root element in the XML are not
        // applied.
        View view = View.inflate(context, R.layout.item_total_menu_other_grid, null);
        OtherMenuViewHolder holder = new OtherMenuViewHolder(view);
        SkinManager.getInstance().injectSkin(view);
        return holder;
    }

    class OtherMenuViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView iconView;
        public TextView labelView;


        public OtherMenuViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rl_item);
            iconView = view.findViewById(R.id.iv_memu);
            labelView =  view.findViewById(R.id.tv_memu);
        }
    }

    public static class OtherMenuItem {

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

    public void setListener(OnOtherMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnOtherMenuClickListener{
        /**
         * menuId is the icon drawable id of the tapped item.
         */
        void onOtherMenuClick(int menuId);
    }
}
