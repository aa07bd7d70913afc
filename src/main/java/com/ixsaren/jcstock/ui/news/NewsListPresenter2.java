/*
 * Presents one channel's news list. It builds request parameters from the current channel and asks
 * the model for a full load, a top-up of newer items or a batch of older items. It turns
 * MessageHandler callbacks, keyed by message.what, into changes to newsData, the in-memory copy of
 * the list. After each change, buildAdapterList rebuilds the whole stack of DelegateAdapters from
 * newsData and passes it to the view, picking adapter types by channel code and by each item's
 * show_type. lastRequestTime, also stored in preferences per channel, lets onResume decide whether
 * the list is older than five minutes. Deleting an item takes setSelectedNews, then onRemove, then
 * the model's reply.
 */
package com.ixsaren.jcstock.ui.news;

import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.news.AiNewsAdapter;
import com.ixsaren.jcstock.adapter.news.LastReadAdapter;
import com.ixsaren.jcstock.adapter.news.NewStockAdapter;
import com.ixsaren.jcstock.adapter.news.NewStockAdapter2;
import com.ixsaren.jcstock.adapter.news.NewsBannerAdapter;
import com.ixsaren.jcstock.adapter.news.NewsFlowAdapter;
import com.ixsaren.jcstock.adapter.news.NewsTabFilterAdapter;
import com.ixsaren.jcstock.adapter.news.NewsViewPointAdapter;
import com.ixsaren.jcstock.adapter.news.OpportunityAdapter;
import com.ixsaren.jcstock.adapter.news.RealTimeNewsAdapter;
import com.ixsaren.jcstock.adapter.news.SpecialManagerAdapter;
import com.ixsaren.jcstock.adapter.news.TimelineAdapter;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.NewsDeleteRequest;
import com.ixsaren.jcstock.busi.POJO.NewsTagBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.news_newest.NewsThumbnailMultiple;
import com.ixsaren.jcstock.busi.POJO.news_newest.SpecialTopicNew;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callbacks.MessageHandler;

public class NewsListPresenter2 implements NewsContract.NewsPresenter, MessageHandler, NewsRemoveListener {
    private NewsContract.NewsModel model;
    private NewsContract.NewsView view;
    private NewsChannel channel;
    private GetNewsParameter requestParams;
    /**
     * Amount for full loads; top-ups built in onTabSelected ask for 10 instead.
     */
    private final Integer pageSize = 20;
    /**
     * Null until a reply is accepted, and reset to null by onPageChanged so that the next reply
     * takes the first-load paths.
     */
    private NewsThumbnailMultiple newsData;
    /**
     * Position in newsData's list of the item chosen by setSelectedNews; removeSelectedNews uses
     * it as the index to remove.
     */
    private Integer selectedIndex;
    private Integer selectedNewsId;
    /**
     * Milliseconds of the last reply. While null, isCacheExpired fills it from the per-channel
     * preference.
     */
    private Long lastRequestTime;
    /**
     * First item of the last message 395, shown by RealTimeNewsAdapter in channel 21.
     */
    private NewsThumbnail lastReadNews;
    /**
     * 5 * 60 * 1000 = 300000 ms, the age after which onResume asks for newer items.
     */
    private final long cacheExpiryMs=5 * 60 * 1000L;
    /**
     * Set through setLoadingMore and consumed by the next onResume, which then does nothing once.
     */
    private boolean skipNextRefresh=false;

    public NewsListPresenter2(NewsContract.NewsView view) {
        this.view = view;
        this.model = new NewsModelImpl();
    }

