/*
 * Shows a paged, pull-to-refresh list of brokerage account records for the session's broker
 * account, grouped under month header rows, with a business-type filter and a date-range filter
 * shown as drop-down popups. onCreate builds the views, fills one shared BosParam with a default
 * 7-day range and page size 30, then requestFirstPage sends the query. Replies arrive in onSuccess
 * or handleErrorMessage, and onBosListLoaded adds month headers and either replaces or appends the
 * adapter's rows. Scrolling to the end asks for the next page, using the last row as a cursor, and
 * pulling down reloads page one; the flags loadingMore and refreshing keep these two apart, and
 * chooseState tracks which filter popup is open.
 */
package com.ixsaren.jcstock.trade.accountdetail;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.DropMenuAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.support.PullToRefreshRecycleView;
import com.ixsaren.jcstock.view.DialogHelper;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.zhy.changeskin.SkinManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnClickListener only for the back button; the request replies come back through the
 * onSuccess and handleErrorMessage overrides.
 */
public class HKMyAccountDetailsActivity extends JCFragmentActivity implements View.OnClickListener {
    private TextView titleView;
    private RelativeLayout bottomLayout;
    /**
     * Holds only the raw orders received since the last first-page load, with no header rows, so
     * its size counts orders for paging in loadMore and decides between the empty view and a
     * toast.
     */
    private List<BosBean> orderList;
    private AccountDetailAdapter orderAdapter;
    private RecyclerView recyclerView;
    /**
     * loadingMore is true from the scroll trigger until its reply is handled; refreshing is true
     * from a pull until finishRefresh's delayed reset. Each one blocks the other from starting.
     */
    private boolean loadingMore, refreshing;
    private PullToRefreshRecycleView pullRefreshView;
    private StickyHeadContainer stickyHeader;
    private PopupWindow filterPopup;//  选择弹窗
    private LinearLayout typeChooseLayout;
    private TextView typeText;
    private ImageView typeArrow;
    private LinearLayout dateChooseLayout;
    private TextView dateText;
    private ImageView dateArrow;
    private PopupWindow typePopup, datePopup;
    private View dividerLine, grayView;
    /**
     * -1 means no filter popup is open, 0 the type popup and 1 the date popup; the chooser click
     * listeners use it to toggle.
     */
    private int chooseState;
    private Handler handler;
    public int typeIndex = 0, dateIndex = 0;//  记录两种弹窗的选项
    private BosParam bosParam;
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private String startDate, endDate;// 自定义日期
    /**
     * Shared by formatMonthLabel and showDatePicker; the popup's date text views hold strings in
     * this same pattern.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
    /**
     * Read once in onCreate and used by formatMonthLabel to leave out the year for months in the
     * current year.
     */
    private int currentYear;
    private RelativeLayout contentView;

    /**
     * Closes whichever filter popup is showing and drops its reference. Both show methods call
     * this first, so opening one popup closes the other.
     */
    private void dismissPopups() {
        if (typePopup != null && typePopup.isShowing()) {
            typePopup.dismiss();
            typePopup = null;
        }
        if (datePopup != null && datePopup.isShowing()) {
            datePopup.dismiss();
            datePopup = null;
        }
    }

    // 字符串转换成数字
    private int dateToInt(String date) {
        // Removing the dashes from a yyyy-MM-dd string leaves an eight-digit yyyyMMdd number, so a
        // later day always gives a larger int and the two dates compare as plain numbers.
        String replace = date.replace("-", "");
        return Integer.valueOf(replace);
    }

    private void setDateRange(String startDate, String endDate) {
        try {
            this.startDate = startDate;
            this.endDate = endDate;
        } catch (Exception e) {
            this.startDate = "2018-10-07";
            this.endDate = "2018-10-01";
        }
    }

    /**
     * Formats the millisecond time as yyyy-MM-dd, then reads the year from characters 0 to 3 and
     * the month from 5 and 6. A record from month 3 of the current year gives "3" plus the month
     * string; one from an earlier year gives the year, the year string, then "3" and the month
     * string. Records in the same month share one label, and the list groups on that label.
     */
    private String formatMonthLabel(Long time) {
        String strTime = dateFormat.format(time);
        int year = Integer.valueOf(strTime.substring(0, 4));
        int month = Integer.valueOf(strTime.substring(5, 7));

        if (year == currentYear) {
            return month + getString(R.string.str_hotsector_month);
        } else {
            return year + getString(R.string.str_year)
                    + month + getString(R.string.str_hotsector_month);
        }
    }

