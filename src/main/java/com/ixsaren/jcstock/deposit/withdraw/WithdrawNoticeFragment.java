/*
 * Tips screen shown before withdrawing. It puts the tips passed to newInstance at the top, asks
 * the server for a deposit message, and shows that message at the bottom under a reminder heading.
 * Its confirm button moves on through PageRouter, and back closes the activity. The request is
 * sent in onActivityCreated after initViews, because showMessage writes to the bottom view that
 * initViews looks up.
 */
package com.ixsaren.jcstock.deposit.withdraw;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.PageRouter;

public class WithdrawNoticeFragment extends JCBaseFragment {

    private LinearLayout rootView8;

    private TextView tipsView;
    private TextView bottomTipsView;

    private Activity activity;
    private void requestMessage(){
        BrokerRequestService.getInstance(activity).queryDepositInfo(this, 2);
    }
    private void showMessage(String message){
        if(message != null){
            // Each two-character sequence of backslash followed by n in the server text becomes a
            // real line break; a null message leaves the bottom view as the layout set it.
            message = message.replace("\\n","\n");
            bottomTipsView.setText(activity.getString(R.string.str_kindly_reminder)+":\n" + message);
        }
    }
    private void initViews(){
        rootView8 = (LinearLayout) getView().findViewById(R.id.root_view);
        TextView tv = (TextView)getView().findViewById(R.id.activity_title);
        tv.setText(activity.getResources().getString(R.string.str_takeout_money));
        tipsView = (TextView)getView().findViewById(R.id.tv_tips);
        bottomTipsView = (TextView)getView().findViewById(R.id.tv_bottom_tips);

        getView().findViewById(R.id.btn_confirm).setOnClickListener(this);
        getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);

        Bundle args = getArguments();
        // newInstance always supplies a bundle, so getArguments is not checked here; a null tips
        // keeps the layout's default text.
        String tips = args.getString("tips");
        if(tips != null){
            tipsView.setText(tips);
        }
    }
    public static WithdrawNoticeFragment newInstance(String tips){
        WithdrawNoticeFragment fragment = new WithdrawNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tips", tips);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onMessage(TMessage msg) {
        super.onMessage(msg);
        switch(msg.url){
            case "/deposit/getDepositMessage":
                // Only the deposit-message URL is handled, and its obj is read as a String.
                String message = (String) msg.obj;
                showMessage(message);
                break;
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        requestMessage();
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
            case R.id.btn_confirm:{
                // Opens the next page through PageRouter with true as the flag and leaves this
                // screen open behind it.
                PageRouter.openDepositOrInOut(activity, true);
            }
            break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_with_draw_not_bind_bank, container, false);
        return v;
    }
}
