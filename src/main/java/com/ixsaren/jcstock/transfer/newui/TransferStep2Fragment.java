/*
 * Runs the second step of the stock transfer-in flow: it lists the stocks held in
 * StockTransferManager and marks step two in the progress bar. Views are wired in
 * onActivityCreated, which fills the adapter from the manager, and onRefresh repeats that fill
 * when passed true. Every move replaces the content of fl_fragment without a back stack: back
 * builds a new TransferStep1Fragment, add opens AddStockItemFragment, and next opens
 * StockTransferStep3Fragment only when every stock has an amount. Close asks for confirmation
 * before finishing the activity.
 */
package com.ixsaren.jcstock.transfer.newui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.StockItem;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.transfer.SeeAllListView;
import com.ixsaren.jcstock.transfer.StockTransferAcitivity;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.transfer.TransferTitleFragment;
import com.ixsaren.jcstock.view.DialogHelper;

import app.ui.SkinResMapper;

import java.util.List;

public class TransferStep2Fragment extends TransferTitleFragment {
    /**
     * Bound to the list view in initStepViews; its items come from StockTransferManager.
     */
    private StockTransferListAdapter stockAdapter;
    private SeeAllListView stockListView;

    /**
     * Registers this fragment with the host as its current step; the cast requires the host to be
     * a StockTransferAcitivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((StockTransferAcitivity) activity).setCurrentFragment(this);
    }

    @Override
    public void onRefresh(boolean isAdded) {
        // A false argument does nothing.
        if (isAdded)
            refreshStockList();
    }

    /**
     * 退出确认弹窗
     */
    public void showExitDialog() {
        // The confirm callback hands over the dialog, but onExitConfirmed only finishes the host
        // activity.
        DialogHelper.showCloseDepositDialog(activity, getString(R.string.str_st_exit_content), (ConfirmDialog dialog) -> {
            onExitConfirmed(dialog);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both initializers read views through getView(), which exists only after onCreateView.
        initStepViews();
        initProgressViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * 处理UI点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) { //下一步
            // Next is reported only after the amount check passes, unlike step one, which reports
            // before validating.
            if (!validateStockAmounts()) {
                return;
            }
            EventReporter.reportBatch(getTitleText(),null,"下一步");
            openConfirm();

        } else if (id == R.id.ll_add) { //添加股票
            EventReporter.reportBatch(getTitleText(),null,"添加股票");
            openAddStock();

        } else if (id == R.id.ib_back) { //返回
            EventReporter.reportBatch(getTitleText(),null,"返回");
            hideSoftKeyboard();
            // Back builds a new step-one fragment rather than popping a back stack; that fragment
            // refills its fields from StockTransferManager.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_fragment, new TransferStep1Fragment());
            transaction.commit();

        } else if (id == R.id.tv_close) { //关闭
            EventReporter.reportBatch(getTitleText(),null,"关闭");
            showExitDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_transfer_step2_new, container, false);
    }

    @Override
    public String getTitleText() {
        return "转入股票";
    }

    private void initStepViews() {
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        // The close label is tinted and made clickable here, while step one hides it.
        TextView title2 = ((TextView) getView().findViewById(R.id.tv_close));
        title2.setTextColor(activity.getResources().getColor(R.color.cor_EE2F21));
        getView().findViewById(R.id.ll_add).setOnClickListener(this);
        TextView next = getView().findViewById(R.id.tv_confirm);
        next.setOnClickListener(this);
        next.setText(getString(R.string.str_next_step));
        stockAdapter = new StockTransferListAdapter(activity);
        stockListView = (SeeAllListView) getView().findViewById(R.id.lv_container);
        stockListView.setAdapter(stockAdapter);
        // Initial fill. Later changes to the manager's items show only after another
        // refreshStockList call, for example when this fragment is rebuilt after adding a stock.
        refreshStockList();
    }


    /**
     * 流程进度
     *
     */
    private View line1, line2, line3, line4,line5,line6;
    private FrameLayout circle1, circle2, circle3, circle4;
    private TextView processText1, processText2, processText3,processText4;

    /**
     * Marks the second step by giving circle_2 the selected drawable, coloring line_2 and line_3,
     * and mapping the second label's color through SkinResMapper.LunaResMapper from c0. The other
     * views looked up here keep their layout styling.
     */
    private void initProgressViews() {
        circle1 = (FrameLayout) getView().findViewById(R.id.circle_1);
        line1 = getView().findViewById(R.id.line_1);
        circle2 = (FrameLayout) getView().findViewById(R.id.circle_2);
        line2 = getView().findViewById(R.id.line_2);
        circle3 = (FrameLayout) getView().findViewById(R.id.circle_3);
        line3 = getView().findViewById(R.id.line_3);
        line4 = getView().findViewById(R.id.line_4);
        line5 = getView().findViewById(R.id.line_5);
        line6 = getView().findViewById(R.id.line_6);
        circle4 = (FrameLayout) getView().findViewById(R.id.circle_4);
        processText1 = (TextView) getView().findViewById(R.id.tv_process_1);
        processText2 = (TextView) getView().findViewById(R.id.tv_process_2);
        processText3 = (TextView) getView().findViewById(R.id.tv_process_3);
        processText4 = (TextView) getView().findViewById(R.id.tv_process_4);

        // 高亮第二步进度
        circle2.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        line2.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));
        line3.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));
        processText2.setTextColor(activity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
    }

    /**
     * 验证股票数量是否填写
     */
    private boolean validateStockAmounts() {
        // A null or empty list fails with the no-stock toast. Otherwise the first item whose
        // amount is null or zero length stops the check. With amounts "100" and "", it fails at
        // the second item and step three is not opened.
        List<StockItem> stockList = StockTransferManager.getInstance(activity).getItems();
        if (stockList != null && stockList.size() != 0) {
            for (int i = 0; i < stockList.size(); i++) {
                if (stockList.get(i).getAmount() == null || stockList.get(i).getAmount().length() == 0) {
                    showToast(activity.getResources().getString(R.string.str_st_add_stock_count_hint));
                    return false;
                }
            }
        } else {
            showToast(activity.getResources().getString(R.string.str_no_stock_added));
            return false;
        }
        return true;
    }

    /**
     * 退出确认
     */
    private void onExitConfirmed(ConfirmDialog dialog) {
        // The dialog argument is not used; confirming simply ends the whole transfer activity.
        activity.finish();
    }

    /**
     * 刷新股票列表
     */
    private void refreshStockList() {
        // The adapter is updated only when the manager holds at least one item. An empty list in
        // the manager leaves whatever the adapter already shows.
        if (StockTransferManager.getInstance(activity).getItems().size() > 0) {
            stockAdapter.setItems(StockTransferManager.getInstance(activity).getItems());
        }
    }

    /**
     * toast
     *
     * @param message 需要显示的消息
     */
    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳到添加股票
     */
    private void openAddStock() {
        // The keyboard is closed before the add-stock screen replaces this one, and this step is
        // not kept on a back stack.
        hideSoftKeyboard();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, new AddStockItemFragment());
        transaction.commit();
    }

    /**
     * 进入第三步
     */
    private void openConfirm() {
        // The keyboard is hidden, then step three replaces this fragment without a back-stack
        // entry.
        hideSoftKeyboard();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, new StockTransferStep3Fragment());
        transaction.commit();
    }

    /**
     * Assigned in onAttach and used in place of getActivity() for resources, toasts, dialogs and
     * the manager singleton.
     */
    private Activity activity = null;
}
