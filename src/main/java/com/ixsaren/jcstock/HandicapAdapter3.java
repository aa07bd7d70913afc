/*
 * Fills a list view with one row per HandicapItem, showing its label, price and amount. Prices are
 * coloured against the previous close given to the constructor. The detailed flag chooses both the
 * price precision and whether a divider appears. Rows are recycled through a ViewHolder kept in
 * the view tag, so getView resets every view state it touches on each call.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import java.util.List;

public class HandicapAdapter3 extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context = null;
	List<HandicapItem> items = null;
	private float prevClosePrice = 0.0f;
	/**
	 * Three states: null shows no divider and two decimals, false shows the divider at position 9
	 * with two decimals, and true also shows three decimals.
	 */
	private Boolean detailed = null;
	JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");
	JcDecimalFormat priceFormatPrecise = new JcDecimalFormat("0.000");
	
	public HandicapAdapter3(Context context, List<HandicapItem> items, float prevClosePrice, Boolean detailed){
		this.context = context;
		this.items = items;
		this.detailed = detailed;
		this.prevClosePrice = prevClosePrice;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public HandicapItem getItem(int position) {
		return items.get(position);
	}

	/**
	 * Only swaps the list reference; the caller has to call notifyDataSetChanged before the rows
	 * redraw.
	 */
	public void setItems(List<HandicapItem> items){
		this.items = items;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listitem_handicap_item, null);
			
			holder.sellView = (TextView) convertView.findViewById(R.id.tv_sell);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			holder.amountView = (TextView) convertView.findViewById(R.id.tv_sell_amount);
			holder.dividerLine = convertView.findViewById(R.id.view_line);
			// 设置tag
			convertView.setTag(holder);
			
		} else {
			// 得到tag
			holder = (ViewHolder) convertView.getTag();
		}

		if(detailed != null && position == 9){
			holder.dividerLine.setVisibility(View.VISIBLE);
		}else{
			holder.dividerLine.setVisibility(View.GONE);
		}

		holder.sellView.setText(items.get(position).getLabel());
		// Null, NaN and zero prices all show "--"; otherwise 10.5 shows "10.50", or "10.500" when
		// detailed is true.
		if(items.get(position).getPrice() == null
				|| items.get(position).getPrice().isNaN()
				|| (items.get(position).getPrice().floatValue() == 0.0f)){
			holder.priceView.setText("--");
		}
		else {
			if (detailed != null && detailed) {
				holder.priceView.setText(priceFormatPrecise.format(items.get(position).getPrice()));
			} else {
				holder.priceView.setText(priceFormat.format(items.get(position).getPrice()));
			}
		}
		// The neutral colour covers an equal price and also NaN, since NaN compares false both
		// ways. A colour is set on every path, so a recycled row never keeps the previous row's
		// colour.
		if(items.get(position).getPrice() != null){
			if(items.get(position).getPrice() < prevClosePrice){
				holder.priceView.setTextColor(context.getResources().getColor(R.color.auxi_green));
			}
			else if(items.get(position).getPrice() > prevClosePrice){
				holder.priceView.setTextColor(context.getResources().getColor(R.color.auxi_red));
			}
			else{
				holder.priceView.setTextColor(context.getResources().getColor(R.color.text_color_template_3));
			}
		}
		else{
			holder.priceView.setTextColor(context.getResources().getColor(R.color.text_color_template_3));
		}
		
		if(items.get(position).getAmount() == null || items.get(position).getAmount() <= 0){
			holder.amountView.setText("--");
		}
		else{
			// Missing or non-positive amounts show "--"; positive ones are shown divided by 100.
			holder.amountView.setText("" + items.get(position).getAmount()/100);
		}

		return convertView;
	}
	
	public final class ViewHolder {
		public TextView sellView;
		public TextView priceView;
		public TextView amountView;
		public View dividerLine;
	}

}
