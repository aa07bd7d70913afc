/*
 * Binds a list of HandicapItem2 entries to rows showing name, price and count, reusing rows
 * through a holder. The skin is applied only when a row is first inflated, not on each rebind.
 * Every price gets one color, chosen from the session's rise-color setting. A divider is shown
 * under position 4 when the list has at most ten items, or under position 9 when it has more.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.HandicapItem2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class StockHandicapAdapter2 extends BaseAdapter {

	private String tag = "StockHandicapNodataAdapter";
	
	private Context context = null;
	List<HandicapItem2> items = null;
	private LayoutInflater inflater;
	
	public StockHandicapAdapter2(Context context, List<HandicapItem2> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
	}
	
	@Override
	public HandicapItem2 getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		// A null list gives zero rows; getItem and getView still assume a non-null list.
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		HandicapViewHolder viewHolder;
		
		if (convertView == null) {
			viewHolder = new HandicapViewHolder();
			
			convertView = inflater.inflate(R.layout.listitem_stock_handicap, null);
			//skin 
			SkinManager.getInstance().injectSkin(convertView);
			viewHolder.nameView = (TextView)convertView.findViewById(R.id.tv_stock_detail_name);
			viewHolder.priceView = (TextView)convertView.findViewById(R.id.tv_stock_detail_price);
			viewHolder.countView = (TextView)convertView.findViewById(R.id.tv_stock_detail_count);
			viewHolder.divideView = convertView.findViewById(R.id.stock_detail_divide);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HandicapViewHolder) convertView.getTag();
		}
		
		if(items!=null && items.get(position)!=null){
			viewHolder.nameView.setText(items.get(position).getName());
			// Price and count are shown through String.valueOf, with no number formatting.
			viewHolder.priceView.setText(String.valueOf(items.get(position).getPrice()));
			// When the session reports rises in red, prices use the fall color, otherwise the rise
			// color.
			if (AppSession.getInstance().isRiseColorRed()) {
				viewHolder.priceView.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
			} else {
				viewHolder.priceView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
			}
			viewHolder.countView.setText(String.valueOf(items.get(position).getCount()));
			/**
			 * 小于10档
			 */
			if (items.size() < 11) {
				if (position == 4) {
					viewHolder.divideView.setVisibility(View.VISIBLE);
				} else {
					viewHolder.divideView.setVisibility(View.GONE);
				}
			}
			
			else if (items.size() > 10) {
				if (position == 9) {
					viewHolder.divideView.setVisibility(View.VISIBLE);
				} else {
					viewHolder.divideView.setVisibility(View.GONE);
				}
			}
		}
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public static class HandicapViewHolder{
		public TextView nameView;
		public TextView priceView;
		public TextView countView;
		public View divideView;
	}
	
}
