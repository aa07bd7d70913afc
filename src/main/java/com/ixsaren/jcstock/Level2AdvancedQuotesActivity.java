/*
 * Shows Level-2 quote fragments for the A, HK and US market tabs in one container and switches
 * between them from a radio group. The intent's "Lv2Info" status, or else its "type" string, picks
 * the starting tab and the HK fragment's first argument and market type. initTabs builds or
 * recovers the three fragments. switchFragment then hides the shown one and adds or shows the
 * chosen one, with curretFragment tracking which is visible. onClick sends user type 6 to login
 * and other users to the gold-convert or money-payment screens.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.Level2Status;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.BaseFragment;

public class Level2AdvancedQuotesActivity extends JCFragmentActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener{

	private com.ixsaren.jcstock.Level2AdvancedFragment cnFragment= null;
	private com.ixsaren.jcstock.Level2AdvancedFragment usFragment= null;
	private com.ixsaren.jcstock.Level2AdvancedFragment hkFragment= null;
	/**
	 * The fragment now shown in fl_content; switchFragment compares against it and replaces it.
	 */
	private com.ixsaren.jcstock.view.BaseFragment curretFragment = null;
	RadioGroup marketRadioGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackingDisabled = true;
		setContentView(R.layout.activity_level2_advanced_quotes);
		initTabs(savedInstanceState);
	}

	/**
	 * 初始化Tab标签
	 */
	private void initTabs(Bundle savedInstanceState) {
		initTitleBar();
		Level2Status status = (Level2Status) getIntent().getSerializableExtra("Lv2Info");
		// Only the HK slot is ever changed below; the A and US fragments always get -1.
		int[] mkttypes = {-1,-1,-1};//分别代表A、HK、US市场的类别,默认-1
		String lv2Market = null;
		String lv2Type = null;
		if(status != null) {
			lv2Market = status.getMarketTab();
			lv2Type = status.getLv2Type();
			// The market type is copied only for tabs other than A and US, so a tab "HK" with
			// market type 3 gives mkttypes {-1,3,-1}.
			if(status.getLv2MarketType() != null && !TextUtils.equals("A", lv2Market)  && !TextUtils.equals("US", lv2Market))
				mkttypes[1] = status.getLv2MarketType();
		}else {
			// Without a status there is no lv2Type, so the "type" extra alone picks the tab and
			// the HK fragment's first argument.
			lv2Market = getIntent().getStringExtra("type");
		}


		marketRadioGroup = (RadioGroup)findViewById(R.id.rg_cn_hk);
		marketRadioGroup.setOnCheckedChangeListener(this);
		// Fragments are created and the first one added only on a fresh start; after a restore the
		// fragment manager brings back the added fragments, which the fields take again by tag.
		if(savedInstanceState ==null){
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			cnFragment = new com.ixsaren.jcstock.Level2AdvancedFragment("A",mkttypes[0]);
			// The HK fragment's first argument is "HK" for the A and US tabs; otherwise it is
			// lv2Type if set, else lv2Market, else "HK".
			if(TextUtils.equals("A", lv2Market) || TextUtils.equals("US", lv2Market)){
				hkFragment = new com.ixsaren.jcstock.Level2AdvancedFragment("HK", mkttypes[1]);
			}else{
				if (lv2Type != null){
					hkFragment = new com.ixsaren.jcstock.Level2AdvancedFragment(lv2Type, mkttypes[1]);
				}else if (lv2Market != null){
					hkFragment = new com.ixsaren.jcstock.Level2AdvancedFragment(lv2Market, mkttypes[1]);
				}else{
					hkFragment = new com.ixsaren.jcstock.Level2AdvancedFragment("HK", mkttypes[1]);
				}
			}
			usFragment = new com.ixsaren.jcstock.Level2AdvancedFragment("US",mkttypes[2]);

			// curretFragment is set before setChecked because the listener is already registered;
			// the resulting onCheckedChanged reaches switchFragment with the same fragment and
			// does nothing.
			if("A".equals(lv2Market)){//A股则默认添加A股fragment
				transaction.add(R.id.fl_content,cnFragment,"A");
				curretFragment = cnFragment;
				RadioButton cn = (RadioButton) findViewById(R.id.rb_first);
				cn.setChecked(true);
			}else if(TextUtils.equals("US", lv2Market)) {
				transaction.add(R.id.fl_content,usFragment,"US");
				curretFragment = usFragment;
				RadioButton us = (RadioButton) findViewById(R.id.rb_three);
				us.setChecked(true);
			}else{
				transaction.add(R.id.fl_content,hkFragment,"HK");
				curretFragment = hkFragment;
				RadioButton hk = (RadioButton) findViewById(R.id.rb_second);
				hk.setChecked(true);
			}
			transaction.commit();
		}else{
			// A tab not opened before the restore gets a new fragment; the HK one always exists
			// then unless the screen was opened for A or US. The shown fragment is the current one.
			cnFragment = (com.ixsaren.jcstock.Level2AdvancedFragment) getSupportFragmentManager().findFragmentByTag("A");
			hkFragment = (com.ixsaren.jcstock.Level2AdvancedFragment) getSupportFragmentManager().findFragmentByTag("HK");
			usFragment = (com.ixsaren.jcstock.Level2AdvancedFragment) getSupportFragmentManager().findFragmentByTag("US");
			if (cnFragment == null) cnFragment = new com.ixsaren.jcstock.Level2AdvancedFragment("A",mkttypes[0]);
			if (hkFragment == null) hkFragment = new com.ixsaren.jcstock.Level2AdvancedFragment("HK", mkttypes[1]);
			if (usFragment == null) usFragment = new com.ixsaren.jcstock.Level2AdvancedFragment("US",mkttypes[2]);
			// When more than one fragment is added and not hidden, the last in A, HK, US order
			// becomes current.
			for (BaseFragment fragment : new BaseFragment[]{cnFragment, hkFragment, usFragment}) {
				if (fragment.isAdded() && !fragment.isHidden()) curretFragment = fragment;
			}
		}
	}


	private void initTitleBar() {
		final TextView tView = (TextView)findViewById(R.id.activity_title);
		if(tView != null) {
			tView.setText(R.string.str_level2_realtime);
		}
		ImageButton btn_quick_button = (ImageButton)findViewById(R.id.quick_button);
		if(btn_quick_button != null) {
			btn_quick_button.setVisibility(View.GONE);
		}
		ImageButton btn_back = (ImageButton)findViewById(R.id.ib_back);
		if(btn_back != null) {
			btn_back.setVisibility(View.VISIBLE);
			btn_back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Level2AdvancedQuotesActivity.this.finish();					
				}
			});
		}
	}
	/**
	 * 切换Fragment
	 */
	public void switchFragment(BaseFragment fragment) {
		try {
			// Does nothing when no fragment is current or the chosen one is already shown.
			if (curretFragment != null && curretFragment != fragment) {
				curretFragment.onBecomeInvisible();
				FragmentTransaction transaction = getSupportFragmentManager()
						.beginTransaction();
				// The tag is the same one the restore path in initTabs looks up, so a fragment
				// added here is found again after recreation.
				if (!fragment.isAdded()) {
					// 先判断是否被add过
					transaction.hide(curretFragment).add(R.id.fl_content,
							fragment, fragment == cnFragment ? "A" : fragment == usFragment ? "US" : "HK").commit();
					fragment.setUserVisibleHint(true);
					// 隐藏当前的fragment，add下一个到Activity中
				} else {
					transaction.hide(curretFragment).show(fragment).commit();
					// 隐藏当前的fragment，显示下一个
					fragment.onBecomeVisible();
				}
				curretFragment = fragment;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// rb_first, rb_second and rb_three map to the A, HK and US fragments; any other id is
		// ignored.
		if(checkedId == R.id.rb_first){
			switchFragment(cnFragment);
		}else if(checkedId==R.id.rb_second){
			switchFragment(hkFragment);
		}else if(checkedId==R.id.rb_three){
			switchFragment(usFragment);
		}
		
	}

	@Override
	public void onClick(View v) {
		// 用户类型6为游客
		if(AppSession.getInstance().getUser().getUserType().intValue() == 6) {
			Intent intent  = new Intent(this, LoginActivity.class);
			intent.putExtra("isguestlogged", true);
			startActivityForResult(intent, 19);
		}else {
			int id = v.getId();
			if (id == R.id.ll_gold_convert_only || id == R.id.ll_gold_convert) {
				Intent intent = new Intent(this, Level2GoldConvertActivity.class);
				// The gold-convert screen gets buytype 1, and its request code is also 1.
				intent.putExtra("buytype", 1);
				startActivityForResult(intent, 1);
			} else if (id == R.id.ll_immediate_subscribe_only || id == R.id.ll_immediate_subscribe) {
				Intent level2MoneyPaymentIntent = new Intent(this, Level2MoneyPaymentActivity.class);
				// The money-payment screen gets buytype 2, and its request code is also 2.
				level2MoneyPaymentIntent.putExtra("buytype", 2);
				startActivityForResult(level2MoneyPaymentIntent, 2);
			}
		}
	}

}
