/*
 * Binds a watch list of stocks, one row per OptionalStockBasicInfo, with an optional extra row at
 * the end that holds a market tip. setMarket picks the tip from the market key and the user's
 * level-2 purchases in AppSession. A non-null tip makes getCount add one row and makes
 * getItemViewType mark that last row as type 1. createItemLayout, initViews and bindItem branch on
 * that type, so the tip row gets its own layout, view keys and text.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

public class OptionalStockAdapter3 extends BaseListAdapter<OptionalStockBasicInfo>{
	private String market;
	private String tipText;
	public OptionalStockAdapter3(Context context) {
		super(context);
	}
	/**
	 * Turns a null or empty string into the "- -" placeholder used across the row.
	 */
	private String optValue(String s) {
		if(TextUtils.isEmpty(s)) {
			return "- -";
		}
		return s;
	}

	/**
	 * Sets tipText when the user lacks level-2 data for the chosen market. For "all" that is when
	 * either the HK or the US level is missing; for "hk" or "us" it is when that one level is
	 * missing. Any other market, or a user who has the needed levels, leaves tipText null, and
	 * that removes the tip row.
	 */
	private void updateTipText() {
		if(TextUtils.equals("all", market)) {
			if(!AppSession.getInstance().isUserBuyHkLevel2() || !AppSession.getInstance().isUserBuyUsLevel2()) {
				tipText = context.getString(R.string.str_stock_list_tip_all);
				return;
			} 
		} else if (TextUtils.equals("hk", market)){
			if(!AppSession.getInstance().isUserBuyHkLevel2()) {
				tipText = context.getString(R.string.str_stock_list_tip_hk);
				return;
			}
		} else if (TextUtils.equals("us", market)){
			if(!AppSession.getInstance().isUserBuyUsLevel2()) {
				tipText = context.getString(R.string.str_stock_list_tip_us);
				return;
			}
		}
		tipText = null;
	}
	@Override
	public void initViews(Map<String, View> vMap, int position, View view) {
		vMap.put("stockName", view.findViewById(R.id.tv_name));
		vMap.put("stockCode", view.findViewById(R.id.tv_code));
		vMap.put("stockPrice", view.findViewById(R.id.tv_price));
		vMap.put("stockVolume", view.findViewById(R.id.tv_volume));
		vMap.put("cTipView", view.findViewById(R.id.market_tip));
		vMap.put("cContentView", view.findViewById(R.id.contentView));

		vMap.put("stockExtInfo", view.findViewById(R.id.stock_ext_info));
		vMap.put("stockExtPrice", view.findViewById(R.id.tv_ext_price));
		vMap.put("stockExtVolume", view.findViewById(R.id.tv_ext_volume));

		vMap.put("mStockDelayView", view.findViewById(R.id.tv_prompt));
		if(getItemViewType(position) == 1) {
			vMap.put("mTipView", view.findViewById(R.id.tv_tip));
		}
		SkinManager.getInstance().injectSkin(view);
	}
	@Override
	public View createItemLayout(LayoutInflater inflater, int position) {
		if(getItemViewType(position) == 0) {
			return inflater.inflate(R.layout.listitem_fragment_stock_list, null);
		} else {
            return inflater.inflate(R.layout.listitem_fragment_stock_list_tip, null);
        }
	}

	@Override
	public int getCount() {
		// The tip row is added only after at least one stock. For example, 3 items with a tip give
		// a count of 4, while an empty list gives 0 rather than a lone tip.
		if(TextUtils.isEmpty(tipText)) {
			return super.getCount();
		}
		if(items != null && items.size() > 0) {
			return items.size() + 1;
		}
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		if(TextUtils.isEmpty(tipText)) {
			return 0;
		}
		// With a tip and at least one item the count is at least 2, so position 0 is always a
		// stock row and never the last one.
		if(position == 0) {
			return 0;
		}
		if(position == getCount() - 1) {
			return 1;
		}
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// Reports two view types only while a tip is set, so the stock layout and the tip layout
		// are kept in separate recycling pools.
		if(TextUtils.isEmpty(tipText)) {
			return 1;
		}
		return 2;
	}

	@Override
	public void bindItem(View view, BaseListAdapter<OptionalStockBasicInfo>.ItemViewHolder holder, Map<String, View> vMap, int position) {
		TextView stockName = (TextView) vMap.get("stockName");
		TextView stockCode = (TextView) vMap.get("stockCode");
		TextView stockPrice = (TextView) vMap.get("stockPrice");
		TextView stockVolume = (TextView) vMap.get("stockVolume");
		TextView cTipView = (TextView) vMap.get("cTipView");
		TextView stockExtInfo = (TextView)vMap.get("stockExtInfo");
		TextView stockExtPrice = (TextView)vMap.get("stockExtPrice");
		TextView stockExtVolume = (TextView)vMap.get("stockExtVolume");
		TextView mStockDelayView = (TextView) vMap.get("mStockDelayView");
		View cContentView = vMap.get("cContentView");
		// Returns before items.get is reached, because the tip row's position equals items.size()
		// and has no stock behind it.
		if(getItemViewType(position) == 1 && tipText != null) {
			TextView tv = (TextView) vMap.get("mTipView");
			tv.setText(tipText);
			return;
		}

		int textColorId;
		cContentView.setBackgroundResource(ResourceUtils.resolveResId(R.drawable.bg_list_hover));
		OptionalStockBasicInfo optionalStockEntity = items.get(position);

		// Any exception during binding is printed and the row's text fields are reset to
		// placeholders, so no values of a recycled row remain.
		try {
			stockName.setText(optionalStockEntity.getStockInfo().getName());
			stockCode.setText(optionalStockEntity.getStockInfo().getCode());
			cTipView.setText(optionalStockEntity.getStockInfo().getExchange());
			String strFormat = optionalStockEntity.getStockInfo().getFormatAssist();
			//设置现价
			if(optionalStockEntity.getLastPx()!=null){
				stockPrice.setText(AppUtils.formatFloatMarketTwo(optionalStockEntity.getLastPx(),strFormat));
			}else{
				stockPrice.setText("- -");
			}
			// Long prices shrink: a formatted price of 10 or more characters uses 15sp, and
			// shorter ones use 17sp.
			if(stockPrice.getText().toString().length()>=10){
				stockPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
			}else{
				stockPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
			}
			//设置涨幅
			if(optionalStockEntity.getRiseAndFallRate() !=null){
				String data = optionalStockEntity.getRiseAndFallRate();
				if (data != null) {
					// The rise rate gets size 13 for 8 or more characters, otherwise 16, in
					// setTextSize(float)'s default unit, sp.
					if(data.length() >= 8){
						stockVolume.setTextSize(13);
					}else{
						stockVolume.setTextSize(16);
					}
					stockVolume.setText(data);
				}
			}else{
				stockVolume.setText("- -");
			}

			if(optionalStockEntity.getStockInfo() != null) {
				// Replaces the rate with str_delist for a delisted stock or str_suspend for a
				// suspended one. Delisting wins when both flags are "1".
				if(optionalStockEntity.getStockInfo().getIsDelist() != null
						&& "1".equals(optionalStockEntity.getStockInfo().getIsDelist().toString())) {
					// 退市
					stockVolume.setText(context.getResources().getString(R.string.str_delist));
				} else if (optionalStockEntity.getStockInfo() != null
						&& "1".equals(optionalStockEntity.getStockInfo().getIsSuspend())) {
					// 停牌
					stockVolume.setText(context.getResources().getString(R.string.str_suspend));
				}
			}
			//设置颜色
			textColorId = AppUtils.getStockColor(optionalStockEntity.getRiseAndFallValue(),optionalStockEntity);

			// One color, derived from the rise-and-fall value, tints the price text and fills the
			// rate's background.
			int textColor = context.getResources().getColor(textColorId);
			stockPrice.setTextColor(textColor);
			stockVolume.setBackgroundColor(textColor);
			// 延时行情提示
			if(optionalStockEntity.is_delay()){
				mStockDelayView.setVisibility(View.VISIBLE);
			}
			else{
				mStockDelayView.setVisibility(View.GONE);
			}

			// 扩展信息
			if(optionalStockEntity.getExt() != null) {
				stockExtInfo.setVisibility(View.VISIBLE);
				stockExtPrice.setVisibility(View.VISIBLE);
				stockExtVolume.setVisibility(View.VISIBLE);

				stockExtInfo.setText(optValue(optionalStockEntity.getExt().getExtInfo()));
				stockExtPrice.setText(optValue(AppUtils.formatFloatMarketTwo(optionalStockEntity.getExt().getLastPx(), strFormat)));
				stockExtVolume.setText(optValue(optionalStockEntity.getExt().getRiseAndFallRate()));

				if(stockExtPrice.getText().toString().length() >= 10){
					stockExtPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
				}else{
					stockExtPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				}
			} else {
				stockExtInfo.setVisibility(View.GONE);
				stockExtPrice.setVisibility(View.GONE);
				stockExtVolume.setVisibility(View.GONE);
			}

		} catch(Exception e) {
			e.printStackTrace();
			stockName.setText("- -");
			stockCode.setText("- -");
			cTipView.setText("");
			stockPrice.setText("- -");
			stockVolume.setText("- -");
			mStockDelayView.setVisibility(View.GONE);
			stockExtInfo.setVisibility(View.GONE);
			stockExtPrice.setVisibility(View.GONE);
			stockExtVolume.setVisibility(View.GONE);
		}

	}

	/**
	 * Recomputes the tip at once from the current session but does not redraw. The new count and
	 * row types take effect from the next refresh.
	 */
	public void setMarket(String market) {
		this.market = market;
		updateTipText();
	}
}
