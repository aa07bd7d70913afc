/*
 * Second step of the US stock transfer-in flow: it lists the stocks queued in the
 * StockTransferManager singleton and lets the user add more through AddStockItemFragment. Once
 * every queued stock has an amount, it moves on to StockTransferStep3UsFragment. Navigation
 * replaces the fragment in the shared container, so back recreates step 1, and each new instance
 * rebuilds its list from the manager. A progress bar marks step two as the active one.
 */
package com.ixsaren.jcstock.transfer.usstep;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import app.ui.SkinResMapper;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.StockItem;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.transfer.SeeAllListView;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.transfer.StockTransferUSAcitivity;
import com.ixsaren.jcstock.transfer.TransferTitleFragment;
import com.ixsaren.jcstock.transfer.newui.AddStockItemFragment;
import com.ixsaren.jcstock.transfer.newui.StockTransferListAdapter;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.List;

public class TransferStep2USFragment extends TransferTitleFragment {
    private StockTransferListAdapter stockAdapter;
    private SeeAllListView stockListView;
    private FrameLayout step1Circle;
    private FrameLayout step2Circle;
    private FrameLayout step3Circle;
    private FrameLayout step4Circle;
    private TextView processText1, processText2, processText3, processText4;
    private View step1Line, step2Line, step3Line, step4Line, step5Line, step6Line;
    /**
     * Captured in onAttach and used for resources, toasts, the manager and the host cast.
     */
    private Activity activity = null;

    private void initViews() {

        this.getView().findViewById(R.id.ib_back).setOnClickListener(this);
        this.getView().findViewById(R.id.tv_close).setOnClickListener(this);
        ((TextView) this.getView().findViewById(R.id.tv_close)).setTextColor(activity.getResources().getColor(R.color.cor_EE2F21));
        this.getView().findViewById(R.id.ll_add).setOnClickListener(this);
        TextView confirmText = (TextView) this.getView().findViewById(R.id.tv_confirm);
        confirmText.setOnClickListener(this);

        confirmText.setText(getString(R.string.str_next_step));

        stockAdapter = new StockTransferListAdapter(activity);
        stockListView = (SeeAllListView) this.getView().findViewById(R.id.lv_container);
        stockListView.setAdapter(stockAdapter);
        // Fills the list from the manager at once, so stocks added in AddStockItemFragment appear
        // when this fragment is created again.
        refreshStockList();
    }

    /**
     * Runs after initViews in onActivityCreated; it marks step 2 as current by restyling its
     * circle, the lines on either side and its label.
     */
    private void initProgressViews() {
        step1Circle = (FrameLayout) this.getView().findViewById(R.id.circle_1);
        step1Line = (View) this.getView().findViewById(R.id.line_1);
        step2Circle = (FrameLayout) this.getView().findViewById(R.id.circle_2);
        step2Line = (View) this.getView().findViewById(R.id.line_2);
        step3Circle = (FrameLayout) this.getView().findViewById(R.id.circle_3);
        step3Line = (View) this.getView().findViewById(R.id.line_3);


        step4Line = (View) this.getView().findViewById(R.id.line_4);
        step5Line = (View) this.getView().findViewById(R.id.line_5);
        step6Line = (View) this.getView().findViewById(R.id.line_6);

        step4Circle = (FrameLayout) this.getView().findViewById(R.id.circle_4);

        //process_text
        processText1 = (TextView) this.getView().findViewById(R.id.tv_process_1);
        processText2 = (TextView) this.getView().findViewById(R.id.tv_process_2);
        processText3 = (TextView) this.getView().findViewById(R.id.tv_process_3);
        processText4 = (TextView) this.getView().findViewById(R.id.tv_process_4);

        step2Circle.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        step2Line.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));
        step3Line.setBackgroundColor(activity.getResources().getColor(R.color.cor_EE2F21));
        processText2.setTextColor(activity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
    }


    /**
     * Returns false with a toast when the manager holds no stocks, or at the first stock whose
     * amount is null or empty. For example, amounts "100", "", "50" stop at the second item. The
     * amount text is neither trimmed nor parsed, so any non-empty text passes.
     */
    private boolean checkStockAmounts() {
        List<StockItem> stockSubmitList = StockTransferManager.getInstance(activity).getItems();
        boolean submit = true;
        if (null != stockSubmitList && stockSubmitList.size() != 0) {
            for (int i = 0; i < stockSubmitList.size(); i++) {
                if (null != stockSubmitList.get(i)
                        .getAmount() && stockSubmitList.get(i)
                        .getAmount()
                        .length() != 0) {
                    submit = true;
                } else {
                    showToast(
                            activity.getResources()
                                    .getString(R.string.str_st_add_stock_count_hint));
                    submit = false;
                    break;
                }
            }
        } else {
            showToast(activity.getResources().getString(R.string.str_no_stock_added));
            submit = false;
        }
        return submit;
    }

    private void onExitConfirmed(ConfirmDialog dialog) {
        activity.finish();
    }

    /**
     * Does nothing when the manager list is empty, leaving the adapter and the add entry as they
     * were.
     */
    private void refreshStockList() {
        if (StockTransferManager.getInstance(activity).getItems().size() > 0) {
            stockAdapter.setItems(StockTransferManager.getInstance(activity).getItems());
            // hide the add entry once 7 stocks are listed
            if (StockTransferManager.getInstance(activity).getItems().size() == 7) {
                this.getView().findViewById(R.id.ll_add).setVisibility(View.GONE);
            } else {
                this.getView().findViewById(R.id.ll_add).setVisibility(View.VISIBLE);
            }
        }

    }

    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the stock picker for the US market; since it replaces this fragment, the list is
     * rebuilt from the manager on return.
     */
    private void openAddStockFragment() {
        this.hideKeyboard();
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, AddStockItemFragment
                .newInstance("US"));
        transaction.commit();
    }

    private void openStep3Fragment() {
        this.hideKeyboard();
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, new StockTransferStep3UsFragment());
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((StockTransferUSAcitivity) activity).setCurrentFragment(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The refresh runs only when hidden is true.
        if (hidden)
            refreshStockList();
    }

    public void showExitConfirm() {
        // Only the confirm callback is wired; it finishes the activity and ends the whole flow.
        DialogHelper.showCloseDepositDialog(activity, getString(R.string.str_st_exit_content), dialog -> TransferStep2USFragment.this.onExitConfirmed(dialog));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.initViews();
        this.initProgressViews();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_confirm) {//next step
            // Unlike step 1, the event is reported only after the amounts check passes.
            if (checkStockAmounts()) {
                EventReporter.reportBatch(getTitleText(), null, "下一步");
                openStep3Fragment();
            }
        } else if (i == R.id.ll_add) {//add stocks
            EventReporter.reportBatch(getTitleText(), null, "添加股票");
            openAddStockFragment();
        } else if (i == R.id.ib_back) {
            EventReporter.reportBatch(getTitleText(), null, "返回");
            this.hideKeyboard();
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            // A new step 1 instance is built here, and it restores its fields from the manager.
            transaction.replace(R.id.fl_fragment, new TransferStep1USFragment()).commit();
        } else if (i == R.id.tv_close) {
            EventReporter.reportBatch(getTitleText(), null, "关闭");
            // Close asks for confirmation first, while back in step 1 finishes the activity
            // directly.
            showExitConfirm();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_transfer_step2_us, container, false);
        return view;
    }

    @Override
    public void onAttach(Activity context) {

        super.onAttach(context);
        this.activity = context;

    }

    @Override
    public String getTitleText() {
        return "转入股票";
    }
}
