/*
 * Supplies list rows for the labels in the stock_seconddiagram_label string array and marks one
 * row as selected. The constructor loads the labels once. getView reuses rows through ViewHolder
 * tags. It paints the row at selectedIndex with red text on a red-tinted background, and every
 * other row with the skin-mapped c0 colour on a light background. setSelectedIndex only stores the
 * index, so callers must call notifyDataSetChanged before the highlight moves.
 */
package com.ixsaren.jcstock.module.stock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import app.ui.SkinResMapper;

/**
 * 股票详情适配器
 */
public class SecondDiagramAdapter extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater;
    String[] labels = null;
    /**
     * Starts at 0, so the first label is highlighted until a caller picks another; any value
     * outside the label range highlights no row.
     */
    private int selectedIndex = 0;
    public class ViewHolder {
        public TextView label;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public SecondDiagramAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.labels = context.getResources().getStringArray(R.array.stock_seconddiagram_label);
    }

    @Override
    public int getCount() {
        if(labels == null) {
            return 0;
        }
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SecondDiagramAdapter.ViewHolder holder = null;
        if (view == null) {
            holder = new SecondDiagramAdapter.ViewHolder();
            view = inflater.inflate(R.layout.listitem_stockseconddiagram_new, null);
            holder.label = (TextView) view.findViewById(R.id.tv_label);

            view.setTag(holder);
        } else {
            holder = (SecondDiagramAdapter.ViewHolder) view.getTag();
        }

        holder.label.setText(labels[i]);
        if(i == selectedIndex) {
            holder.label.setTextColor(context.getResources().getColor(R.color.cor_EE2F21));
            holder.label.setBackgroundResource(R.drawable.shape_0000_c5_33ee2f21);
        } else {
            holder.label.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
            holder.label.setBackgroundResource(R.drawable.shape_0000_c5_f3f5fa);
        }
        return view;
    }
}
