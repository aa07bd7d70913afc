/*
 * Push-notification settings screen with four toggles: news, activities, stock price alerts and
 * deal reminders. Each toggle is a boolean field paired with a switch icon. initViews seeds the
 * fields from AppSession's UserSetting, then fetchUserConfig posts a request whose reply, code 91,
 * is applied by applyUserConfig. Each click flips one flag, updates its icon and the session
 * setting, and sends all four flags through saveUserConfig with code 90. The deal-reminder row is
 * shown only for certain accounts. initViews must run before fetchUserConfig, because the reply
 * handler uses the icons and userSetting.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserConfig;
import com.ixsaren.jcstock.busi.POJO.UserConfigItem;
import com.ixsaren.jcstock.busi.POJO.UserConfigItem.UserConfigItemList;
import com.ixsaren.jcstock.busi.POJO.UserSetting;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TipsHelper;

public class MessagePushSettingActivity extends JCFragmentActivity implements View.OnClickListener  {
	
	ImageView newsPushIcon;
	ImageView activitiesPushIcon;
	ImageView priceWaveIcon;
	ImageView dealReminderIcon;
	
	ImageView reservedIconS;
	ImageView reservedIconT;
	
	/**
	 * These defaults are overwritten by the session values in initViews.
	 */
	boolean newsPushEnabled = true;
	boolean activitiesPushEnabled = true;
	boolean priceWaveEnabled = true;
	boolean dealReminderEnabled = false;

	/**
	 * The session's setting object. It is changed in place and written back to AppSession after
	 * every change.
	 */
	UserSetting userSetting;

	boolean extraFlagM = false;
	boolean extraFlagN = false;
	
	private void setupTitleBar() {
        findViewById(R.id.quick_button).setVisibility(View.GONE);
		TextView titleBar = (TextView) findViewById(R.id.activity_title);
		titleBar.setText(getResources().getString(R.string.str_push_setting));
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        // The back button is handled in onClick together with the tips view.
        findViewById(R.id.ib_back).setOnClickListener(this);
	}
	
	/**
	 * saveUserConfig reads the boolean fields, not the session, so calling it before or after
	 * setUserSetting does not change what is sent.
	 */
	private void onNewsPushClick(View v) {
		EventReporter.reportBatch(getStringById(R.string.log_push_notiy), null, getStringById(R.string.log_news_push));
		newsPushEnabled = !newsPushEnabled;
		updateSwitchIcon(newsPushIcon, newsPushEnabled);
		userSetting.setNewsPushType(newsPushEnabled);
		saveUserConfig();
		AppSession.getInstance().setUserSetting(userSetting);
	}
	
	private void onActivitiesPushClick(View v) {
		EventReporter.reportBatch(getStringById(R.string.log_push_notiy), null, getStringById(R.string.log_activity_waring));
		activitiesPushEnabled = !activitiesPushEnabled;
		userSetting.setActivitiesPushType(activitiesPushEnabled);
		updateSwitchIcon(activitiesPushIcon, activitiesPushEnabled);
		AppSession.getInstance().setUserSetting(userSetting);
		saveUserConfig();
	}
	
	private void onPriceWaveClick(View v) {
		EventReporter.reportBatch(getTitleText(), null, "股价异动提醒按钮");
		priceWaveEnabled = !priceWaveEnabled;
		userSetting.setStockPriceWaveAlert(priceWaveEnabled);
		updateSwitchIcon(priceWaveIcon, priceWaveEnabled);
		AppSession.getInstance().setUserSetting(userSetting);
		saveUserConfig();
	}
	
	private void onDealReminderClick(View v) {
		EventReporter.reportBatch(getTitleText(), null, "成交提醒");
		dealReminderEnabled = !dealReminderEnabled;
		userSetting.setStockDealReminder(dealReminderEnabled);
		updateSwitchIcon(dealReminderIcon, dealReminderEnabled);
		AppSession.getInstance().setUserSetting(userSetting);
		saveUserConfig();
	}
	
	/**
	 * The deal-reminder row is visible only when all of these hold: the user type is not 6, the
	 * phone number is not blank, a fund account exists, that account's phone equals the user's
	 * phone, and its funds-account number is not blank. Every other case hides it.
	 */
	private void updateDealReminderVisibility() {
		if (AppSession.getInstance().getUser().getUserType() != 6 && !StringUtils.isBlank(AppSession.getInstance().getUser().getMobilePhoneNumber()) && AppSession.getInstance().getFundAccount() !=  null) {
			if (AppSession.getInstance().getUser().getMobilePhoneNumber().equals(AppSession.getInstance().getFundAccount().getPhone())) {
				if (!StringUtils.isBlank(AppSession.getInstance().getFundAccount().getFundsAccount())) {
					this.findViewById(R.id.ll_deal_reminder).setVisibility(View.VISIBLE);
				} else {
					this.findViewById(R.id.ll_deal_reminder).setVisibility(View.GONE);
				}
			} else {
				this.findViewById(R.id.ll_deal_reminder).setVisibility(View.GONE);
			}
		} else {
			this.findViewById(R.id.ll_deal_reminder).setVisibility(View.GONE);
		}
	}
	
	@Override
	public String getTitleText() {
		return "推送设置";
	}

	@Override
	public void onSuccess(TMessage msg) {
		if (msg.arg1 == 0) {
			switch (msg.what) {
			// Code 90 is the save reply and needs no action. Code 91 is the fetch reply and
			// carries a UserConfigItemList.
			case 90:
				onSaveConfigSuccess();
				break;
			case 91:
				applyUserConfig((UserConfigItemList)msg.obj);
				break;
			default:
				break;
			}
		}
	}
	
	public void onSaveConfigSuccess() {
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
	}
	
	void initViews() {
		setupTitleBar();
		updateDealReminderVisibility();
		newsPushIcon = (ImageView) findViewById(R.id.image_news_push);
		activitiesPushIcon = (ImageView) findViewById(R.id.img_activities_push);
		priceWaveIcon = (ImageView) findViewById(R.id.img_stock_price_wave);
		dealReminderIcon = (ImageView) findViewById(R.id.img_deal_reminder);
		
		// userSetting must be set here, before any toggle handler or applyUserConfig dereferences
		// it.
		userSetting = AppSession.getInstance().getUserSetting();
		newsPushEnabled = userSetting.shouldPushNews();
		updateSwitchIcon(newsPushIcon, newsPushEnabled);
		newsPushIcon.setOnClickListener(v->onNewsPushClick(v));
		
		activitiesPushEnabled = AppSession.getInstance().getUserSetting().shouldPushActivities();
		updateSwitchIcon(activitiesPushIcon, activitiesPushEnabled);
		// activitiesPushIcon is looked up again before its listener is attached.
		activitiesPushIcon = (ImageView) findViewById(R.id.img_activities_push);
		activitiesPushIcon.setOnClickListener(v->onActivitiesPushClick(v));
		
		priceWaveEnabled = AppSession.getInstance().getUserSetting().shouldPushStockPriceWave();
		updateSwitchIcon(priceWaveIcon, priceWaveEnabled);
		priceWaveIcon.setOnClickListener(v->onPriceWaveClick(v));
		
		dealReminderEnabled = AppSession.getInstance().getUserSetting().shouldStockReminder();
		updateSwitchIcon(dealReminderIcon, dealReminderEnabled);
		dealReminderIcon.setOnClickListener(v->onDealReminderClick(v));
		
	}
	
	/**
	 * Requests the config with two items, of types "refresh" and "push", and no keys. A failure
	 * while building the request is only printed, and the screen keeps the session values.
	 */
	void fetchUserConfig() {
		try {
			UserConfig config = new UserConfig();
			UserConfigItemList userConfigList = new UserConfigItemList();
			UserConfigItem userConfigItem = new UserConfigItem();
			userConfigItem.setParamType("refresh");
			userConfigList.add(userConfigItem);
			UserConfigItem userConfigItem1 = new UserConfigItem();
			userConfigItem1.setParamType("push");
			userConfigList.add(userConfigItem1);
			config.setAppUserConfig(userConfigList);
			UserService.getInstance(this).postPaged(config, UserConfigItemList.class, this, 91, "/layout/getAppConfig");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * For each of the four items, a value of "0" turns the flag off and any other non-empty value
	 * turns it on, so "1" or "2" both mean on. A null or empty value leaves the flag unchanged. A
	 * missing news or activities item also leaves it unchanged.
	 */
	public void applyUserConfig(UserConfigItemList configList) {
		try {
			UserConfig userConfig = new UserConfig();
			userConfig.setAppUserConfig(configList);
			UserConfigItem item = userConfig.getImpSetting();
			if (item != null) {
				String value = item.getParamValue();
				if (value != null && value.length() > 0) {
					if (value.equals("0")) {
						newsPushEnabled = false;
					} else {
						newsPushEnabled = true;
					}
					userSetting.setNewsPushType(newsPushEnabled);
					AppSession.getInstance().setUserSetting(userSetting);
					updateSwitchIcon(newsPushIcon, newsPushEnabled);
				}
			}
			item = userConfig.getActSetting();
			if (item != null) {
				String value = item.getParamValue();
				if (value != null && value.length() > 0) {
					if (value.equals("0")) {
						activitiesPushEnabled = false;
					} else {
						activitiesPushEnabled = true;
					}
					userSetting.setActivitiesPushType(activitiesPushEnabled);
					AppSession.getInstance().setUserSetting(userSetting);
					updateSwitchIcon(activitiesPushIcon, activitiesPushEnabled);
				}
			}
			item = userConfig.getAlertSetting();
			if (item != null) {
				String value = item.getParamValue();
				if (value != null && value.length() > 0) {
					if (value.equals("0")) {
						priceWaveEnabled = false;
					} else {
						priceWaveEnabled = true;
					}
					userSetting.setStockPriceWaveAlert(priceWaveEnabled);
					AppSession.getInstance().setUserSetting(userSetting);
					updateSwitchIcon(priceWaveIcon, priceWaveEnabled);
				}
			} else {
				// If the alert item is missing, the flag is forced off and stored in the session.
				priceWaveEnabled = false;
				userSetting.setStockPriceWaveAlert(priceWaveEnabled);
				AppSession.getInstance().setUserSetting(userSetting);
				updateSwitchIcon(priceWaveIcon, priceWaveEnabled);
			}
			
			item = userConfig.getAppNotifiedPush();
			if (item != null) {
				String value = item.getParamValue();
				if (value != null && value.length() > 0) {
					if (value.equals("0")) {
						dealReminderEnabled = false;
					} else {
						dealReminderEnabled = true;
					}
					userSetting.setStockDealReminder(dealReminderEnabled);
					AppSession.getInstance().setUserSetting(userSetting);
					updateSwitchIcon(dealReminderIcon, dealReminderEnabled);
				}
			} else {
				// As with the alert item, a missing deal-reminder item forces that flag off in
				// both the field and the session.
				dealReminderEnabled = false;
				userSetting.setStockDealReminder(dealReminderEnabled);
				AppSession.getInstance().setUserSetting(userSetting);
				updateSwitchIcon(dealReminderIcon, dealReminderEnabled);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Always sends all four flags as "1" or "0" under the keys imp, act, alert and
	 * app_notified_push, each with type push. Toggling one switch therefore also resends the
	 * current values of the other three.
	 */
	void saveUserConfig() {
		UserConfig userConfig = new UserConfig();
		UserConfigItemList itemList = new UserConfigItemList();
		UserConfigItem item1 = new UserConfigItem();
		item1.setParamKey("imp");
		item1.setParamType("push");
		if (newsPushEnabled) {
			item1.setParamValue("1");
		} else {
			item1.setParamValue("0");
		}
		itemList.add(item1);
		UserConfigItem item2 = new UserConfigItem();
		item2.setParamKey("act");
		if (activitiesPushEnabled) {
			item2.setParamValue("1");
		} else {
			item2.setParamValue("0");
		}
		item2.setParamType("push");
		itemList.add(item2);
		UserConfigItem item3 = new UserConfigItem();
		item3.setParamKey("alert");
		if (priceWaveEnabled) {
			item3.setParamValue("1");
		} else {
			item3.setParamValue("0");
		}
		item3.setParamType("push");
		itemList.add(item3);
		
		UserConfigItem item4 = new UserConfigItem();
		item4.setParamKey("app_notified_push");
		if (dealReminderEnabled) {
			item4.setParamValue("1");
		} else {
			item4.setParamValue("0");
		}
		item4.setParamType("push");
		itemList.add(item4);
		
		userConfig.setAppUserConfig(itemList);
		UserService.getInstance(this).postPaged(userConfig, UserConfig.class, this, 90, "/layout/setAppConfig");
	}

	/**
	 * Shows the on or off switch drawable for the given state.
	 */
	void updateSwitchIcon(ImageView switchIcon, boolean status) {
		if (status) {
			switchIcon.setImageResource(R.drawable.jc_new_icon_btn_on);
		} else {
			switchIcon.setImageResource(R.drawable.jc_new_icon_btn_off);
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ib_back) {
			finish();
		} else if (v.getId() == R.id.view_tips) {
			TipsHelper.openTips(this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_push_setting);
		initViews();
		// Fetching after initViews ensures the reply finds the icons and userSetting ready.
		fetchUserConfig();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Tips visibility is re-checked on every start, so dismissing the tips elsewhere hides
		// them the next time the screen starts.
		if (!TipsHelper.isTipsDismissed(this)) {
			findViewById(R.id.view_tips).setVisibility(View.VISIBLE);
			findViewById(R.id.view_tips).setOnClickListener(this);
		} else {
			findViewById(R.id.view_tips).setVisibility(View.GONE);
		}
	}
}
