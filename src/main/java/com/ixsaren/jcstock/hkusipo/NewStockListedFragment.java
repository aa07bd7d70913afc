/*
 * Shows a table of newly listed or soon-to-be-listed IPO stocks for the US market or, when the
 * isUS argument is false, the HK market. After the fragment is attached and its view exists,
 * initViews reads the argument, builds the adapter and loading overlay, and calls initListView,
 * which issues the request and wires up the row and header listeners. IpoTradeService reports back
 * through onSuccess or handleErrorMessage using message codes 330 and 388. One of two fill methods
 * turns the response into string maps in dataList, which the adapter renders. Header clicks step a
 * shared sortState and give the adapter a sorted copy, while non-US row taps show a small action
 * popup over the tapped row.
 */
package com.ixsaren.jcstock.hkusipo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.NumberParser;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.quotation.RadioListview;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:新股已上市Fragment
 */
public class NewStockListedFragment extends JCBaseFragment {
    /**
     * Rows from the last response, in server order. Sorting only touches copies, so this list is
     * what is shown again when the sort state returns to 0. Keys are name, code, exchange, date,
     * priceIpo, priceLasted, riseAndFallRate, accumulatedGains and firstdayGains, plus url for
     * to-be-listed data.
     */
    private ArrayList<Map<String, String>> dataList;
    private RadioListview listView;
    /**
     * Set in onAttach and used as the context for the service, inflation and navigation, so it is
     * null until the fragment is attached.
     */
    private Activity activity;
    private NewStockListedAdapter adapter;
    private View headView;
    /**
     * Read from the arguments in initViews. It chooses which request is sent, whether a row tap
     * opens the quote page directly or shows the popup, and which delay label is shown.
     */
    private boolean isUS;
    /**
     * These values also act as bit flags: onTitleClick tests sortState against SORT_DESC and
     * SORT_ASC. sortState cycles 0 (unsorted), 1 (ascending, rise icon only) and 2 (descending,
     * fall icon only). The _ALT constants share the same values.
     */
    private static final int SORT_ASC = 1;
    private static final int SORT_ASC_ALT = 1;   //双排序升序
    private static final int SORT_DESC = 2;
    private static final int SORT_DESC_ALT = 2;       //双排序降序

    /**
     * Keys handed to ListedComparator; dispatchCompare uses them to choose the field, and
     * onTitleClick chooses one from the id of the tapped header view.
     */
    private static final int SORT_BY_NAME = 10; //名称
    private static final int SORT_BY_DATE = 11; //上市日期
    private static final int SORT_BY_ISSUE_PRICE = 12; //发行价
    private static final int SORT_BY_LATEST_PRICE = 13; //最新价
    private static final int SORT_BY_VOLUME = 14; //涨跌幅
    private static final int SORT_BY_GAINS = 15; //累计涨幅
    private static final int SORT_BY_FIRST_DAY_GAINS = 16; //首日涨幅


    /**------------------------------------------------ 排序 ------------------------------------------------*/
    private int sortState = 0; //排序

    /**
     * Parallel to sortIconIds, so header i pairs with icon i. Both arrays have seven entries, and
     * the column index passed to onTitleClick indexes into both.
     */
    private int[] titleViewIds = { //标题上绑定的id
            R.id.tv_name, R.id.tv_date, R.id.tv_issue_price, R.id.tv_price_lastst,
            R.id.tv_stock_volume, R.id.tv_accumulated_gains, R.id.tv_first_day_gains};
    private int[] sortIconIds = {  //标题上的排序icon图像
            R.id.iv_name_1, R.id.iv_date, R.id.iv_issue_price, R.id.iv_price_lastst,
            R.id.iv_stock_volume, R.id.iv_accumulated_gains, R.id.iv_first_day_gains};

    /**
     * 列表项的操作popup
     */
    private PopupWindow sortPopup;
    protected List<CHScrollView> scrollViews = new ArrayList();
    /**
     * The header's horizontal scroller, handed to the adapter through bindScrollView in initViews.
     */
    private CHScrollView titleScrollView;
    /**
     * The container that holds the loading, no-data and error overlay; every LoadingViewManager
     * call in this class is keyed on it.
     */
    private RelativeLayout contentView;

    public NewStockListedFragment() {
    }

