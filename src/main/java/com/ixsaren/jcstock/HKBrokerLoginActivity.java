/*
 * Hosts the HK broker login page. If the session user's phone number is non-empty, a fund account
 * exists with the same phone, and it holds a funds account number, the activity finishes at once;
 * otherwise a standalone FragmentTradeHtml is added into the fragment_login container.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.StringUtils;

public class HKBrokerLoginActivity extends JCFragmentActivity {
	public String action;

	@Override
	public void onBackPressed() {
		this.finish();
	}

	public void initLoginPage() {
		FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
		FundAccout fundAccount = AppSession.getInstance()
				.getFundAccount();

		// GlobalState.pageIndex is set to 1 on both paths, before the finish check.
		GlobalState.pageIndex = 1;
		if (!StringUtils.isEmpty(AppSession.getInstance().getUser()
				.getMobilePhoneNumber())
				&& fundAccount!=null
				&& AppSession.getInstance().getUser().getMobilePhoneNumber()
						.equals(fundAccount.getPhone())
				&& !StringUtils.isEmpty(fundAccount.getFundsAccount())) {
			finish();
		} else {
			FragmentTradeHtml pinLogin = new FragmentTradeHtml();
			pinLogin.setStandalone(true);
			GlobalState.pageIndex = 1;
			// Skips the add when the container already holds a fragment, e.g. one restored after
			// recreation, so no second copy is stacked.
			if(this.getSupportFragmentManager().findFragmentById(R.id.fragment_login) == null){
				// commitAllowingStateLoss lets the add go through even if the activity state has
				// already been saved.
				ft.add(R.id.fragment_login, pinLogin).commitAllowingStateLoss();
			}
		}
	}

	public static String EXTRA_ACTION = "action";
	
	public HKBrokerLoginActivity() {
		super();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_broker_login_hk);

		// The action extra is only kept in the public field; initLoginPage does not read it.
		action = getIntent().getStringExtra(EXTRA_ACTION);
		initLoginPage();
		

	}


}
