/*
 * Shows the list of IPO stocks that open for subscription soon, plus a switch that turns new-stock
 * notifications on or off. onAttach keeps the activity, onCreateView inflates the layout, and
 * onActivityCreated calls initViews, which sets the column headers, shows the progress bar,
 * attaches the adapter and wires the switch. showBuyInfo takes a NewStockToBuy result, hides the
 * progress bar, sets the switch from its noti field and fills the adapter. It relies on initViews
 * having run first. A switch click goes to setNotification, whose reply with code 106 reaches
 * onSuccess and then reloadData, while errors go to handleErrorMessage as a toast.
 */
package com.ixsaren.jcstock.ipo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.NewShareSoonPurchaseAdapter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserConfig;
import com.ixsaren.jcstock.busi.POJO.UserConfigItem;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.JCBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 即将申购股票信息
 */
public class NewSharesPurchaseSoonFragment extends JCBaseFragment {

    private ProgressBar progressBar;
    private TextView emptyView;
    private ListView listView;
    /**
     * Created once in initViews; showBuyInfo passes it buyList for each non-empty result.
     */
    private NewShareSoonPurchaseAdapter adapter;
    private Activity activity;

    /**
     * Its selected state is the notification on/off value: showBuyInfo sets it from the server's
     * noti field, and each click flips it and sends the new value.
     */
    private ImageView pushSwitch;
    /**
     * Chooses the transport in setNotification: true, its initial value, uses postRequest, and
     * false uses sendRequest.
     */
    private boolean notifyEnabled = true;

    /**
     * Reused across results: showBuyInfo clears and refills this list instead of replacing it, so
     * the adapter is only ever given this one instance.
     */
    List<NewStockBuyInfo> buyList = new ArrayList<NewStockBuyInfo>();

    public NewSharesPurchaseSoonFragment() {
        // Required empty public constructor
    }

    public void reloadData() {

    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the adapter, toasts, event resource lookups and UserService, all of which run
        // after attach.
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_shares_purchase_soon, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here, after onCreateView has returned the inflated layout.
        initViews();
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only a reply with arg1 0 and what 106, the code setNotification sends, reaches
        // reloadData; other replies are ignored.
        switch (msg.arg1) {
            case 0:
                switch (msg.what) {
                    case 106:
                        reloadData();
                        break;
                }
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        showToast(msg.getErrorMessage());
    }

    private void initViews() {
        // Without a view nothing is bound and every view field stays null, so showBuyInfo would
        // fail if called afterwards.
        if (getView() == null) {
            return;
        }

        //position
        String[] nameStr = getResources().getStringArray(R.array.IPO_purchase_soon);
        LinearLayout linearLayout = (LinearLayout) getView().findViewById(R.id.ll_position);
        // Labels come from the string array in order, one per child, so the array needs at least
        // as many entries as the layout has children, and each child must be a TextView.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            TextView textView = (TextView) linearLayout.getChildAt(i);
            textView.setText(nameStr[i]);
        }


        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar_position);
        progressBar.setVisibility(View.VISIBLE);

        emptyView = (TextView) getView().findViewById(R.id.tv_empty_content_position);
        emptyView.setVisibility(View.GONE);

        listView = (ListView) getView().findViewById(R.id.lv_position);
        adapter = new NewShareSoonPurchaseAdapter(activity);
        listView.setAdapter(adapter);
        System.out.println("setTradeAdapter === ");
        listView.setFocusable(false);

        pushSwitch = (ImageView) getView().findViewById(R.id.image_IPO_push);
        // Stays off until showBuyInfo reports a non-empty noti value.
        pushSwitch.setSelected(false);

        pushSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch("沪深-新股申购列表页", EventReporter.getResourceString(activity, R.string.log_soon_primary)
                        , EventReporter.getResourceString(activity, R.string.log_ipo_warning));
                // Flipped before the request, so the new state is what gets sent; handleErrorMessage only
                // shows a toast and does not flip it back.
                pushSwitch.setSelected(!pushSwitch.isSelected());
                setNotification(pushSwitch.isSelected());
            }
        });

        setTouchHideKeyboard(listView);
    }

    protected void setNotification(boolean isSet) {

        UserConfigItem item = new UserConfigItem();
        item.setParamKey("noti");
        item.setParamType("newstocknoti");
        // The flag goes out as text, "1" for on and "0" for off, the same "1" that showBuyInfo
        // checks in noti.
        if (isSet) {
            item.setParamValue("1");
        } else {
            item.setParamValue("0");
        }

        UserConfig config = new UserConfig();
        UserConfigItem.UserConfigItemList list = new UserConfigItem.UserConfigItemList();
        list.add(item);
        config.setAppUserConfig(list);

        // Both branches send the same config, result class, callback, code 106 and path; only the
        // UserService method differs.
        if (notifyEnabled) {
            UserService.getInstance(activity).postRequest(config, UserConfig.class, this, 106, "/stock/setNewStockNoti");
        } else {
            UserService.getInstance(activity).sendRequest(config, UserConfig.class, this, 106, "/stock/setNewStockNoti");
        }

    }

    protected void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void showBuyInfo(NewStockToBuy infoToBuy) {
        progressBar.setVisibility(View.GONE);
        // A null result shows only the empty view, and the list and switch keep their previous
        // state.
        if (infoToBuy == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
            List<NewStockBuyInfo> buyInfoList = infoToBuy.getTo_buy_list();
            String noti = infoToBuy.getNoti();
            // An empty or missing noti leaves the switch as it was; any value other than "1" turns
            // it off.
            if (!TextUtils.isEmpty(noti)) {
                pushSwitch.setSelected(noti.equals("1") ? true : false);
            }

            // On an empty list the adapter is not updated and keeps the items it was given before.
            if (buyInfoList == null || buyInfoList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                buyList.clear();
                buyList.addAll(buyInfoList);
                adapter.setItems(buyList);
            }
        }
    }

}
