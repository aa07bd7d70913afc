/*
 * Shows a grid of title/value pairs from StockViewHandicapItem, with a left pair and a right pair
 * in each row and an optional text colour for each value. Every row is disabled, so nothing can be
 * selected. getView caches the views together with the value colours each row had after inflation
 * and skinning. A row whose item has no colour is reset to those colours, so a recycled row does
 * not carry a colour over. setItems swaps the list by reference without notifying the view.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;

import java.util.List;

public class StockHandicapAdapter3 extends BaseAdapter {
	private Context context = null;
	List<StockViewHandicapItem> items = null;
	private LayoutInflater inflater;
	private String logTag = "StockViewHandicapAdapter";
	

	public StockHandicapAdapter3(Context context, List<StockViewHandicapItem> items) {
		super();
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Every position is disabled, so rows are not clickable or selectable.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public StockViewHandicapItem getItem(int position) {
		return items.get(position);
	}
	
	public void setItems(List<StockViewHandicapItem> items) {
		this.items = items;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.layout_stock_handicap_item, null);
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			viewHolder.leftData = (TextView) convertView.findViewById(R.id.tv_left_stock_data);
			viewHolder.rightData = (TextView) convertView.findViewById(R.id.tv_right_stock_data);
			// Read after inflation and skin injection but before any item colour is set, so these
			// are the layout's own skinned colours.
			viewHolder.leftDataDefaultColor = viewHolder.leftData.getTextColors();
			viewHolder.rightDataDefaultColor = viewHolder.rightData.getTextColors();
			viewHolder.leftDivider= convertView.findViewById(R.id.view_left_stock_data);
			viewHolder.rightDivider= convertView.findViewById(R.id.view_right_stock_data);
			viewHolder.leftTitle = (TextView) convertView.findViewById(R.id.tv_left_stock_data_title);
			viewHolder.rightTitle = (TextView) convertView.findViewById(R.id.tv_right_stock_data_title);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if(items != null && items.get(position) != null){
			viewHolder.leftTitle.setText(items.get(position).getItemTitleLeft());
			viewHolder.leftData.setText(items.get(position).getItemDataLeft());
			// A null colour restores the row's default text colour.
			if(items.get(position).getItemColorLeft() != null){
				viewHolder.leftData.setTextColor(items.get(position).getItemColorLeft());
			} else {
				viewHolder.leftData.setTextColor(viewHolder.leftDataDefaultColor);
			}
			viewHolder.rightTitle.setText(items.get(position).getItemTitleRight());
			viewHolder.rightData.setText(items.get(position).getItemDataRight());
			if(items.get(position).getItemColorRight() != null){
				viewHolder.rightData.setTextColor(items.get(position).getItemColorRight());
			} else {
				viewHolder.rightData.setTextColor(viewHolder.rightDataDefaultColor);
			}

			// Example with 6 items: positions 1 and 3 show dividers, position 5 is last and does
			// not, and even positions never do, so a divider falls after every second row.
			if (position % 2 != 0 && position != items.size()-1) {
				viewHolder.leftDivider.setVisibility(View.VISIBLE);
				viewHolder.rightDivider.setVisibility(View.VISIBLE);
			} else {
				viewHolder.leftDivider.setVisibility(View.GONE);
				viewHolder.rightDivider.setVisibility(View.GONE);
			}
		}
	
		return convertView;
	}

	/**
	 * The two ColorStateList fields hold the default value colours captured when the row was
	 * created.
	 */
	public static class ViewHolder {
		public TextView leftData;
		public TextView rightData;
		public TextView leftTitle;
		public TextView rightTitle;
		public View rightDivider;
		public View leftDivider;
		public ColorStateList leftDataDefaultColor;
		public ColorStateList rightDataDefaultColor;
	}

}
