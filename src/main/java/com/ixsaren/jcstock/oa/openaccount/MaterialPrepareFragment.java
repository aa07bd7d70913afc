/*
 * Materials-preparation page shown before the account-opening steps begin. It sets its title,
 * hooks up the back and confirm buttons, and fills in the hotline. Confirm replaces this page with
 * OpenAccountIdCardFragment, and back replaces it with ChooseRegionFragment. Both moves use remove
 * plus add with no back stack.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.oa.LogHelper;

import com.ixsaren.jcstock.R;

/**
 * 开户流程，进入开户前的材料准备页
 * 
 */
public class MaterialPrepareFragment extends BaseOpenAccountFragment {
	
	private Activity hostActivity = null;
	
	private TextView titleText;
	private Button confirmButton;
	
	private void initViews() {
		getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		getView().findViewById(R.id.ib_back).setOnClickListener(this);
		// activity_title is the same view the base class stores as titleView, so this text and the
		// later setTitle call set the same string twice.
		titleText=(TextView)getView().findViewById(R.id.activity_title);
		titleText.setText(getString(R.string.str_oa_materialprepare_title));
		confirmButton=(Button)getView().findViewById(R.id.btn_ok);
		confirmButton.setOnClickListener(this);
		initHotline();
	}

	@Override
	public String getPageName() {
		return getStringSafe(R.string.log_ready);
	}
	
	/**
	 * Removing this page without adding to the back stack means the ID-card page cannot pop back
	 * here. Returning takes a new instance.
	 */
	private void gotoNextStep(){
		hideKeyboard();
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		OpenAccountIdCardFragment idCardFragment = new OpenAccountIdCardFragment();
		transaction.remove(this);
		transaction.add(R.id.fl_fragment, idCardFragment);
		transaction.commit();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden){
		super.onHiddenChanged(hidden);
		if(hidden == false){
			((OAProgressActivity)hostActivity).setCurrentFragment(this);
		}
	}
	
	@Override
	public void onResume() {
		// onResume and onHiddenChanged cast the host to OAProgressActivity, so this page throws ClassCastException in
		// any other activity.
		super.onResume();
		((OAProgressActivity)hostActivity).setCurrentFragment(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		setTitle(hostActivity.getString(R.string.str_oa_materialprepare_title));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		hostActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_oa_materialprepare, container, false);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_ok) {
			// Logs under the log_ready name directly, the same string that getPageName returns.
			LogHelper.logEvent(hostActivity, 
					getStringSafe(R.string.log_ready), null, "下一步");
			gotoNextStep();				
		} else {
			super.onClick(view);
		}
	}

	@Override
	public void goBack() {
		LogHelper.logEvent(hostActivity, 
				getStringSafe(R.string.log_ready), null, getStringSafe(R.string.log_back));
		
		hideKeyboard();
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		ChooseRegionFragment regionFragment = new ChooseRegionFragment();
		transaction.remove(this);
		transaction.add(R.id.fl_fragment, regionFragment);
		transaction.commit();
	}
}
