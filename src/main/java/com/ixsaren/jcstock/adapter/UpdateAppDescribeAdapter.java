/*
 * Lists update description lines as rows that cannot be selected. The lines come from the
 * constructor or from setItems. Each row's text view is cached in a holder kept in the view tag.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import java.util.List;

public class UpdateAppDescribeAdapter extends BaseAdapter {

	private Context context = null;
	List<String> items = null;
	private String TAG = UpdateAppDescribeAdapter.class.getSimpleName();
	private LayoutInflater inflater;
		
	public UpdateAppDescribeAdapter(Context context,List<String> items) {
		super();
		this.context =  context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}
	@Override
	public String getItem(int position) {
		// No null check here, unlike getCount.
		return items.get(position);
	}
	/**
	 * Stores the reference without refreshing; the caller must notify the adapter.
	 */
	public void setItems(List<String> items) {
		this.items = items;
	}
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DescribeHolder holder = null;

        if (convertView == null) {
         holder = new DescribeHolder();
         convertView = inflater.inflate(R.layout.layout_update_app_item, null);
         holder.describeText = (TextView)convertView.findViewById(R.id.tv_udpate_decribe_item);
         convertView.setTag(holder);
        } else 
        {
         holder = (DescribeHolder)convertView.getTag();
        }
        // For a null entry setText is skipped, so the row keeps whatever text its view already
        // had.
        if (null != items && items.get(position) != null) {
        	holder.describeText.setText(items.get(position).toString());
		}

		return convertView;
	}
	public static class DescribeHolder
	{
	   public TextView describeText;


	}
	/**
	 * Returning false for every position makes all rows non-clickable and non-selectable.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

}
