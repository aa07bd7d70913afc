/*
 * Renders order-book levels as rows of label, price and volume, colouring each price against a
 * reference price. The rise and fall colours follow the user's setting for whether rises are red.
 * The fall and neutral colour ids go through the skin lookup, and the rise id is used as given.
 * updateItems and setReferencePrice change the data but do not notify the list.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import java.util.List;

/**
 * 盘口档位适配器
 */
public class RealEarningsRateAdapter extends BaseAdapter {

	private Context context = null;
	List<HandicapItem> items = null;
	/**
	 * Used only to choose the price colour; it defaults to 0 until the constructor or a setter
	 * sets it.
	 */
	private float referencePrice = 0.0f;
	/**
	 * Prices always show three decimals, e.g. 12.5 prints as "12.500".
	 */
	JcDecimalFormat priceFormat = new JcDecimalFormat("0.000");
	private LayoutInflater inflater;

	public RealEarningsRateAdapter(Context context, List<HandicapItem> items, float referencePrice) {
		this.context = context;
		this.items = items;
		this.referencePrice = referencePrice;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public HandicapItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void updateItems(List<HandicapItem> items, float referencePrice) {
		this.items = items;
		this.referencePrice = referencePrice;
	}

	public void setReferencePrice(float referencePrice) {
		this.referencePrice = referencePrice;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RealEarningsHolder holder = null;
		if (convertView == null) {
			holder = new RealEarningsHolder();
			convertView = inflater.inflate(R.layout.listitem_real_earnings_rate, null);
			holder.sellView = (TextView) convertView.findViewById(R.id.tv_sell);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			holder.amountView = (TextView) convertView.findViewById(R.id.tv_sell_amount);
			holder.lineView = convertView.findViewById(R.id.view_line);

			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			convertView.setTag(holder);
		} else {
			holder = (RealEarningsHolder) convertView.getTag();
		}
		// The separator shows only under position 4, the fifth row: with ten rows it falls between
		// two groups of five.
		if (position == 4) {
			holder.lineView.setVisibility(View.VISIBLE);
		} else {
			holder.lineView.setVisibility(View.GONE);
		}

		// 买卖
		holder.sellView.setText(items.get(position).getLabel());

		// A null, NaN or exactly zero price shows "- -" instead of a number.
		if (items.get(position).getPrice() != null && items.get(position).getPrice().isNaN() != true
				&& items.get(position).getPrice().floatValue() != 0.0f) {
			holder.priceView.setText(priceFormat.format(items.get(position).getPrice()));
		} else {
			holder.priceView.setText("- -");
		}

		// With a reference of 10.000 and rises shown in red, 9.980 takes the fall colour and
		// 10.020 the rise colour; the setting swaps them. An equal price, a NaN price (both
		// comparisons are false) or a null price takes the heading colour.
		if (items.get(position).getPrice() != null) {
			if (items.get(position).getPrice() < referencePrice) {
				if (AppSession.getInstance().isRiseColorRed()) {
					holder.priceView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinResId(R.color.cor_public_fall)));
				} else {
					holder.priceView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
				}
			} else if (items.get(position).getPrice() > referencePrice) {
				if (AppSession.getInstance().isRiseColorRed()) {
					holder.priceView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
				} else {
					holder.priceView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinResId(R.color.cor_public_fall)));
				}
			} else {
				holder.priceView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinResId(R.color.cor_public_topic_headings)));
			}
		} else {
			holder.priceView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinResId(R.color.cor_public_topic_headings)));
		}

		// 手数
		if (items.get(position).getAmount() != null) {
			// The amount is divided by 100 with integer division before formatting, so 12345
			// becomes 123; a null amount shows "- -".
			holder.amountView.setText(FormatUtils.formatUnitLong(Long.valueOf(items.get(position).getAmount().longValue() / 100L)) + "");
		} else {
			holder.amountView.setText("- -");
		}

		return convertView;
	}

	/**
	 * Holds the row's child views, found once at inflation and reused while binding.
	 */
	public final class RealEarningsHolder {
		public TextView sellView;
		public TextView priceView;
		public TextView amountView;
		public View lineView;
	}
}
