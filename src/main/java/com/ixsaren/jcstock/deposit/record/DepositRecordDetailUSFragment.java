/*
 * Shows the detail of one US deposit or withdrawal transfer. newInstance stores the direction flag
 * and the transfer id as arguments. onViewCreated binds the views and titles the page by
 * direction, then attaches a loading overlay to the root layout and posts the detail request. The
 * reply comes back by request path to onSuccess or handleErrorMessage. showDetail fills the fields
 * or switches the overlay to the empty state, and an error switches it to the error state, whose
 * retry sends the request again. The host activity kept from onAttach supplies the strings and the
 * context for the service call.
 */
package com.ixsaren.jcstock.deposit.record;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.deposit.bean.DepositUSBankBean;
import com.ixsaren.jcstock.deposit.bean.TransferRecordUSBean;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

public class DepositRecordDetailUSFragment extends JCBaseFragment {

    /**
     * Read from the "deout" argument, where 1 means deposit and any other value withdrawal.
     * showDetail also uses it to pick the wording for status "2".
     */
    private int depositType;
    /**
     * Read from the "id" argument and sent as the only field of the detail request.
     */
    private int transferId;
    /**
     * Set in onAttach and used for strings and as the service context, so the fragment must be
     * attached before initViews or loadDetail run.
     */
    private Activity activity;
    private TextView statusText;

    private TextView submitTimeText;

    private TextView depositTimeLabel;

    private TextView depositTimeText;

    private TextView bankCardText;

    private TextView amountText;

    /**
     * All the loading, empty and error states are keyed on this container, so it must be bound
     * before showLoadingAndLoadDetail runs.
     */
    private FrameLayout rootLayout;

    /**
     * showDetail only ever makes this visible, for an accepted deposit, and never hides it again.
     */
    private TextView statusTipsText;


    /**
     * 保留2位小数
     */
    JcDecimalFormat amountFormat = new JcDecimalFormat("0.00");

    /**
     * The reply is routed by this exact path string in onSuccess and handleErrorMessage, so a
     * changed path must be changed in both switch cases too.
     */
    private void loadDetail() {
        // The reply is parsed into DepositUSBankBean and delivered back to this fragment as the
        // listener.
        TransferRecordUSBean transferRecordUSBean = new TransferRecordUSBean();
        transferRecordUSBean.setTransferId(transferId);
        UserService.getInstance(activity).postWithAppKey(transferRecordUSBean, DepositUSBankBean.class, this, "/depositus/getRIAtranferdatil");
    }


    private void initViews() {

        // The keys must match those written in newInstance. A fragment created without newInstance
        // has null arguments, and this line then throws.
        depositType = getArguments().getInt("deout");

        transferId = getArguments().getInt("id");
        TextView titleText = (TextView) getView().findViewById(R.id.tv_title);
        View backButton = getView().findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);

        rootLayout = (FrameLayout) getView().findViewById(R.id.root_view);

        depositTimeText = (TextView) getView().findViewById(R.id.tv_deposittime);
        submitTimeText = (TextView) getView().findViewById(R.id.tv_submittime);
        depositTimeLabel = (TextView) getView().findViewById(R.id.tv_deposittime_key);
        bankCardText = (TextView) getView().findViewById(R.id.tv_bankcard);
        amountText = (TextView) getView().findViewById(R.id.tv_amount);
        statusText = (TextView) getView().findViewById(R.id.tv_status);
        statusTipsText = (TextView) getView().findViewById(R.id.tv_status_tips);

