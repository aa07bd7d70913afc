/*
 * Backs a ListView of stock quotes, one row per stock, showing name, code, last price, change
 * rate, change value, volume and turnover. When a row is inflated, the scroll view found in the
 * container layout is given a listener that drives that row's horizontal scroll view to the same
 * offset. sortStocks reorders the shared list in place, following the code order stored as JSON
 * under the market_index_sort preference. It does not notify the list, so the caller refreshes the
 * view afterwards.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IndexSortInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.view.JCHScrollView;
import com.zhy.changeskin.SkinManager;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;

public class OptionalStockAdapter extends BaseAdapter{
	
	private Context context;
	
	private LayoutInflater inflater;
	
	/**
	 * Layout holding the JCHScrollView that each newly inflated row subscribes to.
	 */
	private RelativeLayout container;
	
	
	/**
	 * Held by reference and sorted in place by sortStocks; null gives an empty list.
	 */
	private OptionalStockBasicInfo.StockList stocks = null;

	/**
	 * Stored code order whose indexes rank the stocks; null until loadSortInfo parses a value.
	 */
	private IndexSortInfo.IndexSortInfoList sortInfo;
	
	public OptionalStockAdapter(Context context, RelativeLayout container, OptionalStockBasicInfo.StockList stocks){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.container = container;
		this.stocks = stocks;
	}

	/**
	 * An empty stored string leaves any previously loaded order in place. A read, cast or parse
	 * failure clears it to null.
	 */
	private void loadSortInfo() {
		try {
			String json = (String) PreferenceUtils.getConfigValue(this.context,
					"market_index_sort", "");
			if (!json.isEmpty()) {
				this.sortInfo = (IndexSortInfo.IndexSortInfoList) JsonUtils.readJson(json, IndexSortInfo.IndexSortInfoList.class);
			}
		} catch (Exception e) {
			this.sortInfo = null;
		}
	}

	@Override
	public int getCount() {
		if(stocks==null){
			return 0;
		}
        return stocks.size();
	}

	@Override
	public OptionalStockBasicInfo getItem(int position) {
		// Has no null check; getCount returns zero for a null list, so no position is requested
		// then.
		return stocks.get(position);  
	}
	
	@Override  
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Linear scan comparing codes as integers, so leading zeros do not matter: "00700" and "700"
	 * both become 700. A null sortInfo, or a non-numeric entry reached before a match, throws
	 * inside the try and yields -1.
	 */
	int findSortIndex(Integer code) {
		try {
			for (int i = 0; i < this.sortInfo.size(); i++) {
				if (code.equals(Integer.valueOf(this.sortInfo.get(i).getCode()))) {
					return i;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return -1;
	}

	/**
	 * Reloads the stored order on every call, then sorts. Collections.sort is stable, so stocks of
	 * equal rank keep their current relative order.
	 */
	public void sortStocks() {
		if (this.stocks != null) {
			this.loadSortInfo();
			Collections.sort(this.stocks, new IndexOrderComparator());
		}
	}

	class IndexOrderComparator implements Comparator<OptionalStockBasicInfo>{
	    @Override
	    public int compare(OptionalStockBasicInfo obj1, OptionalStockBasicInfo obj2) {
	    	 try {
				 Integer code1 = Integer.valueOf(obj1.getStockInfo().getCode());
				 Integer code2 = Integer.valueOf(obj2.getStockInfo().getCode());

				 int index1 = findSortIndex(code1);
				 int index2 = findSortIndex(code2);

				 // A code missing from the stored order sorts after every code found in it. For
				 // known codes, indices 2 and 5 give -1.
				 if(index1==index2){
					 // Two missing codes (-1 and -1) also land here, so with no stored order every
					 // pair is equal and the list keeps its order.
					 return 0;
				 } else if(index1==-1){
					 return 1;
				 } else if(index2==-1){
					 return -1;
				 } else if(index1 < index2){
					 return -1;
				 } else if(index1 > index2){
					 return 1;
				 }
			 } catch (Exception e) {
				e.printStackTrace();
			}

	         // Reached only after an exception, such as a non-numeric stock code, which then
	         // compares equal to anything.
	         return 0;
	         
	    }
	};
	
	
	@Override
	public View getView(int position, View convertView,ViewGroup parent) {
		RowHolder holder;
		// A new row builds its holder and registers a ScrollSyncListener on the container's scroll
		// view; a recycled row gets its holder back from the tag.
		if(convertView == null){
			synchronized(context){
			convertView = inflater.inflate(R.layout.item_hlistview1, null);
			holder = new RowHolder();
			convertView.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableRes(R.drawable.bg_list_hover)));
			JCHScrollView scrollView = (JCHScrollView)convertView.findViewById(R.id.jcHscrollView);
			holder.scrollView = scrollView;
			holder.stockName = (TextView)convertView.findViewById(R.id.textView1);
			holder.stockCode = (TextView)convertView.findViewById(R.id.textViewBot1);
			holder.lastPrice = (TextView)convertView.findViewById(R.id.textView2);
			holder.riseRate = (TextView)convertView.findViewById(R.id.textView3);
			holder.riseValue = (TextView)convertView.findViewById(R.id.textView4);
			holder.volume = (TextView)convertView.findViewById(R.id.textView5);
			holder.turnover = (TextView)convertView.findViewById(R.id.textView6);
			JCHScrollView headerview = (JCHScrollView)this.container.findViewById(R.id.jcHscrollView);
			headerview.setScrollChangeListener(new ScrollSyncListener(scrollView));
			//设置滚动事件
			SkinManager.getInstance().injectSkin(convertView);
			convertView.setTag(holder); 
			}
		}else{
			holder = (RowHolder)convertView.getTag(); 
		} 
		
		OptionalStockBasicInfo model = this.getItem(position);

		if (model != null) {
			try {
				StockInfo stockInfo = model.getStockInfo();

				DecimalFormat df = new JcDecimalFormat("0.00");

				String stockname = stockInfo.getName();
				holder.stockName.setText(stockname);
				String stockCode = stockInfo.getCode();
				holder.stockCode.setText(stockCode);

				String closePrice = df.format(model.getLastPx());
				holder.lastPrice.setHeight(DensityUtils.dip2px(context, 50.0f));
				holder.lastPrice.setText(closePrice);
				holder.lastPrice.setTextSize(14.0f);

				String risr = model.getRiseAndFallRate();
				Float riseAndFall = model.getRiseAndFallValue();
				String riStr = df.format(riseAndFall);
				// Only a clearly positive change gets a plus sign: 0.5 formats to "0.50" and shows
				// "+0.50", 0.000004 formats to "0.00" and stays unsigned, and -1.2 shows "-1.20".
				boolean positive = (riseAndFall > 0.00001) && (riStr.isEmpty() == false);
				riStr = positive ? ("+" + riStr) : riStr;

				// One rise/fall colour is applied to the price, the rate and the value.
				int colorid = AppUtils.getRiseFallColorRes(model.getRiseAndFallValue(),model);
				int colorV = context.getResources().getColor(colorid);

				holder.riseRate.setHeight(DensityUtils.dip2px(context, 50.0f));
				holder.riseValue.setHeight(DensityUtils.dip2px(context, 50.0f));

				holder.riseRate.setTextColor(colorV);
				holder.riseValue.setTextColor(colorV);
				holder.lastPrice.setTextColor(colorV);
				holder.riseRate.setText(risr);
				holder.riseValue.setText(riStr);

				holder.riseRate.setTextSize(14.0f);
				holder.riseValue.setTextSize(14.0f);

				// Integer division by 100 truncates: 12,345 becomes "123" before unit formatting
				// and the str_hand_1 suffix.
				String volume_str = Long.toString(model.getTotalVolumeTrade().longValue() / 100L);
				volume_str = AppUtils.formatWithUnit(context, volume_str, 2) + context.getString(R.string.str_hand_1);

				// toPlainString keeps large turnovers out of exponent notation before
				// formatWithUnit receives them.
				String turnover_str = model.getTotalValueTrade().toPlainString();
				turnover_str = AppUtils.formatWithUnit(context, turnover_str, 2);

				holder.volume.setHeight(DensityUtils.dip2px(context, 50.0f));
				holder.turnover.setHeight(DensityUtils.dip2px(context, 50.0f));

				holder.volume.setText(volume_str);
				holder.volume.setTextColor(context.getResources().getColor(ResourceUtils.getColorRes(R.color.cor_public_topic_headings)));
				holder.turnover.setText(turnover_str);
				holder.turnover.setTextColor(context.getResources().getColor(ResourceUtils.getColorRes(R.color.cor_public_topic_headings)));

				holder.volume.setTextSize(14.0f);
				holder.turnover.setTextSize(14.0f);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return convertView;
	}

	/**
	 * Caches the row's child views in the convertView tag so recycled rows skip findViewById.
	 */
	class RowHolder {
		TextView stockName;
		TextView stockCode;
		TextView lastPrice;
		TextView riseRate;
		TextView riseValue;
		TextView volume;
		TextView turnover;
		HorizontalScrollView scrollView;
	}
	
	/**
	 * Copies the container scroll view's offset onto one row by smooth-scrolling that row to the
	 * same x and y.
	 */
	class ScrollSyncListener implements JCHScrollView.ScrollChangeListener {
		JCHScrollView scrollView;
		
		public ScrollSyncListener(JCHScrollView scrollView){
			this.scrollView = scrollView;
		}
		
		@Override
		public void onScrollChanged(int l, int t, int oldl, int oldt) {
			scrollView.smoothScrollTo(l, t);
		}
	}
}
