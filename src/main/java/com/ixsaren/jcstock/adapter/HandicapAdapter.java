/*
 * Lists numbered handicap rows whose only content is their position. The row count comes from
 * setCount rather than from any item list. Each row shows its 1-based number followed by a fixed
 * string resource.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import java.util.Map;

public class HandicapAdapter extends BaseListAdapter {
    private Integer count;

    public HandicapAdapter(Context context) {
        super(context);
    }

    @Override
    public void initViews(Map views, int position, View layout) {
        View itemText = layout.findViewById(R.id.tv_stock_detail);
        views.put("position", itemText);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        return inflater.inflate(R.layout.layout_stock_list_detail, null);
    }

    @Override
    public int getCount() {
        // A count that was never set, or was set to null, shows an empty list.
        if (this.count == null) {
            return 0;
        } else {
            return this.count;
        }
    }

    @Override
    public void bindItem(View layout, BaseListAdapter.ItemViewHolder holder, Map views, int position) {
        // The number shown is position + 1, so position 0 shows "1" followed by the suffix text.
        TextView pos = (TextView) views.get("position");
        pos.setText((position + 1) + context.getResources()
                .getString(R.string.str_stock_handicap));
    }

    public void setCount(Integer count) {
        // The list is notified right away, so a new count redraws the rows without any other call.
        this.count = count;
        this.notifyDataSetChanged();
    }
}// end class
