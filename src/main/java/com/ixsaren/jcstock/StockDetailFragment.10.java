package com.ixsaren.jcstock;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentManager;

import com.android.jcvolley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockNews;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.PushListener;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.KLineEntity;
import com.ixsaren.jcstock.stockchart.IndicatorLine;
import com.ixsaren.jcstock.stockchart.ChartPoint;
import com.ixsaren.jcstock.stockchart.ChartPoint2;
import com.mining.pushserver.api.protobuf.TickResClass;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * 类描述：股票详情的Fragment
 */
public class StockDetailFragment extends JCBaseFragment
        implements  PullToRefreshBase.i_2<ListView>,
        PullToRefreshBase.f_2,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener,
        View.OnClickListener, PushListener {

    private Activity activity = null;

    //当前股票的市场对象
    private MarketBean marketBean = null;

    //当前新闻消息返回的自选股信息对象
    private OptionalStockBasicInfo stockBasicInfo = null;

    //新闻列表的布局
    private RelativeLayout emptyView = null;
    //当前新闻列表
    private ListView newsListView = null;
    //新闻列表的适配器
    private NewsListAdapter<StockNews> newsAdapter = null;

    //热点参数对象
    private HotSubjectParameter hotSubjectParam = null;

    private RadioGroup tabGroup;

    //当前是否已经加载
    private boolean hasLoaded = false;

    /**
     * Compared against 1 and 2 in tryStartPush, and K-line responses are only drawn while it is 2.
     */
    private int pageIndex = 1;
    /**
     * 当前股票新闻的分页页面大小
     */
    private int pageSize = 20;

    /**
     * Indices 0, 1 and 2 are the news, research report and notice channels returned by
     * resolveNewsType.
     */
    private final String[] channelCodes = new String[] {"50", "51", "53"};

    RadioButton newsRadio;

    FrameLayout flNews;

    FrameLayout f10Container;

    RelativeLayout f10Layout;

    FragmentStockFTen f10Fragment;

    //当前新闻列表，数据对象
    List<StockNews> newsList;

    private boolean hasLoaded2 = false;
    //当前的刷新消息滚动控件
    private PullToRefreshScrollView pullRefreshScrollView;
    //当前显示提示语的控件
    private TextView headerText;

    private String currentTimeTag = null;

    private ProgressBar loadingBar;

    private RelativeLayout klineLayout = null;

    private ImageView leftArrow;
    private ImageView rightArrow;

    private ImageView klineSelector;
    private ImageView newsSelector;

    private boolean dataLoaded = false;

    private boolean adjustedPrice = true;

    private StringRequest klineRequest;
    private StringRequest klineRequest2;

    private ActionPoller handicapRefresher;

    private ProgressBar progressBar;

    /**
     * Maps a K-line request uuid to its Boolean price flag; an entry lives until its response
     * arrives.
     */
    private TreeMap pendingRequests = new TreeMap( );

    private boolean detailLoaded = false;

    private boolean stateFlag;

    private LinearLayout infoLayout;

    private StockHandicapAdapter handicapAdapter;

    private volatile StockParameter stockParameter;

    private KlineChartView klineChart;

    //最近处理的K线数据
    private KLineBean lineBean;

    private boolean canPush = false;
    private boolean isIndexSubscribed = true;
    private boolean handicapSubscribed = false;

    public void initViews(Bundle savedInstanceState) {

        klineSelector = (ImageView) P2().findViewById(R.id.iv_kline_selector);
        newsSelector = (ImageView) P2().findViewById(R.id.iv_news_selector);

        loadingBar = (ProgressBar) P2().findViewById(R.id.news_progress_bar);
        //通过视图获取对应的空视图
        headerText = (TextView) P2().findViewById(R.id.tv_empty_content);
        emptyView = (RelativeLayout) P2().findViewById(R.id.rl_news_list);
        newsListView = (ListView) P2().findViewById(R.id.lv_news_list);
        newsListView.setOnItemClickListener(this);
        //获取新闻数据集合
        newsList = new ArrayList<>();
        newsAdapter = new NewsListAdapter<>(
                activity,
                newsList,
                StockNews.class,
                true);
        newsListView.setAdapter(newsAdapter);
        //不获取焦点
        newsListView.setFocusable(false);

        tabGroup = (RadioGroup)P2().findViewById(R.id.rg_news);
        tabGroup.setOnCheckedChangeListener(this);

        newsRadio = (RadioButton) P2().findViewById(R.id.rb_orderdetail);
        flNews   =(FrameLayout)P2().findViewById(R.id.fl_orderdetail);
        f10Container =(FrameLayout)P2().findViewById(R.id.fl_f10);
        f10Layout =(RelativeLayout)P2().findViewById(R.id.rl_f10);
        newsRadio.setVisibility(View.GONE);
        flNews.setVisibility(View.GONE);
        f10Container.setVisibility(View.GONE);
        f10Layout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);


        // Index ("I") and fund ("F") types have no F10 tab. For these types f10Fragment is never
        // created and stays null.
        boolean ishide = false;
        if(stockBasicInfo != null
                && stockBasicInfo.getStockInfo() != null
                && stockBasicInfo.getStockInfo().getType() != null
                && (stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("I")
                || stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("F"))){
            P2().findViewById(R.id.rb_f10).setVisibility(View.GONE);
            ishide = true;
        }

        FragmentManager fragmentManager = d2();
        // On restore, the child fragments are found again by tag instead of being added twice. The
        // tags must match the ones used in add below.
        if(savedInstanceState != null) {
            orderDetailView = (OrderQueueFragment) fragmentManager.q0("fragmentOrderQueue");
            if(!ishide){
                f10Fragment = (FragmentStockFTen)fragmentManager.q0("FragmentStockFTen");
            }
        }else{
            orderDetailView = new OrderQueueFragment();
            fragmentManager.r().g(R.id.fl_orderdetail, orderDetailView, "fragmentOrderQueue").r();

            if(!ishide){
                f10Fragment   = new FragmentStockFTen(stockBasicInfo,this);
                fragmentManager.r().g(R.id.fl_f10, f10Fragment, "FragmentStockFTen").r();
            }
        }

    }



    OrderQueueFragment orderDetailView;

    public void tryStartPush() {
        Logger.logInfo("checkCanGetPush", this.isIndexSubscribed +";"+ this.canPush+";"+
                this.handicapSubscribed);
        // && binds tighter than ||, so page 1 needs the handicap subscription while page 2 does
        // not; both still need the index subscription, canPush and no active detail subscription.
        if(this.isIndexSubscribed && this.canPush &&
                (this.handicapSubscribed && this.pageIndex == 1 || this.pageIndex == 2)
                && !this.detailLoaded) {
            if(PushClient.getInstance().isConnected()) {
                this.sendPushRequest(false);
            }else{
                this.canPush = false;
            }

        }
    }




    /**
     * 获取当前是否是热点的二级界面
     * @return
     */
    boolean isHotSubject() {
        return null != this.hotSubjectParam &&
                null != this.hotSubjectParam.getType() &&
                this.hotSubjectParam.getType().equals(1);
    }



    String formatDoubleOrDefault(Double data, String type){
        // A null value shows the shared no-value text instead of a number.
        if (data == null)return I2(R.string.str_no_value);
        return AppUtils.formatDoubleMarketTwo(data,type);
    }

    public void loadData(){
        if(this.handicapRefresher != null) {
            // Stop then start restarts the handicap poller, so a reload begins a fresh polling
            // cycle.
            this.handicapRefresher.stop();
            this.handicapRefresher.start();
        }
        NewsService.getInstance(this.activity).requestHotSubject(this, this.hotSubjectParam);
    }

    String formatFloatOrDefault(Float data){
        if (data == null)return I2(R.string.str_no_value);
        return AppUtils.formatFloatMarketTwo(data,getStockFormatAssist());
    }
    String formatFloatWithPattern(Float data, String type){
        if (data == null)return I2(R.string.str_no_value);
        return AppUtils.formatFloatMarketTwo(data,type);
    }
    /**
     * 填充一个对象，若为null或空串则返回无值的默认文字
     *
     * @param str
     *            对象的String
     * @return 若为null或空串则返回无值的默认文字，否则返回原字符串str
     * */
    String emptyToDefault(String str){
        // Both null and "" map to the no-value text.
        return TextUtils.isEmpty(str) ? I2(R.string.str_no_value): str;
    }
    public void hideF10Progress(){
        // Returns quietly when the root view is gone, for example once the view has been torn
        // down.
        if(P2() == null){
            return;
        }
        View viewById = P2().findViewById(R.id.f10_pb);
        viewById.setVisibility(View.GONE);
    }


    @Override
    public void f5(boolean visible) {
        super.f5(visible);
        if (visible) {
            // The poller is started once per visible period. Hiding stops it and resets hasLoaded,
            // so the next show starts it again.
            if (!this.hasLoaded) {
                this.hasLoaded = true;
                if(this.handicapRefresher != null) {
                    this.handicapRefresher.start();
                }
            }
        } else {
            if(this.handicapRefresher != null) {
                this.handicapRefresher.stop();
            }
            this.hasLoaded = false;
        }
    }

    @Override
    public void g1(PullToRefreshBase<ListView> refreshView) {
        try {
            String label = DateUtils.formatDateTime(this.activity, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        } catch (Exception e) { }
    }

    /**
     * 显示当前新闻
     *
     * @param stockNews
     *            股票新闻集合
     */
    public void showNewsList(StockNews.StockNewsList stockNews) {
        if (this.pullRefreshScrollView != null) {
            this.pullRefreshScrollView.h();
        }
        this.loadingBar.setVisibility(View.GONE);
        // Hot-subject lists are paged and append, with a toast when a page comes back empty. Other
        // lists replace their contents.
        if (isHotSubject()) {
            if (stockNews != null && stockNews.size() == 0) {
                Toast.makeText(this.activity,
                        this.activity.getResources().getString(R.string.str_no_more_datas),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            this.newsList.clear();
        }
        if (null != stockNews && stockNews.size() > 0 ) this.newsList.addAll(stockNews);
        RadioButton rb_Rumor = (RadioButton) P2().findViewById(R.id.rb_rumor);
        // The category label is shown only on the notice tab.
        if(null != rb_Rumor && rb_Rumor.isChecked()) this.newsAdapter.setShowCategory(true);
        else this.newsAdapter.setShowCategory(false);
        this.newsAdapter.notifyDataSetChanged();
        if (this.newsList != null && this.newsList.size() > 0) {
            fitListViewHeight(this.newsListView);
            headerText.setVisibility(View.GONE);
        } else {
            // An empty list gets a fixed 140dp height, enough to show the tip text set by
            // resolveNewsType.
            setListViewHeight(this.newsListView, DensityUtils.dip2px(activity,140.0F));
            if(currentTimeTag == null) {
                headerText.setText(this.activity.getResources().getString(R.string.str_stockview_nonews_tips));
            } else {
                headerText.setText(currentTimeTag);
            }
            headerText.setVisibility(View.VISIBLE);
            // With no items, only pull-from-start is allowed, since there is nothing further to
            // page.
            pullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    public void setRefreshable(boolean refreshable) {
        if(this.pullRefreshScrollView == null) {
            return;
        }
        this.pullRefreshScrollView.t(refreshable);
    }

    public void handleKlineData(TMessage message) {
        progressBar.setVisibility(View.GONE);
        klineLayout.setVisibility(View.VISIBLE);
        klineChart.setFinishLoading();
        klineChart.setPriceFormat(this.getPriceFormat());
        KLineBean.KLineList lineEntities = (KLineBean.KLineList) message.obj;
        String uuid = message.uuid;
        // Only responses whose uuid was registered in pendingRequests are handled; any other uuid
        // is dropped before touching the chart data.
        if (!this.pendingRequests.containsKey(uuid)) return;
        // The flag stored with the request decides below whether the chart appends (addLine,
        // setData) or replaces its series. The entry is removed here even if a later check
        // discards the response.
        adjustedPrice = (Boolean) pendingRequests.get(uuid);
        pendingRequests.remove(uuid);
        // The entry is consumed even when the K-line page is not shown, so a late response cannot
        // be replayed after switching back.
        if (this.pageIndex != 2) return;
        if(lineEntities == null) return;
        progressBar.setVisibility(View.GONE);
        klineLayout.setVisibility(View.VISIBLE);
        // A response that is not for the current klineRequest is ignored. Once klineRequest is
        // cleared at the end of this method, any still-pending uuid passes this check.
        if (this.klineRequest != null && !TextUtils.equals(this.klineRequest.uuid, uuid)) return;
        // An empty page means there is no older data to fetch, so outstanding requests are
        // released.
        if (lineEntities.size() == 0){
            //已经无更多数据，取消
            releaseRequests();
            return;
        }
        if (this.klineRequest2 != null && !TextUtils.equals(this.klineRequest2.uuid, uuid)) return;

        ArrayList<ChartPoint2> avgValue5 = new ArrayList<>();
        ArrayList<ChartPoint2> avgValue10 = new ArrayList<>();
        ArrayList<ChartPoint2> avgValue20 = new ArrayList<>();
        ArrayList<ChartPoint> vol = new ArrayList<>();
        ArrayList<KLineEntity> kLineEntities = new ArrayList<>();
        Float max = 0F;
        if (lineEntities.size() == 0) {
            leftArrow.setImageResource(R.drawable.img_left_move_disable);
            return;
        }
        Float min = null;
        for (int i = 0; i < lineEntities.size(); i++) {
            lineBean = (KLineBean) lineEntities.get(i);
            // Null prices default to 0 because the comparisons with max and min below unbox these
            // Floats and would throw on null.
            if (lineBean.getOpenPx() == null) lineBean.setOpenPx(0F);
            if (lineBean.getHighPx() == null) lineBean.setHighPx(0F);
            if (lineBean.getLowPx() == null) lineBean.setLowPx(0F);
            if (lineBean.getClosePx() == null) lineBean.setClosePx(0F);
            if (lineBean.getDate() == null) lineBean.setDate("");
            // Missing averages are kept as 0 points so all three MA series stay index-aligned with
            // the candles.
            if (lineBean.getAvg5() != null) {
                avgValue5.add(new ChartPoint2(lineBean.getAvg5(),lineBean.getDate(),lineBean.getRiseAndFallRate()));
            } else {
                avgValue5.add(new ChartPoint2(Float.valueOf(0F)));
            }
            if (lineBean.getAvg10() != null) {
                avgValue10.add(new ChartPoint2(lineBean.getAvg10(),lineBean.getDate(),lineBean.getRiseAndFallRate()));
            } else {
                avgValue10.add(new ChartPoint2(Float.valueOf(0F)));
            }
            if (lineBean.getAvg20() != null) {
                avgValue20.add(new ChartPoint2(lineBean.getAvg20(),lineBean.getDate(),lineBean.getRiseAndFallRate()));
            } else {
                avgValue20.add(new ChartPoint2(Float.valueOf(0F)));
            }
            if (lineBean.getTotalVolumeTrade() != null) {
                // The volume is truncated to a long, and the loop index is used as the bar's x
                // position.
                vol.add(new ChartPoint(lineBean.getTotalVolumeTrade().longValue(),i, lineBean.getPreClosePx()));
            } else {
                vol.add(new ChartPoint(0L,i, lineBean.getPreClosePx()));
            }
            if (lineBean.getHighPx() > max) {
                max = lineBean.getHighPx();
            }
            if (min != null && lineBean.getLowPx() < min) {
                min = lineBean.getLowPx();
            } else if (min == null) {
                min = lineBean.getLowPx();
            }
            KLineEntity entity = new KLineEntity(i, lineBean.getHighPx(),
                    lineBean.getLowPx(),
                    lineBean.getOpenPx(),
                    lineBean.getClosePx(),
                    lineBean.getPreClosePx(),
                    lineBean.getDate(),
                    lineBean.getTime(),
                    lineBean.getTotalVolumeTrade());
            if(lineBean.getRiseAndFallRate() != null){
                entity.setRiseAndFallRate(lineBean.getRiseAndFallRate());
            }
            if(lineBean.getRiseAndFallValue() != null){
                entity.setRiseAndFallValue(lineBean.getRiseAndFallValue());
            }
            kLineEntities.add(entity);
        }
        // Only the first load sets up the viewport. It shows 60 bars; for 200 bars the start index
        // is 200 - 60 = 140 and the left arrow is enabled. Exactly 60 bars leaves the left arrow
        // as it was.
        if (!this.dataLoaded) {
            rightArrow.setImageResource(R.drawable.img_right_move_disable);
            klineChart.setMoveState(false, false);
            klineChart.setShowNum(60);
            if (kLineEntities.size() > 60) {
                klineChart.setmStartDataIndex(kLineEntities.size() - 60);
                leftArrow.setImageResource(R.drawable.img_left_move_normal);
            } else if (kLineEntities.size() < 60) {
                leftArrow.setImageResource(R.drawable.img_left_move_disable);
            }
            klineChart.setType(this.getStockFormatAssist());
        }
        IndicatorLine avg5Line = new IndicatorLine();
        avg5Line.setPoints(avgValue5, B2().getColor(R.color.auxi_blue));
        avg5Line.setName("MA5");
        // adjustedPrice true appends to or extends the existing series via dataLoaded; false
        // replaces every series.
        if (this.adjustedPrice) {
            klineChart.addLine(avg5Line, this.dataLoaded);
        }else{
            klineChart.replaceLine(avg5Line);
        }
        IndicatorLine avg10Line = new IndicatorLine();
        avg10Line.setPoints(avgValue10, B2().getColor(R.color.cor_public_equal));
        avg10Line.setName("MA10");
        if (this.adjustedPrice) klineChart.addLine(avg10Line, this.dataLoaded);
        else klineChart.replaceLine(avg10Line);
        IndicatorLine avg20Line = new IndicatorLine();
        avg20Line.setPoints(avgValue20, B2().getColor(R.color.auxi_violet));
        avg20Line.setName("MA20");
        if (this.adjustedPrice) {
            klineChart.addLine(avg20Line, this.dataLoaded);
            klineChart.setBarData(vol, this.dataLoaded);
            klineChart.setData(kLineEntities, this.dataLoaded);
        } else {
            klineChart.replaceLine(avg20Line);
            klineChart.replaceBarData(vol);
            klineChart.replaceData(kLineEntities);
        }
        // After the first batch, later batches are passed with dataLoaded true, and the viewport
        // setup above is skipped.
        this.dataLoaded = true;

        if (this.klineRequest != null) {
            this.klineRequest = null;
        }
    }

    void initDataIfNeeded() {
        // Only without a marketBean are the charts and news list reset to their empty state.
        if(this.marketBean == null) {
            resetTimeChart();
            checkEmptyChart();
            clearNewsList();
        }
    }



    public void sendPushRequest(boolean isExit) {
        TickResClass.ResMsgStock.Builder builder = TickResClass.ResMsgStock.newBuilder();
        builder.setInfoType("3");
        TickResClass.TPReqMarketMsg.Builder reqMarketMsg = TickResClass.TPReqMarketMsg.newBuilder();
        // reqType "1" ends the subscription and "0" starts it.
        if (isExit)
            reqMarketMsg.setReqType("1");
        else
            reqMarketMsg.setReqType("0");

        reqMarketMsg.setRequserInfo(PushClient.getInstance().buildUserInfo());
        TickResClass.TPStockInfo.Builder stockInfo = TickResClass.TPStockInfo.newBuilder();
        // Without a marketBean, stockParameter must be set, or this dereferences null.
        if(marketBean != null) {
            stockInfo.setCode(this.marketBean.getCode());
            stockInfo.setExchange(this.marketBean.getExchange());
        } else {
            stockInfo.setCode(this.stockParameter.getCode());
            stockInfo.setExchange(this.stockParameter.getExchange());
        }
        Integer lastTime = this.getLastTime();
        // lastTime is sent only when known, as a decimal string.
        if(lastTime != null) {
            stockInfo.setLastTime(String.valueOf(lastTime));
        }
        if(this.marketBean != null && this.marketBean.getStockInfo() != null &&
                this.marketBean.getRelatedStock() != null &&
                this.marketBean.getRelatedStock().getStockInfo() != null &&
                this.marketBean.getRelatedStock().getStockInfo().getCode() != null) {
            stockInfo.setStockcode(this.marketBean.getRelatedStock().getStockInfo().getCode());
            // The related stock's exchange is only sent when it differs from this stock's own
            // exchange.
            if(!TextUtils.equals(this.marketBean.getRelatedStock().getStockInfo().getExchange(),
                    this.marketBean.getStockInfo().getExchange())) {
                stockInfo.setStockex(this.marketBean.getRelatedStock().getStockInfo().getExchange());
            }
        }
        List types = Arrays.asList("4", "5", "6", "7");
        for (int i = 0; i < types.size(); i++) {
            stockInfo.addReqinfo((String) types.get(i));
        }
        reqMarketMsg.addStockLst(stockInfo);
        builder.setContent(reqMarketMsg.build().toByteString());
        // The listener is removed before the exit request is sent, so no pushes reach this
        // fragment after unsubscribing.
        if (isExit) {
            PushClient.getInstance().removeListener(this);
        }
        PushClient.getInstance().sendMessage(builder.build(), new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                // detailLoaded changes only on a successful send. After a failure it keeps its
                // value, so tryStartPush can try again. This callback runs on the Netty I/O
                // thread, not the UI thread.
                if (future.isSuccess()) {
                    if (isExit) {
                        detailLoaded = false;
                    } else {
                        detailLoaded = true;
                    }
                    Logger.logError("nettyPush", "operationComplete:" + detailLoaded + ";" + "isExit:" + isExit);
                }
            }
        });
    }

    /**
     * Returns the channel code for the tab and sets the empty-list tip. Any other id returns null.
     */
    String resolveNewsType(int checkedId) {
        if (checkedId == R.id.rb_news) {
            if(isTradingSession()){
                // The indicator position depends on the exchange. During a trading session,
                // HK-connect stocks shift every tab by one. On US exchanges the notice tab sits at
                // position 1. stockBasicInfo and its stock info must be non-null here.
                if(AppSession.isHkConnectExchange(this.stockBasicInfo.getStockInfo().getExchange())){
                    this.animateIndicator(1);
                }else{
                    this.animateIndicator(0);
                }
            }else{
                this.animateIndicator(0);
            }
            currentTimeTag = activity.getResources().getString(R.string.str_stockview_nonews_tips);
            return this.channelCodes[0];
        }else if(checkedId == R.id.rb_research_report){
            if(isTradingSession()){
                if(AppSession.isHkConnectExchange(this.stockBasicInfo.getStockInfo().getExchange())){
                    this.animateIndicator(2);
                }else{
                    this.animateIndicator(1);
                }
            }else{
                this.animateIndicator(1);
            }
            currentTimeTag = activity.getResources().getString(R.string.str_stockview_noresearch_tips);
            return this.channelCodes[1];
        }else if(checkedId == R.id.rb_rumor){
            if(isTradingSession()){
                if(AppSession.isHkConnectExchange(this.stockBasicInfo.getStockInfo().getExchange())){
                    this.animateIndicator(3);
                }else if(AppSession.isUsExchange(this.stockBasicInfo.getStockInfo().getExchange())) {
                    this.animateIndicator(1);
                }else{
                    this.animateIndicator(2);
                }
            }else if(AppSession.isUsExchange(this.stockBasicInfo.getStockInfo().getExchange())) {
                this.animateIndicator(1);
            }else{
                this.animateIndicator(2);
            }
            currentTimeTag = activity.getResources().getString(R.string.str_stockview_nonotice_tips);
            return this.channelCodes[2];
        }
        return null;
    }

    String getLogTag(int checkedId) {
        if (checkedId == R.id.rb_news) {
            return getStringRes(R.string.log_news2);
        }else if(checkedId == R.id.rb_research_report){
            return getStringRes(R.string.log_research_report);
        }else if(checkedId == R.id.rb_rumor){
            return getStringRes(R.string.log_notice);
        }
        return null;
    }
}
