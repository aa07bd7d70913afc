/*
 * Shows the user's watchlist split into label tabs, with one list page per label in a ViewPager,
 * plus a closable notice banner, a bottom ad bar and a new-stock subscription reminder.
 * onActivityCreated builds the tabs at once from labels cached in the session, then asks the
 * services for fresh labels, ads and notices. Their replies come back through onSuccess, keyed by
 * message.what, and go to handleLabelList, showBottomAd or showNotice. labelMap holds the tab
 * order that refreshTabs and the pager adapter both read, and currentLabel and pendingLabel decide
 * which tab is selected after a rebuild.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.busi.POJO.IPO.DailyRecordInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.Notice;
import com.ixsaren.jcstock.busi.POJO.NoticeDetail;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.ads.AdvertisementBean;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.UserGuide;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.hkusipo.NewStockListActivity;
import com.ixsaren.jcstock.ui.trade.NewStockViewModel;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockClassificationFragment extends JCBaseFragment {
    /**
     * Request code for the label manager screen; onActivityResult matches it to keep the returned
     * label and reload the label list.
     */
    private static final int REQUEST_LABEL_MANAGER = 1001;

    /**
     * Label name to label info, in tab order. It always starts with the synthetic "all" entry from
     * resetAllLabel. A later label with the same name replaces the value but keeps the first
     * entry's position, so duplicate names make a single tab.
     */
    private LinkedHashMap<String, OptionalLabelInfo> labelMap;
    /**
     * Labels as last accepted, first from the session cache and then from server replies;
     * labelsChanged compares new replies with it, and its size sets the pager's offscreen limit.
     */
    private List<OptionalLabelInfo> labelList;

    private String currentLabel; //当前选中的标签
    /**
     * Position of currentLabel among labelMap's keys as computed by refreshTabs, or -1 when the
     * label is absent; the pager is moved only when it isn't -1.
     */
    private int currentIndex = -1; //当前选中的标签Index

    /**
     * Kept until the next label reply so handleLabelList can select it after rebuilding; while it
     * is set, even an unchanged list forces a rebuild.
     */
    private String pendingLabel; //等待显示的标签

    private View tipsView;
    private TextView tipText;
    private ConfirmDialog2 tipsPopup;
    private NoticeDetail notice;
    private ImageView managerButton;
    private LinearLayout adsBottomLayout;
    private TextView adsTitle;
    private View adsCancel;
    private ImageView quickButton;
    private View editLabelButton;
    private TabLayout tabLayout;
    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewPager;
    private StockPagerAdapter pagerAdapter;
    /**
     * Record of one reminder dialog: created on subscribe, updated by the user's choice and sent
     * on completion.
     */
    private DailyRecordInfo dailyRecord;
    /**
     * Wall-clock milliseconds at subscription; saveDailyRecord turns the difference into whole
     * seconds.
     */
    private long startTime;
    /**
     * Created lazily by onBecomeVisible or startMarquee and shared by the delayed label request
     * and the marquee restart.
     */
    private Handler handler;
    private Runnable marqueeRunnable;
    private Activity activity;

    private NewStockViewModel ipoViewModel;
    private LiveData<List<NewStockBuyInfo>> ipoLiveData;

    /**
     * The flag is written before the guide is shown, so the guide appears on the first call only,
     * even if showing it fails.
     */
    void showGuideIfNeeded(){
        boolean isShow = (Boolean) PreferenceUtils.getConfigValue(getContext(), "is_optionalstock_guide_showed", false);
        if(!isShow) {
            PreferenceUtils.putConfigValue(getContext(),"is_optionalstock_guide_showed",true);
            UserGuide.newInstance(getContext()).showOptionalGuide();
        }
    }

    @Override
    public void onBecomeVisible(){
        super.onBecomeVisible();

        if(pagerAdapter!=null){
            // Passes visibility on to the page at the pager's current position so that page can
            // refresh itself.
            OptionalStockListFragment visibleFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            visibleFragment.onBecomeVisible();
        }

        //启动跑马灯效果
        startMarquee();

        // The flag is consumed once per visit, and each time it is set a delayed label request
        // is posted.
        if(GlobalState.isRefreshing){
            if(handler==null){
                handler = new Handler();
            }
            // 延迟2秒重新请求标签
            handler.postDelayed(()->refreshLabelsLater(),2000);
            GlobalState.isRefreshing = false;
        }

        //刷新IPO数据
        if(ipoViewModel!=null){
            // Any list the view model then posts to ipoLiveData reaches onNewStockListChanged
            // through the observer registered in onActivityCreated.
            ipoViewModel.refresh();
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found through getView(), so this needs the layout from onCreateView; initViews
        // must come before initTabLayout, whose updateAllLabelVisibility uses editLabelButton.
        initViews();

        //读取标签数据
        labelList = AppSession.getInstance().getOptionalLabels().getLabelJson();

        //初始化标签条并设置
        initTabLayout();
        // Needs tabLayout, labelMap and currentIndex as left by initTabLayout, so the order of
        // these two calls matters.
        setupViewPager();

        // Cached labels give tabs at once; the reply to this request arrives in onSuccess and
        // rebuilds the tabs only if the list changed or a label is pending.
        requestLabels();

        //加载广告
        loadBottomAds();

        //加载公告
        loadNotices();

        //加载新股申购
        ipoViewModel = new NewStockViewModel(this);
        ipoLiveData = ipoViewModel.getBuyList();
        // The observer is tied to the fragment's lifecycle rather than its view's, which is why
        // the lint check is suppressed above.
        ipoLiveData.observe(this, this::onNewStockListChanged);
        ipoViewModel.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled here; every result is still passed to super.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 33:
                    // For request code 33, a user with no phone number is sent to the binding
                    // screen again with the same code; otherwise the account-opening screen opens.
                    if(StringUtils.isBlank(AppSession.getInstance().getUser().getMobilePhoneNumber())) {
                        Intent intent = new Intent(getActivity(), BindingPhoneNumberActivity.class);
                        activity.startActivityForResult(intent, 33);
                    } else {
                        Intent intent = new Intent(getActivity(), OpenHKUSAccountActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                case REQUEST_LABEL_MANAGER:
                    // data is read without a null check, so the label manager must return an
                    // Intent with RESULT_OK.
                    String newLabel = data.getStringExtra("curLabel");
                    if (!TextUtils.isEmpty(newLabel)) {
                        //等到刷新的时候显示
                        pendingLabel = newLabel;
                    }
                    // Labels are reloaded whether or not a label came back, because the manager
                    // may have changed the list itself.
                    requestLabels();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // Kept for starting activities and for the service calls that take an Activity.
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        if (v.getId() == R.id.quick_button) {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("IsSearchChoose", true);
            // From Lollipop on, search opens with a shared-element transition from the tapped
            // button under the name "searchCommon"; earlier versions open it plainly. Both use
            // request code 9.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View transitioView = v;
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(activity, new Pair<View, String>(transitioView, "searchCommon"));
                activity.startActivityForResult(intent, 9, options.toBundle());
            } else {
                activity.startActivityForResult(intent, 9);
            }
            EventReporter.reportBatch(getStringRes(R.string.str_stock),null,
                    "搜索");
        }
        if (v.getId() == R.id.tv_right_label_1) {
            Intent intent = new Intent();
            intent.setClass(activity, EditStockListActivity.class);
            activity.startActivityForResult(intent, 23);
            EventReporter.reportBatch(getStringRes(R.string.str_stock),null,
                    "编辑");
        }
        if (v.getId() == R.id.iv_manager) {
            EventReporter.reportBatch(getStringRes(R.string.str_stock),null,
                    "顶部标签的“+”号");
            Intent intent = new Intent(activity, LabelManagerActivity.class);
            getActivity().startActivityForResult(intent, REQUEST_LABEL_MANAGER);
        }

        if (v.getId() == R.id.tv_detail) {
            showNoticeDialog();
        }

        if (v.getId() == R.id.tv_tip) {
            showNoticeDialog();
        }

        if (v.getId() == R.id.iv_tips_close) {
            // Closing marks the notice as read under the key "<noticeId>_<userId>", the same key
            // showNotice checks, so it won't come back for this user.
            if (tipsView.getVisibility() == View.VISIBLE) {
                tipsView.setVisibility(View.GONE);
                if(notice != null) {
                    PreferenceUtils.putNoticeValue(activity, notice.getId() + "_" + AppSession.getInstance().getUserId(), true);
                }
            }
        }
    }

    String getActivityTitle() {
        return getResources().getString(R.string.str_stock);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores the last selected label before the tabs are built; refreshTabs selects it if it
        // is still in labelMap.
        currentLabel = UserPreferences.getInstance().getCurrentLabel();
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_stock_list_classification, null);
    }

    private void onNewStockListChanged(List list) {
        loadNewStockBuyInfo(list);
    }

    /**
     * 统计新股申购tab展示时区间
     */
    private void loadNewStockBuyInfo(List<NewStockBuyInfo> list) {
        // Without a fund account nothing is shown or recorded.
        if (AppSession.getInstance().getFundAccount() == null) {
            return;
        }
        // On subscribe, createDailyRecord runs before the create callback, so the record exists
        // before the dialog opens. The dialog pushes each choice into the emitter for onBuyChoice,
        // and completion sends the record through saveDailyRecord.
        Flowable.<Boolean>create(emitter -> fetchNewStocks(list, emitter), BackpressureStrategy.DROP)
                .doOnNext(this::onBuyChoice)
                .doOnSubscribe(this::createDailyRecord)
                .doOnComplete(this::saveDailyRecord)
                .subscribe();
    }

    private void fetchNewStocks(List list, FlowableEmitter emitter) throws Exception { //显示提醒对话框
        // Stores a reminder entry for the fund account before the dialog is shown.
        UserPreferences.getInstance().addNewStockRemind(AppSession.getInstance().getFundAccount().getFundsAccount());
        DialogHelper.showNewSharesRemindDialog(getContext(), emitter, list);
    }

    private void onBuyChoice(Boolean buy) throws Exception {
        // Choosing to buy opens the new-stock list; the record gets "1" for buy and "0" otherwise.
        if (buy) {
            Intent intent = new Intent(getContext(), NewStockListActivity.class);
            intent.putExtra("top_title", activity.getString(R.string.str_IPO_Primary));
            startActivity(intent);
        }
        if(dailyRecord != null) {
            dailyRecord.setToBuy(buy ? "1" : "0");
        }
    }

    private void createDailyRecord(Subscription subscription) throws Exception {
        dailyRecord = new DailyRecordInfo();
        // Starts at "0", so a completion without any choice is recorded as not buying.
        dailyRecord.setToBuy("0");
        dailyRecord.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        startTime = System.currentTimeMillis();
    }

    private void saveDailyRecord() throws Exception {
        if (dailyRecord != null) {
            // Elapsed whole seconds since subscription, truncated: 4,700 ms gives "4".
            dailyRecord.setStepTime("" + (System.currentTimeMillis() - startTime) / 1000);
            IpoTradeService.getInstance(getContext()).addNewStockMessage(this, DeepCopier.deepCopy(dailyRecord));
        }
    }


    private void initViews() {

        TextView title = (TextView) getView().findViewById(R.id.activity_title);
        // The title view is optional in this layout, so it is set only when found.
        if (title != null) {
            title.setText(getActivityTitle());
        }

        quickButton = (ImageView) getView().findViewById(R.id.quick_button);
        quickButton.setImageDrawable(getResources().getDrawable(R.drawable.jc_stock_search));
        quickButton.setOnClickListener(this);

        // 编辑自选股
        editLabelButton = getView().findViewById(R.id.tv_right_label_1);
        editLabelButton.setOnClickListener(this);
        editLabelButton.setVisibility(View.VISIBLE);

        // 公告
        tipsView = (View) getView().findViewById(R.id.view_tips);
        tipText = (TextView) getView().findViewById(R.id.tv_tip);
        tipText.setOnClickListener(this);
        getView().findViewById(R.id.tv_detail).setOnClickListener(this);
        getView().findViewById(R.id.iv_tips_close).setOnClickListener(this);
    }

    private void initTabLayout() {
        tabLayout = (TabLayout) getView().findViewById(R.id.tab_layout);
        slidingTabLayout = (SlidingTabLayout)getView().findViewById(R.id.sliding_tab_layout);

        managerButton = (ImageView) getView().findViewById(R.id.iv_manager);
        managerButton.setOnClickListener(this);

        // labelMap becomes the "all" entry followed by each cached label in cache order.
        resetAllLabel();
        for (OptionalLabelInfo info : labelList) {
            labelMap.put(info.getLabelName(), info);
        }

        refreshTabs();

        // Run after refreshTabs so the edit button matches the restored currentLabel.
        updateAllLabelVisibility();
    }

    private void setupViewPager() {
        pagerAdapter = new StockPagerAdapter(getChildFragmentManager());

        viewPager = (ViewPager) getView().findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setLabels(labelMap);
        if (currentIndex != -1) {
            viewPager.setCurrentItem(currentIndex);
        }

        // 保留全部标签页
        viewPager.setOffscreenPageLimit(labelList.size());

        tabLayout.setupWithViewPager(viewPager);
        slidingTabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // This listener drives pager paging on tab taps and also saves and reports the chosen
        // label.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text is trimmed before it is saved, so it matches labelMap keys only if
                // label names have no surrounding spaces.
                currentLabel = tab.getText().toString().trim();
                String par = currentLabel;
                // The "all" tab is reported with the log_option string appended so it is told
                // apart in the report.
                if(currentLabel!=null && currentLabel.equals(getStringRes(R.string.str_amount_all))){
                    par = currentLabel+getStringRes(R.string.log_option);
                }

                EventReporter.reportBatch(getStringRes(R.string
                        .log_option), null, par);

                // 保存当前标签
                UserPreferences.getInstance().setCurrentLabel(currentLabel);

                updateAllLabelVisibility();

                // super moves the pager to the tab's position, so the refresh below reads the
                // newly selected page.
                super.onTabSelected(tab);

                // 刷新当前页
                if(pagerAdapter!=null){
                    OptionalStockListFragment visibleFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                    visibleFragment.onBecomeVisible();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //加载广告
        adsBottomLayout =(LinearLayout)getView().findViewById(R.id.layout_ads_bottom);
        adsTitle =(TextView) getView().findViewById(R.id.tv_ads_title);
        adsCancel = getView().findViewById(R.id.tv_ads_cancel);

    }

    private void updateAllLabelVisibility() {
        // Editing the watchlist is offered only on the "all" tab.
        if (TextUtils.equals(currentLabel, getString(R.string.str_amount_all))) {
            editLabelButton.setVisibility(View.VISIBLE);
        } else {
            editLabelButton.setVisibility(View.GONE);
        }
    }

    /**
     * The map is reused across rebuilds; setLabels copies its entries into the adapter, so
     * clearing it here leaves the pages alone until the next setLabels.
     */
    private void resetAllLabel() {
        if (labelMap != null) {
            labelMap.clear();
        } else {
            labelMap = new LinkedHashMap<String, OptionalLabelInfo>();
        }
        OptionalLabelInfo allLabelInfo = new OptionalLabelInfo();
        allLabelInfo.setLabelName(getStringRes(R.string.str_amount_all));
        allLabelInfo.setLabel("all");
        labelMap.put(allLabelInfo.getLabelName(), allLabelInfo);
    }

    private void refreshTabs() {
        if (tabLayout != null) {
            tabLayout.removeAllTabs();

        }

        boolean addedLabelFlag = false;
        boolean noneVisibleFlag = true;

        // currentIndex is counted while tabs are added. With keys [all, A, B] and currentLabel B
        // it starts at 0, goes to 1 after "all" and to 2 after A, then stops at B: index 2. If the
        // label is missing, tabs are added with default selection and currentIndex stays -1.
        if (labelMap.containsKey(currentLabel)) {
            addedLabelFlag = true;
            currentIndex = 0;
        } else {
            currentIndex = -1;
        }

        for (String labelName : labelMap.keySet()) {
            OptionalLabelInfo labelValue = labelMap.get(labelName);
            if (addedLabelFlag) {
                if (TextUtils.equals(currentLabel, labelName)) {
                    tabLayout.addTab(tabLayout.newTab().setText(labelValue.getLabelName()), true);
                    noneVisibleFlag = false;
                } else {
                    tabLayout.addTab(tabLayout.newTab().setText(labelValue.getLabelName()), false);
                }
                if (noneVisibleFlag) {
                    currentIndex++;
                }
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(labelValue.getLabelName()));
            }
        }

        // During initTabLayout the adapter doesn't exist yet, so only tabs are made; later
        // rebuilds also push labels into the adapter and rebind the sliding tabs.
        if (pagerAdapter != null) {
            pagerAdapter.setLabels(labelMap);
            slidingTabLayout.setViewPager(viewPager);
            if (currentIndex != -1 && viewPager != null) {
                viewPager.setCurrentItem(currentIndex);
            }
        }
    }

    /**
     * 判断标签是否变化了。
     */
    private boolean labelsChanged(OptionalLabelList labels) {
        // A different count, or a different name at any index, counts as a change; other fields of
        // labels with the same name are not compared.
        if (labels.getLabelJson().size() != labelList.size()) {
            return true;
        }

        for (int i = 0; i < labels.getLabelJson().size(); i++) {
            OptionalLabelInfo localLabel = labelList.get(i);
            if (!TextUtils.equals(localLabel.getLabelName(), labels.getLabelJson().get(i).getLabelName())) {
                return true;
            }
        }
        return false;
    }

    private void requestLabels() {
        // The reply arrives later in onSuccess and goes on to handleLabelList.
        StockRequestFactory.getInstance(activity).requestStockOverview(this);
    }

    /**
     * An empty or missing list leaves the current tabs as they are. An unchanged list returns
     * early unless a pendingLabel is waiting to be applied.
     */
    private void handleLabelList(OptionalLabelList optionalLabels) {
        if (optionalLabels == null ||
                optionalLabels.getLabelJson() == null ||
                optionalLabels.getLabelJson().size() == 0) {
            return;
        }

        if (!labelsChanged(optionalLabels) && TextUtils.isEmpty(pendingLabel)) {
            return;
        }

        labelList = optionalLabels.getLabelJson();
        // The accepted list is also saved as JSON in user preferences.
        UserPreferences.getInstance().setLabelJson(JsonUtils.writeJson(optionalLabels));

        //重头开始
        resetAllLabel();

        for (OptionalLabelInfo info : optionalLabels.getLabelJson()) {
            labelMap.put(info.getLabelName(), info);
        }

        // The pending label becomes current before refreshTabs, so the rebuilt tabs select it; it
        // is cleared so it applies once.
        if (!TextUtils.isEmpty(pendingLabel)) {
            currentLabel = pendingLabel;
            pendingLabel = null;  //之前等待设置的标签，直接刷新到界面
        }

        refreshTabs();
    }

    private void loadBottomAds() {
        // showBottomAd acts only on replies whose ad position is this same "myOptionBottom" key.
        AdsService.getInstance(activity).requestAds(this,new GetAdsParams("myOptionBottom"));
    }

    private void loadNotices(){
        Notice notice = new Notice();
        notice.setOperateChannel(1);
        // The reply arrives in onSuccess and is shown by showNotice.
        NewsService.getInstance(activity).requestNotice(this,notice);
    }


    /**
     * setLabels rebuilds the pages as one new list fragment per label in map order; POSITION_NONE
     * makes the pager drop its old pages after notifyDataSetChanged and ask for new ones.
     */
    class StockPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * 自选股列表页
         */
        private List<OptionalStockListFragment> pageFragments=new ArrayList<>();
        private LinkedHashMap<String, OptionalLabelInfo> labelMap;

        public StockPagerAdapter(FragmentManager fm) {
            super(fm);
            labelMap = new LinkedHashMap<String, OptionalLabelInfo>();
        }

        @Override
        public OptionalStockListFragment getItem(int position) {
            // Returns null before the first setLabels has filled the page list.
            if(pageFragments==null || pageFragments.size()==0){
                return null;
            }
            // The label at the same position is attached again, so each page and its title follow
            // the same map order.
            OptionalStockListFragment fragment = pageFragments.get(position)
                    .withLabelInfo(getLabelAt(position));

            return fragment;
        }

        /**
         * Walks the map up to position: for position 2 over [all, A, B] the loop stops after three
         * entries and returns B; a position past the end returns the last entry.
         */
        public OptionalLabelInfo getLabelAt(int position) {
            if (labelMap == null || labelMap.size() == 0) {
                return null;
            }

            Iterator<Map.Entry<String, OptionalLabelInfo>> it = labelMap.entrySet().iterator();
            OptionalLabelInfo label = null;
            int pos = 0;
            while (it.hasNext() && pos < position + 1) {
                Map.Entry<String, OptionalLabelInfo> entry = it.next();
                label = entry.getValue();
                pos++;
            }

            return label;
        }

        public void setLabels(LinkedHashMap<String, OptionalLabelInfo> labels) {
            // The adapter keeps its own copy of the entries, so the fragment clearing its map
            // doesn't change the pages until the next call.
            labelMap.clear();
            labelMap.putAll(labels);

            pageFragments.clear();
            Iterator<String> iterator = labels.keySet().iterator();
            while(iterator.hasNext()){
                String key = iterator.next();
                OptionalLabelInfo label = labels.get(key);
                pageFragments.add(new OptionalStockListFragment().withLabelInfo(label));
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Matches the page list's size, since both are filled from the same map in setLabels.
            return labelMap.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getLabelAt(position).getLabelName();
        }


        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /****************************************以下属于消息通知回调的方法*******************************/

    private void unregisterAds(){
        AdsService.getInstance(activity).unregister(this);
    }


    @Override
    public void stopLoading(){
        super.stopLoading();
        // Stop requests are forwarded only to the page at the current position.
        if(pagerAdapter!=null){
            OptionalStockListFragment visibleFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            visibleFragment.stopLoading();
        }
    }

    @Override
    public void onSuccess(TMessage message){
        // Service replies share this callback and are told apart by message.what; other values are
        // ignored.
        switch (message.what){
            case 352:
                handleLabelList((OptionalLabelList)message.obj);
                break;
            case 359:
                showBottomAd((AdvertisementBean)message.obj);
                break;
            case 361:
                showNotice((NoticeDetail.NoticeDetailList)message.obj);
                break;
        }

    }

    /**
     * Only the first notice is used. It appears only while its read flag is unset for this user.
     * For notice id 7 and getUserId() 1234, the key is "7_1234".
     */
    private void showNotice(NoticeDetail.NoticeDetailList data){
        if(data==null || data.size() == 0){
            return;
        }

        //公告不能重复显示
        String id = data.get(0).getId();
        if(id != null) {
            boolean read = (boolean) PreferenceUtils.getNoticeValue(activity, id + "_" + AppSession.getInstance().getUserId(),false);
            if (!read) {
                tipsView.setVisibility(View.VISIBLE);
                tipText.setText(data.get(0).getNoticeContent());
                notice = data.get(0);
                // Restarts the marquee so the newly set text scrolls.
                startMarquee();
            }
        }
    }

    /**
     * Does nothing until a notice is set. Ellipsizing is turned off and MARQUEE is set again 3
     * seconds later, which restarts the scroll each time the fragment becomes visible. The
     * runnable is made once and reused.
     */
    private void startMarquee() {
        if(notice != null) {
            if (handler == null) {
                handler = new Handler();
            }
            if (marqueeRunnable == null) {
                marqueeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        tipText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    }
                };
            }
            tipText.setEllipsize(null);
            handler.postDelayed(marqueeRunnable, 3000);
        }
    }


    private void showNoticeDialog(){
        if(notice == null) {
            return;
        }

        // Confirming in the dialog stores the same read key as the close button but leaves the
        // banner visible.
        tipsPopup = DialogHelper.createNoticeDialog(activity,notice,new View.OnClickListener(){
            public void onClick(View view) {
                PreferenceUtils.putNoticeValue(activity, notice.getId() + "_" + AppSession.getInstance().getUserId(), true);
                if (tipsPopup != null) tipsPopup.dismiss();
            }
        });
    }

    private void showBottomAd(AdvertisementBean result){
        // Replies with no items, or arriving after the view is gone, are ignored.
        if(result==null || result.getItem()==null || getView()==null || result.getItem().size()==0){
            return;
        }

        if(TextUtils.equals(result.getAdPositionSeq(),"myOptionBottom")){
            // 底部广告栏
            BaseAdsInfo ads = result.getItem().get(0);
            // The bar shows only when the days since the last close of this ad id reach the ad's
            // interval: with interval 3 and a close 2 days ago, 2 < 3, so it stays hidden.
            long lastTime = AdManager.getInstance().getAdTime("myOptionBottom"+ads.getId());
            int daysBetween = AppUtils.getDaysBetween(lastTime);
            if(daysBetween < ads.getIntervalTime()) {
                return;
            }
            adsBottomLayout.setVisibility(View.VISIBLE);
            adsTitle.setText(result.getItem().get(0).getContent());
            adsCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adsBottomLayout.setVisibility(View.GONE);
                    // Saving the close time starts a new interval for this ad id.
                    AdManager.getInstance().saveAdTime("myOptionBottom" + ads.getId());
                }
            });

            adsTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageRouter.handleAdsClick(activity,ads);
                }
            });
        }

    }

    /**
     * 延迟重新请求标签
     */
    private void refreshLabelsLater(){
        requestLabels();
    }

    public void refreshCurrentPage() {
        if(pagerAdapter!=null){
            OptionalStockListFragment visibleFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
            // Starts a pull-to-refresh on the page at the pager's current position.
            visibleFragment.refreshLayout.autoRefresh();
        }
    }
}
