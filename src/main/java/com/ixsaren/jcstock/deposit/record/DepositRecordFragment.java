/*
 * Builds the record screen as a two-page pager, deposit records first and withdrawal records
 * second, each page a DepositRecordFragment2 given type 1 or 2 and this fragment's market
 * argument. newInstance stores the starting page and the market as arguments. onActivityCreated
 * calls initViews once the view exists; initViews wires the back button, links two tab strips to
 * the pager, reports tab selections and opens the starting page. The back button finishes the
 * activity kept from onAttach.
 */
package com.ixsaren.jcstock.deposit.record;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.EventReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Classname DepositRecordFragment
 * @Description 出入金记录
 */
public class DepositRecordFragment extends JCBaseFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public String getTitleText() {
        return "出入金记录";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_record, container, false);
    }

    /**
     * An inner class because it reads the enclosing fragment's strings and arguments, so it must
     * be built while the fragment is attached and after newInstance has set the arguments.
     */
    public class RecordPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles are indexed by page, so their order must match the order in which fragments are
         * added below.
         */
        private String[] titles = {getString(R.string.str_in_record),
                getString(R.string.str_deout_withdraw_record)};
        private List<Fragment> fragments = new ArrayList<>();

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);

            fragments.add(DepositRecordFragment2.newInstance(1,getArguments().getString("ACOUNT_MARKET")));
            fragments.add(DepositRecordFragment2.newInstance(2,getArguments().getString("ACOUNT_MARKET")));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public static DepositRecordFragment newInstance(int recordPos,String market) {

        DepositRecordFragment fragment = new DepositRecordFragment();
        Bundle args = new Bundle();
        args.putInt("RecordPos",recordPos);
        args.putString("ACOUNT_MARKET",market);
        fragment.setArguments(args);

        return fragment;
    }

    private void initViews() {
        getView().findViewById(R.id.ib_back).setOnClickListener(this);

        tabLayout = getView().findViewById(R.id.tab_layout);
        viewPager = getView().findViewById(R.id.viewpager);
        // The child fragment manager owns the page fragments, so they belong to this fragment
        // rather than to the activity.
        RecordPagerAdapter pagerAdapter = new RecordPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // TabLayout and SlidingTabLayout are both bound to the same pager, so they follow each
        // other through its page changes.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 reports the deposit-record event; any other position reports the
                // withdrawal-record event.
                if(tab.getPosition()==0){
                    EventReporter.reportBatch(getTitleText(), "入金记录", null);
                }else{
                    EventReporter.reportBatch(getTitleText(), "出金记录", null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The sliding strip is attached before the starting page is selected, so both strips open
        // on that page; ViewPager clamps an out-of-range RecordPos to a valid page.
        SlidingTabLayout slidingTabLayout = getView().findViewById(R.id.sliding_tab_layout);
        slidingTabLayout.setViewPager(viewPager);

        //默认选中某页
        viewPager.setCurrentItem(getArguments().getInt("RecordPos",0));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before the views are built; the flag is inherited, not declared here.
        isRefreshing = true;
        initViews();
    }

    private Activity hostActivity;

    /**
     * Keeps the host activity so the back button can finish it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                hostActivity.finish();
                break;
        }
    }
}
