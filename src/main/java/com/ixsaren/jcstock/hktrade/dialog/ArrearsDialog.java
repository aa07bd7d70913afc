/*
 * Shows a modal dialog that, for HKD, CNH and USD, reports either the amount owed or, when nothing
 * is owed, the amount that can be withdrawn. The figures come from
 * GlobalState.brokerAccountInfoList. The constructor shows the dialog, swaps in the inflated
 * layout, binds views and fills them once. That order matters because refreshArrears does nothing
 * unless the dialog is already showing. onClick logs each tap under one fixed track name, then
 * closes the dialog, opens exchange or deposit, or opens a help page.
 */
package com.ixsaren.jcstock.hktrade.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.ui.currencyexchange.CurrencyExchangeActivity;

// 显示账户欠款/可取款项的弹框

public class ArrearsDialog implements View.OnClickListener {
	private Activity activity;
	private final AlertDialog dialog;
	private final Window window;
	private View contentView;
	/**
	 * The pattern groups the integer part in threes and keeps two decimals, so an amount of 1234.5
	 * is shown as 1,234.50 and 0 as 0.00.
	 */
	JcDecimalFormat moneyFormat = new JcDecimalFormat("###,###,###,##0.00");   //JC的格式化类

	private TextView cnMoneyView;
	private TextView cnLabelView;
	private TextView usMoneyView;
	private TextView usLabelView;
	private TextView hkMoneyView;
	private TextView hkLabelView;
	private TextView messageView;

	public ArrearsDialog(Activity activity) {
		super();
		this.activity = activity;
		dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
		window = dialog.getWindow();
		window.setBackgroundDrawableResource(R.color.transparency);
		// The dialog is shown before setContentView because an AlertDialog installs its own layout
		// when first shown, which would replace contentView if it were set earlier. Showing first
		// also passes the isShowing check in refreshArrears.
		dialog.show();
		contentView = View.inflate(this.activity, R.layout.popwindow_hktrade_arrears, null);

		com.zhy.changeskin.SkinManager.getInstance().injectSkin(contentView);
		
		dialog.setContentView(contentView);

		initViews();
		// Runs once, so the figures are not refreshed while the dialog stays open.
		refreshArrears();
	}

	private void refreshArrears(){

		if (dialog == null || !dialog.isShowing()) return;
		
		BrokerAccountInfo.BrokerAccountInfoList list = GlobalState.brokerAccountInfoList;
		// Each asset entry updates only the row for its own currency id. A currency with no entry
		// keeps the layout's default text, and entries with other ids are ignored.
		for (int i = 0; i < list.getAssets().size(); i++) {
			if (TextUtils.equals("HKD", list.getAssets().get(i).getCurrencyId())) {
				double value = 0;
				// A null arrears counts as 0, and only a strictly positive value is a debt. For
				// example, arrears of 500.0 shows the due label with 500.00, while arrears of 0 or
				// below falls through to the withdrawable quota.
				if (list.getAssets().get(i).getArrears() != null) {
					value = list.getAssets().get(i).getArrears();
				}
				if (value > 0) {
					hkLabelView.setText(getString(R.string.str_hkd_due));
				} else {
					// Resetting to 0 drops a zero or negative arrears, so a null quota shows 0.00.
					value = 0;
					if (list.getAssets().get(i).getWithdrawQuota() != null) {
						value = list.getAssets().get(i).getWithdrawQuota();
					}
					hkLabelView.setText(getString(R.string.str_hk_withdraw1));
				}
				hkMoneyView.setText("" + moneyFormat.format(value));
			} else if (TextUtils.equals("CNH", list.getAssets().get(i).getCurrencyId())) {
				double value = 0;
				if (list.getAssets().get(i).getArrears() != null) {
					value = list.getAssets().get(i).getArrears();
				}
				if (value > 0) {
					cnLabelView.setText(getString(R.string.str_rmb_due));
				} else {
					value = 0;
					if (list.getAssets().get(i).getWithdrawQuota() != null) {
						value = list.getAssets().get(i).getWithdrawQuota();
					}
					cnLabelView.setText(getString(R.string.str_rmb_withdraw1));
				}
				cnMoneyView.setText("" + moneyFormat.format(value));
			} else if (TextUtils.equals("USD", list.getAssets().get(i).getCurrencyId())) {
				double value = 0;
				if (list.getAssets().get(i).getArrears() != null) {
					value = list.getAssets().get(i).getArrears();
				}
				if (value > 0) {
					usLabelView.setText(getString(R.string.str_usd_due));
				} else {
					value = 0;
					if (list.getAssets().get(i).getWithdrawQuota() != null) {
						value = list.getAssets().get(i).getWithdrawQuota();
					}
					usLabelView.setText(getString(R.string.str_us_withdraw1));
				}
				usMoneyView.setText("" + moneyFormat.format(value));
			}else if(TextUtils.equals("T_HKD", list.getAssets().get(i).getCurrencyId())){
				if (TextUtils.isEmpty(list.getAssets().get(i).getArrearsMessage())) {
					messageView.setVisibility(View.GONE);
				}else {
					messageView.setVisibility(View.VISIBLE);
					messageView.setText(list.getAssets().get(i).getArrearsMessage());
				}
			}
		}
	}

	private void initViews() {

		cnMoneyView = (TextView) contentView.findViewById(R.id.tv_money_cn);
		cnLabelView = (TextView) contentView.findViewById(R.id.tv_cn);
		usMoneyView = (TextView) contentView.findViewById(R.id.tv_money_us);
		usLabelView = (TextView) contentView.findViewById(R.id.tv_us);
		hkMoneyView = (TextView) contentView.findViewById(R.id.tv_money_hk);
		hkLabelView = (TextView) contentView.findViewById(R.id.tv_hk);
		messageView = (TextView) contentView.findViewById(R.id.tv_msg_1);
		
		contentView.findViewById(R.id.iv_close).setOnClickListener(this);
		contentView.findViewById(R.id.btn_ok).setOnClickListener(this);
		contentView.findViewById(R.id.tv_arrears_qa).setOnClickListener(this);
		contentView.findViewById(R.id.btn_invest_money).setOnClickListener(this);
	}

	public String getString(int id) {
		return activity.getString(id);
	}

	/**
	 * 我要入金
	 * 去兑换
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			break;

		case R.id.btn_ok:
			EventReporter.reportBatch(getTrackName(), null, "去兑换");
			Intent exchangeIntent = new Intent(activity, CurrencyExchangeActivity.class);
			activity.startActivity(exchangeIntent);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			break;

		case R.id.btn_invest_money: {
			EventReporter.reportBatch(getTrackName(), null, "去入金");
			PageRouter.openDepositRegion(activity);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			break;
		}

		// This branch opens the page in BrowserActivity with the page address plus skin
		// parameters. Unlike the other buttons, it leaves the dialog open behind the browser.
		case R.id.tv_arrears_qa: {
			EventReporter.reportBatch(getTrackName(), null, "牛熊证风险提示");
			Bundle bundle = new Bundle();
			bundle.putString("url",
					ApiUrls.getThreePage506Url() + AppSession.buildWebSkinParams(true));
			bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
			Intent intent = new Intent();
			intent.putExtras(bundle);
			intent.setClass(activity, BrowserActivity.class);
			activity.startActivity(intent);
			break;
		}

		default:
			break;
		}
	}

	/**
	 * This fixed event name is the first argument of every EventReporter.reportBatch call in
	 * onClick.
	 */
	private String getTrackName(){
		return "欠款提示弹窗";
	}
}
