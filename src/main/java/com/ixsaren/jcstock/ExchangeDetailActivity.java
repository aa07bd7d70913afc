/*
 * Hosts a transaction detail screen in a single content frame. It picks one of two fragments
 * depending on the "isFromHK" extra, and pairs the chosen fragment with a
 * TransactionDetailPresenter that receives the whole extras bundle.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.ui.transactiondetails.ExchangeDetailFragment;
import com.ixsaren.jcstock.ui.transactiondetails.ExchangeDetailHkFragment;
import com.ixsaren.jcstock.ui.transactiondetails.TransactionDetailPresenter;

public class ExchangeDetailActivity extends JCFragmentActivity {
	private boolean tradeSimulation = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tradeSimulation =(Boolean)getIntent().getSerializableExtra("isTradeSimulation");
		// The inherited loginOutPending flag is set for real trading and cleared for simulation.
		loginOutPending = !tradeSimulation;
		setContentView(R.layout.activity_common_fragment);
		Bundle bundle = getIntent().getExtras();
		// True, and ExchangeDetailFragment is used, when "isFromHK" is absent or false; only an
		// explicit true selects ExchangeDetailHkFragment.
		boolean isHK = !bundle.containsKey("isFromHK") || !bundle.getBoolean("isFromHK");
		if(isHK){
			// A fragment already in contentFrame, such as one restored after recreation, is reused
			// instead of being added a second time.
			ExchangeDetailFragment transactionDetailFragment = (ExchangeDetailFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
			if(transactionDetailFragment == null) {
				transactionDetailFragment = new ExchangeDetailFragment();
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.add(R.id.contentFrame,transactionDetailFragment);
				fragmentTransaction.commit();
			}
			// A new presenter is built on every onCreate, whether the fragment was just added or
			// reused.
			new TransactionDetailPresenter(transactionDetailFragment,bundle);
		} else {
			ExchangeDetailHkFragment transactionDetailFragment = (ExchangeDetailHkFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
			if(transactionDetailFragment == null) {
				transactionDetailFragment = new ExchangeDetailHkFragment();
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.add(R.id.contentFrame,transactionDetailFragment);
				fragmentTransaction.commit();
			}
			new TransactionDetailPresenter(transactionDetailFragment,bundle);
		}
	}

}