    private void initRecyclerView() {
        pullRefreshView = findViewById(R.id.recycler_view);
        // Only pulling from the top is enabled; the next page is requested by the scroll listener
        // instead.
        pullRefreshView.setMode(Mode.PULL_FROM_START);
        pullRefreshView.setOnRefreshListener(new OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (pullRefreshView.getCurrentMode() == Mode.PULL_FROM_START) {
                    refresh();
                }
            }
        });
        pullRefreshView.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<RecyclerView>() {
            @Override
            public void onPullEvent(PullToRefreshBase<RecyclerView> refreshView, PullToRefreshBase.State event, Mode direction) {
                // While the user pulls down the sticky header is hidden, and refreshing is set
                // only when no load is running; refresh() sends nothing unless this flag was set
                // here.
                if (event == PullToRefreshBase.State.PULL_TO_REFRESH || event == PullToRefreshBase.State.RELEASE_TO_REFRESH) {
                    if (direction == Mode.PULL_FROM_START) {
                        stickyHeader.setVisibility(View.INVISIBLE);
                        if (!loadingMore && !refreshing) {
                            refreshing = true;
                        }
                    }
                } else if (event == PullToRefreshBase.State.RESET) {
                    // A pull let go short of a refresh sends nothing, so nothing else clears it.
                    finishRefresh();
                }
            }
        });
        recyclerView = pullRefreshView.getRefreshableView();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);

        stickyHeader = findViewById(R.id.header_view);
        // The decoration is given item type 2, the same type onBosListLoaded gives month header
        // rows, so only those rows stick to the top.
        StickyItemDecoration decoration = new StickyItemDecoration(stickyHeader, 2);
        decoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int position) {
                // While a refresh is running the sticky header stays hidden, even when the list
                // scrolls past a month header.
                if (refreshing) {
                    return;
                }
                stickyHeader.scrollChild(position);
                stickyHeader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                stickyHeader.reset();
                stickyHeader.setVisibility(View.INVISIBLE);
            }
        });
        TextView signView = stickyHeader.findViewById(R.id.tv_sign);
        stickyHeader.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int position) {
                // The position is that of a month header row, so its BosBean carries the sign
                // shown in the pinned header.
                BosBean bosBean = (BosBean) orderAdapter.getItems().get(position).getData();
                signView.setText(bosBean.getSign());
            }
        });
        recyclerView.addItemDecoration(decoration);
        orderAdapter = new AccountDetailAdapter(null);
        orderAdapter.setOnItemClickListener(new ItemClickListener<BosBean>() {
            @Override
            public void onItemClick(View v, BosBean bosBean, int position) {
                Intent intent = new Intent(HKMyAccountDetailsActivity.this, BrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The item's url is relative and is appended to the trade base URL before the
                // browser screen opens it.
                intent.putExtra("url", ApiUrls.getTradeBaseUrl() + bosBean.getUrl());
                intent.putExtra("USE_WEB_TITLE", "USE_WEB_TITLE");
                startActivity(intent);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滚动到底部时加载更多
                if (orderAdapter.hasMore() && isScrolledToEnd(HKMyAccountDetailsActivity.this.recyclerView) && !loadingMore && !refreshing) {
                    // onScrolled fires many times while the end is in view; setting loadingMore
                    // before loadMore stops further requests until the reply clears the flag, and
                    // loadMore itself does nothing unless the flag is set.
                    loadingMore = true;
                    loadMore();
                }
            }

        });
        // With no item animator, rows that are replaced or appended appear at once without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(orderAdapter);
    }

    private void initRequestParam() {
        // These are also the first values shown in the custom date fields of the date popup.
        startDate = AppUtils.getDateDaysAgoString(7);
        endDate = AppUtils.getDateDaysAgoString(0);

        bosParam = new BosParam();
        bosParam.setLogin(AppSession.getInstance().getBrokerAccount(false));
        // "1" is the business type for index 0, "all", in the type popup, which sends typeIndex +
        // 1.
        bosParam.setMsgtype("1");
        bosParam.setSdate(startDate);
        bosParam.setEdate(endDate);
        // The page size of 30 must match the divisor loadMore uses to work out the next page
        // number.
        bosParam.setPageSize("30");
        bosParam.setOrderType(1);
    }

    private void initFilterViews() {
        typeChooseLayout = findViewById(R.id.ll_choose_1);
        typeText = findViewById(R.id.tv_choose_1);
        typeArrow = findViewById(R.id.iv_choose_1);
        dateChooseLayout = findViewById(R.id.ll_choose_2);
        dateText = findViewById(R.id.tv_choose_2);
        dateArrow = findViewById(R.id.iv_choose_2);

        chooseState = -1; // 初始化状态

        // Clicking the chooser whose popup is open closes it; clicking the other chooser opens
        // that one.
        typeChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseState != 0) {// 没有打开，则打开。否则，窗口还开着，则关闭
                    showTypePopup();
                    chooseState = 0;
                } else {
                    dismissPopups(); // dismissPopups弹窗
                }
            }
        });
        dateChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseState != 1) {
                    showDatePopup();
                    chooseState = 1;
                } else {
                    dismissPopups();
                }
            }
        });
        // This handler runs the delayed resets in finishRefresh and in the popups' dismiss
        // listeners, so it must exist before any reply or dismissal.
        handler = new Handler();

        dividerLine = this.findViewById(R.id.divider_line);
        grayView = this.findViewById(R.id.view_gray);
    }

    private void initTitleAndLoading() {
        titleView = findViewById(R.id.activity_title);
        titleView.setText(getString(R.string.str_my_account_details));
        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.quick_button).setVisibility(View.GONE);

        contentView = findViewById(R.id.content_view);
        // The retry button on the error view reloads from the first page with the current filters.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        requestFirstPage();
                    }
                });
        initRecyclerView();
        initFilterViews();
    }

    public static boolean isScrolledToEnd(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        // The list is at its end when the visible extent plus the scrolled offset reaches the full
        // range; for example extent 1200, offset 1800 and range 3000 gives 3000 ≥ 3000, which is
        // true.
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int scrollRange = recyclerView.computeVerticalScrollRange();
        return scrollExtent + scrollOffset >= scrollRange;
    }

    /**
     * Turns one page of records into adapter rows: each record gets a month label, a header row of
     * type 2 is placed before each run of the same label, and records become type 1 rows. A first
     * page or refresh replaces all rows and scrolls to the top; a load-more appends them.
     */
    private void onBosListLoaded(BosBean.BosBeanList bosBeans) {
        // 有时候加载出错 bosBeans = null,
        if (bosBeans == null || bosBeans.size() == 0) {
            if (orderList == null || orderList.size() == 0) {
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
            }
            // An empty reply to a load-more keeps the list, shows a toast, clears loadingMore and
            // hides the footer, so scrolling asks for no more until a new first page comes.
            if (orderList != null && orderList.size() > 0 && loadingMore) {
                Toast.makeText(this, getString(R.string.str_no_more_data), Toast.LENGTH_SHORT).show();
                loadingMore = false;
                orderAdapter.setRefreshing(true);
                orderAdapter.notifyDataSetChanged();
            }
            return;
        }
        LoadingViewManager.getInstance().hideLoading(contentView);


        ArrayList<BosBean> signBosList = new ArrayList<>();// 按时间分组， 为每笔订单设置时间标题
        for (BosBean bosBean : bosBeans) {
            // A record with no time gets the label "- -", and all such records fall under one
            // header of that label.
            String sign = bosBean.getTime() != null ? formatMonthLabel(bosBean.getTime()) : "- -";
            bosBean.setSign(sign);
            signBosList.add(bosBean);
        }

        List<BosBean> bosList = new ArrayList<>();// 合并到大List中。添加时间标题
        String lastSign;
        // 取本次返回列表第一条的时间标题
        lastSign = signBosList.get(0).getSign();
        // 当加载更多 那条返回的列表的sign  与 现有列表记录的最后一个sign 字符一样，不添加标题。否则添加
        if (!loadingMore ||
                !(TextUtils.equals(lastSign, orderAdapter.getLastData().getSign()))) {
            bosList.add(new BosBean(2, lastSign));// 2: 时间标题
        }
        // The first record always matches lastSign. If the last loaded row is labeled with month 3
        // and the next page holds month 3 then month 2 records, no header is added before the
        // month 3 records and one header is added before the first month 2 record.
        for (BosBean bosBean : signBosList) {// 收集list， 添加标题时间
            if (TextUtils.equals(lastSign, bosBean.getSign())) {
                bosBean.setItemType(1);// 1: 订单
                bosList.add(bosBean);
            } else {
                lastSign = bosBean.getSign();
                bosList.add(new BosBean(2, lastSign));
                bosBean.setItemType(1);
                bosList.add(bosBean);
            }
        }

        // 最后要把时间BosVo转为 ItemEntity
        List<ItemEntity<BosBean>> itemEntities = new ArrayList<>(bosList.size());
        for (BosBean bosBean : bosList) {
            itemEntities.add(new ItemEntity<>(bosBean, bosBean.getItemType(), bosBean.getSign()));
        }

        // Only the records are added here; the header rows go to the adapter alone, so the size
        // keeps counting orders.
        orderList.addAll(bosBeans);// 订单列表
        if (loadingMore) {// 加载
            orderAdapter.addItems(itemEntities);
            loadingMore = false;
        } else {
            // 1.默认加载 30条订单数据
            // 2.点开弹窗，选择筛选之后，加载数据，重新从第一页开始
            orderAdapter.setItems(itemEntities);
            // A new first page or a new filter starts the list from the top.
            recyclerView.scrollToPosition(0);
        }
        Logger.logError("mAdapter", orderAdapter.getItems().size() + "");
    }

    /**
     * 从第一页中下载
     */
    private void requestFirstPage() {
        // Clears the local orders and the paging cursor, asks for page 1 with the current filters
        // and shows the loading overlay over the list.
        orderList.clear();

        bosParam.setTableStr(null);
        bosParam.setTabId(null);
        bosParam.setTime(null);
        bosParam.setOrderType(1);
        bosParam.setOrderCount(1);

        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
        // 发送请求
        StockRequestFactory.getInstance(this).requestBosAccount(this, bosParam);
    }

    /**
     * Sets the range from the given number of days before today up to today. The startDate and
     * endDate fields are left alone, so the custom fields in the date popup keep their last
     * values.
     */
    private void requestDateRange(int day) {
        // 日期
        bosParam.setSdate(AppUtils.getDateDaysAgoString(day));
        bosParam.setEdate(AppUtils.getDateDaysAgoString(0));

        requestFirstPage();
    }

    private void loadMore() {
        if (loadingMore) {
            bosParam.setOrderType(1);

            // The last row's table string, tab id and time act as the cursor the server continues
            // from; the time is sent as a string.
            BosBean bosBean = orderAdapter.getLastData();
            bosParam.setTableStr(bosBean.getTableStr() != null ? bosBean.getTableStr() : null);
            bosParam.setTabId(bosBean.getTabId() != null ? bosBean.getTabId() : null);
            bosParam.setTime(bosBean.getTime() != null ? bosBean.getTime() + "" : null);
            if (orderList != null && orderList.size() > 0) {
                // With 60 orders loaded this gives 60 / 30 + 1 = 3, the page after the two full
                // pages already shown.
                int pageIndex = (orderList.size() / 30) + 1;
                bosParam.setOrderCount(pageIndex);
            } else {
                bosParam.setOrderCount(1);
            }
            StockRequestFactory.getInstance(this).requestBosAccount(this, bosParam);
        }
    }

    /**
     * 下拉刷新，重新初始化第一页
     */
    private void refresh() {
        // Resets the cursor like requestFirstPage but shows no loading overlay, so the old rows
        // stay visible under the pull indicator until the reply replaces them.
        if (refreshing) {
            orderList.clear();
            bosParam.setTableStr(null);
            bosParam.setTabId(null);
            bosParam.setTime(null);
            bosParam.setOrderType(1);
            bosParam.setOrderCount(1);
            StockRequestFactory.getInstance(this).requestBosAccount(this, bosParam);
        }
    }

    /**
     * refreshing stays true for 2000 ms after the response, or after a pull let go short of a
     * refresh. Until then the sticky header stays hidden and scrolling cannot start a load-more.
     */
    private void finishRefresh() {
        if (refreshing) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshing = false;
                    stickyHeader.setVisibility(View.VISIBLE);
                }
            }, 2000);
        }
    }

    /**
     * 自定义日期选择
     *
     * @param et 显示日期的文本框
     */
    private void showDatePicker(final TextView et) {
        Calendar calendar = Calendar.getInstance(); // 获取当前日期
        String time = et.getText().toString(); // 拿到当前日期的字符串

        try {
            // If the field's text is not a yyyy-MM-dd date, the picker opens on today.
            calendar.setTime(dateFormat.parse(time)); // 解析成Time
        } catch (ParseException e) {
        }

        new DatePickerDialog(this,
                DialogHelper.getDialogTheme(),
                new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The picked date is written back into the tapped text view; the search
                        // button reads it from there.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DATE, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
                        et.setText(sdf.format(calendar.getTime()));
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showTypePopup() {
        // 清除其他PopUpWindow类
        dismissPopups();
        // 阴影 显示
        grayView.setVisibility(View.VISIBLE);
        // 箭头方向改变
        typeArrow.setImageDrawable(getResources()
                .getDrawable(R.drawable.jc_click_in));
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_hk_account_detail_business_choose, null, false);
        final DropMenuAdapter listAdapter = new DropMenuAdapter(this);
        SkinManager.getInstance().injectSkin(contentView);

        final List<String> arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.str_business_all));
        arrayList.add(getString(R.string.str_securities_trading));
        arrayList.add(getString(R.string.str_investment_of_funds));
        arrayList.add(getString(R.string.str_IPO_subscription));
        arrayList.add(getString(R.string.str_company_action));
        arrayList.add(getString(R.string.str_other));
        // Marks the business type chosen last time as selected in the list.
        listAdapter.selectedIndex = typeIndex;// 恢复选项
        listAdapter.setItems(arrayList);

        // 设置listView
        ListView listView = contentView.findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        typePopup = new PopupWindow(contentView, -1, -2, true);
        typePopup.setOutsideTouchable(true);
        typePopup.setTouchable(true);
        typePopup.setFocusable(false);
        typePopup.showAsDropDown(dividerLine);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                grayView.setVisibility(View.GONE);
                typeArrow.setImageDrawable(getResources().
                        getDrawable(R.drawable.jc_click_off));// 箭头方向改变

                // The reset waits 200 ms so that a click on the same chooser that comes right
                // after the dismissal still sees the popup as open and does not reopen it. It only
                // resets while the state is still 0, so a popup opened in between keeps its state.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (chooseState == 0) {
                            chooseState = -1;
                        }
                    }
                }, 200);
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                typeText.setText(arrayList.get(position));// 选择具体业务
                typeIndex = position;// 记录选择
                typePopup.dismiss();

                // The business type sent is the list index plus one, so "all" at index 0 sends "1"
                // and the third entry sends "3".
                bosParam.setMsgtype(typeIndex + 1 + "");
                requestFirstPage();// 请求数据
            }
        });
    }

    private void showDatePopup() {
        dismissPopups(); //dismissPopups弹窗

        // 阴影 显示
        grayView.setVisibility(View.VISIBLE);
        dateArrow.setImageDrawable(getResources().getDrawable(R.drawable.jc_click_in));// 箭头方向改变
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_hk_account_detail_date_choose, null, false);
        SkinManager.getInstance().injectSkin(contentView);
        final List<TextView> textViews = new ArrayList<>();

        contentView.findViewById(R.id.ll_view_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateText.setText(R.string.str_hotsector_nearly_week);
                dateIndex = 0;
                datePopup.dismiss();

                // The three preset options ask for the last 7, 30 and 90 days and set dateIndex 0,
                // 1 and 2.
                requestDateRange(7);
            }
        });

        contentView.findViewById(R.id.ll_view_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateText.setText(R.string.str_hotsector_nearly_month);
                dateIndex = 1;
                datePopup.dismiss();

                requestDateRange(30);
            }
        });

        contentView.findViewById(R.id.ll_view_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateText.setText(R.string.str_pms_space_three_month);
                dateIndex = 2;
                datePopup.dismiss();

                requestDateRange(90);
            }
        });


        // startDate and endDate hold the last range searched in this popup, or the default 7-day
        // range, so the custom fields reopen with those values.
        final String beginDate = startDate; // 最早的时间
        final String finishDate = endDate; // 最晚的时间
        final TextView dateFrom = contentView.findViewById(R.id.tv_start_date);
        final TextView dateTo = contentView.findViewById(R.id.tv_stop_date);

        dateFrom.setText(beginDate);
        dateTo.setText(finishDate);

        // 自定义时间没有选中，默认取第一次的
        setDateRange(beginDate, finishDate);

        dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker((TextView) v);
            }
        });

        dateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker((TextView) v);
            }
        });

        contentView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String startdate = dateFrom.getText().toString();
                String enddate = dateTo.getText().toString();
                setDateRange(startdate, enddate);

                // A start date later than the end date shows a toast and leaves the popup open
                // with nothing sent.
                if (startDate != null && endDate != null && dateToInt(startDate) > dateToInt(endDate)) {
                    Toast.makeText(HKMyAccountDetailsActivity.this, getString(R.string.str_date_setting_unreasonable), Toast.LENGTH_SHORT).show();
                    return;
                }
                dateText.setText(R.string.str_customize);
                // Index 3 marks the custom option, the fourth tick and label below.
                dateIndex = 3;
                datePopup.dismiss();
                bosParam.setSdate(startDate);
                bosParam.setEdate(endDate);

                requestFirstPage();

            }
        });

        //恢复选择的选项
        List<View> trickViews = new ArrayList<>();
        trickViews.add(contentView.findViewById(R.id.img_trick_1));
        trickViews.add(contentView.findViewById(R.id.img_trick_2));
        trickViews.add(contentView.findViewById(R.id.img_trick_3));
        trickViews.add(contentView.findViewById(R.id.img_trick_4));
        // The four ticks and labels follow dateIndex 0 to 3; only the chosen one shows its tick
        // and theme color.
        for (int i = 0; i < trickViews.size(); i++) {
            if (dateIndex == i) {
                trickViews.get(i).setVisibility(View.VISIBLE);
            } else {
                trickViews.get(i).setVisibility(View.GONE);
            }
        }
        //恢复选择的选项的颜色
        textViews.add((TextView) contentView.findViewById(R.id.text_view_1));
        textViews.add((TextView) contentView.findViewById(R.id.text_view_2));
        textViews.add((TextView) contentView.findViewById(R.id.text_view_3));
        textViews.add((TextView) contentView.findViewById(R.id.text_view_4));
        for (int i = 0; i < textViews.size(); i++) {
            if (dateIndex == i) {
                textViews.get(i).setTextColor(getResources().getColor(R.color.theme_blue));
            } else {
                textViews.get(i).setTextColor(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings)));
            }
        }


        datePopup = new PopupWindow(contentView, -1, -2, true);
        datePopup.setOutsideTouchable(true);
        datePopup.setTouchable(true);
        datePopup.setFocusable(false);
        datePopup.showAsDropDown(dividerLine);
        datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Like the type popup, the state resets only after 200 ms and only if the date
                // popup is still the one recorded.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (chooseState == 1) {
                            chooseState = -1;
                        }
                    }
                }, 200);
                grayView.setVisibility(View.GONE);
                dateArrow.setImageDrawable(getResources().getDrawable(R.drawable.jc_click_off));// 箭头方向改变
            }
        });
    }

    @Override
    public void onSuccess(final TMessage tMessage) {
        // Stops the pull or load indicator whenever a refresh or a load-more was running.
        if (loadingMore || refreshing) {
            pullRefreshView.onRefreshComplete();
        }
        // What value 401 tags replies to requestBosAccount; other replies are ignored here but
        // still end a refresh.
        if (tMessage.what == 401) {
            onBosListLoaded((BosBean.BosBeanList) tMessage.obj);
        }

        finishRefresh();
    }


    @Override
    public void handleErrorMessage(final TMessage tMessage) {
        if (loadingMore || refreshing) {
            pullRefreshView.onRefreshComplete();
        }

        if (tMessage.what == 401) {
            LoadingViewManager.getInstance().hideLoading(contentView);
            // With nothing loaded the error view with its retry button replaces the list;
            // otherwise the rows stay and a toast shows the server's message or a timeout text.
            if (orderList == null || orderList.size() == 0) {
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
            } else {
                if (tMessage.getErrorMessage() != null) {
                    Toast.makeText(this, tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.str_network_timeout_login), Toast.LENGTH_SHORT).show();
                }
            }
        }

        finishRefresh();
        // Clearing the flag lets the next scroll to the end try the same page again.
        if (loadingMore)
            loadingMore = false;
    }

    @Override
    public String getTitleText() {
        return getStringById(R.string.str_my_account_details);
    }

    @Override
    protected CountDownType getCountDownType() {
        return super.getCountDownType();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hk_myaccount_details);
        // orderList and currentYear must exist before any request, and initRequestParam must build
        // bosParam before requestFirstPage reads it.
        orderList = new ArrayList<>();
        currentYear = Calendar.getInstance().get(Calendar.YEAR);

        initTitleAndLoading();
        initRequestParam();

        requestFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        dismissPopups();

        // Removes pending delayed resets so they do not run on views of a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }
}
