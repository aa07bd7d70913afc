/*
 * Supplies the rows of a sliding drawer popup for one market item, using up to three fixed
 * layouts: financing, stock connect and delay. The constructor picks which of them appear, from
 * the MarketBean's flags, and fixes their order. getView inflates the chosen layout, sets this
 * adapter as click listener on its links and fills in rates or exchange-specific text. onClick
 * starts the matching activity, or a BrowserActivity with a guide URL plus web skin parameters,
 * and then dismisses the popup. marketCode turns the exchange into "US", "HK" or the default "A"
 * for the extras it passes on.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.Level2AdvancedQuotesActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.margintrading.FinancingStockListActivity;
import com.ixsaren.jcstock.view.popupwindow.SlidingDrawerPopupWindow;
import com.zhy.changeskin.SkinManager;

public class SlidingDrawerAdapter extends BaseAdapter implements View.OnClickListener{

	private MarketBean marketBean;
	private Context context;

	private SlidingDrawerPopupWindow popup;

	/**
	 * This order is the display order: financing first, then stock connect, then delay.
	 */
	final int[] layoutIds = {R.layout.item_sliding_drawer_financing,
				R.layout.item_sliding_drawer_stock_connect,
				R.layout.item_sliding_drawer_delay};
	/**
	 * Sized for every layout, but only the first count entries are filled and read.
	 */
	private int[] visibleLayouts = new int[layoutIds.length];
	
	private int count;

	public SlidingDrawerAdapter(Context context, MarketBean marketBean,
			SlidingDrawerPopupWindow popup) {
		this.context = context;
		this.marketBean = marketBean;
		this.popup = popup;

		// Must run before the adapter is used, since getCount and getView read count and
		// visibleLayouts; it runs only here, so later changes to marketBean do not change the
		// rows.
		computeVisibleLayouts();
	}

	private String currentExchange() {
		return marketBean != null ? marketBean.getExchange() : null;
	}

	private String marketCode() {
		String marketCode = "A";
		// US is tested before HK; with a null marketBean the exchange is null and the code stays
		// "A".
		if(AppSession.isUsExchange(currentExchange())){
			marketCode = "US";
		}else if(AppSession.isHkExchange(currentExchange())){
			marketCode = "HK";
		}
		return marketCode;
	}

	/**
	 * 计算可见的,需要显示的View
	 */
	private void computeVisibleLayouts() {
		// Count is reset, then each enabled flag appends its layout: financing 1, stock connect
		// null and delay true give financing then delay, with count 2.
		count = 0;
		//融资融券
		if(marketBean.getStockInfo().getFinanc()!=null && marketBean.getStockInfo().getFinanc().intValue()==1){
			visibleLayouts[count++] = layoutIds[0];
		}
		//互联互通
		if(marketBean.getStockInfo().getStkConnect()!=null && marketBean.getStockInfo().getStkConnect().intValue()==1){
			visibleLayouts[count++] = layoutIds[1];
		}
		if(marketBean.is_delay()){
			visibleLayouts[count++] = layoutIds[2];
		}
		
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused; each call inflates the layout for its position anew, so a row
		// never carries views from another layout.
		convertView = View.inflate(context, visibleLayouts[position],null);

		View tvSubscribe = convertView.findViewById(R.id.tv_subscribe_level2);
		View tvUnderstand = convertView
				.findViewById(R.id.tv_stock_connect_understand);
		// The row kind is found by which view id the inflated layout contains, checked in this
		// order: subscribe link, then stock connect link, otherwise the financing fields.
		if (tvSubscribe != null) {
			tvSubscribe.setOnClickListener(this);
		} else if (tvUnderstand != null) {
			tvUnderstand.setOnClickListener(this);
			TextView tvStockConnect = (TextView) convertView
					.findViewById(R.id.tv_stock_connect);
			TextView tvStockConnectTip = (TextView) convertView
					.findViewById(R.id.tv_stock_connect_tip);
			// Exchange "SESH" selects the hu strings; any other exchange, null included, gets the
			// shen strings.
			if (TextUtils.equals(currentExchange(), "SESH")) {
				tvStockConnect.setText(R.string.str_hu_A_stock_connect);
				tvStockConnectTip.setText(R.string.str_hu_A_stock_connect_tip);
			} else {
				tvStockConnect.setText(R.string.str_shen_A_stock_connect);
				tvStockConnectTip.setText(R.string.str_shen_A_stock_connect_tip);
			}

		} else {
			TextView tvMortgageValue = (TextView) convertView
					.findViewById(R.id.tv_mortgage_value);
			// The impawn rate is shown with "%" added only when it is non-empty; otherwise the
			// layout's default text stays.
			if (marketBean.getFinanceInfo() != null
					&& !TextUtils.isEmpty(marketBean.getFinanceInfo()
							.getImpawnRate())) {
				tvMortgageValue.setText(marketBean.getFinanceInfo()
						.getImpawnRate() + "%");
			}

			TextView tvLombardValue = (TextView) convertView
					.findViewById(R.id.tv_lombard_value);
			if (!TextUtils.isEmpty(marketBean.getLombardRate())) {
				tvLombardValue.setText(marketBean.getLombardRate());
			}
			convertView.findViewById(R.id.tv_financing)
					.setOnClickListener(this);
			convertView.findViewById(R.id.tv_howtousemargin)
					.setOnClickListener(this);
		}

		SkinManager.getInstance().injectSkin(convertView);
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		// At least one view type is reported even when count is 0, since ListView needs
		// getViewTypeCount to be at least 1.
		if(count<=1)
			return 1;
		else{
			return count;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Each branch starts its screen and then dismisses the popup; clicks on any other id do
		// nothing.
		if (id == R.id.tv_subscribe_level2) {//二级行情
			Intent intent = new Intent(context, Level2AdvancedQuotesActivity.class);
			intent.putExtra("type", marketCode());
			context.startActivity(intent);
			popup.dismiss();
		} else if (id == R.id.tv_financing) {//融资融券
			Intent it = new Intent(context, FinancingStockListActivity.class);
            it.putExtra("market", marketCode());
            context.startActivity(it);
            popup.dismiss();
		} else if (id == R.id.tv_howtousemargin) {//如何使用融资融券功能
			Bundle bundle = new Bundle();
			// The guide URL and the skin parameters are joined as plain strings, and the same
			// pattern is used for the stock connect guide below.
			String url = ApiUrls.getMarginGuideUrl()
					+ AppSession.buildWebSkinParams(true);
			bundle.putString("url", url);
			bundle.putString("USE_WEB_TITLE",
					"USE_WEB_TITLE");

			Intent tpIntent = new Intent();
			tpIntent.putExtras(bundle);
			tpIntent.setClass(context, BrowserActivity.class);
			context.startActivity(tpIntent);
			popup.dismiss();
		}
		else if (id == R.id.tv_stock_connect_understand) {//互联互通标的
			Bundle bundle = new Bundle();
			String url = ApiUrls.getStockConnectGuideUrl()
					+ AppSession.buildWebSkinParams(true);
			bundle.putString("url", url);
			bundle.putString("USE_WEB_TITLE",
					"USE_WEB_TITLE");

			Intent tpIntent = new Intent();
			tpIntent.putExtras(bundle);
			tpIntent.setClass(context, BrowserActivity.class);
			context.startActivity(tpIntent);
			popup.dismiss();
		}
	}
}
