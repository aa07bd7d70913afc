/*
 * Shows the user's bound US bank cards and lets them edit, unbind or delete a card, add one
 * through a web page, or go on to a wire transfer. onCreate registers for the close-all event,
 * builds the views and adapter, then posts a request for the card list. The reply reaches
 * onSuccess or handleErrorMessage, which tell calls apart by request path. showBindList then fills
 * the adapter, shows the error view, or leaves for the in/out type choice when there are no cards.
 * A delete posts an unbind request, and a successful unbind triggers a fresh list request, so the
 * list is reloaded after each successful delete.
 */
package com.ixsaren.jcstock.deposit.us;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.deposit.bean.DepositUSBankBean;
import com.ixsaren.jcstock.deposit.bean.DepositUSBindList;
import com.ixsaren.jcstock.deposit.bean.TransferBankRequestBean;
import com.ixsaren.jcstock.event.CloseAllPagesEvent;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindBankListUSActivity extends JCFragmentActivity implements View.OnClickListener {

    private Activity activity;
    private RelativeLayout contentView;
    private RecyclerView recyclerView;
    TextView rightLabel;
    private DepositUsBindAdapter adapter;
    /**
     * Toggled by the right header label and passed to the adapter through setEditMode on each
     * toggle; showBindList reapplies the matching label text after every reload.
     */
    private boolean editMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bind_bank_list_us);
        // Unregistered in onDestroy; while registered, a CloseAllPagesEvent posted by the close
        // label here or by another registered page finishes this activity.
        EventBus.getDefault().register(this);
        activity = this;
        initViews();
        // The first load shows no loading indicator, because loadBindList calls requestBindList
        // with false.
        loadBindList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseAllPagesEvent event) {
        finish();
    }

    private void initViews() {
        //顶部返回按钮
        View backButton = findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);
        TextView titleView = (TextView) findViewById(R.id.activity_title);
        titleView.setText(getString(R.string.str_bind_bankcard));
        View closeLabel = findViewById(R.id.tv_left_label2);
        closeLabel.setOnClickListener(this);
        closeLabel.setVisibility(View.VISIBLE);
        TextView rightLabel = (TextView) findViewById(R.id.tv_right_label);
        this.rightLabel = rightLabel;
        rightLabel.setText(getString(R.string.str_edit));
        rightLabel.setOnClickListener(this);
        rightLabel.setVisibility(View.VISIBLE);
        findViewById(R.id.quick_button).setVisibility(View.GONE);

        contentView = findViewById(R.id.content_view);
        recyclerView = findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DepositUsBindAdapter(activity);
        // Every adapter action except delete opens another page; delete posts a request whose
        // reply is handled in onSuccess or handleErrorMessage.
        adapter.setCallback(new DepositUsBindAdapter.BindActionListener() {
            @Override
            public void onAddBankClick() {
                PageRouter.openBrowserUrl(activity, ApiUrls.getThreePage510Url() + AppSession.buildWebSkinParams(true));
            }

            @Override
            public void onOtherBankClick() {
                PageRouter.openInOutChooseType(activity);
            }

            @Override
            public void onEditBank(DepositUSBankBean bankBean) {
                PageRouter.openBindBankVerification(activity, bankBean);
            }

            @Override
            public void onUnbindBank(DepositUSBankBean bankBean) {
                PageRouter.openBindBankDetail(activity, bankBean);
            }

            @Override
            public void onDeleteBank(DepositUSBankBean bankBean, int status) {
                // Only the bind sequence and the requested status are sent, with the status as a
                // string, e.g. 2 becomes "2". No response class is passed because onSuccess uses
                // only the path for this call.
                DepositUSBankBean displayParam = new DepositUSBankBean();
                displayParam.setBindSeq(bankBean.getBindSeq());
                displayParam.setBindStatus(String.valueOf(status));
                UserService.getInstance(activity).postWithAppKey(displayParam, null, BindBankListUSActivity.this, "/depositus/untyingbindingBankCards");
                // The submitting dialog is closed by dismissLoadingOnDestroy in onSuccess or
                // handleErrorMessage.
                showLoadingDialog(getString(R.string.str_submitting));
            }
        });
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tv_telegraphic_transfer).setOnClickListener(this);

        // Sets up the themed overlay on contentView: the no-data state shows the bind-bank icon
        // and tips, the error button opens the in/out type choice, and retry reruns loadBindList.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setNoDataIcon(activity.getResources().getDrawable(ResourceUtils.resolveDrawableId(R.drawable.jc_img_bind_bank)))
                .setNoDataText(activity.getResources().getString(R.string.str_bind_bank_in_us_tips))
                .setErrorButton(activity.getResources().getString(R.string.str_deposit_rightnow),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageRouter.openInOutChooseType(activity);
                            }
                        }
                )
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadBindList();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When this activity is reopened with a new intent, the list is reloaded so that cards
        // changed on other pages appear.
        super.onNewIntent(intent);
        loadBindList();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ib_back) {
            hideKeyboard();
            // Back first pops an entry from the framework fragment back stack, if there is one;
            // the activity finishes only when that stack is empty.
            if (this.getFragmentManager().getBackStackEntryCount() == 0) {
                activity.finish();
            } else {
                this.getFragmentManager().popBackStack();
            }
        } else if(v.getId() == R.id.tv_right_label) {
            // Flips the mode, passes it to the adapter and redraws every row, then sets the label
            // to finish or edit to match the new mode.
            editMode = !editMode;
            adapter.setEditMode(editMode);
            adapter.notifyDataSetChanged();
            if(editMode) {
                rightLabel.setText(getString(R.string.str_finish));
            } else {
                rightLabel.setText(getString(R.string.str_edit));
            }
        } else if(v.getId() == R.id.tv_left_label2) {
            hideKeyboard();
            // The posted event also reaches onMessageEvent here, so this page closes together with
            // every other registered page.
            EventBus.getDefault().post(new CloseAllPagesEvent());
        } else if(v.getId() == R.id.tv_telegraphic_transfer) {
            // The click is reported with this page's empty title from getTitleText before the
            // transfer page opens.
            EventReporter.reportBatch(getTitleText(), null, "电汇");
            PageRouter.openTransferPage(activity);
        }
    }

    @Override
    public String getTitleText() {
        return "";
    }

    /**
     * A null result shows the error view. A result with a null or empty card list opens the in/out
     * type choice and finishes this page. Otherwise the overlay is hidden and the adapter is
     * refilled.
     */
    private void showBindList(DepositUSBindList resultBean) {
        if(resultBean == null) {
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
            return;
        }
        if(resultBean.getRiaBindBandlist() == null || resultBean.getRiaBindBandlist().size() == 0) {
            // 跳转到选择入金出金
            PageRouter.openInOutChooseType(activity);
            activity.finish();
        } else {
            LoadingViewManager.getInstance().hideLoading(contentView);
            adapter.setBindList(resultBean);
            adapter.notifyDataSetChanged();
            // The label is rebuilt from editMode, so after a reload the header matches the mode
            // the adapter already holds.
            rightLabel.setVisibility(View.VISIBLE);
            if(editMode) {
                rightLabel.setText(getString(R.string.str_finish));
            } else {
                rightLabel.setText(getString(R.string.str_edit));
            }
        }
    }

    private void loadBindList() {
        requestBindList(false);
    }

    /**
     * Posts the session's funds account to the list endpoint, and the parsed DepositUSBindList
     * arrives in onSuccess. A loading indicator is shown only when the flag is true, and both
     * callers in this class pass false.
     */
    private void requestBindList(boolean includeCodeGet) {
        TransferBankRequestBean requestBean = new TransferBankRequestBean();
        requestBean.setFundsAccount(AppSession.getInstance().getFundsAccount());
        UserService.getInstance(activity).postWithAppKey(requestBean, DepositUSBindList.class, this, "/depositus/getbindingBankCards");
        if (includeCodeGet) {
            showDefaultLoading();
        }

    }

    @Override
    public void onSuccess(TMessage message) {
        String api = message.url;
        // A path not listed in a case is ignored.
        switch (api) {
            case "/depositus/getbindingBankCards":
                dismissLoadingOnDestroy();
                showBindList((DepositUSBindList) message.obj);
                break;
            case "/depositus/untyingbindingBankCards":
                dismissLoadingOnDestroy();
                onUntieSuccess();
                break;
        }
    }

    private void onUntieSuccess() {
        Toast.makeText(activity, getString(R.string.str_operation_successful), Toast.LENGTH_SHORT).show();
        // The reload after a successful unbind goes through showBindList, so removing the last
        // card sends the user to the in/out type choice.
        requestBindList(false);
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        String api = message.url;
        switch (api) {
            // This case has no break. A failed list load shows the error view, then falls into the
            // next case, which dismisses loading and shows the server message, or a generic submit
            // error when there is none.
            case "/depositus/getbindingBankCards":
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
            case "/depositus/untyingbindingBankCards":
                dismissLoadingOnDestroy();
                if (message.errMsg != null) {
                    Toast.makeText(activity, message.errMsg.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
