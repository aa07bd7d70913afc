/*
 * Shows the outcome of an account-upgrade or trading-authority application inside
 * UpgradeAccountActivity. Once the activity exists, it wires the buttons, titles the page from the
 * host's upgradeAccount flag, attaches a retryable loading overlay and sends the status query
 * again. The 368 or 371 answer is drawn by showStatus, which records resultStatus. The back,
 * confirm and close buttons then go through handleCompletion, which either finishes the activity
 * or sends a follow-up query; codes 370 and 373 replace this page with
 * UpgradeAccountInfoFragment2. hostActivity is captured in onAttach and cast to
 * UpgradeAccountActivity throughout, so any other host fails with ClassCastException.
 */
package com.ixsaren.jcstock.upgradeaccount;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.UpgradeResult;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.timer.CountDownManager;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.event.UpdateSuccessEvent;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import org.greenrobot.eventbus.EventBus;

public class UpgradeResultCompactFragment extends JCBaseFragment {
    private ImageView resultIcon;
    private TextView resultText;
    private TextView reasonText;
    private TextView confirmButton;

    /**
     * Stays 0 until showStatus handles status 1, 2 or 3. Status 0 and unknown statuses leave it
     * unchanged, and handleCompletion treats 0 and 2 alike by finishing.
     */
    private int resultStatus;

    /**
     * Set in onAttach. Every later use casts it to UpgradeAccountActivity.
     */
    private Activity hostActivity = null;
    private LinearLayout rootLayout;
    private LinearLayout contentLayout;