        // 1 为入金，其余为出金
        if (depositType == 1) {

            titleText.setText(getString(R.string.str_deposit_details));

            depositTimeLabel.setText(activity.getString(R.string.str_deposit_time));
        } else {
            titleText.setText(getString(R.string.str_withdraw_details));

            depositTimeLabel.setText(activity.getString(R.string.str_withdraw_time));
        }

    }

    /**
     * The loading state is attached and shown before the request goes out. showDetail or
     * handleErrorMessage then replaces it. Retry sends the same request again.
     */
    private void showLoadingAndLoadDetail() {
        LoadingViewManager.getInstance().attachThemedLoadingView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadDetail();
                    }
                });
        LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.Loading);
        loadDetail();
    }

    /**
     * For example, newInstance(1, 42) opens the deposit detail page for transfer 42, and
     * newInstance(2, 42) opens the withdrawal page.
     */
    public static DepositRecordDetailUSFragment newInstance(int depositType, int transferId) {
        final DepositRecordDetailUSFragment fragment = new DepositRecordDetailUSFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("deout", depositType);
        arguments.putInt("id", transferId);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void showDetail(DepositUSBankBean bean) {

        // A null body leaves every field untouched and turns the overlay into the no-data view
        // instead of hiding it.
        if (bean == null) {
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);
            return;
        }
        // The overlay is removed before the fields are filled, so a success always exposes the
        // content.
        LoadingViewManager.getInstance().hideLoading(rootLayout);
        submitTimeText.setText(bean.getSubmittedTime());

        // A missing or empty deposit time shows the str_null placeholder rather than a blank
        // field.
        if (bean.getDepositTime() == null || bean.getDepositTime().length() == 0) {
            depositTimeText.setText(activity.getString(R.string.str_null));
        } else {
            depositTimeText.setText(bean.getDepositTime());
        }

        bankCardText.setText(StringUtils.maskAccountNo(bean.getBankAccountNo()));
        // The "0.00" pattern fixes two decimals, so an amount of 12.5 is shown as 12.50.
        amountText.setText(amountFormat.format(bean.getTransferAmount()));

        // Status "1" shows the processing text, "2" depends on the direction, and "3" is a
        // failure. Any other code leaves statusText as the layout set it. For example, status "3"
        // with a response message of "X" shows the str_fail text followed by "(X)".
        if (StringUtils.isSameValue(bean.getTransferStatus(), "1")) {
            statusText.setText(activity.getString(R.string.str_deout_state_deal));
        } else if (StringUtils.isSameValue(bean.getTransferStatus(), "2")) {
            // For status "2", a deposit reads as accepted and shows the tips line, while a
            // withdrawal reads as already successful.
            if (depositType == 1) {
                statusText.setText(activity.getString(R.string.str_accepted));
                statusTipsText.setVisibility(View.VISIBLE);
            } else {
                statusText.setText(activity.getString(R.string.str_already_succuss));
            }
        } else if (StringUtils.isSameValue(bean.getTransferStatus(), "3")) {
            if (bean.getTransferReponseMsg() != null && bean.getTransferReponseMsg().length() > 0) {
                statusText.setText(activity.getString(R.string.str_fail) + "(" + bean.getTransferReponseMsg() + ")");
            } else {
                statusText.setText(activity.getString(R.string.str_fail));
            }
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only the detail path is handled. msg.obj is cast to the class that loadDetail passed to
        // the service.
        switch (msg.url) {
            case "/depositus/getRIAtranferdatil":
                DepositUSBankBean bean = (DepositUSBankBean) msg.obj;
                showDetail(bean);
        }
    }

    /**
     * initViews must run first because showLoadingAndLoadDetail uses rootLayout and the text views that it
     * assigns.
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initViews();
        showLoadingAndLoadDetail();
    }


    @Override
    public void handleErrorMessage(TMessage msg) {
        // The error view reuses the retry listener set in showLoadingAndLoadDetail, so a retry
        // posts the same detail request again.
        switch (msg.url) {
            case "/depositus/getRIAtranferdatil":
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_deposit_record_detail_us, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The host is cast to JCFragmentActivity, so this fragment must be hosted by one. Its
            // loading dialog is dismissed before the back navigation.
            case R.id.ib_back:
                ((JCFragmentActivity) getHostActivity()).dismissLoadingSafely();
                ((JCFragmentActivity) getHostActivity()).onBackPressed();
                break;
        }
    }
}
