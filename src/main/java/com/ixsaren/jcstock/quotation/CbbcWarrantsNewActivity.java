/*
 * Screen listing warrants and callable bull/bear contracts for one underlying stock, which arrives
 * as the "stockInfo" extra. Two RefreshEvent fragments back a ViewPager, and the pager and the
 * SegmentTabLayout keep each other on the same page. The header shows the stock's code, name and
 * quote, requested through StockRequestFactory and UserService2, and the replies arrive in
 * onSuccess by message code. CHScrollView rows call getScrollView, attachScrollView and
 * onFragmentScrolled, which all act on the fragment of the page currently shown.
 */
package com.ixsaren.jcstock.quotation;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.SearchActivity;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.SkinResMapper;

public class CbbcWarrantsNewActivity extends JCFragmentActivity implements View.OnClickListener{

	private ViewPager viewPager;
	private SegmentTabLayout tabLayout;
	private StockInfo stockInfo;
	private String[] tabTitles;
	/**
	 * Index 0 is the warrants page and index 1 the CBBC page, matching tabTitles and the page
	 * checks in onClick.
	 */
	private ArrayList<RefreshEvent> fragments;
	private boolean isCbbc;

	FragmentPagerAdapter pagerAdapter = null;

	/**
	 * initViews must run first because it reads stockInfo from the intent, and refreshStockView
	 * needs that value.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cbbc_warrants_new);
		initViews();
		refreshStockView();
	}
    /**
     * Reuses the screen for another stock. If the new intent has no stockInfo extra, the field
     * becomes null and the header switches to the search bar. The selected page stays as it was.
     */
    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		stockInfo = (StockInfo) intent.getSerializableExtra("stockInfo");
		refreshStockView();
		updateFragments();

	}
	private void initViews() {
		stockInfo = (StockInfo) getIntent().getSerializableExtra("stockInfo");
		// Defaults to true, so the CBBC page opens when the extra is absent.
		isCbbc = getIntent().getBooleanExtra("isCBBC", true);
		findViewById(R.id.ib_back).setOnClickListener(this);
		tabTitles = new String[]{getString(R.string.str_warrants), getString(R.string.str_callable_bull_and_bear_contract) };
		tabLayout = (SegmentTabLayout) findViewById(R.id.tab_layout);
		tabLayout.setTabData(tabTitles);
		tabLayout.setIndicatorColor(getResources().getColor(ResourceUtils.skinColorRes(R.color.white)));
		tabLayout.setTextSelectColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
		// For the skin id tested here only the unselected text colour changes. Every other skin
		// also gets a drawn segment bar.
		if (AppSession.currentSkinId == 95533)
			tabLayout.setTextUnselectColor(getResources().getColor(R.color.cor_8993A9));
		else {
			tabLayout.setTextUnselectColor(getResources().getColor(R.color.cor_8993A9_luna));
			// SegmentTabLayout 3.0.0 has no bar-colour setters: its background takes the bar colour and stroke.
			GradientDrawable bar = new GradientDrawable();
			bar.setColor(getResources().getColor(R.color.cor_segment_tablayout_luna));
			// A stroke of density pixels is one dp (for example 3 px at density 3.0), drawn in the
			// indicator colour.
			bar.setStroke((int) getResources().getDisplayMetrics().density, tabLayout.getIndicatorColor());
			bar.setCornerRadius(tabLayout.getIndicatorCornerRadius());
			tabLayout.setBackground(bar);
			tabLayout.postInvalidate();
		}

		// The listener reads viewPager, which is assigned below. This works because it only runs
		// on a tap, after initViews has finished.
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabReselect(int position) {

			}

			@Override
			public void onTabSelect(int position) {
				viewPager.setCurrentItem(position);
			}
		});
		fragments = new ArrayList<RefreshEvent>();
		// Both fragments receive the same stockInfo, which may be null.
		fragments.add(RefreshEvent.Companion.newInstance("WARRANTS", stockInfo));
		fragments.add(RefreshEvent.Companion.newInstance("CBBC", stockInfo));
		pagerAdapter = new TabPagerAdapter(this
				.getSupportFragmentManager(), fragments);

		viewPager = (ViewPager) findViewById(R.id.new_stock_pager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Mirrors swipes onto the tabs, the reverse of onTabSelect above.
				tabLayout.setCurrentTab(position);
			}
		});

		findViewById(R.id.ll_search).setOnClickListener(this);
		findViewById(R.id.ll_add).setOnClickListener(this);
		DelayLabelHelper.setDelayText((TextView) findViewById(R.id.tv_delay), "HK");
		if(isCbbc){
			viewPager.setCurrentItem(1);
		}else{
			viewPager.setCurrentItem(0);
		}
	}

	/**
	 * Fills price, change and rate, showing "- -" for any missing value. The rise/fall colour is
	 * applied only when the change value exists; otherwise the views keep their earlier colour.
	 * The add button shows only when getIsOptional is non-null.
	 */
	private void updatePriceViews(OptionalStockBasicInfo stockQuote) {

		if (stockQuote == null || stockInfo == null)
			return;

		TextView tv_price = (TextView) findViewById(R.id.tv_price);
		TextView tv_change = (TextView) findViewById(R.id.tv_change);
		TextView tv_rate = (TextView) findViewById(R.id.tv_rate);

		OptionalStockBasicInfo sq = stockQuote;
		if (sq.getLastPx() != null) {
			tv_price.setText(AppUtils.formatNumber(sq.getLastPx(), "F"));
		} else {
			tv_price.setText("- -");
		}
		if (sq.getRiseAndFallRate() != null) {
			tv_rate.setText(sq.getRiseAndFallRate());
		} else {
			tv_rate.setText("- -");
		}
		if (sq.getRiseAndFallValue() != null) {
			tv_change.setText(AppUtils.formatNumber(sq.getRiseAndFallValue(), "F"));
			int color = AppUtils.getRiseFallColorRes(sq.getRiseAndFallValue());
			tv_price.setTextColor(getResources().getColor(color));
			tv_change.setTextColor(getResources().getColor(color));
			tv_rate.setTextColor(getResources().getColor(color));
		} else {
			tv_change.setText("- -");
		}
		if (stockQuote.getIsOptional() != null) {
			findViewById(R.id.ll_add).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.ll_add).setVisibility(View.GONE);
		}
	}

	/**
	 * Requests a quote using a new StockInfo that carries only the code, set as its zhengCode. The
	 * reply comes back to onSuccess as message 390.
	 */
	private void loadStockQuote() {
		if (stockInfo != null) {
			StockInfo quoteStockInfo = new StockInfo();
			quoteStockInfo.setZhengCode(stockInfo.getCode());
			StockRequestFactory.getInstance(this).requestStockInfo(this, quoteStockInfo);
		}
	}

	/**
	 * Shows the stock header, or the search bar when there is no stock. It then always requests
	 * the user detail (message 8), while the quote request is skipped when there is no stock.
	 */
	private void refreshStockView() {
		if (stockInfo != null) {
			findViewById(R.id.ll_search).setVisibility(View.GONE);
			findViewById(R.id.view_stock).setVisibility(View.VISIBLE);
			TextView tv_stockcode = (TextView) findViewById(R.id.tv_stockcode);
			setTextOrDash(tv_stockcode, stockInfo.getCode() + AppSession.getInstance().getExchangeLabel(stockInfo.getExchange()));
			setTextOrDash((TextView) findViewById(R.id.tv_stockname), stockInfo.getName());
		} else {
			findViewById(R.id.view_stock).setVisibility(View.GONE);
			findViewById(R.id.ll_search).setVisibility(View.VISIBLE);
		}
		loadStockQuote();
		UserService2.getInstance(this).fetchUserDetail(0, this);
	}

	private void setTextOrDash(TextView textView, String text){
			if(text==null){
				textView.setText("- -");
			}else{
				textView.setText(text);
			}
	}

	/**
	 * Does nothing once the activity is finishing or when no user came back. Otherwise it stores
	 * the user in the session and redraws the delay label.
	 */
	private void applyUserSettings(User currentUser) {
		if (!this.isFinishing() && currentUser != null) {
			AppSession.getInstance().setCurrentUser(currentUser);
			DelayLabelHelper.setDelayText((TextView) findViewById(R.id.tv_delay), "HK");
		}
	}
	@Override
	public void onSuccess(TMessage result) {
		// Any other message code is ignored.
		switch (result.what) {
		case 390:
			// stock quote
			updatePriceViews((OptionalStockBasicInfo) result.obj);
			break;
		case 8:
			// user detail
			applyUserSettings((User) result.obj);
			break;
		}

	}

	/**
	 * Errors are dropped, and the header keeps whatever it showed before.
	 */
	@Override
	public void handleErrorMessage(TMessage msg) {

	}

	/**
	 * CHScrollView calls this to compare itself with the active row view of the visible page.
	 */
	public HorizontalScrollView getScrollView(){
		return fragments.get(viewPager.getCurrentItem()).getActiveScrollView();
	}

	/**
	 * Forwards the offsets only to the visible page's fragment; the other fragment is not
	 * scrolled.
	 */
	public void onFragmentScrolled(int l, int t, int oldl, int oldt){
		fragments.get(viewPager.getCurrentItem()).syncScroll(l, t, oldl, oldt);
	}
	/**
	 * Pushes the stock to both fragments, including the page that is off screen.
	 */
	void updateFragments(){
		for(RefreshEvent frag : fragments){
			frag.updateStock(stockInfo);
		}
	}
	/**
	 * CHScrollView calls this on touch to become the visible page's active view.
	 */
	public void attachScrollView(HorizontalScrollView scrollView){
		fragments.get(viewPager.getCurrentItem()).setActiveScrollView(scrollView);
	}

	/**
	 * Serves the two fragments in list order. fragmentList and the outer fragments are the same
	 * list, so getItem and getCount agree.
	 */
	class TabPagerAdapter extends FragmentPagerAdapter {

		private List < RefreshEvent > fragmentList;

		public TabPagerAdapter(FragmentManager fm, ArrayList < RefreshEvent > fragmentList) {
			super(fm);
			this.fragmentList = fragmentList;
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {

			// The modulo keeps the index inside tabTitles.
			return tabTitles[position % tabTitles.length];
		}

	}



	@Override
	public String getTitleText() {
		return getStringById(R.string.log_hk_bullbear);
	}
	/**
	 * Add and search both open the search screen. With two pages, exactly one of isCBBC and
	 * isWarrant is true, which tells it which page was showing.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ib_back:
			finish();
			break;
		case R.id.ll_add:
		case R.id.ll_search:
			EventReporter.reportBatch(getTitleText(), null, "搜索正股查看衍生品按钮");
			Intent intent = new Intent(this, SearchActivity.class);
			intent.putExtra("isCBBC", viewPager.getCurrentItem() == 1 ? true : false);
			intent.putExtra("isWarrant", viewPager.getCurrentItem() == 0 ? true : false);
			startActivity(intent);
			break;
		default:
			break;
		}

	}
}
