/*
 * Hosts the list screen in a single fragment. onCreate reads the "market" extra, reuses the
 * fragment already in contentFrame after recreation or adds a new one, and then creates a
 * presenter bound to that fragment and market. The title text is derived from market.
 */
package com.ixsaren.jcstock.margintrading;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.margintrading.FinancingStockList.FinancingStockListFragment;
import com.ixsaren.jcstock.margintrading.FinancingStockList.FinancingStockPresenter;

public class FinancingStockListActivity extends JCFragmentActivity implements View.OnClickListener {

	private String market;

	@Override
	public String getTitleText() {
		// No title when the extra is missing; HK and US get their own labels and any other market
		// gets a third.
		if (this.market != null) {
			if (TextUtils.equals("HK", market)) {
				return "港股-可融资股票";
			} else if (TextUtils.equals("US", market)) {
				return "美股-可融资股票";
			} else {
				return "沪深-可融资股票";
			}
		} else {
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ib_back) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_fragment);
		market = getIntent().getStringExtra("market");
		FinancingStockListFragment fragment = (FinancingStockListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		if(fragment == null){
			fragment = new FinancingStockListFragment();
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.add(R.id.contentFrame, fragment);
			ft.commit();
		}

		// A presenter is created on every onCreate, including recreations where the existing
		// fragment is reused.
		new FinancingStockPresenter(fragment,market);
	}

}