    /**
     * 静态初始化
     *
     * @param isUS 渲染的是否是美股
     * @return NewStockListedFragment
     */
    public static NewStockListedFragment newInstance(boolean isUS) {
        // The flag goes into the arguments bundle rather than a field, so it is still there when
        // the system recreates the fragment, and initViews reads it back.
        NewStockListedFragment fragment = new NewStockListedFragment();

        //传递参数
        Bundle args = new Bundle();
        args.putBoolean("isUS", isUS);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 渲染上升的箭头
     *
     * @param imageView 需要渲染箭头的ImageView
     */
    private void showRiseSortIcon(ImageView imageView) {
        imageView.setImageResource(ResourceUtils.getDrawable(R.drawable.jc_zx_rise_sort_icon));
    }

    /**
     * 渲染下降的箭头
     *
     * @param imageView 需要渲染箭头的ImageView
     */
    private void setSortFallIcon(ImageView imageView) {
        imageView.setImageResource(ResourceUtils.getDrawable(R.drawable.jc_zx_fall_sort_icon));
    }

    /**
     * 渲染正常的箭头
     *
     * @param imageView 需要渲染箭头的ImageView
     */
    private void setSortNormalIcon(ImageView imageView) {
        imageView.setImageResource(ResourceUtils.getDrawable(R.drawable.jc_zx_mr));
    }

    /**
     * 显示即将上市的新股
     *
     * @param data 即将上市的新股数据信息
     *             用到的属性是
     *             getToBeListed()
     */
    private void showToBeListed(NewStockToBuy data) {

        //有数据
        if (data != null && data.getToBeListed() != null && data.getToBeListed().size() > 0) {

            // The overlay is hidden before the rows are filled, so the list is not left under the
            // loading state.
            LoadingViewManager.getInstance().hideLoading(contentView);

            //对数据进行适配操作
            fillToBeListedData(data.getToBeListed());

            //设置头部信息
            headView.setVisibility(View.VISIBLE);

        } else {//没有数据
            //设置头部是隐藏的
            headView.setVisibility(View.GONE);
            // Covers a null response, a null list and an empty list alike: the column header is
            // hidden and the no-data view takes the place of the loading state.
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
        }
    }

    /**
     * 显示已上市的新股
     *
     * @param data 已上市的新股数据信息
     */
    private void showListed(NewStockBuyInfo[] data) {

        //有数据
        if (data != null) {
            // Only null is tested here, so an empty array still shows the header over an empty
            // list rather than the no-data view.
            LoadingViewManager.getInstance().hideLoading(contentView);
            //对数据进行适配操作
            fillListedData(data);
            //设置头部信息
            headView.setVisibility(View.VISIBLE);
        } else {//没有数据
            //设置头部是隐藏的
            headView.setVisibility(View.GONE);
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);

        }
    }

