/*
 * Menu screen with three rows, and each row opens a related activity. The isTradeSimulation flag
 * from the launching intent defaults to true and is passed on unchanged to each activity opened.
 * The back button closes the screen.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class TradeMoreChooseActivity  extends JCFragmentActivity
{
	/**
	 * Set at the start of onCreate; getTitleText reads its string through this field, so it relies
	 * on onCreate having run.
	 */
	private Context appContext;
	private boolean isTradeSimulation;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		appContext=this;
		
		setContentView(R.layout.activity_more_choose);
		// Defaults to true when the extra is absent.
		isTradeSimulation = getIntent().getBooleanExtra("isTradeSimulation", true);
		initViews();
	}
	
	@Override
	public String getTitleText() {
		return appContext.getString(R.string.str_more);
	}
	
	private void initViews()
	{
		// Clears the base-class tracking flag before the views are wired.
		trackingDisabled=false;
		//设置标题
		TextView activity_title = (TextView) findViewById(R.id.activity_title);
		// The title and the back and quick buttons are optional in the layout, so each is
		// null-checked; the three rows below are not.
		if (activity_title != null)
		{
			activity_title.setText(R.string.str_more);
		}

		ImageButton bb = (ImageButton) findViewById(R.id.quick_button);
		if (bb != null)
		{
			bb.setVisibility(View.GONE);
		}

		ImageButton back = (ImageButton) findViewById(R.id.ib_back);
		if (back != null)
		{
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					TradeMoreChooseActivity.this.finish();
				}
			});
		}

		findViewById(R.id.rl_present_vouchers_revert_vouchers).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each of the three rows forwards the same isTradeSimulation flag to its target
				// screen.
				Intent intent = new Intent(TradeMoreChooseActivity.this,BondRepayBondActivity.class);
				intent.putExtra("isTradeSimulation", isTradeSimulation);
				startActivity(intent);
			}
		});

		findViewById(R.id.rl_present_cash_revert_money).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(TradeMoreChooseActivity.this,RepaymentActivity.class);
				intent.putExtra("isTradeSimulation", isTradeSimulation);
				startActivity(intent);
			}
		});

		findViewById(R.id.rl_collateral_transfer).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(TradeMoreChooseActivity.this,CollateralTransferActivity.class);
				intent.putExtra("isTradeSimulation", isTradeSimulation);
				startActivity(intent);
			}
		});
	}
}
