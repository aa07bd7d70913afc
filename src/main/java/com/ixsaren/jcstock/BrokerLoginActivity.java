/*
 * Runs the broker login screen: the user picks a broker stored in the local database, a trade type
 * (normal or asset-security) and a saved or typed account, enters a password and an optional image
 * verify code, and the activity sends the login through BrokerRequestService. Replies arrive
 * asynchronously in onSuccess and handleErrorMessage, keyed by message code (43 login, 47
 * new-stock hits, 126 verify code). refreshBrokerSelection picks the default broker, and
 * filterAccountsByType copies that broker's saved accounts of the chosen type into accountList,
 * which backs the account dropdown adapter. The chosen trade type and keep-online period are held
 * in static radio ids that outlive the activity instance. A successful login stores the account on
 * AppSession, saves it at the front of the broker's account list and routes on by the "action"
 * extra.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daasuu.bl.BubbleLayout;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.ixsaren.jcstock.busi.POJO.BrokerListInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitTipInfoList;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.MessageUtil;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.timer.CountDownManager;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.ipo.NewSharesPurchaseActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listens to its own popups' dismissals to restore the window dim, handles clicks on the login
 * button and text links, and handles checks in the trade type and online time radio groups.
 */
public class BrokerLoginActivity extends JCFragmentActivity implements PopupWindow.OnDismissListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private TextView onlineTimeText, tradeTypeText, brokerNameText,openAccountText,openAccountTips;
	private Button tradeTypeCancelButton, onlineTimeCancelButton;
	private LinearLayout onlineTimeLayout, verifyCodeLayout;
	private RelativeLayout dropdownArrow;
	private EditText accountInput,verifyCodeInput, passwordInput;
	private PopupWindow tradeTypePopup, accountPopup, onlineTimePopup;
	/**
	 * Static, so the last chosen trade type survives a new instance of the activity; initViews
	 * overwrites it from the selected broker's type, and the trade type chooser and radio group
	 * change it.
	 */
	private static int checkedTradeTypeId = R.id.rb_normal_trades;
	/**
	 * Radio id of the keep-online period, static across instances; both online-time radio groups
	 * are checked with this one id.
	 */
	private static int checkedOnlineTimeId = R.id.rb_online_thirty;
	private ImageView tradeTypeArrow, clearAccountButton, clearPasswordButton, verifyCodeImage;
	private ListView accountListView;
	/**
	 * Accounts of the selected broker filtered to the current trade type; filterAccountsByType
	 * clears and refills it in place, so the adapter keeps reading the same list object.
	 */
	private List<BrokerAccount> accountList;
	private BrokerAccountAdapter accountAdapter;
	private Activity activity = null;
	ListView dropdownListView = null;
	String savedTradeName;
	Handler handler = null;
	/**
	 * Built from the inputs on each login tap; onLoginSuccess and saveCurrentAccount read it, so
	 * it must be set before a code-43 success arrives.
	 */
	BrokerAccount currentAccount = null;
	List<BrokerListInfo> brokerList = null;
	/**
	 * First broker with its default flag set; while null, a login tap only shows a prompt to
	 * choose a broker.
	 */
	private BrokerListInfo selectedBroker = null;
	/**
	 * Adapter of the broker shown before the broker list was opened; initViews compares it with
	 * the newly selected broker to decide whether to clear the account field.
	 */
	private String savedTradeAdapter = null;
	String savedAccountName;
	String savedPasswordHint;
	private int storedTradeType;
	private String accountNumber;
	/**
	 * Last request sent for a verify code; the focus listeners compare its account with the typed
	 * one so the same account is not requested twice in a row.
	 */
	private BrokerLoginInfo loginInfo = null;
	/**
	 * Set in onStart; until then refreshAccountList only clears the password, because onCreate has
	 * already loaded the lists through initViews.
	 */
	private boolean isStarted = false;

	/**
	 * Values of the "action" intent extra that choose where a successful login goes next; any
	 * other value leads to the trade stock search page.
	 */
	public static final int ACTION_NEW_SHARES_PURCHASE = 100;
	public static final int ACTION_BUY_REPURCHASE = 101;
	private int launchAction;
	/**
	 * True when launched with "isOnStocklistlogin"; the result is then set to RESULT_OK before
	 * finishing after login, and the simulated-trade link is hidden.
	 */
	private boolean isFromStockList = false;


    /**
     * Builds a new popup on each call, as wide as the screen minus 40dp, and dims the window to
     * 0.55 while it is shown; onDismiss restores full opacity. Checking a radio button routes to
     * onCheckedChanged, which stores the choice and closes the popup.
     */
    private void showOnlineTimePopup() {

		View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_trades_keep_online, null);
		SkinManager.getInstance().injectSkin(popupView);
		onlineTimePopup = new PopupWindow(popupView,DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 40.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		setWindowDim(0.55f, 0.55f);
		onlineTimePopup.setOutsideTouchable(true);
		onlineTimePopup.setFocusable(true);
		onlineTimePopup.setOnDismissListener(this);
		onlineTimeCancelButton = (Button) popupView.findViewById(R.id.btn_online_time_cancel);
		onlineTimeCancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

		   	 onlineTimePopup.dismiss();
			}
		});
		RadioGroup radioGroup1 =  (RadioGroup) popupView.findViewById(R.id.rg_online_time1);
		radioGroup1.check(checkedOnlineTimeId);
		radioGroup1.setOnCheckedChangeListener(this);
		RadioGroup radioGroup2 =  (RadioGroup) popupView.findViewById(R.id.rg_online_time2);
		radioGroup2.check(checkedOnlineTimeId);
		radioGroup2.setOnCheckedChangeListener(this);
	}

	/**
	 * Builds a 260dp-wide trade type popup checked with the current static id; selections go
	 * through onCheckedChanged, which updates the label and dismisses the popup, and the dismiss
	 * listener undoes the dim.
	 */
	private void showTradeTypePopup() {

		View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_trades_type, null);
		tradeTypePopup = new PopupWindow(popupView,DensityUtils.dip2px(activity, 260.0F),ViewGroup.LayoutParams.WRAP_CONTENT, true);
		tradeTypePopup.setBackgroundDrawable(new BitmapDrawable());
		setWindowDim(0.55f, 0.55f);
		tradeTypePopup.setOutsideTouchable(true);
		tradeTypePopup.setFocusable(true);
		tradeTypePopup.setOnDismissListener(this);
		RadioGroup radioGroup =  (RadioGroup) popupView.findViewById(R.id.rg_trades_type);
		radioGroup.check(checkedTradeTypeId);
		radioGroup.setOnCheckedChangeListener(this);
		tradeTypeCancelButton = (Button) popupView.findViewById(R.id.btn_trade_type_cancel);
		tradeTypeCancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

		   	 tradeTypePopup.dismiss();
			}
		});
	}

	/**
	 * Reads every broker row and turns an empty result into null, so callers only need a null
	 * test; the result is also kept in brokerList.
	 */
	private List<BrokerListInfo> loadBrokerList() {

		brokerList = getDatabaseHelper().getBrokerListInfoDataDao().queryForAll();
		if (brokerList == null || brokerList.size() == 0) {

			return null;
		}
		return brokerList;
	}

	/**
	 * Opens NewStockHitActivity with the list under the "list" key only when the reply holds at
	 * least one hit; an empty or null reply shows nothing.
	 */
	private void showNewStockHits(NewStockHitTipInfoList newStockHitTipInfoList) {

		if (newStockHitTipInfoList == null) {

			return;
		}

		if (newStockHitTipInfoList.getNewStockHit() == null
				|| newStockHitTipInfoList.getNewStockHit().size() == 0) {

			return;
		}

		Intent intent = new Intent(activity, NewStockHitActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("list", newStockHitTipInfoList);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	/**
	 * The verify code arrives as a Base64-encoded image that is decoded into a bitmap for the
	 * image view. A null reply or an empty code hides the verify code row; if decoding throws, the
	 * row keeps its current visibility. The typed code is cleared for every non-null reply so an
	 * old code is not sent with a new image.
	 */
	private void showVerifyCode(LoginVerifyCody loginVerifyCody) {

		if (loginVerifyCody == null) {

			verifyCodeLayout.setVisibility(View.GONE);
			return;
		}

		if (loginVerifyCody.getVerifyCode() == null || loginVerifyCody.getVerifyCode().isEmpty()) {

			verifyCodeLayout.setVisibility(View.GONE);
		} else {

			try {
				byte[] buff = Base64.decode(loginVerifyCody.getVerifyCode(), Base64.DEFAULT);
				Bitmap imageBitmap = BitmapFactory.decodeByteArray(buff, 0, buff.length);
				verifyCodeImage.setImageBitmap(imageBitmap);
				verifyCodeLayout.setVisibility(View.VISIBLE);
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
		verifyCodeInput.setText("");
	}

	/**
	 * Picks the first broker flagged as default; if none is flagged, selectedBroker keeps its
	 * earlier value. The account list is then refilled for the current trade type, "0" for normal
	 * trades and "1" for asset-security trades.
	 */
	private void refreshBrokerSelection() {

		brokerList = loadBrokerList();
		if (brokerList != null && brokerList.size() > 0) {
			accountList.clear();
			for (BrokerListInfo b:brokerList) {

				if (b.getIsDefault())
				{
					selectedBroker = b;
					break;
				}
			}
		}

		if (checkedTradeTypeId == R.id.rb_normal_trades)
			filterAccountsByType("0");
		else
			filterAccountsByType("1");
	}

	/**
	 * Puts the logged-in account at the front of the broker's saved list and writes the broker row
	 * back. Matching uses contains and indexOf, so it follows BrokerAccount.equals. A known
	 * account is swapped, not rotated: for [A, B, C] and a login with C the list becomes [C, B,
	 * A]. Needs currentAccount and selectedBroker to be set.
	 */
	private void saveCurrentAccount() {

		BrokerAccount storedAccount = new BrokerAccount();
		storedAccount.setAccount(currentAccount.getAccount());
		storedAccount.setTradeAdapter(currentAccount.getTradeAdapter());
		storedAccount.setTradeName(selectedBroker.getTradeName());
		storedAccount.setIconUrl(selectedBroker.getIconUrl());
		storedAccount.setType(currentAccount.getType());

		if (selectedBroker.getAccountList() != null)
		{
			if (!selectedBroker.getAccountList().contains(storedAccount))
			{
				selectedBroker.getAccountList().add(0, storedAccount);
			}
			else
			{
				Collections.swap(selectedBroker.getAccountList(), 0, selectedBroker.getAccountList().indexOf(storedAccount));
			}
		}
		else
		{
			selectedBroker.setAccountList(new ArrayList<BrokerAccount>());
			selectedBroker.getAccountList().add(storedAccount);
		}
		RuntimeExceptionDao<BrokerListInfo, Integer> dao = getDatabaseHelper().getBrokerListInfoDataDao();
		dao.update(selectedBroker);
	}

	/**
	 * Sends only the broker's trade adapter and the typed account; loginInfo is replaced first so
	 * the focus listeners see this account as already requested.
	 */
	private void requestVerifyCode() {

		loginInfo = new BrokerLoginInfo();
		BrokerAccount lgInfo = new BrokerAccount();
		lgInfo.setTradeAdapter(selectedBroker.getTradeAdapter());
		lgInfo.setAccount(accountInput.getText().toString());
		loginInfo.setLogin(lgInfo);
		BrokerRequestService.getInstance(activity).queryTradeHistory(this,
				loginInfo, selectedBroker.getTradeUri());
	}

	/**
	 * Stored under file "preDefaultBrokerInfo", key "tradeAdapter"; loadSavedTradeAdapter reads it
	 * back with "" as its default.
	 */
	private void savePreDefaultBroker()
	{
		PreferenceUtils.putPreference(this, "preDefaultBrokerInfo", "tradeAdapter", savedTradeAdapter);
	}

	private void saveTradeType(int tradeType)
	{
		PreferenceUtils.putPreference(this, "tradetypefile", "tradetype", tradeType);
	}

	/**
	 * Prefills the first account of the filtered list and moves the caret to its end. setText
	 * fires the account TextWatcher, which shows the clear button, so the button is hidden again
	 * afterwards. A verify code is then requested for that account.
	 */
	private void fillFirstAccount() {

		if (accountList == null || accountList.isEmpty())
			return;

		accountInput.setText(accountList.get(0).getAccount());
		accountInput.setSelection(accountInput.getText().toString().length());
		clearAccountButton.setVisibility(View.GONE);
		updateDropdownVisibility();
		requestVerifyCode();
	}

	/**
	 * Each tap builds a new online-time popup through showOnlineTimePopup and shows it anchored to
	 * the tapped row.
	 */
	private void setupOnlineTimeClick() {
		onlineTimeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				showOnlineTimePopup();
				onlineTimePopup.showAtLocation(v, Gravity.CENTER, 0, 0);
				onlineTimePopup.showAsDropDown(v);
			}
		});
	}

	/**
	 * -1 is the default returned when no trade type was ever saved; the read value is also kept in
	 * storedTradeType.
	 */
	private boolean isTradeTypeUnset() {
		storedTradeType = (Integer) PreferenceUtils.getPreference(this,
				"tradetypefile", "tradetype", -1);
		return storedTradeType == -1;
	}

	private JCDBHelper getDatabaseHelper() {
		return AppSession.getInstance().getDbHelper();
	}

	private String loadSavedTradeAdapter() {
		return (String) PreferenceUtils.getPreference(
				this, "preDefaultBrokerInfo", "tradeAdapter", "");
	}

	/**
	 * The null checks let this run on a layout without the title or back button.
	 */
	void initTitleBar() {
		TextView title = (TextView) findViewById(R.id.activity_title);
		if (title != null)
			title.setText("实盘交易");

		View backBtn = findViewById(R.id.ib_back);
		if (backBtn == null)
			return;

		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Completes a code-43 login reply: closes the wait dialog, publishes the account on AppSession
	 * and saves it to the broker's list.
	 */
	public void onLoginSuccess(BrokerLoginInfo brokerLoginInfo) {

		MessageUtil.dismissWaitDialog();
		String accountData = AppSession.getInstance().getUser().getUserId() + currentAccount.getAccount() + currentAccount.getTradeAdapter();
		if (accountData.length() > 16)
		{
			accountData.substring(0, 16);
		}
		else if (accountData.length() < 16)
		{
			for (int i = 0; i < 16 - accountData.length(); i++) {
				accountData += "0";
			}
		}
		// The account type is recomputed from the global asset-security flag, not read from the
		// input form.
		currentAccount.setType(GlobalState.isAssetSecurityTrade() ? "1" : "0");
		AppSession.getInstance().setTradeAccount(currentAccount);
		AppSession.getInstance().setAccountLoading(true);
		GlobalState.isNewsLoaded = false;
		// accountNumber holds the text captured on the login tap, so the broker row records the
		// account that actually logged in.
		selectedBroker.setAccount(accountNumber);
		saveCurrentAccount();

		// A reply with no phone number sends the user to bind a mobile first; request code 30
		// returns to onActivityResult, which finishes the same routing as below.
		if (brokerLoginInfo == null || TextUtils.isEmpty(brokerLoginInfo.getPhoneNumber()))
		{
			Intent intent = new Intent(activity, ModifyMobileActivity.class);
			intent.putExtra(GlobalState.modifyMobileFromLoginKey, true);
			intent.putExtra(GlobalState.tradeUriKey, selectedBroker.getTradeUri());
			startActivityForResult(intent, 30);
			return;
		}

		CountDownManager.getInstance().start(CountDownType.AAccount, null);
		// The result must be set before finish so the stock-list caller receives RESULT_OK.
		if (isFromStockList)
		{
			setResult(RESULT_OK);
		}
		finish();
		// New-share purchase sets the bound flag before opening its page; buy-repurchase forwards
		// this activity's extras; any other action opens the trade stock search page and queries
		// the fund transfer data for the new account.
		if (launchAction == ACTION_NEW_SHARES_PURCHASE)
		{
			GlobalState.isAccountBound = true;
			Intent intent = new Intent(activity, NewSharesPurchaseActivity.class);
			activity.startActivity(intent);
		}
		else if (launchAction == ACTION_BUY_REPURCHASE)
		{
			Intent intent = new Intent(activity, BuyRepurchaseActivity.class);
			intent.putExtras(getIntent().getExtras());
			activity.startActivity(intent);
		}
		else
		{
			goToMainPage(false);
			updateDropdownVisibility();
			BrokerRequestService.getInstance(activity).queryFundTransfer(this,
					currentAccount, selectedBroker.getTradeUri());
		}
	}

	/**
	 * Routes replies by code: 43 is a login, 47 a new-stock hit list and 126 a verify code image;
	 * other codes are ignored.
	 */
	@Override
	public void onSuccess(TMessage msg) {
		switch (msg.what) {
		case 43:
			onLoginSuccess((BrokerLoginInfo)msg.obj);
			break;
		case 47:
			showNewStockHits((NewStockHitTipInfoList)(msg.obj));
			break;
		case 126:
			showVerifyCode((LoginVerifyCody)(msg.obj));
			break;
		default:
			break;
		}
	}

	/**
	 * Runs from onCreate and again after activity results, so it finds views and attaches
	 * listeners anew on each call and replaces the dropdown list view and adapter each time. It
	 * loads the broker selection first because the labels below depend on selectedBroker.
	 */
	void initViews() {

		refreshBrokerSelection();
		brokerNameText = (TextView) findViewById(R.id.tv_choose_brokers);
		tradeTypeArrow = (ImageView) findViewById(R.id.iv_choose_tradetype);
		brokerNameText.setOnClickListener(this);
		tradeTypeText = (TextView) findViewById(R.id.tv_choose_tradetype);
		tradeTypeText.setOnClickListener(this);
		accountInput = (EditText) findViewById(R.id.editText_account);
		verifyCodeLayout = (LinearLayout) findViewById(R.id.ll_verifycode);
		dropdownArrow = (RelativeLayout) findViewById(R.id.down_arrow);

		// Everything in this block needs a selected broker; without one the labels keep their
		// layout text.
		if (selectedBroker != null) {

			if (openAccountTips != null) {
				openAccountTips.setText(getString(R.string.str_not_have_yet) + selectedBroker.getTradeName() + getString(R.string.str_account));
			}
			// When the broker differs from the one saved before the broker list was opened, the
			// typed account belongs to another broker, so the field and the verify code row are
			// cleared.
			savedTradeAdapter = loadSavedTradeAdapter();
			if (savedTradeAdapter != null)
			{
				if (!savedTradeAdapter.equals(selectedBroker.getTradeAdapter())) {
					accountInput.setText("");
					updateDropdownVisibility();
					verifyCodeLayout.setVisibility(View.GONE);
				}
			}
			brokerNameText.setText(selectedBroker.getTradeName());
			// A null or "0" broker type means normal trades; any other value selects
			// asset-security trades, and the static radio id follows.
			if (selectedBroker.getType() == null || selectedBroker.getType().equals("0")) {
				tradeTypeText.setText(getString(R.string.str_normal_traders));
				checkedTradeTypeId = R.id.rb_normal_trades;
			} else {
				tradeTypeText.setText(getString(R.string.str_asset_security));
				checkedTradeTypeId = R.id.rb_asset_security_trades;
			}
			// The trade type arrow shows only when securityAvailable is "1"; onClick applies the
			// same test before opening the chooser.
			if (selectedBroker.getSecurityAvailable() == null || !"1".equals(selectedBroker.getSecurityAvailable())) {
				tradeTypeArrow.setVisibility(View.INVISIBLE);
			} else
				tradeTypeArrow.setVisibility(View.VISIBLE);
		}
		clearAccountButton = (ImageView) findViewById(R.id.iv_reset_account);
		clearAccountButton.setOnClickListener(this);
		clearPasswordButton = (ImageView) findViewById(R.id.iv_reset_password);
		clearPasswordButton.setOnClickListener(this);
		// Emptying the account also clears the password so a password is never left paired with
		// another account.
		accountInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

				boolean isEmpty = s.length() < 1;
				if (!isEmpty) {
					clearAccountButton.setVisibility(View.VISIBLE);
				} else {
					clearAccountButton.setVisibility(View.GONE);
					passwordInput.setText("");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

		});

		// Showing only the touched field's clear button; returning false lets the EditText still
		// handle the touch normally.
		accountInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clearPasswordButton.setVisibility(View.GONE);
				if (accountInput.getText() != null) {

					if (accountInput.getText().length() > 0)
						clearAccountButton.setVisibility(View.VISIBLE);
				}

				return false;
			}
		});

		// Acts when the account field loses focus with text in it, and skips the request when
		// loginInfo already holds the same account.
		accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				if (hasFocus || accountInput.getText().length() == 0)
					return;

				if (selectedBroker == null)
					return;

				if (loginInfo != null) {
					if (loginInfo.getLogin().getAccount().equals(
							accountInput.getText().toString())) {

						return;
					}
				}
				loginInfo = new BrokerLoginInfo();
				BrokerAccount lgInfo = new BrokerAccount();
				lgInfo.setTradeAdapter(selectedBroker.getTradeAdapter());
				lgInfo.setAccount(accountInput.getText().toString());
				loginInfo.setLogin(lgInfo);
				BrokerRequestService.getInstance(activity).queryTradeHistory(BrokerLoginActivity.this,
						loginInfo, selectedBroker.getTradeUri());
			}
		});

		passwordInput = (EditText) findViewById(R.id.editText_password);
		passwordInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

				if (s.length() >= 1) {
					clearPasswordButton.setVisibility(View.VISIBLE);
				} else {
					clearPasswordButton.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

		});

		passwordInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				clearAccountButton.setVisibility(View.GONE);
				if (passwordInput.getText() != null) {

					if (passwordInput.getText().length() > 0)
						clearPasswordButton.setVisibility(View.VISIBLE);
				}

				return false;
			}
		});

		// fetch the verify code once the password field gets focus for a new account
		passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				// Fires when the password field gains focus, using the same duplicate check as the
				// account field before calling requestVerifyCode.
				if (!hasFocus || accountInput.getText().length() == 0)
					return;

				if (selectedBroker == null)
					return;

				if (loginInfo != null) {
					if (loginInfo.getLogin().getAccount().equals(
							accountInput.getText().toString())) {

						return;
					}
				}
				requestVerifyCode();
			}
		});

			// List view shown inside the account dropdown popup; it reads accountList through
			// BrokerAccountAdapter.
			accountListView = new ListView(activity);
			accountListView.setDivider(null);
			accountListView.setVerticalScrollBarEnabled(false);
			accountAdapter = new BrokerAccountAdapter();
			accountListView.setAdapter(accountAdapter);

			// Hides the keyboard and shows nothing when there are no accounts. The popup is placed
			// to the left of the password field at its top: with the field at screen x=300 and a
			// popup width of 250, it opens at x=50.
			dropdownArrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideKeyboard();
					clearAccountButton.setVisibility(View.GONE);
					if (accountListView.getCount() == 0)
						return;

					accountPopup = new PopupWindow(activity);
					accountPopup.setWidth(GlobalState.accountPopupWidth);
					accountPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
					accountPopup.setContentView(accountListView);
					accountPopup.setOutsideTouchable(true);
					accountPopup.setFocusable(true);
					accountPopup.setBackgroundDrawable(new BitmapDrawable());
					int[] location = new int[2];
					passwordInput.getLocationOnScreen(location);
					accountPopup.showAtLocation(passwordInput, Gravity.NO_GRAVITY, location[0] - accountPopup.getWidth(), location[1]);
					accountPopup.setOnDismissListener(BrokerLoginActivity.this);
				}
			});


		verifyCodeInput = (EditText) findViewById(R.id.et_verifycode);
		Button loginButton = (Button) findViewById(R.id.button);
		loginButton.setOnClickListener(this);
		View enter_simulate_trade = findViewById(R.id.enter_simulate_trade);

		// The simulated-trade link is hidden when the login leads to a new-share purchase, and
		// again below for stock-list launches.
		if (launchAction == ACTION_NEW_SHARES_PURCHASE)
			enter_simulate_trade.setVisibility(View.GONE);
		enter_simulate_trade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Users of type 6 are sent to LoginActivity; others get trade type 0 saved if none
				// was ever stored, then the trade page opens and this screen closes.
				if(AppSession.getInstance().getUser().getUserType()==6){
					Intent i = new Intent(activity,LoginActivity.class);
					activity.startActivity(i);
				}else{
					if(isTradeTypeUnset()){
						saveTradeType(0);
					}
					goToMainPage(true);
					finish();
				}
			}
		});


		isFromStockList = getIntent().getBooleanExtra("isOnStocklistlogin", false);
		if (isFromStockList){
			enter_simulate_trade.setVisibility(View.GONE);
		}

		// Tapping the image asks for a fresh verify code for the typed account.
		verifyCodeImage = (ImageView) findViewById(R.id.iv_verifycode);
		verifyCodeImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				requestVerifyCode();
			}
		});

		onlineTimeLayout = (LinearLayout) findViewById(R.id.ll_online_time);
		setupOnlineTimeClick();
		onlineTimeText = (TextView) findViewById(R.id.tv_keep_online_ten_minutes);
		openAccountText = (TextView) findViewById(R.id.tv_open_account);
		openAccountText.setOnClickListener(this);

		// Runs last because it uses the clear button, the dropdown arrow and the password field
		// found above.
		fillFirstAccount();
		GlobalState.pageIndex = 0;

	}

	/**
	 * Copies the chosen keep-online seconds into the session's refresh mark; it runs on each login
	 * tap, so the period picked in the popup takes effect only at login.
	 */
	void applyOnlineTimeSetting() {
		AppSession.lastRefreshMark = AppSession.defaultRefreshSeconds;
	}

	/**
	 * Shows a bubble popup under the anchor, offset by -10 px on both axes, with the normal and
	 * margin options. Each option sets the static trade type id and the web view flag, updates the
	 * label and refilters the saved accounts to type "0" or "1" before closing the popup.
	 */
	protected void showTradeTypeChooser(View anchor) {
		View menuView = LayoutInflater.from(activity).inflate(
				R.layout.layout_popup_window_login, null);
		SkinManager.getInstance().injectSkin(menuView);
		BubbleLayout layout = (BubbleLayout) menuView.findViewById(R.id.bubblelayout);
		layout.setBubbleColor(activity
				.getResources()
				.getColor(
						ResourceUtils.resolveColorId(R.color.cor_public_pop_bg)));
		final PopupWindow popupWindow = new PopupWindow(menuView,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		TextView tv_common_trade = (TextView) menuView.findViewById(R.id.tv_common_trade);
		TextView tv_margin_trading = (TextView) menuView.findViewById(R.id.tv_margin_trading);

		tv_common_trade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					checkedTradeTypeId = R.id.rb_normal_trades;
					GlobalState.setWebViewEnabled(false);
					tradeTypeText.setText(getString(R.string.str_normal_traders));
					filterAccountsByType("0");
					popupWindow.dismiss();
			}
		});

		tv_margin_trading.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkedTradeTypeId = R.id.rb_asset_security_trades;
				GlobalState.setWebViewEnabled(true);
				tradeTypeText.setText(getString(R.string.str_asset_security));
				filterAccountsByType("1");
				popupWindow.dismiss();
			}
		});

		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置好参数之后再show
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
			}
		});
		popupWindow.showAsDropDown(anchor, -10, -10);
	}

	/**
	 * The simulated-trade link and the post-login routes all come here, and each of them opens the
	 * trade stock search page.
	 */
	public void goToMainPage(boolean isSimulationTrade) {
		PageRouter.openTradeStockSearch(this);
	}

	/**
	 * The dropdown arrow is visible only when the filtered list has accounts; with none, an open
	 * account popup is closed as well.
	 */
	void updateDropdownVisibility() {

		if (accountList != null && accountList.size() > 0) {
			dropdownArrow.setVisibility(View.VISIBLE);
		} else {
			dropdownArrow.setVisibility(View.GONE);
			if (accountPopup != null) {
				if (accountPopup.isShowing())
					accountPopup.dismiss();
			}
		}
	}

	/**
	 * After onStart, reloads the default broker and its accounts, since another screen may have
	 * changed them, prefills the first one and syncs the web view flag with the trade type. The
	 * password is cleared on every call.
	 */
	public void refreshAccountList() {

		if (isStarted) {
			refreshBrokerSelection();
			fillFirstAccount();
			accountAdapter.notifyDataSetChanged();

			if (checkedTradeTypeId == R.id.rb_normal_trades)
				GlobalState.setWebViewEnabled(false);
			else
				GlobalState.setWebViewEnabled(true);
		}

		passwordInput.setText("");
	}

	/**
	 * Closes the wait dialog for every error code. A code-43 failure with a server message shows a
	 * non-cancelable dialog whose dismissal requests a new verify code image before the user
	 * retries; without a message only a short toast appears.
	 */
	@Override
	public void handleErrorMessage(TMessage errorMsg) {

		MessageUtil.dismissWaitDialog();
		switch (errorMsg.what) {
			case 43:
				try {

					if (errorMsg.getErrorMessage() != null) {

						final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
						dialog.setCancelable(false);
						dialog.setTitle("提示");
						dialog.setMessage(errorMsg.getErrorMessage());
						dialog.setPositiveButton("确定", new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								dialog.dismiss();
							}
						});
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

							@Override
							public void onDismiss(DialogInterface dialog) {

								requestVerifyCode();
							}
						});
						return;
					}

					Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
				} catch (Exception e) {

					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * Request 30 returns from mobile binding: on success it finishes the login routing as
	 * onLoginSuccess does; otherwise it clears the session's trade account and loading flag and
	 * closes the screen. Request 16 returns from the broker list.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {

		case 30:
			if (resultCode == RESULT_OK)
			{
				if (isFromStockList){
					setResult(RESULT_OK);
				}
				CountDownManager.getInstance().start(CountDownType.AAccount, null);
				finish();
				if (launchAction == ACTION_NEW_SHARES_PURCHASE)
				{
					GlobalState.isAccountBound = true;
					Intent intent = new Intent(activity, NewSharesPurchaseActivity.class);
					activity.startActivity(intent);
					return;
				}
				else
				{
					goToMainPage(false);
					updateDropdownVisibility();
				}
			}
			else
			{
				AppSession.getInstance().setTradeAccount(null);
				AppSession.getInstance().setAccountLoading(false);
				GlobalState.isNewsLoaded = true;
				finish();
			}
			break;
		case 16:
			if (resultCode == RESULT_OK) {

				// initialize data
				initViews();
			}
			break;
		default:
			break;
		}

		initViews();
	}

	/**
	 * Finishes directly instead of running the default back handling.
	 */
	@Override
	public void onBackPressed() {
		finish();
	};

	/**
	 * Maps each radio id to a keep-online period in seconds: ten 600, twenty 1200, thirty 1800,
	 * sixty 3600, htwenty 7200, heighty 10800. The value takes effect only when
	 * applyOnlineTimeSetting runs at login.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		if (group.getId() == R.id.rg_trades_type) {

			checkedTradeTypeId = checkedId;
			if (checkedId == R.id.rb_normal_trades) {
				GlobalState.setWebViewEnabled(false);
				tradeTypeText.setText(getString(R.string.str_normal_traders));
			}
			else if (checkedId == R.id.rb_asset_security_trades) {
				GlobalState.setWebViewEnabled(true);
				tradeTypeText.setText(getString(R.string.str_asset_security));
			}
			tradeTypePopup.dismiss();
		}
		else if (group.getId() == R.id.rg_online_time1) {

			checkedOnlineTimeId = checkedId;
			if (checkedId == R.id.rb_online_ten) {

				onlineTimeText.setText(getString(R.string.str_keep_online_ten_minutes));
				AppSession.defaultRefreshSeconds = 10*60;
			}
			else if (checkedId == R.id.rb_online_twenty) {

				onlineTimeText.setText(getString(R.string.str_keep_online_twenty_minutes));
				AppSession.defaultRefreshSeconds = 20*60;
			}
			else if (checkedId == R.id.rb_online_thirty) {

				onlineTimeText.setText(getString(R.string.str_keep_online_thirty_minutes));
				AppSession.defaultRefreshSeconds = 30*60;
			}
			onlineTimePopup.dismiss();
		}
		else if (group.getId() == R.id.rg_online_time2) {

			checkedOnlineTimeId = checkedId;
			if (checkedId == R.id.rb_online_sixty) {

				onlineTimeText.setText(getString(R.string.str_keep_online_sixty_minutes));
				AppSession.defaultRefreshSeconds = 60*60;
			}
			else if (checkedId == R.id.rb_online_htwenty) {

				onlineTimeText.setText(getString(R.string.str_keep_online_htwenty_minutes));
				AppSession.defaultRefreshSeconds = 120*60;
			}
			else if (checkedId == R.id.rb_online_heighty) {

				onlineTimeText.setText(getString(R.string.str_keep_online_heighty_minutes));
				AppSession.defaultRefreshSeconds = 180*60;
			}
			onlineTimePopup.dismiss();
		}
	}

	/**
	 * The login tap checks account, password and broker in that order, stopping at the first
	 * missing one with a toast. The request carries the account, password, broker data, trade type
	 * and typed verify code, and the wait dialog stays up until a reply handler closes it.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.button) {

			GoldTracker.track(activity);
			applyOnlineTimeSetting();
			accountNumber =  accountInput.getText().toString();
			String password = passwordInput.getText().toString();
			currentAccount = new BrokerAccount();

			if ("".equals(accountNumber) || accountNumber == null) {
				MessageUtil.showShortToast(activity, getString(R.string.str_input_account));
				return;
			}

			if ("".equals(password) || password == null) {
				MessageUtil.showShortToast(activity, getString(R.string.str_input_password));
				return;
			}

			if (selectedBroker == null) {
				MessageUtil.showShortToast(activity, getString(R.string.str_select_broker));
				return;
			}
			currentAccount.setAccount(accountNumber);
			currentAccount.setPassword(password);
			currentAccount.setTradeAdapter(selectedBroker.getTradeAdapter());
			currentAccount.setTradeName(selectedBroker.getTradeName());
			currentAccount.setIconUrl(selectedBroker.getIconUrl());
			currentAccount.setType(GlobalState.isAssetSecurityTrade() ? "1" : "0");

			BrokerLoginInfo login = new BrokerLoginInfo();
			login.setLogin(currentAccount);
			login.setVerifyCode(verifyCodeInput.getText().toString());
			BrokerRequestService.getInstance(activity).exchangeLogin(this,
					login, selectedBroker.getTradeUri());
			MessageUtil.showWaitDialog(activity);
		}
		else if (v.getId() == R.id.tv_choose_tradetype) {

			// The trade type can change only when the broker offers asset-security trading.
			if (selectedBroker == null || !"1".equals(selectedBroker.getSecurityAvailable()))
				return;

			showTradeTypeChooser(v);
		}
		else if(v.getId() == R.id.tv_choose_brokers) {

			// Before opening the broker list, the current broker's adapter is saved so initViews
			// can tell on return (request 16) whether the broker changed.
			EventReporter.reportBatch(getStringById(R.string.log_landscape_stock_detail),
					null, getStringById(R.string.log_new_stock_calendar));
			if(selectedBroker!=null){
				savedTradeAdapter = selectedBroker.getTradeAdapter();
				savePreDefaultBroker();
			}
			Intent intent = new Intent(activity, BrokerListActivity.class);
			startActivityForResult(intent, 16);
		}
		else if (v.getId() == R.id.iv_reset_account) {

			// Clearing the account also clears the password.
			accountInput.setText("");
			passwordInput.setText("");
		}
		else if (v.getId() == R.id.iv_reset_password) {
			passwordInput.setText("");
		}
		else if (v.getId() == R.id.tv_actual_trade) {

			// Switches the main screen to its trade tab with margin trading turned off.
			GlobalState.isMarginTrading = false;
			GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
		}
	}

	/**
	 * accountList is created and openAccountTips found before initViews, because
	 * refreshBrokerSelection fills the list and initViews writes the tip text.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		launchAction = getIntent().getIntExtra("action", 0);
		setContentView(R.layout.activity_broker_login2);
		activity = this;
		initTitleBar();
		accountList = new ArrayList<BrokerAccount>();
		openAccountTips = (TextView) findViewById(R.id.tv_open_account_tips);
		initViews();
		refreshAccountList();
		updateDropdownVisibility();
	}

	/**
	 * Shared by every popup that registers this activity, and restores full window opacity once it
	 * is dismissed.
	 */
	@Override
	public void onDismiss() {

		setWindowDim(1.0f, 1.0f);
	}

	/**
	 * Runs after onCreate and on each return to the foreground, reloading accounts that another
	 * screen may have changed.
	 */
	@Override
	public void onStart() {

		super.onStart();
		isStarted = true;
		refreshAccountList();
	}

	/**
	 * Holds the row's views in the row's tag so recycled rows skip findViewById.
	 */
	private class BrokerAccountViewHolder {
		ImageView deleteButton;
		TextView accountText;
	}

	/**
	 * Rows come straight from accountList; getItem returns the position, not the account.
	 */
	private class BrokerAccountAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return accountList.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			BrokerAccountViewHolder holder;
			if (convertView == null) {

				convertView = View.inflate(activity.getApplicationContext(), R.layout.list_item, null);
				SkinManager.getInstance().injectSkin(convertView);
				holder = new BrokerAccountViewHolder();
				holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete);
				holder.accountText = (TextView) convertView.findViewById(R.id.tv_list_item);
				convertView.setTag(holder);
			} else
				holder = (BrokerAccountViewHolder) convertView.getTag();

			holder.accountText.setText(accountList.get(position).getAccount());
			// Removes the row's account from the filtered list and from the broker's saved list,
			// writes the broker row, hides the arrow if nothing is left and clears the account
			// field. The position is the one bound when the row was drawn.
			holder.deleteButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (tradeTypePopup != null)
						tradeTypePopup.dismiss();
					BrokerAccount removedAccount = accountList.remove(position);
					selectedBroker.getAccountList().remove(removedAccount);
					accountAdapter.notifyDataSetChanged();
					RuntimeExceptionDao<BrokerListInfo, Integer> dao = getDatabaseHelper().getBrokerListInfoDataDao();
					dao.update(selectedBroker);
					updateDropdownVisibility();
					accountInput.setText("");
				}
			});

			// handle the check click event
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// A new verify code is requested only when the picked account differs from the
					// one already typed.
					boolean isAccountValid = false;
					if (!accountInput.getText().toString().equals(accountList.get(position).getAccount())) {
						isAccountValid = true;
					}
					accountInput.setText(accountList.get(position).getAccount());
					accountInput.setSelection(accountInput.getText().toString().length());
					accountPopup.dismiss();
					if (isAccountValid)
						requestVerifyCode();
				}
			});

			return convertView;
		}
	}

	/**
	 * Popups call this with 0.55 to dim the screen while they are open, and onDismiss calls it
	 * with 1.0 to restore it.
	 */
	public void setWindowDim(float alpha, float dimAmount){

		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = alpha;
		lp.dimAmount = dimAmount;
		activity.getWindow().setAttributes(lp);
	}



	/**
	 * Sets the broker's type in memory only, then keeps the saved accounts whose type equals
	 * accType; TextUtils.equals lets a null type simply not match. For accounts A "0", B "1" and C
	 * null, accType "0" leaves [A]. A broker without a trade adapter or saved list gives an empty
	 * list.
	 */
	void filterAccountsByType(String accType) {
		brokerList = loadBrokerList();
		if (selectedBroker != null) {
			selectedBroker.setType(accType);
			accountList.clear();
			List<BrokerAccount> temp = new ArrayList<>();
			if (selectedBroker.getTradeAdapter()!=null&&selectedBroker.getAccountList()!=null) {
				for (BrokerAccount b : selectedBroker.getAccountList()) {
					if (TextUtils.equals(b.getType(), accType)){
						temp.add(b);
					}
				}
			}
			accountList.addAll(temp);
		}
	}

}
