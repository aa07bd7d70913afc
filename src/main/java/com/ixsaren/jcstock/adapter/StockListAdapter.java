/*
 * Draws the rows of a stock list from a list of OptionalStockBasicInfo: name, code with exchange
 * label, last price, change rate, an extra rate column and a limit-up or limit-down label. The
 * stockType string, set in the constructor or by setStockType, decides whether the extra column
 * shows, how the colour is worked out and which limit label applies. getView keeps one
 * StockViewHolder per row view through its tag, and every field it sets is set inside one try
 * block.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.develop.ui.DrawableUtils;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class StockListAdapter extends BaseAdapter {
	private Context context = null;
	/**
	 * Holds the list object passed in, not a copy; setStocks swaps the reference and clearStocks
	 * empties it, and neither calls notifyDataSetChanged.
	 */
	List<OptionalStockBasicInfo> stocks = null;
	private LayoutInflater inflater;
	// 列表类型，决定扩展列、着色规则及涨停/跌停标记
	private String stockType;
	private String logTag = "StocklistAdapter";

	public StockListAdapter(Context context, List<OptionalStockBasicInfo> list, String stockType) {
		super();
		this.context = context;
		this.stocks = list;
		this.inflater = LayoutInflater.from(this.context);
		this.stockType = stockType;
	}
	/**
	 * Empties the held list in place, so the caller's list object is emptied too; a null list is
	 * left alone.
	 */
	public void clearStocks(){
		if(null != stocks){
			stocks.clear();
		}
	}
	@Override
	public OptionalStockBasicInfo getItem(int position) {
		return stocks.get(position);
	}
	public void setStocks(List<OptionalStockBasicInfo> list) {
		stocks = list;
	}
	/**
	 * This affects rows drawn later. Extra-column visibility is applied each time a row is drawn.
	 */
	public void setStockType(String stockType) {
		this.stockType = stockType;
	}
	@Override
	public int getCount() {
		if (stocks == null)
			return 0;
		else
			return stocks.size();
	}

	@Override
	public long getItemId(int id) {
		// The row id is simply the position.
		return id;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		StockViewHolder callHolder = null;
        // A row view is inflated and its holder built only when none is passed in; a passed-in
        // view brings its holder back from the tag.
        if (view == null) {
        	callHolder = new StockViewHolder();
			view = inflater.inflate(R.layout.layout_list_stock_order_list_item, null);
			callHolder.nameView =(TextView)view.findViewById(R.id.layoutliststockorder_item_tv_name);
			callHolder.codeView =(TextView)view.findViewById(R.id.layoutliststockorder_item_tv_code);
			callHolder.limitView =(TextView)view.findViewById(R.id.layoutliststockorder_item_tv_limit);
			callHolder.priceView =(TextView)view.findViewById(R.id.layoutliststockorder_item_tv_price);
			callHolder.priceRateView =(TextView)view.findViewById(R.id.layoutliststockorder_item_tv_pricerate);
			callHolder.extraOrderView =(TextView)view.findViewById(R.id.layoutliststockorder_item_tv_extraorder);
			callHolder.extraOrderLayout =(LinearLayout) view.findViewById(R.id.layoutliststockorder_item_ll_extraorder);
			SkinManager.getInstance().injectSkin(view);
			view.setTag(callHolder);
        }else{
        	callHolder = (StockViewHolder)view.getTag();
        }
		// The extra column shows only for types "3", "4" and "5", and its visibility is set on
		// every call, so a reused view drops its earlier state.
		if (stockType.equals("3") || stockType.equals("4") || stockType.equals("5")) {
			callHolder.extraOrderLayout.setVisibility(View.VISIBLE);
		} else {
			callHolder.extraOrderLayout.setVisibility(View.GONE);
		}
		try {
			callHolder.nameView.setText(stocks.get(position).getStockInfo().getName());
			// The exchange label from AppSession is appended directly after the code.
			callHolder.codeView.setText(stocks.get(position).getStockInfo().getCode() + AppSession.getExchangeLabel(stocks.get(position).getStockInfo().getExchange()));
			String formatAssist = stocks.get(position).getStockInfo().getFormatAssist();
			if (stocks.get(position).getLastPx() != null) {
				callHolder.priceView.setText(AppUtils.formatFloatMarketTwo(
						stocks.get(position).getLastPx(), formatAssist));
			} else {
				callHolder.priceView.setText("- -");
			}
			if (stocks.get(position).getRiseAndFallRate() != null) {
				callHolder.priceRateView.setText(stocks.get(position)
						.getRiseAndFallRate());
			} else {
				callHolder.priceRateView.setText("- -");
			}
			// 停牌
			if (stocks.get(position).getStockInfo() != null 
					&& "1".equals(stocks.get(position).getStockInfo().getIsSuspend())) {
				// A suspended stock shows the suspend text in place of any rate; it is set after
				// the rate, so it takes precedence.
				callHolder.priceRateView.setText(context.getResources().getString(R.string.str_suspend));
			}
			
			
			// A BZ or ZZ stock with no rate is drawn in the flat colour.
			int eColor = 0;
			if (stockType.equals("BZ") || stockType.equals("ZZ")) {
				if (stocks.get(position).getRiseAndFallRate() != null) {
					// The rate string has its percent sign removed before parsing, so "-1.25%"
					// becomes -1.25. getStockColor returns a colour resource id, which getColor
					// turns into a colour value.
					eColor = AppUtils.getStockColor(Float.valueOf(stocks.get(position).getRiseAndFallRate().replace("%", "")), stocks.get(position));
					eColor = context.getResources().getColor(eColor);
				} else {
					eColor = context.getResources().getColor(AppUtils.getStockColor(0f, stocks.get(position)));
				}
			} else if (stockType.equals("IC")) {
				// A null or unparsable IC rate is drawn in the flat colour.
				float icRate = 0f;
				try {
					icRate = Float.valueOf(stocks.get(position).getRiseAndFallRate().replace("%", ""));
				} catch (Exception e2) {
					icRate = 0f;
				}
				// For IC only the rate is passed to getStockColor, without the stock itself.
				eColor = AppUtils.getStockColor(icRate);
				eColor = context.getResources().getColor(eColor);
			} else {
				// Other types take their colour from the numeric rise-and-fall value instead of
				// the rate string.
				eColor = AppUtils.getStockColor(stocks.get(position).getRiseAndFallValue(), stocks.get(position));
				eColor = context.getResources().getColor(eColor);
			}
			// The same colour is used for the price text and for the rate background that
			// DrawableUtils builds with dimen_3.
			callHolder.priceView.setTextColor(eColor);
			callHolder.priceRateView
					.setBackground(DrawableUtils.createShapeDrawable(eColor ,
							eColor, (int)ResourceUtils.resolveDimension(R.dimen.dimen_3)));
			if (stocks.get(position).getRate() != null) {
				callHolder.extraOrderView.setText(stocks.get(position).getRate());
			} else {
				callHolder.extraOrderView.setText("- -");
			}
			// 追加显示涨停/跌停
			if(stockType.equals("1") && stocks.get(position).getIsLimited() != null
					&& stocks.get(position).getIsLimited().equals("1")){
				// Type "1" lists get the limit-up label and type "2" lists the limit-down label,
				// only when isLimited is "1". The label takes the row colour and is hidden in
				// every other case.
				callHolder.limitView.setVisibility(View.VISIBLE);
				callHolder.limitView.setText(context.getString(R.string.str_limitup));
				callHolder.limitView.setTextColor(eColor);
			} else if (stockType.equals("2") && stocks.get(position).getIsLimited() != null
					&& stocks.get(position).getIsLimited().equals("1")) {
				callHolder.limitView.setVisibility(View.VISIBLE);
				callHolder.limitView.setText(context.getString(R.string.str_limitdown));
				callHolder.limitView.setTextColor(eColor);
			} else {
				callHolder.limitView.setVisibility(View.GONE);
			}
			// The name's text size is fitted last, after its text is set.
			TextSizeUtils.fitTextSizeRule27(callHolder.nameView);
		} catch (Exception e1) {
			// Any exception is only printed; fields after the failing step keep what the view
			// showed before, and the view is still returned.
			e1.printStackTrace();
		}
		return view;
	}
	/**
	 * Holds a row's views so findViewById runs only when a row view is inflated.
	 */
	public final class StockViewHolder {
		public TextView nameView,codeView,limitView,priceView,priceRateView,extraOrderView,changeLabel;
		public LinearLayout extraOrderLayout;
	}
}