    /**
     * Builds a new adapter list each time, in a fixed order: banner (21), real-time row (21),
     * topic management (30), new-stock row (29), then the list items. The view receives the whole
     * list, so adapters from earlier builds are not reused.
     */
    private synchronized void buildAdapterList() {
        if (newsData == null) return;

        List<DelegateAdapter.Adapter> finalAdapters = new ArrayList<>();

        // The banner appears only when the reply carried special topics.
        if (TextUtils.equals(channel.getChannel(), "21") && newsData.getSpecialTopicNews() != null && newsData.getSpecialTopicNews().size() > 0) {
            NewsBannerAdapter bannerAdapter = new NewsBannerAdapter(view.getContext());
            bannerAdapter.setBanners(newsData.getSpecialTopicNews());
            finalAdapters.add(bannerAdapter);
        }

        //头条频道增加实时要闻栏目
        if (channel != null && TextUtils.equals(channel.getChannel(), "21")) {
            // Added for channel 21 even while lastReadNews is still null.
            RealTimeNewsAdapter realTimeNewsAdapter=new RealTimeNewsAdapter(view.getContext());
            realTimeNewsAdapter.setThumbnail(lastReadNews);
            finalAdapters.add(realTimeNewsAdapter);
        }

        //订阅频道增加专题管理items
        if (channel != null && TextUtils.equals(channel.getChannel(), "30")) {
            SpecialManagerAdapter tagAdapter = new SpecialManagerAdapter(view.getContext());
            tagAdapter.setTags(newsData.getToSubscribe());
            finalAdapters.add(tagAdapter);
        }

        //日历频道的“本周新股打新”
        if (channel != null && TextUtils.equals(channel.getChannel(),
                "29") && newsData.getNewStockResponseData()!=null && newsData.getNewStockResponseData().size()>0) {
            // With no new-stock data the new-stock row is left out and the rest of the list is
            // still built.
            NewsThumbnail thumbnail=new NewsThumbnail();
            // A synthetic thumbnail with show_type 1 lets NewStockAdapter2 take the calendar's
            // new-stock list the same way it takes list items of type 1.
            thumbnail.setShow_type(1);
            thumbnail.setNewsList(newsData.getNewStockResponseData());
            NewStockAdapter2 newStockAdapter2 = new NewStockAdapter2(view.getContext());
            newStockAdapter2.setThumbnail(thumbnail);
            finalAdapters.add(newStockAdapter2);
        }

        // Channels 62, 100, 27 and 31 each use one dedicated layout; every other channel mixes
        // adapters by show_type.
        if(newsData.getNewsListResponseData()!=null){
            //AI新闻
            if (TextUtils.equals(channel.getChannel(),
                    "62")) {
                addChannelItems(finalAdapters);
            }else if (TextUtils.equals(channel.getChannel(),
                    "100")) {
                addTimeGroupedItems(finalAdapters);
            }else if (TextUtils.equals(channel.getChannel(),
                    "27")) {
                addSimpleItems(finalAdapters);
            }else if (TextUtils.equals(channel.getChannel(),
                    "31")) {
                addViewPointItems(finalAdapters);
            }else{
                // Only the first item flagged lastRead gets a LastReadAdapter above it. Later
                // flags are cleared on the items in newsData themselves, so they stay cleared in
                // later rebuilds.
                boolean lastReadOnTop = false;
                for (int i=0;i<newsData.getNewsListResponseData().size();i++) {
                    NewsThumbnail thumbnail=newsData.getNewsListResponseData().get(i);
                   //在头条频道增加“定位到上次刷新的位置”
                    if (channel != null && TextUtils.equals(channel.getChannel(), "21")) {
                        if (thumbnail.isLastRead())
                            if (lastReadOnTop) {
                                //去掉后面的重复的lastRead
                                thumbnail.setLastRead(false);
                            } else {
                                lastReadOnTop = true;
                                //显示“定位到上次刷新的位置”
                                finalAdapters.add(new LastReadAdapter(view.getContext(), this));
                            }
                    }

                    // Consecutive show_type 0 items share one NewsFlowAdapter. For example, types
                    // 0,0,1,0 give flow(2 items), NewStockAdapter2, flow(1 item). An inserted
                    // LastReadAdapter also starts a new flow adapter.
                    if (thumbnail.getShow_type()==0) {
                        if (finalAdapters.size() > 0 && (finalAdapters.get(finalAdapters.size() - 1) instanceof NewsFlowAdapter)) {
                            NewsFlowAdapter adapter = (NewsFlowAdapter) finalAdapters.get(finalAdapters.size() - 1);
                            adapter.addNews(thumbnail);
                        } else {
                            NewsFlowAdapter adapter = new NewsFlowAdapter(view.getContext(),
                                    channel.getChannel(), channel.getChannelName(), this);
                            adapter.addNews(thumbnail);
                            finalAdapters.add(adapter);
                        }
                    } else if (thumbnail.getShow_type() == 1||thumbnail.getShow_type()==3) {
                        // Types 1 and 3 get one NewStockAdapter2 per item, and type 2 gets one
                        // NewStockAdapter per item.
                        NewStockAdapter2 newStockAdapter2 = new NewStockAdapter2(view.getContext());
                        newStockAdapter2.setThumbnail(thumbnail);
                        finalAdapters.add(newStockAdapter2);

                    } else if (thumbnail.getShow_type() == 2) {
                        NewStockAdapter newStockAdapter = new NewStockAdapter(view.getContext());
                        newStockAdapter.setThumbnail(thumbnail);
                        finalAdapters.add(newStockAdapter);

                    } else if (thumbnail.getShow_type() == 10) {
                        // Runs of show_type 10 merge into one NewsViewPointAdapter, as type 0
                        // does. Items with any other show_type get no adapter.
                        if (finalAdapters.size() > 0 && (finalAdapters.get(finalAdapters.size() - 1) instanceof NewsViewPointAdapter)) {
                            NewsViewPointAdapter adapter = (NewsViewPointAdapter) finalAdapters.get(finalAdapters.size() - 1);
                            adapter.addThumbnail(thumbnail);
                        } else {
                            NewsViewPointAdapter adapter = new NewsViewPointAdapter(view.getContext(),
                                    channel.getChannel(),  this);
                            adapter.addThumbnail(thumbnail);
                            finalAdapters.add(adapter);
                        }
                    }
                }
            }
        }


        view.setAdapters(finalAdapters);
    }

