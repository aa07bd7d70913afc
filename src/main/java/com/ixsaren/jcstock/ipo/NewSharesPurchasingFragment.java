/*
 * Shows the IPO stocks that can be subscribed to now, with a confirm button that leads to the
 * subscription flow. The lifecycle runs from onAttach, which keeps the activity, through
 * onCreateView, which inflates, to onActivityCreated, which calls initViews to set the headers,
 * the adapter and the button. showBuyingInfo takes a NewStockToBuy result, fills the list from its
 * buying list and disables the button when no item has status code 0. It relies on initViews
 * having run first. A button click routes by user type: type 6 opens LoginActivity for a result,
 * and onActivityResult then opens BrokerLoginActivity on success, while other types go straight to
 * the new-shares page through PageRouter.
 */
package com.ixsaren.jcstock.ipo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.BrokerLoginActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.NewSharesSoonAdapter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在申购的股票信息
 */
public class NewSharesPurchasingFragment extends JCBaseFragment {

    private ProgressBar progressBar;
    private TextView emptyView;
    private ListView listView;
    private NewSharesSoonAdapter adapter;
    private Activity activity;
    /**
     * Hidden at the end of initViews; showBuyingInfo only ever disables it and gives it the
     * no-press color.
     */
    private TextView confirmButton;
    /**
     * Cleared and refilled on each non-empty result, so the adapter always receives this same list
     * instance.
     */
    private List<NewStockBuyInfo> buyList = new ArrayList<NewStockBuyInfo>();

    public NewSharesPurchasingFragment() {
        // Required empty public constructor
    }

    @Override
    public String getTitleText() {
        return "新股申购信息";
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the adapter, the intents and PageRouter, which all run after attach.
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_shares_purchasing, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Without a view nothing is bound and the view fields stay null, so showBuyingInfo would
        // fail if called afterwards.
        if (getView() == null) {
            return;
        }

        //position
        String[] nameStr = getResources().getStringArray(R.array.IPO_purchase_ing);
        LinearLayout linearLayout = (LinearLayout) getView().findViewById(R.id.ll_position);
        // Labels come from the string array in order, one per child, so the array must have at
        // least as many entries as the layout has children, and each child must be a TextView.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            TextView textView = (TextView) linearLayout.getChildAt(i);
            textView.setText(nameStr[i]);
        }


        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar_position);
        progressBar.setVisibility(View.VISIBLE);

        emptyView = (TextView) getView().findViewById(R.id.tv_empty_content_position);
        emptyView.setVisibility(View.GONE);

        listView = (ListView) getView().findViewById(R.id.lv_position);
        adapter = new NewSharesSoonAdapter(activity);
        listView.setAdapter(adapter);
        listView.setFocusable(false);

        confirmButton = (TextView) getView().findViewById(R.id.tv_btnOK);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch("沪深-新股申购列表页", getString(R.string.log_ipo_primary_ing), getString(R.string.log_purchase_immediate_newstock));
                // User type 6 must log in first; the result returns to onActivityResult with request code 16.
                if (AppSession.getInstance().getUser().getUserType() == 6) {
                    Intent intentBrokerLogin = new Intent(activity, LoginActivity.class);
                    startActivityForResult(intentBrokerLogin, 16);
                } else {
                    // Any other user type opens the new-shares page directly, without the login
                    // round trip.
                    PageRouter.openNewShares(activity, false);
                }
            }
        });

        // Hidden right after its listener is set; showBuyingInfo changes only its enabled state
        // and color, never its visibility.
        confirmButton.setVisibility(View.GONE);

        setTouchHideKeyboard(listView);
    }

    public void showBuyingInfo(NewStockToBuy infoToBuy) {
        progressBar.setVisibility(View.GONE);
        // A null result shows the empty view and disables the button, leaving the list as it was.
        if (infoToBuy == null) {
            emptyView.setVisibility(View.VISIBLE);
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_login_btn_no_press)));
            return;
        } else {
            emptyView.setVisibility(View.GONE);
            List<NewStockBuyInfo> buyInfoList = infoToBuy.getBuying_list();
            // A missing or empty list is treated the same way as a null result.
            if (buyInfoList == null || buyInfoList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                confirmButton.setEnabled(false);
                confirmButton.setBackgroundColor(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_login_btn_no_press)));
            } else {
                emptyView.setVisibility(View.GONE);

                //没有status_code为0的项时禁用确认申购按钮
                boolean IPOPuchasing = false;
                List<NewStockBuyInfo> buyInfoStatusList = infoToBuy.getBuying_list();
                for (NewStockBuyInfo newStockBuyInfo : buyInfoStatusList) {
                    // status_code is an Integer, so it is checked for null before the comparison
                    // to avoid unboxing a null; one item with code 0 is enough, and the loop stops
                    // there.
                    if (newStockBuyInfo.getStatus_code() != null && newStockBuyInfo.getStatus_code() == 0) {
                        IPOPuchasing = true;
                        break;
                    }
                }

                if (!IPOPuchasing){
                    confirmButton.setEnabled(false);
                    confirmButton.setBackgroundColor(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_login_btn_no_press)));
                }

                // The items are shown even when the button was just disabled, so every non-empty
                // result reaches the adapter.
                buyList.clear();
                buyList.addAll(infoToBuy.getBuying_list());
                adapter.setItems(buyList);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the login started with request code 16 continues to
        // BrokerLoginActivity; a cancelled login or any other request code does nothing.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            Intent intentBrokerLogin = new Intent();
            intentBrokerLogin.setClass(activity, BrokerLoginActivity.class);
            startActivity(intentBrokerLogin);
        }
    }
}
