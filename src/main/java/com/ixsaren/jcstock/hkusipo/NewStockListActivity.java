/*
 * Hosts the new-stock tabs for either the US or the Hong Kong market, chosen by the "isUS" intent
 * extra. initViews fills two parallel lists, page titles and fragments, in matching order. It
 * hands them to a FragmentPagerAdapter, and a SlidingTabLayout follows that pager. The activity is
 * registered with EventBus from onCreate until onDestroy, so an ActivityFinishEvent posted
 * elsewhere closes it.
 */
package com.ixsaren.jcstock.hkusipo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.FragmentRecursive;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.event.ActivityFinishEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewStockListActivity extends JCFragmentActivity implements View.OnClickListener {

    private ViewPager viewPager;
    /**
     * Kept in step with fragments: the adapter counts pages from titles but fetches them from the
     * fragment list, so both must hold the same number of entries.
     */
    List<String> titles = new ArrayList<>();
    private boolean isUS;
    private List<Fragment> fragments = new ArrayList<>();
    private NewStockListPagerAdapter pagerAdapter;
    @Override
    public String getTitleText() {
        return getStringById(R.string.log_hk_newpurchase);
    }

    private void initViews() {
        findViewById(R.id.ib_back).setOnClickListener(this);

        TextView activityTitle = findViewById(R.id.activity_title);
        activityTitle.setText(getString(R.string.str_new_stock_purchase));

        SlidingTabLayout tabLayout = findViewById(R.id.sliding_tab_layout);
        viewPager = findViewById(R.id.new_stock_pager);

        titles.clear();
        // Both branches put NewStockListedFragment last, which the scroll listener below relies on
        // when it casts the final page.
        if (isUS) {
            titles.add(getString(R.string.str_can_purchase_new_stock));
            titles.add(getString(R.string.str_other_new_stock));
            titles.add(getString(R.string.str_market_already));

            fragments.add(NewStockFragment.newInstance(false, "US"));
            fragments.add(new NewStockListFragment());
            fragments.add(NewStockListedFragment.newInstance(isUS));
        } else {
            titles.add(getString(R.string.str_recursive));
            titles.add(getString(R.string.str_new_stock_list));
            titles.add(getString(R.string.str_market_already));

            fragments.add(new FragmentRecursive());
            fragments.add(NewStockFragment.newInstance(false, "HK"));
            fragments.add(NewStockListedFragment.newInstance(isUS));
        }

        pagerAdapter = new NewStockListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll, even a partial drag, closes the sort popup on the listed-stocks
                // page.
                NewStockListedFragment lastFragment = (NewStockListedFragment) fragments.get(pagerAdapter.getCount() - 1);
                lastFragment.dismissSortPopup();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.ib_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stock_list);
        EventBus.getDefault().register(this);

        // Read before initViews, which branches on it; a missing extra selects the Hong Kong
        // pages.
        isUS = getIntent().getBooleanExtra("isUS", false);
        trackingDisabled = true;
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinishEvent event) {
        finish();
    }

    /**
     * An inner class, not a static one, because getCount and getPageTitle read the activity's
     * titles list.
     */
    class NewStockListPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public NewStockListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