    /**
     * Reads the time stored under "newschannel" plus the channel code, the same key that
     * onRefreshSuccess writes. With nothing stored the default 0 is used, and now minus 0 exceeds
     * 5 minutes, so the list counts as expired.
     */
    private boolean isCacheExpired() {
        Long currentTime = System.currentTimeMillis();
        if (lastRequestTime == null) {
            lastRequestTime = (Long) PreferenceUtils.getConfigValue(AppSession.getInstance().getContext(), "newschannel" + channel.getChannel(), 0L);
        }
        return currentTime - lastRequestTime > cacheExpiryMs;
    }

    /**
     * Channel 100 layout. A NewsTabFilterAdapter header is inserted whenever the formatted date
     * differs from the previous item's, so each date gets its own TimelineAdapter. For example,
     * dates A,A,B give header A, timeline(2 items), header B, timeline(1 item).
     */
    private void addTimeGroupedItems(List<DelegateAdapter.Adapter> finalAdapters) {
        String lastString = null;
        for (int i=0;i<newsData.getNewsListResponseData().size();i++) {
            NewsThumbnail thumbnail= newsData.getNewsListResponseData().get(i);
            String dateString = AppUtils.formatChineseDate(thumbnail.getNews_time());
            if (!TextUtils.equals(lastString, dateString)) {
                finalAdapters.add(new NewsTabFilterAdapter(view.getContext(), dateString, this));
                lastString = dateString;
            }

            // After a new header the last adapter is never a TimelineAdapter, so the merge check
            // opens a fresh one.
            if (finalAdapters.size() > 0 && (finalAdapters.get(finalAdapters.size() - 1) instanceof TimelineAdapter)) {
                TimelineAdapter adapter = (TimelineAdapter) finalAdapters.get(finalAdapters.size() - 1);
                adapter.addThumbnail(thumbnail);
            } else {
                TimelineAdapter adapter = new TimelineAdapter(view.getContext());
                adapter.addThumbnail(thumbnail);
                finalAdapters.add(adapter);
            }
        };
    }

    /**
     * Channel 62. Nothing is inserted between items, so all of them land in a single
     * AiNewsAdapter.
     */
    private void addChannelItems(List<DelegateAdapter.Adapter> finalAdapters) {
        for (int i=0;i<newsData.getNewsListResponseData().size();i++) {
            NewsThumbnail thumbnail=newsData.getNewsListResponseData().get(i);
            if (finalAdapters.size() > 0 && (finalAdapters.get(finalAdapters.size() - 1) instanceof AiNewsAdapter)) {
                AiNewsAdapter adapter = (AiNewsAdapter) finalAdapters.get(finalAdapters.size() - 1);
                adapter.addItem(thumbnail);
            } else {
                AiNewsAdapter adapter = new AiNewsAdapter(view.getContext(),
                        channel.getChannel(),  this);
                adapter.addItem(thumbnail);
                finalAdapters.add(adapter);
            }
        };
    }

