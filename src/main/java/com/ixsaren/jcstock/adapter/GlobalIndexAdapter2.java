/*
 * Binds a list of global index entries to ListView rows, each showing a flag image, a name, a
 * two-decimal last price and a rise-and-fall rate. getView reuses recycled rows through a holder,
 * which also keeps the price and rate views' original text colors from inflation. That lets a row
 * whose entry has no rise-and-fall value get its layout colors back after an earlier bind tinted
 * it. Flag images load asynchronously through the session's shared image loader, and the skin
 * manager is applied to each row after binding.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GlobalIndexContent;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class GlobalIndexAdapter2 extends BaseAdapter{
	
	/**
	 * One loader serves both displayImage and cancelDisplayTask, so a pending flag load aimed at a
	 * recycled view can be stopped before the view shows another entry.
	 */
	private ImageLoader imageLoader = AppSession.getInstance().getImageLoader();
	
	private Context context; 
	private List<GlobalIndexContent> items;
	/**
	 * Pattern "0.00" is applied only to the last price; the rise-and-fall rate is shown as the
	 * text the entry already holds.
	 */
	private JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");
	
	public GlobalIndexAdapter2(Context context, List<GlobalIndexContent> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GlobalIndexHolder holder;
		if (convertView == null) {
			holder = new GlobalIndexHolder();
			
			// Inflated without a parent, so the row is not attached until the ListView adds it.
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.item_global_index, null);
			
			holder.flagView = (ImageView) convertView.findViewById(R.id.iv_nation_flag);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			holder.riseRateView = (TextView) convertView.findViewById(R.id.tv_rise_rate);
			// The color lists are read once, right after inflation and before any bind has changed
			// them, so they hold the layout's default colors for this row for its whole life.
			holder.priceColors = holder.priceView.getTextColors();
			holder.riseRateColors = holder.riseRateView.getTextColors();
			
			convertView.setTag(holder);

		}else{
			holder = (GlobalIndexHolder) convertView.getTag();
		}
		
		if(items!=null && items.get(position)!=null){
			
			// A null or empty picture path cancels any load still targeting this recycled flag
			// view and clears its image, so a previous row's flag cannot stay or arrive late.
			if(items.get(position).getPicUrl()!=null && !items.get(position).getPicUrl().equals("")){
				// The picture path gets "/file" in front before resolution, so a path "/cn.png" is
				// resolved as "/file/cn.png".
				String iconUrl = AppUtils.resolveServerUrl("/file" + items.get(position).getPicUrl());
				// RGB_565 stores two bytes per pixel and no alpha, and the options cache each flag
				// both in memory and on disk.
				imageLoader.displayImage(iconUrl, holder.flagView,
		                new DisplayImageOptions.Builder()
		                        .bitmapConfig(Bitmap.Config.RGB_565)
		                        .cacheInMemory(true)
		                        .cacheOnDisc(true)
		                        .build()); 
			}else{
				imageLoader.cancelDisplayTask(holder.flagView);
				holder.flagView.setImageDrawable(null);
			}
			
			// Each field is set when its value is present, and cleared otherwise.
			if(items.get(position).getLastPx()!=null){
				holder.priceView.setText(priceFormat.format(items.get(position).getLastPx()));
			}else{
				holder.priceView.setText("");
			}
			if(items.get(position).getRiseAndFallRate()!=null){
				holder.riseRateView.setText(items.get(position).getRiseAndFallRate());
			}else{
				holder.riseRateView.setText("");
			}
			
			if (items.get(position).getStockInfo()!=null && items.get(position).getStockInfo().getName()!=null) {
				holder.nameView.setText(items.get(position).getStockInfo().getName());
			}else{
				holder.nameView.setText("");
			}
			
			if(items.get(position).getRiseAndFallValue()!=null){
				// getStockColor returns a color resource id, not a color; it is resolved through
				// the resources first, and price and rate then share the same color.
				int textColor = AppUtils.getStockColor(items.get(position).getRiseAndFallValue(), items.get(position).getStockInfo());
				textColor = context.getResources().getColor(textColor);
				holder.priceView.setTextColor(textColor);
				holder.riseRateView.setTextColor(textColor);
			}else{
				// Without a rise-and-fall value the saved default colors are put back, undoing a
				// tint left by the row's previous entry.
				holder.priceView.setTextColor(holder.priceColors);
				holder.riseRateView.setTextColor(holder.riseRateColors);
			}
			
		}
		
		SkinManager.getInstance().injectSkin(convertView);
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	class GlobalIndexHolder{
		public ImageView flagView;
		public TextView nameView;
		public TextView priceView;
		public TextView riseRateView;
		public ColorStateList priceColors;
		public ColorStateList riseRateColors;
	}
}
