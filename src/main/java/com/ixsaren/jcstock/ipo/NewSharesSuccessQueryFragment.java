/*
 * Shows the user's new-stock match results as a table with a fixed header row. The fragment is set
 * up in order: onAttach stores the activity, onCreateView sets viewCreated and inflates,
 * onActivityCreated creates matchInfoList, initViews builds a header-only table, and
 * loadDataIfReady sends the request through IpoTradeService once the fragment is visible. A reply
 * with what 109 goes through showMatchList, which copies the matches, rebuilds tableData with
 * fillTableData and hands it to the adapter. Errors hide the progress bar and show a message and
 * the no-data view. A scroll listener swaps the arrow images, and the date-selector helpers turn
 * yyyy-MM-dd text into comparable integers.
 */
package com.ixsaren.jcstock.ipo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockMatchInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockMatchLists;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.TableFixHeaders;
import com.ixsaren.jcstock.ui.pms.ValueTableAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新股中签查询
 */
public class NewSharesSuccessQueryFragment extends BaseFragment implements TableFixHeaders.OnScrollChangeListener {

    /**
     * Set in onAttach; the toasts, resource lookups and date picker in this class all use it, so it
     * must be set before onActivityCreated calls initViews.
     */
    private Activity activity;
    /**
     * Set in onCreateView so loadDataIfReady requests only after the layout exists, because that path
     * touches progressBar.
     */
    private boolean viewCreated = false;
    private ProgressBar progressBar;
    /**
     * Cell text for the table adapter: row 0 is the header and each later row is one
     * NewStockMatchInfo; fillTableData rebuilds it in full each time.
     */
    private String[][] tableData;
    /**
     * Created in onActivityCreated before initViews, because fillTableData returns early on null
     * and would leave tableData null for the adapter constructor.
     */
    private List<NewStockMatchInfo> matchInfoList; // 新股中签查询列表
    private View noDataView;
    private PullToRefreshScrollView scrollView;
    private TableFixHeaders tableFixHeaders;
    private ValueTableAdapter<String> adapter;
    private ImageView leftArrow;
    private ImageView rightArrow;
    /**
     * Passed to AppSession to choose both the broker account and the trade URI for the request.
     */
    private boolean includeAll = false;

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private TextView startDateView;
    private TextView stopDateView;
    private View dateSelectorView;
    /**
     * Hold the range as yyyyMMdd integers from parseDateRange, so a numeric comparison orders them
     * by calendar date; both stay null until parseDateRange first runs.
     */
    private Integer startDate;
    private Integer stopDate;
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);

    public NewSharesSuccessQueryFragment() {
        // Required empty public constructor
    }

    /**
     * 新股申购-中签查询列表
     */
    private void requestData() {
        // The reply arrives in onSuccess (what 109) or handleErrorMessage, and only those paths hide the
        // progress bar again.
        IpoTradeService.getInstance(activity).cancelBrokerAccount(this, AppSession.getInstance().getBrokerAccountForMode(includeAll), AppSession.getInstance().getTradeUriForMode(includeAll));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        return inflater.inflate(R.layout.fragment_new_shares_success_query, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        matchInfoList = new ArrayList<>();
        // initViews builds the table from this empty list, so the table shows only the header
        // until data arrives.
        initViews();
        // Sends the request only if the fragment is also visible to the user; otherwise nothing
        // happens here.
        loadDataIfReady();
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only arg1 0 with what 109 is handled; obj is cast to NewStockMatchLists, and a null one
        // is shown by showMatchList as no data.
        switch (msg.arg1) {
            case 0:
                switch (msg.what) {
                    case 109:
                        NewStockMatchLists matchLists = (NewStockMatchLists) msg.obj;
                        showMatchList(matchLists);
                        break;
                }
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Hides the progress bar shown by loadDataIfReady or the search click. An arg1 of 10039
        // adds a fixed toast before the server's own message, and the no-data view appears on
        // every error even if the table still holds earlier rows.
        progressBar.setVisibility(View.GONE);
        if(message.arg1==10039){
            Toast.makeText(activity, "请求失败请稍后再试", Toast.LENGTH_SHORT).show();
        }

        showMessage(message.getErrorMessage());
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadDataIfReady() {
        // isVisibleToUser is inherited from BaseFragment; unless both flags are true, neither the
        // progress bar nor the request happens.
        if (viewCreated && isVisibleToUser) {
            progressBar.setVisibility(View.VISIBLE);
            requestData();


        }

    }

    private void initViews() {
        // Without a view every view field stays null, so later calls such as showMatchList or
        // handleErrorMessage would fail.
        if (getView() == null) {
            return;
        }

        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        noDataView = getView().findViewById(R.id.nodata_view);
        ImageView imgView = (ImageView) getView().findViewById(R.id.nodata_image);
        imgView.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveDrawable(R.drawable.jc_icon_book_nodata)));
        TextView nodataText = (TextView) getView().findViewById(R.id.errorview_text);
        nodataText.setText(activity.getResources().getString(R.string.str_not_match_number));

        View sv = getView().findViewById(R.id.scrollview_daily);
        // The scroll view is used only if the layout holds a PullToRefreshScrollView; otherwise
        // scrollView stays null and that null is what bindRefreshView receives. Pull-to-refresh is
        // switched off, and its listener does nothing.
        if (sv != null && sv instanceof PullToRefreshScrollView) {
            scrollView = (PullToRefreshScrollView) sv;
            scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
            scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // 刷新已禁用，无需处理
                }
            });
        }

        tableFixHeaders = (TableFixHeaders) getView().findViewById(R.id.table);
        tableFixHeaders.setOnScrollListener(this);
        leftArrow = (ImageView) getView().findViewById(R.id.left_arrow);
        rightArrow = (ImageView) getView().findViewById(R.id.right_arrow);

        // tableData must exist before the adapter is created; with the empty list it holds only
        // the header row.
        fillTableData();
        adapter = new ValueTableAdapter<String>(activity, tableData);
        tableFixHeaders.setAdapter(adapter);


        adapter.setListener(new ValueTableAdapter.OnValueCellClickListener() {
            @Override
            public void onCellClick(int row, int col, View view) {
                if (matchInfoList != null) {
                    matchInfoList.get(row);
                }
            }
        });
        adapter.notifyDataChanged();

        bindRefreshView(scrollView);


    }

    /* 日期选择条 */
    private void initDateSelector() {
        // The date bar is shown and seeded with the range from the values AppUtils.getDateDaysAgo
        // returns for 7 and 1.
        dateSelectorView = getView().findViewById(R.id.layout_date_selector);
        dateSelectorView.setVisibility(View.VISIBLE);

        String stopDate = AppUtils.getDateDaysAgo(1);
        String startDate = AppUtils.getDateDaysAgo(7);
        // The same strings fill both the integer range and the two views, so they agree from the
        // start.
        parseDateRange(startDate, stopDate);

        startDateView = (TextView) dateSelectorView.findViewById(R.id.tv_start_date);
        if (startDateView != null) {
            startDateView.setText(startDate);
            startDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker((TextView) v);
                }
            });
        }
        stopDateView = (TextView) dateSelectorView.findViewById(R.id.tv_stop_date);
        if (stopDateView != null) {
            stopDateView.setText(stopDate);
            stopDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker((TextView) v);
                }
            });
        }
        dateSelectorView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range is read again from the views on each search, because the picker only
                // writes their text.
                String searchStartDate = startDateView.getText().toString();
                String searchStopDate = stopDateView.getText().toString();
                parseDateRange(searchStartDate, searchStopDate);
                // A start after the stop is rejected with a toast; equal dates pass, and so does a
                // range where either bound is null.
                if (NewSharesSuccessQueryFragment.this.startDate != null && NewSharesSuccessQueryFragment.this.stopDate != null && NewSharesSuccessQueryFragment.this.startDate > NewSharesSuccessQueryFragment.this.stopDate) {
                    Toast.makeText(activity, getString(R.string.str_date_setting_unreasonable), Toast.LENGTH_SHORT).show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    matchInfoList.clear();
                    noDataView.setVisibility(View.GONE);
                    adapter.notifyDataChanged();
                }
            }
        });
    }

    /**
     * Dashes are removed and each part parsed, so yyyy-MM-dd text becomes an eight-digit yyyyMMdd
     * integer. Any failure, such as null or text with non-digits left after the dashes are
     * removed, sets both bounds to the same fixed value, which then passes the start-after-stop
     * check.
     */
    void parseDateRange(String startDateStr, String stopDateStr) {
        try {
            stopDateStr = stopDateStr.replace("-", "");
            startDateStr = startDateStr.replace("-", "");
            startDate = Integer.valueOf(startDateStr);
            stopDate = Integer.valueOf(stopDateStr);
        } catch (Exception e) {
            startDate = 20160101;
            stopDate = 20160101;
        }
    }

    /**
     * 将查询结果添加到表格
     */
    private void fillTableData() {
        // When the list does not exist, tableData is left unchanged.
        if (matchInfoList == null) {
            return;
        }
        int len = matchInfoList.size();
        // One extra row for the header and four columns: for 3 matches the array is 4 by 4, and
        // rows 1 to 3 hold the matches in list order.
        tableData = new String[len + 1][4]; // 增加一行表头
        tableData[0] = new String[]{getString(R.string.str_stock_name), getString(R.string.str_match_start_id), getString(R.string.str_match_amount), getString(R.string.str_match_date)};
        for (int i = 0; i < len; i++) {
            NewStockMatchInfo matchInfo = matchInfoList.get(i);
            // Name and code share one cell on two lines.
            tableData[i + 1][0] = matchInfo.getName() + "\n" + matchInfo.getCode();
            // mateno must not be null, since isEmpty is called on it directly; an empty one shows
            // the placeholder.
            tableData[i + 1][1] = matchInfo.getMateno().isEmpty() ? "- -" : matchInfo.getMateno();
            // Concatenation with an empty string turns the quantity and business date into text
            // whatever their type.
            tableData[i + 1][2] = matchInfo.getMatchqty() + "";
            tableData[i + 1][3] = (matchInfo.getBizdate() + "").isEmpty() ? "- -" : matchInfo.getBizdate() + "";
        }
    }


    private void showDatePicker(final TextView dv) {
        // Starts at the current date; if the view's text does not parse as yyyy-MM-dd, the
        // ParseException is dropped and the dialog opens on today.
        Calendar calendar = Calendar.getInstance();
        String dateStr = dv.getText().toString();
        try {
            Date date = dateFormat.parse(dateStr);
            calendar.setTime(date);
        } catch (ParseException e) {
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, DialogHelper.getDialogTheme(), new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // Calendar months and the dialog's monthOfYear are both zero-based, so the value
                // goes in unchanged.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
                // The chosen date is written only into the clicked view; the search click is what
                // turns it into startDate and stopDate.
                dv.setText(sdf.format(calendar.getTime()));
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    public void showMatchList(NewStockMatchLists matchLists) {
        progressBar.setVisibility(View.GONE);
        // A missing or empty match list shows the no-data view and leaves matchInfoList and the
        // table as they were.
        if (matchLists != null && matchLists.getMatch_list() != null && matchLists.getMatch_list().size() != 0) {
            noDataView.setVisibility(View.GONE);
            matchInfoList.clear();
            matchInfoList.addAll(matchLists.getMatch_list());
            // fillTableData makes a new array each time, so it is handed over with setData before
            // notifyDataChanged; otherwise the adapter would keep the old array.
            fillTableData();
            adapter.setData(tableData);
            adapter.notifyDataChanged();
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrollChanged() {
        // The arrows are null until initViews has run, so a scroll callback before that does
        // nothing.
        if (leftArrow != null && rightArrow != null) {
            // scrollState is a static field of TableFixHeaders, shared by all its instances. A
            // value of 0 gives a grey left and a blue right arrow, and any other value the
            // reverse.
            if (TableFixHeaders.scrollState == 0) {
                leftArrow.setBackgroundResource(R.drawable.jc_left_arrow_grey);
                rightArrow.setBackgroundResource(R.drawable.right_arrow_blue);
            } else {
                leftArrow.setBackgroundResource(R.drawable.jc_left_arrow_blue);
                rightArrow.setBackgroundResource(R.drawable.right_arrow_grey);
            }
        }
    }

    @Override
    public void refresh() {
    }

}
