/*
 * Drives a paged news list: it builds request parameters from the selected channel and sub-type,
 * asks the repository to fetch, and gets replies back through onSuccess and onFailure keyed by the
 * message's what code. Replies are merged into one held NewsThumbnailMultiple: a first page
 * replaces it, load-more appends, refresh prepends. Each change rebuilds the full list of vlayout
 * delegate adapters and hands it to the view. Lifecycle order matters: onStart attaches itself to
 * the repository and prepares parameters before onResume decides whether to auto-refresh, show
 * cached content or fetch. The last request time is kept in memory and saved per channel, so the
 * five-minute auto-refresh check also works after a restart.
 */
package com.ixsaren.jcstock.ui.news;

import callbacks.MessageHandler;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.news.NewStockAdapter;
import com.ixsaren.jcstock.adapter.news.NewsFlowAdapter2;
import com.ixsaren.jcstock.adapter.news.NewsTimelineAdapter;
import com.ixsaren.jcstock.adapter.news.NewsViewPointAdapter;
import com.ixsaren.jcstock.adapter.news.Timeline2022Adapter;
import com.ixsaren.jcstock.adapter.news.NewStockAdapter2;
import com.ixsaren.jcstock.adapter.news.RecommendHeaderAdapter;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.NewsDeleteRequest;
import com.ixsaren.jcstock.busi.POJO.NewsTagBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.news_newest.NewsThumbnailMultiple;
import com.ixsaren.jcstock.busi.POJO.news_newest.SpecialTopicNew;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.AppSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The repository reports back through this class as a MessageHandler, so every fetch result comes
 * in through onSuccess or onFailure, not through a return value.
 */
public class NewsListPresenter implements NewsContract.NewsPresenter, MessageHandler {
    private NewsContract.NewsView view;
    private NewsContract.NewsModel repository;
    private GetNewsParameter requestParameter;
    private NewsChannel channel;
    /**
     * The list currently shown, or null when nothing is loaded. Each handle method merges into it,
     * onPageChanged clears it, and refreshAdapters renders only from it.
     */
    private NewsThumbnailMultiple newsResponse;
    private Integer newsType = 0;                       //新闻类型
    /**
     * 300 * 1000 = 300000 ms, i.e. five minutes; isRefreshExpired compares the time since the last
     * reply against this.
     */
    private final long refreshIntervalMs = 300 * 1000;  //刷新间隔
    private final Integer pageSize = 10;               //下拉加载更多每页的个数
    /**
     * Null until a reply arrives or isRefreshExpired loads the saved per-channel value; both
     * success and failure replies update it.
     */
    private Long lastRequestTime;                       //最后一次请求的时间
    /**
     * Set through setLoadingMore and consumed by exactly one later onResume, which then skips its
     * refresh or fetch logic once.
     */
    private boolean skipNextRefresh = false;
    /**
     * Index into newsResponse's news list of the item to delete; deleteFlag acts as the gate for
     * deleteNews. Both are cleared after the delete succeeds or fails.
     */
    private Integer deletePosition;
    private Integer deleteFlag;
    public NewsListPresenter(NewsContract.NewsView view) {
        this.view = view;
        repository = new NewsModelImpl();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The view may already be gone when this is called, so it is checked before use.
        if(view != null){
            view.setRefreshEnabled(refreshing);
        }
    }

    @Override
    public void onRefresh(){
        view.showLoading();
        view.onRefreshComplete();
        repository.fetchNews(requestParameter);
    }

