/*
 * Shows two lists of refresh intervals, one for mobile data and one for Wi-Fi, built from the
 * interval arrays in AppSession, and lets the user pick one row in each. onCreate sets the layout
 * and calls initLists, which builds both adapters and then restores the saved picks from the
 * session's UserSetting. Each pick stores the row index in the shared userSetting and posts both
 * settings as request 90. A successful reply refreshes both lists and writes userSetting back to
 * AppSession; an error calls dismissLoadingOnDestroy and opens the network warning page.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.ixsaren.jcstock.adapter.FrequencySettingAdapter;
import com.ixsaren.jcstock.busi.POJO.FrequencyInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserConfig;
import com.ixsaren.jcstock.busi.POJO.UserConfigItem;
import com.ixsaren.jcstock.busi.POJO.UserSetting;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.view.JCListView;

import java.util.ArrayList;
import java.util.List;

public class FrequencyActivity extends JCFragmentActivity implements
		View.OnClickListener {
	
	/**
	 * Per-row interval values, taken from AppSession in the constructor; the stored setting is a
	 * row index into these arrays, not the interval itself.
	 */
	int[] mobileRefreshOptions;
	int[] wifiRefreshOptions;
	
	/**
	 * Session UserSetting, assigned in loadSavedFrequencies before any pick runs; picks write row
	 * indexes into it and onSaveSuccess hands it back to AppSession.
	 */
	UserSetting userSetting;
	
	public FrequencyActivity() {
		super();
		this.mobileRefreshOptions = AppSession.mobileRefreshIntervals;
		this.wifiRefreshOptions = AppSession.wifiRefreshIntervals;
	}

	private void initTitleBar() {
		findViewById(R.id.quick_button).setVisibility(View.GONE);
		TextView titleTextView = (TextView) this
				.findViewById(R.id.activity_title);
        titleTextView.setText(getResources().getString(R.string.str_stock_refresh_frequency_setting));
		findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		findViewById(R.id.ib_back).setOnClickListener(this);
	}

	@Override
	public String getTitleText() {
		return "行情刷新频率";
	}

	/**
	 * Builds a row label: 0 gives the no-refresh text, and any other value is the number followed
	 * by the seconds suffix, e.g. 5 becomes "5" plus str_second.
	 */
	private String formatFrequency(int f) {
		if (f == 0)
			return getString(R.string.str_no_refresh);
		else {
			return f + getString(R.string.str_second);
		}
	}

	@Override
	public void onSuccess(TMessage msg) {
		this.dismissLoadingOnDestroy();
		// Only a reply to request code 90, the code saveFrequencyConfig posts, with arg1 equal to
		// 0 counts as a saved config.
		if (msg.arg1 == 0 && msg.what == 90) {
			onSaveSuccess();
		}
	}

	private List<FrequencyInfo> mobileFrequencyItems = new ArrayList<FrequencyInfo>();
	FrequencySettingAdapter mobileAdapter = null;

	/**
	 * Both loops add one unselected item per interval in array order, so a list position equals an
	 * index into the matching options array.
	 */
	void initLists() {

		initTitleBar();
		for (Integer f : mobileRefreshOptions) {
			FrequencyInfo frequency = new FrequencyInfo();
			frequency.setContent(formatFrequency(f));
			frequency.setIsSelected(0);
			mobileFrequencyItems.add(frequency);
		}
		mobileAdapter = new FrequencySettingAdapter(this,
				mobileFrequencyItems);
		JCListView list = (JCListView) findViewById(R.id.lv_list);
		list.setAdapter(mobileAdapter);
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {

                String titleText = FrequencyActivity.this.getTitleText();
                // Mobile row taps are reported to EventReporter under the page title before the
                // pick is applied; Wi-Fi taps are not reported.
                EventReporter.reportBatch(titleText,null,getStringById(R.string.log_refresh_frenquency));
				selectMobileFrequency(index);
			}
		});
		mobileAdapter.notifyDataSetChanged();

		for (Integer f : wifiRefreshOptions) {
			FrequencyInfo frequency = new FrequencyInfo();
			frequency.setContent(formatFrequency(f));
			frequency.setIsSelected(0);
			wifiFrequencyItems.add(frequency);
		}
		wifiAdapter = new FrequencySettingAdapter(this,
				wifiFrequencyItems);
		list = (JCListView) findViewById(R.id.lv_wifi_setting);
		list.setAdapter(wifiAdapter);
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				selectWifiFrequency(index);
			}

		});

		// Must run after both adapters exist, because the select methods read rows through
		// mobileAdapter and wifiAdapter.
		loadSavedFrequencies();
		wifiAdapter.notifyDataSetChanged();
	}

	/**
	 * Restores saved row indexes through the select methods, so each non-null value also posts the
	 * whole config; a null value leaves that list with no row marked.
	 */
	void loadSavedFrequencies() {

		UserSetting us = AppSession.getInstance().getUserSetting();
		this.userSetting = us;

		Integer mobilefreq = us.getMobileFrequency();
		if (mobilefreq != null) {
			int index = mobilefreq;
			this.selectMobileFrequency(index);
		}

		Integer wififreq = us.getWifiFrequency();
		if (wififreq != null) {
			int index = wififreq;
			this.selectWifiFrequency(index);
		}
	}

	void saveFrequencyConfig() {
		// Saved values are row indexes: null or index 0 sends "0", any other index sends the
		// interval at that position, e.g. index 2 with options {0, 5, 10} sends "10".
		Integer mobileFrequency = this.userSetting.getMobileFrequency();
		Integer wifiFrequency = this.userSetting.getWifiFrequency();

		UserConfigItem mobileRefreshFrequency = new UserConfigItem();
		mobileRefreshFrequency.setParamKey("gprs");
		mobileRefreshFrequency.setParamType("refresh");
		if (mobileFrequency != null && mobileFrequency != 0) {
			mobileRefreshFrequency
					.setParamValue(mobileRefreshOptions[mobileFrequency] + "");
		} else {
			mobileRefreshFrequency.setParamValue("0");
		}

		UserConfigItem wifiRefreshFrequency = new UserConfigItem();
		wifiRefreshFrequency.setParamKey("wifi");
		wifiRefreshFrequency.setParamType("refresh");
		if (wifiFrequency != null && wifiFrequency != 0) {
			wifiRefreshFrequency
					.setParamValue(wifiRefreshOptions[wifiFrequency] + "");
		} else {
			wifiRefreshFrequency.setParamValue("0");
		}

		// The loading indicator stays up until onSuccess or handleErrorMessage dismisses it.
		showDefaultLoading();

		UserConfig config = new UserConfig();
		UserConfigItem.UserConfigItemList list = new UserConfigItem.UserConfigItemList();
		list.add(mobileRefreshFrequency);
		list.add(wifiRefreshFrequency);
		config.setAppUserConfig(list);

		// Both items go out in one request under code 90, and the reply comes back to this
		// activity through onSuccess or handleErrorMessage.
		UserService.getInstance(this).postPaged(config, UserConfig.class,
				this, 90, "/layout/setAppConfig");
	}

	/**
	 * AppSession receives the edited setting only after the server confirms the save; the adapter
	 * refresh redraws the selection marks.
	 */
	public void onSaveSuccess() {
		mobileAdapter.notifyDataSetChanged();
		wifiAdapter.notifyDataSetChanged();
		AppSession.getInstance().setUserSetting(userSetting);
	}

	private ArrayList<FrequencyInfo> wifiFrequencyItems = new ArrayList<FrequencyInfo>();
	FrequencySettingAdapter wifiAdapter = null;

	/**
	 * Clears every mark in the list, then marks the row at index and records that index; a save is
	 * posted on every call, including a repeat tap on the same row.
	 */
	void selectMobileFrequency(int index) {
		FrequencyInfo frequency = mobileAdapter.getItem(index);
		for (FrequencyInfo info : this.mobileFrequencyItems) {
			info.setIsSelected(0);
		}
		if (frequency.getIsSelected() == null
				|| frequency.getIsSelected() == 0) {
			frequency.setIsSelected(1);
			this.userSetting.setMobileFrequency(index);
		}
		saveFrequencyConfig();
	}

	/**
	 * Same steps as selectMobileFrequency, applied to the Wi-Fi list and the Wi-Fi setting.
	 */
	void selectWifiFrequency(int index) {
		FrequencyInfo frequency = wifiAdapter.getItem(index);
		for (FrequencyInfo info : this.wifiFrequencyItems) {
			info.setIsSelected(0);
		}
		if (frequency.getIsSelected() == null
				|| frequency.getIsSelected() == 0) {
			frequency.setIsSelected(1);

			this.userSetting.setWifiFrequency(index);
		}
		saveFrequencyConfig();

	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		this.dismissLoadingOnDestroy();
		PageRouter.openNetWorkWarn(this);
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ib_back) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frequency_setting);
		// The layout has to be set first, since initLists looks up the title bar and both list
		// views.
		initLists();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
