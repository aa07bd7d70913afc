/*
 * Adapts the list of watchlist components for a popup list. Each row shows a type icon chosen from
 * the component's name, the name itself and a check mark on the entry whose name matches the one
 * passed in as selected. Rows are recycled: the first inflation stores a holder in the view's tag,
 * and later calls reuse it.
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
import com.ixsaren.jcstock.busi.POJO.OptionalComponetInfo;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class StockListPopupAdapter
        extends BaseAdapter {

    private LayoutInflater inflater = null;
    private List<OptionalComponetInfo> list = null;
    /**
     * Compared by list_name in getView; it must be non-null while rows are drawn.
     */
    private OptionalComponetInfo selectedInfo = null;

    private Context context;

    public StockListPopupAdapter(Context context, List<OptionalComponetInfo> list, OptionalComponetInfo info) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.selectedInfo = info;
    }

    /**
     * Replaces the list without notifying, so the caller must call notifyDataSetChanged for the
     * popup to redraw.
     */
    public void setList(List<OptionalComponetInfo> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null when the popup asks for its count.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupViewHolder viewHolder = null;
        View view = null;
        // Views and skin are set up only on first inflation; a recycled view brings its holder
        // back through the tag.
        if (convertView == null) {
            viewHolder = new PopupViewHolder();
            //填充自定义布局
            view = inflater.inflate(R.layout.listitem_popwindow_stocklist, null);
            viewHolder.typeIcon = (ImageView) view.findViewById(R.id.listitem_popwindow_stocklist_iv_type);
            viewHolder.nameText = (TextView) view.findViewById(R.id.listitem_popwindow_stocklist_tx_stocklisttype);
            viewHolder.checkIcon = (ImageView) view.findViewById(R.id.listitem_popwindow_stocklist_iv_choose);
            //IOC 注入view
            SkinManager.getInstance().injectSkin(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (PopupViewHolder) convertView.getTag();
        }
        // The tests run in order and the first match wins, so a name containing both the watchlist
        // word and the simulated word gets the zx_zx icon.
        if (list.get(position).list_name.contains("自选")) {
            viewHolder.typeIcon.setImageResource(R.drawable.zx_zx);
        } else if (list.get(position).list_name.contains("mining_stock") || list.get(position).list_name.contains("模拟")) {
            viewHolder.typeIcon.setImageResource(R.drawable.zx_mncc);
        } else {
            viewHolder.typeIcon.setImageResource(R.drawable.zx_spcc);
        }
        viewHolder.nameText.setText(list.get(position).list_name);
        // Matching is by name, so every entry whose name equals the selected one is checked;
        // INVISIBLE keeps the icon's space so names stay aligned.
        if (selectedInfo.list_name.equals(list.get(position).list_name)) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    private class PopupViewHolder {
        ImageView typeIcon;
        TextView nameText;
        ImageView checkIcon;
    }
}
