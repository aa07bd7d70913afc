/*
 * Shows order-book style rows (label, price, amount) from a list of HandicapItem, inflating either
 * a full-depth or a five-level row layout. setData keeps a serialized deep copy of the list it
 * replaces, so getView can compare each row with the row at the same position before the update.
 * When that price is unchanged and both amounts exist, the amount cell flashes a rise or fall
 * background; a Runnable posted on the Handler clears the flash after 200 ms. Price colour follows
 * the price minus prevClose, and text size shrinks as strings get longer.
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
import android.widget.TextView;

import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class StockHandicapAdapter extends BaseAdapter {

	/**
	 * Read only when a row is inflated, so it must not change while recycled rows exist.
	 */
	private boolean fullDepth = false;
	private Context context = null;
	List<HandicapItem> items = null;
	/**
	 * Null until the first setData; while null, no row flashes.
	 */
	List<HandicapItem> previousItems = null;
	private LayoutInflater inflater;
	private float prevClose;
	private StockInfo stockInfo = null;
	private String tag = "StockHandicapAdapter";
	/**
	 * The four-argument constructor leaves this null. setPriceFormat must run before any row with
	 * a price is bound, because getView formats through it.
	 */
	private JcDecimalFormat priceFormat;
	/**
	 * Without a handler the flash background is set but never cleared.
	 */
	private Handler handler;
	
	public StockHandicapAdapter(Context context, List<HandicapItem> items, StockInfo stockInfo, float prevClose) {
		super();
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.stockInfo = stockInfo;
		this.prevClose = prevClose;
	}
	
	public StockHandicapAdapter(Context context, List<HandicapItem> items, StockInfo stockInfo, float prevClose, boolean fullDepth, JcDecimalFormat priceFormat) {
		super();
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.stockInfo = stockInfo;
		this.prevClose = prevClose;
		this.fullDepth = fullDepth;
		this.priceFormat = priceFormat;
	}
	
	/**
	 * Copies by writing the list to an in-memory object stream and reading it back, so the list
	 * and its elements must be Serializable. A null list comes back as null. Any failure prints
	 * the trace and returns an empty list, which disables every flash until the next update.
	 */
	public static <E> List<E> deepCopy(List<E> dst)
	{
	    try
	    {
	        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
	        ObjectOutputStream out = new ObjectOutputStream(byteOut);
	        out.writeObject(dst);

	        //保存到内存，而不是文件

	        // 关闭对象流

	        out.close();

	        //将ByteArrayOutputStream转换为ByteArrayInputstream

	        ByteArrayInputStream in = new ByteArrayInputStream(
	                byteOut.toByteArray());

	        byteOut.close();

	        ObjectInputStream inStream = new ObjectInputStream(in);

	        @SuppressWarnings("unchecked")
	        List<E> myObj = (List<E>) inStream.readObject();

	        //将位于内存中的数据转换为对象

	        inStream.close();

	        return myObj;

	    }
	    catch (Exception ex)
	    {
	        ex.printStackTrace();
	        return new ArrayList<E>();
	    }
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}
	
	@Override
	public HandicapItem getItem(int position) {
		return items.get(position);
	}

	/**
	 * Snapshots the current list before replacing it, so previousItems always holds the rows shown
	 * before this call. The list is not refreshed here.
	 */
	public void setData(List<HandicapItem> items, StockInfo stockInfo) {
		previousItems = deepCopy(this.items);
		this.items = items;
		this.stockInfo = stockInfo;
	}
	
	public void setPriceFormat(JcDecimalFormat priceFormat) {
		this.priceFormat = priceFormat;
	}
	
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		HandicapViewHolder holder = null;

		if (convertView == null) {
			holder = new HandicapViewHolder();
			if (fullDepth) {
				view = inflater.inflate(R.layout.listitem_stock_handicap, null);
			} else {
				view = inflater.inflate(R.layout.listitem_stock_handicap_five, null);
			}
			SkinManager.getInstance().injectSkin(view);
			holder.nameView = (TextView) view.findViewById(R.id.tv_stock_detail_name);
			holder.priceView = (TextView) view.findViewById(R.id.tv_stock_detail_price);
			holder.countView = (TextView) view.findViewById(R.id.tv_stock_detail_count);
			holder.divider = view.findViewById(R.id.stock_detail_divide);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (HandicapViewHolder) view.getTag();
		}
		
		// The row is filled only when the list, the item and stockInfo are all present; otherwise
		// a recycled view keeps its old text.
		if (items != null && items.get(position) != null && stockInfo != null) {
			holder.nameView.setText(items.get(position).getLabel());
			
			String priceStr;
			int color;
			
			// A null or NaN price shows "- -" in the colour for no change. Otherwise the sign of
			// price - prevClose picks the colour; for example, 10.5 - 10.2 = 0.3 is positive.
			if (items.get(position).getPrice() == null || items.get(position).getPrice().isNaN()) {
				priceStr = "- -";
				color = AppUtils.getStockColor(0f, stockInfo);
			} else {
				priceStr = priceFormat.format(items.get(position).getPrice());
				color = AppUtils.getStockColor(items.get(position).getPrice() - prevClose, stockInfo);
			}
			
			setAdjustedText(holder.priceView, priceStr);
			
			String countStr = "- -";
			
			// US and HK amounts are shown raw; other exchanges are divided by 100 with long
			// division first, so 12345 shows as 123 before unit formatting.
			if (items.get(position).getAmount() != null) {
				if (AppSession.isUsExchange(stockInfo.getExchange()) || AppSession.isHkExchange(stockInfo.getExchange())) {
					countStr = formatAmount(items.get(position).getAmount());
				} else {
					countStr = formatAmount(items.get(position).getAmount() / 100);
				}
			}
			// A flash needs a previous row at this position with the same float price and both
			// amounts present. Its sign comes from the raw amount change, so going from 500 to 700
			// gives +200 and the rise colour.
			boolean flash = items.get(position).getAmount() != null && this.previousItems != null 
				&& this.previousItems.size() > position
				&& this.previousItems.get(position) != null
				&& this.previousItems.get(position).getAmount() != null
				&& items.get(position).getPrice() != null
				&& this.previousItems.get(position).getPrice() != null
				&& items.get(position).getPrice().floatValue() == this.previousItems.get(position).getPrice().floatValue();
			if (flash) {
				
				setFlashText(holder.countView, countStr, true, items.get(position).getAmount() - this.previousItems.get(position).getAmount());
			} else {
				
				setFlashText(holder.countView, countStr, false, 0);
			}
			
			color = context.getResources().getColor(color);
			
			holder.priceView.setTextColor(color);
		}
		
		// Rows are split with a divider under the fifth row when there are at most 10 rows, and
		// under the tenth row when there are more.
		if (items.size() < 11) {
			if (position == 4) {
				holder.divider.setVisibility(View.VISIBLE);
			} else {
				holder.divider.setVisibility(View.GONE);
			}
		} else if (items.size()> 10) {
			if (position == 9) {
				holder.divider.setVisibility(View.VISIBLE);
			} else {
				holder.divider.setVisibility(View.GONE);
			}
		}
		
		return view;
	}
	
	/**
	 * The size depends on string length, with lower thresholds when the cached version code is
	 * below 900. For example, "12345.678" (9 characters) gets 6.5 sp below 900 and 8 sp otherwise.
	 */
	private void setAdjustedText(TextView priceView, String priceStr) {
		if (priceView == null) {
			
			return;
		}
		if (priceStr.length() > 9 || (priceStr.length() > 8 && GlobalState.versionCodeCache.intValue() < 900)) {
			priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.5f);
		} else if (priceStr.length() > 7 || (priceStr.length() > 6 && GlobalState.versionCodeCache.intValue() < 900)) {
			priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
		} else if (priceStr.length() > 6) {
			priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
		} else {
			priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
		}
		priceView.setText(priceStr);
	}

	/**
	 * Uses the same size rules as setAdjustedText. A zero diff only sets the text and leaves the
	 * background as it was. A non-zero diff paints the fall or rise colour and, if a handler
	 * exists, makes it transparent again 200 ms later.
	 */
	private void setFlashText(final TextView priceView, String priceStr,
			boolean flash, long diff) {
		if (priceView == null) {
			
			return;
		}
		if (priceStr.length() > 9 || (priceStr.length() > 8 && GlobalState.versionCodeCache.intValue() < 900)) {
			priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.5f);
		} else if (priceStr.length() > 7 || (priceStr.length() > 6 && GlobalState.versionCodeCache.intValue() < 900)) {
			priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
		} else if (priceStr.length() > 6) {
			priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
		} else {
			priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
		}
		
		int flashRes = 0;
		
		if (diff < 0) {
			flashRes = R.color.cor_handicap_back_public_fall;
		} else if (diff > 0)  {
			flashRes = R.color.cor_handicap_back_public_rise;
		} else if (diff == 0) {
			priceView.setText(priceStr);
			
			return;
		}
		
		int color = context.getResources().getColor(flashRes);
		
		priceView.setText(priceStr);
		priceView.setBackgroundColor(color);
		
		if (handler != null) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					priceView.setBackgroundColor(Color.TRANSPARENT);
				}
			}, 200);
		}
	}
	
	/**
	 * Returns the no-value string for null; otherwise FormatUtils.formatUnitLong does the
	 * formatting.
	 */
	String formatAmount(Long value) {
		if (value == null) {
			return context.getString(R.string.str_no_value);
		}
		return FormatUtils.formatUnitLong(value);
	}
	
	/**
	 * Same null handling as formatAmount, but formats with FormatUtils.formatCountAuto.
	 */
	String formatVolume(Long value) {
		if (value == null) {
			return context.getString(R.string.str_no_value);
		}
		return FormatUtils.formatCountAuto(value);
	}

	public static class HandicapViewHolder {
		public TextView nameView; // 名称
		public TextView priceView; // 价格
		public TextView countView; // 数量
		/** 分割栏 */
		public View divider;
	}
}
