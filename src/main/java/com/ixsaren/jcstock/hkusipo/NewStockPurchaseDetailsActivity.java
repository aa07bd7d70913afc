/*
 * Shows a confirmation page for subscribing to a Hong Kong new stock offer, or for changing an
 * existing subscription, and submits the order. onCreate reads the offer or existing order from
 * the intent; loadData then requests the broker account balance and the coupon list, plus the
 * offer list when only the existing order is known. Responses arrive in onSuccess, which fills the
 * header, the tier list and the coupon line. Picking a tier in the adapter runs validateAndSubmit,
 * which checks funds and leads through an optional placing agreement page, a confirmation dialog
 * and trade authentication to submitOrder. The chosen payment type, tier index and coupon index
 * are shared by all of these steps and must be set before submitOrder runs.
 */
package com.ixsaren.jcstock.hkusipo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.AmountListAdapter;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.IPO.HKNewStockCountInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockCouponInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.event.ActivityFinishEvent;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class NewStockPurchaseDetailsActivity extends JCFragmentActivity implements OnClickListener,  CouponDialog.CouponSelectListener{

	private BrokerAccount brokerAccount;
	/**
	 * Offer being subscribed to; its count list holds the tiers that selectedCountIndex indexes
	 * into, and it may be replaced by onBuyListReceived when only hitInfo was passed in.
	 */
	private NewStockBuyInfo buyInfo;
	/**
	 * Existing order being changed, read from the intent only in change-order mode; when set, its
	 * order sequence, quantity, type and cash part take priority over those in buyInfo.
	 */
	private NewStockHitInfo hitInfo;
	private BrokerAccountInfo accountInfo;
	private AmountListAdapter amountAdapter = null;
	/**
	 * 改单标识
	 */
	private boolean isChangeOrder;
	/**
	 * 认购类型标识
	 * 1.融资认购
	 * 2.现金认购（默认）
	 */
	private int paymentType = 2;
	private ImageButton backButton;
	private TextView titleText;
	JcDecimalFormat decimalFormat  = new JcDecimalFormat("0.00");
	private ListView amountList;
	private RelativeLayout contentView;
	private Dialog dialog = null;
	
	private TextView changeOrderView;
	private TextView accountView;
	private TextView percentView;
	private LinearLayout marginView;
	private TextView purchaseAccountView;
	private TextView purchaseTypeView;
	private View cashOption;
	private View marginOption;
	private ImageView cashCheck;
	private ImageView marginCheck;
	/**
	 * Withdrawable amount from the last account response, 0 when the response has none; a total
	 * above it stops validateAndSubmit.
	 */
	private double withdrawQuota;
	/**
	 * Available fund shown on the page and given to the adapter, recomputed by selectPaymentType;
	 * in change-order mode it also includes the amount of the order being changed.
	 */
	private double availableFund;
	
	private View confirmButton;
	
	/**
	 * 公告模板
	 */
	private View tipsView;
	private TextView tipText;
	private ConfirmDialog2 noticeDialog;
	/**
	 * 认购协议确认弹窗
	 */
	private ConfirmDialog2 protocolDialog;

	/**
	 * 挂单协议
	 */
	private String placingAgreement;


	/**
	 * 认购金额
	 */
	private Double inputAmount = null;
	/**
	 * 选择的档位
	 */
	private int selectedCountIndex = -1;
	/**
	 * Passed to the confirmation dialog; validateAndSubmit sets it to true only on the path that
	 * returns before any dialog opens, and clears it before the placing agreement page.
	 */
	boolean insufficientFunds = false;
	private TextView stockNameView;
	private TextView updateTimeView;

	private Handler handler = new Handler();

	private Handler noticeHandler;
	private Runnable marqueeTask;
	
	private LinearLayout couponView;
	private TextView couponText;
	/**
	 * Coupons from the coupon list response, kept in server order so selectedCouponIndex can index
	 * into them; null until that response arrives.
	 */
	private List<NewStockCouponInfo> coupons;
	/**
	 * Index into coupons of the chosen coupon; null when none was preselected and -1 when the user
	 * chose not to use one, both of which canUseCoupon treats as no coupon.
	 */
	private Integer selectedCouponIndex;

	/**
	 * Reads the intent extras, finishes when there is no broker account or neither an offer nor an
	 * existing order, then builds the views before loadData, because loadData writes to views that
	 * initViews creates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Defaults to the field's initial false, so the page is a new subscription unless the
		// caller asks for a change.
		isChangeOrder = getIntent().getBooleanExtra("isChangeOrder", isChangeOrder);
		if (isChangeOrder) {
			buyInfo = (NewStockBuyInfo) getIntent().getSerializableExtra("info");
			hitInfo = (NewStockHitInfo) getIntent().getSerializableExtra("hitInfo");
		} else {
			buyInfo = (NewStockBuyInfo) getIntent().getSerializableExtra("info");
		}

		placingAgreement = getIntent().getStringExtra("hkPlacingAgreement");

		brokerAccount = AppSession.getInstance().getBrokerAccount(false);

		if (brokerAccount == null ||
				(buyInfo == null && hitInfo == null)) {
			this.finish();
		}

		setContentView(R.layout.activity_new_stock_purchase_details);
		initViews();
		loadData();
	}

	@Override
	public String getTitleText() {
		return "港美股实盘-港股认购确认页";
	}

	@Override
	protected boolean isCountDownEnabled() {
		return true;
	}

	/**
	 * Routes successful responses by message code, and for the remaining codes by request URL; the
	 * two URL cases match the paths requested in loadData.
	 */
	@Override
	public void onSuccess(TMessage msg) {
		switch (msg.what) {
		// The account response is cast to BrokerAccountInfo and replaces the loading view before
		// the fund figures are refreshed.
		case 44:// 账户信息
			LoadingViewManager.getInstance().hideLoading(contentView);
			BrokerAccountInfo accountInfo = (BrokerAccountInfo) msg.obj;
			onAccountInfoLoaded(accountInfo);
			break;

		// A successful order shows a toast that depends on the mode, requests the stock's option
		// parameters, posts an ActivityFinishEvent on the event bus, opens the follow-up page and
		// finishes this one.
		case 334:
			if (isChangeOrder) {
				Toast.makeText(getApplicationContext(), getString(R.string.str_submit_change_order_success), Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getApplicationContext(), getString(R.string.str_operation_successful), Toast.LENGTH_LONG).show();
			}

			loadStockOptions();
			EventBus.getDefault().post(new ActivityFinishEvent());

          // A changed order goes to the IPO list via the page router; a new subscription opens the
          // new stock purchase page instead.
          if(isChangeOrder){
			  PageRouter.openIpoListIfAllowed(this, 2);
		  }else{
			  Intent it = new Intent(NewStockPurchaseDetailsActivity.this, NewStockPurchaseActivity.class);
			  startActivity(it);
		  }

			finish();
			break;

		default:
			switch (msg.url) {
			case "/exchange/getHKNewStockNewList":
				NewStockToBuy ns = (NewStockToBuy) msg.obj;
				onBuyListReceived(ns);
				break;
			case "/coupon/couponList":
				NewStockCouponInfo[] couponInfos = (NewStockCouponInfo[]) msg.obj;
				onCouponsLoaded(couponInfos);
				break;
			}
			break;
		}
	}


	/**
	 * Handles the offer list requested when only the existing order was passed in: shows a network
	 * error toast for an empty or missing list, otherwise takes the first offer with the same code
	 * that is not a placing offer, redraws the header and requests the account balance.
	 */
	private void onBuyListReceived(NewStockToBuy stockToBuy) {
        if(stockToBuy == null || stockToBuy.getUsableBuyList() ==null || stockToBuy.getUsableBuyList().size() == 0){
                Toast.makeText(NewStockPurchaseDetailsActivity.this,getString(R.string.str_network_error_click_tips), Toast.LENGTH_SHORT).show();
        } else{
                for(NewStockBuyInfo buyInfo2:stockToBuy.getUsableBuyList()){
                        if(StringUtils.isSameCode(buyInfo2.getCode(), hitInfo
						        .getCode()) &&
                                (buyInfo2.getIsPlacing()== null || buyInfo2.getIsPlacing() == 0)) {
                                buyInfo = buyInfo2;
                                break;
                        }
                }
                refreshStockInfo();
                BrokerRequestService.getInstance(this).queryMarginBalance(this,
					        AppSession.getInstance().getBrokerAccount(false),
					        AppSession.getInstance().getTradeUriForMode(false));
        }
	}
	 /**
	  * Returns "- -" for null or empty text so the header never shows a blank name or code.
	  */
	 String nameOrDash(String value) {
		if (TextUtils.isEmpty(value)) {
			return "- -";
		}
		return value;
	}

	 /**
	  * Returns "- -" for a null amount; otherwise the amount is formatted by AppUtils with the
	  * given symbol.
	  */
	 String formatMoney(Double value, String symbol) {
		if (value == null) {
			return "- -";
		}
		return AppUtils.formatDoubleMarketTwo(value, symbol);
	}

	/**
	 * Margin subscription is offered only when the financing rate is above zero and the financing
	 * times value is neither empty nor "0"; a null rate counts as unavailable.
	 */
	private boolean isFinancingAvailable() {
		return buyInfo.getFinancialRate() != null && buyInfo.getFinancialRate() > 0
				&& !TextUtils.isEmpty(buyInfo.getFinancialTimes())
				&& !TextUtils.equals(buyInfo.getFinancialTimes(), "0");
	}
	/**
	 * Hides the default loading first; an order failure shows a long toast, an account failure
	 * swaps in the error view whose retry is set up in loadData, and any other failure shows a
	 * short toast.
	 */
	@Override
	public void handleErrorMessage(TMessage msg) {
		super.dismissLoadingOnDestroy();
		switch (msg.what) {
		case 334:
			showToast(msg.getErrorMessage(), 1);
			break;
		case 44:
			LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
			break;
		default:
			showToast(msg.getErrorMessage(), 0);
			break;
		}
	}
	 /**
	  * Keeps at most the last four characters, so "12345678" gives "5678" and "12" stays "12";
	  * null or empty gives "".
	  */
	 String lastFourDigits(String value) {
		if (value == null || value.length() == 0) {
			return "";
		}
		if (value.length() <= 4) {
			return value;
		}
		return value.substring(value.length() - 4);
	}

	/**
	 * The rate is multiplied by 100 before formatting to two places, so 0.9 is shown as 90 with a
	 * percent sign.
	 */
	String formatFinancialRate() {
		if (buyInfo.getFinancialRate() == null) {
			return "- -";
		}
		return AppUtils.formatDoubleByCode(buyInfo.getFinancialRate() * 100, 2) + "%";
	}

	/**
	 * Request code 1 is the placing agreement page opened by validateAndSubmit; only an OK result
	 * moves on to the confirmation dialog, so backing out of the agreement stops the purchase.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case 1:   //挂单协议
				showProtocolDialog();
				break;
		}

	}

	/**
	 * 校验认购金额并弹出确认
	 */
	private void validateAndSubmit() {
		// Needs a tier and an amount from the adapter. It computes the total cost, stops silently
		// when the total exceeds the available or withdrawable funds, and then opens the agreement
		// page for placing offers or the confirmation dialog directly.
		if (selectedCountIndex == -1 || inputAmount == null) {
			Toast.makeText(this, getString(R.string.str_purchase_type_amount_hint),Toast.LENGTH_SHORT).show();
			return;
		}
		EventReporter.reportBatch(getTitleText(), getValueText(), "认购股数档位列表");
		//计算金额  有效性校验
		Double stockFee = buyInfo.getCountList().get(selectedCountIndex).getFigure();
		// Cash: with a tier figure of 5000 and an adapter amount of 50 the total is 5050.
		double totalFee = 0;
		if (paymentType == 2) {
			totalFee = stockFee + inputAmount;
		} else if (paymentType == 1) {
			// Margin uses the offer's financing rate and falls back to 0.9, so only the share 1 -
			// r of the tier figure is paid in cash.
			double r = 0.9;
			if(buyInfo.getFinancialRate() != null){
				r=buyInfo.getFinancialRate();
			}
			// Interest is added only for non-placing offers that give a tier interest; for
			// example, interest "12.5", figure 5000, rate 0.9 and amount 50 give 12.5 + 500 + 50 =
			// 562.5.
			if ((buyInfo.getIsPlacing() == null || buyInfo.getIsPlacing() == 0)
						&& !StringUtils.isEmpty(buyInfo.getCountList().get(selectedCountIndex).getIpoInterest())) {
					totalFee = Double.valueOf(buyInfo.getCountList().get(selectedCountIndex).getIpoInterest());
			}
			totalFee += stockFee * (1 - r) + inputAmount;
		}
		if (totalFee > availableFund) {
			 return;
		}
		// A margin order on a non-placing offer also stops when the tier's share count reaches the
		// offer's maximum apply amount.
		if(paymentType==1 && !isPlacingOrder() && buyInfo.getCountList().get(selectedCountIndex).getAmount() >= buyInfo.getMax_apply_amount()){
			return;
		}
		if (totalFee > withdrawQuota) {
			// 可提资金不足
			insufficientFunds = true;
			return;
		}

		// Placing offers open the agreement page with the agreement text from the intent and the
		// market "HK"; its OK result comes back through onActivityResult.
		if (buyInfo.getIsPlacing() != null && buyInfo.getIsPlacing() == 1) {
			insufficientFunds = false;
			Intent i = new Intent();
			i.putExtra("protocol", placingAgreement);
			i.putExtra("market", "HK");
			i.setClass(NewStockPurchaseDetailsActivity.this, NewStockProtocolAllActivity.class);
			startActivityForResult(i, 1);
		} else {
			showProtocolDialog();
		}
	}

	/**
	 * Does nothing without notice content. It turns the ellipsize off and posts the marquee task
	 * after 3000 ms, reusing one handler and one task; each call posts that task again.
	 */
	private void scheduleNoticeMarquee() {
		if (buyInfo == null || buyInfo.getNoticeContent() == null) {
			return;
		}
		if (noticeHandler == null) {
			noticeHandler = new Handler();
		}
		if (marqueeTask == null) {
			marqueeTask = () -> startMarquee();
		}
		tipText.setEllipsize(null);
		noticeHandler.postDelayed(marqueeTask, 3000);
	}

	private void startMarquee() {
		tipText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
	}

	/**
	 * Stores true under the same key that refreshStockInfo checks (MD5 of the text, user id and
	 * stock code), so this notice stays hidden on later visits, then closes the reminder dialog.
	 */
	private void hideTipsAndSave(View v) {
		PreferenceUtils.putNoticeValue(this,
				Md5Util.stringMd5(tipText.getText().toString()) + "_" + AppSession.getInstance().getUserId() + "_" + buyInfo.getCode(),
				true);
		if (noticeDialog != null) {
			noticeDialog.close();
		}
	}

	/**
	 * Opens the full notice in a reminder dialog whose button saves the notice as read; empty
	 * notice text opens nothing.
	 */
	private void showNoticeDialog() {
		if (StringUtils.isEmpty(tipText.getText().toString())) {
			return;
		}
		noticeDialog = DialogHelper.createReminderDialog(this, tipText.getText().toString(), v -> hideTipsAndSave(v));
	}

	/**
	 * Opens the confirmation dialog with the payment type, the funds flag, the offer, the tier and
	 * the coupon only if canUseCoupon allows it; its confirm action runs onPurchaseClick.
	 */
	private void showProtocolDialog() {
		NewStockCouponInfo couponInfo = null;
		if (canUseCoupon()) {
			couponInfo = coupons.get(selectedCouponIndex);
		}
		boolean isMarginRequired = paymentType == 1;
		protocolDialog = DialogHelper.createHkStockPurchaseDialog(this, isMarginRequired, insufficientFunds,
				                                             buyInfo, selectedCountIndex, couponInfo, v -> onPurchaseClick(v));
	}

	/**
	 * 展示IPO吐司
	 * @param msg
	 * @param type 0：短， 1：长
	 */
	private void showToast(String msg, int type) {
		// Empty or null messages are skipped, so errors without text show nothing.
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		Toast.makeText(this, msg, type == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}

	/**
	 * An account counts as margin only when its type is exactly "1"; no account means cash.
	 */
	private boolean isMarginAccount() {
		if (brokerAccount == null) {
			return false;
		}
		return brokerAccount.getType() != null && TextUtils.equals(brokerAccount.getType(), "1");
	}

	/**
	 * True only when the offer exists and its placing flag equals 1; null counts as not placing.
	 */
	private boolean isPlacingOrder() {
		return buyInfo != null && buyInfo.getIsPlacing() != null && buyInfo.getIsPlacing() == 1;
	}

	/**
	 * Updates the check marks and the visibility of the margin and coupon rows, stores the type,
	 * recomputes the available fund and pushes it and the type into the adapter so tiers redraw.
	 * Before the account response arrives the fund is 0.
	 */
	private void selectPaymentType(int payType) {
		// 选中方式
		if (payType == 2) {
			cashCheck.setImageResource(ResourceUtils.getDrawableRes(R.drawable.open_account_point_checked));
			marginCheck.setImageResource(ResourceUtils.getDrawableRes(R.drawable.open_account_point));
			marginView.setVisibility(View.GONE);
			couponView.setVisibility(View.GONE);
		} else if (payType == 1) {
			marginCheck.setImageResource(ResourceUtils.getDrawableRes(R.drawable.open_account_point_checked));
			cashCheck.setImageResource(ResourceUtils.getDrawableRes(R.drawable.open_account_point));
			marginView.setVisibility(View.VISIBLE);
			if (isPlacingOrder()) {
				couponView.setVisibility(View.GONE);
			} else {
				couponView.setVisibility(View.VISIBLE);
			}
		}
		paymentType = payType;

		// For non-placing offers the fund row gets its label; in cash mode the amount is set to "-
		// -" until it is overwritten below.
		if (buyInfo.getIsPlacing() == null || buyInfo.getIsPlacing() != 1) {
			if (payType == 2) {
				purchaseTypeView.setText(getString(R.string.str_money_available));
				purchaseAccountView.setText(formatMoney(null, null) + getString(R.string.str_HK_dollar));
			} else if (payType == 1) {
				purchaseTypeView.setText(getString(R.string.str_money_available));
			}
		}

		Double availMoney = null;

		// No account data or no available fund gives 0; otherwise a null value is already
		// excluded, and nonNullFund turns any null into 0.
		if (accountInfo == null || accountInfo.getAvailablefund() == null ) {
			this.availableFund = 0;
		} else {
			availMoney = nonNullFund( accountInfo.getAvailablefund());
			availableFund = availMoney;
			// When changing an order, the existing order's cash part is added back, or failing
			// that the estimated IPO cost of the offer when it has a jkamt value.
			if (isChangeOrder) {
				if (hitInfo != null && hitInfo.getCashPart() !=null) {
					availableFund = availableFund + hitInfo.getCashPart();
				} else if (buyInfo.getJkamt() != null) {
					availableFund = availableFund + Double.valueOf(TradeDisplayUtils.getEstimatedIpoCost(buyInfo));
				}
			}
		}
		// Only the displayed amount is clamped, so -200 is shown as 0 while the adapter still
		// receives -200.
		if (availMoney != null) {
			availMoney = availableFund < 0 ? 00 : availableFund;
		}
		purchaseAccountView.setText(formatMoney(availMoney, null) + getString(R.string.str_HK_dollar_1));
		amountAdapter.setAvailableFunds(availableFund);
		amountAdapter.setSubscriptionMode(paymentType);
		amountAdapter.notifyDataSetChanged();
	}
	/**
	 * Inflates the list header, applies the skin, binds the header views and their click handlers,
	 * and also binds the notice views, which are looked up in the activity layout rather than in
	 * the header.
	 */
	private View initAmountListAdapterHeadView() {
		View head = View.inflate(this, R.layout.item_new_stock_detail_head, null);
		SkinManager.getInstance().injectSkin(head);
		stockNameView = (TextView) head.findViewById(R.id.tv_stock_name);
		updateTimeView = (TextView) head.findViewById(R.id.tv_update_time);
		accountView = (TextView) head.findViewById(R.id.tv_max_amount);
		percentView = (TextView) head.findViewById(R.id.tv_percent);
		marginView = (LinearLayout) head.findViewById(R.id.ll_margin_view);
		purchaseAccountView = (TextView) head.findViewById(R.id.tv_purchase_account);
		purchaseTypeView = (TextView) head.findViewById(R.id.tv_purchase_type_name);
		cashOption = head.findViewById(R.id.ll_cash);
		marginOption = head.findViewById(R.id.ll_margin);
		cashCheck = (ImageView) head.findViewById(R.id.iv_cash);
		marginCheck = (ImageView) head.findViewById(R.id.iv_margin);

		couponView = head.findViewById(R.id.ll_coupon_view);
		couponText = head.findViewById(R.id.tv_coupon);
		couponText.setOnClickListener(this);

		head.findViewById(R.id.tv_purchase_instructions).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it  = new Intent(NewStockPurchaseDetailsActivity.this, BrowserActivity.class);
				Bundle bundle = new Bundle();
				String url = ApiUrls.getWechatSharePageUrl();
				bundle.putString("url", url );
				bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
				it.putExtras(bundle);
				startActivity(it);
			}
		});

		cashOption.setOnClickListener(this);
		marginOption.setOnClickListener(this);
		// The change-order row exists only in change-order mode, so changeOrderView stays null
		// otherwise and is written only in that mode.
		if (isChangeOrder) {
			head.findViewById(R.id.ll_changeorder_view).setVisibility(View.VISIBLE);
			changeOrderView = (TextView) head.findViewById(R.id.tv_change_order);
		}
		tipsView = findViewById(R.id.view_tips);
		tipText = (TextView) findViewById(R.id.tv_tip);
		tipText.setOnClickListener(this);
		findViewById(R.id.tv_detail).setOnClickListener(this);
		findViewById(R.id.iv_tips_close).setOnClickListener(this);
		return head;
	}

		/**
		 * Shows the offer and picks the default payment type when the offer is already known,
		 * wires the tier listener and the retry handler, then starts the account, offer list and
		 * coupon requests; the responses arrive later through onSuccess.
		 */
		private void loadData() {
		if (buyInfo != null) {
			refreshStockInfo();
			// With financing available, margin is the default only for a placing offer on a margin
			// account; every other case starts as cash.
			if (isFinancingAvailable()) {
				marginOption.setVisibility(View.VISIBLE);
				if(isPlacingOrder() && isMarginAccount()){
						paymentType = 1;
				} else {
					paymentType = 2;
				}
			} else {
				purchaseTypeView.setText(getString(R.string.str_money_available));
				marginOption.setVisibility(View.GONE);
				paymentType = 2;
			}
			selectPaymentType(paymentType);
		}
			// A tier tap records the tier index and amount and validates straight away, so a tap
			// is the step that starts a purchase.
			amountAdapter.setAmountListener(new AmountListAdapter.OnAmountClickListener() {
				@Override
				public void onAmountClick(int amountIndex, double inputAmount) {
					selectedCountIndex = amountIndex;
					NewStockPurchaseDetailsActivity.this.inputAmount = inputAmount;

					validateAndSubmit();

				}
			});

			// Retry shows the loading state and repeats only the account balance request, which is
			// the request whose failure shows the error view.
			LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(-1, -1))
					.setRetryListener(new BaseLoadingView.OnRetryListener() {
				@Override
				public void onRetry() {
					LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
					BrokerRequestService.getInstance(NewStockPurchaseDetailsActivity.this).queryMarginBalance(
							NewStockPurchaseDetailsActivity.this,
							AppSession.getInstance().getBrokerAccount(false),
							AppSession.getInstance().getTradeUriForMode(false)
									);
				}
			});
		// The coupon query is keyed by user id and the stock code, taken from the offer when known
		// and otherwise from the existing order.
		NewStockCouponInfo queryParam = new NewStockCouponInfo();
		queryParam.setUser_id(AppSession.getInstance().getUserId());
		if(buyInfo != null){
			BrokerRequestService.getInstance(this).queryMarginBalance(this,AppSession.getInstance().getBrokerAccount(false),
					AppSession.getInstance().getTradeUriForMode(false));

			queryParam.setCode(buyInfo.getCode());
		} else {
			// Without an offer, the offer list is fetched first; its handler then loads the
			// account, so the account request is not sent here.
			BrokerLoginInfo loginInfo = new BrokerLoginInfo();
			loginInfo.setLogin(AppSession.getInstance().getBrokerAccount(false));
			UserService.getInstance(this).postTypedWithSignature(loginInfo, NewStockToBuy.class, this,"/exchange/getHKNewStockNewList");
			queryParam.setCode(hitInfo.getCode());
		}
			// Type 1 is added to the coupon query only in change-order mode.
			if(isChangeOrder){
				queryParam.setType(1);
			}
			UserService.getInstance(this).getWithParam(queryParam, NewStockCouponInfo[].class, this, "/coupon/couponList");

	}



	/**
	 * Binds the title bar, the tier list and the deposit button; the adapter must exist before the
	 * header is added, and the header views must exist before loadData runs.
	 */
	private void initViews() {

		backButton = (ImageButton) findViewById(R.id.ib_back);
		backButton.setOnClickListener(this);

		titleText = ((TextView) findViewById(R.id.tv_title));
		titleText.setText(getString(R.string.str_new_stock_purchase));
		contentView = (RelativeLayout) findViewById(R.id.content_view);

		amountAdapter = new AmountListAdapter(this);
		amountList = (ListView) findViewById(R.id.lv_purchase_amount);
		// The header is added before any adapter is set, which ListView needs for addHeaderView to
		// apply.
		amountList.addHeaderView(initAmountListAdapterHeadView());

		confirmButton = findViewById(R.id.btn_ok);
		confirmButton.setOnClickListener(this);

	}
	/**
	 * In change-order mode, hides both check marks and the option not in use and removes its click
	 * listener, so the payment type cannot be switched.
	 */
	void updatePaymentOptions(int paymentType) {
		cashCheck.setVisibility(View.GONE);
		marginCheck.setVisibility(View.GONE);
		if (paymentType == 1) {
			cashOption.setOnClickListener(null);
			cashOption.setVisibility(View.GONE);
		} else {
			marginOption.setOnClickListener(null);
			marginOption.setVisibility(View.GONE);
		}
	}

	/**
	 * Requests option parameters for the ordered stock with option type "1"; it is called after a
	 * successful order.
	 */
	private void loadStockOptions() {
		StockParameter param = new StockParameter();
		param.setCode(buyInfo.getCode());
		param.setExchange(buyInfo.getExchange());
		param.setOptionType("1");
		StockRequestFactory.getInstance(this).requestStockParameter(this, param
				);
	}

	/**
	 * Turns a null amount into 0.0 so fund sums never meet a null.
	 */
	Double nonNullFund(Double value) {
		if (value == null) {
			return 00.0;
		}
		return value;
	}
	/**
	 * Stores the account data, shows the deposit button only when net assets are zero or below,
	 * stores the withdrawable amount and reapplies the payment type; null data changes nothing.
	 */
	private void onAccountInfoLoaded(BrokerAccountInfo accountInfo) {
		if (accountInfo == null) {
			return;
		}
		this.accountInfo = accountInfo;

		// Null net assets hide the deposit button.
		if (this.accountInfo.getNetAssets()  != null && this.accountInfo.getNetAssets() <= 0) {
			confirmButton.setVisibility(View.VISIBLE);
		} else {
			confirmButton.setVisibility(View.GONE);
		}

		if (this.accountInfo.getWithdrawQuota() != null) {
			withdrawQuota = this.accountInfo.getWithdrawQuota();
		} else {
			withdrawQuota = 00;
		}

		// When changing an order, the tier that matches the existing quantity is preselected and
		// the payment type follows the existing order: any non-null type other than "2" means
		// margin, while null or "2" means cash.
		if (isChangeOrder) {
			if (hitInfo != null) {
				amountAdapter.setSelectedAmount(hitInfo.getQty());
				if(hitInfo.getType() !=null && !hitInfo.getType().equals("2")) {
					paymentType = 1;
				} else {
					paymentType = 2;
				}
				changeOrderView.setText(hitInfo.getQty() + getString(R.string.str_stock_amount_unit));
			} else {
				amountAdapter.setSelectedAmount(buyInfo.getQty());
				if(buyInfo.getType() !=null && !buyInfo.getType().equals("2")) {
					paymentType = 1;
				} else {
					paymentType = 2;
				}
				changeOrderView.setText(buyInfo.getQty() + getString(R.string.str_stock_amount_unit));
			}
			selectPaymentType(paymentType);
			updatePaymentOptions(paymentType);
		} else {
			selectPaymentType(paymentType);
		}
	}
	/**
	 * Redraws the header and the tier list from buyInfo and shows the notice bar when the notice
	 * has not been closed before.
	 */
	private void refreshStockInfo() {
		stockNameView.setText(nameOrDash(buyInfo.getName()) + "(" + nameOrDash(buyInfo.getCode()) + ".HK)");
		updateTimeView.setText(getString(R.string.str_data_update_time, AppUtils.getTimePart(buyInfo.getDataUpdateTime())));
		accountView.setText(getAccountLabel());

		// For placing offers with a positive minimum, tiers below that minimum are removed from
		// the offer's own list, so a minimum of 2000 reduces tiers 1000, 2000, 3000 to 2000, 3000,
		// and tier indices refer to the shortened list.
		if (buyInfo.getIsPlacing() != null && buyInfo.getIsPlacing() == 1 && buyInfo.getPlacing_min_qty() != null
	        && buyInfo.getPlacing_min_qty() > 0) {
            Iterator<HKNewStockCountInfo> iterator = buyInfo.getCountList().iterator();
            while (iterator.hasNext()) {
                HKNewStockCountInfo countInfo = iterator.next();
                if (countInfo.getAmount() < buyInfo.getPlacing_min_qty()) {
                    iterator.remove();
                }
            }
		}
		amountAdapter.setBuyInfo(buyInfo);
		amountList.setAdapter(amountAdapter);
		percentView.setText(formatFinancialRate());
		// The notice shows only when its stored flag is false; writing false again leaves it
		// showing until the user closes it, which stores true.
		if (!StringUtils.isEmpty(buyInfo.getNoticeContent())
				&& !(boolean) PreferenceUtils.getNoticeValue(this, Md5Util.stringMd5(buyInfo.getNoticeContent())
				+ "_" + AppSession.getInstance().getUserId() + "_" + buyInfo.getCode(), false)) {
			tipsView.setVisibility(View.VISIBLE);
			tipText.setText(buyInfo.getNoticeContent());
			scheduleNoticeMarquee();

			PreferenceUtils.putNoticeValue(NewStockPurchaseDetailsActivity.this,
					Md5Util.stringMd5(buyInfo.getNoticeContent()) + "_" + AppSession.getInstance().getUserId() + "_" + buyInfo.getCode(),
					false);
		} else {
			tipsView.setVisibility(View.GONE);
		}
	}

	/**
	 * Labels the account as margin when its type is "1" and as cash otherwise, followed by the
	 * last four characters of the account number.
	 */
	private String getAccountLabel() {
		if (brokerAccount == null) {
			return getString(R.string.str_hk_cash_account);
		}
		if (brokerAccount.getType() != null && TextUtils.equals(brokerAccount.getType(), "1")) {
			return getString(R.string.str_hk_margin_account) + " " + lastFourDigits(brokerAccount.getAccount());
		}
		return getString(R.string.str_hk_cash_account) + " " + lastFourDigits(brokerAccount.getAccount());
	}

	/**
	 * Requires the agreement box in the confirmation dialog to be selected, then asks
	 * TradeAuthManager to verify the user; only success shows loading and submits, and cancelling
	 * does nothing.
	 */
	private void onPurchaseClick(View v) {
		if (!protocolDialog.getContentView().findViewById(R.id.iv_agree_protocol).isSelected()) {
			Toast.makeText(this, R.string.str_hk_purchase_i_agree_tip, Toast.LENGTH_SHORT).show();
			return;
		}

	        TradeAuthManager.getInstance().authenticate(this, new AuthCallback() {
		        @Override
		        public void onSuccess() {
			        showDefaultLoading();
			        submitOrder();
		        }

		        @Override
		        public void onCancel() {
		        }
		    });

		// The dialog is closed right after authentication is requested.
		protocolDialog.close();
	}

	/**
	 * Builds the order from the account, the offer, the chosen tier, the payment type and any
	 * usable coupon, then sends it to the trade URI for the current mode.
	 */
	private void submitOrder() {
		HKIPORequestParam param = new HKIPORequestParam();
		param.setLogin(brokerAccount);
		param.setCode(buyInfo.getCode());
		param.setExchange(buyInfo.getExchange());
		// 2代表现金;1代表融资
		param.setType(paymentType + "");
		// Margin sends the offer's financing rate and, when canUseCoupon allows it, the coupon's
		// number, id and classify; cash sends a rate of 0.
		if (paymentType == 1) {
			param.setFinancialRate(buyInfo.getFinancialRate());
			if(canUseCoupon()){
				param.setExcept(coupons.get(selectedCouponIndex).getOpt_coupon_product().getNumber().doubleValue());
				param.setCoupon_id(coupons.get(selectedCouponIndex).getId());
				param.setClassify(String.valueOf(coupons.get(selectedCouponIndex).getOpt_coupon_product().getClassify()));
			}
		} else {
			param.setFinancialRate(0.00);
		}

		// Quantity and fee come from the tier chosen in the list.
		param.setQty(buyInfo.getCountList().get(selectedCountIndex).getAmount());
		param.setFee(buyInfo.getCountList().get(selectedCountIndex).getFigure());
		// Order type is 1 with the offer's order sequence when the offer has a jkamt value, 3 for
		// placing offers and 0 otherwise.
		if (buyInfo.getJkamt() != null) {
			param.setOrderType(1);
			param.setOrderSeq(buyInfo.getOrderSeq());
		} else if (buyInfo.getIsPlacing() != null && buyInfo.getIsPlacing() == 1) {
			param.setOrderType(3);
		} else {
			param.setOrderType(0);
		}
		// In change-order mode the existing order's sequence overrides the one above, preferring
		// hitInfo.
		if (isChangeOrder) {
			if (hitInfo != null) {
				param.setOrderSeq(hitInfo.getOrderSeq());
			} else {
				param.setOrderSeq(buyInfo.getOrderSeq());
			}
		}
		IpoTradeService.getInstance(this).requestHkIpo(this, param,AppSession.getInstance().getTradeUriForMode(false)
				);

	}

   /**
    * A coupon applies only to margin orders on non-placing offers, with a loaded, non-empty list
    * and an index inside it.
    */
   boolean canUseCoupon(){

	   if(paymentType==2){
		   return false;
	   }else if(paymentType == 1 && isPlacingOrder()){
		   return false;
	   }else if (coupons==null || coupons.size()==0){
		   return false;
	   }else if(selectedCouponIndex==null || selectedCouponIndex==-1 || selectedCouponIndex>= coupons.size()){
		   return false;
	   }
	   return true;
   }

	/**
	 * Stores the coupon list and preselects one; a null response leaves the current state as it
	 * is.
	 */
	private void onCouponsLoaded(NewStockCouponInfo[] couponInfos){
		if(couponInfos==null){
			return;
		}
		// Arrays.asList gives a fixed-size view over the response array.
		coupons = Arrays.asList(couponInfos);
		if (coupons.size() > 0) {
			// A new order preselects the first coupon with status 0; a change-order preselects
			// index 0 whatever its status.
			if(!isChangeOrder){
				for(int i=0; i<coupons.size(); i++){
					NewStockCouponInfo coupon = coupons.get(i);
					if(coupon.getStatus()!=null && coupon.getStatus()==0){
						selectedCouponIndex = i;
						break;
					}
				}
			}else {
				//改单选中第一个代金券
				selectedCouponIndex = 0;
			}
			// Stays null when no coupon has status 0, and the row then shows the no-coupon text.
			if (selectedCouponIndex == null) {
				couponText.setText(R.string.str_nia);
				couponText.setTextColor(ResourceUtils.getColorStateList(getResources().getColor(R.color.cor_public_topic_headings)));
			} else {
				// Shown as a minus sign, the coupon number, ".00" and its unit, so 20 is shown as
				// "-20.00" followed by the unit.
				couponText.setText("-" + coupons.get(selectedCouponIndex).getOpt_coupon_product().getNumber() + ".00" + coupons.get(selectedCouponIndex).getOpt_coupon_product().getUnit());
				couponText.setTextColor(getResources().getColor(R.color.cor_coupon_enable));
			}
		} else {
			couponText.setText(R.string.str_nia);
		}
	}

	CouponDialog couponDialog;
	/**
	 * Called by CouponDialog with the chosen index, where -1 means no coupon; the result is
	 * stored, the row text is updated and the dialog opened in onClick is dismissed.
	 */
	@Override
	public void onCouponSelected(int position) {
		selectedCouponIndex = position;
		if (position == -1) {
			couponText.setText(R.string.str_not_to_use_coupon);
			couponText.setTextColor(ResourceUtils.getColorStateList(getResources().getColor(R.color.cor_public_topic_headings)));
		} else {
			couponText.setText("-" + coupons.get(selectedCouponIndex).getOpt_coupon_product().getNumber().toString() + ".00" + coupons.get(selectedCouponIndex).getOpt_coupon_product().getUnit());
			couponText.setTextColor(getResources().getColor(R.color.cor_coupon_enable));
		}
		couponDialog.dismiss();
	}

	/**
	 * Handles the page's clicks. A placing offer on a non-margin account shows the upgrade dialog
	 * instead of switching to margin, the deposit button reports the click and opens the deposit
	 * page, and closing the notice stores it as read.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			finish();
			break;
			case R.id.ll_margin:
				if (!isMarginAccount() && isPlacingOrder()) {
					DialogHelper.createUpgradeMarginForPurchaseDialog(this);
				} else {
					selectPaymentType(1);
				}
				break;
		case R.id.ll_cash:
			selectPaymentType(2);
			break;
		case R.id.btn_ok:

			EventReporter.reportBatch(getTitleText(), getValueText(),
					EventReporter.getResourceString(this, R.string.log_invest_money));

			PageRouter.openDepositRegion(this);
			break;
		case R.id.tv_detail:
		case R.id.tv_tip:
			showNoticeDialog();
			break;
		case R.id.iv_tips_close:
			PreferenceUtils.putNoticeValue(NewStockPurchaseDetailsActivity.this,
					Md5Util.stringMd5(tipText.getText().toString()) + "_" + AppSession.getInstance().getUserId() + "_" + buyInfo.getCode(),
					true);
			tipsView.setVisibility(View.GONE);
			break;
		case R.id.tv_coupon:
			// Coupons cannot be changed in change-order mode, so the picker opens only for new
			// orders, starting at the current selection.
			if(isChangeOrder) {
				Toast.makeText(this, getString(R.string.str_not_support_in_change_order), Toast.LENGTH_SHORT).show();
				return;
			}

			couponDialog = new CouponDialog(this,this, coupons,selectedCouponIndex);
			couponDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			break;
		}
	}

}
