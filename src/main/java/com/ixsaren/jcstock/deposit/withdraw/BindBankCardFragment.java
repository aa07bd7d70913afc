/*
 * Screen for adding a frequent bank card, built on the bank-info form of its parent fragment.
 * Confirm validates the form, sets the bank type and the session's funds account on bankInfo, and
 * sends the save request. The reply comes back through onMessage or handleErrorMessage, matched by
 * request URL. The way argument from newInstance decides what happens after a save reply: 0 opens
 * the withdraw screen and posts AddBankEvent before closing, while any other value just closes the
 * activity.
 */
package com.ixsaren.jcstock.deposit.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.deposit.deposit.moudel.DepositBankInfoFragment;
import com.ixsaren.jcstock.event.AddBankEvent;

import org.greenrobot.eventbus.EventBus;

public class BindBankCardFragment extends DepositBankInfoFragment{

    private int way = 0;
    public static BindBankCardFragment newInstance(int way){
        BindBankCardFragment fragment = new BindBankCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("way", way);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        setupBankNameInput();
        refreshData();
    }
    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        // Kept in the activity field that this fragment uses for toasts, string lookups and
        // finish.
        activity = a;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_confirm:{
                // Nothing is sent when validateInput fails; otherwise the keyboard is hidden, and
                // bankInfo gets the fixed type code "hk" and the current session's funds account
                // before the save request goes out.
                if(validateInput()){
                    this.hideSoftKeyboard();
                    this.bankInfo.setShort_bank_type_name("hk");
                    bankInfo.setFunds_account(AppSession.getInstance().getFundAccount().getFundsAccount());
                    BrokerRequestService.getInstance(activity).saveFrequentBank(this,bankInfo);
                }

            }
            break;
            case R.id.ib_back:{
                this.hideSoftKeyboard();
                activity.finish();
            }
            break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing way argument falls back to 0, the path that opens the withdraw screen after
        // saving.
        way = getArguments().getInt("way", 0);
        TextView tv = (TextView)getView().findViewById(R.id.activity_title);
        tv.setText(activity.getResources().getString(R.string.str_add_a_common_bank));
        getView().findViewById(R.id.btn_confirm).setOnClickListener(this);
    }
    @Override
    protected void setupBankNameInput(){
        super.setupBankNameInput();

        getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        getView().findViewById(R.id.tv_bank_used).setVisibility(View.GONE);

    }
    @Override
    public void onMessage(TMessage msg) {
        super.onMessage(msg);
        switch (msg.url){
            case "/transfer/SaveFrenquentlyBank":
                // The success toast appears only when arg1 is 0, but the navigation below runs for
                // every reply on this URL, whatever arg1 holds.
                if(msg.arg1 == 0){
                    Toast.makeText(activity,activity.getString(R.string.str_bind_bank_success), Toast.LENGTH_SHORT).show();
                }
                if(way == 0){
                    // With way 0, a new withdraw screen is started and AddBankEvent is posted;
                    // WithDrawActivity finishes itself when it receives that event.
                    Intent intent = new Intent(activity, WithDrawActivity.class);
                    startActivity(intent);
                    EventBus.getDefault().post(new AddBankEvent());
                    activity.finish();
                }else{
                    activity.finish();
                }

                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_withdraw_bind_bankcard, container, false);
        return v;
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        super.handleErrorMessage(msg);
        switch(msg.url){
            case "/transfer/SaveFrenquentlyBank":
                // A failed save only shows the server's message and leaves the form open, so the
                // user can correct it and confirm again.
                Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