    /**
     * Channel 27. All items land in a single OpportunityAdapter.
     */
    private void addSimpleItems(List<DelegateAdapter.Adapter> finalAdapters) {
        for (int i=0;i<newsData.getNewsListResponseData().size();i++) {
            NewsThumbnail thumbnail=newsData.getNewsListResponseData().get(i);
            if (finalAdapters.size() > 0 && (finalAdapters.get(finalAdapters.size() - 1) instanceof OpportunityAdapter)) {
                OpportunityAdapter adapter = (OpportunityAdapter) finalAdapters.get(finalAdapters.size() - 1);
                adapter.addThumbnail(thumbnail);
            } else {
                OpportunityAdapter adapter = new OpportunityAdapter(view.getContext(), this);
                adapter.addThumbnail(thumbnail);
                finalAdapters.add(adapter);
            }
        };
    }

    /**
     * Channel 31. All items land in a single NewsViewPointAdapter.
     */
    private void addViewPointItems(List<DelegateAdapter.Adapter> finalAdapters) {
        for (int i=0;i<newsData.getNewsListResponseData().size();i++) {
            NewsThumbnail thumbnail=newsData.getNewsListResponseData().get(i);
            if (finalAdapters.size() > 0 && (finalAdapters.get(finalAdapters.size() - 1) instanceof NewsViewPointAdapter)) {
                NewsViewPointAdapter adapter = (NewsViewPointAdapter) finalAdapters.get(finalAdapters.size() - 1);
                adapter.addThumbnail(thumbnail);
            } else {
                NewsViewPointAdapter adapter = new NewsViewPointAdapter(view.getContext(),
                        channel.getChannel(), this);
                adapter.addThumbnail(thumbnail);
                finalAdapters.add(adapter);
            }
        };
    }

    /**
     * Runs when deletion succeeds (what 64). intValue() makes this remove(int), which removes by
     * position, rather than remove(Object). The selection is cleared only after the rebuild.
     */
    private void removeSelectedNews() {
        newsData.getNewsListResponseData().remove(selectedIndex.intValue());
        buildAdapterList();
        selectedIndex = null;
        selectedNewsId = null;
    }

    /**
     * Keeps the first element of the reply as lastReadNews and rebuilds only when its id differs
     * from the current one. A null or empty list changes nothing.
     */
    private void updateLastRead(NewsThumbnail.NewsList data) {
        if(data==null||data.size()<=0){
            return ;
        }
        if(lastReadNews!=null&&lastReadNews.getNews_id()!=null&&data.get(0).getNews_id()!=null){
            // intValue() unboxes the ids so that values, not Integer references, are compared.
            if(lastReadNews.getNews_id()==data.get(0).getNews_id().intValue())return ;
        }
        lastReadNews=data.get(0);
        buildAdapterList();
    }

    /**
     * Handles a full-load reply (what 394). A null reply keeps any list already shown, and shows
     * the empty view only when nothing was loaded before.
     */
    private void onRefreshSuccess(NewsThumbnailMultiple response) {
        view.showContent();
        if(response==null){//服务器返回异常
            if(newsData==null){//还没有一条数据，显示空态页
                view.showEmpty();
            }
            return;
        }

        //无新闻时显示空态页
        if(TextUtils.equals(channel.getChannel(), "30")){
            // Channel 30 shows the empty view on an empty reply even when an older list exists.
            if(response.getNewsListResponseData()==null||response.getNewsListResponseData().size()==0){
                view.showEmpty();
                return ;
            }
        }else if(TextUtils.equals(channel.getChannel(), "21")){
            // Channel 21 counts a reply as empty only when both news and special topics are
            // missing. It shows the empty view only if the current data also lacks both, and
            // otherwise keeps the old list.
            if((response.getNewsListResponseData()==null||response.getNewsListResponseData().size()==0)
                    &&(response.getSpecialTopicNews()==null||response.getSpecialTopicNews().size()==0)){//头条频道
                if(newsData==null||(newsData.getNewsListResponseData()==null||newsData.getNewsListResponseData().size()==0)
                        &&(newsData.getSpecialTopicNews()==null||newsData.getSpecialTopicNews().size()==0)){//第一次刷新，显示空态
                    view.showEmpty();
                }
                return ;
            }
        }else{
            if(response.getNewsListResponseData()==null||response.getNewsListResponseData().size()==0){//其他频道
                if(newsData==null||newsData.getNewsListResponseData()==null//第一次刷新，显示空态
                        ||newsData.getNewsListResponseData().size()==0)
                {
                    view.showEmpty();
                }
                return ;
            }
        }

        //刷新成功处理
        PreferenceUtils.putConfigValue(AppSession.getInstance().getContext(),
                "newschannel" + channel.getChannel(), lastRequestTime);
        // The reply replaces the list wholesale, including topics and new-stock data.
        newsData = response;
        // Cached per channel. onFailure reads the cache back through queryLocalNews when a full
        // load fails.
        model.saveNews(response.getNewsListResponseData(),channel.getChannel());
        buildAdapterList();
    }

