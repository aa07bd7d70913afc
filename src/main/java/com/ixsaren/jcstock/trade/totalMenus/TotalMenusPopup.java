/*
 * Builds a bottom-bar popup with an account's trade, fund and settings actions, and dims the host
 * activity while it is open. The constructor inflates and skins the layout. initViews then wires
 * the fixed fund buttons to onClick and fills two four-column grids. What the grids hold depends
 * on the US-account flag, the broker account type and the two constructor flags. Grid taps come
 * back through onTradeMenuClick and onOtherMenuClick as drawable resource ids, which serve as
 * action keys. Most actions report an event, open a page and then call dismiss, which undoes the
 * dimming.
 */
package com.ixsaren.jcstock.trade.totalMenus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.TradeMoreActivity;
import com.ixsaren.jcstock.account.InputCapitalAccountActivity;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;
import com.ixsaren.jcstock.hktrade.trade.BuySellOrder2018Activity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.trade.accountdetail.HKMyAccountDetailsActivity;
import com.ixsaren.jcstock.ui.currencyexchange.CurrencyExchangeActivity;
import com.ixsaren.jcstock.ui.fingerprint.FingerprintSettingActivity;
import com.ixsaren.jcstock.ui.trade.IdentityAuthenticationActivity;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class TotalMenusPopup extends PopupWindow implements View.OnClickListener,OtherMenuAdapter.OnOtherMenuClickListener, TradeMenuAdapter.OnTradeMenuClickListener {


	private View contentView;
	private Activity activity;
	/**
	 * May be null, in which case tapping the account-update item does nothing.
	 */
	private OnAccountUpdateListener accountUpdateListener;
	private RecyclerView tradeMenuView;
	private TradeMenuAdapter tradeMenuAdapter;
	/**
	 * buildTradeMenus clears this list before refilling it, so a rebuild does not duplicate
	 * entries.
	 */
	List<TradeMenuAdapter.TradeMenuItem> tradeMenuItems = new ArrayList<>();

	private RecyclerView otherMenuView;
	private OtherMenuAdapter otherMenuAdapter;
	List<OtherMenuAdapter.OtherMenuItem> otherMenuItems = new ArrayList<>();
	/**
	 * Set only by the constructor. It decides whether the account-update item, and the CA-check
	 * item below, are added to the settings grid.
	 */
	private boolean showAccountUpdate = false;
    private boolean showCaCheck = false;

	public TotalMenusPopup(final Activity activity, OnAccountUpdateListener accountUpdateListener,boolean showAccountUpdate,boolean showCaCheck) {
		this.activity = activity;
		this.accountUpdateListener=accountUpdateListener;
		this.showAccountUpdate=showAccountUpdate;
		this.showCaCheck=showCaCheck;

		// The layout is skinned before it becomes the content view, so skin attributes are applied
		// before the window is first shown.
		contentView = View.inflate(activity,
				R.layout.activity_total_menus_hk, null);
		SkinManager.getInstance().injectSkin(contentView);
		setContentView(contentView);


		//设置窗体属性

		setAnimationStyle(R.style.custom_anim_pop);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		//点击外部popup消失
		setOutsideTouchable(true);
		setFocusable(true);
		// The background is set together with outside touch and focus so that a tap outside closes
		// the window.
		setBackgroundDrawable(new BitmapDrawable());
		//设置popupWindow进出动画
		setAnimationStyle(R.style.anim_menu_bottombar);

		//背景变暗
		final WindowManager.LayoutParams lp = activity
				.getWindow().getAttributes();
		// These lines make the whole activity window half transparent and add FLAG_DIM_BEHIND.
		// dismiss sets alpha back to 1.0 and clears the flag, so every open must be paired with a
		// dismiss.
		lp.alpha = 0.5f;// 0.0-1.0
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);

		// This runs last because the grid builders read views from contentView.
		initViews();

	}

	/**
	 * Rebuilds the settings grid in a fixed order. Transfer and profile appear only for non-US
	 * accounts, supplementary material only for US accounts, and the password items always.
	 * Account update, fingerprint and CA depend on flags or hardware. Example: a non-US account
	 * with fingerprint hardware and both flags false gets transfer, change password, forget
	 * password, fingerprint and modify profile, which is five cells: one row of four and one cell
	 * on a second row.
	 */
	private void buildOtherMenus() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,4);

		//设置一个布局管理器
		gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		otherMenuView.setLayoutManager(gridLayoutManager);

		otherMenuItems.clear();
		OtherMenuAdapter.OtherMenuItem item = null;
		if (!AppSession.getInstance().isUsAccount()) {
			item = new OtherMenuAdapter.OtherMenuItem();
			item.setIcon(R.drawable.jc_icon_transfer);
			item.setTitle(activity.getString(R.string.str_stocktransfer));
			otherMenuItems.add(item);
		}

		item = new OtherMenuAdapter.OtherMenuItem();
		item.setIcon(R.drawable.jc_icon_lock);
		item.setTitle(activity.getString(R.string.str_change_password));
		otherMenuItems.add(item);

		item = new OtherMenuAdapter.OtherMenuItem();
		item.setIcon(R.drawable.jc_icon_lock_blue);
		item.setTitle(activity.getString(R.string.str_forget_Pwd));
		otherMenuItems.add(item);
		
		if(showAccountUpdate){
		    item = new OtherMenuAdapter.OtherMenuItem();
		    item.setIcon(R.drawable.jc_icon_account_update);
		    item.setTitle(activity.getString(R.string.str_account_update));
		    otherMenuItems.add(item);
		}


		//有硬件支持即显示指纹设置入口
		boolean hasFingerprint = true;
		// The helper is built with a null second argument and is used here only for its capability
		// queries.
		BiometricHelper biometricHelper=new BiometricHelper(activity, null);//指纹辅助类
		// Only missing hardware clears hasFingerprint; the enrolment and lock-screen checks leave
		// it true, so the entry shows on any device with supported hardware.
		if(biometricHelper.isHardwareSupported()){//判断是否有硬件支持
			if(biometricHelper.hasEnrolledFingerprints()){//设置有指纹，或者有多个指纹
				if(biometricHelper.isDeviceSecure()){//设置有锁屏
					AppSession.getInstance().isFingerprintEnabled();
				}
			}
		}else{
			hasFingerprint=false;
		}




		//指纹设置
		if (hasFingerprint) {
			item = new OtherMenuAdapter.OtherMenuItem();
			item.setIcon(R.drawable.jc_icon_fingerprint_orange);
			item.setTitle(activity.getString(R.string.str_fingerprint_unlock));
			otherMenuItems.add(item);
		}



		if (!AppSession.getInstance().isUsAccount()) {
			item = new OtherMenuAdapter.OtherMenuItem();
			item.setIcon(R.drawable.jc_icon_modify_profile);
			item.setTitle(activity.getString(R.string.str_modify_profile));
			otherMenuItems.add(item);
		}

		if(AppSession.getInstance().isUsAccount()){
			item = new OtherMenuAdapter.OtherMenuItem();
			item.setIcon(R.drawable.jc_icon_supplementary_material);
			item.setTitle(activity.getString(R.string.str_supplementary_material));
			otherMenuItems.add(item);
		}

        if(showCaCheck){
            item = new OtherMenuAdapter.OtherMenuItem();
            item.setIcon(R.drawable.jc_icon_check_ca);
            item.setTitle(activity.getString(R.string.str_check_ca));
            otherMenuItems.add(item);
        }

        otherMenuAdapter = new OtherMenuAdapter(activity,otherMenuItems);

        otherMenuView.setAdapter(otherMenuAdapter);
        otherMenuAdapter.setListener(this);

	}

	/**
	 * Picks parallel icon and title arrays. US accounts use the advisor arrays and other accounts
	 * the trade arrays, and a broker account type of "1" switches either to its Alt variant. The
	 * loop walks iconIds, so titleIds needs at least as many entries.
	 */
	private void buildTradeMenus() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,4,LinearLayoutManager.VERTICAL,false);

		//设置一个布局管理器
		tradeMenuView.setLayoutManager(gridLayoutManager);

		tradeMenuItems.clear();
		TradeMenuAdapter.TradeMenuItem item = null;
		int[] iconIds = TradeDisplayUtils.tradeMenuIconIds;
		int[] titleIds  = TradeDisplayUtils.tradeMenuTitleIds;
		if(AppSession.getInstance().isUsAccount()){

			// TextUtils.equals treats a null type as not equal to "1", so a missing type gets the
			// non-Alt arrays.
			if(TextUtils.equals("1", AppSession.getInstance().getBrokerAccount(false).getType())){
				iconIds = TradeDisplayUtils.advisorMenuIconIdsAlt;
				titleIds  = TradeDisplayUtils.advisorMenuTitleIdsAlt;
			}else {
				iconIds = TradeDisplayUtils.advisorMenuIconIds;
				titleIds  = TradeDisplayUtils.advisorMenuTitleIds;
			}

		}else{
			if(TextUtils.equals("1", AppSession.getInstance().getBrokerAccount(false).getType())){
				iconIds = TradeDisplayUtils.tradeMenuIconIdsAlt;
				titleIds  = TradeDisplayUtils.tradeMenuTitleIdsAlt;
			}
		}

		for (int i = 0; i < iconIds.length; i++) {
			item = new TradeMenuAdapter.TradeMenuItem();
			item.setIcon(iconIds[i]);
			item.setTitle(activity.getString(titleIds[i]));
			tradeMenuItems.add(item);
		}


		tradeMenuAdapter = new TradeMenuAdapter(activity,tradeMenuItems);
		tradeMenuAdapter.setListener(this);
		tradeMenuView.setAdapter(tradeMenuAdapter);

	}


	/**
	 * Each RecyclerView is looked up before its build method runs, because the build methods set
	 * the layout manager and adapter on those fields.
	 */
	private void initViews() {

		tradeMenuView = contentView.findViewById(R.id.rv_trademenu);
		buildTradeMenus();

		contentView.findViewById(R.id.rl_deposit_stock).setOnClickListener(this);
		contentView.findViewById(R.id.rl_deout_stock).setOnClickListener(this);
		contentView.findViewById(R.id.rl_account_flow).setOnClickListener(this);
		contentView.findViewById(R.id.rl_bills_stock).setOnClickListener(this);

		//forex
		contentView.findViewById(R.id.rl_currency_exchange).setOnClickListener(this);
		// INVISIBLE keeps the button's space in the layout, unlike GONE, so the other buttons keep
		// their positions for US accounts.
		if(AppSession.getInstance().isUsAccount()){
			contentView.findViewById(R.id.rl_currency_exchange).setVisibility(View.INVISIBLE);
		}else{
			contentView.findViewById(R.id.rl_currency_exchange).setVisibility(View.VISIBLE);
		}


		otherMenuView = contentView.findViewById(R.id.rv_othermenu);
		buildOtherMenus();

	}



	public String getString(int resourceId) {
		return activity.getString(resourceId);
	}

	/**
	 * Adds skin=black only when the current skin id equals this constant and the URL has no skin
	 * parameter yet. For example, "/bill" becomes "/bill?skin=black" and "/bill?id=2" becomes
	 * "/bill?id=2&skin=black". Null, or a URL that already contains "skin=", comes back unchanged.
	 */
	public String appendSkinParam(String logUrl) {
		if (AppSession.currentSkinId == 95534 && logUrl != null ) {
			if (!logUrl.contains("skin=")) {
				if (logUrl.contains("?")) {
					logUrl += "&skin=black";
				} else {
					logUrl += "?skin=black";
				}
			}
		}
		return logUrl;
	}

	/**
	 * A fixed label, passed as the first argument of every event report in this popup.
	 */
	public String getAccountName(){
		return "港美股实盘";
	}


	public interface OnAccountUpdateListener {
		void onAccountUpdate();
	}


	/**
	 * Closes the window first, then restores full opacity and clears the dim flag that the
	 * constructor set.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		final WindowManager.LayoutParams lp = activity
				.getWindow().getAttributes();
		lp.alpha = 1.0f;
		activity.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * Sends areaType 1 and isTradeSimulation false as serializable extras; the query menu sends
	 * the same pair to TradeMoreActivity.
	 */
	public void openBuySellOrder() {
		Intent intent = new Intent(activity,
				BuySellOrder2018Activity.class);
		Bundle bundle = new Bundle();
		Integer areaType  = new Integer(1);
		bundle.putSerializable("isTradeSimulation", new Boolean(false));
		bundle.putSerializable("areaType", areaType);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	@Override
    public void onClick(View v) {
		// Dispatches on view id. initViews registers this listener on the deposit, withdraw,
		// account flow, bills and currency exchange buttons.
		switch (v.getId()) {
			case R.id.rl_sell_stock:
				EventReporter.reportBatch(getAccountName(), null, EventReporter.getResourceString(activity, R.string.log_sell));
				openBuySellOrder();
				dismiss();
				break;
			case R.id.rl_cancel_stock:
				EventReporter.reportBatch(getAccountName(), null, EventReporter.getResourceString(activity, R.string.log_cancel_order));
				PageRouter.openBuySellOrder2018(activity);
				dismiss();
				break;


			case R.id.rl_deposit_stock:
				EventReporter.reportBatch(getAccountName(), null, "入金");
				PageRouter.openDepositRegion(activity);
				dismiss();
				break;
			case R.id.rl_deout_stock:
				EventReporter.reportBatch(getAccountName(), null, EventReporter.getResourceString(activity, R.string.str_out_money));
				PageRouter.openWithdrawOrInOut(activity);
				dismiss();
				break;

			case R.id.rl_account_flow:
				Intent hkIntent = new Intent(activity,HKMyAccountDetailsActivity.class);
				activity.startActivity(hkIntent);
				dismiss();
				break;
			case R.id.rl_bills_stock:
				// The bills page needs GlobalState.userAgent, which is passed with the skin
				// adjustment as the url extra. When it is null, a network-check toast appears and
				// the popup stays open.
				if (GlobalState.userAgent != null) {
					EventReporter.reportBatch(getAccountName(), null, getString(R.string.str_stock_bill));
					Intent intent = new Intent(activity, GuessMarketActivity.class);
					intent.putExtra("url", appendSkinParam(GlobalState.userAgent));
					activity.startActivity(intent);
					dismiss();
				} else {
					Toast.makeText(activity, activity.getString(R.string.str_check_network_tips), Toast.LENGTH_SHORT).show();
				}
				break;

			case R.id.rl_currency_exchange:
				Intent intent = new Intent(activity, CurrencyExchangeActivity.class);
				activity.startActivity(intent);
				dismiss();
				break;


			default:
				break;
		}

    }

	@Override
	public void showAsDropDown(View anchor) {


		// From API 24 the height is set to the space below the anchor: screen height in pixels
		// minus the anchor's visible bottom edge. For example, 1920 − 300 = 1620 for an anchor
		// ending at y 300. Older versions keep the WRAP_CONTENT height.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Rect rect = new Rect();
			anchor.getGlobalVisibleRect(rect);
			int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
			setHeight(h);
		}

		super.showAsDropDown(anchor);

	}

	/**
	 * menuId is the icon drawable id of the tapped cell, so each branch matches an icon from the
	 * TradeDisplayUtils arrays, and an unmatched id does nothing. The buy icon, the
	 * conditional-order image and the conditional icon all open the trade page.
	 */
	@Override
	public void onTradeMenuClick(int menuId) {

		if(menuId == R.drawable.jc_icon_buy){//买入
			EventReporter.reportBatch(getAccountName(), null, "交易");
			PageRouter.openTrade(activity);
			dismiss();
		}else if(menuId == R.drawable.jc_img_conditional_order){//条件交易
			EventReporter.reportBatch(getAccountName(), null, "条件交易");
			PageRouter.openTrade(activity);
			dismiss();
		}else if(menuId==R.drawable.jc_icon_edit){
			EventReporter.reportBatch(getAccountName(), null, EventReporter.getResourceString(activity, R.string.log_cancel_order));
			PageRouter.openBuySellOrder2018(activity);
			dismiss();
		}else if(menuId==R.drawable.jc_icon_query){
			Integer areaType  = new Integer(1);
			EventReporter.reportBatch(getAccountName(), null, EventReporter.getResourceString(activity, R.string.log_query));
			Intent mintent = new Intent(activity, TradeMoreActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("isTradeSimulation", new Boolean(false));
			bundle.putSerializable("areaType", areaType);
			mintent.putExtras(bundle);
			activity.startActivity(mintent);
			dismiss();
		}else if(menuId==R.drawable.jc_img_short){
			EventReporter.reportBatch(getAccountName(), null, "申请券源");
			PageRouter.openShortSelling(activity, null);
			dismiss();
		}else if(menuId==R.drawable.jc_img_robo_advisor){
			EventReporter.reportBatch(getAccountName(), null, "智能投顾");
			PageRouter.openMiningBasePage(activity);
			dismiss();
		}else if(menuId==R.drawable.jc_icon_ipo){
			EventReporter.reportBatch(getAccountName(), null, "新股认购");
			PageRouter.openIpoListDefault(activity);
			dismiss();
		}else if(menuId==R.drawable.jc_icon_conditional){
			EventReporter.reportBatch(getAccountName(), null, "条件交易");
			PageRouter.openTrade(activity);
			dismiss();
		}else if(menuId==R.drawable.jc_img_money_fund){
			EventReporter.reportBatch(getAccountName(), null, "货币基金");
			// This branch opens the money fund page without calling dismiss, so the popup and the
			// dimming stay in place.
			PageRouter.openMoneyFund(activity,null,true);
		}
	}

    /**
     * Branches on the icon ids added in buildOtherMenus. Forget password and fingerprint open
     * their pages without reporting an event. Account update hands off to accountUpdateListener
     * without dismissing the popup.
     */
    @Override
    public void onOtherMenuClick(int menuId) {

				if(menuId==R.drawable.jc_icon_transfer){
					EventReporter.reportBatch(getAccountName(), null, EventReporter.getResourceString(activity, R.string.str_stocktransfer));
					PageRouter.openTransferPage(activity);
					dismiss();
				}else if(menuId == R.drawable.jc_icon_lock ){
					EventReporter.reportBatch(getAccountName(), null, "修改密码");
					Intent intent = new Intent(activity,
							InputCapitalAccountActivity.class);
					activity.startActivity(intent);
					dismiss();
				}else if(menuId == R.drawable.jc_icon_lock_blue ){
					PageRouter.openPhoneWebPage(activity,
                            AppSession.getInstance().getUser().getMobilePhoneNumber(), AppSession.getInstance().getUser().getAreaCountryCode());
                    dismiss();
				}else if(menuId == R.drawable.jc_icon_account_update){
                    if(accountUpdateListener!=null){
                        accountUpdateListener.onAccountUpdate();
                    }

				}else if(menuId == R.drawable.jc_icon_fingerprint_orange){
				    Intent intent = new Intent(activity, FingerprintSettingActivity.class);
				    activity.startActivity(intent);
					dismiss();
				}else if(menuId == R.drawable.jc_icon_modify_profile){
					EventReporter.reportBatch(getAccountName(), null, "资料修改");
					PageRouter.openAccountDetailPage(activity);
					dismiss();
				}else if(menuId == R.drawable.jc_icon_supplementary_material){
					EventReporter.reportBatch(getAccountName(), null, "补充资料");
					PageRouter.openSupplementIndexPage(activity);
					dismiss();
				}else if(menuId == R.drawable.jc_icon_check_ca){
                    EventReporter.reportBatch(getAccountName(), null, "CA认证");
                    Intent intent = new Intent(activity, IdentityAuthenticationActivity.class);
                    activity.startActivity(intent);
                    dismiss();
                }

    }

}
