/*
 * Binds string-map rows to a six-column quotation list row: name, code, market tip, mortgage rate,
 * last price and rise/fall rate. setItems and setItemsWithKeyOrder drop duplicate maps and refresh
 * the list. getView then reads each map through the parallel itemKeys and itemViewIds arrays, and
 * uses getChangeColor to colour the price text and the rate background by the sign of the
 * rise/fall value. getItem turns a row back into a StockInfo that carries only code and exchange.
 */
package com.ixsaren.jcstock.margintrading;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.base.develop.ui.DrawableUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.quotation.BaseQuotationAdapter;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Map;

public class FinancingStockAdapter extends BaseQuotationAdapter {
	/**
	 * Null until setItems or setItemsWithKeyOrder receives a non-empty list; getCount reports 0
	 * until then.
	 */
	private ArrayList<Map<String, String>> items;
	private String defaultPrice = "0.00";
	private String defaultRate = "0.00%";
	private String defaultChange = "-0.00";
	/**
	 * Parallel to itemKeys: view i is filled from itemKeys[i]. getView styles views 0 (text
	 * fitting), 4 (last price) and 5 (rate) by index, so reordering either array moves those
	 * styles to other columns.
	 */
	private int itemViewIds[] = { R.id.tv_name, R.id.tv_code, R.id.market_tip,R.id.item_mortgage_rate,
			R.id.item_lastPx, R.id.item_riseAndFallRate};
	private String itemKeys[] = { "name", "code", "exchange", "mortRate" , "lastPx", "riseAndFallRate"};
	private final Context context;

	public FinancingStockAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the first occurrence of each element in the original order, comparing with equals (for
	 * maps, equal content), and returns a new list. The contains scan makes the cost quadratic in
	 * list size.
	 */
	public static ArrayList removeDuplicates(ArrayList arraylist) {
		ArrayList tempList = new ArrayList();
		for (Object arr : arraylist) {
			if (!tempList.contains(arr)) {
				tempList.add(arr);
			}
		}
		return tempList;
	}

	/**
	 * 根据涨跌幅选择文字颜色
	 */
	private int getChangeColor(String riseAndFall) {
		// Values starting with "-" enter this branch, including "--" and "-0.00", as do exactly
		// "0.00" and "0.00%". For example, "-1.20%" gives the fall colour when rise is shown red
		// and the rise colour otherwise, "0.00%" gives the suspension colour, and "--" gives the
		// headings colour. A null argument throws NullPointerException.
		if (riseAndFall.startsWith("-") || TextUtils.equals(riseAndFall, defaultPrice)
				|| TextUtils.equals(defaultRate, riseAndFall)) {
			if (TextUtils.equals(riseAndFall, "--") || TextUtils.equals(riseAndFall, defaultChange)) {
				return ResourceUtils.getColor(context, R.color.cor_public_topic_headings);
			}
			if (riseAndFall.startsWith("-")) {
				int intResFlag;
				// 判断涨跌颜色
				if (AppSession.getInstance().isRiseColorRed()) {
					intResFlag = ResourceUtils.getColor(context, R.color.cor_public_fall);
				} else {
					intResFlag = context.getResources().getColor(R.color.cor_public_rise);
				}
				return intResFlag;
			} else {
				return ResourceUtils.getColor(context, R.color.cor_public_text_suspension);
			}
		}
		// Any other value, such as "2.35%", counts as a rise: the rise colour when rise is red,
		// the fall colour otherwise.
		int intResFlag;
		// 判断涨跌颜色
		if (AppSession.getInstance().isRiseColorRed()) {
			intResFlag = context.getResources().getColor(R.color.cor_public_rise);
		} else {
			intResFlag = ResourceUtils.getColor(context, R.color.cor_public_fall);
		}
		return intResFlag;
	}

	@Override
	public StockInfo getItem(int position) {
		// A new StockInfo is built on each call, and only code and exchange are filled from the
		// row.
		StockInfo info = new StockInfo();
		info.setCode(items.get(position).get("code"));
		info.setExchange(items.get(position).get("exchange"));
		return info;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflation happens only for a row with no recycled view. The column views are cached
			// as a View[] in the tag so later binds skip findViewById.
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_financingstock, null);
			CHScrollView scrollView1 = (CHScrollView) convertView.findViewById(R.id.item_scroll);
			// The row's horizontal scroller goes to the same bindScrollView that the fragment uses
			// for the header scroller.
			bindScrollView(scrollView1);
			View itemViews[] = new View[itemViewIds.length];
			for (int i = 0; i < itemViewIds.length; i++) {
				itemViews[i] = convertView.findViewById(itemViewIds[i]);
			}
			convertView.setTag(itemViews);
		}
		View[] itemViews = (View[]) convertView.getTag();
		// Every column value goes through toString, so a row map missing any key in itemKeys
		// throws NullPointerException.
		for (int i = 0, length = itemViews.length; i < length; i++) {
			((TextView) itemViews[i]).setText(items.get(position).get(itemKeys[i]).toString());
			// The last-price text takes its colour from the rise/fall value at index 5, not from
			// the price itself.
			if (i == 4) {
				((TextView) itemViews[i]).setTextColor(getChangeColor(items.get(position).get(itemKeys[5]).toString()));
			} else if (i == 5) {
				int color = getChangeColor(items.get(position).get(itemKeys[5]).toString());
				// The rate column gets a filled rounded background in the same colour, with the
				// corner radius taken from dimen_3.
				int radius = (int) com.android.base.develop.utils.other.ResourceUtils.resolveDimension(R.dimen.dimen_3);
				((TextView) itemViews[i]).setBackground(DrawableUtils.createShapeDrawable(color, color, radius));
			} else if (i == 0) {
				TextSizeUtils.fitTextSizeRule04(((TextView) itemViews[i]));
			}
		}
		// Background and skin are reapplied on every bind, recycled views included.
		convertView.setBackgroundResource(ResourceUtils.getDrawableId(R.drawable.position_textview_bg));
		SkinManager.getInstance().injectSkin(convertView);
		return convertView;
	}

	public void setItems(ArrayList<Map<String, String>> items) {
		// Null or empty input is ignored, so the previous rows stay on screen instead of being
		// cleared.
		if (items != null && items.size() > 0) {
			this.items = removeDuplicates(items);
			notifyDataSetChanged();
		}
	}

	public void setItemsWithKeyOrder(ArrayList<Map<String, String>> items, boolean isShowHKCode) {
		if (items != null && items.size() > 0) {
			this.items = removeDuplicates(items);
			// Swapping itemKeys[0] and [1] puts the code in the first, text-fitted view and the
			// name in the code view. The swap changes the adapter's own key array and nothing
			// swaps it back, so a later call with true keeps the swapped order.
			if (!isShowHKCode) {
				if (null != itemKeys && itemKeys.length > 1) {
					itemKeys[0] = "code";
					itemKeys[1] = "name";
				}
			}
			notifyDataSetChanged();
		}
	}

}
