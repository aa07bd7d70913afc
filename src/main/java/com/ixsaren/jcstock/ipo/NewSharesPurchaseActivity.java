/*
 * Hosts a three-page ViewPager whose tabs are titled from tabTitles, under a title bar that has
 * only a back button. onCreate reads the "pagerid" extra into initialPage before initViews runs,
 * so the TabPageIndicator opens on that page. Selecting a page reports an event tagged with the
 * screen title and that page's tab name. The screen title depends on
 * GlobalState.isWebViewEnabled(). The countdown overrides return type AAccount and true.
 */
package com.ixsaren.jcstock.ipo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class NewSharesPurchaseActivity extends JCFragmentActivity {

    private Activity activity;

    private static final String[] tabTitles = {"申购", "中签查询", "配号查询"};


    private ViewPager viewPager;

    /**
     * Page the indicator opens on; onCreate overwrites it from the "pagerid" extra and otherwise
     * it stays 0.
     */
    private int initialPage = 0;

    private PurchasePagerAdapter pagerAdapter;

    public class PurchasePagerAdapter extends FragmentPagerAdapter {

        /**
         * The three fragments are created once, in the constructor and in tab order, and getItem
         * always returns these same instances.
         */
        private ArrayList<Fragment> pages = new ArrayList<Fragment>();

        public PurchasePagerAdapter(FragmentManager fm) {
            super(fm);
            pages.add(new NewSharesRequestFragment());
            pages.add(new NewShareSuccessFragment());
            pages.add(new NewSharesSuccessQueryFragment());
        }

        @Override
        public Fragment getItem(int i) {
            return pages.get(i);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside tabTitles; with three titles for three pages, each
            // position maps to its own title.
            return tabTitles[position%tabTitles.length];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    private void initPager() {
        viewPager = (ViewPager) findViewById(R.id.pager_position);
        pagerAdapter = new PurchasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 2 each report the current getTitleText() with that page's tab
                // name, so the label follows isWebViewEnabled() at the moment of selection; any
                // other position reports nothing.
                if (position == 0) {
                    EventReporter.reportBatch(getTitleText(), tabTitles[0], null);
                } else if (position == 1) {
                    EventReporter.reportBatch(getTitleText(), tabTitles[1], null);
                } else if (position == 2) {
                    EventReporter.reportBatch(getTitleText(), tabTitles[2], null);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTitleBar() {
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        findViewById(R.id.quick_button).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.activity_title)).setText(getString(R.string.str_IPO_Primary));
    }

    private void initViews() {
        setupTitleBar();
        initPager();
        TabPageIndicator indicator = (TabPageIndicator)  (findViewById(R.id.indicator));
        // initPager has already given the pager its adapter, which the indicator needs; passing
        // initialPage makes the indicator and pager start on the page from the intent.
        indicator.setViewPager(viewPager, initialPage);
    }

    public String buildPageTitle() {
        // Evaluated on every call, giving "实盘融资融券新股申购" when GlobalState.isWebViewEnabled() is true
        // and "实盘普通新股申购" otherwise.
        return "实盘" + (GlobalState.isWebViewEnabled()? "融资融券":"普通") + "新股申购";
    }

    @Override
    public String getTitleText() {
        return buildPageTitle();
    }

    @Override
    protected CountDownType getCountDownType() {
        return CountDownType.AAccount;
    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_share_purchase);
        activity = this;
        trackingDisabled = false;
        // Defaults to 0 when the extra is missing, and it must be read before initViews because
        // the indicator takes it as its starting page.
        initialPage = getIntent().getIntExtra("pagerid", 0);
        initViews();
    }
}
