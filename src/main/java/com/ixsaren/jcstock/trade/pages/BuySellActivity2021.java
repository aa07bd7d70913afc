/*
 * Order screen with a two-page pager of positions and daily orders under a tab strip. onCreate
 * inflates the binding, builds the pager over a fixed pair of fragments, wires the back, search
 * and settings buttons, then shows the code of the stock passed in the intent. The public methods
 * resize the pager to the shown page's content, give the scroll view's height as the cap, and
 * rewrite the second tab's title with an order count.
 */
package com.ixsaren.jcstock.trade.pages;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.common.PageRouter;

import app.databinding.BuySellTradeBinding;

/**
 * Order entry with the positions and daily orders below it. Tapping a position or an order selects
 * its stock; the "StockBasicInfo" extra selects the stock opened with.
 */
public class BuySellActivity2021 extends JCFragmentActivity {

    private BuySellTradeBinding binding;
    /**
     * The fragments are created with the activity, and the adapter returns these same instances,
     * so index 0 is positions and 1 is orders throughout.
     */
    private final Fragment[] pages = {new PositionListFragment(), new DailyOrdersFragment()};
    /**
     * Filled in onCreate, because getString needs a context; updateOrderCount overwrites index 1.
     */
    private String[] titles;
    private FragmentPagerAdapter positionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuySellTradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titles = new String[]{getString(R.string.str_position_1), getString(R.string.str_daily_orders)};
        // getCount is the array length, 2, so positions are expected to be 0 or 1.
        positionAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        binding.pager.setAdapter(positionAdapter);
        // The tabs take their labels from titles, which must be filled before this call.
        binding.slidingTabLayout.setViewPager(binding.pager, titles);
        binding.backButton.setOnClickListener(v -> finish());
        binding.searchIcon.setOnClickListener(v -> PageRouter.openTradeStockSearch(this));
        binding.tradeSettingButton.setOnClickListener(v -> PageRouter.openTradeSettings(this));
        MarketBean stock = (MarketBean) getIntent().getSerializableExtra("StockBasicInfo");
        if (stock != null) {
            // Only the code text is set from the stock.
            selectStock(stock);
        }
    }

    public void selectStock(MarketBean stock) {
        binding.codeText.setText(stock.getCode());
    }

    public FragmentPagerAdapter getPositionAdapter() {
        return positionAdapter;
    }

    /** The positions table is never taller than the visible scroll area. */
    public int getMaxPositionHeight() {
        // Returns 0 until the scroll view has been laid out.
        return binding.scrollView.getHeight();
    }

    /**
     * With page 0 shown, setPositionHeight(800, 0) sets the pager to 800, while
     * setPositionHeight(500, 1) from the orders page is dropped until that page is current.
     */
    public void setPositionHeight(int contentHeight, int position) {
        // Only the page shown sizes the pager.
        if (position != binding.pager.getCurrentItem()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
        layoutParams.height = contentHeight;
        binding.pager.setLayoutParams(layoutParams);
    }

    /**
     * The orders page follows the same rule and sets the same pager height.
     */
    public void setOrderListHeight(int contentHeight, int position) {
        setPositionHeight(contentHeight, position);
    }

    /**
     * The text is stored in titles, so getPageTitle returns it as well. For example, 3 active
     * orders gives the daily orders label followed by "(3)".
     */
    public void updateOrderCount(int activeCount, int totalCount) {
        titles[1] = getString(R.string.str_daily_orders) + "(" + activeCount + ")";
        binding.slidingTabLayout.getTitleView(1).setText(titles[1]);
    }
}
