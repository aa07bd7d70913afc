/*
 * Binds a list of HotBean sectors to list rows and routes taps on those rows. Each row shows a
 * heat number on a background from one of three colour bands, the sector name, a rise rate
 * coloured by its sign, up to two related stock names and a subscribe button. getView reuses rows
 * through a view holder and keeps one ItemClickHandler per row in a view tag, moving it to the
 * current position on every bind. A tap reports an event tagged with source, then asks the
 * activity to subscribe, opens a stock detail screen or starts the sector screen for a result. The
 * colour bands come from maxHeat, which is set only in notifyDataSetChanged, so that method must
 * run after the list changes.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.RelatedStock;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class HotSectorListAdapter extends BaseAdapter{
	/**
	 * Label shown before the rise rate in every row. setRiseLabel replaces it and appends a colon,
	 * and onClick switches on its value.
	 */
	String riseLabel = "涨  幅:";
	private LayoutInflater inflater = null;
	private HotSectorListAcvitiy activity = null;
	/**
	 * Held by reference to the list the caller passed in, so edits made by the activity appear on
	 * the next bind. Call notifyDataSetChanged afterwards so maxHeat follows them.
	 */
	List<HotBean> hotSectors = null;
	/**
	 * Highest heat degree in hotSectors. It stays 0 until notifyDataSetChanged first runs.
	 */
	int maxHeat = 0;
	/**
	 * Sent as the first field of every click event reported by ItemClickHandler. It is null until
	 * setSource is called.
	 */
	String source;
	
	public HotSectorListAdapter(HotSectorListAcvitiy activity,
			List<HotBean> hotList) {
		this.activity = activity;
		
		this.hotSectors = hotList;
		inflater = LayoutInflater.from(activity);
	}

    /**
     * Caches a row's child views so that findViewById runs only once for each inflated row.
     */
    public final class HotSectorViewHolder{ 
    	
    	public TextView  hotDegreeView;
    	
    	public TextView sectorNameView;
    	
    	public TextView riseRateView;
    	
    	
    	public TextView subscribeView; 
    	
    	public TextView relatedStock1View; 
    	
    	public TextView relatedStock2View; 
    	public LinearLayout listItemLayout;
		public RelativeLayout hotDegreeLayout;
		public LinearLayout sectorNameLayout;
		public TextView riseTypeView;

    }
	@Override
	public int getCount() {
		return hotSectors.size();
	}

	@Override
	public HotBean getItem(int position) {
		return hotSectors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotSectorViewHolder holder = null; 
		ItemClickHandler handler;
		if (convertView == null) { 
			holder = new HotSectorViewHolder();   
			convertView = inflater.inflate(R.layout.listitem_hot_sector, null);
			holder.hotDegreeView = (TextView) convertView.findViewById(R.id.tv_hot_degree);
			holder.sectorNameView = (TextView) convertView.findViewById(R.id.tv_sector_name);
			holder.riseRateView = (TextView) convertView.findViewById(R.id.tv_rise_rate);
			holder.subscribeView = (TextView) convertView.findViewById(R.id.tv_subscribe);
			holder.relatedStock1View = (TextView) convertView.findViewById(R.id.tv_relevant_stocks1);
			holder.relatedStock2View = (TextView) convertView.findViewById(R.id.tv_relevant_stocks2);

			holder.hotDegreeLayout = (RelativeLayout) convertView.findViewById(R.id.ll_hot_degree);
			holder.sectorNameLayout = (LinearLayout) convertView.findViewById(R.id.ll_sector_name);
			holder.listItemLayout = (LinearLayout) convertView.findViewById(R.id.ll_list_item);
			holder.riseTypeView = (TextView) convertView.findViewById(R.id.rise_type);
			convertView.setTag(holder); 
			handler= new ItemClickHandler();
			holder.subscribeView.setOnClickListener(handler);
			holder.relatedStock1View.setOnClickListener(handler);
			holder.relatedStock2View.setOnClickListener(handler);
			holder.listItemLayout.setOnClickListener(handler);
			// Applies the current skin to a newly inflated row. Recycled rows already carry it.
			SkinManager.getInstance().injectSkin(convertView);
			convertView.setTag(holder.subscribeView.getId(),handler);
		}else {
			holder = (HotSectorViewHolder)convertView.getTag();
			handler=(ItemClickHandler) convertView.getTag(holder.subscribeView.getId());
		}
		// A recycled row may now show a different item, so the handler's position must be updated
		// on every bind or taps would act on the old item.
		handler.setPosition(position);
		HotBean hotBean = hotSectors.get(position);
		// Three bands built with integer division. With maxHeat 90 the cut points are 30 and 60:
		// heat 30 gets hot_color_3, 45 gets hot_color_2 and 61 gets hot_color_1. With maxHeat 0
		// both cut points are 0, so any positive heat gets hot_color_1.
		int color = activity.getResources().getColor(R.color.hot_color_3);
		if(hotBean.getHeatDegree() > (maxHeat / 3) && hotBean.getHeatDegree() <= (maxHeat * 2 / 3)){
			color = activity.getResources().getColor(R.color.hot_color_2);
		}else if(hotBean.getHeatDegree() > (maxHeat * 2 / 3)){
			color = activity.getResources().getColor(R.color.hot_color_1);
		}
		holder.hotDegreeLayout.setBackgroundColor(color);
		holder.hotDegreeView.setText(hotBean.getHeatDegree() + "");
		holder.sectorNameView.setText(hotBean.getHotName());
		holder.riseTypeView.setText(riseLabel);
		// A missing rate is written back into the shared bean as "-0.00%", so it takes the minus
		// branch below and stays set on later binds.
		if(hotBean.getRiseRate()==null){
			hotBean.setRiseRate("-0.00%");
		}
		// The sign is found by substring. When the session uses red for rises, a "-" rate gets the
		// fall colour and a "+" rate gets the rise colour; otherwise the two colours swap. A rate
		// with neither sign uses the heading colour.
		if (hotBean.getRiseRate().contains("-")) {
			if(AppSession.getInstance().isRiseColorRed()){
				holder.riseRateView.setTextColor(activity.getResources().getColor(R.color.cor_public_fall));
			}else {
				holder.riseRateView.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
			}
			holder.riseRateView.setText(hotBean.getRiseRate());
		}else if (hotBean.getRiseRate().contains("+")) {
			if(AppSession.getInstance().isRiseColorRed()){
				holder.riseRateView.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
			}else {
				holder.riseRateView.setTextColor(activity.getResources().getColor(R.color.cor_public_fall));
			}
			holder.riseRateView.setText(hotBean.getRiseRate());
		}else{
			holder.riseRateView.setTextColor(activity.getResources().getColor(R.color.cor_public_topic_headings));
			holder.riseRateView.setText(hotBean.getRiseRate());
		}
		
		
		// Only the first two related stocks are shown, and each needs a non-null entry and name.
		// Otherwise the text is blanked so a recycled row does not keep a stale name.
		if (hotSectors.get(position).getRelatedStock()!=null 
				&& hotSectors.get(position).getRelatedStock().size()>0
				&& hotSectors.get(position).getRelatedStock().get(0)!=null
				&& ((RelatedStock)hotSectors.get(position).getRelatedStock().get(0)).getName()!=null) {
			holder.relatedStock1View.setText(((RelatedStock)hotSectors.get(position).getRelatedStock().get(0)).getName());//名字是股票的名字
		}else {
			holder.relatedStock1View.setText("");
		}
		
		if (hotSectors.get(position).getRelatedStock()!=null 
				&& hotSectors.get(position).getRelatedStock().size()>1
				&& hotSectors.get(position).getRelatedStock().get(1)!=null
				&& ((RelatedStock)hotSectors.get(position).getRelatedStock().get(1)).getName()!=null) {
			holder.relatedStock2View.setText(((RelatedStock)hotSectors.get(position).getRelatedStock().get(1)).getName());
		}else{
			holder.relatedStock2View.setText("");
		}
		
		// Status 0 shows the subscription text on a blue frame with the theme colour. Any other
		// value shows the subscribed text, with its drawable and colour resolved through
		// ResourceUtils for the current theme.
		if (hotSectors.get(position).getSubscribeStatus()==0) {
			holder.subscribeView.setText(activity.getResources().getString(R.string.str_subscription));	
			holder.subscribeView.setBackground(activity.getResources().getDrawable(R.drawable.blueframe_round_button));
			holder.subscribeView.setTextColor(activity.getResources().getColor(R.color.theme_color));
		}else {
			holder.subscribeView.setText(activity.getResources().getString(R.string.str_status_subscribed));
			holder.subscribeView.setBackground(activity.getResources().
					getDrawable(ResourceUtils.getThemeDrawableId(R.drawable.grey_frame_round_button)));
			holder.subscribeView.setTextColor(activity.getResources().
					getColor(ResourceUtils.getThemeColorId(R.color.cor_analysis_text)));
		}
		return convertView; 
	}

	/**
	 * One instance per row view. It reads hotSectors at tap time through the position last set by
	 * getView.
	 */
	class ItemClickHandler implements OnClickListener {
		int position;
		public void setPosition(int position) {
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			int id = v.getId();
			// The clicked TextView goes to the activity so it can restyle the button after
			// subscribing.
			if (id == R.id.tv_subscribe) {
				EventReporter.reportBatch(new String[]{source,null, EventReporter.getResourceString(activity, R.string.log_subscribe)});
				activity.subscribeTag(position,(TextView)v);

			} else if (id == R.id.tv_relevant_stocks1) {// 跳转到股票详情
				EventReporter.reportBatch(new String[]{source,null, EventReporter.getResourceString(activity, R.string.log_relate_stock)});
				// Opening a stock needs both a name and a code, which is stricter than the display
				// check in getView. The exchange is passed on even if it is null.
				if (hotSectors.get(position).getRelatedStock()!=null 
				&& hotSectors.get(position).getRelatedStock().size()>0
				&& hotSectors.get(position).getRelatedStock().get(0)!=null
				&& ((RelatedStock)hotSectors.get(position).getRelatedStock().get(0)).getName()!=null
				&& ((RelatedStock)hotSectors.get(position).getRelatedStock().get(0)).getCode()!=null) {
					
					openStockView(((RelatedStock)hotSectors.get(position).getRelatedStock().get(0)).getExchange(),((RelatedStock)hotSectors.get(position).getRelatedStock().get(0)).getCode(),((RelatedStock)hotSectors.get(position).getRelatedStock().get(0)).getName());
				}
				
			} else if (id == R.id.tv_relevant_stocks2) {// 跳转到股票详情
				EventReporter.reportBatch(new String[]{source,null, EventReporter.getResourceString(activity, R.string.log_relate_stock)});
				if (hotSectors.get(position).getRelatedStock()!=null 
				&& hotSectors.get(position).getRelatedStock().size()>1
				&& hotSectors.get(position).getRelatedStock().get(1)!=null
				&& ((RelatedStock)hotSectors.get(position).getRelatedStock().get(1)).getName()!=null
				&& ((RelatedStock)hotSectors.get(position).getRelatedStock().get(1)).getCode()!=null) {

					openStockView(((RelatedStock)hotSectors.get(position).getRelatedStock().get(1)).getExchange(),((RelatedStock)hotSectors.get(position).getRelatedStock().get(1)).getCode(),((RelatedStock)hotSectors.get(position).getRelatedStock().get(1)).getName());
				
				}
			} else if (id == R.id.ll_list_item || id == R.id.ll_hot_degree || id == R.id.ll_sector_name) {
				EventReporter.reportBatch(new String[]{source,null, EventReporter.getResourceString(activity, R.string.log_hot_list)});
				Intent intent = new Intent(activity,HotSectorActivity.class);
				HotBean hotBean = hotSectors.get(position);
				Bundle date = new Bundle();
				date.putSerializable("hotsector", hotBean);
				switch(riseLabel){
				case "周  涨  幅:":
					break;
				case "月  涨  幅:":
					break;
				case "日  涨  幅:":
					break;
				case "小时涨幅:":
					break;
				}
				intent.putExtras(date);
				activity.startActivityForResult(intent,15);
			}
		}
		
	}


	/**
	 *  跳转到股票详情
	 */
	private void openStockView(String exchange,String code,String stockName) {
		// Wraps the exchange, code and name in the StockInfo form that
		// StockViewNewActivity.createIntent takes. After starting that activity it clears the
		// shared GlobalState.optionalStockBasicInfos.
		OptionalStockBasicInfo selectBasicInfo = new OptionalStockBasicInfo();
		selectBasicInfo.setStockInfo(new StockInfo(exchange, code,stockName));
		
		Intent intent = null;
		intent = StockViewNewActivity.createIntent(activity, selectBasicInfo);
		
		activity.startActivity(intent);
		GlobalState.optionalStockBasicInfos = null;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * A null or empty value resets the label to the default, which already ends in a colon. Any
	 * other value gets a colon appended, so "周  涨  幅" becomes "周  涨  幅:", one of the values
	 * onClick switches on.
	 */
	void setRiseLabel(String trendText) {

		riseLabel = trendText;
		
		if(riseLabel == null || riseLabel.isEmpty())
		{
			riseLabel = "涨  幅:";
		}
		else
			riseLabel  += ":";
	}

	@Override
	public void notifyDataSetChanged() {
		// maxHeat is recomputed from the current list, so it can drop when heat values drop.
		maxHeat = 0;
		// Runs before super.notifyDataSetChanged so the rows bound again by the list see the new
		// bands. An empty list leaves maxHeat at 0.
		for (int i = 0; i < hotSectors.size(); i++) {
			if(maxHeat < hotSectors.get(i).getHeatDegree()){
				maxHeat = hotSectors.get(i).getHeatDegree();
			}
		}
		super.notifyDataSetChanged();
	}

}