    /**
     * Appends to the end of the current list; with nothing loaded yet the reply becomes newsData.
     */
    private void onLoadMoreSuccess(NewsThumbnailMultiple multiple) {
        view.onRefreshComplete();
        // An empty reply leaves newsData untouched and only shows the no-newest-news toast.
        if (multiple == null || multiple.getNewsListResponseData() == null || multiple.getNewsListResponseData().size() == 0) {
            view.showToast(view.getContext().getString(R.string.str_news_no_newest_news));
            return ;
        }
        if (newsData == null) {
            newsData = multiple;
        } else {
            newsData.getNewsListResponseData().addAll(multiple.getNewsListResponseData());
        }
        buildAdapterList();
    }

    /**
     * Top-up of newer items (what 398). The old first item is flagged lastRead, so channel 21
     * shows the last-position row above it. New items are inserted at index 0. For example, [a,b]
     * plus reply [x,y] becomes [x,y,a,b] with a flagged, and setSelectedCount receives 2.
     */
    private void prependNews(NewsThumbnailMultiple response) {
        view.onRefreshComplete();
        if (response == null || response.getNewsListResponseData() == null || response.getNewsListResponseData().size() == 0) {
            // A count of 0 tells the view that nothing new arrived.
            view.setSelectedCount(0);
            return ;
        }
        if(newsData==null){
            // With no list yet, the reply is taken as is and setSelectedCount is not called.
            newsData=response;
        }else {
            if (newsData != null && newsData.getNewsListResponseData() != null && newsData.getNewsListResponseData().size()>0) {
                newsData.getNewsListResponseData().get(0).setLastRead(true);
            }
            //替换topic
            if(hasSpecialTopicChanged(response.getSpecialTopicNews(),newsData.getSpecialTopicNews())){
                newsData.setSpecialTopicNews(response.getSpecialTopicNews());
            }
            newsData.getNewsListResponseData().addAll(0, response.getNewsListResponseData());
            view.setSelectedCount(response.getNewsListResponseData().size());
        }

        buildAdapterList();
    }

    /**
     * Resets the shared parameters to a full load (amount 20, type 0, newsId 0). The object is
     * reused, so copies made in onTabSelected start from these values.
     */
    private void fillRequestParams() {
        if (requestParams==null) {
            requestParams = new GetNewsParameter();
        }

        requestParams.setAmount(pageSize);
        requestParams.setType(0);
        requestParams.setNewsId(0);
        if(channel==null){//首次进入默认是头条
            requestParams.setChannel("21");
        }else {
            // Channel 100 requests a sub-channel chosen by NewsTabFilterAdapter's static
            // selectedTab. For example, tab 1 gives "102", and any tab outside 0 to 3 falls back
            // to "100".
            if (TextUtils.equals(channel.getChannel(), "100")) {
                String realChannel;
                switch (NewsTabFilterAdapter.selectedTab) {
                    case 0:
                        realChannel = "100";
                        break;
                    case 1:
                        realChannel = "102";
                        break;
                    case 2:
                        realChannel = "103";
                        break;
                    case 3:
                        realChannel = "101";
                        break;
                    default:
                        realChannel = "100";
                }
                requestParams.setChannel(realChannel);
            } else {
                requestParams.setChannel(channel.getChannel());
            }
        }

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (view != null) {
            view.setRefreshEnabled(refreshing);
        }
    }

    /**
     * Uses requestParams as last filled by fillRequestParams (from onStart or onPageChanged).
     */
    @Override
    public void onRefresh() {
        view.showLoading();
        view.onRefreshComplete();
        model.fetchNews(requestParams);
    }

