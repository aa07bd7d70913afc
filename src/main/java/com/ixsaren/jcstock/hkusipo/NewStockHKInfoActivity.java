/*
 * Shows the Hong Kong IPO subscription details for one stock and lets the user go on to subscribe.
 * onCreate copies the stock's code and exchange from the launching intent into stockParameter and
 * builds the list. It then asks IpoTradeService for the details, with this activity as callback,
 * and shows a loading state that onSuccess or handleErrorMessage later ends. The subscribe button
 * leads through app login and broker login, chained via onActivityResult, before opening
 * NewStockPurchaseActivity.
 */
package com.ixsaren.jcstock.hkusipo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.HKBrokerLoginActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.NewStockHkInfoAdapter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

public class NewStockHKInfoActivity extends JCFragmentActivity implements View.OnClickListener {
    private ListView listView;

    private NewStockHkInfoAdapter adapter;
    private LinearLayout loadingContainer;

    /**
     * Filled by readIntentInfo and sent as the request parameter in onCreate.
     */
    private StockParameter stockParameter = new StockParameter();
    @Override
    public String getTitleText() {
        return "港股-认购详情";
    }

    private void showBuyInfo(NewStockBuyInfo newStockBuyInfo) {
        // Hides the loading view first, then hands the result to the adapter that renders the
        // rows.
        LoadingViewManager.getInstance().hideLoading(loadingContainer);
        adapter.setBuyInfo(newStockBuyInfo);
    }

    private void readIntentInfo() {
        Intent intent = getIntent();
        // The caller must put a NewStockBuyInfo under "info"; without it, getCode throws a
        // NullPointerException.
        NewStockBuyInfo newStockBuyInfo = (NewStockBuyInfo) intent.getSerializableExtra("info");

        stockParameter.setCode(newStockBuyInfo.getCode());
        stockParameter.setExchange(newStockBuyInfo.getExchange());
    }

    private void initViews() {
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.str_purchase_info));
        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);

        listView = (ListView) findViewById(R.id.listView);
        adapter = new NewStockHkInfoAdapter(this);
        listView.setAdapter(adapter);
        // loadingContainer is assigned here, so initViews must run before any loading call that
        // uses it.
        loadingContainer = (LinearLayout) findViewById(R.id.activity_new_stock_list);
        LoadingViewManager.getInstance().attachThemedLoadingView(loadingContainer, null);
    }

    @Override
    public void onSuccess(TMessage msg) {

        // Only message code 331 carries the buy info; other codes are ignored and the loading view
        // stays up.
        if (msg.what == 331) {
            NewStockBuyInfo info = (NewStockBuyInfo) msg.obj;
            showBuyInfo(info);
        }
    }

    @Override
    public void handleErrorMessage(TMessage err) {
        // Any error ends the loading state and shows a short toast; the request is not retried.
        LoadingViewManager.getInstance().hideLoading(loadingContainer);
        Toast.makeText(this, getString(R.string.str_load_error_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 16: 登录请求, 33: 港股交易登录请求
        switch (requestCode) {
            case 16: {
                // After a successful app login the broker login follows, and its result arrives in
                // case 33.
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(this, HKBrokerLoginActivity.class),
                            33);
                }
                break;
            }
            case 33:{
                if(resultCode == RESULT_OK) {
                    startActivity(new Intent(this, NewStockPurchaseActivity.class));
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.ib_back) {
            finish();
        } else if (vid == R.id.button) {
            // Reports the click, then picks the entry point. User type 6 starts at app login
            // (request 16). Other users go straight to the purchase page when the trade UI is
            // already showing, or through broker login (request 33) otherwise.
            EventReporter.reportBatch(getTitleText(), null,"去认购");

            //没登录
            if(AppSession.getInstance().getUser().getUserType().intValue() == 6){
                startActivityForResult(new Intent(this, LoginActivity.class),
                        16);
            }
            //已登录
            else{
                //行情交易入口显示
                if(AppSession.getInstance().isTradeUiShowing() == true){
                    startActivity(new Intent(this, NewStockPurchaseActivity.class));
                }else{
                    startActivityForResult(new Intent(this, HKBrokerLoginActivity.class),
                            33);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingDisabled = false;
        // Runs before the request below because it fills stockParameter. initViews must precede
        // showLoadingState because it creates the container.
        readIntentInfo();
        setContentView(R.layout.activity_new_stock_hkinfo);
        initViews();
        IpoTradeService.getInstance(this).requestStockIpo(this, stockParameter);
        LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.Loading);
    }
}
