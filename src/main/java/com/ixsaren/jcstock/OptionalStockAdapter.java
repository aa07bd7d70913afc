/*
 * Binds stock rows for a swipeable list. BaseSwipeAdapter calls generateView to inflate a new row
 * and fillValues to fill it for a position. Each row shows the name, code, last price, change and
 * change rate, coloured by AppUtils.getStockColor and given the current skin's background. Index
 * entries cannot be swiped, and delisted or suspended stocks show a status text in the rate
 * column.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.List;

public class OptionalStockAdapter extends BaseSwipeAdapter {
	private LayoutInflater inflater;
	private Context context = null;

	List<OptionalStockBasicInfo> stocks = null;

	public OptionalStockAdapter(Context context, List<OptionalStockBasicInfo> stocks){
		this.context = context;
		this.stocks = stocks;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getSwipeLayoutResourceId(int position){
		return R.id.swipe;
	}

	@Override
	public View generateView(int position, ViewGroup parent) {
		View v = inflater.inflate(R.layout.layout_stock_list_item, null);

		// getSwipeLayoutResourceId returns the same id for every position.
		SwipeLayout sl = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
		// Each new row starts with its swipe layout closed.
		sl.close();
		com.zhy.changeskin.SkinManager.getInstance().injectSkin(v);
		return v;
	}

	@Override
	public void fillValues(int position, View convertView){
		final TextView nameView = (TextView)convertView.findViewById(R.id.tv_name);
		final TextView codeView = (TextView)convertView.findViewById(R.id.tv_code);
		final TextView priceView = (TextView)convertView.findViewById(R.id.tv_price);
		final TextView changeView = (TextView)convertView.findViewById(R.id.tv_change);
		final TextView rateView = (TextView)convertView.findViewById(R.id.tv_volume);

		SwipeLayout sl = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));

		// If binding throws, the exception is printed and the row's texts are reset so that no
		// previous stock's data stays shown.
		try{
			// Index entries cannot be swiped
			if(TextUtils.equals(stocks.get(position).getStockInfo().getStockType(), "I")){
				sl.setSwipeEnabled(false);
			}else{
				sl.setSwipeEnabled(true);
				sl.setClickToClose(true);
			}

			nameView.setText(stocks.get(position).getStockInfo().getName());
			codeView.setText(stocks.get(position).getStockInfo().getCode());
			final String formatAssist = stocks.get(position).getStockInfo().getFormatAssist();
			// A missing price or change shows "- -"; both values are formatted with formatAssist
			// from the stock info.
			if(stocks.get(position).getLastPx() != null){
				priceView.setText(AppUtils.formatFloatMarketTwo(stocks.get(position).getLastPx(), formatAssist));
			}
			else{
				priceView.setText("- -");
			}
			if(stocks.get(position).getRiseAndFallValue() != null){
				changeView.setText(AppUtils.formatFloatMarketTwo(stocks.get(position).getRiseAndFallValue(), formatAssist));
			}
			else{
				changeView.setText("- -");
			}
			if(stocks.get(position).getRiseAndFallRate() != null) {
				String rate = stocks.get(position).getRiseAndFallRate();

				if (rate != null) {
					// Long rate text gets a smaller font: "+100.00%" has 8 characters and uses
					// 14sp, while "-9.99%" has 6 and uses 16sp.
					if (rate.length() >= 8) {
						rateView.setTextSize(14);
					} else {
						rateView.setTextSize(16);
					}
					rateView.setText(rate);
				}
			}
			else{
				rateView.setText("- -");
			}

			// Delisted is checked first, so a stock that is both delisted and suspended shows the
			// delisted text. Either status replaces the rate text set above.
			if(stocks.get(position).getStockInfo() != null) {
				if (stocks.get(position).getStockInfo().getIsDelist() != null && "1".equals(stocks.get(position).getStockInfo().getIsDelist().toString())) {
					rateView.setText(context.getResources().getString(R.string.str_delist));
				} else if (stocks.get(position).getStockInfo() != null && "1".equals(stocks.get(position).getStockInfo().getIsSuspend())) {
					rateView.setText(context.getResources().getString(R.string.str_suspend));
				}
			}

			// Price and rate get the same colour; the change view's colour is not set here.
			int colorId = AppUtils.getStockColor(stocks.get(position).getRiseAndFallValue(), stocks.get(position));
			int color = context.getResources().getColor(colorId);
			priceView.setTextColor(color);
			rateView.setTextColor(color);

			// The background is set again on each bind, so every row uses the skin's hover
			// drawable.
			convertView.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtils.getSkinDrawableId(R.drawable.bg_list_hover)));
		}catch(Exception ex){
			// A null StockInfo throws at its first use above and ends up here.
			ex.printStackTrace();
			nameView.setText("");
			codeView.setText("");
			priceView.setText("- -");
			changeView.setText("- -");
			rateView.setText("- -");
		}
	}

	@Override
	public OptionalStockBasicInfo getItem(int position) {
		return stocks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids are not stable when rows are reordered.
		return position;
	}

	@Override
	public int getCount() {
		return stocks.size();
	}
}
