/*
 * Order-query screen with four tabs in a ViewPager: today's orders, finished orders, historical
 * orders and historical finished orders. Each tab is an order-list fragment created with the area
 * code taken from the intent. The same area code also selects the account type for the countdown
 * that the base activity runs. onCreate builds the title bar and the pager, then jumps to the tab
 * given by the "position" extra, and onResume tells the current tab that it is visible.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.hktrade.trade.order.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeMoreActivity extends JCFragmentActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {

	/**
	 * Filled in setupViewPager with four localized labels, one for each fragment in the same
	 * order.
	 */
	String[] tabTitles;
	private String logTag = "TradeMoreActivity";
	
	
	private int initialPageIndex = 0;
	private int pageLimit=4;
	/**
	 * The four tab fragments in display order; the pager adapter shares this list rather than
	 * copying it.
	 */
	private List<JCBaseFragment> pageFragments = new ArrayList<JCBaseFragment>();;
	public ViewPager viewPager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trade_more);
		trackingDisabled=false;
		// The area code may be null when the "areaType" extra is absent; getCountDownType treats
		// null like 0.
		pendingCode = (Integer)this.getIntent().getSerializableExtra("areaType");
		loginOutPending=true;
		initUi();
		// Runs after initUi has attached the adapter; without a "position" extra the first tab is
		// shown.
		int position = getIntent().getIntExtra("position",0);
		viewPager.setCurrentItem(position);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The bounds check skips the call if the pager's index is outside the fragment list.
		if (viewPager != null && viewPager.getCurrentItem() < pageFragments.size()) {
			pageFragments.get(viewPager.getCurrentItem()).onBecomeVisible();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected boolean isCountDownEnabled()
	{
	    return true;
	}
	
	/**
	 * Maps the area code to a countdown account type: null or 0 gives AAccount, 1 or 2 gives
	 * HKAccount, and any other value falls back to the base class.
	 */
	@Override
	protected CountDownType getCountDownType()
	{
	    if(pendingCode==null){
	    	return CountDownType.AAccount;
	    }
	    if(pendingCode==1){
	    	return CountDownType.HKAccount;
	    }
	    if(pendingCode==2){
	    	return CountDownType.HKAccount;
	    }
	    if(pendingCode==0){
	    	return CountDownType.AAccount;
	    }
	    return super.getCountDownType();
	}
	
	/**
	 * 初始化布局样式
	 */
	void initUi() {
		// 顶部导航部分
		setupTitleBar();
		setupViewPager();
	}
	
	@Override
	public String getTitleText() {
		return "港美股实盘-查询";
	}
	
	/**
	 * Serves the four fragments to the ViewPager by position and supplies the tab labels.
	 */
	class TradeFragmentPagerAdapter extends FragmentPagerAdapter {

		private List<JCBaseFragment> fragments = new ArrayList<JCBaseFragment>();

		public TradeFragmentPagerAdapter(FragmentManager fm, List<JCBaseFragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return this.fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps any position inside the label array; with four labels, position 5
			// would give label 1.
			return tabTitles[position % tabTitles.length];
		}
	}
	
	private void setupTitleBar() {
		findViewById(R.id.quick_button).setVisibility(View.GONE);
		TextView activity_title = (TextView) findViewById(R.id.activity_title);
		activity_title.setVisibility(View.VISIBLE);
		activity_title.setText(R.string.str_query);
		findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		findViewById(R.id.ib_back).setOnClickListener(this);
	}
	
	/**
	 * 初始化主体
	 */
	private void setupViewPager() {
		// The label order must match the order of the fragments added below.
		tabTitles = new String[]{getString(R.string.str_daily_orders),getString(R.string.str_finished_orders),getString(R.string.str_history_daily_orders),getString(R.string.str_history_finished_orders)};

		//找到ViewPager实例
		viewPager = (ViewPager) findViewById(R.id.pager);
		
		//创建页卡视图集合
		pageFragments.add(new OrderListFragment(false,false,"0",pendingCode));
		// The first two tabs are built with false as their second flag or argument, and the last
		// two with true and "1"; the meaning of these arguments lies in the fragment classes.
		pageFragments.add(new FinishedOrdersFragment(false,pendingCode));
		
		pageFragments.add(new OrderListFragment(false,true,"1",pendingCode));
		pageFragments.add(new FinishedOrdersFragment(false,true,"1",pendingCode));
		
		//创建PagerAdapter
		TradeFragmentPagerAdapter pagerAdapter = new TradeFragmentPagerAdapter(getSupportFragmentManager(), pageFragments);
		//将PagerAdapter与ViewPager关联
		viewPager.setAdapter(pagerAdapter);
		
		SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
		// Equal tab widths are turned on only for US English.
		if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
			tabLayout.setTabSpaceEqual(true);
		}
		tabLayout.setViewPager(viewPager);
		
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The back button closes the screen the same way the system back key does.
		case R.id.ib_back:
			onBackPressed();
			break;
		case R.id.tv_right_label:
			Intent accountIntent=new Intent(this,AccountStatementActivity.class);
			startActivity(accountIntent);
            break;
		default:
			break;
		}
		
	}
	
}
