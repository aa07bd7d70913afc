/*
 * Shows two FragmentTradeAccountPms pages in a ViewPager under matching tabs, and lets those pages
 * tint the title bar. Both pages get the same currency from the intent. Tab taps move the pager
 * and page swipes move the tab, while updateProfitBgColor is the call a page makes back to this
 * activity.
 */
package com.ixsaren.jcstock.hktrade.trade.pms;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.os.Bundle;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppUtils;

import app.databinding.AccountPmsBinding;

/**
 * Portfolio analysis (PMS): the two PMS web pages in the currency of the "currency" extra. The
 * page shown colours the title by its profit rate.
 */
public class TradeAccountPmsActivity extends JCFragmentActivity {

    private AccountPmsBinding binding;
    private Fragment[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountPmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to 1 when the intent has no "currency" extra.
        int currency = getIntent().getIntExtra("currency", 1);
        // The page order, 0 then 1, matches the tab titles and the viewPager positions compared in
        // updateProfitBgColor.
        pages = new Fragment[]{FragmentTradeAccountPms.newInstance(0, currency), FragmentTradeAccountPms.newInstance(1, currency)};
        binding.ibBack.setOnClickListener(v -> finish());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                // The prebuilt pages are returned, so each position always gets the same fragment
                // instance.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.tabLayout.setTabData(new String[]{getString(R.string.str_profit_loss_analysis), getString(R.string.str_trading_record)});
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Swipes move the tab indicator, the reverse of the tab listener above.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * Only the page now in view changes the colour; for example, a report with pmsType 1 while
     * page 0 is showing is ignored. profitRate must not be null, since its floatValue is read.
     */
    public void updateProfitBgColor(Double profitRate, int pmsType) {
        if (pmsType == binding.viewPager.getCurrentItem()) {
            binding.commonTitle.setBackgroundColor(ContextCompat.getColor(this, AppUtils.getRiseFallColorRes(profitRate.floatValue())));
        }
    }
}