    @Override
    public void onTabSelected(int pos) {
        // Continues only when isLoading and isPullRefreshing both return true.
        if (!view.isLoading() || !view.isPullRefreshing()) return;

        // A deep copy keeps requestParams at its full-load values for later calls.
        GetNewsParameter createRequestParams = DeepCopier.deepCopy(requestParams);
        if (newsData != null && newsData.getNewsListResponseData() != null && newsData.getNewsListResponseData().size() > 0) {
            // pos 1 anchors on the last item's id, to fetch older items. Any other pos anchors on
            // the first item's id. With no data, newsId stays at 0.
            if (pos == 1) {
                createRequestParams.setNewsId(newsData.getNewsListResponseData().get(newsData.getNewsListResponseData().size() - 1).getNews_id());
            } else {
                createRequestParams.setNewsId(newsData.getNewsListResponseData().get(0).getNews_id());
            }
        }

        createRequestParams.setAmount(10);
        createRequestParams.setType(pos);
        model.fetchMoreNews(createRequestParams);
    }

    @Override
    public void onSuccess(TMessage message) {
        if (!view.isLoading()) return;

        // Routes replies by what: 398 to prependNews, 397 to onLoadMoreSuccess, 394 to
        // onRefreshSuccess, 64 to delete completion and 395 to the last-read update. Only 394, 397
        // and 398 are gated on isPullRefreshing.
        switch (message.what){
        case 398:
            view.onRefreshComplete();
            if (!view.isPullRefreshing()) return;
            // Set before prependNews, onLoadMoreSuccess or onRefreshSuccess runs, so
            // onRefreshSuccess persists the new time.
            lastRequestTime = System.currentTimeMillis();
            prependNews((NewsThumbnailMultiple)message.obj);
            break;
        case 397:
            view.onRefreshComplete();
            view.showContent();
            if (!view.isPullRefreshing()) return;
            lastRequestTime = System.currentTimeMillis();
            onLoadMoreSuccess((NewsThumbnailMultiple)message.obj);
            break ;
        case 394:
            view.showContent();
            if (!view.isPullRefreshing()) return;
            lastRequestTime = System.currentTimeMillis();
            onRefreshSuccess((NewsThumbnailMultiple)message.obj);
            break;
        case 64:
            removeSelectedNews();
            break;
        case 395:
            updateLastRead((NewsThumbnail.NewsList)message.obj);
        }
    }

    @Override
    public void onChannelChanged(NewsChannel channel) {
        // Only stores the channel; requestParams follows on the next fillRequestParams.
        this.channel=channel;
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        skipNextRefresh=loadingMore;
    }

    @Override
    public void onPageChanged(int position) {
        //切换频道就要清空状态值
        if(newsData!=null) {
            newsData = null;
            view.onLoadComplete();
        }
        //根据频道不同，规划请求参数
        fillRequestParams();
        view.showLoading();
        model.fetchNews(requestParams);
    }

    /**
     * Steps, in order. If skipNextRefresh is set, it is cleared once and nothing else happens. A
     * loaded list older than 5 minutes gets a top-up through onTabSelected(0). A fresh loaded list
     * is shown again. With nothing loaded, a full load starts.
     */
    @Override
    public void onResume() {
        if (!view.isLoading() || !view.isPullRefreshing()) return;

        if(skipNextRefresh){
            skipNextRefresh=false;
            return ;
        }

        // isCacheExpired runs first, so lastRequestTime gets loaded from preferences even when
        // newsData is null.
        if(isCacheExpired()&&newsData!=null){
            onTabSelected(0);
        }else{
            if(newsData!=null){
                view.showContent();
                // For an attached channel 21, the view's refresh is disabled and the adapters are
                // rebuilt with the current lastReadNews.
                if(TextUtils.equals(channel.getChannel(), "21")&&view.isAttached()){
                    view.setEnabledRefresh(false);
                    buildAdapterList();
                }
                return ;
            }
            view.showLoading();
            view.onRefreshComplete();
            model.fetchNews(requestParams);
        }
    }

    @Override
    public void onPause() {
        if (!view.isLoading() || !view.isPullRefreshing()) return;
        // Uses the same gate as onResume before asking the model for channels.
        model.loadChannels();
    }

