/*
 * Binds a list of OrderStatus records to expandable order rows: getView inflates or recycles a row
 * through ViewHolder, fills side, name, time, quantity, price and status by mode, compact and time
 * settings, and wires taps to an OrderActionListener. Cancel and change taps pass through
 * TradeAuthManager first; change goes through ChangeOrderClickListener and
 * ChangeOrderVerifyCallback, which read this adapter's package-private orders, listener, mode,
 * buySell and context. At most one row is open, tracked by selectedPosition and reapplied on each
 * rebind. Status values 8, 6 and 9 grey out cancel and change; readOnly blocks expansion and later
 * listener assignment.
 */
package com.ixsaren.jcstock.hktrade.trade;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class HkOrderAdapter extends BaseAdapter {
	
	/**
	 * Used for inflation, strings, colors and drawables, and passed to TradeAuthManager and
	 * PageRouter; ChangeOrderClickListener reads it directly.
	 */
	Context context = null;
	/**
	 * May be null, in which case getCount reports 0; replaced by setOrders. Click handlers index
	 * into it at tap time, so they see whatever list is current then.
	 */
	List<OrderStatus> orders = null;
	private String marketFlagF = "F";
	private String marketFlagA = "A";

    private LayoutInflater inflater = null;

    /**
     * Index of the expanded row, or -1 when none; set by a row's content tap and applied to each
     * row on rebind.
     */
    private int selectedPosition=-1;
    /**
     * When true, content taps do not expand rows, and setListener and setSelectedPosition return
     * without effect.
     */
    private boolean readOnly;

    /**
     * Picks which event label set is reported in mode 0, and when true stops the buy and sell
     * shortcuts from replacing cancel and change on rows with status 9, 6 or 8.
     */
    boolean buySell;

    /**
     * Package-private so ChangeOrderVerifyCallback can call onChangeOrder; stays null if set while
     * readOnly is true.
     */
    OrderActionListener listener;
    /**
     * 交易模式 通过传入, 取值 0、1、2
     */
    int mode;

    /**
     * 是否是紧凑模式, 1-紧凑模式, 0-普通模式
     */
    private Integer compactMode = null;

    /**
     * 备注信息显示的时间格式，默认是0-显示时分秒，1-显示下单时间
     */
    private String timeMode = "0";

	/**
	 * Leaves showTime at true, so the time slot shows the order time rather than code plus
	 * exchange label.
	 */
	public HkOrderAdapter(Context context, List<OrderStatus> orders, Integer compactMode) {
		this.context = context;
		this.orders = orders;
        this.compactMode = compactMode;
        inflater = LayoutInflater.from(context);
	}

    /**
     * When false, the time view shows the order's code followed by its exchange label instead of a
     * time.
     */
    private boolean showTime = true;
    /**
     * Same as the three-argument constructor except that isProcess decides showTime.
     */
    public HkOrderAdapter(Context context, List<OrderStatus> orders, Integer compactMode, boolean isProcess) {
        this.context = context;
        this.orders = orders;
        this.compactMode = compactMode;
        inflater = LayoutInflater.from(context);
        this.showTime = isProcess;
    }

	/**
	 * Gives the dash placeholder for null as well as empty input, since TextUtils.isEmpty treats
	 * both alike.
	 */
	String emptyToDash(String input) {
		return (TextUtils.isEmpty(input) ? "- -" : input);
	}

	@Override
	public int getCount() {
		if(orders == null){
            return 0;
        }
		return orders.size();
	}

	@Override
	public OrderStatus getItem(int position) {
		// Positions at or past the count yield null; with a null list every non-negative position
		// does, because getCount is then 0.
		if (position >= getCount()) {
			return null;
		}
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they follow the row slot rather than a particular order.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflation, skin injection and the view lookups run only for new rows; recycled rows
        // reuse the holder kept in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.listitem_daily_order_hk_2018, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder.marketTip = (TextView) convertView.findViewById(R.id.market_tip);
			holder.tradeFlag = (TextView) convertView.findViewById(R.id.tv_trade_flag);
			holder.stopOut = (TextView) convertView.findViewById(R.id.tv_stop_out);
			
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.orderPriceText = (TextView) convertView.findViewById(R.id.tv_order_price);
            holder.actualPriceText = (TextView) convertView.findViewById(R.id.tv_actual_price);
            holder.amountText = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.dealAmountText = (TextView) convertView.findViewById(R.id.tv_deal_amount);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_status);

            holder.cancelOrderLayout = convertView.findViewById(R.id.ll_cancel_order);
            holder.changeOrderLayout = convertView.findViewById(R.id.ll_change_order);
            holder.marketLayout = convertView.findViewById(R.id.ll_market);
            holder.detailLayout = convertView.findViewById(R.id.ll_detail);
            holder.contentLayout = convertView.findViewById(R.id.ll_content);
            holder.bottomLayout = convertView.findViewById(R.id.ll_bottom_view);

            holder.cancelOrderText = (TextView) convertView.findViewById(R.id.tv_cancel_order);
            holder.cancelOrderIcon = (ImageView) convertView.findViewById(R.id.iv_cancel_order);
            holder.changeOrderText = (TextView) convertView.findViewById(R.id.tv_change_order);
            holder.changeOrderIcon = (ImageView) convertView.findViewById(R.id.iv_change_order);
            holder.timeLayout = convertView.findViewById(R.id.ll_time);
            holder.priceLayout = convertView.findViewById(R.id.ll_price);

            holder.timeText1 = (TextView) convertView.findViewById(R.id.tv_time_1);
            holder.timeText2 = (TextView) convertView.findViewById(R.id.tv_time_2);

            holder.buyLayout = convertView.findViewById(R.id.ll_buy);
            holder.sellLayout = convertView.findViewById(R.id.ll_sell);

            // In mode 1 one unit of layout weight moves from ll_view_2 to ll_view_3. This runs
            // only when a row is first inflated, so it uses the mode in effect then; recycled rows
            // keep their weights.
            if (mode == 1) {
                LinearLayout lv2 = (LinearLayout) convertView.findViewById(R.id.ll_view_2);
                LinearLayout lv3 = (LinearLayout) convertView.findViewById(R.id.ll_view_3);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lv2.getLayoutParams();
                layoutParams.weight = layoutParams.weight - 1;
                lv2.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) lv3.getLayoutParams();
                layoutParams1.weight = layoutParams1.weight + 1;
                lv3.setLayoutParams(layoutParams1);
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
		// Any exception while binding is printed and the row is returned as bound so far, instead
		// of reaching the list.
		try {
		    // The exchange is written to the market tip, but the view is always hidden.
		    if (holder.marketTip != null) {
                holder.marketTip.setText(orders.get(position).getExchange());
                holder.marketTip.setVisibility(View.GONE);
            }
			// The stop-out label shows only when inputWay is 9; in English it is drawn at 8dp.
			if (StringUtils.isEqual(orders.get(position).getInputWay(),"9")) {
	        	holder.stopOut.setVisibility(View.VISIBLE);
                if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
                    holder.stopOut.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                }
	        } else {
	        	holder.stopOut.setVisibility(View.GONE);
	        }
			// A dir of -1 gives the sell text, or sell-margin when open_close_flag is 1, in theme
			// blue; anything else, a null dir included, gives buy, or close-purchase when
			// open_close_flag is 2, in the rise color.
			if (orders.get(position).getDir() != null && orders.get(position).getDir() == -1/*sell*/) {
				if (orders.get(position).getOpen_close_flag() != null && orders.get(position).getOpen_close_flag() == 1/*margin*/) {
					holder.tradeFlag.setText(this.context.getString(R.string.str_sell_margin));
				} else {
					holder.tradeFlag.setText(this.context.getString(R.string.str_sell));
				}
				holder.tradeFlag.setTextColor(this.context.getResources().getColor(R.color.theme_blue));
			} else {
				if(orders.get(position).getOpen_close_flag() != null && orders.get(position).getOpen_close_flag() == 2/*close*/){
					holder.tradeFlag.setText(this.context.getString(R.string.str_close_purchase));
				}else{
					holder.tradeFlag.setText(this.context.getString(R.string.str_buy));
				}
				holder.tradeFlag.setTextColor(this.context.getResources().getColor(R.color.cor_public_rise));
			}

            // Prefers the name from stockInfo; otherwise the order's own name, or the dash
            // placeholder when that is empty.
            if(orders.get(position).getStockInfo() != null){
                holder.nameText.setText(orders.get(position).getStockInfo().getName());
            }else{
                holder.nameText.setText(TextUtils.isEmpty(orders.get(position).getName()) ? "- -" : orders.get(position).getName());
            }

            // A null order time becomes empty so the string steps below need no null checks; it is
            // finally shown as the dash placeholder.
            String time = orders.get(position).getOrderdatetime_new() == null ? "" : orders.get(position).getOrderdatetime_new();
			// 紧凑模式 显示下单时间

            if (!isCompact() && (timeMode == null || (!TextUtils.equals(timeMode, "1")))) {
            	// Outside compact mode and unless timeMode is 1, only the text after the first
            	// space is kept, e.g. "d 10:15:30" becomes "10:15:30"; a value with no space is
            	// left whole.
            	time = time.trim();
                if ( time.indexOf(" ") > 0) {
                    time = time.substring(time.indexOf(" ")+1);
                }
            }

            // With showTime, text up to and including the first space is dropped again, so in
            // compact mode or timeMode 1 the leading part goes here, while a value already cut
            // above loses more only if it still holds a space. Text size is 10sp in compact mode,
            // otherwise 12sp.
            if (showTime) {
                if (time.contains(" ") && time.indexOf(" ") != -1 && time.indexOf(" ") < time.length()) {
                    time = time.substring(time.indexOf(" ") + 1);
                }
                holder.timeText.setText(emptyToDash(time));
                if (isCompact()) {
                    holder.timeText.setTextSize(10);
                } else {
                    holder.timeText.setTextSize(12);
                }
            } else {
                // Without showTime the slot shows code plus exchange label; the computed time is
                // still used by the mode 2 block below.
                holder.timeText.setText(orders.get(position).getCode()+ AppSession.getExchangeLabel(orders.get(position).getExchange()));
            }

            // Mode 0 shows order quantity then matched quantity, with a dash when that is null;
            // modes 1 and 2 show the price, or the market-price text when it is exactly 0, then
            // the order quantity.
            if (mode == 0) {
                holder.amountText.setText(String.valueOf(orders.get(position).getOrderqty()));
                holder.dealAmountText.setText(orders.get(position).getMatchqty() != null ? String.valueOf(orders.get(position).getMatchqty()) : "- -");
            } else if (mode == 1) {
                if (orders.get(position).getOrderprice() != null && orders.get(position).getOrderprice() == 0 ) {
                    holder.amountText.setText(R.string.str_market_price);
                }else{
                    holder.amountText.setText(AppUtils.formatOrderAmount(orders.get(position).getOrderprice(), orders.get(position)));
                }
                holder.dealAmountText.setText(String.valueOf(orders.get(position).getOrderqty()));
            } else {
                if (orders.get(position).getOrderprice() != null && orders.get(position).getOrderprice() == 0) {
                    holder.amountText.setText(R.string.str_market_price);
                }else{
                    holder.amountText.setText(AppUtils.formatOrderAmount(orders.get(position).getOrderprice(), orders.get(position)));
                }
                holder.dealAmountText.setText(String.valueOf(orders.get(position).getOrderqty()));
            }

            // Mode 2 swaps the price block for a two-line time: text before the first space goes
            // to the first line and the rest to the second, e.g. "d 10:15:30" gives "d" and
            // "10:15:30". With no space the whole value takes the first line and the second is
            // hidden.
            if( mode == 2) {
                holder.timeLayout.setVisibility(View.VISIBLE);
                holder.priceLayout.setVisibility(View.GONE);
                if (time.contains(" ")) {
                    int space = time.indexOf(" ");
                    if (space != -1 && space + 1 <= time.length()) {
                        holder.timeText1.setText(time.substring(0, space));
                        holder.timeText2.setVisibility(View.VISIBLE);
                        holder.timeText2.setText(time.substring(space + 1));

                        // A second line longer than 8 characters is drawn at 10dp, otherwise 11dp;
                        // "10:15:30" has exactly 8 and gets 11dp.
                        if (time.substring(space + 1).length() > 8) {
                            holder.timeText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        } else {
                            holder.timeText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        }
                    }
                } else {
                    holder.timeText1.setText(time);
                    holder.timeText2.setVisibility(View.GONE);
                }
            } else {
                holder.timeLayout.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.VISIBLE);
                // Mode 1 puts the matched quantity in actualPriceText and the average trade price,
                // only when above 0, in orderPriceText.
                if(mode == 1) {
                    if (orders.get(position).getMatchqty() != null) {
                        holder.actualPriceText.setText(String.valueOf(orders.get(position).getMatchqty()));
                    } else {
                        holder.actualPriceText.setText("- -");
                    }

                    if (orders.get(position).getAvgTradePrice() != null && orders.get(position).getAvgTradePrice() > 0) {
                        holder.orderPriceText.setText(AppUtils.formatDoubleDefault(orders.get(position).getAvgTradePrice()));
                    } else {
                        holder.orderPriceText.setText("- -");
                    }
                }else {
                    // Other modes show the order price when positive, the market-price text for 0
                    // or below, and the dash when null; the average trade price goes to
                    // actualPriceText only when above 0.
                    if (orders.get(position).getOrderprice() != null && orders.get(position).getOrderprice() > 0) {
                        holder.orderPriceText.setText(AppUtils.formatOrderAmount(orders.get(position).getOrderprice(), orders.get(position)));
                    } else if (orders.get(position).getOrderprice() != null) {
                        holder.orderPriceText.setText(this.context.getString(R.string.str_market_price));
                    } else {
                        holder.orderPriceText.setText("- -");
                    }

                    if (holder.actualPriceText != null && orders.get(position).getAvgTradePrice() != null && orders.get(position).getAvgTradePrice() > 0) {
                        holder.actualPriceText.setText(AppUtils.formatDoubleDefault(orders.get(position).getAvgTradePrice()));
                    } else {
                        holder.actualPriceText.setText("- -");
                    }
                }
            }

            // Status value 8 gets a green icon and color, 6 and 9 hide the icon and use gray, and
            // any other value, null included, gets the orange icon and color.
            holder.statusText.setText(orders.get(position).getOrderstatus());

            if (TextUtils.equals(orders.get(position).getOrderstatusval(), "8")) {
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.jc_icon_order_green));
                holder.statusText.setTextColor(this.context.getResources().getColor(R.color.cor_order_status_green));

            } else if (TextUtils.equals(orders.get(position).getOrderstatusval(), "6") || TextUtils.equals(orders.get(position).getOrderstatusval(), "9")) {
                holder.statusIcon.setVisibility(View.GONE);
                holder.statusText.setTextColor(this.context.getResources().getColor(R.color.cor_order_status_gray));
            } else {
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.jc_icon_order_orange));
                holder.statusText.setTextColor(this.context.getResources().getColor(R.color.cor_order_status_orange));
            }

            TextSizeUtils.fitTextSizeRule23(holder.nameText);

            // Both tap handlers capture this row's position; the enable checks further down decide
            // which of them stay attached.
            final ChangeOrderClickListener changeOrder = new ChangeOrderClickListener(this, position);
            final View.OnClickListener cancelClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mode == 0) {
                        if (buySell) {
                            EventReporter.reportBatch("港美股实盘买卖", "当日委托", "撤单");
                        } else {
                            EventReporter.reportBatch("港美股实盘", "当日委托", "撤单");
                        }
                    }
                    // Reads the order at tap time and rechecks its status, then authenticates only
                    // when a listener exists; on success the listener gets that order, and
                    // cancelled authentication does nothing.
                    final OrderStatus status = orders.get(position);
                        if (!TextUtils.equals("8", status.getOrderstatusval()) && !TextUtils.equals("6", status.getOrderstatusval()) && !TextUtils.equals("9", status.getOrderstatusval())) {
                            if (listener != null) {
                                TradeAuthManager.getInstance().authenticate(context, new AuthCallback() {
                                    @Override

                                    public void onSuccess() {
                                        listener.onCancelOrder(status);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        }
                }
            };
            holder.cancelOrderLayout.setOnClickListener(cancelClickListener);

            holder.changeOrderLayout.setOnClickListener(changeOrder);

            // 行情
            holder.marketLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Reports the quote event in mode 0, then hands the order now at this position
                    // to onQuote when a listener is set.
                    if (mode == 0) {
                        if (buySell) {
                            EventReporter.reportBatch("港美股实盘买卖", "当日委托", "行情");
                        } else {
                            EventReporter.reportBatch("港美股实盘", "当日委托", "行情");
                        }
                    }

                    if (listener != null) {
                        listener.onQuote(orders.get(position));
                    }
                }
            });

            // 详情
            holder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mode == 0) {
                        if (buySell) {
                            EventReporter.reportBatch("港美股实盘买卖", "当日委托", "详情");
                        } else {
                            EventReporter.reportBatch("港美股实盘", "当日委托", "详情");
                        }
                    }
                    // Same flow as the quote tap but calls onDetail; with no listener only the
                    // mode 0 event happens.
                    if (listener != null) {
                        listener.onDetail(orders.get(position));
                    }

                }
            });

            // 展开
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mode == 0) {
                        if (buySell) {
                            EventReporter.reportBatch("港美股实盘买卖", "当日委托", "委托列表");
                        } else {
                            EventReporter.reportBatch("港美股实盘", "当日委托", "委托列表");
                        }
                    }

                    // The event is reported even when readOnly blocks the toggle.
                    if(readOnly){
                        return;
                    }

                    // Collapsing clears selectedPosition; expanding records this position and
                    // calls onExpand. notifyDataSetChanged then rebinds every row, so a previously
                    // open row collapses and at most one stays open.
                    if(holder.bottomLayout.getVisibility() == View.VISIBLE){
                        holder.bottomLayout.setVisibility(View.GONE);
                        selectedPosition = -1;
                    }else {
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        selectedPosition = position;
                        if (listener != null) {
                            listener.onExpand(orders.get(position));
                        }
                    }

                    HkOrderAdapter.this.notifyDataSetChanged();
                }
            });

            // Reapplied on each bind, since a recycled view may still show another row's open
            // bottom layout.
            if(position == selectedPosition){
                holder.bottomLayout.setVisibility(View.VISIBLE);
            }else {
                holder.bottomLayout.setVisibility(View.GONE);
            }

            // Change is disabled for Stop types, status 8, 6 or 9, and exchanges where
            // isHkConnectExchange is true: icon and text go gray and the click listener is
            // removed. Both branches set icon, color and listener because the view may be recycled
            // from a row in the other state.
            if((orders.get(position).getType() != null && orders.get(position).getType().contains("Stop"))
                    || TextUtils.equals("8", orders.get(position).getOrderstatusval())
                    || TextUtils.equals("6", orders.get(position).getOrderstatusval())
                    || TextUtils.equals("9", orders.get(position).getOrderstatusval())
                    || AppSession.isHkConnectExchange(orders.get(position).getExchange())){

                holder.changeOrderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_gray));
                holder.changeOrderText.setTextColor(this.context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
                holder.changeOrderLayout.setOnClickListener(null);
            }else {
                holder.changeOrderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.edit));
                holder.changeOrderText.setTextColor(this.context.getResources().getColor(R.color.cor_support_financing_tip));
                holder.changeOrderLayout.setOnClickListener(changeOrder);
            }

            // Cancel follows the same pattern, keyed only on status 8, 6 or 9.
            if (TextUtils.equals("8", orders.get(position).getOrderstatusval()) || TextUtils.equals("6", orders.get(position).getOrderstatusval()) || TextUtils.equals("9", orders.get(position).getOrderstatusval())){
                holder.cancelOrderText.setTextColor(this.context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
                holder.cancelOrderIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.cancel_gray));
                holder.cancelOrderLayout.setOnClickListener(null);
            }else {
                holder.cancelOrderIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.cancel));
                holder.cancelOrderText.setTextColor(this.context.getResources().getColor(R.color.cor_support_financing_tip));
                holder.cancelOrderLayout.setOnClickListener(cancelClickListener);
            }

            // Outside mode 2 and with buySell false, rows with status 9, 6 or 8 hide cancel and
            // change and show buy and sell shortcuts; other rows get cancel and change back. In
            // mode 2 or with buySell this block changes no visibility.
            if(mode!=2 && buySell == false){
                if(TextUtils.equals("9", orders.get(position).getOrderstatusval()) ||
                        TextUtils.equals("6", orders.get(position).getOrderstatusval()) ||
                        TextUtils.equals("8", orders.get(position).getOrderstatusval())){
                    holder.buyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each shortcut builds a MarketBean holding only the code and exchange
                            // of the order at tap time.
                            MarketBean bean = new MarketBean();
                            bean.setCode(orders.get(position).getCode());
                            bean.setExchange(orders.get(position).getExchange());
                            PageRouter.openBuySellDefault(context, bean);
                        }
                    });

                    holder.sellLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MarketBean bean = new MarketBean();
                            bean.setCode(orders.get(position).getCode());
                            bean.setExchange(orders.get(position).getExchange());
                            // Sell opens the trade page through openBuySellWithFlag with the flag
                            // set to true.
                            PageRouter.openBuySellWithFlag(context, bean, true);
                        }
                    });
                    holder.buyLayout.setVisibility(View.VISIBLE);
                    holder.sellLayout.setVisibility(View.VISIBLE);
                    holder.cancelOrderLayout.setVisibility(View.GONE);
                    holder.changeOrderLayout.setVisibility(View.GONE);
                }else{
                    holder.buyLayout.setVisibility(View.GONE);
                    holder.sellLayout.setVisibility(View.GONE);
                    holder.cancelOrderLayout.setVisibility(View.VISIBLE);
                    holder.changeOrderLayout.setVisibility(View.VISIBLE);
                }
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * Returns the adapter's own list reference.
	 */
	public List<OrderStatus> getOrders() {
        return orders;
    }

    String marketOf(OrderStatus status) {
        // Null and unmatched exchanges give HK; HK is tested before US, and US before the connect
        // check, which gives A.
        if (status == null) {
            return "HK";
        }

        if (AppSession.isHkExchange(status.getExchange())) {
            return "HK";
        } else if (AppSession.isUsExchange(status.getExchange())) {
            return "US";
        } else if (AppSession.isHkConnectExchange(status.getExchange())) {
            return "A";
        } else {
            return "HK";
        }
    }

    /**
     * 设置交易模式
     */
    public void setMode(int mode) {
        // No refresh is triggered, so rows show the new mode only after the next rebind, and the
        // mode 1 weight change reaches only rows inflated afterwards.
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }

    boolean isCompact() {
        // A null compactMode counts as normal mode; only the value 1 is compact.
        return (compactMode != null) && (compactMode == 1);
    }

    public boolean isBuySell() {
        return buySell;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setListener(OrderActionListener listener) {
        // Calling setReadOnly(true) before this leaves the listener null, which silences cancel,
        // quote, detail, expand and change callbacks.
        if(readOnly){
            return;
        }
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        // Only moves or clears an existing expansion: it returns without effect when the list is
        // null, no row is open, or readOnly is set. Passing -1 collapses the open row.
        if (orders == null) {
            return;
        }
        if (selectedPosition == -1) {
            return;
        }
        if(readOnly){
            return;
        }
        selectedPosition = position;
        this.notifyDataSetChanged();
    }

    public void setOrders(List<OrderStatus> orders) {
        // selectedPosition is kept, so the row at the same index in the new list comes up
        // expanded.
        this.orders = orders;
        this.notifyDataSetChanged();
    }

    public void setBuySell(boolean buySell) {
        // No refresh is triggered; the value is read at the next bind or tap.
        this.buySell = buySell;
    }

    public void setReadOnly(boolean readOnly) {
        // Affects later expansion taps and setListener calls; a listener already set is kept.
        this.readOnly = readOnly;
    }

    /**
     * 设置时间显示的模式 默认是0 格式是显示时分秒， 1，显示完整的下单时间
     */
    public void setTimeMode(String timeMode){
        // Only the value 1 keeps the full time outside compact mode; any other value, null
        // included, strips the leading part.
        this.timeMode = timeMode;
    }

    /**
     * Holds one row's looked-up views; stored as the row view's tag so recycled rows skip
     * findViewById.
     */
    public final class ViewHolder {
        public TextView marketTip;
        public TextView stopOut;
        public TextView tradeFlag;
        public TextView nameText;
        public TextView timeText;
        public TextView orderPriceText;
        public TextView actualPriceText;
        public TextView amountText;
        public TextView dealAmountText;
        public TextView statusText;
        public ImageView statusIcon;

        public View cancelOrderLayout;
        public View changeOrderLayout;
        public View marketLayout;
        public View detailLayout;
        public View contentLayout;
        public View bottomLayout;

        public TextView cancelOrderText;
        public ImageView cancelOrderIcon;
        public TextView changeOrderText;
        public ImageView changeOrderIcon;
        public View priceLayout;
        public View timeLayout;
        public TextView timeText1;
        public TextView timeText2;

        public View buyLayout;
        public View sellLayout;
    }

    /**
     * onCancelOrder and onChangeOrder fire only after successful trade authentication, and
     * onExpand only when a row opens.
     */
    public interface OrderActionListener {
        void onCancelOrder(OrderStatus status);
        void onQuote(OrderStatus status);
        void onDetail(OrderStatus status);
        void onExpand(OrderStatus status);
        void onChangeOrder(OrderStatus status);
    }
}
