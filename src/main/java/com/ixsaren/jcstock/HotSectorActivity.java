/*
 * Shows the detail screen for one hot sector: a line chart comparing two series, a subscribe
 * button, and a pager with component-stock and related-news fragments. onCreate reads the HotBean,
 * time type and market from the Intent, then initViews sets up the top bar, tabs, chart,
 * market-hour labels and pull-to-refresh in that order. hotParams, built in
 * initTimeLabelsAndChart, carries the hot key and the time dimension into every request. The first
 * fetch waits for the root view's first layout; later fetches come from tab changes, time-range
 * choices, pull-down and retry, all through refreshAll. Replies arrive in onSuccess or
 * handleErrorMessage, and on exit the time type is handed back to the caller.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.ReceiptsBean;
import com.ixsaren.jcstock.busi.POJO.ReceiptsResponseBean;
import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.busi.service.SubscribeTagService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.support.PullToRefreshOverScrollableScrollView;
import com.zhy.changeskin.SkinManager;

import entity.TabEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 热点板块
 */
public class HotSectorActivity extends JCFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Market codes compared by setMarketTimes, buildTradingTimeSlots and initTimeLabelsAndChart;
     * when trading-time slots are built, any non-null value other than the CN code gets the Hong
     * Kong schedule.
     */
    public static String marketCn = "CN";
    public static String marketHk = "HK";
    /**
     * Parameters for the receipts fetch. Created in initTimeLabelsAndChart with the hot key, and
     * its dimension is rewritten by the tab and radio handlers before each refreshAll.
     */
    HotsPotParameter hotParams;
    private RadioGroup timeTypeGroup;
    private TextView startTimeView;
    private TextView lunchTimeView;
    private TextView endTimeView;
    private ViewPager viewPager;
    private HotPagerAdapter pagerAdapter;
    private View rootView;
    private OverScrollableScrollView detailScrollView;
    private TextView subscribeButton;
    private View realtimeLabelView;

    private PullToRefreshOverScrollableScrollView pullToRefreshView;
    private FrameLayout loadingContainer;
    private SlidingTabLayout slidingTabLayout;
    private CommonTabLayout commonTabLayout;
    private String[] pageTitles;

    /**
     * Prefix of the request tag; refreshAll and requestReceipts append the hot key to it.
     */
    private String requestTagPrefix = HotSectorActivity.class.getSimpleName();
    private HotBean hotBean = null;
    Handler handler = null;
    private int tabIndex = 0;

    /**
     * Set to true on any tap of the subscribe button, whether or not a request is sent or
     * succeeds, and decides the result code in closeWithResult.
     */
    private boolean subscribeChanged = false;

    /**
     * timetype R-实时 D-1天 W-最近1周 M-最近1月
     */
    private String timeType = null;
    /**
     * Starts as the Intent's market extra, which initTimeLabelsAndChart and the delay label read,
     * then is overwritten by setMarketTimes from the hot key prefix.
     */
    private String market = null;
    private CombinedChart chart;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Intent extras must be read before initViews, because the top bar, chart setup and
        // market labels all read hotBean, timeType and market. pageTitles is filled first too,
        // since HotPagerAdapter, created during initViews, returns those titles. GlobalState keeps
        // a static reference to this screen until onDestroy clears it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotsector);
        trackingDisabled = false;
        GlobalState.hotSectorActivity = this;
        hotBean = (HotBean) getIntent().getSerializableExtra("hotsector");
        timeType = getIntent().getStringExtra("timetype");
        market = getIntent().getStringExtra("market");

        pageTitles = new String[]{getString(R.string.str_component_stock), getString(R.string.str_subject_news)};
        initViews();
        AppUtils.reportHotStock(hotBean);
    }

    void initViews() {
        // Order matters: initTimeLabelsAndChart creates hotParams, which the time-range handlers
        // later write into, and initPullRefresh registers the layout listener that makes the first
        // fetch.
        initTopBar();
        initTabs();
        initTimeLabelsAndChart();
        initMarketTimes();
        initPullRefresh();

        // Checks the radio button matching the incoming time type; a null or unknown code leaves
        // the radio group as the layout defines it.
        if (timeType != null) {
            switch (timeType) {
                case "R":
                    RadioButton radioButton2 = (RadioButton) findViewById(R.id.rb_realtime);
                    radioButton2.setChecked(true);
                    break;
                case "D":
                    RadioButton radioButton3 = (RadioButton) findViewById(R.id.rb_day);
                    radioButton3.setChecked(true);
                    break;
                case "W":
                    RadioButton radioButton4 = (RadioButton) findViewById(R.id.rb_week);
                    radioButton4.setChecked(true);
                    break;
                case "M":
                    RadioButton radioButton5 = (RadioButton) findViewById(R.id.rb_month);
                    radioButton5.setChecked(true);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so GlobalState does not point at a destroyed screen.
        GlobalState.hotSectorActivity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 10 with result 101 is acted on: the same 101 is passed up to this
        // screen's caller and the screen closes. Every other result is ignored.
        if (requestCode == 10) {
            if (resultCode == 101) {
                setResult(101);
                finish();
            }
        }
    }

    void closeWithResult() {
        // Both branches return the current timeType so the caller can keep the chosen range; 102
        // marks that the subscribe button was tapped during this visit, otherwise the result is
        // RESULT_CANCELED.
        if (subscribeChanged) {
            Intent intent = new Intent();
            intent.putExtra("timetype", timeType);
            setResult(102, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("timetype", timeType);
            setResult(Activity.RESULT_CANCELED, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same path as the top-bar back button, so the caller gets
        // the same result either way.
        closeWithResult();
    }

    void sendSubscribeRequest() {
        // Builds a request with one tag holding the hot key, placed in the add list or the delete
        // list by the HotBean's current status: 0 means add, any other non-null value means
        // delete. A null status sends nothing, though the click handler has already set
        // subscribeChanged. The local status is not changed here; toggleSubscribed flips it when
        // onSuccess gets message 38.
        SubscribeTag tag = new SubscribeTag();
        tag.setTagKey(hotBean.getHotKey());
        ArrayList<SubscribeTag> tags = new ArrayList<SubscribeTag>();
        tags.add(tag);
        final SubscribeTagReqest subscribeTagReqest = new SubscribeTagReqest();
        Integer toggleValue = hotBean.getSubscribeStatus();
        if (toggleValue == null) {
            return;
        }
        if (toggleValue == 0) {
            // 现在是未订阅状态，要加到订阅列表
            subscribeTagReqest.setAdd(tags);
        } else {
            // 现在是已订阅状态，要从订阅列表删除
            subscribeTagReqest.setDel(tags);
        }
        SubscribeTagService.getTagInstance(HotSectorActivity.this).subscribeTag(HotSectorActivity.this, subscribeTagReqest);
    }

    void setMarketTimes(String marketCode) {
        // Null or CN gives the mainland session labels and HK gives the Hong Kong labels. Any
        // other code leaves the labels as they are but still becomes the market, which
        // buildTradingTimeSlots then treats like HK.
        if (marketCode != null && !marketCode.equals(marketCn)) {
            if (marketCode.equals(marketHk)) {
                startTimeView.setText(getString(R.string.str_time_nine_half));
                lunchTimeView.setText(getString(R.string.str_time_hkmarket_lunchtime));
                endTimeView.setText(getString(R.string.str_time_hkmarket_endtime));
            }
        } else {
            startTimeView.setText(getString(R.string.str_time_nine_half));
            lunchTimeView.setText(getString(R.string.str_half_past_eleven));
            endTimeView.setText(getString(R.string.str_fifteen));
        }
        market = marketCode;
    }

    void initMarketTimes() {
        // Picks the market from the hot key's first two letters, ignoring case: a key such as
        // "hk1234" gives HK. A missing HotBean, a null key, a key of two characters or fewer (so
        // "HK" alone) or any other prefix gives CN. This replaces the market that came in the
        // Intent.
        if (hotBean != null) {
            String code = hotBean.getHotKey();
            if (code == null || code.length() <= 2) {
                setMarketTimes(marketCn);
            } else {
                String partial = code.substring(0, 2);
                if (partial.equalsIgnoreCase("HK")) {
                    setMarketTimes(marketHk);
                } else {
                    setMarketTimes(marketCn);
                }
            }
        } else {
            setMarketTimes(marketCn);
        }
    }

    void renderChart(ReceiptsResponseBean response) {
        // Draws two comparison lines from the receipts, one point per receipt at x equal to its
        // index, and updates the title and subscription state from the same response. A null or
        // empty response returns before anything changes, so the previous chart stays.
        if (response == null || response.getReceipts() == null || response.getReceipts().size() < 1) { // 返回为空
            return;
        }
        showHotName(response);
        applySubscribeStatus(response);
        // 折线图lineData1
        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();

        LineData lineData1 = new LineData();
        Boolean isTradingTime = false;


        String time1 = response.getReceipts().get(0).getDate();

        String time2 = null;
        if (response.getReceipts().size() > 1) {
            time2 = response.getReceipts().get(1).getDate();
        }
        String time3 = null;
        if (response.getReceipts().size() > 2) {
            time3 = response.getReceipts().get(2).getDate();
        }

        // Intraday data is recognised by a colon in any of the first three receipt dates; later
        // dates are not checked.
        if (time1 != null && time1.contains(":")) {
            isTradingTime = true;
        }
        if (time2 != null && time2.contains(":")) {
            isTradingTime = true;
        }

        if (time3 != null && time3.contains(":")) {
            isTradingTime = true;
        }

        // Labels for the x-axis formatter, one per x index. For intraday data with fewer receipts
        // than trading minutes it is widened to the full day and prefilled with slot times: a CN
        // sector with 100 receipts gets 242 labels from 09:30 to 15:00, and the first 100 are then
        // overwritten by receipt times.
        String dateString[] = new String[response.getReceipts().size()];
        if (isTradingTime) {
            List<String> tradingTime = buildTradingTimeSlots();
            if (response.getReceipts().size() < tradingTime.size()) {
                dateString = new String[tradingTime.size()];
                for (int i = 0; i < tradingTime.size(); i++) {
                    dateString[i] = tradingTime.get(i).toString();
                }
            }
            // Intraday charts show the real-time label and hide the X axis, leaving the session
            // labels under the chart; period charts show dates on the X axis.
            realtimeLabelView.setVisibility(View.VISIBLE);
            chart.getXAxis().setEnabled(false);
        } else {
            realtimeLabelView.setVisibility(View.GONE);
            chart.getXAxis().setEnabled(true);
        }
        for (int i = 0; i < response.getReceipts().size(); i++) {
            ReceiptsBean receiptBean = response.getReceipts().get(i);
            // Intraday labels keep the date from its seventh character on. A null receipt, a null
            // date or an intraday date of six characters or fewer leaves the prefilled slot time
            // or null, and null labels print as empty text.
            if (receiptBean != null && receiptBean.getDate() != null && isTradingTime && receiptBean.getDate().length() > 6) {
                dateString[i] = receiptBean.getDate().substring(6);
            } else if (receiptBean != null && receiptBean.getDate() != null && !isTradingTime) {
                dateString[i] = receiptBean.getDate();
            }
            // A missing receipt, compare list or value is plotted as 0 rather than skipped, so
            // both series have one entry per receipt and stay aligned on x.
            if (receiptBean != null && receiptBean.getCompare() != null && receiptBean.getCompare().size() > 0 && receiptBean.getCompare().get(0).getValue() != null) {
                entries1.add(new Entry(i, AppUtils.parseFloat(receiptBean.getCompare().get(0).getValue())));
            } else {
                entries1.add(new Entry(i, 0f));
            }

            if (receiptBean != null && receiptBean.getCompare() != null && receiptBean.getCompare().size() > 1 && receiptBean.getCompare().get(1).getValue() != null) {
                entries2.add(new Entry(i, AppUtils.parseFloat(receiptBean.getCompare().get(1).getValue())));
            } else {
                entries2.add(new Entry(i, 0f));
            }


        }

        // The two series names come from the first receipt's compare entries and go to the two
        // plate labels; a missing name leaves that label's earlier text.
        if (response.getReceipts().get(0).getCompare() != null && response.getReceipts().get(0).getCompare().get(0).getHotName() != null) {
            TextView tv = (TextView) findViewById(R.id.tv_plate1);
            tv.setText(response.getReceipts().get(0).getCompare().get(0).getHotName());
        }
        if (response.getReceipts().get(0).getCompare() != null && response.getReceipts().get(0).getCompare().size() > 1 && response.getReceipts().get(0).getCompare().get(1).getHotName() != null) {
            TextView tv = (TextView) findViewById(R.id.tv_plate2);
            tv.setText(response.getReceipts().get(0).getCompare().get(1).getHotName());
        }

        // Final copy for the formatter. The cast truncates, so x = 2.7 reads label 2, and an index
        // outside the array gives an empty label.
        final String[] axisLabels = dateString;
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < axisLabels.length && axisLabels[index] != null) {
                    return axisLabels[index];
                }
                return "";
            }
        });

        // Both series are smooth cubic curves on the left axis with no circles or value text; only
        // the line colour tells them apart.
        LineDataSet lineDataSet1 = new LineDataSet(entries1, "Line DataSet");
        lineDataSet1.setColor(getResources().getColor
                (R.color.cor_hotsector_hushen300));
        lineDataSet1.setLineWidth(1.5f);
        lineDataSet1.setCircleColor(Color.rgb(240, 238, 70));
        lineDataSet1.setCircleRadius(0f);
        lineDataSet1.setCircleHoleColor(Color.rgb(240, 238, 70));
        lineDataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setValueTextSize(10f);
        lineDataSet1.setValueTextColor(Color.rgb(240, 238, 70));
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineDataSet lineDataSet2 = new LineDataSet(entries2, "Line DataSet");
        lineDataSet2.setColor(getResources().getColor
                (R.color.theme_color));
        lineDataSet2.setLineWidth(1.5f);
        lineDataSet2.setCircleColor(Color.rgb(240, 238, 70));
        lineDataSet2.setCircleRadius(0f);
        lineDataSet2.setCircleHoleColor(Color.rgb(240, 238, 70));
        lineDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setValueTextSize(10f);
        lineDataSet2.setValueTextColor(Color.rgb(240, 238, 70));
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);


        lineData1.addDataSet(lineDataSet1);
        lineData1.addDataSet(lineDataSet2);



        // Only line data is set, so of the draw order chosen in initTimeLabelsAndChart only LINE
        // takes effect.
        CombinedData data = new CombinedData();


        //将集合数据添加到分时图中
        data.setData(lineData1);

        chart.setData(data);
        chart.invalidate();
    }

    @SuppressLint("SimpleDateFormat")
    private List<String> buildTradingTimeSlots() {
        // Returns every minute label of a trading day, morning then afternoon, with both ends of
        // each session included. For CN or a null market that is 09:30 to 11:30 and 13:00 to
        // 15:00, 121 + 121 = 242 labels; any other market uses 09:30 to 12:00 and 13:00 to 16:10,
        // 151 + 191 = 342 labels. If parsing fails the list comes back empty, because both ranges
        // are added only after all four times parse.
        List<String> tradingTime = new ArrayList<String>();
        try {
            Date startAm, endAm, startPm, endPm;
            if (market != null && !market.equals(marketCn)) {

                startAm = new SimpleDateFormat("HH:mm").parse("9:30");
                endAm = new SimpleDateFormat("HH:mm").parse("12:00");
            } else {
                startAm = new SimpleDateFormat("HH:mm").parse("9:30");
                endAm = new SimpleDateFormat("HH:mm").parse("11:30");
            }
            List<String> timesInAm = buildTimeRange(startAm, endAm);


            if (market != null && !market.equals(marketCn)) {
                startPm = new SimpleDateFormat("HH:mm").parse("13:00");
                endPm = new SimpleDateFormat("HH:mm").parse("16:10");
            } else {
                startPm = new SimpleDateFormat("HH:mm").parse("13:00");
                endPm = new SimpleDateFormat("HH:mm").parse("15:00");
            }
            List<String> timesInPm = buildTimeRange(startPm, endPm);

            tradingTime.addAll(timesInAm);
            tradingTime.addAll(timesInPm);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return tradingTime;
    }

    private static List<String> buildTimeRange(Date start, Date end) {
        // Steps a calendar one minute at a time from start to end inclusive and formats each step
        // as HH:mm, so 9:30 to 9:32 gives "09:30", "09:31" and "09:32". An end earlier than start
        // gives an empty list.
        Calendar current = Calendar.getInstance();
        current.setTime(start);
        Calendar last = Calendar.getInstance();
        last.setTime(end);
        List<String> result = new ArrayList<String>();
        while (current.compareTo(last) <= 0) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            result.add(format.format(current.getTime()));
            current.add(Calendar.MINUTE, 1);
        }
        return result;
    }

    private boolean isTipsHidden() {
        // True once the user has ticked the option in the tips dialog; defaults to false, so the
        // dialog appears on the first subscribe.
        return (boolean) PreferenceUtils.getPreference(this, "subscribeTips", "tips", false);
    }

    private void showSubscribeTipsDialog() {
        // The dialog cannot be cancelled by back or outside touch, only by its single button. The
        // whole custom body, not just the image, toggles the preference, and the skin is applied
        // to the body before it is shown.
        final ConfirmDialog2 dialog = new ConfirmDialog2(HotSectorActivity.this);
        dialog.setCancelable(false);
        dialog.setTitle(getResources().getString(R.string.str_tips))
                .setMessage(getResources().getString(R.string.str_subscribe_tips));
        dialog.setPositiveButton(getResources().getString(R.string.str_know), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        View subscribeTips = View.inflate(HotSectorActivity.this, R.layout.subscribe_tips_dlg, null);
        final ImageView tips = (ImageView) subscribeTips.findViewById(R.id.iv_tips);
        subscribeTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTipsCheckToggled(tips, v);
            }
        });
        SkinManager.getInstance().injectSkin(subscribeTips);
        dialog.show(subscribeTips);
    }

    private void onTipsCheckToggled(ImageView imageView, View v) {
        // Flips the stored preference and swaps the check icon to match. The unchecked icon is
        // resolved through ResourceUtils; the checked one is set directly.
        if (isTipsHidden()) {
            PreferenceUtils.putPreference(HotSectorActivity.this, "subscribeTips", "tips", false);
            imageView.setImageDrawable(getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.jc_no_tips_unchecked)));
        } else {
            PreferenceUtils.putPreference(HotSectorActivity.this, "subscribeTips", "tips", true);
            imageView.setImageResource(R.drawable.jc_no_tips_checked);
        }
    }

    public void toggleSubscribed() {
        // Flips the local status between 0 and 1 and redraws the button. Moving to subscribed
        // shows the tips dialog unless the user has hidden it. Does nothing without a HotBean.
        if (hotBean == null) {
            return;
        }
        if (hotBean.getSubscribeStatus() == 0) {
            hotBean.setSubscribeStatus(1);
            if (!isTipsHidden()) {
                showSubscribeTipsDialog();
            }
        } else {
            hotBean.setSubscribeStatus(0);
        }
        updateSubscribeButton();
    }

    private void requestReceipts() {
        // Cache-backed variant of the receipts fetch, using the same parameters and tag as
        // refreshAll.
        HotService.getInstance(HotSectorActivity.this).fetchHotsPotListFromCache(HotSectorActivity.this, hotParams, requestTagPrefix + hotParams.getHotKey());
    }

    private void refreshAll() {

        // Reloads the chart receipts from the network and the component stock list. getItem(0)
        // returns the adapter's stored fragment, so the refresh reaches the instance shown in the
        // pager; the news page is not reloaded here.
        HotService.getInstance(HotSectorActivity.this).fetchHotsPotList(HotSectorActivity.this, hotParams, requestTagPrefix + hotParams.getHotKey());
        ComponentStockFragment componentStockFragment = (ComponentStockFragment) pagerAdapter.getItem(0);
        componentStockFragment.refreshComponents();
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only messages with arg1 0 are handled. Message 40 carries the receipts: the loading
        // overlay is hidden, the chart redrawn and the pull-down spinner stopped. Message 38 flips
        // the subscription state, so the button changes only after a reply, not on the tap.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 40:
                    LoadingViewManager.getInstance().hideLoading(loadingContainer);
                    ReceiptsResponseBean receiptsResponseBean = (ReceiptsResponseBean) msg.obj;
                    onReceiptsLoaded(receiptsResponseBean);
                    pullToRefreshView.onRefreshComplete();
                    break;
                case 38:
                    toggleSubscribed();
                    break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Any failure stops a running pull-down and shows the error view over the content; its
        // retry listener, set in initTopBar, shows loading and calls refreshAll again.
        if (pullToRefreshView.isRefreshing()) {
            pullToRefreshView.onRefreshComplete();
        }
        LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.ErrorView);
    }

    public void onReceiptsLoaded(ReceiptsResponseBean receiptsBean) {
        renderChart(receiptsBean);
    }

    void showHotName(ReceiptsResponseBean receiptsBean) {
        // Shows the response's name as the title when it is non-empty. A null name throws inside
        // the try; that or any other exception is printed and leaves the title as initTopBar set
        // it.
        try {
            String hotName = receiptsBean.getHotName();
            if (hotName.isEmpty()) {
                return;
            }
            TextView tv = (TextView) findViewById(R.id.activity_title);
            tv.setVisibility(View.VISIBLE);
            tv.setText(hotName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void applySubscribeStatus(ReceiptsResponseBean receiptsBean) {
        // The server's status replaces the local one only when both the response status and the
        // HotBean are present; otherwise the button keeps its current state.
        if (receiptsBean != null && receiptsBean.getSubscribeStatus() != null && hotBean != null) {
            Integer status = receiptsBean.getSubscribeStatus();
            hotBean.setSubscribeStatus(status);
            updateSubscribeButton();
        }
    }

    /**
     * 根据订阅状态更新订阅按钮
     */
    void updateSubscribeButton() {

        // Returns early while the status is unknown, which can happen when initTopBar calls it
        // before any response. Both states use the same colour and background and differ only in
        // text, and the button is made visible only once a status is known.
        if (hotBean == null) {
            return;
        }
        Integer status = hotBean.getSubscribeStatus();

        if (hotBean == null || status == null) {
            return;
        }
        if (status == 0) {
            //未订阅
            subscribeButton.setText(getResources().getString(R.string.str_add_to_subscription));
            subscribeButton.setTextColor(getResources().getColor(ResourceUtils.getColorId(R.color.theme_color)));
            subscribeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_button_fill_translucence_theme));

        } else {
            //已经订阅
            subscribeButton.setText(getResources().getString(R.string.str_status_subscribed));
            subscribeButton.setTextColor(getResources().getColor(ResourceUtils.getColorId(R.color.theme_color)));
            subscribeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_button_fill_translucence_theme));
        }
        subscribeButton.setVisibility(View.VISIBLE);
    }

    void initTimeLabelsAndChart() {
        // Session labels here follow the Intent's market; initMarketTimes, which runs next, may
        // change them from the hot key.
        startTimeView = (TextView) findViewById(R.id.tv_starttime);
        lunchTimeView = (TextView) findViewById(R.id.tv_lunchtime);
        endTimeView = (TextView) findViewById(R.id.tv_endtime);

        if (market != null && !market.equals(marketCn)) {
            if (market.equals(marketHk)) {
                startTimeView.setText(getString(R.string.str_time_nine_half));
                lunchTimeView.setText(getString(R.string.str_time_hkmarket_lunchtime));
                endTimeView.setText(getString(R.string.str_time_hkmarket_endtime));
            }
        } else {
            startTimeView.setText(getString(R.string.str_time_nine_half));
            lunchTimeView.setText(getString(R.string.str_half_past_eleven));
            endTimeView.setText(getString(R.string.str_fifteen));
        }
        realtimeLabelView = findViewById(R.id.ll_real_time_label);

        FrameLayout lineChartFrameLayout = (FrameLayout) findViewById(R.id.slip_line_chart);

        // The chart ignores touch and hides its legend and right-axis labels. Its X axis starts
        // hidden until renderChart sees period data, and its height is 40% of the screen width,
        // e.g. 432 px on a 1080 px wide screen.
        chart = new CombinedChart(this);
        Description description = new Description();
        description.setText("");

        chart.setDescription(description);
        chart.setBackgroundColor(getResources().getColor(ResourceUtils.getColorId(R.color.white)));

        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        chart.setTouchEnabled(false);
        chart.getXAxis().setAvoidFirstLastClipping(true);
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.SCATTER
        });

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(3, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_divider_lines)));
        leftAxis.setLabelCount(3, false);
        leftAxis.setTextColor(getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_assist)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are percentages with two decimals from AppUtils.formatNumber. Negative
                // zero prints as "-0.0" through string concatenation, so it is reset to 0 first
                // and shows with no minus sign.
                if (TextUtils.equals("-0.0", value + "")) {
                    value = 0;
                }
                String result = AppUtils.formatNumber(HotSectorActivity.this, value, 2);
                return result + "%";
            }
        });

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_assist)));
        xAxis.setGridColor(getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_divider_lines)));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setEnabled(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        FrameLayout.LayoutParams label = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.getScreenWidth(this) * 4 / 10);
        lineChartFrameLayout.addView(chart, label);

        // hotBean must be non-null here. The dimension falls back to R, real-time, when the Intent
        // has no time type.
        hotParams = new HotsPotParameter();
        hotParams.setHotKey(hotBean.getHotKey());
        if (timeType != null) {
            hotParams.setDimension(timeType);
        } else {
            hotParams.setDimension("R");
        }
    }

    /**
     * 初始化标签
     */
    void initTabs() {
        // The sliding tabs pick between the two pager pages and, after setViewPager in
        // setupViewPager, follow the pager; each selection reports an event and refreshes.
        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {// 展示组件股
                    // 点击事件埋点
                    EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_component_stocks), null);
                } else if (position == 1) {
                    // 点击事件埋点
                    EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_relate_news), null);
                }
                refreshAll(); // 切换tab时刷新
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Time-range tabs built from array_hot_sector; positions 0 to 3 map to R, D, W and M, and
        // any other position changes nothing but still refreshes.
        commonTabLayout = (CommonTabLayout) findViewById(R.id.common_tab_layout);
        String[] hotSectors = getResources().getStringArray(R.array.array_hot_sector);
        for (int i = 0; i < hotSectors.length; i++) {
            tabItems.add(new TabEntity(hotSectors[i], 0, 0));
        }
        commonTabLayout.setTabData(tabItems);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 leaves the real-time label alone because renderChart shows it again
                // once intraday data arrives; the other ranges hide it at once.
                if (position == 0) {
                    // 点击事件埋点
                    EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_realtime), null);
                    hotParams.setDimension("R");
                    timeType = "R";
                } else if (position == 1) {
                    // 点击事件埋点
                    EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_24hours), null);
                    realtimeLabelView.setVisibility(View.GONE);
                    hotParams.setDimension("D");
                    timeType = "D";
                } else if (position == 2) {
                    // 点击事件埋点
                    EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_last_week), null);
                    realtimeLabelView.setVisibility(View.GONE);
                    hotParams.setDimension("W");
                    timeType = "W";
                } else if (position == 3) {
                    // 点击事件埋点
                    EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_last_month), null);
                    realtimeLabelView.setVisibility(View.GONE);
                    hotParams.setDimension("M");
                    timeType = "M";
                }
                refreshAll();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    void initTopBar() {
        // Runs first in initViews, so market is still the Intent's value when the delay label is
        // set, and the title shows the HotBean's name until showHotName replaces it.
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.ib_back).setOnClickListener(this);

        TextView titleText = (TextView) findViewById(R.id.activity_title);
        titleText.setVisibility(View.VISIBLE);
        if (hotBean != null) {
            titleText.setText(hotBean.getHotName());
        }

        subscribeButton = (TextView) findViewById(R.id.tv_right_label);

        updateSubscribeButton();
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 事件埋点
                EventReporter.reportBatch(getStringById(R.string.log_hot_detail), null, getStringById(R.string.log_subscribe));
                // The tap only sets the flag and sends the request; the button text changes after
                // the reply.
                subscribeChanged = true;
                sendSubscribeRequest();
            }
        });
        // The loading overlay covers content_view and is shown at once, staying until the first
        // receipts or an error arrive.
        loadingContainer = (FrameLayout) findViewById(R.id.content_view);
        LoadingViewManager.getInstance()
                .attachLoadingView(loadingContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .setNoDataIcon(getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.jc_icon_book_nodata)))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.Loading);
                        refreshAll();
                    }
                });
        LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.Loading);
        TextView tv = (TextView) findViewById(R.id.tv_delay);
        DelayLabelHelper.setDelayText(tv, market);
    }

    void initPullRefresh() {
        // Only pull-down is enabled, and it reloads both the chart and the component list.
        pullToRefreshView = (PullToRefreshOverScrollableScrollView) findViewById(R.id.pull_to_refresh_scroll_view);
        pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<OverScrollableScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<OverScrollableScrollView> refreshView) {
                refreshAll();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<OverScrollableScrollView> refreshView) {
            }
        });
        viewPager = (ViewPager) findViewById(R.id.pager);
        detailScrollView = pullToRefreshView.getRefreshableView();
        bindScrollViewTouch(detailScrollView);
        pagerAdapter = new HotPagerAdapter(getSupportFragmentManager());

        // The pager cannot be sized until the root has a height, so this listener removes itself
        // on its first call, then sizes and attaches the pager and makes the first fetch.
        final View rootView = findViewById(R.id.root);
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int rootHeight = rootView.getHeight();
                setupViewPager();
                refreshAll();
            }
        });
        this.rootView = rootView;

        // Scroll control starts with the component stock fragment; onPageSelected swaps it when
        // the page changes.
        ComponentStockFragment componentStockFragment = (ComponentStockFragment) pagerAdapter.getItem(0);
        detailScrollView.setController(componentStockFragment);
        bindScrollViewTouch(detailScrollView);
    }

    private void setupViewPager() {
        // Makes the pager as tall as the root minus 35 dp of tabs: at density 3 that is 105 px, so
        // a 1920 px root gives 1815 px. setViewPager is called after setAdapter since the sliding
        // tabs take their titles from the adapter.
        int rootHeight = rootView.getHeight();
        LinearLayout.LayoutParams pageParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        int tabsHeight = DensityUtils.dp2px(this, 35);
        pageParams.height = rootHeight - tabsHeight;
        viewPager.setLayoutParams(pageParams);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Hands scroll control to the fragment now shown, so the outer scroll view works
                // with the visible list.
                if (position == HotPagerAdapter.TAB_FIRST) {
                    ComponentStockFragment componentStockFragment = (ComponentStockFragment) pagerAdapter.getItem(position);
                    detailScrollView.setController(componentStockFragment);
                }
                if (position == HotPagerAdapter.TAB_SECOND) {
                    SubjectNewsFragment subjectNewsFragment = (SubjectNewsFragment) pagerAdapter.getItem(position);
                    detailScrollView.setController(subjectNewsFragment);
                }
            }
        });

        slidingTabLayout.setViewPager(viewPager);

    }

    /**
     * Holds exactly two fragments, made once in the constructor with the current HotBean, and
     * getItem returns those same instances; that is why refreshAll and the page listener can cast
     * getItem results and reach the live fragments. Titles come from pageTitles, which onCreate
     * fills before the adapter exists.
     */
    public class HotPagerAdapter extends FragmentPagerAdapter {
        public static final int TAB_FIRST = 0;
        public static final int TAB_SECOND = 1;

        private ArrayList<Fragment> fragments = new ArrayList<>();

        public HotPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            fragments.add(TAB_FIRST, new ComponentStockFragment(hotBean));
            fragments.add(TAB_SECOND, new SubjectNewsFragment(hotBean));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }


    @Override
    public void onClick(View v) {
        // Only the top-bar back button is registered with this listener.
        int i = v.getId();
        if (i == R.id.ib_back) {
            closeWithResult();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Same mapping as the time-range tabs: the real-time, day, week and month radio ids set
        // hotParams and timeType to R, D, W or M. An unmatched id changes nothing but still
        // triggers refreshAll.
        if (checkedId == R.id.rb_realtime) {
            // 事件埋点
            EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_realtime), null);
            hotParams.setDimension("R");
            timeType = "R";
        } else if (checkedId == R.id.rb_day) {
            // 事件埋点
            EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_24hours), null);
            realtimeLabelView.setVisibility(View.GONE);
            hotParams.setDimension("D");
            timeType = "D";
        } else if (checkedId == R.id.rb_week) {
            // 事件埋点
            EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_last_week), null);
            realtimeLabelView.setVisibility(View.GONE);
            hotParams.setDimension("W");
            timeType = "W";
        } else if (checkedId == R.id.rb_month) {
            // 事件埋点
            EventReporter.reportBatch(getStringById(R.string.log_hot_detail), getStringById(R.string.log_last_month), null);
            realtimeLabelView.setVisibility(View.GONE);
            hotParams.setDimension("M");
            timeType = "M";
        }
        refreshAll();
    }

    @Override
    public String getTitleText() {
        // Fixed title text, independent of the sector shown.
        return "当前热点";
    }
}
