/*
 * Shows the new-share subscriptions an account can apply for, lets the user pick rows and
 * quantities, and submits the picks as one batched limit-price order. Loads start in onResume and
 * onVisible through IpoTradeService, and replies come back through onSuccess and
 * handleErrorMessage, routed by msg.what. The selection lives in the adapter as positions that
 * index into newStockList, so the two must describe the same rows. The OK button builds
 * selectedStocks and opens a confirm dialog whose listener is this fragment. Confirming runs
 * submitOrders, and the order reply reloads both the list and the account data.
 */
package com.ixsaren.jcstock.ipo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.TradeMoreActivity;
import com.ixsaren.jcstock.adapter.NewSharesAdapter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockQuotas;
import com.ixsaren.jcstock.busi.POJO.IPO.NowNewStockInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NowNewStockList;
import com.ixsaren.jcstock.busi.POJO.IPO.Quota;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BaseOrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.margintrading.TradingOrder;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so dialogs created with this fragment as listener deliver their
 * button clicks to onClick.
 */
public class NewSharesRequestFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Kept from onAttach and used as the Context for services, dialogs, resources and intents.
     */
    private Activity activity;

    private TextView okButton;

    private ListView listView;
    private LinearLayout controlLayout;

    private NewSharesAdapter adapter;

    private View noDataView;

    private CheckBox selectAllCheckBox;

    /**
     * Rows of the last list shown; the adapter's selected positions are looked up here, so it must
     * match the adapter's items.
     */
    private List<NowNewStockInfo> newStockList;

    private ProgressBar progressBar;

    private ConfirmDialog2 confirmDialog;

    private ConfirmDialog2 errorDialog;
    private TextView primaryTipView;

    /**
     * Chooses the broker account and trade URI in every request, the mode flag passed to
     * TradeMoreActivity, and the tracking name.
     */
    boolean isTradeSimulation = false;

    /**
     * Filled on each OK click and read later by submitOrders once the user confirms.
     */
    private List<NowNewStockInfo> selectedStocks = new ArrayList<NowNewStockInfo>();

    @Override
    public String getPageName() {
        return getTrackName();
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Marks the view as inflated so onVisible does not start loads before initViews has bound
        // progressBar.
        viewCreated = true;
        return inflater.inflate(R.layout.fragment_new_shares_request, container, false);
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initViews();
    }

    private boolean viewCreated;

    @Override
    protected void onVisible() {
        // Loads only when the view exists and the page is shown to the user.
        if (viewCreated && isVisibleToUser) {
            progressBar.setVisibility(View.VISIBLE);
            loadOrderInfo();
            loadNewStockList();
        }
    }

    private void initViews() {
        // Returns early when there is no root view, leaving every view field null.
        if (getView() == null) {
            return;
        }

        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar_position);
        noDataView = getView().findViewById(R.id.nodata_view);
        ImageView image = (ImageView) getView().findViewById(R.id.nodata_image);
        image.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.resolveResId(R.drawable.jc_icon_book_nodata)));

        View noDataButton = getView().findViewById(R.id.nodata_button);

        noDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, NewSharesListShowActivity.class));
            }
        });
        controlLayout = (LinearLayout) getView().findViewById(R.id.ll_controlle);
        primaryTipView = (TextView) getView().findViewById(R.id.tv_primary_tip);

        listView = (ListView) getView().findViewById(R.id.lv_position);
        adapter = new NewSharesAdapter(activity);
        // Enables OK when any row is selected. It also syncs select-all with whether every row is
        // selected: with 3 rows and 3 selected the box becomes checked.
        adapter.setSelectionListener(new NewSharesAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(boolean hasSelection) {
                if (hasSelection) {
                    okButton.setEnabled(true);
                    okButton.setBackgroundResource(R.drawable.btn_concern_red_selector);
                } else {
                    okButton.setEnabled(false);
                    okButton.setBackgroundColor(getResources().getColor(R.color.no_subscribe_news_title));
                }
                if (adapter.getSelectedPositions().size() == adapter.getCount()) {
                    selectAllCheckBox.setChecked(true);
                } else {
                    selectAllCheckBox.setChecked(false);
                }
            }
        });

        listView.setAdapter(adapter);
        listView.setFocusable(false);
        setListViewHeight(listView);

        selectAllCheckBox = (CheckBox) getView().findViewById(R.id.select_all_checkBox);
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EventReporter.reportBatch(getTrackName(), getStringRes(R.string.log_ipo), getStringRes(R.string.log_select_all));
                if (isChecked) {
                    // Both branches compare counts first. The sync in onSelectionChanged therefore
                    // calls setChecked without changing the selection again: checking with all
                    // rows selected does nothing, and unchecking with some rows unselected does
                    // nothing.
                    if (adapter.getSelectedPositions().size() != adapter.getCount()) {
                        adapter.selectAll();
                    }
                } else {
                    if (adapter.getSelectedPositions().size() == adapter.getCount()) {
                        adapter.clearSelection();
                    }
                }
            }
        });

        okButton = (TextView) getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(getTrackName(), getStringRes(R.string.log_ipo), getStringRes(R.string.log_purchase_immediate));

                // Drops the previous click's picks so only the current selection is confirmed.
                selectedStocks.clear();
                List<Integer> selectedPositions = adapter.getSelectedPositions();
                if (selectedPositions.size() == 0)
                    return;
                for (int i = 0; i < selectedPositions.size(); i++) {
                    NowNewStockInfo stockInfo = newStockList.get(selectedPositions.get(i));
                    // Only an edit count of exactly "0" is skipped here; null or empty counts pass
                    // and are filtered again in submitOrders.
                    if (!TextUtils.equals("0", stockInfo.getEditCount())) {
                        selectedStocks.add(stockInfo);
                    }
                }

                // When every selected row has a zero count, a failure dialog listing all selected
                // rows replaces the confirm dialog.
                if (selectedStocks.size() == 0) {
                    showFailureDialog(selectedPositions);
                    return;
                }

                try {
                    // This fragment is the dialog's listener, so its tv_ok and tv_cancel clicks
                    // arrive in onClick below.
                    confirmDialog = DialogHelper.createNewSharesRequestDialog(activity, NewSharesRequestFragment.this,
                            selectedStocks);
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * 显示申购前置条件校验错误结果的提示框
     **/

    private void showFailureDialog(List<Integer> selectedPositions) {
        // Builds one entry per selected row as "-1_Name (Code);" followed by the reason text and
        // ending in "|". Two selected rows give two entries joined back to back.
        String msg = "";
        for (int i = 0; i < selectedPositions.size(); i++) {
            NowNewStockInfo nowNewStockInfo = newStockList.get(selectedPositions.get(i));
            msg += "-1_" + nowNewStockInfo.getName() + " (" + nowNewStockInfo.getCode() + ");" +
                    activity.getString(R.string.str_failure_reason) + activity.getString(R.string.str_subscribe_number_not_zero) + "|";
        }

        try {
            errorDialog = DialogHelper.createPurchaseResultDialog(activity, msg, NewSharesRequestFragment.this);
        } catch (Exception e) {
        }
    }

    /**
     * 开始做申购前的账户信息预加载
     */
    private void loadOrderInfo() {
        // The request carries only the login for the current mode.
        StockOrder order = new StockOrder();
        order.setLogin(AppSession.getInstance().getBrokerAccountForMode(isTradeSimulation));
        IpoTradeService.getInstance(activity).requestOrderInfo(this, order,
                AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
    }

    /**
     * 开始做申购前的股票列表信息预加载
     */
    private void loadNewStockList() {
        // The spinner stays on until showNewStockList or handleErrorMessage hides it.
        progressBar.setVisibility(View.VISIBLE);
        IpoTradeService.getInstance(activity).requestNewStockList(this, AppSession.getInstance().getBrokerAccountForMode(isTradeSimulation),
                AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
    }

    /**
     * 提交申购单
     **/
    private void submitOrders() {
        TradingOrder tradreq;
        // Filters selectedStocks again, dropping rows whose count is null, empty or "0".
        List<NowNewStockInfo> validOrders = new ArrayList<NowNewStockInfo>();
        for (NowNewStockInfo stockInfo : selectedStocks) {
            if (!TextUtils.isEmpty(stockInfo.getEditCount()) && !TextUtils.equals("0", stockInfo.getEditCount())) {
                validOrders.add(stockInfo);
            }
        }
        // With no valid row, the failure dialog is built from the adapter's current selection; it
        // is skipped when nothing is selected.
        if (validOrders.size() == 0) {
            List<Integer> selectedPositions = adapter.getSelectedPositions();
            if (selectedPositions.size() == 0)
                return;
            showFailureDialog(selectedPositions);
            return;
        }

        // The first valid row fills the main order as a limit-price order at its fixed price with
        // direction 11.
        tradreq = new TradingOrder();
        tradreq.setLogin(AppSession.getInstance().getBrokerAccountForMode(isTradeSimulation));
        tradreq.setDir(11);
        // Integer.parseInt needs the edit count to be a plain integer string.
        tradreq.setQty(Integer.parseInt(validOrders.get(0).getEditCount()));
        tradreq.setCode(validOrders.get(0).getCode());
        tradreq.setType("LimitPrice");
        tradreq.setPrice(validOrders.get(0).getFix_price());
        tradreq.setExchange(validOrders.get(0).getExchange());
        tradreq.setName(validOrders.get(0).getName());
        // Every further valid row becomes a BaseOrderInfo with the same direction and price type.
        // With 3 valid rows, row 0 fills tradreq and rows 1 and 2 go into otherOrders.
        if (validOrders.size() > 1) {
            ArrayList<BaseOrderInfo> others = new ArrayList<BaseOrderInfo>();
            for (int i = 1; i < validOrders.size(); i++) {
                NowNewStockInfo stockInfo = validOrders.get(i);
                if (stockInfo.getEditCount() == null || stockInfo.getEditCount().equals("0"))
                    continue;
                BaseOrderInfo info = new BaseOrderInfo(stockInfo.getCode(), stockInfo.getExchange(), "LimitPrice",
                        11, stockInfo.getFix_price());
                info.setQty(Integer.parseInt(stockInfo.getEditCount()));
                info.setName(stockInfo.getName());
                others.add(info);
            }
            // otherOrders is set only when at least one extra order was built.
            if (others.size() != 0) {
                tradreq.setOtherOrders(others);
            }
        }
        // The reply is handled under what 48, the submit-order case in onSuccess and
        // handleErrorMessage.
        BrokerRequestService.getInstance(activity).submitMarginTrade(
                this, tradreq, AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Hides the spinner for every error, whichever request failed.
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 48:// 提交下单
                // A submit failure with no message shows no dialog.
                if (msg.getErrorMessage() == null)
                    return;
                try {
                    errorDialog = DialogHelper.createPurchaseResultDialog(activity, msg.getErrorMessage(),
                            NewSharesRequestFragment.this);
                } catch (Exception e) {
                }
                break;
            case 108:// 待申购新股列表
                showMessage(msg.getErrorMessage());
                // A failed list load shows the empty view, whose button opens the new-shares list
                // page.
                noDataView.setVisibility(View.VISIBLE);
                break;
            case 107: // 打新配额查询
                showMessage(msg.getErrorMessage());
                // A failed quota query replaces the quota line with a fallback tip.
                primaryTipView.setText(getString(R.string.str_IPO_Primary_tip_1));
                break;
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Replies whose arg1 is not 0 are dropped without touching the views.
        if (msg.arg1 != 0)
            return;
        switch (msg.what) {
            case 48:
                onOrderResult((OrderInfo) msg.obj, msg.getErrorMessage());
                break;
            case 108:
                showNewStockList((NowNewStockList) msg.obj);
                break;
            case 107:
                showQuota((NewStockQuotas) msg.obj);
                break;
        }
    }

    /**
     * Shows the result dialog only when an error message is present. It then reloads the list and
     * the account data in either case, so the rows and quotas reflect the submission.
     */
    public void onOrderResult(OrderInfo result, final String errorMsg) {
        if (errorMsg != null) {
            try {
                errorDialog = DialogHelper.createPurchaseResultDialog(activity, errorMsg, NewSharesRequestFragment.this);
            } catch (Exception e) {
            }
        }
        loadNewStockList();
        loadOrderInfo();
    }

    public void openTradeMore() {
        Intent intent = new Intent(activity, TradeMoreActivity.class);
        Bundle bundle = new Bundle();
        // Passes the mode as a Serializable Boolean under the key "isTradeSimulation".
        bundle.putSerializable("isTradeSimulation", new Boolean(isTradeSimulation));
        intent.putExtras(bundle);
        startActivityForResult(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume as well as in onVisible, so both paths may issue the same
        // requests.
        progressBar.setVisibility(View.VISIBLE);
        loadOrderInfo();
        loadNewStockList();
    }

    public void showNewStockList(NowNewStockList list) {
        // Unchecking first clears the old selection through the checkbox listener before the new
        // rows arrive.
        if (selectAllCheckBox != null)
            selectAllCheckBox.setChecked(false);

        progressBar.setVisibility(View.GONE);
        // A null list leaves the previous rows and views unchanged.
        if (list == null)
            return;

        newStockList = list.getNew_list();
        // An empty or missing list shows the no-data view and hides the select-all and OK
        // controls.
        if (newStockList == null || newStockList.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            return;
        }
        noDataView.setVisibility(View.GONE);
        controlLayout.setVisibility(View.VISIBLE);
        // Clears both selection and items before loading the new rows. Checking select-all then
        // selects every row through the listener: with 0 of n selected, n differs from 0, so
        // selectAll runs.
        adapter.clearSelection();
        adapter.clear();
        adapter.setItems(newStockList);
        selectAllCheckBox.setChecked(true);

    }

    public void showQuota(NewStockQuotas result) {
        // Missing or empty quota data shows zero for both markets.
        if (result == null || result.getQuota() == null || result.getQuota().size() == 0) {
            primaryTipView.setText(String.format(getString(R.string.str_IPO_Primary_tip), "0", "0"));
            return;
        }

        String sh = "0";
        String sz = "0";

        // SESH sets the Shanghai figure and SESZ the Shenzhen one; a later entry for the same
        // exchange overwrites an earlier one.
        for (Quota quota : result.getQuota()) {
            if (quota.getExchange().equalsIgnoreCase("SESH")) {
                sh = quota.getQuantity() + "";
            }
            if (quota.getExchange().equalsIgnoreCase("SESZ")) {
                sz = quota.getQuantity() + "";
            }
        }

        String formatTip = String.format(getString(R.string.str_IPO_Primary_tip), sh, sz);
        // Each span starts just after its two-character market label and covers the quantity's
        // length. If the text holds "沪市100", the span starts at "1" and covers three characters. A
        // missing label gives indexOf -1, so the span starts at 1.
        int shIndex = formatTip.indexOf("沪市") + 2;
        int szIndex = formatTip.indexOf("深市") + 2;
        SpannableStringBuilder style = new SpannableStringBuilder(formatTip);
        style.setSpan(new ForegroundColorSpan(Color.RED), shIndex, shIndex + sh.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.RED), szIndex, szIndex + sz.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        primaryTipView.setText(style);
    }

    public String getTrackName() {
        // Joins the mode, the web-view flag and a fixed suffix; simulation mode with web view off
        // gives "模拟普通新股申购".
        return (isTradeSimulation ? "模拟" : "实盘") +
                (GlobalState.isWebViewEnabled() ? "融资融券" : "普通") + "新股申购";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dismisses and forgets the confirm dialog before submitting, so a second OK click
            // cannot reach the same dialog.
            case R.id.tv_ok:
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                    confirmDialog = null;
                }
                submitOrders();
                break;
            case R.id.tv_cancel:
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                    confirmDialog = null;
                }
                break;
            // Opens the new-shares list, like the empty view's button.
            case R.id.tv_see_new_shares_list:
                Intent intent = new Intent(activity, NewSharesListShowActivity.class);
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    protected void onInvisible() {
        // Unchecks select-all, closes the adapter's popups and empties its rows. Data returns only
        // when onVisible or onResume loads it again.
        if (selectAllCheckBox != null) {
            selectAllCheckBox.setChecked(false);
        }
        if (adapter != null) {
            adapter.dismissAllPopups();
            adapter.clear();
        }
    }

}