    @Override
    public void onTabSelected(int position) {
        if(view.isLoading() && view.isPullRefreshing()){
            // A deep copy keeps the anchor id, amount and type out of requestParameter, which
            // first-page fetches still depend on.
            GetNewsParameter parameter = DeepCopier.deepCopy(requestParameter);
            if(newsResponse != null && newsResponse.getNewsListResponseData() != null && newsResponse.getNewsListResponseData().size() > 0){
                if(position == 1){
                    // Example: with held ids [50, 49, 48], position 1 sends id 48 and position 0
                    // sends id 50.
                    parameter.setNewsId(newsResponse.getNewsListResponseData().get(newsResponse.getNewsListResponseData().size() - 1).getNews_id()); //加载更多
                } else {
                    parameter.setNewsId(newsResponse.getNewsListResponseData().get(0).getNews_id());  //刷新 从第一条 开始
                }
            }
            parameter.setAmount(10);
            parameter.setType(position);
            repository.fetchMoreNews(parameter);
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // While isLoading reports false, every reply is dropped, including delete confirmations
        // and local updates.
        if(!view.isLoading()) return;
        switch (message.what){
            case 397:         //加载更多
                view.onRefreshComplete();
                view.showContent();
                // The refresh indicator and content are still reset here, but the data is only
                // merged while isPullRefreshing holds.
                if(!view.isPullRefreshing()) return;
                lastRequestTime = System.currentTimeMillis();
                handleMoreResult((NewsThumbnailMultiple) message.obj);
                break;
            case 398:      //下拉刷新
                view.onRefreshComplete();
                if(!view.isPullRefreshing()) return;
                lastRequestTime = System.currentTimeMillis();
                handleRefreshResult((NewsThumbnailMultiple) message.obj);
                break;
            case 394:        //第一页
                view.showContent();
                if(!view.isPullRefreshing()) return;
                lastRequestTime = System.currentTimeMillis();
                handleFirstPageResult((NewsThumbnailMultiple) message.obj);
                break;
            case 395:      //更新本地数据
                // A local-data update only triggers a redraw; the list itself is not replaced
                // here.
                handleNewsListUpdate((NewsThumbnail.NewsList)message.obj);
                break;
            case 64:         //删除成功
                // Removes the item at deletePosition, so deletePosition must still hold the index
                // chosen before deleteNews ran.
                removeSelectedNews();
                break;
        }
    }

    @Override
    public void onChannelChanged(NewsChannel newChannel) {
        channel = newChannel;
    }

    @Override
    public void setLoadingMore(boolean loading) {
        skipNextRefresh = loading;
    }

    @Override
    public void onPageChanged(int type) {
        if(newsResponse != null) {
            //清空数据
            newsResponse = null;
            view.onLoadComplete();
        }
        // newsType must be set before prepareParameter, which maps it to the request channel.
        newsType = type;
        prepareParameter();
        view.showLoading();
        repository.fetchNews(requestParameter);
    }

    @Override
    public void onResume() {
        if(view.isLoading() && view.isPullRefreshing()) {
            if(skipNextRefresh){
                skipNextRefresh = false;
                return;
            }
            // 判断上次刷新时间
            if(isRefreshExpired() && newsResponse != null) {
                onTabSelected(0);   //自动刷新
            } else {
                if(newsResponse != null){
                    view.showContent();
                    // For channel 21 the view's refresh is turned off and adapters are rebuilt,
                    // but only while the view reports itself attached.
                    if (TextUtils.equals(channel.getChannel(), "21") && view.isAttached()) {
                        view.setEnabledRefresh(false);
                        refreshAdapters();
                    }
                } else {
                    view.showLoading();     //正在 请求
                    view.onRefreshComplete();
                    repository.fetchNews(requestParameter);
                }
            }
        }
    }

    @Override
    public void onPause(){
        if(view.isLoading() && view.isPullRefreshing()) {
            repository.loadChannels();
        }
    }

    @Override
    public void onFailure(TMessage message) {
        if(!view.isLoading()) return;
        view.showContent();
        switch (message.what) {
            case 394:
                lastRequestTime = System.currentTimeMillis();
                view.showToast(message.getErrorMessage());
                //检查本地数据
                List<NewsThumbnail> result = repository.queryLocalNews(channel.getChannel());
                if(result != null && result.size() != 0) {
                    if(newsResponse == null || newsResponse.getNewsListResponseData() == null || newsResponse.getNewsListResponseData().size() == 0) {
                        if (newsResponse == null) newsResponse = new NewsThumbnailMultiple();
                        newsResponse.setNewsListResponseData(result);
                        refreshAdapters();
                    }
                } else {
                    if(newsResponse == null || newsResponse.getNewsListResponseData() == null || newsResponse.getNewsListResponseData().size() == 0) {
                        view.showError();
                    }
                }
                break;
            case 397:
            case 398:
                lastRequestTime = System.currentTimeMillis();
                view.onRefreshComplete();
                view.showToast(message.getErrorMessage());
                break;
            case 64:
                // A failed delete drops the pending selection, so a later deleteNews call does
                // nothing until a new item is chosen.
                deletePosition = null;
                deleteFlag = null;
                break;
        }
    }

    @Override
    public void onStart() {
        view.initViews();
        // The presenter is attached before any fetch so results reach onSuccess.
        // prepareParameter must run before onResume, which fetches with requestParameter and reads
        // channel.
        repository.attachView(this);
        prepareParameter();
        onResume();
    }

    private void handleNewsListUpdate(NewsThumbnail.NewsList news) {
        // A null or empty update leaves the adapters untouched.
        if (news != null && news.size() > 0) {
            refreshAdapters();
        }
    }

    private void handleFirstPageResult(NewsThumbnailMultiple newsThumbnailMultiple){     //加载第一页
        // An empty reply never wipes held data: it shows the empty page only when nothing is held
        // yet. Channel 30 is the one exception and always shows the empty page. A non-empty reply
        // replaces newsResponse, is saved for the channel and is rendered.
        view.showContent();
        if(newsThumbnailMultiple == null){
            if (newsResponse == null) {
                view.showEmpty();
            }
            return;
        }
        // Channel 30 shows the empty page on an empty list even if older data is held.
        if (TextUtils.equals(channel.getChannel(), "30")) {
            if (newsThumbnailMultiple.getNewsListResponseData() == null || newsThumbnailMultiple.getNewsListResponseData().size() == 0) {
                view.showEmpty();
                return;
            }
        }else if (TextUtils.equals(channel.getChannel(), "21")) { //加载至少一个数据
            if ((newsThumbnailMultiple.getNewsListResponseData() == null || newsThumbnailMultiple.getNewsListResponseData().size() == 0)
                    && (newsThumbnailMultiple.getSpecialTopicNews() == null || newsThumbnailMultiple.getSpecialTopicNews().size() == 0)) {
                //列表不为空 且返回数据为空  则不显示空白页面，保留旧数据
                if (newsResponse == null || (newsResponse.getNewsListResponseData() == null || newsResponse.getNewsListResponseData().size() == 0)
                        && (newsResponse.getSpecialTopicNews() == null || newsResponse.getSpecialTopicNews().size() == 0)) {
                    view.showEmpty();
                }
                return;
            }
        } else {
            if (newsThumbnailMultiple.getNewsListResponseData() == null || newsThumbnailMultiple.getNewsListResponseData().size() == 0) {
                if (newsResponse == null || (newsResponse.getNewsListResponseData() == null || newsResponse.getNewsListResponseData().size() == 0)) {
                    view.showEmpty();   //列表 没有数据
                }
                return;
            }
        }
        // lastRequestTime was set in onSuccess just before this call. Saving it per channel
        // lets isRefreshExpired work after restart. It is only saved when the first page holds
        // data.
        PreferenceUtils.putConfigValue(AppSession.getInstance().getContext(), "newschannel" + channel.getChannel(), lastRequestTime);
        // The whole held object, special topics and new-stock data included, is replaced by the
        // reply.
        newsResponse = newsThumbnailMultiple;
        repository.saveNews(newsThumbnailMultiple.getNewsListResponseData(), channel.getChannel());
        refreshAdapters();
    }

    private void handleMoreResult(NewsThumbnailMultiple newsThumbnailMultiple){     //加载更多
        // An empty reply only shows a toast and keeps the held list. Otherwise the reply's items
        // are added to the end.
        view.onRefreshComplete();
        if(newsThumbnailMultiple == null || newsThumbnailMultiple.getNewsListResponseData() == null || newsThumbnailMultiple.getNewsListResponseData().size() == 0) {
            view.showToast(view.getContext().getString(R.string.str_news_no_newest_news));     //没有更多新闻了
        } else {
            // With no data held yet the reply becomes newsResponse; otherwise new items are
            // appended after the current last one.
            if (newsResponse == null) {
                newsResponse = newsThumbnailMultiple;
            } else {
                // Assumes a held newsResponse has a non-null news list; the null check above
                // covers only the reply.
                newsResponse.getNewsListResponseData().addAll(newsThumbnailMultiple.getNewsListResponseData());
            }
            refreshAdapters();
        }
    }

    private void handleRefreshResult(NewsThumbnailMultiple newsThumbnailMultiple){     //刷新
        // An empty reply reports a selected count of 0. A first reply becomes the held list
        // without a count. Otherwise new items go in front and the count of new items is passed to
        // the view.
        view.onRefreshComplete();
        if(newsThumbnailMultiple == null || newsThumbnailMultiple.getNewsListResponseData() == null || newsThumbnailMultiple.getNewsListResponseData().size() == 0) {
            view.setSelectedCount(0);
        }else {
            if(newsResponse == null) {
                newsResponse = newsThumbnailMultiple;
            } else {
                //增加上次读到的新闻后面的分割线
                if(newsResponse.getNewsListResponseData() != null && newsResponse.getNewsListResponseData().size() > 0){
                    // Only the item that was newest before this refresh keeps the lastRead flag,
                    // so the divider moves to the new boundary.
                    for (NewsThumbnail item : newsResponse.getNewsListResponseData()) {
                        item.setLastRead(false);
                    }
                    newsResponse.getNewsListResponseData().get(0).setLastRead(true);
                }
                //检查 重点数据是否改变
                if(isSpecialTopicChanged(newsThumbnailMultiple.getSpecialTopicNews(), newsResponse.getSpecialTopicNews())){
                    newsResponse.setSpecialTopicNews(newsThumbnailMultiple.getSpecialTopicNews());
                }
                // Example: held [a, b, c] plus reply [x, y] gives [x, y, a, b, c], with a flagged
                // lastRead and a selected count of 2.
                newsResponse.getNewsListResponseData().addAll(0, newsThumbnailMultiple.getNewsListResponseData());
                view.setSelectedCount(newsThumbnailMultiple.getNewsListResponseData().size());
            }
            refreshAdapters();
        }
    }

    public boolean isSpecialTopicChanged(List<SpecialTopicNew> oldSpecialTopic, List<SpecialTopicNew> newSepcialTopic){
        // A null list counts as size 0, so null and an empty list compare as unchanged. The check
        // is symmetric, so the order of the two arguments does not change the result.
        int oldCount = oldSpecialTopic == null ? 0 : oldSpecialTopic.size();
        int newCount = newSepcialTopic == null ? 0 : newSepcialTopic.size();
        if(oldCount != newCount)
            return  true;
        //两者都为空
        if(oldSpecialTopic == null || newSepcialTopic == null)
            return false;
        // The lists are compared by id at each index, so a reordering alone counts as a change.
        for(int i = 0; i < oldSpecialTopic.size(); i++){
            if(oldSpecialTopic.get(i).getId() != newSepcialTopic.get(i).getId()){
                return true;
            }
        }
        return false;
    }

    private synchronized void refreshAdapters(){
        // Builds a fresh adapter list on every call rather than updating existing adapters. It is
        // synchronized so overlapping rebuilds cannot interleave.
        if(newsResponse == null) return;
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        if(TextUtils.equals(channel.getChannel(), "21")){    //推荐头部
            RecommendHeaderAdapter headerAdapter = new RecommendHeaderAdapter(view.getContext(), this::showRecommendMessage);
            // newsType indexes the type-name array, so it must stay within that array's length.
            headerAdapter.setType(getTypeNames()[newsType]);
            adapters.add(headerAdapter);
        }
        if(channel != null && TextUtils.equals(channel.getChannel(), "29")){
            if(newsResponse.getNewStockResponseData()== null || newsResponse.getNewStockResponseData().size() == 0){
                // Returns without calling setAdapters, so for channel 29 the view keeps its
                // previous adapters until new-stock data arrives.
                return;
            }
            NewsThumbnail wrapperNews = new NewsThumbnail();
            wrapperNews.setShow_type(1);
            wrapperNews.setNewsList(newsResponse.getNewStockResponseData());
            NewStockAdapter2 newStockAdapter = new NewStockAdapter2(view.getContext());
            newStockAdapter.setThumbnail(wrapperNews);
            adapters.add(newStockAdapter);
        }
        if(newsResponse.getNewsListResponseData() != null){
            if(TextUtils.equals(channel.getChannel(), "100")){
                //按日期分割
                buildNewsList(adapters);
            } else {
                // Consecutive show_type 0 items share one flow adapter and consecutive type 10
                // items share one viewpoint adapter. Types 1, 2 and 3 each get their own adapter,
                // and other types are skipped. Example: types [0, 0, 2, 0, 10, 10] give flow(2),
                // stock, flow(1), viewpoint(2).
                for (int i = 0; i < newsResponse.getNewsListResponseData().size(); i++) {
                    NewsThumbnail newsThumbnail = newsResponse.getNewsListResponseData().get(i);
                    if (newsThumbnail.getShow_type() == 0) {
                        if (adapters.size() > 0 && adapters.get(adapters.size() - 1) instanceof NewsFlowAdapter2) {
                            ((NewsFlowAdapter2) adapters.get(adapters.size() - 1)).addThumbnail(newsThumbnail);
                        } else {
                            //新闻流
                            NewsFlowAdapter2 adapter = new NewsFlowAdapter2(view.getContext(), channel.getChannel(), channel.getChannelName(), this);
                            adapter.addThumbnail(newsThumbnail);
                            adapters.add(adapter);
                        }
                    } else if (newsThumbnail.getShow_type() == 1 || newsThumbnail.getShow_type() == 3) {
                        NewStockAdapter2 newsAdapter = new NewStockAdapter2(view.getContext());
                        newsAdapter.setThumbnail(newsThumbnail);
                        adapters.add(newsAdapter);
                    } else if (newsThumbnail.getShow_type() == 2) {
                        NewStockAdapter newsAdapter = new NewStockAdapter(view.getContext());
                        newsAdapter.setThumbnail(newsThumbnail);
                        adapters.add(newsAdapter);
                    } else if (newsThumbnail.getShow_type() == 10) {
                        if (adapters.size() > 0 && adapters.get(adapters.size() - 1) instanceof NewsViewPointAdapter) {
                            ((NewsViewPointAdapter) adapters.get(adapters.size() - 1)).addThumbnail(newsThumbnail);
                        } else {
                            //观点流
                            NewsViewPointAdapter adapter = new NewsViewPointAdapter(view.getContext(), channel.getChannel(), this);
                            adapter.addThumbnail(newsThumbnail);
                            adapters.add(adapter);
                        }
                    }
                }
            }
        }
        view.setAdapters(adapters);
    }

    private boolean isRefreshExpired() {
        // lastRequestTime is read from preferences only while it is null; once set, later checks
        // use the in-memory value.
        long curTime = System.currentTimeMillis();
        if(lastRequestTime == null){
            lastRequestTime = (Long) PreferenceUtils.getConfigValue(AppSession.getInstance().getContext(), "newschannel" + channel.getChannel(), 0L);
        }
        return curTime - lastRequestTime > refreshIntervalMs;
    }

    private void prepareParameter() {
        // Resets paging to the first page (amount 10, type 0, news id 0) and maps the channel plus
        // newsType to the channel id to request. Channels 21 and 100 each have three sub-type ids;
        // any other channel is sent as is.
        if(requestParameter == null){
            requestParameter = new GetNewsParameter();
        }
        requestParameter.setAmount(pageSize);
        requestParameter.setType(0);
        requestParameter.setNewsId(0);
        if(channel == null){
            // With no channel selected yet it defaults to channel 21, ignoring newsType, and
            // creates a matching channel object so later channel reads do not fail.
            requestParameter.setChannel("21");
            channel = new NewsChannel();
            channel.setChannel("21");
            channel.setChannelName(ResourceUtils.resolveString(R.string.str_news));
        } else if(TextUtils.equals(channel.getChannel(), "21")){
            switch (newsType){
                case 1:
                    requestParameter.setChannel("96");
                    break;
                case 2:
                    requestParameter.setChannel("93");
                    break;
                case 3:
                    requestParameter.setChannel("22");
                    break;
                default:
                    requestParameter.setChannel("21");
                    break;
            }
        } else if (TextUtils.equals(channel.getChannel(), "100")){
            switch (newsType){
                case 1:
                    requestParameter.setChannel("102");
                    break;
                case 2:
                    requestParameter.setChannel("103");
                    break;
                case 3:
                    requestParameter.setChannel("101");
                    break;
                default:
                    requestParameter.setChannel("100");
                    break;
            }
        } else {
            requestParameter.setChannel(channel.getChannel());
        }
    }

    public void deleteNews(List<NewsTagBean> reasons) {
        // Builds the delete request from the item at deletePosition, so both fields must have been
        // set beforehand. The result comes back as code 64.
        if(deleteFlag == null) return;
        NewsDeleteRequest request = new NewsDeleteRequest();
        request.setRowkey(newsResponse.getNewsListResponseData().get(deletePosition).getRowkey());
        request.setInfoType(newsResponse.getNewsListResponseData().get(deletePosition).getInfo_type());
        request.setChannel(newsResponse.getNewsListResponseData().get(deletePosition).getChannel());
        List<NewsTagBean> list = new ArrayList<>();
        if(reasons != null && reasons.size() > 0){
            list.addAll(reasons);
        } else {
            // With no reasons given, a single default tag with key "0" is sent so the request
            // always carries at least one reason.
            NewsTagBean bean = new NewsTagBean();
            bean.setKey("0");
            bean.setName("不感兴趣");
            list.add(bean);
        }
        request.setTags(list);
        repository.deleteNews(request);
    }

    private void removeSelectedNews() {
        // intValue() selects List.remove(int), removing by index; passing the Integer itself would
        // call remove(Object) and search for an equal element.
        newsResponse.getNewsListResponseData().remove(deletePosition.intValue());
        refreshAdapters();
        deletePosition = null;
        deleteFlag = null;
    }

    private void showRecommendMessage(String message) {
        view.setTitle(message);
    }

    private void showDateMessage(String date) {
        view.setTitle(date);
    }

    private void buildNewsList(List<DelegateAdapter.Adapter> adapters) {
        // Starts a date header each time the formatted date changes, then groups the items of that
        // date into one Timeline2022Adapter. Example: dates [D1, D1, D2] give header D1, list(2),
        // header D2, list(1).
        String lastDate = null;
        for (int i = 0; i < newsResponse.getNewsListResponseData().size(); i++) {
            NewsThumbnail newsThumbnail = newsResponse.getNewsListResponseData().get(i);
            // date分割
            String thisDate = AppUtils.formatChineseDate(newsThumbnail.getNews_time());
            if(!TextUtils.equals(lastDate, thisDate)){
                lastDate = thisDate;
                NewsTimelineAdapter adapter = new NewsTimelineAdapter(view.getContext(), lastDate, this::showDateMessage);
                adapter.setDate(getTypeNames()[newsType]);
                adapters.add(adapter);
            }
            // Right after a new header the last adapter is the header, so a new
            // Timeline2022Adapter is started for that date.
            if (adapters.size() > 0 && adapters.get(adapters.size() - 1) instanceof Timeline2022Adapter) {
                ((Timeline2022Adapter) adapters.get(adapters.size() - 1)).addThumbnail(newsThumbnail);
            } else {
                //新闻流
                Timeline2022Adapter adapter = new Timeline2022Adapter(view.getContext());
                adapter.addThumbnail(newsThumbnail);
                adapters.add(adapter);
            }
        }
    }

    String[] getTypeNames(){
        // Channel 21 uses the recommend type names and every other channel uses the 7x24 names;
        // newsType indexes into the chosen array.
        if(TextUtils.equals(channel.getChannel(), "21")){
            return  view.getContext().getResources().getStringArray(R.array.array_news_recommond_type);
        } else {
            return  view.getContext().getResources().getStringArray(R.array.array_news_7x24_type);
        }
    }

    String getDefaultTypeName(){
        // Index 0 is the name of newsType 0, the type prepareParameter maps to the parent channel
        // id.
        return  getTypeNames()[0];
    }
}
