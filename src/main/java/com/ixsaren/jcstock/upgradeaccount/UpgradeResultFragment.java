/*
 * Shows the outcome of an account-upgrade or trading-authority application in
 * UpgradeAccountActivity, with a progress image, tips line, spacer and step label alongside the
 * result text. After the activity exists, initViews wires the buttons, titles the page from the
 * host's upgradeAccount flag, attaches a retryable loading overlay and sends the status query
 * again. onSuccess passes 368 or 371 answers to showStatus, which sets the widgets and records
 * resultStatus. Back, confirm and close then use handleCompletion, whose follow-up queries lead to
 * UpgradeAccountInfoFragment on codes 370 and 373. hostActivity, captured in onAttach, is cast to
 * UpgradeAccountActivity everywhere, so any other host fails with ClassCastException.
 */
package com.ixsaren.jcstock.upgradeaccount;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.timer.CountDownManager;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.event.UpdateSuccessEvent;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import org.greenrobot.eventbus.EventBus;

public class UpgradeResultFragment extends JCBaseFragment {
    private ImageView resultIcon;
    private TextView resultText;
    private TextView reasonText;
    private TextView tipsText;
    private Button confirmButton;
    private ImageView progressIcon;
    private View spaceView;
    private TextView successText;

    /**
     * 0 until showStatus handles status 1, 2 or 3. handleCompletion finishes the activity for 0
     * and 2, so a page still loading or pending closes directly.
     */
    private int resultStatus;
    /**
     * Set in onAttach, before onActivityCreated calls initViews, which relies on it.
     */
    private Activity hostActivity = null;
    private LinearLayout rootLayout;
    private LinearLayout contentLayout;

    /**
     * Runs from onActivityCreated, when getView() is the inflated
     * fragment_upgrade_acccount_submitted layout. Each view found here is used without a null
     * check, so the layout must contain all of these ids.
     */
    private void initViews() {
        View rootView = getView();
        View backIcon = rootView.findViewById(R.id.ib_back);
        backIcon.setOnClickListener(this);

        confirmButton = (Button) getView().findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);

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
        tipsText = (TextView) getView().findViewById(R.id.tv_tips);

        progressIcon = (ImageView) getView().findViewById(R.id.iv_progress);
        spaceView = (View) getView().findViewById(R.id.view_space);
        successText = (TextView) getView().findViewById(R.id.tv_success);
        rootLayout = (LinearLayout)getView().findViewById(R.id.root_view);
        contentLayout = (LinearLayout)getView().findViewById(R.id.ll_content);

        setupHotlineCall();

        // tv_close is routed separately in onClick, where a failed result finishes at once.
        View close = getView().findViewById(R.id.tv_close);
        close.setOnClickListener(this);

        // Repeats the query chosen by upgradeAccount. Its answer arrives through onSuccess as
        // 368 or 371 and is shown by showStatus.
        if(((UpgradeAccountActivity)hostActivity).upgradeAccount) {
            BrokerRequestService.getInstance(hostActivity).queryConversionList(this);
        }else {
            BrokerRequestService.getInstance(hostActivity).queryExchangeStatus(this);
        }

