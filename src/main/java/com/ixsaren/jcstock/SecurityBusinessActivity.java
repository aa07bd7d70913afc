/*
 * Shows a title bar, a grid of business entries built from paired label and icon arrays, and a
 * phone number that opens the dialer. Grid taps pass the tapped position to onItemSelected. The
 * back button closes the screen through onClick.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixsaren.jcstock.adapter.MyCenterGridAdapter;
import com.ixsaren.jcstock.busi.POJO.GridViewItem;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.view.JCGridView;

import java.util.ArrayList;
import java.util.List;

public class SecurityBusinessActivity extends JCFragmentActivity implements
		View.OnClickListener {
	/**
	 * Filled once in initView and handed to MyCenterGridAdapter, which displays it.
	 */
	List<GridViewItem> items;
	JCGridView gridView;
	MyCenterGridAdapter gridAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_security_business);
		initView();
	}

	private void initTitle() {
		TextView activity_title = (TextView) findViewById(R.id.activity_title);
		activity_title.setText(this.getStringById(R.string.str_security_business));
		// The back button is made visible and routed to onClick, which finishes the activity.
		findViewById(R.id.ib_back).setOnClickListener(this);
		findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		findViewById(R.id.quick_button).setVisibility(View.GONE);
	}

	private void initView() {
		initTitle();
		// labels and pic are parallel arrays: index i pairs a label with its icon. Keep their order
		// and lengths matched.
		String[] labels = new String[] { getString(R.string.str_into_deposit),
				getString(R.string.str_out_money),
				getString(R.string.str_new_stock_purchase),
				getString(R.string.str_stocktransfer),
				getString(R.string.str_upgrade_account),
				getString(R.string.str_upgrade_credit_limit) };
		Integer[] pic;

		pic = new Integer[] { R.drawable.jc_business_deposit,
				R.drawable.jc_business_draw, R.drawable.jc_business_buy,
				R.drawable.jc_business_into, R.drawable.jc_business_upgrade,
				R.drawable.jc_business_credit };
		items = new ArrayList<GridViewItem>();
		// The loop is capped at 6 and at labels.length. pic must be at least as long as labels, or
		// indexing throws.
		for (int i = 0; i < 6; i++) {
			if (i < labels.length) {
				// With six labels and six icons the grid gets exactly six entries, in array order.
				GridViewItem item = new GridViewItem(pic[i], labels[i], Boolean.FALSE);
				items.add(item);
			}
		}
		gridView = (JCGridView) findViewById(R.id.gv_business);
		gridView.setFocusable(false);
		gridAdapter = new MyCenterGridAdapter(this, items);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				onItemSelected(position);
			}

		});

		TextView btn_phone = (TextView) findViewById(R.id.tv_phonenumber);
		btn_phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
				// If no app can handle it, the exception is caught and printed.
				try {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_DIAL);
					Uri data = Uri.parse("tel:" + "4000000000");
					intent.setData(data);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void onItemSelected(int position) {

	}

	@Override
	public void onSuccess(TMessage tmg) {
		int what = tmg.what;
	}

	@Override
	public void handleErrorMessage(TMessage tmg) {
		int what = tmg.what;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ib_back) {
			finish();
		}
	}

}