    /**
     * 填充列表数据
     *
     * @param data 已上市的新股数据数组
     */
    private void fillListedData(NewStockBuyInfo[] data) {
        // Clearing first means a repeated request, such as a retry, replaces the rows instead of
        // appending to them.
        dataList.clear();
        scrollViews.add(titleScrollView);
        for (int i = 0; i < data.length; i++) {

            //原始数据
            NewStockBuyInfo stock = data[i];

            //封装数据
            Map<String, String> map = new HashMap<String, String>();

            //股票名称
            String stockName = stock.getName();
            //股票代码
            String stockCode = stock.getCode();

            //如果股票代码为空,就填写--
            if (stockCode == null) {
                // The dash placeholder is shown in the table; the numeric comparators treat it as
                // zero.
                stockCode = "--";
            }
            //如果股票名称为空,就填写--
            if (stockName == null) {
                stockName = "--";
            }

            //封装简单的数据
            map.put("name", stockName);  //股票名称
            map.put("code", stockCode); //股票代码

            //格式化exchange
            if (stock.getExchange()==null||stock.getExchange().length()==0){
                // A missing or empty exchange is stored as NASDAQ, and that stored value is what
                // the row carries for display.
                map.put("exchange","NASDAQ");
            }else{
                map.put("exchange",stock.getExchange());  //渲染
            }

            // 上市日期
            String date = stock.getExpectedIpodate();
            if (TextUtils.isEmpty(date)) {
                map.put("date", "--");
            } else {
                // Only the part before the first space is kept, so a value shaped like yyyy-MM-dd
                // HH:mm:ss is stored as yyyy-MM-dd and date sorting compares dates alone.
                if (date.contains(" ")) {
                    String date1 = date.substring(0, date.indexOf(" "));
                    map.put("date", date1);
                } else {
                    map.put("date", date);
                }

            }

            //发行价
            Double issuePrice = stock.getIpopriceHigh();
            // The issue price column uses the upper value from getIpopriceHigh.
            if (issuePrice == null) {
                map.put("priceIpo", "--");
            } else {
                // The number is formatted for the stock's exchange by AppUtils, and
                // comparePriceIpo parses this formatted string back with Float.valueOf.
                map.put("priceIpo", AppUtils.formatDoubleMarket(issuePrice, stock.getExchange()));
            }

            //最新价
            Float latestPrice = stock.getLastPx();
            if (latestPrice == null) {
                map.put("priceLasted", "--");
            } else {
                map.put("priceLasted", AppUtils.formatFloatOrDash(latestPrice, stock.getExchange()));
            }

            //涨跌幅
            String riseAndFallRate = stock.getRiseAndFallRate();
            // Rate strings are stored as received. The comparators drop their last character,
            // expecting a trailing percent sign, before parsing.
            if (TextUtils.isEmpty(riseAndFallRate)) {
                map.put("riseAndFallRate", "--");
            } else {
                map.put("riseAndFallRate", riseAndFallRate);
            }

                        //累计涨幅
            String accumulatedGains = stock.getAllRate();
            if (TextUtils.isEmpty(accumulatedGains)) {
                map.put("accumulatedGains", "--");
            } else {
                map.put("accumulatedGains", accumulatedGains);
            }

            //首日涨幅,格式化为带符号的百分比
            Double firstDayGains = stock.getFirstDayPchg();

            // The value is a fraction. For example, 0.1234 times 100 is 12.34, which formats to
            // "12.34" and gets a plus prefix for "+12.34%". A value of -0.05 gives "-5.00%" with
            // the sign from the format, and zero gets no prefix.
            if (firstDayGains == null) {
                map.put("firstdayGains", "--");
            } else {
                String fuck = firstDayGains > 0 ? "+" : "";
                map.put("firstdayGains", fuck + new JcDecimalFormat("######0.00").format(firstDayGains * 100) + "%");
            }

            //装填
            dataList.add(map);
        }

        //填充数据
        adapter.setItems(dataList);
    }

