/*
 * Shows a plain list of strings for the open-account flow, one text row each, with a divider line
 * shown under the last row only. Rows are inflated from open_account_item once, skinned, and
 * cached in a holder tag. They are then refilled on each getView.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class OpenAccountItemAdapter extends BaseAdapter {
    private List<String> items = null;
    private Context context;
    public OpenAccountItemAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must redraw.
     */
    public void setItems(List<String> items){
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OpenAccountViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.open_account_item, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder = new OpenAccountViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.tv_list_item);
            holder.divider = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (OpenAccountViewHolder) convertView.getTag();
        }

        if(items!=null){
            if(items.get(position) != null){
                holder.textView.setText(items.get(position));
            }
            // With three items, only position 2 satisfies size minus one equals position, so only
            // the last row shows the divider.
            if(items.size()-1 == position){
                holder.divider.setVisibility(View.VISIBLE);
            }
            else {
                // Hiding the divider explicitly is needed because a recycled view that was once
                // the last row would otherwise keep its visible divider.
                holder.divider.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    class OpenAccountViewHolder {
		TextView textView;
        View divider;
    }
}
