/*
 * Binds HotBean sectors to rows that show the sector name and rate, plus the first related stock's
 * name, last price and rate. The sector rate gets a text colour, and the whole lead-stock block is
 * filled with a colour taken from the stock's rate. parseRate turns rate strings into floats for
 * AppUtils.getTextColorForValue and reads unparsable text as 0. As in the other list adapters
 * here, the list is held by reference and getView reuses the views cached in a ViewHolder tag. All
 * binding sits in one try block.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.common.AppUtils;

import java.util.List;

public class HotSectorAdapter extends BaseAdapter {
	/**
	 * Kept by reference; null is allowed and getCount then reports zero rows.
	 */
	List<HotBean> hotList = null;
	private LayoutInflater inflater;
	private Context context = null;



	public HotSectorAdapter(Context context,List<HotBean> favoriteList) {
		super();
		this.context = context;
		this.hotList = favoriteList;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Clears the caller's own list object and does not notify the view.
	 */
	public void clearItems() {
		if (hotList != null) {
			hotList.clear();
		}
	}

	@Override
	public HotBean getItem(int position) {
		return hotList.get(position);
	}
	
	public void setHotList(List<HotBean> hotList) {
		this.hotList = hotList;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		if (hotList == null) {
			return 0;
		}
		return hotList.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		// Views are looked up once, at inflation, and cached in the holder tag for recycled rows.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listitem_hk_today_hot, null);
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			viewHolder.sectorName = (TextView) convertView.findViewById(R.id.tv_sector_name);
			viewHolder.riseRate = (TextView) convertView.findViewById(R.id.tv_rate);
			viewHolder.leadStockName = (TextView) convertView.findViewById(R.id.tv_lead_stock_name);
			viewHolder.leadStockPrice = (TextView) convertView.findViewById(R.id.tv_lead_stock_price);
			viewHolder.leadStockRate = (TextView) convertView.findViewById(R.id.tv_lead_stock_rate);
			viewHolder.leadStockLayout = (LinearLayout) convertView.findViewById(R.id.ll_lead_stock);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Any exception ends binding silently. The remaining views then keep whatever the
		// recycled row held.
		try {
			viewHolder.sectorName.setText(hotList.get(position).getHotName());
			viewHolder.riseRate.setText(hotList.get(position).getRiseRate());
			if(hotList.get(position).getRelatedStock().size()>0){
				viewHolder.leadStockName.setText(hotList.get(position).getRelatedStock().get(0).getName());
				if(hotList.get(position).getRelatedStock().get(0).getLastPx()!=null){
					// String.valueOf turns the last price into text; a null price shows the
					// str_no_data string.
					viewHolder.leadStockPrice.setText(String.valueOf(hotList.get(position).getRelatedStock().get(0).getLastPx()));
				}else{
					viewHolder.leadStockPrice.setText(convertView.getResources().getString(R.string.str_no_data));
				}
				if(hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate()!=null){
					viewHolder.leadStockRate.setText(String.valueOf(hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate()));
				}else{
					viewHolder.leadStockRate.setText(convertView.getResources().getString(R.string.str_no_data));
				}
				
			}else{
				// With no related stock the name is blanked and both price and rate show
				// str_no_data.
				viewHolder.leadStockName.setText("");
				viewHolder.leadStockPrice.setText(convertView.getResources().getString(R.string.str_no_data));
				viewHolder.leadStockRate.setText(convertView.getResources().getString(R.string.str_no_data));
			}
			// Colour 0 is argb 0x00000000, which is what a null sector rate sets as the text
			// colour.
			int color = 0;
			if (hotList.get(position).getRiseRate() != null) {
				int colorId = AppUtils.getTextColorForValue(parseRate(hotList.get(position).getRiseRate()));
				color = context.getResources().getColor(colorId);
			}
			viewHolder.riseRate.setTextColor(color);

			int rateColor = 0;
			// This reads the first related stock; an empty list is treated as having no rate.
			String riseRate = hotList.get(position).getRelatedStock().size() > 0
					? hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate() : null;
			if (riseRate != null) {
				int colorId = AppUtils.getTextColorForValue(parseRate(riseRate));
				rateColor = context.getResources().getColor(colorId);
			} else {
				int colorId = AppUtils.getTextColorForValue(0.0f);
				rateColor = context.getResources().getColor(colorId);
			}
			// The rate colour fills the whole lead-stock layout as its background, not the rate
			// text.
			viewHolder.leadStockLayout.setBackgroundColor(rateColor);
		} catch (Exception e) {
			
		}
		return convertView;
	}

	/**
	 * Strips every "%" and parses the rest: "-1.2%" gives -1.2f, "--" gives 0.0f; both callers
	 * check for null first.
	 */
	private static float parseRate(String rate) {
		try {
			return Float.valueOf(rate.replace("%", ""));
		} catch (NumberFormatException e) {
			return 0.0f;
		}
	}

	public final class ViewHolder {
		public TextView sectorName;
		public TextView riseRate;
		public TextView leadStockName;
		public TextView leadStockPrice;
		public TextView leadStockRate;
		public LinearLayout leadStockLayout;
	}

}