    /**
     * Called from onActivityCreated, when getView() already returns the inflated layout and
     * hostActivity is set. Each view found here is used without a null check except
     * layout_hotline.
     */
    private void initViews() {
        View rootView = getView();
        View backIcon = rootView.findViewById(R.id.ib_back);
        backIcon.setOnClickListener(this);

        confirmButton = (TextView) getView().findViewById(R.id.btn_confirm);

        confirmButton.setOnClickListener(this);

        View hotline = getView().findViewById(R.id.layout_hotline);
        // INVISIBLE hides the hotline row but keeps its space in the layout.
        if(hotline!=null){
                hotline.setVisibility(View.INVISIBLE);
        }

        if(((UpgradeAccountActivity)hostActivity).upgradeAccount) {
            TextView activityTitle = (TextView) getView().findViewById(R.id.activity_title);
            activityTitle.setText(hostActivity.getResources().getString(R.string.str_account_upgrade));
        }else{
            TextView activityTitle = (TextView) getView().findViewById(R.id.activity_title);
            activityTitle.setText(hostActivity.getResources().getString(R.string.str_increase_the_trading_authority));
        }

        resultIcon = (ImageView) getView().findViewById(R.id.iv_result);
        resultText = (TextView) getView().findViewById(R.id.tv_result);
        reasonText = (TextView) getView().findViewById(R.id.tv_reason);

        rootLayout = (LinearLayout)getView().findViewById(R.id.root_view);
        contentLayout = (LinearLayout)getView().findViewById(R.id.ll_content);

        setupHotlineCall();
        View quickButton = getView().findViewById(R.id.quick_button);
        quickButton.setVisibility(View.GONE);

        // The right label acts as the close action. onClick handles tv_right_label apart from back
        // and confirm, so a failed result can be closed without a follow-up query.
        TextView right = (TextView) getView().findViewById(R.id.tv_right_label);
        right.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText(getString(R.string.str_close));
        right.setTextColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));

        // Repeats the query chosen by upgradeAccount. Its answer arrives through onSuccess as
        // 368 or 371.
        if(((UpgradeAccountActivity)hostActivity).upgradeAccount) {
            BrokerRequestService.getInstance(hostActivity).queryConversionList(this);
        }else {
            BrokerRequestService.getInstance(hostActivity).queryExchangeStatus(this);
        }

        // The query above is sent before the overlay is attached. On retry the overlay shows
        // Loading and the same query is sent again: a success hides the overlay in onSuccess, and
        // a 368 or 371 failure brings the error view back.
        LoadingViewManager.getInstance().attachThemedLoadingView(rootLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        LoadingViewManager.getInstance().showLoadingState(rootLayout,
                                BaseLoadingView.LoadingType.Loading);
                        if(((UpgradeAccountActivity)hostActivity).upgradeAccount) {
                            BrokerRequestService.getInstance(hostActivity).queryConversionList(UpgradeResultCompactFragment.this);
                        }else {
                            BrokerRequestService.getInstance(hostActivity).queryExchangeStatus(UpgradeResultCompactFragment.this);
                        }
                    }
                });
    }

    /**
     * TextUtils.equals treats null as unequal, so a null status reaches the final branch. Example:
     * status "3" with result "X" shows the fail icon and str_reason followed by X. With an empty
     * result, the reason text keeps what the layout holds.
     */
    private void showStatus(UpgradeResult r) {
        String status = r.getStatus();
        if(TextUtils.equals(status,"0")){
            UpgradeAccountInfoFragment2 fragment2 = new UpgradeAccountInfoFragment2();
            // Status 0 replaces this page with the info form and leaves resultStatus untouched.
            getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commitAllowingStateLoss();
        }else if(TextUtils.equals(status,"1")){
            contentLayout.setVisibility(View.VISIBLE);
            resultIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.icon_submit_success));
            if(((UpgradeAccountActivity)hostActivity).upgradeAccount) {
                 resultText.setText(hostActivity.getResources().getString(R.string.str_update_successed));
            }else{
                 resultText.setText(hostActivity.getResources().getString(R.string.str_update_authority_successed));
            }
            reasonText.setText(hostActivity.getResources().getString(R.string.str_upgrade_off_tips));
            resultStatus = 1;
        }else if(TextUtils.equals(status,"2")){
            contentLayout.setVisibility(View.VISIBLE);
            resultIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.icon_submit_success));
            resultText.setText(hostActivity.getResources().getString(R.string.str_application_submitted));
            reasonText.setText(getString(R.string.str_account_upgrade_submited_tip2));
            resultStatus = 2;
        }else if(TextUtils.equals(status,"3")) {
            contentLayout.setVisibility(View.VISIBLE);
            resultIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.icon_submit_fail));
            resultText.setText(hostActivity.getResources().getString(R.string.str_update_fail_1));
            if(r.getResult()!=null&&r.getResult().length()>0) {
                reasonText.setText(hostActivity.getResources().getString(R.string.str_reason)+r.getResult());
            }
            resultStatus = 3;
        }else{
            // Any other status shows NoDataView over rootLayout. resultStatus keeps its earlier
            // value, so buttons behave as they did before this answer.
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);
        }
    }

    /**
     * Example: after status 1 with upgradeAccount false, it sends queryAccountStatus, posts
     * UpdateSuccessEvent, finishes the activity and resets the HKAccount countdown. After status 3
     * the page stays open and sends queryLatestOrder or queryAccountStatus; onSuccess opens the
     * info form for codes 370 and 373.
     */
    private void handleCompletion() {
        if(resultStatus==1){
            if(!((UpgradeAccountActivity)hostActivity).upgradeAccount){
                BrokerRequestService.getInstance(hostActivity).queryAccountStatus(this);
            }
            // Posted on the default EventBus before finish(), so any UpdateSuccessEvent subscriber
            // hears of the success.
            EventBus.getDefault().post(new UpdateSuccessEvent());
            hostActivity.finish();
            CountDownManager.getInstance().reset(CountDownType.HKAccount);
        }else if(resultStatus==3) {
            if(((UpgradeAccountActivity)hostActivity).upgradeAccount) {
                BrokerRequestService.getInstance(hostActivity).queryLatestOrder(this);
            }else {
                BrokerRequestService.getInstance(hostActivity).queryAccountStatus(this);
            }
        }else {
            hostActivity.finish();
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        super.onSuccess(msg);

        // 368 and 371 are handled the same way. The overlay is hidden before showStatus runs, so a
        // NoDataView shown by showStatus stays visible.
        switch (msg.what) {
            case 371:
                UpgradeResult r1 = (UpgradeResult) msg.obj;
                LoadingViewManager.getInstance().hideLoading(rootLayout);
                showStatus(r1);
                break;
            // 370 and 373 both swap in the info form with a plain commit().
            case 370:
                UpgradeAccountInfoFragment2 fragment2 = new UpgradeAccountInfoFragment2();
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commit();
                break;
            case 373: {
                UpgradeAccountInfoFragment2 infoFragment = new UpgradeAccountInfoFragment2();
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment, infoFragment).commit();
                break;
            }
            case 368:
                UpgradeResult r = (UpgradeResult) msg.obj;
                LoadingViewManager.getInstance().hideLoading(rootLayout);
                showStatus(r);
                break;
            default:
                break;
        }
    }

    /**
     * initViews runs here because it needs both the inflated view and the hostActivity set in
     * onAttach.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Status-query failures (368, 371) show the error view, whose retry sends the query again.
        // Follow-up failures (370, 373) only show a toast and leave the result on screen.
        switch (msg.what) {
            case 371:
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
            case 370:
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_err_cannot_connect_server), Toast.LENGTH_LONG).show();
                break;
            case 373:
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_err_cannot_connect_server), Toast.LENGTH_LONG).show();
                break;
            case 368:
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    protected void onBeforeDial() {
        super.onBeforeDial();
        // Reports the dial under getTitleText(), which is fixed and does not follow the title set
        // in initViews.
        EventReporter.reportBatch(getTitleText(), null,"客服电话");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                EventReporter.reportBatch(getTitleText(), null,"返回");
                handleCompletion();
                break;
            case R.id.btn_confirm:
                EventReporter.reportBatch(getTitleText(), null,"完成");
                handleCompletion();
                break;
            case R.id.tv_right_label:
                EventReporter.reportBatch(getTitleText(), null,"关闭");
                // With a failed result, close finishes at once instead of sending
                // handleCompletion's follow-up query. Every other state, including 0, goes through
                // handleCompletion.
                if(resultStatus==3){
                    hostActivity.finish();
                }else {
                handleCompletion();
                }
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_upgrade_acccount_submitted_new, container, false);
    }

    @Override
    public String getTitleText() {
        // Fixed label used only for event reports, the same for both values of upgradeAccount.
        return "增开交易权限";
    }
}
