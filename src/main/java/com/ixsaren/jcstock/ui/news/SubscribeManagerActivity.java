/*
 * Hosts two tabs of NewsListFragment3 pages in a ViewPager linked to a SlidingTabLayout, with a
 * subscribed-count label that setSubscribedCount updates. The adapter builds each page with deal
 * type 1 or 2 and hands it to a SubscribeTagPresenter for that type. setPrimaryItem records the
 * page on screen, so onResume can call onBecomeVisible on it.
 */
package com.ixsaren.jcstock.ui.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;

public class SubscribeManagerActivity extends JCFragmentActivity {
    private TextView subscribedNumView;//已订阅专栏数量
    private TabPagerAdapter pagerAdapter;

    private void initTitleBar() {
        TextView title = findViewById(R.id.tv_title);
        title.setText(R.string.str_subscribe_channel);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews(){
        subscribedNumView = findViewById(R.id.tv_subscribed_num);
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewPager);
    }

    /**
     * Puts the count into a string resource, for example 3. It relies on initViews having found
     * the label.
     */
    public void setSubscribedCount(int count){
        subscribedNumView.setText(String.format(getString(R.string.str_subscribed_count_1), count));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_manager);
        initTitleBar();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // currentFragment stays null until the pager first sets a primary item, so a resume before
        // that skips the call.
        if(pagerAdapter!=null&&pagerAdapter.getCurrentFragment()!=null){
            pagerAdapter.getCurrentFragment().onBecomeVisible();
        }
    }

    class TabPagerAdapter extends FragmentStatePagerAdapter {
        private NewsListFragment3 currentFragment;
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when the data set changes
            // and rebuild it through getItem.
            return POSITION_NONE;
        }

        @Override
        public NewsListFragment3 getItem(int position) {
            NewsListFragment3 fragment =new NewsListFragment3();
            // Tags are numbered from 1, so the tabs get 1 and 2. The arguments keep it for a page
            // that the system makes again.
            Bundle args = new Bundle();
            args.putInt("dealType", position+1);
            fragment.setArguments(args);
            // The presenter is not stored here; this call only passes the fragment and its tag
            // number to the presenter's constructor.
            new SubscribeTagPresenter(fragment,position+1);
            return fragment;
        }

        public NewsListFragment3 getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is the special-column tab; any other position is the hot-topic tab.
            if(position==0){
                return getString(R.string.str_special_column);
            }else{
                return getString(R.string.str_hot_topic);
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Keeps the page on screen for onResume; the cast holds because getItem only ever
            // returns NewsListFragment3.
            currentFragment = (NewsListFragment3) object;
            super.setPrimaryItem(container, position, object);
        }
    }
}
