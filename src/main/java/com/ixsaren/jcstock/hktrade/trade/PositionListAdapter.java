/*
 * Renders each AppPosition from a caller-supplied list as one row, inflating a row layout only
 * when no recycled view is given and caching its TextViews in a ViewHolder stored as the view's
 * tag. The list is held by reference, so whoever owns it must call notifyDataSetChanged after
 * changing it. getView fills the name, the total asset or the option instrument, a margin icon,
 * the cost and last prices, the share counts and the floating profit value and rate. The profit
 * views are coloured by sign, and the user's rise-colour preference decides which colour means a
 * gain.
 */
package com.ixsaren.jcstock.hktrade.trade;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;

import java.util.List;

public class PositionListAdapter extends BaseAdapter {

	private Context context = null;
	List<AppPosition> positions = null;
	private String defaultValue = "0.000";
	private LayoutInflater inflater;

	public PositionListAdapter(Context pContext, List<AppPosition> positions) {
		super();
		this.context = pContext;
		this.positions = positions;
		inflater = LayoutInflater.from(pContext);
	}

	/**
	 * Chooses the decimal places for the last price. HK exchanges get 3. US exchanges with a last
	 * price get 4 below 1 and 3 otherwise, so "0.52" shows 4 digits and "12.3" shows 3. Any other
	 * case, including a null position, gets 2.
	 */
	private int getPriceScale(AppPosition position) {
		if (position != null) {
			if (position.getExchange() != null && AppSession.isHkExchange(position.getExchange())) {
				return 3;
			} else if (position.getExchange() != null && AppSession.isUsExchange(position.getExchange()) && position.getLastPrice() != null) {

				if (Double.valueOf(position.getLastPrice()) < 1) {
					return 4;
				} else {
					return 3;
				}
			} else {
				return 2;
			}
		} else {
			return 2;
		}
	}

	@Override
	public int getCount() {
		// Row count follows the shared list directly, so it changes as soon as the owner mutates
		// the list.
		return positions.size();
	}

