/*
 * Fills rows of a warrant/CBBC list from maps of string fields. Column views and map keys are held
 * in two arrays matched by index. Each new row's horizontal scroll view is handed to the host
 * activity or fragment so all rows scroll sideways together. Price and rise/fall rate are coloured
 * by the sign of the rate string.
 */
package com.ixsaren.jcstock.quotation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Map;

public class WarrantListAdapter extends BaseAdapter {
	private final Context context;

	/**
	 * Parallel to columnKeys: view i shows the value under columnKeys[i], so both arrays must keep
	 * the same length and order.
	 */
	private int[] columnIds = {
			R.id.tv_name,
			R.id.tv_code,
			R.id.item_lastPx,
			R.id.item_riseAndFallRate,
			R.id.item_totalVolumeTrade,
			R.id.item_maturityDay,
			R.id.item_outstandingRatio,
			R.id.item_premium,
			R.id.item_implyolatility,
			R.id.item_entRatio,
			R.id.item_leverRatio

	};
	private String[] columnKeys = {"name", "code", "lastPx", "riseAndFallRate", "totalVolumeTrade", "maturityDay",
			"outstandingRatio", "premium", "implyolatility", "entRatio", "leverRatio"};

	private ArrayList<Map<String, String>> data;

	/**
	 * Zero values that colorFor treats as neither a rise nor a fall.
	 */
	private String zeroPrice = "0.00";
	private String zeroPercent = "0.00%";
	private String zeroChange = "-0.00";

	RefreshEvent fragment;

	/**
	 * Expects a non-null string. When rises are red, "1.25%" gets the rise colour and "-0.50%" the
	 * fall colour. "--" and "-0.00" get the heading colour, and "0.00%" and "0.00" get the
	 * suspension colour. When rises are green, the rise and fall colours swap.
	 */
	private int colorFor(String data) {

		if (!data.startsWith("-") && !TextUtils.equals(data, zeroPrice) && !TextUtils.equals(zeroPercent, data)) {
			if (AppSession.getInstance().isRiseColorRed()) {
				return context.getResources().getColor(R.color.cor_public_rise);//红涨
			} else {
				return ResourceUtils.getColor(context, R.color.cor_public_fall);
			}
		} else if (TextUtils.equals(data, "--") || TextUtils.equals(data, zeroChange)) {
			return ResourceUtils.getColor(context, R.color.cor_public_topic_headings);
		} else {
			if (data.startsWith("-")) {
				if (AppSession.getInstance().isRiseColorRed()) {
					return ResourceUtils.getColor(context, R.color.cor_public_fall);//绿跌
				} else {
					return context.getResources().getColor(R.color.cor_public_rise);
				}
			} else {
				return ResourceUtils.getColor(context, R.color.cor_public_text_suspension);
			}

		}

	}

	public WarrantListAdapter(Context context, RefreshEvent fragment) {
		this.context = context;
		this.fragment = fragment;
	}

	/**
	 * Leaves fragment null, so it suits hosts other than CbbcWarrantsNewActivity, because for that
	 * host getView hands each row to the fragment.
	 */
	public WarrantListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Builds a fresh StockInfo on each call, carrying only the exchange and code from the row's
	 * map.
	 */
	@Override
	public StockInfo getItem(int position) {
		StockInfo stockInfo = new StockInfo();
		stockInfo.setExchange(data.get(position).get("exchange"));
		stockInfo.setCode(data.get(position).get("code"));
		return stockInfo;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * A null list is ignored and the old rows stay. The list is kept by reference.
	 */
	public void setData(ArrayList<Map<String, String>> stockDatas) {
		if (stockDatas != null) {
			data = stockDatas;
			notifyDataSetChanged();
		}
	}

	public void setDataWithOrder(ArrayList<Map<String, String>> stockDatas, boolean enExpires) {
		if (stockDatas != null) {
			data = stockDatas;
			// Puts code first and name second. columnKeys is changed in place, so this order stays
			// for later calls, even ones with enExpires true.
			if (!enExpires && columnKeys != null && columnKeys.length > 1) {
				columnKeys[0] = "code";
				columnKeys[1] = "name";
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public View getView(final int itemPos, View view, final ViewGroup vg) {
		// Only new rows are registered for scroll syncing and get their column views cached in the
		// tag, so recycled rows skip the lookups.
		if (view == null) {
			view = View.inflate(context, R.layout.list_item_hk_warrant, null);
			if (context instanceof HKQuotationWarrantNewActivity) {
				((HKQuotationWarrantNewActivity) context).registerScrollView((CHScrollView) view.findViewById(R.id.item_scroll));
			} else if (context instanceof HKCbbcNewActivity) {
				((HKCbbcNewActivity) context).registerScrollView((CHScrollView) view.findViewById(R.id.item_scroll));
			} else if (context instanceof CbbcWarrantsNewActivity) {
				fragment.addScrollView((CHScrollView) view.findViewById(R.id.item_scroll));
			}


			View[] viewContent = new View[columnIds.length];
			for (int i = 0; i < columnIds.length; i++) {
				viewContent[i] = view.findViewById(columnIds[i]);
			}
			view.setTag(viewContent);
		}

		// Every row map must hold a non-null value for each key in columnKeys, or the toString
		// call fails.
		View[] viewContent = (View[]) view.getTag();
		for (int i = 0, len = viewContent.length; i < len; i++) {

			((TextView) viewContent[i]).setText(data.get(itemPos).get(columnKeys[i]).toString());


			// Price (index 2) and rate (index 3) both take the colour of the rate string, so the
			// two always match.
			if (i == 3 || i == 2) {
				((TextView) viewContent[i]).setTextColor((colorFor(data.get(itemPos).get(columnKeys[3]).toString())));
			}
			// Column 0 holds the name or the code, depending on setDataWithOrder.
			if (i == 0) {
				TextSizeUtils.autoFit(((TextView) viewContent[i]));
			}

		}

		// Applied on every bind, including recycled rows.
		view.setBackgroundResource(ResourceUtils.skinDrawableRes(R.drawable.position_textview_bg));
		SkinManager.getInstance().injectSkin(view);

		return view;
	}

}
