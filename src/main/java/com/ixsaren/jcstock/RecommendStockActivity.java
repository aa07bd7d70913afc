/*
 * Shows eighteen preset stocks as check boxes, six each in Hong Kong, US and mainland China
 * groups, and passes on either all of them or only the checked ones as the user's optional stock
 * list. onCreate binds the boxes into checkBoxes in a fixed order, then fills each box's name,
 * code and exchange from string-array resources and checks two per group. Either button rebuilds
 * GlobalState.optionalStockList and an "exchange,code" string list. With a logged-in session the
 * strings go to the server and the page waits for message 29; otherwise they are saved to
 * preferences under "RECOMMENDSTOCK" and the main page opens at once.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.RecommendStock;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.view.RecommendCheckBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecommendStockActivity extends JCFragmentActivity {

	private ImageView closeButton; // close the window

	private RecommendCheckBox hkCheckBox0;
	private RecommendCheckBox hkCheckBox1;
	private RecommendCheckBox hkCheckBox2;
	private RecommendCheckBox hkCheckBox3;
	private RecommendCheckBox hkCheckBox4;
	private RecommendCheckBox hkCheckBox5;
	private RecommendCheckBox usCheckBox0;
	private RecommendCheckBox usCheckBox1;
	private RecommendCheckBox usCheckBox2;
	private RecommendCheckBox usCheckBox3;
	private RecommendCheckBox usCheckBox4;
	private RecommendCheckBox usCheckBox5;
	private RecommendCheckBox cnCheckBox0;
	private RecommendCheckBox cnCheckBox1;
	private RecommendCheckBox cnCheckBox2;
	private RecommendCheckBox cnCheckBox3;
	private RecommendCheckBox cnCheckBox4;
	private RecommendCheckBox cnCheckBox5;
	/**
	 * Holds the boxes in screen order, hk0 to hk5, then us0 to us5, then cn0 to cn5; both click
	 * branches depend on this order to rebuild the stock list.
	 */
	private List<RecommendCheckBox> checkBoxes; // All stock check box
	private TextView leftAllButton; //checked all
	/**
	 * Clickable only while at least one box is checked; changeListener switches its background and
	 * clickability on every check change.
	 */
	private TextView rightOkButton;
	
	/**
	 * One listener serves the close, "all" and "ok" views and tells them apart by view id.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.iv_close) { // close
				returnToMain(); // return back to main page

			} else if (id == R.id.btn_left_all) { //choose all stock and return back to main page
				RecommendStock recommendStock = new RecommendStock();
				List<String> optionalArray = new ArrayList<String>();
				// A fresh list replaces whatever GlobalState held before, so only this page's
				// choice survives.
				GlobalState.optionalStockList = new OptionalStockBasicInfo.StockList();
				// Walks the boxes from last to first, so optionalArray ends up reversed: with all
				// eighteen, it starts with cn5's "exchange,code" and ends with hk0's.
				for (int i = checkBoxes.size() - 1; i >= 0; i--) {
					optionalArray.add(checkBoxes.get(i).getExchange() + "," + checkBoxes.get(i).getCode());
					OptionalStockBasicInfo info = new OptionalStockBasicInfo();
					StockInfo stockInfo = new StockInfo();
					stockInfo.setExchange(checkBoxes.get(i).getExchange());
					stockInfo.setCode(checkBoxes.get(i).getCode());
					stockInfo.setName(checkBoxes.get(i).getName());
					info.setStockInfo(stockInfo);
					GlobalState.optionalStockList.add(info);
				}
				// Reverses only the GlobalState list back to screen order, hk0 first;
				// optionalArray keeps the reversed order.
				Collections.reverse(GlobalState.optionalStockList);

				// Counts as logged in only when the session exists and has both a session id and a
				// platform; if any of the three is null, the choice is saved locally instead.
				if (UserService.session != null && UserService.session.getSessionId() != null
						&& UserService.session.getPlatform() != null) {
					// When user login
					StockParameter jcparams = new StockParameter();
					jcparams.setOptionType("1");
					jcparams.setOptionalAry(optionalArray);

					// The page stays open here; it closes only when onSuccess or
					// handleErrorMessage receives message 29.
					StockRequestFactory.getInstance(RecommendStockActivity.this).requestStockParameter(RecommendStockActivity.this, jcparams);

				} else {
					// When user not login
					recommendStock.setOptionlAry(optionalArray);
					// Saves the chosen strings locally instead of sending them;
					// clearRecommendAndClose removes this same key after any server reply for
					// message 29.
					PreferenceUtils.putConfigJson(RecommendStockActivity.this, "RECOMMENDSTOCK",
							recommendStock);
					returnToMain(); // return back to main page
				}

			} else if (id == R.id.btn_right_ok) { // choose certain stock and return back to main page
				RecommendStock recommendStock = new RecommendStock();
				List<String> optionalArray = new ArrayList<String>();
				GlobalState.optionalStockList = new OptionalStockBasicInfo.StockList();
				// Same as the "all" branch but skips unchecked boxes; with none checked, both
				// lists end up empty and are still sent or saved.
				for (int i = checkBoxes.size() - 1; i >= 0; i--) {
					if (checkBoxes.get(i).isChecked() == true) {
						optionalArray.add(checkBoxes.get(i).getExchange() + "," + checkBoxes.get(i).getCode());
						OptionalStockBasicInfo info = new OptionalStockBasicInfo();
						StockInfo stockInfo = new StockInfo();
						stockInfo.setExchange(checkBoxes.get(i).getExchange());
						stockInfo.setCode(checkBoxes.get(i).getCode());
						stockInfo.setName(checkBoxes.get(i).getName());
						info.setStockInfo(stockInfo);
						GlobalState.optionalStockList.add(info);
					}
				}
				Collections.reverse(GlobalState.optionalStockList);

				if (UserService.session != null && UserService.session.getSessionId() != null
						&& UserService.session.getPlatform() != null) {
					// When user login
					StockParameter jcparams = new StockParameter();
					jcparams.setOptionType("1");
					jcparams.setOptionalAry(optionalArray);

					StockRequestFactory.getInstance(RecommendStockActivity.this).requestStockParameter(RecommendStockActivity.this, jcparams);

				} else {
					// When user not login
					recommendStock.setOptionlAry(optionalArray);
					PreferenceUtils.putConfigJson(RecommendStockActivity.this, "RECOMMENDSTOCK",
							recommendStock);
					returnToMain(); // return back to main page
				}
			}

		}

	};
	
	/**
	 * Drops the locally saved choice before leaving, so a choice already handed to the server is
	 * not kept in preferences as well.
	 */
	private void clearRecommendAndClose(){
		PreferenceUtils.removeConfigKey(RecommendStockActivity.this, "RECOMMENDSTOCK");	
		returnToMain(); // return back to main page
	}

	private RecommendCheckBox.OnCheckedChangeListener changeListener = new RecommendCheckBox.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RecommendCheckBox v, boolean isChecked) {

			boolean isCheck = false;
			// Stops at the first checked box; the ok button is disabled only when every box is
			// unchecked.
			for (int i = 0; i < checkBoxes.size(); i++) {
				if (checkBoxes.get(i).isChecked() == true) {
					isCheck = true;
					break;
				}
			}

			if (isCheck == true) {
				rightOkButton.setBackgroundResource(R.drawable.recommond_round_right_button_en);
				rightOkButton.setClickable(true);
			} else {
				rightOkButton.setBackgroundResource(R.drawable.recommond_round_right_button_dis);
				rightOkButton.setClickable(false);
			}

		}

	};

	/*
	 * Initialization view components
	 */
	void initViews() {
		// Needs the layout from setContentView already in place, or these lookups find nothing and
		// the casts and later calls fail.
		closeButton = (ImageView) findViewById(R.id.iv_close);

		hkCheckBox0 = (RecommendCheckBox) findViewById(R.id.rcb_hk_0);
		hkCheckBox1 = (RecommendCheckBox) findViewById(R.id.rcb_hk_1);
		hkCheckBox2 = (RecommendCheckBox) findViewById(R.id.rcb_hk_2);
		hkCheckBox3 = (RecommendCheckBox) findViewById(R.id.rcb_hk_3);
		hkCheckBox4 = (RecommendCheckBox) findViewById(R.id.rcb_hk_4);
		hkCheckBox5 = (RecommendCheckBox) findViewById(R.id.rcb_hk_5);
		usCheckBox0 = (RecommendCheckBox) findViewById(R.id.rcb_us_0);
		usCheckBox1 = (RecommendCheckBox) findViewById(R.id.rcb_us_1);
		usCheckBox2 = (RecommendCheckBox) findViewById(R.id.rcb_us_2);
		usCheckBox3 = (RecommendCheckBox) findViewById(R.id.rcb_us_3);
		usCheckBox4 = (RecommendCheckBox) findViewById(R.id.rcb_us_4);
		usCheckBox5 = (RecommendCheckBox) findViewById(R.id.rcb_us_5);
		cnCheckBox0 = (RecommendCheckBox) findViewById(R.id.rcb_cn_0);
		cnCheckBox1 = (RecommendCheckBox) findViewById(R.id.rcb_cn_1);
		cnCheckBox2 = (RecommendCheckBox) findViewById(R.id.rcb_cn_2);
		cnCheckBox3 = (RecommendCheckBox) findViewById(R.id.rcb_cn_3);
		cnCheckBox4 = (RecommendCheckBox) findViewById(R.id.rcb_cn_4);
		cnCheckBox5 = (RecommendCheckBox) findViewById(R.id.rcb_cn_5);

		// The add order below fixes the order used by the click handlers and the GlobalState list.
		checkBoxes = new ArrayList<RecommendCheckBox>();
		checkBoxes.add(hkCheckBox0);
		checkBoxes.add(hkCheckBox1);
		checkBoxes.add(hkCheckBox2);
		checkBoxes.add(hkCheckBox3);
		checkBoxes.add(hkCheckBox4);
		checkBoxes.add(hkCheckBox5);
		checkBoxes.add(usCheckBox0);
		checkBoxes.add(usCheckBox1);
		checkBoxes.add(usCheckBox2);
		checkBoxes.add(usCheckBox3);
		checkBoxes.add(usCheckBox4);
		checkBoxes.add(usCheckBox5);
		checkBoxes.add(cnCheckBox0);
		checkBoxes.add(cnCheckBox1);
		checkBoxes.add(cnCheckBox2);
		checkBoxes.add(cnCheckBox3);
		checkBoxes.add(cnCheckBox4);
		checkBoxes.add(cnCheckBox5);

		leftAllButton = (TextView) findViewById(R.id.btn_left_all);
		rightOkButton = (TextView) findViewById(R.id.btn_right_ok);

		closeButton.setOnClickListener(clickListener);
		leftAllButton.setOnClickListener(clickListener);
		rightOkButton.setOnClickListener(clickListener);

		// Every box shares changeListener, so the ok button state always reflects all eighteen
		// boxes together.
		for (int i = 0; i < checkBoxes.size(); i++) {
			checkBoxes.get(i).setOnCheckedChangeListener(changeListener);
		}
	}

	/*
	 * return to main page
	 */
	void returnToMain() {
		// Starts a new main page and finishes this one, so Back does not return to the
		// recommendation page.
		Intent intent = new Intent(RecommendStockActivity.this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_stock);

		// initCheckBoxData uses the fields set by initViews, so this order must stay.
		initViews(); // Initialization view components
		initCheckBoxData(); // Initialization page data

		GlobalState.isPaused = true;

		trackEvent("2");
	}

	/**
	 * Does nothing when AppSession has no instance; otherwise passes the source type on to
	 * connectService.
	 */
	public void trackEvent(String sourceType) {
		if (AppSession.getInstance() != null) {
			AppSession.getInstance().connectService(this, sourceType);
		}

	}

	/*
	 * Get the StockName and StockCode according to StringArray
	 */
	void initCheckBoxData() {
		// Each array needs at least six entries or the fixed indexes below throw; Hong Kong has no
		// exchange array and uses the fixed "HKEX" instead.
		String[] hkStockNames = getResources().getStringArray(R.array.array_hk_recommend_name);
		String[] hkStockCodes = getResources().getStringArray(R.array.array_hk_recommend_code);
		String[] usStockNames = getResources().getStringArray(R.array.array_us_recommend_name);
		String[] usStockCodes = getResources().getStringArray(R.array.array_us_recommend_code);
		String[] usStockExchanges = getResources().getStringArray(R.array.array_us_recommend_exchange);
		String[] cnStockNames = getResources().getStringArray(R.array.array_cn_recommend_name);
		String[] cnStockCodes = getResources().getStringArray(R.array.array_cn_recommend_code);
		String[] cnStockExchanges = getResources().getStringArray(R.array.array_cn_recommend_exchange);

		// Index n of the name, code and exchange arrays must describe the same stock, since each
		// box takes all three from the same index.
		hkCheckBox0.setName(hkStockNames[0]);
		hkCheckBox1.setName(hkStockNames[1]);
		hkCheckBox2.setName(hkStockNames[2]);
		hkCheckBox3.setName(hkStockNames[3]);
		hkCheckBox4.setName(hkStockNames[4]);
		hkCheckBox5.setName(hkStockNames[5]);
		hkCheckBox0.setCode(hkStockCodes[0]);
		hkCheckBox1.setCode(hkStockCodes[1]);
		hkCheckBox2.setCode(hkStockCodes[2]);
		hkCheckBox3.setCode(hkStockCodes[3]);
		hkCheckBox4.setCode(hkStockCodes[4]);
		hkCheckBox5.setCode(hkStockCodes[5]);
		hkCheckBox0.setExchange("HKEX");
		hkCheckBox1.setExchange("HKEX");
		hkCheckBox2.setExchange("HKEX");
		hkCheckBox3.setExchange("HKEX");
		hkCheckBox4.setExchange("HKEX");
		hkCheckBox5.setExchange("HKEX");

		usCheckBox0.setName(usStockNames[0]);
		usCheckBox1.setName(usStockNames[1]);
		usCheckBox2.setName(usStockNames[2]);
		usCheckBox3.setName(usStockNames[3]);
		usCheckBox4.setName(usStockNames[4]);
		usCheckBox5.setName(usStockNames[5]);
		usCheckBox0.setCode(usStockCodes[0]);
		usCheckBox1.setCode(usStockCodes[1]);
		usCheckBox2.setCode(usStockCodes[2]);
		usCheckBox3.setCode(usStockCodes[3]);
		usCheckBox4.setCode(usStockCodes[4]);
		usCheckBox5.setCode(usStockCodes[5]);
		usCheckBox0.setExchange(usStockExchanges[0]);
		usCheckBox1.setExchange(usStockExchanges[1]);
		usCheckBox2.setExchange(usStockExchanges[2]);
		usCheckBox3.setExchange(usStockExchanges[3]);
		usCheckBox4.setExchange(usStockExchanges[4]);
		usCheckBox5.setExchange(usStockExchanges[5]);

		cnCheckBox0.setName(cnStockNames[0]);
		cnCheckBox1.setName(cnStockNames[1]);
		cnCheckBox2.setName(cnStockNames[2]);
		cnCheckBox3.setName(cnStockNames[3]);
		cnCheckBox4.setName(cnStockNames[4]);
		cnCheckBox5.setName(cnStockNames[5]);
		cnCheckBox0.setCode(cnStockCodes[0]);
		cnCheckBox1.setCode(cnStockCodes[1]);
		cnCheckBox2.setCode(cnStockCodes[2]);
		cnCheckBox3.setCode(cnStockCodes[3]);
		cnCheckBox4.setCode(cnStockCodes[4]);
		cnCheckBox5.setCode(cnStockCodes[5]);
		cnCheckBox0.setExchange(cnStockExchanges[0]);
		cnCheckBox1.setExchange(cnStockExchanges[1]);
		cnCheckBox2.setExchange(cnStockExchanges[2]);
		cnCheckBox3.setExchange(cnStockExchanges[3]);
		cnCheckBox4.setExchange(cnStockExchanges[4]);
		cnCheckBox5.setExchange(cnStockExchanges[5]);

		// DEFALUT CHECKBOXES
		hkCheckBox0.setChecked(true);
		// Checks the first two boxes of each group, six in all, so the ok button starts with a
		// selection behind it.
		hkCheckBox1.setChecked(true);
		usCheckBox0.setChecked(true);
		usCheckBox1.setChecked(true);
		cnCheckBox0.setChecked(true);
		cnCheckBox1.setChecked(true);
	}

	@Override
	protected void onDestroy() {
		// Runs however the page is left, close button included, so the recommendation page and
		// user guide are marked shown even when nothing was chosen.
		PreferenceUtils.putConfigValue(this, "is_recommend_stock_showed", Boolean.TRUE);
		PreferenceUtils.putConfigValue(this, "is_user_guide_showed", Boolean.TRUE);
		// The version code goes through a String to build a Long, so the stored value is always a
		// Long whatever numeric type getVersionCode returns.
		PreferenceUtils.putConfigValue(this, "update_guide_showed_version",
				Long.valueOf(String.valueOf(AppSession.getInstance().getVersionCode())));
		super.onDestroy();
	}

	@Override
	public void onSuccess(TMessage t) {
		// Only message 29 is handled; other messages are ignored.
		switch (t.what) {
		case 29:
			// An arg1 of 0 clears the saved key and leaves; any other arg1 keeps the page open
			// with the current selection.
			if (t.arg1 == 0) {
				clearRecommendAndClose();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void handleErrorMessage(TMessage t) {

		switch (t.what) {
		case 29:
			// Falls back to the generic "operation failed" string when the message carries no
			// error text.
			String errMsg = (String) t.errMsg;
			if (errMsg != null) {
				Toast.makeText(RecommendStockActivity.this, errMsg, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(RecommendStockActivity.this, getString(R.string.str_operation_failed),
						Toast.LENGTH_LONG).show();
			}
			// After an error the page still clears the local choice and returns to the main page,
			// as on success.
			clearRecommendAndClose();
			break;
		}
	}

	public void noOp() {}

}