    /**
     * 填充即将上市信息
     *
     * @param list 即将上市的信息
     */
    private void fillToBeListedData(List<NewStockBuyInfo> list) {
        // Produces the same map keys as fillListedData from a different set of getters, so the
        // same adapter and comparators work on both.
        dataList.clear();
        scrollViews.add(titleScrollView);
        for (int i = 0; i < list.size(); i++) {
            //原始数据
            NewStockBuyInfo stock = list.get(i);

            //封装数据
            Map<String, String> map = new HashMap<String, String>();

            //股票名称
            String stockName = stock.getName();
            //股票代码
            String stockCode = stock.getCode();

            //如果股票代码为空,就填写--
            if (stockCode == null) {
                stockCode = "--";
            }
            //如果股票名称为空,就填写--
            if (stockName == null) {
                stockName = "--";
            }

            //封装简单的数据
            map.put("name", stockName);  //股票名称
            map.put("code", stockCode); //股票代码

            // Stored as received and may be null, unlike fillListedData, which puts NASDAQ in
            // place of a missing exchange.
            map.put("exchange", stock.getExchange());  //股票市场

            // 上市日期
            String date = stock.getListDate();
            if (TextUtils.isEmpty(date)) {
                map.put("date", "--");
            } else {
                map.put("date", date);
            }

            //发行价
            String issuePrice = stock.getIssuePrice();
            if (TextUtils.isEmpty(issuePrice)) {
                map.put("priceIpo", "--");
            } else {
                // The issue price arrives as a string. A value that is not numeric is shown as --.
                try {
                    map.put("priceIpo", AppUtils.formatDoubleMarket(Double.valueOf(issuePrice), stock.getExchange()));
                } catch (NumberFormatException e) {
                    map.put("priceIpo", "--");
                }
            }

            //最新价
            Float latestPrice = stock.getLatestPrice();
            if (latestPrice == null) {
                map.put("priceLasted", "--");
            } else {
                map.put("priceLasted", AppUtils.formatFloatOrDash(latestPrice, stock.getExchange()));
            }

            //涨跌幅
            String riseAndFallRate = stock.getPriceChangeRatio();
            if (TextUtils.isEmpty(riseAndFallRate)) {
                map.put("riseAndFallRate", "--");
            } else {
                map.put("riseAndFallRate", riseAndFallRate);
            }

            //累计涨幅
            String accumulatedGains = stock.getHaveGained();
            if (TextUtils.isEmpty(accumulatedGains)) {
                map.put("accumulatedGains", "--");
            } else {
                map.put("accumulatedGains", accumulatedGains);
            }

            //首日涨幅
            String firstDayGains = stock.getFirstDayGain();

            if (TextUtils.isEmpty(firstDayGains)) {
                map.put("firstdayGains", "--");
            } else {
                map.put("firstdayGains", firstDayGains);
            }

            String url = stock.getRequestTheUrl();

            if (url == null) {
                // An empty string stands in for a missing URL, so the url key is present in every
                // to-be-listed row.
                map.put("url", "");
            } else {
                map.put("url", url);
            }

            //装填
            dataList.add(map);
        }

        //填充数据
        adapter.setItems(dataList);
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        // Called from initViews after dataList and the adapter exist. getView() is non-null here
        // because onActivityCreated runs after onCreateView.
        listView = (RadioListview) getView().findViewById(R.id.lv_table);
        //设置适配器
        listView.setAdapter(adapter);

        //设置ListView监听器
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {


                // US rows open the quote page with no popup. Other rows toggle a selection
                // highlight and the action popup.
                if (isUS) {//如果是美股市场,点击的时候直接进入美股行情页面

                    //点击位置在数据范围内时才跳转
                    if (position < dataList.size()) {
                        // The stock for the tapped position comes from the adapter, and its
                        // exchange and code pick the quote page to open.
                        NewStockBuyInfo data = adapter.getItem(position);
                        //美股行情
                        PageRouter.openStockViewByCode(activity, data.getExchange(), data.getCode());
                    }
                } else {
                    //记录上次选中的偏移量
                    int lastClickPos = adapter.getSelectedPosition();

                    //设置需要渲染的列表项的偏移量
                    adapter.setSelectedPosition(position);
                    //选中了新的列表项时弹出PopView,否则隐藏
                    if (adapter.getSelectedPosition() != -1 && lastClickPos != position) {
                        // When the tapped row is the last visible one, it is scrolled into view so
                        // the popup drawn over its lower edge is not cut off.
                        if (listView.getLastVisiblePosition() == position) {
                            listView.smoothScrollToPosition(position);
                        }
                        //弹出PopView
                        showSortPopup(position, itemView);

                    } else {
                        //消失PopView
                        dismissSortPopup();
                    }
                }

            }

        });

        //设置ListView的滚动监听器
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Once the selected row leaves the visible range from first to last visible
                // position, the popup would hang over some other row. It is dismissed and the
                // selection cleared; while the row stays in range nothing happens.
                if (adapter.getSelectedPosition() != -1) {
                    //判断如果滚动出当前选中的边界
                    if (!(adapter.getSelectedPosition() < listView.getFirstVisiblePosition()
                            || adapter.getSelectedPosition() > listView.getLastVisiblePosition())) {
                    } else {
                        //这个时候消失PopView
                        dismissSortPopup();

                        //这个时候取消掉适配器中的记录
                        adapter.setSelectedPosition(-1);
                    }
                }

            }
        });

        /**
         * 请求数据
         */
        requestData();

        //设置排序的监听
        for (int i = 0; i < titleViewIds.length; i++) {

            // Copied to a final local so each listener keeps its own index, which onTitleClick
            // uses to find the matching sort icon.
            final int column = i;
            getView().findViewById(titleViewIds[column]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleClick((TextView) v, column);
                }
            });
        }

        //设置排序的图标
        refreshSortIcons();

    }

    /**
     * 列表点击
     *
     * @param position 点击的列表项
     * @param view     被点击的视图
     */
    private void showSortPopup(final int position, View view) {

        //消失PopView
        dismissSortPopup();

        //查找布局
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_postion_newstock_listed, null);
        // Applies the current skin to the freshly inflated popup layout before it is shown.
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(contentView);
        //初始化PopView
        sortPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                /**尺寸*/DensityUtils.dpToPx(activity, 31.0F), true);
        // A full-width popup 31 dp tall with a blank background drawable.
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setTouchable(true);
        // Overrides the focusable flag passed to the constructor, so the popup is shown without
        // taking focus.
        sortPopup.setFocusable(false);
        sortPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets every touch reach the popup's own views normally.
                return false;
            }
        });
        // showAsDropDown puts the popup's top at the anchor's bottom edge. Shifting it up 31 dp
        // with a 31 dp height makes it cover exactly the bottom 31 dp of the tapped row.
        sortPopup.showAsDropDown(view, 0, -DensityUtils.dpToPx(activity, 31.0F)); //显示到当前条目之上


        //当popview消失的时候取消adapter中的高亮效果
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The highlight is cleared only if the selection still points at this popup's row,
                // so a newer row selection made in the meantime is kept.
                if (adapter.getSelectedPosition() == position) {
                    // Clearing is posted to run 10 ms later instead of right away, so it happens
                    // after the current event handling has finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setSelectedPosition(-1);
                        }
                    }, 10);

                }
            }
        });

        /**事件绑定*/

        //点击查看详情
        contentView.findViewById(R.id.btn_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //统计事件
                EventReporter.reportBatch("港股-新股已上市", null, "已上市列表");

                //获取当前的数据
                NewStockBuyInfo data = adapter.getItem(position);

                // Rows whose item has no URL do nothing on this button.
                if (data.getRequestTheUrl() == null) {
                    return;
                }

                Bundle bundle = new Bundle();

                // Skin parameters from AppSession are appended to the URL, and canBack is passed
                // along with it.
                bundle.putString("url", data.getRequestTheUrl() + AppSession.buildWebSkinParams(true));
                bundle.putBoolean("canBack", true);

                Intent intent = new Intent();
                intent.putExtras(bundle);

                intent.putExtra("stockCode", data.getCode());
                intent.putExtra("stockExchange", data.getExchange());
                // GuessMarketActivity gets the URL bundle plus the stock code and exchange as
                // extras.
                intent.setClass(activity, GuessMarketActivity.class);
                activity.startActivity(intent);

            }
        });

        //点击查看行情
        contentView.findViewById(R.id.btn_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //统计事件
                EventReporter.reportBatch("港股-新股已上市", null, "已上市列表");

                //获取当前的数据
                NewStockBuyInfo data = adapter.getItem(position);
                // Opens the quote page for the row's exchange and code, as a US row tap does.
                PageRouter.openStockViewByCode(activity, data.getExchange(), data.getCode());


            }
        });
    }

    /**
     * 初始iew，查找id
     */
    private void initViews() {
        // The order below matters: isUS must be read before the adapter is built, and the adapter,
        // title scroller and overlay must exist before initListView sends the request.
        headView = getView().findViewById(R.id.tab_headview);


        //查看当前的数据是否是美股
        isUS = getArguments().getBoolean("isUS", false);

        //列表的数据结构
        dataList = new ArrayList<Map<String, String>>();

        //初始化实例对象
        adapter = new NewStockListedAdapter(activity, this, isUS);

        //初始化ScrollView
        titleScrollView = (CHScrollView) getView().findViewById(R.id.item_scroll_title);


        //设置适配器的左右滚动Title
        adapter.bindScrollView(titleScrollView);

        //内容区
        //内容区
        contentView = (RelativeLayout) getView().findViewById(R.id.content_view);

        //增加加载框
        LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            //增加重试机制
                    public void onRetry() {
                //重新请求数据
                requestData();
            }
        });


        //设置延时标志
        DelayLabelHelper.setDelayText((TextView) getView().findViewById(R.id.tv_delay), isUS ? "US" : "HK");

        //初始化ListView
        initListView();
    }


    /**
     * 请求数据
     */
    private void requestData() {
        // Shows the loading state first; onSuccess or handleErrorMessage later replaces it.
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
        if (isUS) {//如果当前的请求是美股

            //请求新股已上市的股票数据
            IpoTradeService.getInstance(activity).requestIpoSetting(this);
        } else {
            // Passing this registers the fragment as the callback, so results arrive in onSuccess
            // or handleErrorMessage, told apart by message.what.
            IpoTradeService.getInstance(activity).requestIpoById(this, 2);
        }
    }


    @Override
    public void handleErrorMessage(TMessage message) {
        // Both codes switch the overlay to the error view, whose retry calls requestData. Any
        // other code is ignored and leaves the overlay as it was.
        switch (message.what) {
            case 388: {
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
                break;
            }
            case 330: {
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //inflate fragment_stock_listed
        View view = inflater.inflate(R.layout.fragment_stock_listed, container, false);
        return view;
    }

    @Override
    public void onSuccess(TMessage message) {
        // Each code carries a different payload type: 330 carries a NewStockToBuy for the
        // to-be-listed table, and 388 carries a NewStockBuyInfo array for the listed table. The
        // casts rely on that pairing.
        switch (message.what) {
            case 330: {  //查看获得了即将上市的数据
                //如果查看是上市前的div就显示即将上市的数据
                showToBeListed((NewStockToBuy) message.obj);
                break;
            }
            case 388: {
                //  如果查看是上市后的div就显示已经上市的数据
                showListed((NewStockBuyInfo[]) message.obj);
                break;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up here because initViews needs getView(), which exists only after
        // onCreateView.
        initViews();
    }

    @Override
    public void onPause() {
        // The popup is a separate window from the fragment's view, so it is dismissed explicitly
        // when the fragment pauses.
        super.onPause();
        //消失PopView
        dismissSortPopup();
    }


    /**
     * Resets all seven header icons to the neutral arrow. onTitleClick calls it before marking the
     * active column.
     */
    public void refreshSortIcons() {
        for (int i = 0; i < titleViewIds.length; i++) {
            ImageView sortImage = (ImageView) getView().findViewById(sortIconIds[i]);
            setSortNormalIcon(sortImage);
        }
    }

    /**
     * Every header click moves the single shared sortState forward: 0 to 1 (ascending), 1 to 2
     * (descending), 2 to 0 (server order). Because the state is shared, tapping the date header
     * after the name header was set ascending sorts by date descending.
     */
    public void onTitleClick(TextView v, int column) {

        dismissSortPopup();
        sortState = (sortState + 1) % 3;
        // 0正常、1升序、2降序
        if (sortState != 0) {

            // Sorting a copy leaves dataList in server order so state 0 can show it again.
            ArrayList<Map<String, String>> newDataList = new ArrayList<Map<String, String>>();

            newDataList.addAll(dataList);

            if (v.getId() == R.id.tv_name) {
                Collections.sort(newDataList, new ListedComparator(sortState, SORT_BY_NAME)); //按照名称排序
            } else if (v.getId() == R.id.tv_date) {
                Collections.sort(newDataList, new ListedComparator(sortState, SORT_BY_DATE)); //按照上市日期排序
            } else if (v.getId() == R.id.tv_issue_price) {
                Collections.sort(newDataList, new ListedComparator(sortState, SORT_BY_ISSUE_PRICE)); //按照发行价信息排序
            } else if (v.getId() == R.id.tv_price_lastst) {
                Collections.sort(newDataList, new ListedComparator(sortState, SORT_BY_LATEST_PRICE)); //按照最新价信息进行排序
            } else if (v.getId() == R.id.tv_stock_volume) {
                Collections.sort(newDataList, new ListedComparator(sortState, SORT_BY_VOLUME)); //按照涨跌幅信息进行排序
            } else if (v.getId() == R.id.tv_accumulated_gains) {
                Collections.sort(newDataList, new ListedComparator(sortState, SORT_BY_GAINS)); //按照累计涨幅排序
            } else if (v.getId() == R.id.tv_first_day_gains) {
                Collections.sort(newDataList, new ListedComparator(sortState, SORT_BY_FIRST_DAY_GAINS)); //按照首日涨幅排序
            }

            //清空状态
            refreshSortIcons();

            // For state 2, only the DESC bit is set, so the column gets the fall icon; state 1
            // sets only the ASC bit and gets the rise icon below.
            if ((sortState & SORT_DESC) != 0) {
                setSortFallIcon((ImageView) getView().findViewById(sortIconIds[column]));
            }

            if ((sortState & SORT_ASC) != 0) {
                showRiseSortIcon((ImageView) getView().findViewById(sortIconIds[column]));
            }

            adapter.setItems(newDataList);

        } else {
            //清空状态
            refreshSortIcons();
            // State 0 clears every icon and hands the unsorted rows back to the adapter.
            adapter.setItems(dataList);
        }
    }

    /**
     * 消失PopView
     */
    public void dismissSortPopup() {
        // Acts only on a popup that is showing, then drops the reference so a later call does
        // nothing.
        if (null != sortPopup && sortPopup.isShowing()) {
            sortPopup.dismiss();
            sortPopup = null;
        }

    }


    /**
     * 比较器
     */
    public class ListedComparator implements Comparator<Map<String, String>> {
        /**
         * Holds sortState, 1 for ascending or 2 for descending; it is unboxed when compared with
         * the int constants.
         */
        Integer order;   //升序降序
        Integer compareByKey;  //比较的属性

        public ListedComparator(Integer orde, Integer compareByKe) {
            this.order = orde;
            this.compareByKey = compareByKe;
        }

        @Override
        public int compare(Map<String, String> t1, Map<String, String> t2) {
            return dispatchCompare(t1, t2);
        }


        /**
         * Sends the comparison to the method for the chosen field. An unknown key returns 0, and
         * since Collections.sort is stable, that leaves the rows in their current order.
         */
        private int dispatchCompare(Map<String, String> t1, Map<String, String> t2) {

            if (compareByKey == SORT_BY_NAME) {
                //按照名称排序
                return compareCode(t1, t2);
            } else if (compareByKey == SORT_BY_DATE) {
                //按照上市日期排序
                return compareDate(t1, t2);
            } else if (compareByKey == SORT_BY_ISSUE_PRICE) {
                //按照发行价排序
                return comparePriceIpo(t1, t2);
            } else if (compareByKey == SORT_BY_LATEST_PRICE) {
                //按照最新价排序
                return compareLatestPrice(t1, t2);
            } else if (compareByKey == SORT_BY_VOLUME) {
                //按照涨跌幅排序
                return compareRiseAndFallRate(t1, t2);
            } else if (compareByKey == SORT_BY_GAINS) {
                return compareAccumulatedGains(t1, t2);
            } else if (compareByKey == SORT_BY_FIRST_DAY_GAINS) {
                return compareFirstDayGains(t1, t2);
            }
            return 0;
        }


        //按照名称排序
        private int compareCode(Map<String, String> t1, Map<String, String> t2) {
            String s1 = t1.get("code");
            String s2 = t2.get("code");

            // Compares the code strings lexicographically. Ascending keeps natural order and
            // descending flips it; equal codes return 0.
            int r = s1.compareTo(s2);
            if (r < 0) {
                if (order == SORT_DESC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (r > 0) {
                if (order == SORT_ASC) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }

        //按照上市日期排序
        private int compareDate(Map<String, String> t1, Map<String, String> t2) {
            String p1 = t1.get("date");
            String p2 = t2.get("date");

            // Removing the dashes turns yyyy-MM-dd into yyyyMMdd, so string order matches date
            // order. The "--" placeholder becomes an empty string, which comes before every date
            // when ascending.
            p1 = p1.replace("-", "");
            p2 = p2.replace("-", "");
            int r = p1.compareTo(p2);
            if (r < 0) {
                if (order == SORT_DESC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (r > 0) {
                if (order == SORT_ASC) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }


        //按照发行价排序
        private int comparePriceIpo(Map<String, String> t1, Map<String, String> t2) {
            String p1 = t1.get("priceIpo");
            String p2 = t2.get("priceIpo");
            // A missing or placeholder price counts as 0, so rows without a price come first when
            // ascending and last when descending.
            if ((p1 == null) || TextUtils.equals(p1, "--")) {
                p1 = "0";
            }
            if ((p2 == null) || TextUtils.equals(p2, "--")) {
                p2 = "0";

            }
            // The formatted price strings are parsed as floats. Smaller-first gives -1 when
            // ascending and 1 when descending, and the mirror case follows below.
            if (Float.valueOf(p1) < Float.valueOf(p2)) {
                if (order == SORT_DESC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (Float.valueOf(p1) > Float.valueOf(p2)) {
                if (order == SORT_ASC) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }

        //按照最新价排序
        private int compareLatestPrice(Map<String, String> t1, Map<String, String> t2) {
            String p1 = t1.get("priceLasted");
            String p2 = t2.get("priceLasted");
            if ((p1 == null) || TextUtils.equals(p1, "--")) {

                p1 = "0";
            }
            if ((p2 == null) || TextUtils.equals(p2, "--")) {

                p2 = "0";
            }
            if (Float.valueOf(p1) < Float.valueOf(p2)) {
                if (order == SORT_DESC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (Float.valueOf(p1) > Float.valueOf(p2)) {
                if (order == SORT_ASC) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }

        //按照涨跌幅排序
        private int compareRiseAndFallRate(Map<String, String> t1, Map<String, String> t2) {

            String rfr1 = t1.get("riseAndFallRate");
            String rfr2 = t2.get("riseAndFallRate");

            // The fill methods store the same interned "--" literal, so this reference check
            // matches the placeholder they put in. It is then replaced with "0.00%", which parses
            // to zero.
            if (rfr1 == null || rfr1 == "--") {
                rfr1 = "0.00%";
            }

            if (rfr2 == null || rfr2 == "--") {
                rfr2 = "0.00%";

            }
            // Drops the last character, the percent sign: for example "+12.34%" becomes "+12.34",
            // which parses to 12.34, and "0.00%" becomes "0.00".
            rfr1 = rfr1.substring(0, rfr1.length() - 1);
            rfr2 = rfr2.substring(0, rfr2.length() - 1);

            // Both strings are parsed through NumberParser.parseFloatOrZero and compared as
            // floats, with the result direction set by order.
            if (NumberParser.parseFloatOrZero(rfr1) < NumberParser.parseFloatOrZero(rfr2)) {
                if (order == SORT_DESC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (NumberParser.parseFloatOrZero(rfr1) > NumberParser.parseFloatOrZero(rfr2)) {
                if (order == SORT_ASC) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }


        //累计涨幅
        private int compareAccumulatedGains(Map<String, String> t1, Map<String, String> t2) {

            // Same parsing and ordering as compareRiseAndFallRate, applied to the accumulated gain
            // strings.
            String rfr1 = t1.get("accumulatedGains");
            String rfr2 = t2.get("accumulatedGains");

            if (rfr1 == null || rfr1 == "--") {
                rfr1 = "0.00%";
            }

            if (rfr2 == null || rfr2 == "--") {
                rfr2 = "0.00%";

            }
            rfr1 = rfr1.substring(0, rfr1.length() - 1);
            rfr2 = rfr2.substring(0, rfr2.length() - 1);

            if (NumberParser.parseFloatOrZero(rfr1) < NumberParser.parseFloatOrZero(rfr2)) {
                if (order == SORT_DESC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (NumberParser.parseFloatOrZero(rfr1) > NumberParser.parseFloatOrZero(rfr2)) {
                if (order == SORT_ASC) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }


        //首日涨幅
        private int compareFirstDayGains(Map<String, String> t1, Map<String, String> t2) {

            // Works on the signed percent strings built in fillListedData, such as "+12.34%", or
            // the raw strings from fillToBeListedData.
            String rfr1 = t1.get("firstdayGains");
            String rfr2 = t2.get("firstdayGains");

            if (rfr1 == null || rfr1 == "--") {
                rfr1 = "0.00%";
            }

            if (rfr2 == null || rfr2 == "--") {
                rfr2 = "0.00%";

            }

            // Removes the trailing percent sign before parsing, as in the other rate comparators.
            rfr1 = rfr1.substring(0, rfr1.length() - 1);
            rfr2 = rfr2.substring(0, rfr2.length() - 1);

            if (NumberParser.parseFloatOrZero(rfr1) < NumberParser.parseFloatOrZero(rfr2)) {
                if (order == SORT_DESC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (NumberParser.parseFloatOrZero(rfr1) > NumberParser.parseFloatOrZero(rfr2)) {
                if (order == SORT_ASC) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is hidden or shown, any popup is dismissed and the row highlight
        // cleared. The null check covers a call made before initViews has created the adapter.
        super.onHiddenChanged(hidden);
        dismissSortPopup();
        if (adapter != null) {  //取消选中
            adapter.setSelectedPosition(-1);
        }
    }
}
