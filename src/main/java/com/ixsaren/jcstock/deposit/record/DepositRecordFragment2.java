/*
 * Lists the user's deposit-style records from one of two back ends, chosen by the market argument.
 * For "US" it posts to /depositus/getRIAtranfer and shows transfer rows. Any other market queries
 * BrokerRequestService with a date range and a state filter. newInstance stores the arguments, and
 * initViews reads them to pick the adapter type. setupDateAndEmptyView sets up the default dates
 * and the loading overlay and starts the first load. Replies come back through onSuccess or
 * handleErrorMessage, which fill the adapter or show the no-data or error state; filters, pull
 * gestures and row cancels each send a new request.
 */
package com.ixsaren.jcstock.deposit.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.daasuu.bl.BubbleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositRecordBean;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.DepositRecordHead;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.deposit.bean.TransferRecordUSList;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.JCListView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Must be created through newInstance, because initViews reads both arguments from getArguments
 * and a fragment built with the plain constructor has no arguments.
 */
public class DepositRecordFragment2 extends JCBaseFragment {

    /**
     * Pattern shared by the date text views, the picker's parse and format, and parseDateRange,
     * which strips the hyphens to get a comparable yyyyMMdd integer.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Holds a TransferRecordAdapter when isUsMarket is true and a DepositRecordAdapter otherwise.
     * Every cast of this field relies on that pairing, which initViews sets once.
     */
    private BaseAdapter adapter;
    /**
     * Read from the ACOUNT_RECORD_TYPE argument and sent as deOut or transferType. It also picks
     * the popup options and the empty-state text; types 1 and 2 get different labels.
     */
    private int recordType;
    private PullToRefreshScrollView refreshScrollView;
    private Activity activity;
    private JCListView listView;
    private View dateSelectorLayout;
    private TextView startDateView;
    private TextView endDateView;
    private TextView stateView;
    /**
     * Start day as a yyyyMMdd integer, so numeric order matches calendar order when onDateChanged
     * compares the range.
     */
    private Integer startDateValue;
    private Integer endDateValue;
    /**
     * Hyphenated text sent as the query's start date; it is only set on the non-US path.
     */
    private String startDate;
    private String endDate;
    /**
     * Built on the first showStatePopup call and reused on later calls.
     */
    private PopupWindow statePopup;
    /**
     * State filter sent as code in non-US queries. It starts at 0, the same value the "all" option
     * sets, and only popup options change it.
     */
    private int stateCode;

    private RelativeLayout contentView;
    private List<DepositRecordBean.DepositListBean> depositList;

    /**
     * Parses the current text of a date view so the picker opens on that day.
     */
    private java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(DATE_FORMAT);

    /**
     * Set in initViews from market; it selects the adapter and the request shape.
     * setupDateAndEmptyView makes its own check on market to show or hide the date selector.
     */
    private boolean isUsMarket = false;
    private String market = null; //"US"

    /**
     * Handles a 367 reply. It ends any pull gesture first, then shows the no-data state for a null
     * bean, a null list or an empty list; otherwise it passes the list to the adapter. The cast
     * assumes the non-US adapter.
     */
    private void showDepositRecords(DepositRecordBean depositRecordBean) {
        this.refreshScrollView.onRefreshComplete();
        if (depositRecordBean == null || depositRecordBean.getDeposit_list() == null || depositRecordBean.getDeposit_list().size() <= 0) {
            LoadingViewManager.getInstance().showLoadingState(this.contentView, BaseLoadingView.LoadingType.NoDataView);
            return;
        }

        LoadingViewManager.getInstance().hideLoading(this.contentView);
        ((DepositRecordAdapter) this.adapter).setItems(depositRecordBean.getDeposit_list());
    }

    /**
     * US counterpart of showDepositRecords, fed by replies to the /depositus/getRIAtranfer post,
     * with the same null and empty handling.
     */
    private void showTransferRecords(TransferRecordUSList transferRecordList) {
        this.refreshScrollView.onRefreshComplete();
        if (transferRecordList == null || transferRecordList.getRiaTransferlist() == null || transferRecordList.getRiaTransferlist().size() <= 0) {
            LoadingViewManager.getInstance().showLoadingState(this.contentView, BaseLoadingView.LoadingType.NoDataView);
            return;
        }

        LoadingViewManager.getInstance().hideLoading(this.contentView);
        ((TransferRecordAdapter) this.adapter).setItems(transferRecordList.getRiaTransferlist());
    }

