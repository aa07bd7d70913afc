/*
 * A bottom popup for changing an existing order. The constructor inflates the layout and styles
 * the direction label and confirm button from the order's dir and open_close_flag. It prefills the
 * quantity and, except for HK exchange orders that must wait for market data, the price. It then
 * asks the owning fragment for stock info, and for sell orders also calls queryBrokerLogin. Data
 * arrives later through setMarketBean and setPositionList, and each of these refreshes the hint
 * quantities via updateDisplay. The step buttons go through onClick to adjustPrice or
 * adjustAmount, and dismiss undoes the window dimming applied in setupWindow.
 */
package com.ixsaren.jcstock.hktrade.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortDetails;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.OrderCapacityCalculator;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.hktrade.trade.HkDailyOrdersFragment;
import com.zhy.changeskin.SkinManager;

import java.math.BigDecimal;

/**
*
* 快速改单弹窗
*
*/
public class FastChangeWindow extends PopupWindow implements View.OnClickListener {
	/**
	 * Substring looked for in the order's type: any type containing it counts as a market-price
	 * order, which blocks price stepping and lets validateOrder accept a zero price.
	 */
	public static final String MARKET_PRICE_TYPE="MarketPrice";
	
	private final OrderStatus orderStatus;
	private LinearLayout amountLayout;
	private LinearLayout marginLayout;
	private TextView stockAmountView;
	private TextView marginAmountView;
	private TextView buyView;
	/**
	 * Null until setPositionList is called; while null, the holding and sellable texts show "0"
	 * and call queryBrokerLogin again.
	 */
	private Position.PositionList positionList;
	
	/**
	 * True only when the broker account type is exactly "1"; it stays false when no account or
	 * type is available, and then buy orders show just one hint quantity.
	 */
	private boolean marginAccount;
	
	/**
	 * Set by the constructor for HK exchange orders with a nonzero price, and cleared by the first
	 * setMarketBean call, which then fills the price once the spread table code can be read.
	 */
	private boolean priceFillPending;
	
	private View popupView;
	private TextView stockNameView;
	private TextView stockCodeView;
	
	//交易方向
	private TextView wayView;
	
	//买入、卖出股票价格
	private EditText priceEdit;
	
	//买入、卖出股票数量
	private EditText amountEdit;
	
	//确认按钮
	private TextView confirmView;
	private Activity activity;
	private final HkDailyOrdersFragment tradeCallback;
	
	/**
	 * Null until setMarketBean is called; while null, quantity hints read "- -" and the step
	 * buttons and validation only re-request stock info.
	 */
	private MarketBean marketBean;
	
