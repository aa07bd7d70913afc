/*
 * Lists the user's frequent bank cards and hands the tapped card back, as an activity result, to
 * whatever started this activity. The list comes from a fund-account query for the session's funds
 * account. A reply with what 384 fills the list or shows the no-data view, and a failed one shows
 * the error view, whose retry calls refreshData. A bind-status reply, chosen by URL, routes to the
 * not-bound tips screen or the bind-card screen according to its type. The query runs from
 * onActivityCreated and again on every onResume.
 */
package com.ixsaren.jcstock.deposit.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserBindBankStatusBean;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.deposit.withdraw.adapter.BankListAdapter;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

public class FrequentBankFragment extends JCBaseFragment {

    private ListView listView;
    /**
     * Holds the last non-empty list received; an empty reply leaves the previous array in place.
     */
    private FrenquentlyBank[] banks;
    private BankListAdapter adapter;
    private LinearLayout rootLayout;
    private Activity activity;
    private TextView titleView;

    private SubmitDepositCert certificate;

    /**
     * Expects a non-null array: a non-empty one replaces the shown banks and hides the loading
     * view, while an empty one shows the no-data view and leaves the adapter's previous banks
     * untouched.
     */
    private void showBanks(FrenquentlyBank[] banks){
        if(banks.length > 0){
            LoadingViewManager.getInstance().hideLoading(rootLayout);
            this.banks = banks;
            adapter.setBanks(banks);
            adapter.notifyDataSetChanged();
        }else{
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);
        }
    }

    private void initViews(){
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        this.rootLayout = (LinearLayout) getView().findViewById(R.id.root_view);
        listView = (ListView) getView().findViewById(R.id.list_view);
        adapter = new BankListAdapter(activity, getFragmentManager());
        adapter.setBanks(banks);
        listView.setAdapter(adapter);
        this.titleView = (TextView) getView().findViewById(R.id.tv_title);
        titleView.setText(activity.getResources().getString(R.string.str_common_bank));
        getView().findViewById(R.id.tv_add).setVisibility(View.GONE);
        TextSizeUtils.fitTextSizeRule28(titleView);
        // The themed loading view covers the whole root layout, and its retry button reloads
        // through refreshData.
        LoadingViewManager.getInstance().attachThemedLoadingView(this.rootLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        refreshData();
                    }
                });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The starting screen reads the result under the key "FrenquentlyBank", so both
                // spellings must match, and takes it only with result code 2.
                intent.putExtra("FrenquentlyBank", adapter.getItem(position));
                activity.setResult(2, intent);
                activity.finish();
            }
        });
        getView().findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a loading dialog and hides the keyboard before asking for deposit info at
                // index 1; the dialog is closed again in onSuccess or handleErrorMessage.
                showDefaultLoading();
                hideSoftKeyboard();
                BrokerRequestService.getInstance(activity).queryDepositByIndex(FrequentBankFragment.this, 1);
            }
        });
    }
    private void requestBankList(){
        // The query carries only the funds account taken from the current session.
        FundAccout out = new FundAccout();
        out.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        // The reply comes back through onSuccess or handleErrorMessage with what == 384.
        BrokerRequestService.getInstance(activity).queryFundAccount(this, out);
    }
    public static FrequentBankFragment newInstance() {
        FrequentBankFragment fragment = new FrequentBankFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Shows the loading state first, and showBanks or handleErrorMessage replaces it.
     */
    private void refreshData(){
        LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.Loading);
        requestBankList();
    }
    /**
     * Type 2 hides loading, opens the not-bound tips screen with the server message, and closes
     * this screen. Type 4 opens the bind-card screen with way 1, so after saving that screen only
     * closes itself and this list reappears. Types 1 and 3, and any other value, change nothing.
     */
    private void handleBindStatus(UserBindBankStatusBean bean){
        int type = bean.getType();
        if(type == 2){
            LoadingViewManager.getInstance().hideLoading(rootLayout);
            Intent intent = new Intent(activity, DepositCommonActivity.class);
            intent.putExtra("type",2);
            intent.putExtra("tips", bean.getMessage());
            activity.startActivity(intent);
            activity.finish();
        }else if(type == 1 || type == 3){

        }else if(type == 4){
            Intent intent = new Intent(activity, DepositCommonActivity.class);
            intent.putExtra("type",3);
            intent.putExtra("way", 1);
            activity.startActivity(intent);
        }
    }
    @Override
    public void onSuccess(TMessage msg) {
        // Every reply dismisses the loading dialog first; the list is picked out by the what code
        // and the bind status by the URL, so the two checks are independent.
        this.dismissLoadingDialog();
        if(msg.what == 384) {
            FrenquentlyBank[] banks = (FrenquentlyBank[]) msg.obj;
            showBanks(banks);
        }
        switch (msg.url){
            case "/transfer/GetUserBindBankStatus":
                UserBindBankStatusBean bean = (UserBindBankStatusBean)msg.obj;
               handleBindStatus(bean);
                break;

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so a card added on the bind-card screen shows up on return; on
        // first start this query follows the one sent from onActivityCreated.
        refreshData();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        requestBankList();
    }
    @Override
    public void handleErrorMessage(TMessage msg) {
        this.dismissLoadingDialog();
        // A failed list query shows the error view in place of the loading state, and its retry
        // goes back through refreshData.
        if(msg.what == 384){
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
        }
        switch (msg.url){
            case "/transfer/GetUserBindBankStatus":
                // Falls back to a generic network-anomaly string when the server gives no message.
                if(msg.getErrorMessage() != null){
                    Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(activity, activity.getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Code 10026 shows the server message for any URL, but only when a message is present.
        if(msg.arg1 == 10026){
            if(msg.getErrorMessage()!=null) {
                this.dismissLoadingDialog();
                Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        activity = a;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back:{
                activity.finish();
            }
            break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_withdraw_frenquently_bank, container, false);
        return v;
    }
}