    /**
     * Compares counts first, then ids pairwise in order; null counts as an empty list. For
     * example, ids [1,2] against [1,3] report a change, and null against an empty list reports
     * none.
     */
    public boolean hasSpecialTopicChanged(List<SpecialTopicNew> oldTopics,List<SpecialTopicNew> newTopics){
        int oldLength=oldTopics==null?0:oldTopics.size();
        int newLength=newTopics==null?0:newTopics.size();
        if(oldLength!=newLength)return true;
        for(int i=0;i<oldLength;i++){
            if(oldTopics.get(i).getId()!=newTopics.get(i).getId())return true;
        }
        return false;
    }

    /**
     * Needs setSelectedNews to have set both selectedNewsId and selectedIndex. The request carries
     * the selected item's rowkey, info type and channel, and its result returns as what 64.
     */
    public void onRemove(List<NewsTagBean> tagsList){
        if(selectedNewsId==null)return ;

        NewsDeleteRequest request = new NewsDeleteRequest();
        request.setRowkey(newsData.getNewsListResponseData().get(selectedIndex).getRowkey());
        request.setInfoType(newsData.getNewsListResponseData().get(selectedIndex).getInfo_type());
        request.setChannel(newsData.getNewsListResponseData().get(selectedIndex).getChannel());

        List<NewsTagBean> tagBeans = new ArrayList<>();
        if(tagsList != null && tagsList.size() > 0) {
            tagBeans.addAll(tagsList);
        } else {
            // Without tags, one default tag is sent: key "0", named "not interested".
            NewsTagBean tagBean = new NewsTagBean();
            tagBean.setKey("0");
            tagBean.setName("不感兴趣");
            tagBeans.add(tagBean);
        }
        request.setTags(tagBeans);

        model.deleteNews(request);
    }

    @Override
    public void onFailure(TMessage message) {
        if (!view.isLoading()) return;
        view.showContent();
        // A failed delete (64) only clears the selection. A failed full load (394) falls back to
        // the local cache. Failed top-ups (397, 398) only stop the refresh indicator and show the
        // error.
        switch (message.what){
        case 64:
            //不感兴趣失败,取消选中
            selectedIndex=null;
            selectedNewsId=null;
            break;
        case 394:
            lastRequestTime=System.currentTimeMillis();
            view.showToast(message.getErrorMessage());
            List<NewsThumbnail> localData = model.queryLocalNews(channel.getChannel());
            // The error page appears only when there is no cache and nothing is on screen. A list
            // already shown is kept as it is.
            if(localData==null||localData.size()==0){//本地不存在数据才显示错误页面
                if(newsData==null||newsData.getNewsListResponseData()==null//第一次刷新，显示错误页
                        ||newsData.getNewsListResponseData().size()==0)
                {
                    view.showError();
                }
               return;
            }

            //显示本地数据
            if(newsData==null||newsData.getNewsListResponseData()==null//第一次刷新
                    ||newsData.getNewsListResponseData().size()==0){
                if (newsData==null){
                    // A new holder gets only its news list filled, so no banner, topic or
                    // new-stock sections are built from cached data.
                    newsData=new NewsThumbnailMultiple();
                }
                newsData.setNewsListResponseData(localData);
                buildAdapterList();
            }
            break;
        case 397:
        case 398:
            lastRequestTime=System.currentTimeMillis();
            view.onRefreshComplete();
            view.showToast(message.getErrorMessage());
        }
    }

    /**
     * The view is set up first, then the presenter registers as the model's handler, so that
     * replies to the load below reach onSuccess and onFailure. onResume then starts or reuses
     * loading, and channel 21 also asks for channels through onPause.
     */
    @Override
    public void onStart() {
        view.initViews();
        model.attachView(this);
        fillRequestParams();
        onResume();
        if(channel!=null&& TextUtils.equals(channel.getChannel(), "21")) {
            onPause();
        }
    }

    /**
     * Finds the position with a linear, null-safe value comparison, and the first match wins. If
     * no item matches, selectedNewsId is updated while selectedIndex keeps its previous value.
     */
    public void setSelectedNews(Integer newsId){
        selectedNewsId=newsId;
        for(int i=0;i<newsData.getNewsListResponseData().size();i++) {
            if(Objects.equals(selectedNewsId, newsData.getNewsListResponseData().get(i).getNews_id())){
                selectedIndex=i;
                return;
            }
        }
    }

}
