/*
 * Shows the market screen: a view pager with three stock-market pages (Hong Kong, US,
 * Shanghai/Shenzhen), linked to both a TabLayout and a SlidingTabLayout. The static currentMarket
 * index is the shared state. Tab selection writes it. refreshPage, setCurrentPageRefreshing, the
 * visibility callbacks and the click handlers read it to pick the page held by pagerAdapter and
 * cast it. Pages are built or recovered in onActivityCreated, so the refresh and logging paths
 * skip their work until then. Showing the fragment again requests the user detail, which onSuccess
 * stores in AppSession; the search button reports an event and opens SearchActivity.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.view.JCNoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MarketSituationFragment2 extends JCBaseFragment implements View.OnClickListener {

	/**
	 * Page fragments in pager order, at indices MARKET_HK, MARKET_US, MARKET_HS; this same list
	 * object is handed to MarketPagerAdapter.
	 */
	private List<Fragment> pageFragments = new ArrayList<Fragment>();
	public  FragmentPagerAdapter pagerAdapter = null;
	private String[] marketTitles;
	private Activity hostActivity;

	// 市场： 0 --> 港股; 1 --> 美股; 2 --> 沪深
	public static int currentMarket = 0;
	/**
	 * Each branch in refreshPage and setCurrentPageRefreshing casts the page at one of these
	 * indices to a specific fragment class, so the values must follow the order pages are added in
	 * onActivityCreated.
	 */
	private final int MARKET_HK = 0;
	private final int MARKET_US = 1;
	private final int MARKET_HS = 2;
	private final int MARKET_GLOBAL = 3;

	public JCNoScrollViewPager viewPager = null;
	public ImageView refreshButton;
	private ImageView searchButton;
	public ProgressBar progressBar;

	public MarketSituationFragment2() {
		
	}
	
	private String getSituationLog() {
		return getStringRes(R.string.log_situation);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the container attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_stock_situation, container, false);
		return view;
	}
	
	private void initViews() {
		TextView tvtitle = (TextView) getView().findViewById(R.id.activity_title);
		if(null!= tvtitle){
			tvtitle.setText(R.string.str_market);
			
		}

		refreshButton = (ImageView) getView().findViewById(R.id.refresh);
		// The refresh icon is hidden here but still routed to onClick.
		refreshButton.setVisibility(View.GONE);
		refreshButton.setOnClickListener(this);
		progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar2);
		searchButton = (ImageView) getView().findViewById(R.id.quick_button);
		searchButton.setImageDrawable(getResources().getDrawable(R.drawable.jc_stock_search));
		searchButton.setOnClickListener(this);
	}


	/**
	 * Ignores a null user so an empty response does not clear the session's current user.
	 */
	private void saveUser(User user) {
		if (user == null) {
			return ;
		}
		AppSession session = AppSession.getInstance();
		session.setCurrentUser(user);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The user detail is requested each time the fragment is shown again. onSuccess stores
		// the result only when arg1 is 0 and what is 8.
		if (!hidden) {
			//执行请求用户详情
			UserService2.getInstance(hostActivity).fetchUserDetail(0, this);
		}
	}

	@Override
	public void stopLoading() {
		// Tells the current page it is no longer visible to the user; onBecomeVisible sets the
		// hint back to true.
		super.stopLoading();
		if (pagerAdapter != null && pagerAdapter.getItem(currentMarket) != null) {
			pagerAdapter.getItem(currentMarket).setUserVisibleHint(false);
		}
	}

	@Override
	public void onSuccess(TMessage message) {
		switch (message.arg1) {
			case 0:
				//请求自己详情
				if (message.what == 8){
					saveUser((User) message.obj);
				}
				break;
		}

	}

	@Override
    public void onBecomeVisible() {
        // Refreshes first, then marks the page visible and moves the pager to currentMarket;
        // because currentMarket is static, it can hold a market chosen in an earlier instance of
        // this fragment.
        refreshPage();
		if (null != pagerAdapter && pagerAdapter.getItem(currentMarket) != null) {
			pagerAdapter.getItem(currentMarket).setUserVisibleHint(true);
			viewPager.setCurrentItem(currentMarket);
		}
	}

	/**
	 * 获取刷新的log，上报后台
     */
	void logRefreshClick() {
		// Maps the current market to its log tag and reports it with the refresh action; nothing
		// is reported while the adapter is not yet built.
		if (pagerAdapter != null && pagerAdapter.getItem(currentMarket) != null) {
			//港股刷新
			if (currentMarket == MARKET_HK) {
				EventReporter.reportBatch(getStringRes(R.string.log_market_hk), null, getStringRes(R.string.log_refresh));
			} else if (MARKET_HS == currentMarket) {
				EventReporter.reportBatch(getStringRes(R.string.log_market_hs), null, getStringRes(R.string.log_refresh));
			} else if (MARKET_US == currentMarket) {
				EventReporter.reportBatch(getStringRes(R.string.log_market_us), null, getStringRes(R.string.log_refresh));
			} else if (MARKET_GLOBAL == currentMarket) {
				EventReporter.reportBatch(getStringRes(R.string.log_market_global), null, getStringRes(R.string.log_refresh));
			}
		}
	}

    /**
     * 刷新当前页
     */
    public void refreshCurrentMarket() {
        setCurrentPageRefreshing();
    }

    /**
     * 刷新当前页
     */
    public void setCurrentPageRefreshing() {
        // Puts the current page's pull-to-refresh view into its refreshing state by reading that
        // page's list field; each page class stores it under a different name, hence one cast per
        // market. A page whose list field is still null is skipped.
        if (pagerAdapter != null && pagerAdapter.getItem(currentMarket) != null) {
            PullToRefreshBase refreshBase = null;
            if (currentMarket == MARKET_HK) {
                refreshBase = ((HkSituationFragment)pagerAdapter.getItem(currentMarket)).listView;
            } else if (MARKET_HS == currentMarket) {
                refreshBase = ((MarketSituationFragment)pagerAdapter.getItem(currentMarket)).pullToRefreshList;
            } else if (MARKET_US == currentMarket) {
                refreshBase = ((USMarketFragment)pagerAdapter.getItem(currentMarket)).pullToRefreshList;
            } else if(MARKET_GLOBAL == currentMarket) {
				refreshBase = ((MarketSituationFragment3)pagerAdapter.getItem(currentMarket)).expandList;
            }
            if (refreshBase != null) {
                refreshBase.setRefreshing();
            }
        }
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		isFirstLoad = true;
		// getView() is non-null here because onCreateView has already returned the inflated
		// layout.
		initViews();
		// Title order must match the page order below; getCount uses this array's length, which
		// fixes the pager at three pages.
		marketTitles = new String[]{getString(R.string.str_HongKongShare),getString(R.string.str_stock_us),getString(R.string.str_stock_hs)};
		viewPager = (JCNoScrollViewPager) getView().findViewById(R.id.pager_situation);
		viewPager.setNoScroll(false);
		// A limit of 3 keeps every page alive as a neighbour, so switching tabs does not destroy a
		// page and its loaded list.
		viewPager.setOffscreenPageLimit(3);
		// After the activity is recreated, the child fragment manager already holds the old pages;
		// reusing them avoids adding a second copy beside the restored one. A new page is built
		// only when no match is found.
		Fragment hkPage = findRestoredPage(HkSituationFragment.class);
		Fragment usPage = findRestoredPage(USMarketFragment.class);
		Fragment hsPage = findRestoredPage(MarketSituationFragment.class);
		pageFragments.add(hkPage != null ? hkPage : new HkSituationFragment(this));
		pageFragments.add(usPage != null ? usPage : new USMarketFragment(this));
		pageFragments.add(hsPage != null ? hsPage : new MarketSituationFragment(this));

		//tablayout 选择页面切换
		pagerAdapter = new MarketPagerAdapter(getChildFragmentManager(), pageFragments);
		viewPager.setAdapter((MarketPagerAdapter) pagerAdapter);
		final TabLayout tabLayout = (TabLayout) getView().findViewById(R.id.tab_layout);

		tabLayout.setupWithViewPager(viewPager);
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				//用户点击tab上报log
				String tabCharSequence = tab.getText().toString();
				String tabName = tabCharSequence.trim();
				// Reports the screen title joined to the trimmed tab text, e.g. tab text " US "
				// gives "市场-US".
				EventReporter.reportBatch(getTitleText() + "-" + tabName, null, null);
				// currentMarket is set before refreshPage so the newly selected page is the one
				// refreshed; super.onTabSelected then moves the pager to that tab.
				currentMarket = tab.getPosition();
				refreshPage();
				super.onTabSelected(tab);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// The same pager drives a second tab strip, which follows page changes as well.
		SlidingTabLayout slidingTabLayout = (SlidingTabLayout)getView().findViewById(R.id.sliding_tab_layout);
		slidingTabLayout.setViewPager(viewPager);

	}


	/**
	 * Returns the first child fragment whose class equals pageClass exactly, so subclasses do not
	 * match; null entries in the manager's list are skipped.
	 */
	private Fragment findRestoredPage(Class<?> pageClass) {
		for (Fragment fragment : getChildFragmentManager().getFragments()) {
			if (fragment != null && fragment.getClass() == pageClass) {
				return fragment;
			}
		}
		return null;
	}

	class MarketPagerAdapter extends FragmentPagerAdapter {

		private List<Fragment> fragments;
		
		public MarketPagerAdapter(FragmentManager fm,
				List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			// Returns an element of the shared list, so a position always yields the same fragment
			// instance, which the casts in the enclosing class rely on.
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			// The count comes from the titles, not from the fragment list; both must keep the same
			// length or getItem goes out of range.
			return marketTitles.length;

		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index inside the title array.
			return marketTitles[position % marketTitles.length];
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.refresh:
				logRefreshClick();
				refreshPage();
				break;
			case R.id.quick_button:
				//搜索按钮点击，log
				if (pagerAdapter != null && pagerAdapter.getItem(currentMarket) != null) {
					//港股搜索按钮点击
					if (currentMarket == MARKET_HK) {
						// Search clicks report the market tag with a literal action label instead
						// of a string resource.
						EventReporter.reportBatch(getStringRes(R.string.log_market_hk), null, "搜索按钮");
					} else if (MARKET_HS == currentMarket) {
						EventReporter.reportBatch(getStringRes(R.string.log_market_hs), null, "搜索按钮");
					} else if (MARKET_US == currentMarket) {
						EventReporter.reportBatch(getStringRes(R.string.log_market_us), null, "搜索按钮");
					} else if (MARKET_GLOBAL == currentMarket) {
						EventReporter.reportBatch(getStringRes(R.string.log_market_global), null, "搜索按钮");
					}
				}
				// The search screen opens whether or not the click was logged; its result returns
				// to the host activity under request code 9.
				Intent intent = new Intent(hostActivity, SearchActivity.class);
				if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
					// On Lollipop and later, the clicked icon becomes a shared element named
					// "searchCommon" for the transition into SearchActivity.
					ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(hostActivity, new Pair<View, String>(v, "searchCommon"));
					hostActivity.startActivityForResult(intent, 9, options.toBundle());
				}else{
					hostActivity.startActivityForResult(intent, 9);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for UserService2 and for launching search; it is null until the fragment is
		// attached.
		hostActivity = activity;
	}

	@Override
	public String getTitleText() {
		return "市场";
	}

	@Override
	public void refreshPage() {
		// Returns early until onActivityCreated has built the adapter.
		if (pagerAdapter == null || pagerAdapter.getItem(currentMarket) == null) {
			return;
		}
		if (currentMarket == MARKET_HK) {
			((HkSituationFragment)pagerAdapter.getItem(currentMarket)).refreshPage();
		} else if (MARKET_HS == currentMarket) {
			((MarketSituationFragment)pagerAdapter.getItem(currentMarket)).refreshPage();
		} else if (MARKET_US == currentMarket) {
			((USMarketFragment)pagerAdapter.getItem(currentMarket)).refreshPage();
		} else if(MARKET_GLOBAL == currentMarket){
			((MarketSituationFragment3)pagerAdapter.getItem(currentMarket)).refreshPage();
		}
	}

}