        // The first query is sent before the overlay is attached. Retry shows Loading and sends
        // the same query again: success hides the overlay in onSuccess, and a 368 or 371 failure
        // shows the error view again.
        LoadingViewManager.getInstance().attachThemedLoadingView(rootLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        LoadingViewManager.getInstance().showLoadingState(rootLayout,
                                BaseLoadingView.LoadingType.Loading);
                        if(((UpgradeAccountActivity)hostActivity).upgradeAccount) {
                            BrokerRequestService.getInstance(hostActivity)
                                    .queryConversionList(UpgradeResultFragment.this);
                        }else {
                            BrokerRequestService.getInstance(hostActivity)
                                    .queryExchangeStatus(UpgradeResultFragment.this);
                        }
                    }
                });
    }

    /**
     * Maps the status string to the widgets; a null status is unequal to every literal and reaches
     * the final branch. Example: status "2" hides the reason, shows the tips and the waiting
     * image, removes the spacer and colours the step label with the themed indicator colour, then
     * sets resultStatus to 2.
     */
    private void showStatus(UpgradeResult r) {
        String status = r.getStatus();
        if(TextUtils.equals(status,"0")){
            UpgradeAccountInfoFragment fragment2 = new UpgradeAccountInfoFragment();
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
            // The reason line is made visible explicitly because status 2 hides it, and the same
            // view is reused when another answer arrives.
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText(hostActivity.getResources().getString(R.string.str_upgrade_off_tips));

            // Each of statuses 1, 2 and 3 sets the progress image, tips visibility, spacer and
            // step-label colour, so the look never mixes two statuses.
            progressIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.img_upgrade_success));
            tipsText.setVisibility(View.GONE);
            spaceView.setVisibility(View.VISIBLE);
            successText.setTextColor(hostActivity.getResources().getColor(R.color.theme_blue));
            resultStatus = 1;
        }else if(TextUtils.equals(status,"2")){
            contentLayout.setVisibility(View.VISIBLE);
            resultIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.icon_submit_success));
            resultText.setText(hostActivity.getResources().getString(R.string.str_application_submitted));

            reasonText.setVisibility(View.GONE);

            progressIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.img_upgrade_waitting));
            tipsText.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.GONE);
            // This branch passes the indicator colour through ResourceUtils.getThemeColorRes
            // before resolving it; the other branches resolve theme_blue directly.
            successText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
            resultStatus = 2;
        }else if(TextUtils.equals(status,"3")) {
            contentLayout.setVisibility(View.VISIBLE);
            resultIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.icon_submit_fail));
            resultText.setText(hostActivity.getResources().getString(R.string.str_update_fail_1));
            progressIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.img_upgrade_fail));
            tipsText.setVisibility(View.GONE);
            spaceView.setVisibility(View.VISIBLE);
            successText.setTextColor(hostActivity.getResources().getColor(R.color.theme_blue));
            // Only status 3 sets successText's text. Other statuses change only its colour, so
            // otherwise its text is whatever the layout or an earlier status 3 left.
            successText.setText(hostActivity.getResources().getString(R.string.str_update_fail));
            // A null or empty reason leaves reasonText's visibility and text as they were.
            // Example: result "X" shows str_reason followed by X.
            if(r.getResult()!=null&&r.getResult().length()>0) {
                reasonText.setVisibility(View.VISIBLE);
                reasonText.setText(hostActivity.getResources().getString(R.string.str_reason)+r.getResult());
            }
            resultStatus = 3;
        }else{
            // Unknown statuses show NoDataView over rootLayout without touching resultStatus.
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);
        }
    }

    /**
     * Example: status 1 on the upgrade path (upgradeAccount true) posts UpdateSuccessEvent,
     * finishes the activity and resets the HKAccount countdown without querying. Status 3 keeps
     * the page open and sends queryLatestOrder or queryAccountStatus, whose 370 or 373 answer
     * opens the info form.
     */
    private void handleCompletion() {
        if(resultStatus==1){
            if(!((UpgradeAccountActivity)hostActivity).upgradeAccount){
                BrokerRequestService.getInstance(hostActivity).queryAccountStatus(this);
            }
            // Posted on the default EventBus before finish(), so subscribers to UpdateSuccessEvent
            // are told of the success as the flow closes.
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

        // 368 and 371 are treated alike. Hiding the overlay before showStatus keeps a NoDataView
        // shown by showStatus on screen.
        switch (msg.what) {
            case 371:
                UpgradeResult r1 = (UpgradeResult) msg.obj;
                LoadingViewManager.getInstance().hideLoading(rootLayout);
                showStatus(r1);
                break;
            // 370 and 373 both replace this page with UpgradeAccountInfoFragment using a plain
            // commit().
            case 370:
                UpgradeAccountInfoFragment fragment2 = new UpgradeAccountInfoFragment();
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commit();
                break;
            case 373: {
                UpgradeAccountInfoFragment infoFragment = new UpgradeAccountInfoFragment();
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews is called here, once getView() and hostActivity are both available.
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Failures of the status query (368, 371) show the retryable error view. Failures of the
        // follow-up queries (370, 373) only show a long toast, and the result stays on screen so
        // the user can try again.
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
        // Reports the dial under the fixed getTitleText() label, not the on-screen title chosen in
        // initViews.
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
            case R.id.tv_close:
                EventReporter.reportBatch(getTitleText(), null,"关闭");
                // A failed result closes immediately instead of sending the follow-up query. Any
                // other state goes through handleCompletion, which for 0 and 2 also just finishes.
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
        // Inflates with attachToRoot false; the fragment manager places the view in its container.
        return inflater.inflate(R.layout.fragment_upgrade_acccount_submitted, container, false);
    }

    @Override
    public String getTitleText() {
        // Fixed label for event reports, the same whether upgradeAccount is true or false.
        return "增开交易权限";
    }
}
