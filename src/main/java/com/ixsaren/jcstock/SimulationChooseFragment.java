/*
 * Lets the user pick a trading mode and then switches the main activity to the trade tab. The two
 * buttons set GlobalState.isRegistered and save 0 or 1 as a preference before switching. The
 * tv_hkstock_trade and tv_actual_trade labels instead set GlobalState.pageIndex to 1 or 0 and
 * clear isAdsShown. Views are bound in onActivityCreated, after onAttach has stored the activity
 * used for colors and preferences.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

public class SimulationChooseFragment extends JCBaseFragment implements View.OnClickListener {

	private Activity activity = null;
	private Button normalTradersButton;
	private Button assetSecurityButton;
	private TextView hkTradeView;
	private TextView actualTradeView;
	private TextView simulationTradeView;
	/**
	 * Fixed at construction; chooses between highlighting the trade labels and showing the logoff
	 * view.
	 */
	private boolean isLoggedOn;

	public SimulationChooseFragment (boolean isLoggedOn) {
		this.isLoggedOn = isLoggedOn;
	}
	
	private void bindButtons() {
		normalTradersButton = (Button)getView().findViewById(R.id.btn_simulation_normal_traders);
		normalTradersButton.setOnClickListener (this);
		assetSecurityButton = (Button)getView().findViewById(R.id.btn_simulation_asset_security);
		assetSecurityButton.setOnClickListener (this);
		this.bindTradeViews();
	}
	
	@SuppressLint("NewApi")
	private void bindTradeViews() {
		hkTradeView = (TextView)getView ().findViewById (R.id.tv_hkstock_trade);
		hkTradeView.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobalState.isAdsShown = false;
				GlobalState.pageIndex = 1;
				GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
			}
		});
		
		actualTradeView = (TextView)getView ().findViewById (R.id.tv_actual_trade);
		actualTradeView.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobalState.isAdsShown = false;
				GlobalState.pageIndex = 0;
				GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
			}
		});
		
		this.simulationTradeView = (TextView)getView ().findViewById (R.id.tv_simulation_trade);
		// A logged-on user sees the simulation label in the title bar color and the actual trade
		// label in white; otherwise the tv_logoff view is shown and sends its clicks to onClick.
		if (isLoggedOn) {
			// The color id first goes through ResourceUtils.resolveResId before the lookup.
			this.simulationTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.resolveResId(R.color.cor_public_title_bar_bg)));
			this.actualTradeView.setTextColor(activity.getResources().getColor(R.color.white));
		}
		else {
			TextView logoffView = (TextView)getView ().findViewById (R.id.tv_logoff);
			logoffView.setVisibility (View.VISIBLE);
			logoffView.setOnClickListener (this);
		}
	}

	private void saveTradeType(int type) {
		// Stored under key "tradetype" in the "tradetypefile" preferences: 0 for the normal
		// traders button, 1 for the asset security button.
		PreferenceUtils.putPreference(activity, "tradetypefile", "tradetype", type);
	}	
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindButtons ();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;	
	}

	@Override
	public void onClick(View v) {
		// Any other view id, the logoff view included, reaches the default branch and does
		// nothing.
		switch (v.getId()) {
		case R.id.btn_simulation_normal_traders:
			GlobalState.isRegistered = false;
			this.saveTradeType(0);
			GlobalState.mainActivity.selectTab (R.id.rd_bottom_trade);
			break;
		case R.id.btn_simulation_asset_security:
			GlobalState.isRegistered = true;
			this.saveTradeType(1);
			GlobalState.mainActivity.selectTab (R.id.rd_bottom_trade);
			break;			
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_simulation_choose_type, container, false);
		return view;
	}
}
