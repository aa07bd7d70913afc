package com.ixsaren.jcstock.trade.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.hktrade.home.HkTradeHomeFragment;
import com.ixsaren.jcstock.push.PushClient;

import app.databinding.StockHkTrade2021Binding;

/**
 * Trade tab of the main page when a broker account exists: a pager with the positions table and
 * the daily orders, which report their content heights so the pager can be sized to the page
 * shown. The account's positions come from the account info, asked for on each return to the tab and with each
 * account answer of the hosted trade home; with each of those, and on its tab's selection, the orders page shown
 * loads the day's orders.
 */
public class HoldingsFragment extends JCBaseFragment {

    private StockHkTrade2021Binding binding;
    private final Fragment[] pages = {new PositionListFragment(), new DailyOrdersFragment()};
    private String[] titles;
    private FragmentPagerAdapter pagerAdapter;

    public static HoldingsFragment newInstance() {
        return new HoldingsFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StockHkTrade2021Binding.inflate(inflater, container, false);
        titles = new String[]{getString(R.string.str_position_1), getString(R.string.str_daily_orders)};
        // pages the pager restored with the child fragments take the place of the fresh ones
        for (int i = 0; i < pages.length; i++) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + binding.pager.getId() + ":" + i);
            if (restored != null) pages[i] = restored;
        }
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        binding.pager.setAdapter(pagerAdapter);
        // as the trade home's own scroll view: the page takes a finger's drag until the positions table's top
        binding.scrollView.setController((PositionListFragment) pages[0]);
        binding.slidingTabLayout.setViewPager(binding.pager, titles);
        // as the trade home's own pager: the orders page loads the day's orders when its tab is selected
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadShownOrders();
            }
        });
        binding.ibSearch.setOnClickListener(v -> PageRouter.openTradeStockSearch(getActivity()));
        binding.ibTradeSetting.setOnClickListener(v -> PageRouter.openTradeSettings(getActivity()));
        binding.tvPhotoidBtn.setOnClickListener(v -> PageRouter.openPhotoIdUpload(getActivity()));
        // the trade home (account title, asset card with cash and buying power) sits in the page's layout
        getChildFragmentManager().beginTransaction().replace(R.id.relativeLayout, new TradeHome()).commit();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BrokerRequestService.getInstance(getActivity()).queryMarginPositions(this,
                AppSession.getInstance().getBrokerAccount(false), AppSession.getInstance().getDefaultTradeUri(false));
        // as the trade home does on becoming visible: asks the trade push (15) for the logged-in user's order changes
        PushClient.getInstance().sendResume();
    }

    @Override
    public void onSuccess(TMessage msg) {
        if (msg.what == 357) {
            showPositions((BrokerAccountInfo.BrokerAccountInfoList) msg.obj);
        }
    }

    void showPositions(BrokerAccountInfo.BrokerAccountInfoList info) {
        AppPosition.PositionList list = new AppPosition.PositionList();
        list.setPositions(info == null ? null : info.getPositions());
        ((PositionListFragment) pages[0]).setPositions(list);
        loadShownOrders();
    }

    /** As the trade home's refresh (its 刷新, a trade push, its return to view): the orders page, when shown, reloads. */
    void loadShownOrders() {
        if (binding.pager.getCurrentItem() == 1) {
            ((DailyOrdersFragment) pages[1]).loadOrders();
        }
    }

    /**
     * The hosted trade home: each account answer it shows (its 刷新, a fill's push, its return to view) also fills the
     * positions page shown here; its own positions pager stays hidden.
     */
    public static class TradeHome extends HkTradeHomeFragment {
        @Override
        public void updateAccountInfo(BrokerAccountInfo.BrokerAccountInfoList result) {
            super.updateAccountInfo(result);
            ((HoldingsFragment) getParentFragment()).showPositions(result);
        }

        /** 一键清仓 asks for the positions this page shows, not those of the hidden pager. */
        @Override
        protected boolean hasPositions() {
            return ((PositionListFragment) ((HoldingsFragment) getParentFragment()).pages[0]).hasPositions();
        }
    }

    /** The screens the hosted trade home starts from the activity (一键清仓's trade password, 26) answer it here. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment home = getChildFragmentManager().findFragmentById(R.id.relativeLayout);
        if (home != null) home.onActivityResult(requestCode, resultCode, data);
    }

    public FragmentPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /** The positions table is never taller than the visible scroll area. */
    public int getMaxTableHeight() {
        return binding.scrollView.getHeight();
    }

    public void setTableHeight(int contentHeight, int position) {
        // Only the page shown sizes the pager.
        if (binding == null || position != binding.pager.getCurrentItem()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
        // a taller page is no longer scrolled to its end (the scroll view tells its end only on a scroll): it takes the
        // finger's drags up again
        if (contentHeight > layoutParams.height) binding.scrollView.atBottom = false;
        layoutParams.height = contentHeight;
        binding.pager.setLayoutParams(layoutParams);
    }

    public void setOrderListHeight(int contentHeight, int position) {
        setTableHeight(contentHeight, position);
    }

    public void updateOrderCount(int activeCount, int totalCount) {
        titles[1] = getString(R.string.str_daily_orders) + "(" + activeCount + ")";
        binding.slidingTabLayout.getTitleView(1).setText(titles[1]);
    }

    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
