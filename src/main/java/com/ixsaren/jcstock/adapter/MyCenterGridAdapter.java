/*
 * Fills a grid of cells from a list of GridViewItem entries, each cell with an icon, a caption and
 * a new-message badge. Cells are recycled through a holder kept in the view tag. setItems swaps
 * the list reference, and getCount treats a null list as empty.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GridViewItem;

import java.util.List;

/**
 * 我的-宫格列表适配器
 */
public class MyCenterGridAdapter extends BaseAdapter {

    private Context context;
    private List<GridViewItem> items;

    public MyCenterGridAdapter(Context context, List<GridViewItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public GridViewItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces the reference only; nothing here calls notifyDataSetChanged.
     */
    public void setItems(List<GridViewItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (items != null) {
            count = items.size();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GridItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gd_mycenter, null);
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_gd_icon);
            viewHolder.describeView = (TextView) convertView.findViewById(R.id.tv_describe);
            viewHolder.newMsgView = (ImageView) convertView.findViewById(R.id.iv_new_message);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridItemHolder) convertView.getTag();
        }
        if (items != null) {
            if (items.get(position) != null) {
                // getImage holds a drawable resource id; when it is null the icon is left as it
                // was, which on a recycled cell is the previous item's icon.
                if (items.get(position).getImage() != null) {
                    viewHolder.iconView.setImageResource(items.get(position).getImage());
                }
                if (items.get(position).getDescribe() != null) {
                    // A null caption leaves the earlier text in place, as with the icon.
                    viewHolder.describeView.setText(items.get(position).getDescribe());
                }
                // The badge shows only when newMsg is true; null or false hides it, and both
                // branches set the visibility because the cell may be reused.
                if (items.get(position).getNewMsg() != null && items.get(position).getNewMsg() == true) {
                    viewHolder.newMsgView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.newMsgView.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    class GridItemHolder {
        ImageView iconView;
        TextView describeView;
        ImageView newMsgView;
    }
}
