/*
 * Lists a stock's recent trades (TrustBean). Each row shows the trade time, the price coloured
 * against the previous close, and the volume coloured by buy or sell tag. setTransactions copies
 * the entries into the adapter's own list and stores the stock, previous close and price format
 * that bindTrustRow reads, so it must run before trades are bound; clear resets the stock data.
 * When the final row of more than four is bound and its order is higher than the previous final
 * trade's, flashRowBackground colours it, and a Runnable posted on the handler makes it
 * transparent after 200 ms.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import java.util.ArrayList;

public class TransactionListAdapter extends BaseAdapter {
	/**
	 * Created in the constructor and never replaced, only cleared and refilled, so it is never
	 * null.
	 */
	private ArrayList<TrustBean> transactions = null;
	private LayoutInflater inflater;
	private Context context = null;
	private StockInfo stockInfo = null;
	private float prevClose = 0.f;
	private HandicapItem bidItem; 
	private HandicapItem askItem;
	/**
	 * The trade last bound as the final row; its order is compared with the next final trade to
	 * decide whether to flash.
	 */
	private TrustBean lastTrust;
	private JcDecimalFormat priceFormat;
	private Handler handler;

	public TransactionListAdapter(Context context, Handler handler) {
		this.context = context;
		transactions = new TrustBean.StockTransactionList();
		inflater = LayoutInflater.from(context);
		this.handler = handler;
	}


	/**
	 * A null quantity shows str_no_value; otherwise the value goes to FormatUtils.formatUnitLong
	 * unchanged.
	 */
	String formatQuantity(Long quantity) {
		if (quantity == null) {
			return context.getString(R.string.str_no_value);
		}
		return FormatUtils.formatUnitLong(quantity);
	}

	@Override
	public TrustBean getItem(int position) {
		return transactions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return transactions.size();
	}

	/**
	 * Does not call notifyDataSetChanged, and keeps priceFormat and lastTrust.
	 */
	public void clear() {
		bidItem = null;
		askItem = null;
		stockInfo = null;
		prevClose = 0.0f;
		transactions.clear();
	}

	public void setHandicapItems(HandicapItem bid, HandicapItem ask) {
		bidItem = bid;
		askItem = ask;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listitem_stock_handicap, null);
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			viewHolder.timerLayout = (LinearLayout) convertView.findViewById(R.id.ll_stock_timer);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_stock_detail_name);
			viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_stock_detail_price);
			viewHolder.countView = (TextView) convertView.findViewById(R.id.tv_stock_detail_count);
			viewHolder.dividerView = convertView.findViewById(R.id.stock_detail_divide);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Positions past the end of the list get the "- -" placeholders.
		if (transactions.size() == 0 || transactions.size() <= position) {
			bindTrustRow(null, viewHolder);
		} else {
			bindTrustRow(transactions.get(position), viewHolder);
			// Example: lastTrust has order 10 and the new final row has order 12, so the row
			// flashes; lastTrust then becomes the order-12 trade, so rebinding it does not flash
			// again. Rows that are not last are set transparent because a recycled view may still
			// carry a flash colour.
			if (position == transactions.size() - 1 && transactions.size() > 4) {
				if (lastTrust != null // 有上一笔
						&& lastTrust.getOrder() != null && transactions.get(position) != null
						&& transactions.get(position).getOrder() != null // 且order不能为空
						&& lastTrust.getOrder() < transactions.get(position).getOrder()) {
					flashRowBackground(viewHolder.timerLayout);
				}

				// 处理完成后，将最新的记为上一笔
				lastTrust = transactions.get(position);
			} else {
				viewHolder.timerLayout.setBackgroundColor(Color.TRANSPARENT);
			}

		}

		// The divider is hidden on every row.
		viewHolder.dividerView.setVisibility(View.GONE);

		return convertView;
	}

	static public class ViewHolder {
		public LinearLayout timerLayout;
		public TextView nameView;
		public TextView priceView;
		public TextView countView;
		public View dividerView;
	}

	/**
	 * The entries are copied into the adapter's list, so later changes to the passed list do not
	 * show until the next call.
	 */
	public void setTransactions(StockInfo stockInfo, float prevClose, TrustBean.StockTransactionList transactions, JcDecimalFormat priceFormat) {
		this.transactions.clear();
		this.transactions.addAll(transactions);
		this.stockInfo = stockInfo;
		this.prevClose = prevClose;
		this.priceFormat = priceFormat;
		notifyDataSetChanged();
	}

	/**
	 * Example: amount 12345 is divided by 100 with integer division to 123 before formatting; the
	 * price colour uses price minus prevClose only when both are non-zero.
	 */
	private void bindHandicapRow(HandicapItem item, ViewHolder row) {
		if (item == null) {
			row.nameView.setText("- -");
			row.priceView.setText("- -");
			row.countView.setText("- -");
		} else {
			row.nameView.setText(item.getLabel());
			String assist = null;
			if (stockInfo != null) {
				assist = stockInfo.getFormatAssist();
			}

			String priceString = "- -";
			Float price = item.getPrice();
			if (price != null && !price.isNaN()) {
				priceString = AppUtils.formatFloatMarketTwo(price, assist);
			}
			row.priceView.setText(priceString);

			String countString = "- -";
			if (item.getAmount() != null) {
				countString = FormatUtils.formatUnitLong(item.getAmount().longValue() / 100);
			}
			row.countView.setText(countString);
			int colorId = 0;
			// 颜色处理
			if (price != null && !(price == 0.0f) && prevClose != 0.0f)
				colorId = AppUtils.getStockColor(price - prevClose, stockInfo);
			else
				colorId = AppUtils.getStockColor(new Float(0.0f), stockInfo);
			row.priceView.setTextColor(context.getResources().getColor(colorId));
		}
	}

	private void bindTrustRow(TrustBean trust, ViewHolder row) { 
		if (trust == null) {
			row.nameView.setText("- -");
			row.priceView.setText("- -");
			row.countView.setText("- -");
		} else {
			row.nameView.setText(trust.getTime());
			// 颜色处理
			int colorId = 0;
			Float decPrice = trust.getPrice();
			// Example: prevClose 10.0 and price 10.5 give getStockColor(0.5); a zero price or a
			// prevClose of 0 gives the neutral 0.0f colour. The NaN check applies only to the
			// text.
			if (decPrice != null && !(decPrice == 0.0f) && prevClose != 0.0f) {
				colorId = AppUtils.getStockColor(decPrice - prevClose, stockInfo);
			} else {
				colorId = AppUtils.getStockColor(new Float(0.0f), stockInfo);
			}
			row.priceView.setTextColor(context.getResources().getColor(colorId));

			// 价格
			String priceText = "- -";
			if (decPrice != null && !decPrice.isNaN()) {
				priceText = priceFormat.format(decPrice);
			}
			setAdaptiveText(row.priceView, priceText);

			// 颜色处理
			if ("B".equals(trust.getTag())) {
				if (AppSession.getInstance().isRiseColorRed()) {
					row.countView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
				} else {
					row.countView.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
				}
			} else if ("S".equals(trust.getTag())) {
				if (AppSession.getInstance().isRiseColorRed()) {
					row.countView.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
				} else {
					row.countView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
				}
			}

			// 数量
			String volumeString = "- -";
			if (trust.getOrderQty() != null) {
				// US and HK quantities are shown as received, and other exchanges divide by 100
				// first, so 2500 shows as 25; stockInfo must be set by this point.
				if (AppSession.isUsExchange(stockInfo.getExchange()) || AppSession.isHkExchange(stockInfo.getExchange())) {
					volumeString = formatQuantity(trust.getOrderQty());
				} else {
					volumeString = formatQuantity(trust.getOrderQty() / 100);
				}
			}
			setAdaptiveText(row.countView, volumeString);
		}
	}

	// 按文字长度缩小字号
	private void setAdaptiveText(final TextView textView, String priceString) {
		if (textView == null) {
			return;
		}

		// At screenWidth 1080: 10 characters give 6.5dp, 8 give 8dp, 7 give 9dp and 6 or fewer
		// give 10dp. Below width 900, 9 characters already give 6.5dp and 7 give 8dp.
		if (priceString.length() > 9 || (priceString.length() > 8 && GlobalState.screenWidth < 900)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6.5f);
		} else if (priceString.length() > 7 || (priceString.length() > 6 && GlobalState.screenWidth < 900)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
		} else if (priceString.length() > 6) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);
		}else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		}
		textView.setText(priceString);
	}

	private void flashRowBackground(final View layout) {
		// Nothing flashes when no handler was passed to the constructor.
		if (handler != null) {

			// One skin id selects one flash colour and any other skin uses the second one; either
			// way the flash lasts 200 ms.
			if (AppSession.currentSkinId == 95533) {
				layout.setBackgroundColor(context.getResources().getColor(R.color.cor_timertransaction_back));
			} else {
				layout.setBackgroundColor(context.getResources().getColor(R.color.cor_timertransaction_back_luna));
			}
			// The Runnable keeps the row view itself, so if the view is recycled within 200 ms its
			// new row is cleared instead.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					layout.setBackgroundColor(Color.TRANSPARENT);
				}
			}, 200);
		}
	}

}
