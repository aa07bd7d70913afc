/*
 * Hosts the news channel tabs: a TabLayout and a SlidingTabLayout are both bound to a ViewPager
 * whose NewsPagerAdapter holds one NewsListFragment per channel. On start the channels come from
 * the list cached in AppSession, or from a single default channel "21" if that list is empty.
 * fetchChannels then asks the server for the subscribed channels, and a changed reply rebuilds
 * tabChannels, the tabs and the pages through refreshTabs. tabChannels keeps channel order, so a
 * tab position, a page index and a key index all name the same channel. Lifecycle and result calls
 * are passed on to the page at currentPosition.
 */
package com.ixsaren.jcstock.ui.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.android.base.develop.utils.other.ResourceUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.NewsChannelModifyActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.SearchNewsActivity;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.SubscribeNewsChannel;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewsRootFragment extends JCBaseFragment {
    /**
     * Passed as the tag of the subscribed-channel request.
     */
    static final String TAG = "FragmentNewsRootPager";

    /**
     * Channel list in the server's order; isChannelListChanged compares each reply against it
     * position by position.
     */
    private List<NewsChannel> channelList;
    /**
     * Index of the selected tab and page; only a tab selection updates it.
     */
    private int currentPosition;
    //viewpager
    private ViewPager viewPager;
    //data
    private LinkedHashMap<String, NewsChannel> tabChannels;
    /**
     * Id of the selected channel; refreshTabs uses it to reselect the same channel after a
     * rebuild.
     */
    private String channelId;
    //view
    private LinearLayout searchBar;
    private SlidingTabLayout slidingTabLayout;
    private TabLayout tabLayout;
    private ImageView managerButton;
    private CoordinatorLayout coordinatorLayout;
    private NewsPagerAdapter pagerAdapter;
    /**
     * Holds -1 when the current channel is not among the tabs; otherwise refreshTabs sets it to
     * that channel's tab index.
     */
    private int pendingPosition = -1; //切换到指定的位置
    /**
     * Set by onBecomeVisible. The next updateChannels then rebuilds every page, including the "21"
     * page, and clears the flag.
     */
    private boolean forceRebuild = false;

    public NewsRootFragment() {
        isRefreshing = true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent, so the root's layout parameters are not applied.
        return layoutInflater.inflate(R.layout.fragment_news_root_pager, null);
    }

    /**
     * A difference in size, or in the channel id at any position, counts as a change, so a
     * reordering does too: [21, 5] against [5, 21] returns true.
     */
    private boolean isChannelListChanged(SubscribeNewsChannel subscribeNewsChannel) {
        if (subscribeNewsChannel.getUserSubscribeChannel().size() != this.channelList.size())
            return true;
        for (int i = 0; i < subscribeNewsChannel.getUserSubscribeChannel().size(); i++) {
            if (!TextUtils.equals(this.channelList.get(i).getChannel(), subscribeNewsChannel.getUserSubscribeChannel().get(i).getChannel()))
                return true;
        }
        return false;
    }

    private void initViews() {
        this.tabLayout = (TabLayout) getView().findViewById(R.id.tab_layout);
        slidingTabLayout = getView().findViewById(R.id.sliding_tab_layout);
        this.managerButton = (ImageView) getView().findViewById(R.id.iv_manager);
        this.managerButton.setOnClickListener(this);
        // On the first call this creates the map, and adds the default channel only when
        // channelList is empty.
        initChannelMap();
        for (NewsChannel channel : this.channelList) {
            this.tabChannels.put(channel.getChannel(), channel);
        }
        // The first channel in insertion order becomes the current one.
        this.channelId = this.tabChannels.entrySet().iterator().next().getKey();
        // pagerAdapter does not exist yet, so this only builds the tabs and sets pendingPosition.
        refreshTabs();
    }

    private void setupViewPager() {
        getView().findViewById(R.id.search_bar).setBackgroundDrawable(ViewUtils.createRoundedDrawable(2, DensityUtils.dp2px(getContext(), 15), com.ixsaren.jcstock.common.ResourceUtils.getColor(getContext(), R.color.cor_newest_search_bar), com.ixsaren.jcstock.common.ResourceUtils.getColor(getContext(), R.color.cor_newest_search_bar)));
        this.pagerAdapter = new NewsPagerAdapter(getChildFragmentManager());
        // There are no pages yet, so this creates one NewsListFragment per channel.
        this.pagerAdapter.updateChannels(this.tabChannels);
        this.viewPager = (ViewPager) getView().findViewById(R.id.viewpager);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Restores the position that refreshTabs computed during initViews.
        if (this.pendingPosition != -1) {
            this.viewPager.setCurrentItem(this.pendingPosition);
        }
        // A limit equal to the channel count keeps every page alive instead of letting the pager
        // destroy distant ones.
        this.viewPager.setOffscreenPageLimit(this.tabChannels.size());
        // setupWithViewPager refills the tabs from the adapter's page titles, replacing the tabs
        // that refreshTabs added.
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.slidingTabLayout.setViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tabTitle = tab.getText().toString().trim();
                // The tab position is mapped to a channel id by key order: with keys [21, 5, 9],
                // position 2 gives "9".
                channelId = new ArrayList<>(tabChannels.keySet()).get(tab.getPosition());
                // The tab whose title equals the str_news_tag1 string is reported under a fixed
                // label; every other tab is reported under its own title.
                if (TextUtils.equals(ResourceUtils.resolveString(R.string.str_news_tag1), tabTitle)) {
                    EventReporter.reportBatch("头条", null, null);
                } else {
                    EventReporter.reportBatch(tabTitle, null, null);
                }
                currentPosition = tab.getPosition();
                super.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        this.searchBar = getView().findViewById(R.id.search_bar);
        this.searchBar.setOnClickListener(this);
    }

    /**
     * Ignores a null or empty reply, and also a list whose channel ids match the current ones in
     * order. Otherwise it saves the list as JSON in AppSession, which onActivityCreated reads back
     * on the next start, and rebuilds the tabs and pages.
     */
    private void onChannelsUpdated(SubscribeNewsChannel subscribeNewsChannel) {
        if (subscribeNewsChannel == null || subscribeNewsChannel.getUserSubscribeChannel() == null || subscribeNewsChannel.getUserSubscribeChannel().size() == 0)
            return;
        if (!isChannelListChanged(subscribeNewsChannel))
            return;
        this.channelList = subscribeNewsChannel.getUserSubscribeChannel();
        AppSession.getInstance().setNewsChannels(JsonUtils.writeJson(this.channelList));
        // The map already exists at this point, so this only clears it and adds no default
        // channel.
        initChannelMap();
        for (NewsChannel newsChannel : subscribeNewsChannel.getUserSubscribeChannel()) {
            this.tabChannels.put(newsChannel.getChannel(), newsChannel);
        }
        refreshTabs();
    }

    private void fetchChannels() {
        GetNewsParameter newsParameter = new GetNewsParameter();
        newsParameter.setType(0);
        // This fragment is the listener, and onSuccess passes replies with what 228 on to
        // onChannelsUpdated.
        NewsService.getInstance(getContext()).requestSubscribeChannels(newsParameter, this, TAG);
    }

    /**
     * An existing map is reused by clearing it. Only when the map is first created is the default
     * channel "21", named from str_news_tag1, added, and then only if channelList is null or
     * empty.
     */
    private void initChannelMap() {
        if (this.tabChannels != null) {
            this.tabChannels.clear();
            return;
        }
        this.tabChannels = new LinkedHashMap();
        if (this.channelList == null || this.channelList.isEmpty()) {
            NewsChannel newsChannel = new NewsChannel();
            newsChannel.setChannelName(getString(R.string.str_news_tag1));
            newsChannel.setChannel("21");
            this.tabChannels.put(newsChannel.getChannel(), newsChannel);
            this.channelId = newsChannel.getChannel();
        }
    }

    private void refreshTabs() {
        if (this.tabLayout != null) {
            this.tabLayout.removeAllTabs();
        }
        // pendingPosition becomes the index of channelId among the keys: it starts at 0 and goes
        // up by one for each tab added while selected is still true.
        boolean containsCurrent = this.tabChannels.containsKey(this.channelId);
        if (containsCurrent) {
            this.pendingPosition = 0;
        } else {
            this.pendingPosition = -1;
        }
        Set<String> channelKeys = this.tabChannels.keySet();
        // stays true until the current channel's tab is reached
        boolean selected = containsCurrent;
        // Example: with keys [21, 5, 9] and channelId "5", key 21 raises pendingPosition to 1, key
        // 5 is added selected and stops the count, so pendingPosition ends at 1.
        for (String channelKey : channelKeys) {
            NewsChannel channel = this.tabChannels.get(channelKey);
            if (channel != null) {
                // The "21" channel always shows the str_news_tag1 name, whatever name the server
                // sent.
                if (TextUtils.equals("21", channelKey)) {
                    channel.setChannelName(getString(R.string.str_news_tag1));
                }
                if (containsCurrent) {
                    if (TextUtils.equals(this.channelId, channelKey)) {
                        this.tabLayout.addTab(this.tabLayout.newTab().setText(channel.getChannelName()), true);
                        selected = false;
                    } else {
                        this.tabLayout.addTab(this.tabLayout.newTab().setText(channel.getChannelName()), false);
                    }
                    if (selected) {
                        this.pendingPosition++;
                    }
                } else {
                    // When the current channel is gone, tabs are added with TabLayout's default
                    // selection and pendingPosition stays -1.
                    this.tabLayout.addTab(this.tabLayout.newTab().setText(channel.getChannelName()));
                }
            }
        }
        // True only after setupViewPager has run; before that, only the tabs are rebuilt.
        if (this.pagerAdapter != null && this.viewPager != null) {
            this.pagerAdapter.updateChannels(this.tabChannels);
            this.slidingTabLayout.setViewPager(viewPager);
            if (this.pendingPosition != -1 && this.viewPager != null) {
                this.viewPager.setCurrentItem(this.pendingPosition);
            } else {
                // With no pending position, the pager goes back to the first page.
                this.viewPager.setCurrentItem(0);
            }
            this.viewPager.setOffscreenPageLimit(this.tabChannels.size());
            // When the selected index is 0, the first page of the new set is told it is visible.
            if (this.currentPosition == 0) {
                ((NewsListFragment) this.pagerAdapter.pages.get(this.currentPosition)).onBecomeVisible();
            }
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Passes stopLoading on to the page at currentPosition once a channel is selected and the
        // adapter exists.
        if (!TextUtils.isEmpty(this.channelId) && this.pagerAdapter != null) {
            ((NewsListFragment) this.pagerAdapter.pages.get(this.currentPosition)).stopLoading();
        }
    }

    public void reset() {

    }

    @Override
    public void onSuccess(TMessage message) {
        // Only replies with what 228 are handled; all others are ignored.
        if (message.what == 228) {
            onChannelsUpdated((SubscribeNewsChannel) message.obj);
        }
    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        // When GlobalState.isBusy is set, the channels are fetched again with forceRebuild on, and
        // the flag is cleared. onChannelsUpdated returns early on an unchanged list, so in that
        // case forceRebuild stays on until the next updateChannels.
        if (GlobalState.isBusy) {
            this.forceRebuild = true;
            this.fetchChannels();
            GlobalState.isBusy = false;
        }
        if (!TextUtils.isEmpty(this.channelId) && this.pagerAdapter != null) {
            ((NewsListFragment) this.pagerAdapter.pages.get(this.currentPosition)).onBecomeVisible();
        }
    }


    public void stopCurrentPage() {
        // Guards currentPosition against a page list that has shrunk since it was set.
        if (pagerAdapter != null && currentPosition < pagerAdapter.pages.size()) {
            ((NewsListFragment) pagerAdapter.pages.get(currentPosition)).setRefreshEnabled(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: initViews needs channelList to build tabChannels, setupViewPager
        // needs tabChannels and the tabs, and the fetch may then replace both.
        this.channelList = AppSession.getInstance().getNewsChannels();
        this.initViews();
        this.setupViewPager();
        this.fetchChannels();
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.log_news);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keeps only the low 16 bits, so codes 32 and 394 still match when the framework has set
        // the upper bits for requests from nested fragments.
        int requestCode16 = 65535 & requestCode;
        // 32 is the code used in onClick to open the channel editor; a successful return fetches
        // the channels again.
        if (requestCode16 == 32 && resultCode == Activity.RESULT_OK) {
            fetchChannels();
        }
        // Results with code 394 go to the current page, with the request code left unmasked.
        if ((requestCode16 == 394)) {
            ((NewsListFragment) pagerAdapter.pages.get(currentPosition)).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Search opens SearchNewsActivity, and the manager button opens NewsChannelModifyActivity
        // for a result with code 32; each reports an event first.
        switch (v.getId()) {
            case R.id.search_bar:
                EventReporter.reportBatch(getStringRes(R.string.log_news_center), null, getStringRes(R.string.log_search_news));
                getContext().startActivity(new Intent(getContext(), SearchNewsActivity.class));
                return;
            case R.id.iv_manager:
                EventReporter.reportBatch(getStringRes(R.string.log_news_center), null, getStringRes(R.string.log_plus));
                Intent intent = new Intent();
                intent.setClass(getContext(), NewsChannelModifyActivity.class);
                startActivityForResult(intent, 32);
                return;
            default:
                return;
        }
    }

    /**
     * Builds and holds the page fragments itself rather than creating them in getItem. It keeps
     * its own copy of the channel entries, so later changes to tabChannels reach it only through
     * updateChannels.
     */
    class NewsPagerAdapter extends FragmentStatePagerAdapter {
        private List<NewsListFragment> pages = new ArrayList();
        private LinkedHashMap<String, NewsChannel> channelMap = new LinkedHashMap<>();

        public NewsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Walks n + 1 entries and returns the last one reached, so n = 2 on [21, 5, 9] gives 9. An
         * n beyond the end gives the last channel, and an empty map gives null.
         */
        private NewsChannel getChannelAt(int n) {
            if (channelMap == null || channelMap.size() == 0)
                return null;
            Iterator<Map.Entry<String, NewsChannel>> it = channelMap.entrySet().iterator();
            NewsChannel newsChannel = null;
            for (int i = 0; it.hasNext() && i < n + 1; i++) {
                newsChannel = it.next().getValue();
            }
            return newsChannel;
        }

        @Override
        public NewsListFragment getItem(int n) {
            if (pages == null || pages.size() == 0)
                return null;
            // Sets the channel for position n on the stored page; the page that setChannel returns
            // is the item.
            return pages.get(n).setChannel(getChannelAt(n));
        }

        /**
         * Synchronized so that two calls cannot interleave. There are three cases: forceRebuild
         * makes fresh pages for every channel; an empty page list is filled the same way;
         * otherwise the "21" page is kept and reused, and all other pages are replaced.
         */
        public synchronized void updateChannels(LinkedHashMap<String, NewsChannel> channelMap) {
            this.channelMap.clear();
            this.channelMap.putAll(channelMap);
            if (forceRebuild) {
                this.pages.clear();
                for (String key : channelMap.keySet()) {
                    NewsChannel channel = channelMap.get(key);
                    NewsListFragment newsListFragment = new NewsListFragment();
                    newsListFragment.setChannel(channel);
                    this.pages.add(newsListFragment);
                }
                forceRebuild = false;
            } else if (this.pages == null || this.pages.size() <= 0) {
                this.pages.clear();
                for (String key : channelMap.keySet()) {
                    NewsChannel channel = channelMap.get(key);
                    NewsListFragment newsListFragment = new NewsListFragment();
                    newsListFragment.setChannel(channel);
                    this.pages.add(newsListFragment);
                }
            } else {
                // keep the headline page ("21"), rebuild all others
                Iterator<NewsListFragment> it = this.pages.iterator();
                while (it.hasNext()) {
                    NewsListFragment page;
                    // Pages of other channels are removed, and the "21" page has refresh enabled
                    // again.
                    if (!TextUtils.equals((page = it.next()).getChannelId(), "21")) {
                        it.remove();
                    } else {
                        page.setEnabledRefresh(true);
                    }
                }
                // Example: pages [21, 5] with the map [9, 21, 7] give [new 9, kept 21, new 7].
                List<NewsListFragment> kept = new ArrayList<>(this.pages);
                this.pages.clear();
                for (String key : channelMap.keySet()) {
                    NewsChannel channel = channelMap.get(key);
                    // The kept page is reused at the "21" channel's own position, so it is not
                    // duplicated. It is dropped if the "21" channel is gone.
                    if (TextUtils.equals(channel.getChannel(), "21") && !kept.isEmpty()) {
                        pages.add(kept.remove(0));
                    } else {
                        NewsListFragment newsListFragment = new NewsListFragment();
                        newsListFragment.setChannel(channel);
                        pages.add(newsListFragment);
                    }
                }
            }
            // getItemPosition returns POSITION_NONE, so this makes the pager drop and recreate
            // every page fragment.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // The count comes from pages, which updateChannels keeps at one page per channel.
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int n) {
            return getChannelAt(n).getChannelName();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
