/*
 * Binds a list of HotBean sectors to list rows. Each row shows the sector name, its rise rate on a
 * coloured shape background, and the name and rate of the first related stock. The list is held by
 * reference: setHotList swaps it and clearItems empties the caller's own list. Neither of them
 * calls notifyDataSetChanged, so the caller must. getView inflates a row only when none is
 * recycled and caches its four text views in a ViewHolder stored as the view tag. Colours come
 * from AppUtils.getTextColorForValue, applied to the rate text with "%" removed.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.base.develop.ui.DrawableUtils;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;

import java.util.List;

/**
 * 香港行业板块
 */
public class HkHotIndustryAdapter extends BaseAdapter {
	/**
	 * Kept by reference, not copied; null is allowed and getCount then reports zero rows.
	 */
	List<HotBean> hotList = null;
	private LayoutInflater inflater;
	private Context context = null;
	private String market = "HK";

	public HkHotIndustryAdapter(Context context,List<HotBean> favoriteList) {
		super();
		this.context = context;
		this.hotList = favoriteList;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Empties the list object passed in by the caller, not a private copy.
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
		// The skin manager runs once, at inflation, and the holder is stored as the tag so
		// recycled rows skip findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listitem_hk_hot_industry, null);
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			viewHolder.sectorName = (TextView) convertView.findViewById(R.id.tv_sector_name);
			viewHolder.riseRate = (TextView) convertView.findViewById(R.id.tv_rate);
			viewHolder.leadStockName = (TextView) convertView.findViewById(R.id.tv_lead_stock_name);
			viewHolder.leadStockRate = (TextView) convertView.findViewById(R.id.tv_lead_stock_rate);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Only non-null fields are written, so a null name or rate leaves the text a recycled row
		// already showed.
		if(hotList!=null && hotList.get(position) != null){
			if(hotList.get(position).getHotName() !=null){
				viewHolder.sectorName.setText(hotList.get(position).getHotName());
			}
			if(hotList.get(position).getRiseRate() !=null){
				viewHolder.riseRate.setText(hotList.get(position).getRiseRate());
			}
			// The first related stock is the lead stock; when the list is null, empty or starts
			// with null, both lead views are set to "".
			if(hotList.get(position).getRelatedStock() != null&&hotList.get(position).getRelatedStock().size()>0&&hotList.get(position).getRelatedStock().get(0) != null){
				if(hotList.get(position).getRelatedStock().get(0).getName()!=null){
					viewHolder.leadStockName.setText(hotList.get(position).getRelatedStock().get(0).getName());
				}
				int rateColor = 0;
				// An empty rate shows empty text in the assist colour. A null rate shows
				// the null string in the neutral colour.
				if(hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate()!=null){
					String rate = hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate();
					if(rate!=null&&!rate.equals("")){
						viewHolder.leadStockRate.setText(rate);
							// A rate that is not a number once "%" is removed takes the assist colour.
							try {
								// Example: "3.25%" becomes 3.25f and yields the colour id for that
								// value, while "--" throws NumberFormatException and falls back to
								// the assist colour.
								int colorId= AppUtils.getTextColorForValue(Float.valueOf(rate.replace("%", "")));
								rateColor = context.getResources().getColor(colorId);
							} catch (NumberFormatException e) {
								rateColor = context.getResources().getColor(R.color.cor_public_text_assist);
							}
					}else{
						viewHolder.leadStockRate.setText(rate);
						rateColor = context.getResources().getColor(R.color.cor_public_text_assist);
					}
				}else{
					viewHolder.leadStockRate.setText(convertView.getResources().getString(R.string.str_null));
					int colorId= AppUtils.getTextColorForValue(0.0f);
					rateColor = context.getResources().getColor(colorId);
				}
				// Set on every path through the branch above, so a recycled row never keeps an old
				// rate colour.
				viewHolder.leadStockRate.setTextColor(rateColor);
			}else{
				viewHolder.leadStockName.setText("");
				viewHolder.leadStockRate.setText("");
			}
			// The sector rate is shown on a drawable built with the same colour for both colour
			// arguments; an unparsable rate is coloured as 0.0f.
			if (hotList.get(position).getRiseRate() != null) {
				int backValue = 0;
				int colorId;
				try {
					colorId = AppUtils.getTextColorForValue(Float.valueOf(hotList.get(position).getRiseRate().replace("%", "")));
				} catch (NumberFormatException e) {
					colorId = AppUtils.getTextColorForValue(0.0f);
				}
					int color = context.getResources().getColor(colorId);
					backValue = color;
				Drawable border = DrawableUtils.createShapeDrawable(
						backValue, backValue, (int)ResourceUtils.resolveDimension(R.dimen.dimen_3));
				viewHolder.riseRate.setBackground(border);
			}
			// The text-size rules run after the text is set, on every bind, so recycled rows are
			// resized for their new text.
			TextSizeUtils.fitTextSizeRule27(viewHolder.sectorName);
			TextSizeUtils.fitTextSizeRule03(viewHolder.leadStockName);
		}
		

		return convertView;
	}

	public final class ViewHolder {
		public TextView sectorName;
		public TextView riseRate;
		public TextView leadStockName;
		public TextView leadStockRate;
	}

}