	@Override
	public AppPosition getItem(int position) {
		return positions.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index doubles as the id, so ids are not stable across reorders.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Rows are inflated and skinned only when there is no recycled view; a reused view keeps
		// the skin it was given when first inflated.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.layout_position_list_simple_item, null);
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);

			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);

			viewHolder.tassetView = (TextView) convertView.findViewById(R.id.tv_tasset);
			viewHolder.marginIconView = (TextView) convertView.findViewById(R.id.tv_marginicon);
			viewHolder.costPriceView = (TextView) convertView.findViewById(R.id.tv_cost_price);
			viewHolder.lastPriceView = (TextView) convertView.findViewById(R.id.tv_last_price);
			viewHolder.shareView = (TextView) convertView.findViewById(R.id.tv_stkqty);
			viewHolder.availableShareView = (TextView) convertView.findViewById(R.id.tv_stkavl);
			viewHolder.riseFallValueView = (TextView) convertView.findViewById(R.id.tv_rise_and_fall_value);
			viewHolder.riseFallRateView = (TextView) convertView.findViewById(R.id.tv_rise_and_fall_rate);

			// The holder rides on the view's tag so later binds can skip findViewById.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (positions.get(position) != null) {
			StockViewHelper.setTextOrDefault(viewHolder.nameView, positions.get(position).getName(), "- -");

			// Option positions show their instrument code at a fixed size of 10 sp in place of the
			// total asset.
			if (StockViewHelper.isOptionPosition(positions.get(position))) {
				StockViewHelper.setTextOrDefault(viewHolder.tassetView, positions.get(position).getInstrument(), "- -");
				viewHolder.tassetView.setTextSize(10);
			} else {
				// The formatted total asset also drives its own fitted text size, starting from
				// 12.
				StockViewHelper.setTextOrDefault(viewHolder.tassetView, FormatUtils.formatAmountLocale(Double.valueOf(positions.get(position).getTasset()), true));
				viewHolder.tassetView.setTextSize(FormatUtils.fitTextSizeFrom12(FormatUtils.formatAmountLocale(Double.valueOf(positions.get(position).getTasset()), true), 12));
			}

		}

		if (positions.get(position).getPositionsType() != null) {
			// Only a positionsType of 3 shows the margin icon. Both other branches hide it
			// explicitly, because a recycled row could still show it from an earlier bind.
			if (3 == positions.get(position).getPositionsType()) {
				viewHolder.marginIconView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.marginIconView.setVisibility(View.GONE);
			}
		} else {
			viewHolder.marginIconView.setVisibility(View.GONE);
		}

		if (positions.get(position) != null) {
			if (positions.get(position).getOpenPrice() != null) {
				// Cost price always uses 4 decimals, whatever the market.
				viewHolder.costPriceView.setText(AppUtils.formatDoubleDigits(Double.valueOf(positions.get(position).getOpenPrice()), 4));
			} else {
				viewHolder.costPriceView.setText("- -");
			}

			if (positions.get(position).getLastPrice() != null) {
				viewHolder.lastPriceView.setText(positions.get(position).getLastPrice());
				// This call sets the displayed last price, with the decimals chosen by
				// getPriceScale.
				viewHolder.lastPriceView.setText(AppUtils.formatDoubleDigits(Double.valueOf(positions.get(position).getLastPrice()), getPriceScale(positions.get(position))));
			} else {
				viewHolder.lastPriceView.setText("- -");
			}
		}

		if (positions.get(position).getShare() != null) {
			// Monetary funds (isMonetaryFund == 1) show fractional shares to 4 decimals. Every
			// other position is truncated by intValue, so 1500.7 shows "1500".
			if (positions.get(position).getIsMonetaryFund() != null && positions.get(position).getIsMonetaryFund() == 1) {
				viewHolder.shareView.setText(AppUtils.formatDoubleDigits(positions.get(position).getShare(), 4));
			} else {
				viewHolder.shareView.setText(String.valueOf(positions.get(position).getShare().intValue()));
			}
		} else {
			viewHolder.shareView.setText("- -");
		}

		if (positions.get(position).getCanCloseShare() != null) {
			if (positions.get(position).getIsMonetaryFund() != null && positions.get(position).getIsMonetaryFund() == 1) {
				viewHolder.availableShareView.setText(AppUtils.formatDoubleDigits(positions.get(position).getCanCloseShare(), 4));
			} else {
				viewHolder.availableShareView.setText(String.valueOf(positions.get(position).getCanCloseShare().intValue()));
			}
		} else {
			viewHolder.availableShareView.setText("- -");
		}

		// Starts from the neutral heading colour, which remains for a zero or null float value.
		int color = context.getResources().getColor(ResourceUtils.b(R.color.cor_public_topic_headings));

		if (positions.get(position).getFloatValue() != null) {
			// For a positive value, the rise colour is used when rising is red and the fall colour
			// otherwise; the negative branch swaps the two.
			if (Double.valueOf(positions.get(position).getFloatValue()) > 0) {
				viewHolder.riseFallValueView.setText(FormatUtils.formatAmountLocale(Double.valueOf(positions.get(position).getFloatValue()), true));
				if (AppSession.getInstance().isRiseColorRed()) {
					color = context.getResources().getColor(R.color.cor_public_rise);
				} else {
					color = context.getResources().getColor(ResourceUtils.b(R.color.cor_public_fall));
				}
			} else if (Double.valueOf(positions.get(position).getFloatValue()) < 0) {
				// The formatter receives the absolute value and the minus sign is prepended here,
				// so -12.5 is shown as "-" followed by the formatted 12.5.
				viewHolder.riseFallValueView.setText("-" + FormatUtils.formatAmountLocale(Math.abs(Double.valueOf(positions.get(position).getFloatValue())), true));
				if (AppSession.getInstance().isRiseColorRed()) {
					color = context.getResources().getColor(ResourceUtils.b(R.color.cor_public_fall));
				} else {
					color = context.getResources().getColor(R.color.cor_public_rise);
				}
			} else {
				// An exact zero shows "0.00" and keeps the neutral colour.
				viewHolder.riseFallValueView.setText("0.00");
			}

		} else {
			viewHolder.riseFallValueView.setText("- -");
		}

		if (positions.get(position).getFloatRate() != null) {
			// The rate string is shown exactly as supplied, with no formatting.
			viewHolder.riseFallRateView.setText(positions.get(position).getFloatRate());
		} else {
			viewHolder.riseFallRateView.setText("- -");
		}

		// Both profit views are sized from the formatted float value, without the sign, rather
		// than from the rate text. The value view starts from 15 dip and the rate view from 12
		// dip.
		String formattedFloat = positions.get(position).getFloatValue() != null
				? FormatUtils.formatAmountLocale(Double.valueOf(positions.get(position).getFloatValue()), true)
				: "- -";
		viewHolder.riseFallValueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, FormatUtils.fitTextSizeFrom14(formattedFloat, 15));
		viewHolder.riseFallRateView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, FormatUtils.fitTextSizeFrom12(formattedFloat, 12));
		// Colour is set on every bind so a recycled row never keeps the previous row's colour.
		viewHolder.riseFallValueView.setTextColor(color);
		viewHolder.riseFallRateView.setTextColor(color);

		// The name is fitted after its text is set, because the fitting works from the current
		// text.
		TextSizeUtils.fitTextSizeRule23(viewHolder.nameView);
		return convertView;
	}

	/**
	 * Holds one row's TextViews between binds; the fields are filled once when the row is
	 * inflated.
	 */
	public final class ViewHolder {
		public TextView nameView;
		public TextView tassetView;
		public TextView marginIconView;
		public TextView costPriceView;
		public TextView lastPriceView;
		public TextView shareView;
		public TextView availableShareView;
		public TextView riseFallValueView;
		public TextView riseFallRateView;
	}
}