	/**
	 * itemsOnClick is attached only to the confirm view; tradeCallback may be null, in which case
	 * no data is requested and position hints show "- -".
	 */
	public FastChangeWindow(Activity context, OrderStatus status,View.OnClickListener itemsOnClick,HkDailyOrdersFragment tradeCallback) {
		activity = context;
		this.tradeCallback=tradeCallback;
		this.orderStatus=status;
		
		popupView = View.inflate(activity, R.layout.layout_trade_fast_change_popupwindow, null);
		SkinManager.getInstance().injectSkin(popupView);
		setContentView(popupView);
		setupWindow();
		bindViews();
		
		BrokerAccount brokerAccount = AppSession.getInstance().getBrokerAccount(false);
		if (brokerAccount != null && brokerAccount.getType() != null) {
			marginAccount = TextUtils.equals("1", brokerAccount.getType());
		}

		
		
		stockNameView.setText(""+status.getName());
		stockCodeView.setText(status.getCode()+AppSession.getExchangeLabel(status.getExchange()));
		// A null or 0 flag, flag 1 with dir 1, or flag 2 with dir -1 is styled as a plain buy or
		// sell by the sign of dir; flag 1 with dir -1 is a margin sell and flag 2 with dir 1 is a
		// closing purchase. Any other pairing matches no branch and keeps the layout's default
		// styling.
		if(status.getOpen_close_flag()==null||status.getOpen_close_flag()==0||(status.getOpen_close_flag()==1&&status.getDir()==1)||(status.getOpen_close_flag()==2&&status.getDir()==-1)){
			// A positive dir gets the rise colour on the label, step buttons and edit frames;
			// zero, negative or null dir falls to the sell style, which recolours only the label
			// and confirm button.
			if(status.getDir()!=null&&status.getDir()>0){
				wayView.setText(R.string.str_buy);
				wayView.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
				confirmView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_trade_buy_red));
				confirmView.setText(activity.getString(R.string.str_change_order)+"("+activity.getString(R.string.str_buy)+")");
				popupView.findViewById(R.id.tv_pricedown).setBackgroundColor(activity.getResources().getColor(R.color.cor_public_rise));
				popupView.findViewById(R.id.tv_priceup).setBackgroundColor(activity.getResources().getColor(R.color.cor_public_rise));
				popupView.findViewById(R.id.tv_stock_num_up).setBackgroundColor(activity.getResources().getColor(R.color.cor_public_rise));
				popupView.findViewById(R.id.tv_stock_num_down).setBackgroundColor(activity.getResources().getColor(R.color.cor_public_rise));
				priceEdit.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.red_frame_right_angle));
				amountEdit.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.red_frame_right_angle));
			}else{
				wayView.setText(R.string.str_sell);
				wayView.setTextColor(activity.getResources().getColor(R.color.theme_blue));
				confirmView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_trade_sell_blue));
				confirmView.setText(activity.getString(R.string.str_change_order)+"("+activity.getString(R.string.str_sell)+")");
			}
		}else if(status.getOpen_close_flag()==1&&status.getDir()==-1){
			wayView.setText(R.string.str_margin_sell);
			wayView.setTextColor(activity.getResources().getColor(R.color.theme_blue));
			confirmView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_trade_sell_blue));
			confirmView.setText(activity.getString(R.string.str_change_order)+"("+activity.getString(R.string.str_margin_sell)+")");
		}else if(status.getOpen_close_flag()==2&&status.getDir()==1){
			wayView.setText(R.string.str_close_purchase);
			wayView.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
			confirmView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_trade_buy_red));
			confirmView.setText(activity.getString(R.string.str_change_order)+"("+activity.getString(R.string.str_close_purchase)+")");
			popupView.findViewById(R.id.tv_pricedown).setBackgroundColor(activity.getResources().getColor(R.color.cor_public_rise));
			popupView.findViewById(R.id.tv_priceup).setBackgroundColor(activity.getResources().getColor(R.color.cor_public_rise));
			popupView.findViewById(R.id.tv_stock_num_up).setBackgroundColor(activity.getResources().getColor(R.color.cor_public_rise));
			popupView.findViewById(R.id.tv_stock_num_down).setBackgroundColor(activity.getResources().getColor(R.color.cor_public_rise));
			priceEdit.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.red_frame_right_angle));
			amountEdit.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.red_frame_right_angle));
		}
		confirmView.setOnClickListener(itemsOnClick);
		
		String numStr=com.ixsaren.jcstock.common.FormatUtils.formatDoubleTrimmed(status.getOrderqty());
		Double priceObj=status.getOrderprice();
		
		if(priceObj!=null){
			double price = priceObj.doubleValue();
			
			// A stored price of exactly 0 is shown as a disabled, empty field with a market-price
			// hint, and updateDisplay hides both hint rows for it; a null price leaves the field
			// as inflated.
			if(price==0){
				priceEdit.setEnabled(false);
				priceEdit.setText("");
				priceEdit.setHint(R.string.str_market_price);
			}else{
				// 港股需等行情数据到达后再填充价格
				if (!AppSession.isHkExchange(status.getExchange())) {
					// Non-HK orders can be formatted at once because getSpreadTableCode returns ""
					// for them without needing marketBean.
					fillPriceField();
				} else {
					priceFillPending = true;
				}
			}
		}
		StockViewHelper.setTextOrDefault(amountEdit, numStr);
		amountEdit.setSelection(amountEdit.length());//从0开始，所以这里不用再-1
		amountEdit.clearFocus();
		priceEdit.clearFocus();
	
		// Every price change, including those made by adjustPrice and fillPriceField, recomputes
		// the hints, since the buy and short quantities depend on price.
		priceEdit.addTextChangedListener(new TextWatcher() {		
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				updateDisplay(getPrice());
			}
		});
		
		if(tradeCallback!=null){
			// Stock info is needed for the trading unit, tick steps and spread table; the result
			// is stored through setMarketBean.
			tradeCallback.requestStockInfo(status.getCode(), status.getExchange());
			if(status.getDir()!=null&&status.getDir()<0){
				tradeCallback.queryBrokerLogin();
			}
			
		}

        // Initial render; until marketBean arrives, the buy and short hints read "- -".
        updateDisplay(getPrice());

		amountLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping a hint copies it into the amount only when it is a positive integer
				// string, so "- -" and "0" are ignored.
				if (isValidQuantity(stockAmountView.getText().toString())) {
					amountEdit.setText(stockAmountView.getText().toString());
					amountEdit.setSelection(amountEdit.length());
				}
			}
		});

		marginLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isValidQuantity(marginAmountView.getText().toString())) {
					amountEdit.setText(marginAmountView.getText().toString());
					amountEdit.setSelection(amountEdit.length());
				}
			}
		});

    }

	/**
	 * 根据价格更新显示
     */
	private void updateDisplay(Double price) {
		// The row layout follows the same flag and dir rules as the constructor; price is the
		// edited value from getPrice, while the zero check uses the order's stored price.
		if(orderStatus.getOrderprice()!=null&&orderStatus.getOrderprice().doubleValue()==0){
			marginLayout.setVisibility(View.INVISIBLE);
			amountLayout.setVisibility(View.INVISIBLE);
		}else{
			if(orderStatus.getOpen_close_flag()==null||orderStatus.getOpen_close_flag()==0||(orderStatus.getOpen_close_flag()==1&&orderStatus.getDir()==1)||(orderStatus.getOpen_close_flag()==2&&orderStatus.getDir()==-1)){
				if(orderStatus.getDir()!=null&&orderStatus.getDir()>0){
					// For a margin account the first row holds the fund-based quantity and the
					// second the financing quantity; otherwise the second row is hidden.
					if (marginAccount)
					{
						// 融资账户：同时显示两种可买数量
						String recentStr = buildQuantityText(price, true);
						stockAmountView.setText(recentStr);
						
						
						recentStr = buildQuantityText(price, false);
						marginAmountView.setText(recentStr);
					}
					else{
						String recentStr = buildQuantityText(price, true);
						stockAmountView.setText(recentStr);
						marginLayout.setVisibility(View.INVISIBLE);
					}
					stockAmountView.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
					
					marginAmountView.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
				}else{
					// Plain sell: the single row shows available holdings plus the order's
					// unmatched quantity.
					marginAmountView.setVisibility(View.GONE);
					marginLayout.setVisibility(View.INVISIBLE);
					buyView.setText(activity.getString(R.string.str_can_sell));
					stockAmountView.setText(getPositionQuantityText());
					stockAmountView.setTextColor(activity.getResources().getColor(R.color.theme_blue));
				}
				
			}else if(orderStatus.getOpen_close_flag()==1&&orderStatus.getDir()==-1){
				// 融资卖出
				String maxSellQuantity = buildShortQuantityText(price);
				stockAmountView.setText(maxSellQuantity);
				stockAmountView.setTextColor(activity.getResources().getColor(R.color.theme_blue));
				marginAmountView.setVisibility(View.GONE);
				marginLayout.setVisibility(View.INVISIBLE);
				buyView.setText(activity.getString(R.string.str_margin_sell));
			}else if(orderStatus.getOpen_close_flag()==2&&orderStatus.getDir()==1){
				// Closing purchase uses the absolute holding, so a negative short position still
				// gives a positive count.
				stockAmountView.setText(getSellableQuantityText());
				stockAmountView.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
				marginLayout.setVisibility(View.INVISIBLE);
				buyView.setText(activity.getString(R.string.str_close_position_buy));
			}
		}
	}

	/**
	 * Re-enables the field and formats the stored order price with decimal places chosen from the
	 * price, exchange and spread table code.
	 */
	private void fillPriceField() {
		priceEdit.setEnabled(true);
		Double price = orderStatus.getOrderprice();
		int decimals = AppUtils.getDecimalPlaces(price, orderStatus.getExchange(), getSpreadTableCode());
		String priceStr = AppUtils.formatDoubleDigits(price, decimals);
		StockViewHelper.setTextOrDefault(priceEdit, priceStr);
		priceEdit.setSelection(priceEdit.length());
	}
	
	/**
	 * Steps the amount by one trading unit, or by 1 for options. With a unit of 500, "1200"
	 * decreased gives 700 and "300" decreased gives -200, which is clamped to 0. Empty or invalid
	 * text counts as 0, so increasing it gives 500.
	 */
	private void adjustAmount(boolean increase) {
		if (marketBean == null) {
			// 数据为空，无法处理
			if(tradeCallback!=null){
				tradeCallback.requestStockInfo(orderStatus.getCode(),orderStatus.getExchange());
			}
			
			return;
		}
		Integer tickSize = getTradingUnit();
		if (tickSize == null) {
			return;
		}
		
		tickSize = StockViewHelper.isOptionBean(marketBean)?1:tickSize;//针对期权，amount对应张数而非股数，加减1手对应1张
		
		String oldText = amountEdit.getText().toString().trim();
		if (oldText == null || oldText.isEmpty() || !isValidQuantity(oldText))
		{
			oldText = "0";
		}
		Integer vol = Integer.parseInt(oldText);

		if (vol == null) {
			return;
		}

		Integer amt;
		if (!increase) {
			amt = vol - tickSize;
		} else {
			amt = vol + tickSize;
		}

		if (amt < 0) {
			amt = 0;
		}
		amountEdit.setText(amt.toString());
		amountEdit.setSelection(amountEdit.length());
	}

	/**
	 * Market-price orders are not stepped. An empty field is read as "0.000", and the step comes
	 * from getTickStep. BigDecimal on string values keeps, for example, 10.00 minus a 0.02 step
	 * exactly at 9.98, and a decrease that would go below zero is clamped to 0.
	 */
	private void adjustPrice(boolean increase) {
		
		if (marketBean == null) {
			// 数据为空，无法处理
			if(tradeCallback!=null){
				tradeCallback.requestStockInfo(orderStatus.getCode(),orderStatus.getExchange());
			}
			
			return;
		}
		if (isMarketPriceOrder()) {
			return;
		}
		
		
		
		String oldValue = "0.000";
		if(priceEdit.getText().toString().trim() != null && priceEdit.getText().toString().trim().length() >0){
			oldValue = priceEdit.getText().toString().trim();
		}
		BigDecimal oldPrice = new BigDecimal(oldValue);
		String amtStr = getTickStep(increase, oldPrice);
		BigDecimal amt = new BigDecimal(amtStr);
		BigDecimal tmpValue;
		
		if (!increase) {
			tmpValue = oldPrice.subtract(amt);
			if (tmpValue.doubleValue() < 0) {
				tmpValue = new BigDecimal(0f);
			}
			
			// Decimal places are chosen for the resulting price, not the old one.
			int decimals = AppUtils.getDecimalPlaces(tmpValue.doubleValue(), orderStatus.getExchange(), getSpreadTableCode());
			String priceStr = AppUtils.formatDoubleDigits(tmpValue.doubleValue(), decimals);
			StockViewHelper.setTextOrDefault(priceEdit, priceStr);
		} else {
			int decimals = AppUtils.getDecimalPlaces(oldPrice.add(amt).doubleValue(), orderStatus.getExchange(), getSpreadTableCode());
			String priceStr = AppUtils.formatDoubleDigits(oldPrice.add(amt).doubleValue(), decimals);
			StockViewHelper.setTextOrDefault(priceEdit, priceStr);
		}
		priceEdit.setSelection(priceEdit.length());
	}

	/**
	 * Returns null for empty text or text rejected by isValidQuantity, e.g. "0", "0100", "-5" or
	 * "1.5", so callers see null rather than an exception.
	 */
	public Integer getAmountValue() {
		if(amountEdit.getText()==null){
			return null;
		}

		String amountText = amountEdit.getText().toString().trim();
		if (amountText != null && !amountText.isEmpty())
		{
			if (!isValidQuantity(amountText))
			{
				return null;
			}

			return Integer.parseInt(amountText);
		}

		return null;
	}
	
	

	/**
	 * Full width and content height; outside touch plus focus lets a tap outside close the popup,
	 * and a non-null background is required for that on older Android. The second
	 * setAnimationStyle overrides the first. Setting alpha 0.5 with FLAG_DIM_BEHIND dims the
	 * activity window until dismiss resets it.
	 */
	private void setupWindow() {
		setAnimationStyle(R.style.custom_anim_pop);
		int w = ViewGroup.LayoutParams.MATCH_PARENT;
		int h = ViewGroup.LayoutParams.WRAP_CONTENT;
		setWidth(w);
		setHeight(h);
		setOutsideTouchable(true);
		setFocusable(true);

		setBackgroundDrawable(new BitmapDrawable());
		setAnimationStyle(R.style.anim_menu_bottombar);
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 0.5f;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 设置覆盖窗口灰度显示
		activity.getWindow().setAttributes(lp);
		activity.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				|
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	/**
	 * Clicks go to the id_* views; the tv_* views with matching names are only recoloured by the
	 * constructor.
	 */
	private void bindViews() {
		stockNameView = (TextView) popupView.findViewById(R.id.tv_stock_name);	
		stockCodeView = (TextView) popupView.findViewById(R.id.tv_stock_code);	
		wayView = (TextView) popupView.findViewById(R.id.tv_way);
		confirmView= (TextView) popupView.findViewById(R.id.tv_confirm);
		priceEdit = (EditText) popupView.findViewById(R.id.et_trade_price);
		amountEdit = (EditText) popupView.findViewById(R.id.et_trade_amount);
		stockAmountView = (TextView) popupView.findViewById(R.id.tv_stock_amount);
		marginAmountView = (TextView) popupView.findViewById(R.id.tv_stock_margin_amount);
		buyView = (TextView) popupView.findViewById(R.id.tv_buy);
		marginLayout = (LinearLayout) popupView.findViewById(R.id.ll_margin_amount);
		amountLayout = (LinearLayout) popupView.findViewById(R.id.ll_amount);
		

		popupView.findViewById(R.id.id_pricedown).setOnClickListener(this);
		popupView.findViewById(R.id.id_priceup).setOnClickListener(this);
		popupView.findViewById(R.id.id_stock_num_down).setOnClickListener(this);
		popupView.findViewById(R.id.id_stock_num_up).setOnClickListener(this);
		popupView.findViewById(R.id.iv_close).setOnClickListener(this);
	}
	
	/**
	 * A null orderStatus gives false; otherwise the type must contain MARKET_PRICE_TYPE.
	 */
	private boolean isMarketPriceOrder() {
		return orderStatus != null && orderStatus.getType().contains(MARKET_PRICE_TYPE);
	}

	/**
	 * Sell and closing hints depend on positions, so they are redrawn at once.
	 */
	public void setPositionList(Position.PositionList list) {
		this.positionList = list;
		updateDisplay(getPrice());
	}

	/**
	 * The pending price fill must happen before updateDisplay, because the buy hints return "- -"
	 * while the price field is empty.
	 */
	public void setMarketBean(MarketBean marketBean) {
		this.marketBean = marketBean;
		if (priceFillPending)
		{
			priceFillPending = false;

			fillPriceField();
		}

		updateDisplay(getPrice());
	}

	/**
	 * Checks run in order: a positive amount; a positive price unless the type is market-price;
	 * loaded market data; options skip the lot check; and the amount must be a multiple of
	 * marketBean's trading unit. With a unit of 400, an amount of 1000 leaves 200 and is rejected.
	 * It reads the unit directly, so the fixed US and HK Connect units from getTradingUnit do not
	 * apply here.
	 */
	public boolean validateOrder() {
		Integer amount = getAmountValue();
		if (amount == null || amount <= 0) {
			Toast.makeText(activity, "请输入股票数量", Toast.LENGTH_SHORT).show();
			return false;
		}
		Double price = getPrice();
		if (price <= 0) {
			if(!orderStatus.getType().contains(MARKET_PRICE_TYPE)){
				Toast.makeText(activity, activity.getString(R.string.str_input_price), Toast.LENGTH_SHORT).show();
				return false;
			}
			
		}
		
		if (marketBean == null) {
			if(tradeCallback!=null){
				tradeCallback.requestStockInfo(orderStatus.getCode(),orderStatus.getExchange());
			}
			Toast.makeText(activity, "行情数据加载中，请稍后再试", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		// 期权不校验每手股数
		if (StockViewHelper.isOptionBean(marketBean))
		{
			return true;
		}

		Integer unit = marketBean.getTradingUnit();
		if (unit != null) {
			if (amount != null && unit != 0 && amount % unit != 0) {
				String tipMsg = orderStatus.getDir()>0?
						String.format("买入股数必须是%d的倍数", unit) :
						String.format("卖出股数必须是%d的倍数", unit);
				Toast.makeText(activity, tipMsg, Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}



	/**
	 * Undoes the dimming from setupWindow by restoring alpha 1 and clearing FLAG_DIM_BEHIND.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 1f;

		activity.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 设置覆盖窗口灰度显示
		activity.getWindow().setAttributes(lp);

	}

	/**
	 * HKD is the default both before market data arrives and for exchanges matching none of the
	 * checks.
	 */
	public String getCurrency() {
		if (marketBean == null) {
			return "HKD";
		}

		if (AppSession.isHkExchange(marketBean.getExchange())) {
			return "HKD";
		} else if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
			return "CNH";
		}else if(AppSession.isUsExchange(marketBean.getExchange())){
			return "USD";
		}

		return "HKD";
	}
	


	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.id_pricedown) {
			adjustPrice(false);
		} else if (id == R.id.id_priceup) {
			adjustPrice(true);
		} else if (id == R.id.id_stock_num_down) {
			adjustAmount(false);
		} else if (id == R.id.id_stock_num_up) {
			adjustAmount(true);
		} else if (id == R.id.iv_close) {
			dismiss();
		}
	}
	/**
	 * Never returns null: empty, missing or unparsable text gives 0.0, which callers treat as no
	 * price.
	 */
	public Double getPrice() {
		Double price = new Double(0.0);
		try
		{
			if(priceEdit.getText()==null){
				return price;
			}

			String priceText = priceEdit.getText().toString().trim();
			if (priceText != null && !priceText.isEmpty())
			{
				price = Double.parseDouble( priceText );
			}
		} catch (NumberFormatException e)
		{
		}
		return price;
	}

	public String getText(int id) {
		return activity.getString(id);
	}


	/**
	 * Accepts only unpadded decimal integers from 1 to 2147483647. Parsing as a double keeps
	 * "3000000000" from overflowing and lets it be rejected, and text with spaces such as " 12"
	 * fails the pattern.
	 */
	public boolean isValidQuantity(String val)
	{
		if (val == null || "".equals(val.trim()))
		{
			return false;
		}
		if (!val.matches("^[1-9]\\d*$")) {
			return false;
		}
		if (Double.parseDouble(val) > Integer.MAX_VALUE) {
			return false;
		}

		return true;
	}

	double getScaleFactorA() {
		return 0.9989012086704624;
	}

	double getScaleFactorB() {
		return 0.9998900120986691;
	}

	/**
	 * 获取当前价格对应跳值,BigDecimal是精确计数，内置方法传的要是字符串，不然会有精度问题
	 */
	String getTickStep(boolean increase, BigDecimal oldPrice) {
		String amtStr;
		String marketCode = getMarketCode();
		if (marketCode != null && marketCode.equals("A")) {
			amtStr = "0.01";
		} else if (marketBean != null && marketCode != null && marketCode.equals("US")) {
			if (increase) {
				amtStr = TradeDisplayUtils.getUsTickSizeCeil(getPrice().floatValue(),
						marketBean.getStockInfo());
			} else {
				amtStr = TradeDisplayUtils.getUsTickSize(getPrice().floatValue(), marketBean.getStockInfo());
			}

		} else if(marketBean != null && marketCode != null && marketCode.equals("HK")&&getPrice()!=null){
			if (increase) {
				amtStr = TradeDisplayUtils.getTickSize(getPrice().floatValue(), marketBean.getStockInfo());
			} else {
				amtStr = TradeDisplayUtils.getTickSizeCeil(getPrice().floatValue(), marketBean.getStockInfo());
			}
		} else {
			amtStr = TradeDisplayUtils.getTickSize(getPrice().floatValue(),
					marketBean.getStockInfo());
		}
		return amtStr;
	}

	/**
	 * 获取对应的卖出股数
	 */
	public String getSellableQuantityText() {
		if (tradeCallback != null) {
			if (positionList == null) {
				tradeCallback.queryBrokerLogin();
				return 0+"";
			}
			// 买入订单需加上未成交数量
			long holdingQuantity = Math.abs(getHoldingQuantity(orderStatus.getCode()));
			if(orderStatus.getDir()!=null&&orderStatus.getDir()>0){
				holdingQuantity = holdingQuantity + (long)(orderStatus.getOrderqty() - orderStatus.getMatchqty());
			}

			return String.valueOf(holdingQuantity);
		}

		return "- -";
	}



	/**
	 * Maps marketBean's exchange to "HK", "US" or "A", defaulting to "HK" when data is missing or
	 * unrecognised; getTickStep branches on these codes.
	 */
	String getMarketCode() {
		if (marketBean == null) {
			return "HK";
		}
		
		if (AppSession.isHkExchange(marketBean.getExchange())) {
			return "HK";
		}else if (AppSession.isUsExchange(marketBean.getExchange())) {
			return "US";
		} else if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
			return "A";
		}
		
		return "HK";
	}
	
	/**
	 * Same mapping as getMarketCode, keyed on an order's exchange, with "HK" for a null order.
	 */
	String getMarketCodeOf(OrderStatus order) {
		if (order == null) {
			return "HK";
		}
		
		if (AppSession.isHkExchange(order.getExchange())) {
			return "HK";
		} else if (AppSession.isUsExchange(order.getExchange())) {
			return "US";
		} else if (AppSession.isHkConnectExchange(order.getExchange())) {
			return "A";
		}
		
		return "HK";
	}

	/**
	 * Takes the first position whose code, falling back to its stock info code, equals the given
	 * code, and returns its available quantity; 0 when there is no list or no match.
	 */
	public int getHoldingQuantity(String code) {
		if (positionList == null) {
			return 0;
		}

		for (Position p : positionList.getPositions()) {
			String pos_code = p.getCode();
			if (pos_code == null && p.getStockInfo() != null) {
				pos_code = p.getStockInfo().getCode();
			}
			if (pos_code != null && pos_code.equals(code)) {
				return p.getStkavl();
			}
		}
		return 0;
	}


	/**
	 * 获取对应的持仓数量
	 */
	public String getPositionQuantityText() {
		// 卖出订单需额外加上订单未成交的数量
		long holdingQuantity;
		// For sell orders the unmatched quantity is added: 1000 available with a sell of 500, of
		// which 200 matched, gives 1300.
		if (tradeCallback != null) {
			if (positionList == null) {
				tradeCallback.queryBrokerLogin();
				return 0+"";
			}
			holdingQuantity = getHoldingQuantity(orderStatus.getCode());
			if(orderStatus.getDir()!=null&&orderStatus.getDir()<0){
				holdingQuantity = holdingQuantity + (long)(orderStatus.getOrderqty() - orderStatus.getMatchqty());
			}

			return String.valueOf(holdingQuantity);
		}

		return "- -";
	}

	/**
	 * Any missing input, an empty price field, or a zero unit gives "- -". US accounts use one
	 * calculation whatever signedBuy is; otherwise signedBuy picks the fund-based or the financing
	 * maximum. For options the share count is divided by the unit, e.g. 5000 with unit 100 gives
	 * "50".
	 */
	String buildQuantityText(Double price, boolean signedBuy) {
		if (GlobalState.brokerAccountInfo == null || marketBean == null || priceEdit==null||priceEdit.getText()==null||priceEdit.getText().toString().trim().length()==0) {
			return "- -";
		}

		Integer tickSize = getTradingUnit();
		

		if (price == null) {
			return "- -";
		}

		if (tickSize == null || tickSize == 0 ) {
			return "- -";
		}

		// Prices at or below 0.00001, including the 0.0 that getPrice returns for a cleared field,
		// cannot give a quantity.
		if (price.compareTo(0.00001D) <= 0) {
			return "- -";
		}

		Double max;

		if (AppSession.getInstance().isUsAccount()) {
			max = OrderCapacityCalculator.getInstance().calcMaxBuyQuantity(true, price, marketBean.getStockInfo(), tickSize, orderStatus);
		} else {
			if (signedBuy) {
				// 根据可用资金计算数量
				max = OrderCapacityCalculator.getInstance().calcMaxBuyQuantityByFund(true, price, marketBean.getStockInfo(), tickSize, orderStatus);
			} else {
				// 融资数量
				max = OrderCapacityCalculator.getInstance().calcFinanceMaxQuantity(true, price, tickSize, marketBean,orderStatus);
			}
		}
		Long quantity = max == null ? null : max.longValue();

		if (quantity == null) {
			return "- -";
		}

		if (quantity <= 0) {
			return "0";
		}

		if (StockViewHelper.isOptionBean(marketBean) ){
			// 期权要自动除去uint，变成张数
			return String.valueOf(quantity / tickSize);
		}
		return String.valueOf(quantity);
	}

	/**
	 * 融资卖出的最大可卖数量
	 */
	String buildShortQuantityText(Double price) {
		// Market-price orders skip the empty-field check but still need a positive price. When
		// short application details exist, the result is capped by the stock's available volume
		// plus this order's unmatched quantity: 10000 computed, 3000 available and an order of
		// 2000 with 500 matched gives min(10000, 4500) = 4500. A missing or negative entry counts
		// as 0.
		if (GlobalState.brokerAccountInfo == null || marketBean == null) {
			return "- -";
		}
		if (!isMarketPriceOrder() && (priceEdit==null||priceEdit.getText()==null||priceEdit.getText().toString().trim().length()==0)) {
			return "- -";
		}

		Integer tickSize = getTradingUnit();

		if (price == null) {
			return "- -";
		}

		if (tickSize == null || tickSize == 0) {
			return "- -";
		}

		if (price.compareTo(0.00001D) <= 0) {
			return "- -";
		}

		Long quantity = OrderCapacityCalculator.getInstance().calcMarginMaxQuantity(true, price, marketBean.getExchange(), tickSize, marketBean,
				orderStatus).longValue();

		if (quantity == null) {
			return "- -";
		}

		if (quantity <= 0) {
			return "0";
		}

		// 受可用融券数量限制

		Integer availVol = null;
		if(GlobalState.shortApplyDetails!=null){
			for (ApplyForShortDetails f : GlobalState.shortApplyDetails) {
				if (marketBean.getStockInfo().getCode().equalsIgnoreCase(f.getCode())) {
					availVol = f.getAvail_vol();
					break;
				}
			}
			if (availVol == null || availVol < 0) {
				availVol = 0;
			}
			return String.valueOf(Math.min(quantity, (long) (availVol + orderStatus.getOrderqty() - orderStatus.getMatchqty())));
		}else{
			return String.valueOf(quantity);
		}
	}

	/**
	 * US trades in single shares and HK Connect in lots of 100; other exchanges use marketBean's
	 * own unit, and null means no data yet.
	 */
	private Integer getTradingUnit() {
		if(marketBean==null){
			return null;
		}
		if (AppSession.isUsExchange(marketBean.getExchange())) {
			return new Integer(1);
		}
		if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
			return new Integer(100);
		}
		Integer tickSize = marketBean.getTradingUnit();

		if (tickSize != null) {
			return tickSize;
		}
		return null;
	}

	/**
	 * Non-HK orders need no spread table, so they get ""; for HK a missing marketBean also gives
	 * "" and re-requests stock info.
	 */
	private String getSpreadTableCode() {
		// 非港股没有价差表code
		if (!AppSession.isHkExchange(orderStatus.getExchange())) {
			return "";
		}
		
		if (marketBean == null) {
			if(tradeCallback!=null){
				tradeCallback.requestStockInfo(orderStatus.getCode(),orderStatus.getExchange());
			}
			
			return "";
		}
		return marketBean.getStockInfo().getSpreadtablecode();
	}
	
	/**
	 * On API 24 and above the height is set to the screen space below the anchor, e.g. a
	 * 1920-pixel screen with the anchor's bottom at 600 gives 1320.
	 */
	@Override
	public void showAsDropDown(View anchor) {
		if (Build.VERSION.SDK_INT >= 24) {
			// 7.0及以上按锚点下方剩余高度设置弹窗高度
			Rect rect = new Rect();
			anchor.getGlobalVisibleRect(rect);
			int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
			setHeight(h);
		}

		super.showAsDropDown(anchor);
	}
}
