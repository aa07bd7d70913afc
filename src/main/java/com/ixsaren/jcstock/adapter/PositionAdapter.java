/*
 * Lists held positions as "code name" rows and filters them as the user types. The first filtering
 * copies the current rows into allPositions, and every filtering searches that copy.
 * publishResults then points positions at the result, so the visible list changes while the copy
 * stays whole. setPositions refills the shown list in place and drops the copy, so the next
 * filtering starts from the new data.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;

import java.util.ArrayList;
import java.util.List;

/**
 * 持仓stock adapter
 */
public class PositionAdapter extends BaseAdapter implements Filterable {

    /**
     * Rows currently shown; after a filtering it refers to the filter's result list, which
     * setPositions then clears and refills.
     */
    private List<Position> positions;
    private PositionFilter filter;
    private Context context;
    /**
     * Snapshot of positions taken at the first filtering. setPositions drops it,
     * so the next filtering takes a snapshot of the new data set.
     */
    private ArrayList<Position> allPositions;

    public PositionAdapter(List<Position> positions, Context context) {
        // This constructor uses the caller's list directly, so setPositions clears and refills
        // that list.
        this.positions = positions;
        this.context = context;
    }

    public PositionAdapter(Context context) {
        this.positions = new ArrayList<Position>();
        this.context = context;
    }

    public void setPositions(List<Position> positions) {
        this.positions.clear();
        this.positions.addAll(positions);
        allPositions = null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return positions == null ? 0 : positions.size();
    }

    @Override
    public Object getItem(int position) {
        return positions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PositionViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.textview, null);
            holder = new PositionViewHolder();
            //stock姓名或者代码
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        } else {
            holder = (PositionViewHolder) convertView.getTag();
        }

        //获取指定的item
        Position p = positions.get(position);

        //绑定值
        holder.nameView.setText(p.getCode() + " " + p.getName());
        // The text is always black, whatever colour the layout sets.
        holder.nameView.setTextColor(Color.BLACK);
        return convertView;
    }

    /**
     * 过滤持仓数据
     */
    private class PositionFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A snapshot is taken only when none exists, so each new input searches the full set
            // rather than the previous result.
            if (allPositions == null) {
                allPositions = new ArrayList<Position>(positions);
            }
            // Empty input returns the snapshot itself, which restores all rows.
            if (constraint == null || constraint.length() == 0) {

                List<Position> list = allPositions;
                results.values = list;
                results.count = list.size();
            } else {
                // The input is lowercased; codes are compared as stored, names lowercased.
                String prefixString = constraint.toString().toLowerCase();

                List<Position> values = allPositions;

                int count = values.size();
                ArrayList<Position> newValues = new ArrayList<Position>(count);

                for (int i = 0; i < count; i++) {
                    Position stock = values.get(i);
                    if (null != stock) {
                        if (stock.getCode() != null) {
                            // Codes are matched only for input shorter than 6 characters: "60"
                            // finds code 600519, but "600519" falls through to the name check.
                            if (prefixString.length() < 6 && stock.getCode().contains(prefixString)) {
                                newValues.add(stock);
                                // continue keeps a stock that matches on both code and name from
                                // being added twice.
                                continue;
                            }
                        }

                        if (stock.getName() != null) {
                            if (stock.getName().toLowerCase().contains(prefixString)) {
                                newValues.add(stock);
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            positions = (List<Position>) results.values;
            // An empty result invalidates the view instead of refreshing it.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    static class PositionViewHolder {
        public TextView nameView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new PositionFilter();
        }
        return filter;
    }

}
