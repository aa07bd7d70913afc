/*
 * A list adapter that shows one row per trade order and lets a single row expand into a bar of
 * order actions. getView fills each row from an OrderStatus. Status codes in getStatus_real decide
 * the status colour, whether the status icon shows, and whether the change, cancel and plus/minus
 * controls look enabled. Row taps update the selection state (selectedPosition and expanded) and
 * redraw the list. Action taps go to an OrderActionListener. Change and cancel first run
 * TradeAuthManager authentication and call the listener only on success. Read-only mode keeps
 * every action bar hidden but still reports row selection.
 */
package com.ixsaren.jcstock.trade.pages;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.userconfig.FollowOrderKeys;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.DialogHelper;

import app.ui.SkinResMapper;

import java.util.ArrayList;
import java.util.List;

public class DailyOrderAdapter extends BaseAdapter {

	private Context context = null;
	List<OrderStatus> orders = new ArrayList<>();
	private LayoutInflater inflater;
	private String buyFlag = "F";
	private String sellFlag = "A";
	private String filterFlag = "0";
	private Integer statusCode = null;
	/**
	 * Index of the row whose action bar may be open; -1 means no row is selected. getView only
	 * shows the bar when position equals this and expanded is true.
	 */
	private int selectedPosition = -1;
	/**
	 * Whether the selected row's action bar is open. It toggles on repeated taps of the same row
	 * and resets to true when a different row is tapped.
	 */
	private boolean expanded = false;
	private boolean readOnly = false;
	private int type;
	private OrderActionListener listener;


	/**
	 * Copies the given orders into the adapter's own list, so later changes to the caller's list
	 * do not show here. A null list leaves the adapter empty.
	 */
	public DailyOrderAdapter(Context context, List<OrderStatus> orders) {
		this.context = context;
		if (orders != null) {
			this.orders.clear();
			this.orders.addAll(orders);
		}
		inflater = LayoutInflater.from(context);
	}
	/**
	 * The listener hears every row tap, even in read-only mode, before the read-only check stops
	 * any selection change. Example: tapping row 2 from an idle state sets selectedPosition 2 and
	 * expanded true. A second tap on row 2 flips expanded to false. A tap on row 3 then opens row
	 * 3.
	 */
	private void onRowClick(int i, View v) {
		if (listener != null) {
			listener.onSelect(orders.get(i));
		}
		if (readOnly) return;
		if (selectedPosition == i) {
			expanded = !expanded;
		} else {
			expanded = true;
		}
		selectedPosition = i;
		notifyDataSetChanged();
	}

	/**
	 * The blocked set here (status_real 4 to 9, or an HK Connect exchange) must match the one
	 * getView uses to grey out the change button, or a button would look enabled and do nothing.
	 * The listener is checked only after authentication succeeds.
	 */
	private void onChangeClick(int i, View v) {
		final OrderStatus order = orders.get(i);
		if (TextUtils.equals("4", order.getStatus_real())
				|| TextUtils.equals("5", order.getStatus_real())
				|| TextUtils.equals("6", order.getStatus_real())
				|| TextUtils.equals("7", order.getStatus_real())
				|| TextUtils.equals("8", order.getStatus_real())
				|| (TextUtils.equals("9", order.getStatus_real()))
				|| AppSession.isHkConnectExchange(order.getExchange())) {
			return;
		}
		TradeAuthManager.getInstance().authenticate(context, new AuthCallback() {
			@Override
			public void onSuccess() {
				if (listener != null) {
					listener.onChange(order);
				}
			}

			@Override
			public void onCancel() {

			}
		});
	}

	/**
	 * Cancel blocks status_real 4, 5, 6, 7 and 9 but not 8, unlike change, matching the cancel
	 * greying in getView. The listener is checked before authenticating, so no authentication
	 * prompt appears when nothing would handle the result.
	 */
	private void onCancelClick(int i, View v) {
		final OrderStatus order = orders.get(i);
		if (TextUtils.equals("4", orders.get(i).getStatus_real())
				|| TextUtils.equals("5", orders.get(i).getStatus_real())
				|| TextUtils.equals("6", orders.get(i).getStatus_real())
				|| TextUtils.equals("7", orders.get(i).getStatus_real())
				|| (TextUtils.equals("9", orders.get(i).getStatus_real()))) {
			return;
		}
		if (listener != null) {
			TradeAuthManager.getInstance().authenticate(context, new AuthCallback() {
				@Override
				public void onSuccess() {
					listener.onCancel(order);
				}

				@Override
				public void onCancel() {

				}
			});
		}
	}