    /**
     * Called after a picker sets a date; it re-reads both views. Equal days pass, so a one-day
     * range loads. A start later than the end shows a toast and sends no request, but the date
     * fields have already been updated, so a later refresh or loadMore sends that range.
     */
    private void onDateChanged() {
        parseDateRange(this.startDateView.getText().toString(), this.endDateView.getText().toString());
        if (this.startDateValue == null || this.endDateValue == null || this.startDateValue.intValue() <= this.endDateValue.intValue()) {
            loadRecords();
        } else {
            Toast.makeText(this.activity, getString(R.string.str_date_setting_unreasonable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores both texts and their hyphen-stripped integer forms. Any failure, such as null text or
     * text that is not a number after stripping, replaces both strings and both integers with one
     * fixed day, so start and end are never left half-set.
     */
    private void parseDateRange(String startDate, String endDate) {
        try {
            this.startDate = startDate;
            this.endDate = endDate;
            // End is parsed before start; the catch resets both values whichever parse fails.
            this.endDateValue = Integer.valueOf(endDate.replace("-", ""));
            this.startDateValue = Integer.valueOf(startDate.replace("-", ""));
        } catch (Exception e) {
            this.startDateValue = 20160101;

            this.startDate = "2016-01-01";
            this.endDate = "2016-01-01";
            this.endDateValue = 20160101;
        }
    }

    /**
     * Needs the view from onCreateView and the arguments from newInstance, which is why it runs
     * from onActivityCreated. It reads the market, picks the adapter, and wires the pull, row
     * click and state click handlers.
     */
    private void initViews() {
        this.recordType = getArguments().getInt("ACOUNT_RECORD_TYPE");
        this.market = getArguments().getString("ACOUNT_MARKET");
        // Exact match on "US"; a null or any other market takes the deposit path.
        if (StringUtils.isEqual("US", market)) {
            this.isUsMarket = true;
        } else {
            this.isUsMarket = false;
        }

        this.dateSelectorLayout = getView().findViewById(R.id.layout_date_selector);
        View view = getView().findViewById(R.id.scrollview_finish);
        if (view != null) {
            this.refreshScrollView = (PullToRefreshScrollView) view;
            // BOTH allows pulls from the top and from the bottom; the listener below tells them
            // apart by the current mode.
            this.refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
            this.refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                    // getCurrentMode reports which edge was pulled: the top refreshes and the
                    // bottom loads more. Any other mode does nothing.
                    if (DepositRecordFragment2.this.refreshScrollView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        DepositRecordFragment2.this.refresh();
                    } else if (DepositRecordFragment2.this.refreshScrollView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                        DepositRecordFragment2.this.loadMore();
                    }
                }
            });
        }

        this.listView = (JCListView) getView().findViewById(R.id.list_view);
        this.contentView = (RelativeLayout) getView().findViewById(R.id.content_view);
        this.listView.setFocusable(false);
        // The adapter type chosen here must match isUsMarket for the fragment's whole life,
        // because replies and clicks cast it without checks.
        if (isUsMarket)
            this.adapter = new TransferRecordAdapter(this.activity, this.recordType);
        else
            this.adapter = new DepositRecordAdapter(this.activity, this.recordType);
        this.listView.setAdapter(this.adapter);
        this.stateView = (TextView) getView().findViewById(R.id.tv_state);
        this.stateView.setOnClickListener(this);

        // A US row opens a detail fragment for its transfer id in the fl_fragment container,
        // hiding this fragment and adding to the back stack so Back restores it. Other rows start
        // DepositRecordDetailActivity with the record type as deout and the row id as mId.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isUsMarket) {
                    getFragmentManager().beginTransaction().hide(DepositRecordFragment2.this).add(R.id.fl_fragment
                        , DepositRecordDetailUSFragment.newInstance(recordType, ((TransferRecordAdapter) adapter).getItem(position).getTransferId())
                    ).addToBackStack(null).commit();
                } else {
                    Intent intent = new Intent(activity, DepositRecordDetailActivity.class);
                    intent.putExtra("deout", recordType);
                    intent.putExtra("mId", ((DepositRecordAdapter) adapter).getItem(position).getId());
                    activity.startActivity(intent);

                }
            }
        });

        // Only the deposit adapter publishes a clicked position. It is observed with this fragment
        // as lifecycle owner, and each emitted position starts a cancel request.
        if (!isUsMarket) {
            DepositRecordFragment2 _this = this;
            ((DepositRecordAdapter) this.adapter).getClickPosition().observe(this, position -> {
                _this.cancelRecord(position);
            });
        }

    }

    /**
     * Sends a cancel for the row at position, carrying the user's phone and area code, the fund
     * account, the row id and the record type. The ver field is copied only when the row has one.
     * A position greater than getCount returns before any request.
     */
    private void cancelRecord(Integer position) {
        if (position > this.adapter.getCount()) {
            return;
        }
        // Shown here and hidden by the 386 branch of either reply handler.
        showLoading(null);
        DepositRecordBean.DepositListBean item = ((DepositRecordAdapter) this.adapter).getItem(position);
        DepositRecordHead reqHead = new DepositRecordHead();
        reqHead.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        reqHead.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
        reqHead.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        reqHead.setId(item.getId());
        reqHead.setDeOut(this.recordType);

        if (item.getVer() != null) {
            reqHead.setVer(item.getVer());
        }

        // The reply arrives as message 386 in onSuccess or handleErrorMessage, which hides the loading
        // indicator and reloads the list.
        BrokerRequestService.getInstance(this.activity).cancelDeposit(this, reqHead);
    }

    /**
     * Handler for the fail option, which only exists when recordType is 1. It sets state code 8
     * and reloads like the other options.
     */
    private void selectFailState(View v) {
        this.stateCode = 8;
        this.stateView.setText(this.activity.getString(R.string.str_deout_state_fail));
        loadRecords();
        this.statePopup.dismiss();
    }

    /**
     * The only place the arguments read by initViews get set.
     */
    public static DepositRecordFragment2 newInstance(int type, String market) {
        DepositRecordFragment2 fragment = new DepositRecordFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("ACOUNT_RECORD_TYPE", type);

        bundle.putString("ACOUNT_MARKET", market);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens a picker on the day shown in dateTextView. If the text does not parse, the Calendar
     * keeps the current time and the picker opens on today.
     */
    private void showDatePicker(TextView dateTextView) {
        Calendar calendar = Calendar.getInstance();
        String dateStr = dateTextView.getText().toString();
        try {
            calendar.setTime(this.dateFormat.parse(dateStr));
        } catch (ParseException ex) {

        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, DialogHelper.getDialogTheme(),
            new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based like Calendar.MONTH, so it is set directly. The
                    // chosen day is written back in DATE_FORMAT and then the whole range is
                    // checked again.
                    Calendar selectedCalendar = Calendar.getInstance();
                    selectedCalendar.set(Calendar.YEAR, year);
                    selectedCalendar.set(Calendar.MONTH, monthOfYear);
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
                    String dateStr = sdf.format(selectedCalendar.getTime());
                    dateTextView.setText(dateStr);

                    onDateChanged();
                }
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        datePickerDialog.show();
    }

    /**
     * Returns at once if the popup is already showing. Otherwise it builds the popup on first use,
     * where each option sets a state code and label, reloads and dismisses. It then shows the
     * popup below v and dims the activity window until dismissal.
     */
    private void showStatePopup(View v) {
        if (this.statePopup != null && this.statePopup.isShowing()) {
            return;
        }
        if (this.statePopup == null) {
            View popView = LayoutInflater.from(this.activity).inflate(R.layout.popwindow_deposit_record_state
                    , null);
            SkinManager.getInstance().injectSkin(popView);
            BubbleLayout bubbleLayout = popView.findViewById(R.id.bubblelayout);
            bubbleLayout.setBubbleColor(this.activity.getResources().getColor(ResourceUtils.getColorRes(R.color.cor_pop_bg_white)));
            // -2 is WRAP_CONTENT for width and height; true makes the popup focusable.
            this.statePopup = new PopupWindow(popView, -2, -2, true);
            // Type 2 relabels the in/out option with the out text before any click; that option's
            // click handler also picks its label by recordType.
            if (this.recordType == 2) {
                TextView textView = (TextView) popView.findViewById(R.id.tv_inout);
                textView.setText(this.activity.getString(R.string.str_deout_state_out));
            }
            popView.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepositRecordFragment2.this.stateCode = 0;
                    DepositRecordFragment2.this.stateView.setText(DepositRecordFragment2.this.activity.getString(R.string.str_deout_state));
                    DepositRecordFragment2.this.loadRecords();
                    DepositRecordFragment2.this.statePopup.dismiss();
                }
            });
            popView.findViewById(R.id.tv_inout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepositRecordFragment2.this.stateCode = 1;
                    if (DepositRecordFragment2.this.recordType == 1) {
                        DepositRecordFragment2.this.stateView.setText(DepositRecordFragment2.this.activity.getString(R.string.str_deout_state_in));
                    } else {
                        DepositRecordFragment2.this.stateView.setText(DepositRecordFragment2.this.activity.getString(R.string.str_deout_state_out));
                    }
                    DepositRecordFragment2.this.loadRecords();
                    DepositRecordFragment2.this.statePopup.dismiss();
                }
            });
            popView.findViewById(R.id.tv_deal).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepositRecordFragment2.this.stateCode = 2;
                    DepositRecordFragment2.this.stateView.setText(DepositRecordFragment2.this.activity.getString(R.string.str_deout_state_deal));
                    DepositRecordFragment2.this.loadRecords();
                    DepositRecordFragment2.this.statePopup.dismiss();
                }
            });
            popView.findViewById(R.id.tv_down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepositRecordFragment2.this.stateCode = 3;
                    DepositRecordFragment2.this.stateView.setText(DepositRecordFragment2.this.activity.getString(R.string.str_deout_state_down));
                    DepositRecordFragment2.this.loadRecords();
                    DepositRecordFragment2.this.statePopup.dismiss();
                }
            });
            popView.findViewById(R.id.tv_revoke).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepositRecordFragment2.this.stateCode = 4;
                    DepositRecordFragment2.this.stateView.setText(DepositRecordFragment2.this.activity.getString(R.string.str_deout_state_revoke));
                    DepositRecordFragment2.this.loadRecords();
                    DepositRecordFragment2.this.statePopup.dismiss();
                }
            });
            popView.findViewById(R.id.tv_refund).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepositRecordFragment2.this.stateCode = 5;
                    DepositRecordFragment2.this.stateView.setText(DepositRecordFragment2.this.activity.getString(R.string.str_deout_state_refund));
                    DepositRecordFragment2.this.loadRecords();
                    DepositRecordFragment2.this.statePopup.dismiss();
                }
            });
            // Only record type 1 shows the supplementary certificate and fail options with their
            // separator lines. Other types never wire handlers for them, so codes 6 and 8 can only
            // be chosen here.
            if (this.recordType == 1) {
                View tvVoucher = popView.findViewById(R.id.tv_upplementary_certificate);
                tvVoucher.setVisibility(View.VISIBLE);
                popView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                tvVoucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DepositRecordFragment2.this.stateCode = 6;
                        DepositRecordFragment2.this.stateView.setText(DepositRecordFragment2.this.activity.getString(R.string
                                .str_deout_state_upplementary_certificate));
                        DepositRecordFragment2.this.loadRecords();
                        DepositRecordFragment2.this.statePopup.dismiss();
                    }
                });
                View tvFail = popView.findViewById(R.id.tv_fail);
                tvFail.setVisibility(View.VISIBLE);
                popView.findViewById(R.id.line1).setVisibility(View.VISIBLE);
                DepositRecordFragment2 _this = this;
                tvFail.setOnClickListener(v1 -> _this.selectFailState(v1));
            }
        }
        // An interceptor that returns false lets every touch reach the popup content unchanged.
        this.statePopup.setTouchable(true);
        this.statePopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // An empty background drawable lets PopupWindow dismiss on touches outside it.
        this.statePopup.setBackgroundDrawable(new BitmapDrawable());
        // Shifts the popup 5 dp to the left of the state view's left edge.
        this.statePopup.showAsDropDown(v, -DensityUtils.dp2px(v.getContext(), 5), 0);
        // Alpha 0.8 with FLAG_DIM_BEHIND dims the activity while the popup is up; the dismiss
        // listener below restores alpha 1 and clears the flag.
        WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
        params.alpha = 0.8f;
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.activity.getWindow().setAttributes(params);

        this.statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = DepositRecordFragment2.this.activity.getWindow().getAttributes();
                params.alpha = 1f;
                DepositRecordFragment2.this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                DepositRecordFragment2.this.activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Two independent switches run in turn: the first by message code, where 367 carries deposit
     * records and 386 is the cancel reply, the second by request url for the US transfer list. A
     * 386 shows the success toast only when arg1 is 0 but reloads in every case.
     */
    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            case 367:
                showDepositRecords((DepositRecordBean) message.obj);
                break;
            case 386:
                hideLoading();
                if (message.arg1 == 0) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.str_operation_successful), Toast.LENGTH_SHORT).show();
                }
                loadRecords();
                break;
        }

        String url = message.url;
        switch (url) {
            case "/depositus/getRIAtranfer":
                showTransferRecords((TransferRecordUSList) message.obj);
                break;
        }
    }

    /**
     * Reloads with the current filters each time the fragment resumes, including on return from
     * the detail activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadRecords();
    }

    /**
     * Runs on a pull from the bottom. Rather than asking for the next page, it asks again for page
     * 1 with a page size 50 larger than the rows held. For example, with 50 rows shown it asks for
     * 100, and the reply reaches setItems like any other load.
     */
    void loadMore() {
        DepositRecordHead reqHead = new DepositRecordHead();
        // Non-US requests carry phone, area code, date range, record type and state code. US
        // requests carry only the funds account, the record type as a string, and paging.
        if (!isUsMarket) {
            reqHead.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
            reqHead.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
            reqHead.setEndDate(this.endDate);
            reqHead.setStartDate(this.startDate);
            reqHead.setCurrentPage(Integer.valueOf(1));
            reqHead.setPageSize(this.adapter.getCount() + 50);
            reqHead.setDeOut(this.recordType);
            reqHead.setCode(this.stateCode);
            BrokerRequestService.getInstance(activity).queryDepositRecords(this, reqHead);
        } else {
            reqHead.setFundsAccount(AppSession.getInstance().getFundsAccount());
            reqHead.setTransferType(String.valueOf(this.recordType));
            reqHead.setCurrentPage(Integer.valueOf(1));
            reqHead.setPageSize(this.adapter.getCount() + 50);

            UserService.getInstance(activity).post(reqHead, TransferRecordUSList.class, this, "/depositus/getRIAtranfer");
        }
    }

    /**
     * Runs on a pull from the top. It sends the same request as loadRecords, page 1 of 50, but
     * does not switch contentView to the Loading state; the reply handlers end the pull indicator.
     */
    void refresh() {
        DepositRecordHead reqHead = new DepositRecordHead();
        if (!isUsMarket) {
            reqHead.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
            reqHead.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
            reqHead.setEndDate(this.endDate);
            reqHead.setStartDate(this.startDate);
            reqHead.setCurrentPage(Integer.valueOf(1));
            reqHead.setPageSize(Integer.valueOf(50));
            reqHead.setDeOut(this.recordType);
            reqHead.setCode(this.stateCode);
            BrokerRequestService.getInstance(activity).queryDepositRecords(this, reqHead);
        } else {
            reqHead.setFundsAccount(AppSession.getInstance().getFundsAccount());
            reqHead.setTransferType(String.valueOf(this.recordType));
            reqHead.setCurrentPage(Integer.valueOf(1));
            reqHead.setPageSize(Integer.valueOf(50));

            UserService.getInstance(activity).post(reqHead, TransferRecordUSList.class, this, "/depositus/getRIAtranfer");
        }

    }

    /**
     * The view exists by now, so initViews can look up its children. setupDateAndEmptyView must
     * come after it because it uses dateSelectorLayout and contentView found there, and it starts
     * the first load.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        setupDateAndEmptyView();
    }

    /**
     * Mirrors onSuccess. A failed 367 or US transfer load ends the pull and shows the error view,
     * whose retry calls loadRecords. A failed 386 hides the cancel spinner and picks a toast: a
     * dedicated tip when arg1 is 10137, else the server's message, else a network text. It then
     * reloads.
     */
    @Override
    public void handleErrorMessage(TMessage message) {
        switch (message.what) {
            case 367:
                this.refreshScrollView.onRefreshComplete();
                LoadingViewManager.getInstance().showLoadingState(this.contentView, BaseLoadingView.LoadingType.ErrorView);
                break;
            case 386:
                hideLoading();
                if (message.arg1 == 10137) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.str_deout_cancel_deout_tips), Toast.LENGTH_SHORT).show();
                } else if (message.getErrorMessage() != null) {
                    Toast.makeText(this.activity, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, this.activity.getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
                }
                loadRecords();
                break;
        }

        if ("/depositus/getRIAtranfer".equals(message.url)) {
            this.refreshScrollView.onRefreshComplete();
            LoadingViewManager.getInstance().showLoadingState(this.contentView, BaseLoadingView.LoadingType.ErrorView);
        }
    }

    /**
     * Stores the activity used for toasts, dialogs, resources and service lookups; the other
     * methods assume it is set.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Only the state view registers this fragment as its click listener, in initViews.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_state) {
            showStatePopup(v);
        }
    }

    /**
     * US markets hide the date selector and never set the date fields, which their requests do not
     * send. Other markets start with AppUtils' default start day through today's date string.
     */
    void setupDateAndEmptyView() {

        if (this.market != null && StringUtils.isEqual(market, "US")) {
            this.dateSelectorLayout.setVisibility(View.GONE);
        } else {
            this.dateSelectorLayout.setVisibility(View.VISIBLE);

            String todayStr = AppUtils.getDateString(0);
            String curDate = AppUtils.getDefaultStartDate();
            // Parsed before the views get their text, so startDate and endDate are filled before
            // the first load.
            parseDateRange(curDate, todayStr);

            this.startDateView = (TextView) this.dateSelectorLayout.findViewById(R.id.tv_start_date);
            if (this.startDateView != null) {
                this.startDateView.setText(curDate);
                this.startDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker((TextView) v);
                    }
                });
            }

            this.endDateView = (TextView) this.dateSelectorLayout.findViewById(R.id.tv_stop_date);
            if (this.endDateView != null) {
                this.endDateView.setText(todayStr);
                this.endDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker((TextView) v);
                    }
                });
            }
        }

        // Attaches the loading overlay to contentView before any load. Record type 1 gets deposit
        // no-data text and an error button that opens the deposit region page; other types get the
        // out-side text and no button. Retry reloads with the current filters.
        LoadingViewManager.getInstance().attachLoadingView(this.contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setNoDataIcon(this.activity.getResources().getDrawable(ResourceUtils.getDrawableRes(R.drawable.jc_icon_book_nodata))).setNoDataText(this.recordType == 1 ? this.activity.getResources().getString(R.string.str_deposit_record_nodata_tips) : this
                .activity.getResources().getString(R.string.str_deposit_record_out_nodata_tips)).setErrorButton(this.recordType == 1 ? this.activity.getResources().getString(R.string.str_deposit_rightnow) : null, this.recordType == 1 ? new
                View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageRouter.openDepositRegion(activity);
            }
        } : null).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                loadRecords();
            }
        });

        // First load; it must run after the overlay is attached, because loadRecords shows its
        // Loading state there.
        loadRecords();
    }

    /**
     * Main load path for filters, retries, resume and cancel replies. It shows the Loading
     * overlay, then requests page 1 of 50 from the back end that matches isUsMarket; replies
     * arrive in onSuccess or handleErrorMessage.
     */
    public void loadRecords() {
        LoadingViewManager.getInstance().showLoadingState(this.contentView, BaseLoadingView.LoadingType.Loading);
        DepositRecordHead reqHead = new DepositRecordHead();
        if (!isUsMarket) {
            reqHead.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
            reqHead.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
            reqHead.setEndDate(this.endDate);
            reqHead.setStartDate(this.startDate);
            reqHead.setCurrentPage(Integer.valueOf(1));
            reqHead.setPageSize(Integer.valueOf(50));
            reqHead.setDeOut(this.recordType);
            reqHead.setCode(this.stateCode);
            BrokerRequestService.getInstance(activity).queryDepositRecords(this, reqHead);
        } else {
            reqHead.setFundsAccount(AppSession.getInstance().getFundsAccount());
            reqHead.setTransferType(String.valueOf(this.recordType));
            reqHead.setCurrentPage(Integer.valueOf(1));
            reqHead.setPageSize(Integer.valueOf(50));

            UserService.getInstance(activity).post(reqHead, TransferRecordUSList.class, this, "/depositus/getRIAtranfer");
        }
    }

    /**
     * Only inflates the layout; child lookups happen later in initViews and setupDateAndEmptyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit_record_deout, container, false);
    }
}