	private void onDetailClick(int i, View v) {
		if (listener != null) {
			listener.onDetail(orders.get(i));
		}
	}

	private void onStockClick(int i, View v) {
		if (listener != null) {
			listener.onStock(orders.get(i));
		}
	}

	/**
	 * Only status_real 6 and 7 show the error popup, the same two values that make statusIcon
	 * visible in getView. The popup is anchored to that icon.
	 */
	private void onStatusClick(int i, ViewHolder holder, View v) {
		if (TextUtils.equals(orders.get(i).getStatus_real(), "6")
				|| TextUtils.equals(orders.get(i).getStatus_real(), "7")) {
			DialogHelper.showBankTipsPopupWindow(orders.get(i).getErrormsg(), holder.statusIcon);
		}

	}
	private void onPlusClick(int i, View v) {
		if (listener != null) {
			listener.onPlus(orders.get(i));
		}
	}

	private void onMinusClick(int i, View v) {
		if (listener != null) {
			listener.onMinus(orders.get(i));
		}
	}

	/**
	 * Finds the first order with the same order sequence and replaces it in place. If none
	 * matches, the list is unchanged but still redrawn. newOrder must be non-null, since its
	 * getOrderSeq is read on every comparison.
	 */
	public void updateOrder(OrderStatus newOrder) {
		if (orders != null) {
			for (int i = 0; i < orders.size(); i++) {
				if (StringUtils.isEqual(orders.get(i).getOrderSeq(), newOrder.getOrderSeq())) {
					orders.set(i, newOrder);
					break;
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Caches the row's child views so a recycled row skips findViewById. It is stored as the row
	 * view's tag.
	 */
	public final class ViewHolder {
		public View contentLayout;
		public TextView nameText;
		public TextView marketTipText;
		public TextView codeText;
		public TextView stopOutText;
		public TextView tradeFlagText;
		public TextView amountText;
		public TextView priceText;
		public View statusLayout;
		public TextView statusText;
		public ImageView statusIcon;
		public TextView timeText;
		public View bottomView;
		public View changeOrderLayout;
		public View cancelOrderLayout;
		public View orderDetailLayout;
		public View stockDetailLayout;
		public TextView changeOrderText;
		public TextView cancelOrderText;
		public ImageView changeOrderIcon;
		public ImageView cancelOrderIcon;
		public View plusButton;
		public View minusButton;
	}


	@Override
	public int getCount() {
		return orders == null ? 0 : orders.size();
	}

	/**
	 * Positions at or past the end give null. Negative positions are not checked and reach
	 * List.get.
	 */
	@Override
	public OrderStatus getItem(int position) {
		if (position >= getCount()) {
			return null;
		}
		return orders.get(position);
	}

	/**
	 * Returns the adapter's live list, so changes made through it affect what the adapter shows
	 * after the next notifyDataSetChanged.
	 */
	public List<OrderStatus> getOrders() {
		return orders;
	}

	public int getType() {
		return type;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setListener(OrderActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignored in read-only mode. It does not touch expanded, so whether the chosen row opens
	 * depends on the current expanded flag.
	 */
	public void setSelectedPosition(int selectedPosition) {
		if (readOnly) return;
		if (orders != null) {
			this.selectedPosition = selectedPosition;
			notifyDataSetChanged();
		}
	}

	/**
	 * A null argument keeps the current orders. The list view only refreshes after
	 * notifyDataSetChanged, which this method does not call.
	 */
	public void replaceOrders(List<OrderStatus> orders) {
		if (orders == null) {
			return;
		}
		this.orders.clear();
		this.orders.addAll(orders);
	}

	/**
	 * Takes effect on the next redraw. Rows already shown keep their action bar until then.
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public void setFilterFlag(String filterFlag) {
		this.filterFlag = filterFlag;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Inflation and skin injection happen only for new row views. Recycled views reuse the
		// holder from their tag, so every field below must be set on every call or old values from
		// another order would remain.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listitem_daily_order2021, null);
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);

			holder.contentLayout = convertView.findViewById(R.id.ll_content);
			holder.nameText = convertView.findViewById(R.id.tv_name);
			holder.marketTipText = convertView.findViewById(R.id.market_tip);
			holder.codeText = convertView.findViewById(R.id.tv_code);
			holder.stopOutText = convertView.findViewById(R.id.tv_stop_out);
			holder.tradeFlagText = convertView.findViewById(R.id.tv_trade_flag);
			holder.amountText = convertView.findViewById(R.id.tv_amount);
			holder.priceText = convertView.findViewById(R.id.tv_price);
			holder.statusLayout = convertView.findViewById(R.id.layout_status);
			holder.statusText = convertView.findViewById(R.id.tv_status);
			holder.statusIcon = convertView.findViewById(R.id.iv_status);
			holder.timeText = convertView.findViewById(R.id.tv_time);
			holder.bottomView = convertView.findViewById(R.id.ll_bottom_view);
			holder.changeOrderLayout = convertView.findViewById(R.id.ll_change_order);
			holder.cancelOrderLayout = convertView.findViewById(R.id.ll_cancel_order);
			holder.orderDetailLayout = convertView.findViewById(R.id.ll_order_detail);
			holder.changeOrderText = convertView.findViewById(R.id.tv_change_order);
			holder.cancelOrderText = convertView.findViewById(R.id.tv_cancel_order);
			holder.changeOrderIcon = convertView.findViewById(R.id.iv_change_order);
			holder.cancelOrderIcon = convertView.findViewById(R.id.iv_cancel_order);
			holder.plusButton = convertView.findViewById(R.id.btn_plus);
			holder.minusButton = convertView.findViewById(R.id.btn_minus);
			holder.stockDetailLayout = convertView.findViewById(R.id.ll_stock_detail);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Whether the name or the code goes in the top text view depends on a per-market setting:
		// the US flag for US exchanges, the HK flag otherwise.
		boolean showNameFirst = AppSession.isUsExchange(orders.get(position).getExchange())
				? FollowOrderKeys.OrderSettings.isUsPositionFlag()
				: FollowOrderKeys.OrderSettings.isHkPositionFlag();

		// With showNameFirst, nameText gets the stock name and codeText the code; otherwise the
		// two are swapped. Stock info is preferred over the order's own name and code. An empty
		// order name or code shows "- -".
		if (showNameFirst) {
			if (orders.get(position).getStockInfo() != null) {
				holder.nameText.setText(orders.get(position).getStockInfo().getName());
				holder.codeText.setText(StockViewHelper.getCodeAfterAt(orders.get(position).getStockInfo().getCode()));
			} else {
				holder.nameText.setText(TextUtils.isEmpty(orders.get(position).getName()) ? "- -" : orders.get(position).getName());
				holder.codeText.setText(TextUtils.isEmpty(orders.get(position).getCode()) ? "- -" : StockViewHelper.getCodeAfterAt(orders.get(position).getCode()));
			}
		} else {
			if (orders.get(position).getStockInfo() != null) {
				holder.nameText.setText(StockViewHelper.getCodeAfterAt(orders.get(position).getStockInfo().getCode()));
				holder.codeText.setText(orders.get(position).getStockInfo().getName());
			} else {
				holder.nameText.setText(TextUtils.isEmpty(orders.get(position).getCode()) ? "- -" : StockViewHelper.getCodeAfterAt(orders.get(position).getCode()));
				holder.codeText.setText(TextUtils.isEmpty(orders.get(position).getName()) ? "- -" : orders.get(position).getName());
			}
		}

		if (holder.marketTipText != null) {
			holder.marketTipText.setText(orders.get(position).getExchange());
			holder.marketTipText.setVisibility(View.VISIBLE);
		}
		// An input way of "9" shows the stop-out label. In English it is set to 8dip so the text
		// fits.
		if (StringUtils.isEqual(orders.get(position).getInputWay(), "9")) {
			holder.stopOutText.setVisibility(View.VISIBLE);
			if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
				holder.stopOutText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
			}
		} else {
			holder.stopOutText.setVisibility(View.GONE);
		}
		// A dir of -1 is a sell. A sell with open_close_flag 1 reads as margin sell unless the
		// stock is an option. Any other dir is a buy, which reads as close purchase when
		// open_close_flag is 2. Example: dir -1 and flag 1 on a non-option stock gives
		// str_sell_margin.
		if (orders.get(position).getDir() != null && orders.get(position).getDir() == -1) {
			if (orders.get(position).getOpen_close_flag() != null && orders.get(position).getOpen_close_flag() == 1) {
				if (StockViewHelper.isOptionStock(orders.get(position).getStockInfo())) {
					holder.tradeFlagText.setText(context.getString(R.string.str_sell));
				} else {
					holder.tradeFlagText.setText(context.getString(R.string.str_sell_margin));
				}
			} else {
				holder.tradeFlagText.setText(context.getString(R.string.str_sell));
			}

		} else {
			if (orders.get(position).getOpen_close_flag() != null && orders.get(position).getOpen_close_flag() == 2) {
				holder.tradeFlagText.setText(context.getString(R.string.str_close_purchase));
			} else {
				holder.tradeFlagText.setText(context.getString(R.string.str_buy));
			}
		}

		if (orders.get(position).getOrderqty() != null) {
			holder.amountText.setText(FormatUtils.formatDoubleTrimmed(orders.get(position).getOrderqty()));
		} else {
			holder.amountText.setText("- -");
		}

		if (orders.get(position).getAvgTradePrice() != null && orders.get(position).getAvgTradePrice() > 0) {
			holder.priceText.setText(AppUtils.formatDoubleDefault(orders.get(position).getAvgTradePrice()));
		} else {
			holder.priceText.setText("- -");
		}
		// A positive order price is formatted. Zero or a negative value shows the market price
		// label. Null shows "- -".
		if (orders.get(position).getOrderprice() != null && orders.get(position).getOrderprice() > 0) {
			holder.priceText.setText(AppUtils.formatOrderAmount(orders.get(position).getOrderprice(), orders.get(position)));
		} else if (orders.get(position).getOrderprice() != null) {
			holder.priceText.setText(context.getString(R.string.str_market_price));
		} else {
			holder.priceText.setText("- -");
		}

		holder.statusText.setText(orders.get(position).getOrderstatus());
		// Invisible rather than gone keeps the status layout's width the same whether or not the
		// icon shows.
		if (TextUtils.equals(orders.get(position).getStatus_real(), "6")
				|| TextUtils.equals(orders.get(position).getStatus_real(), "7")) {
			holder.statusIcon.setVisibility(View.VISIBLE);
		} else {
			holder.statusIcon.setVisibility(View.INVISIBLE);
		}

		// Status 4 is green, 5 to 7 use the skin-mapped c1 colour, and every other status is
		// orange.
		if (TextUtils.equals(orders.get(position).getStatus_real(), "4")) {
			holder.statusText.setTextColor(context.getResources().getColor(R.color.cor_order_status_green));
		} else if (TextUtils.equals(orders.get(position).getStatus_real(), "5")
				|| TextUtils.equals(orders.get(position).getStatus_real(), "6")
				|| TextUtils.equals(orders.get(position).getStatus_real(), "7")) {
			holder.statusText.setTextColor(ResourceUtils.getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)));
		} else {
			holder.statusText.setTextColor(context.getResources().getColor(R.color.cor_order_status_orange));
		}

		// keep only the time part, dropping the date and any bracketed suffix
		String time = orders.get(position).getOrderdatetime_new() == null ? "" : orders.get(position).getOrderdatetime_new().trim();
		// Trimming first means indexOf(" ") > 0 finds the space between date and time. For example
		// "D 10:15:30(T)" becomes "10:15:30". A value with no space is kept whole, brackets
		// included.
		if (time.indexOf(" ") > 0) {
			time = time.substring(time.indexOf(" ") + 1);
			if (time.indexOf("(") > 0) {
				time = time.substring(0, time.indexOf("("));
			}
		}
		holder.timeText.setText(time);
		// At most one row shows its action bar: the selected row, while expanded and not
		// read-only.
		if (readOnly) {
			holder.bottomView.setVisibility(View.GONE);
		} else if (selectedPosition < 0 && position == 0) {
			holder.bottomView.setVisibility(View.GONE);
		} else if (position == selectedPosition) {
			if (expanded) {
				holder.bottomView.setVisibility(View.VISIBLE);
			} else {
				holder.bottomView.setVisibility(View.GONE);
			}

		} else {
			holder.bottomView.setVisibility(View.GONE);
		}
		// Change is greyed for status_real 4 to 9 or an HK Connect exchange, the same condition
		// that makes onChangeClick return early. The plus and minus buttons show only for
		// changeable orders with a positive order price.
		if (TextUtils.equals("4", orders.get(position).getStatus_real())
				|| TextUtils.equals("5", orders.get(position).getStatus_real())
				|| TextUtils.equals("6", orders.get(position).getStatus_real())
				|| TextUtils.equals("7", orders.get(position).getStatus_real())
				|| TextUtils.equals("8", orders.get(position).getStatus_real())
				|| TextUtils.equals("9", orders.get(position).getStatus_real())
				|| AppSession.isHkConnectExchange(orders.get(position).getExchange())) {
			holder.changeOrderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jc_icon_new_changeorder_disable));
			holder.changeOrderText.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)));
			holder.plusButton.setVisibility(View.GONE);
			holder.minusButton.setVisibility(View.GONE);
		} else {
			holder.changeOrderIcon.setImageDrawable(context.getResources().getDrawable(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.ic_jc_icon_new_changeorder)));
			holder.changeOrderText.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
			if (orders.get(position).getOrderprice() != null
					&& orders.get(position).getOrderprice() > 0) {

				holder.plusButton.setVisibility(View.VISIBLE);
				holder.minusButton.setVisibility(View.VISIBLE);
			} else {
				holder.plusButton.setVisibility(View.GONE);
				holder.minusButton.setVisibility(View.GONE);
			}
		}

		if (TextUtils.equals("4", orders.get(position).getStatus_real())
				|| TextUtils.equals("5", orders.get(position).getStatus_real())
				|| TextUtils.equals("6", orders.get(position).getStatus_real())
				|| TextUtils.equals("7", orders.get(position).getStatus_real())
				|| TextUtils.equals("9", orders.get(position).getStatus_real())) {
			holder.cancelOrderText.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)));
			holder.cancelOrderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jc_icon_new_cancelorder_disable));
		} else {
			holder.cancelOrderIcon.setImageDrawable(context.getResources().getDrawable(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.ic_jc_icon_new_cancelorder)));
			holder.cancelOrderText.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
		}
		// Listeners are set again on every bind so a recycled row's lambdas capture the position
		// it now shows, not the one it was created for.
		holder.contentLayout.setOnClickListener(v -> {
			onRowClick(position, v);
		});
		holder.changeOrderLayout.setOnClickListener(v -> {
			onChangeClick(position, v);
		});
		holder.cancelOrderLayout.setOnClickListener(v -> {
			onCancelClick(position, v);
		});
		holder.orderDetailLayout.setOnClickListener(v -> {
			onDetailClick(position, v);
		});
		holder.stockDetailLayout.setOnClickListener(v -> {
			onStockClick(position, v);
		});
		// holder is reassigned above, so a lambda cannot capture it. This effectively final copy
		// lets the status popup anchor to this row's icon.
		final ViewHolder finalHolder = holder;
		holder.statusLayout.setOnClickListener(v -> {
			onStatusClick(position, finalHolder, v);
		});

		holder.plusButton.setOnClickListener(v -> {
			onPlusClick(position, v);
		});

		holder.minusButton.setOnClickListener(v -> {
			onMinusClick(position, v);
		});

		// The fitting runs after the text is set, so it sizes the current name and code.
		TextSizeUtils.fitTextSizeRule08(holder.nameText);
		TextSizeUtils.fitTextSizeRule07(holder.codeText);
		return convertView;
	}

	/**
	 * Receives the tapped order for each row action. onChange and onCancel arrive only after
	 * authentication succeeds; the others arrive directly on tap.
	 */
	public interface OrderActionListener {
		void onChange(OrderStatus order);

		void onDetail(OrderStatus order);

		void onStock(OrderStatus order);

		void onSelect(OrderStatus order);

		void onCancel(OrderStatus order);

		void onPlus(OrderStatus order);

		void onMinus(OrderStatus order);
	}
}
