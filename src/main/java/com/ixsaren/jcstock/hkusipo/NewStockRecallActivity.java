/*
 * Shows one IPO subscription the user has already placed, which arrives as the "newStockInfo"
 * intent extra, and lets the user withdraw it. A withdrawal first passes trade authentication and
 * then a confirm dialog. After that, submitRecall sends the request through IpoTradeService, and
 * the result comes back to onSuccess or handleErrorMessage under message code 334. An
 * IPOBuyInfoHolder event on the EventBus replaces stockInfo and runs initViews again. The bus
 * registration made in onCreate is released in onDestroy.
 */
package com.ixsaren.jcstock.hkusipo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.module.ipo.IPOBuyInfoHolder;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewStockRecallActivity extends JCFragmentActivity {

    private TextView stockText;
    private TextView updateTimeText;
    private TextView financingText;
    private TextView accountText;
    private TextView methodText;
    private TextView amountText;
    private View recallButton;
    private View changeOrderButton;
    private View bottomLeftGroup;
    private View bottomRightGroup;
    private NewStockBuyInfo stockInfo;
    private BrokerAccount brokerAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stock_recall);
        // initViews reads stockInfo straight away, so this extra has to be present before the
        // views are filled.
        stockInfo = (NewStockBuyInfo) getIntent().getSerializableExtra("newStockInfo");
        initViews();
        // Registration comes after initViews, so an event can only arrive once the views and
        // brokerAccount have been set up.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSuccess(TMessage message) {
        // Both result callbacks dismiss the loading view that submitRecall shows, whatever the
        // message code.
        dismissLoadingOnDestroy();

        // Only code 334 is acted on; it shows the withdrawal success toast and closes the screen.
        if (message.what == 334) {
            Toast.makeText(this, getString(R.string.str_recall_newstock_success), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingOnDestroy();

        if (message.what == 334) {
            // Error 10026 opens the network warning page instead of toasting the server's error
            // text.
            if (message.arg1 == 10026) {
                PageRouter.openNetWorkWarn(this);
            } else {
                Toast.makeText(this, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops IPOBuyInfoHolder events from reaching a destroyed activity and
        // calling initViews on it.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    private void initViews() {
        // brokerAccount is fetched again on every initViews call, and getAccountText and
        // submitRecall both depend on it.
        brokerAccount = AppSession.getInstance().getBrokerAccount(false);

        stockText = (TextView) findViewById(R.id.tv_stock);
        updateTimeText = (TextView) findViewById(R.id.tv_update_time);
        financingText = (TextView) findViewById(R.id.tv_financing);
        accountText = (TextView) findViewById(R.id.tv_account);
        methodText = (TextView) findViewById(R.id.tv_metchod);
        amountText = (TextView) findViewById(R.id.tv_amount);

        changeOrderButton = findViewById(R.id.btn_change_order);
        recallButton = findViewById(R.id.btn_recall);

        bottomLeftGroup = findViewById(R.id.group_view_bottom_left);
        bottomRightGroup = findViewById(R.id.group_view_bottom_right);

        // The title line is shown only when both name and code exist; it is built as the purchase
        // label, then the name, then "(" with the code and exchange label, then ")".
        if (stockInfo.getCode() != null && stockInfo.getName() != null) {
            stockText.setText(getString(R.string.str_perchase) + stockInfo.getName() + "(" + stockInfo.getCode() + AppSession.getExchangeLabel(stockInfo.getExchange()) + ")");
        } else {
            stockText.setText("- -");
        }
        updateTimeText.setText(getString(R.string.str_data_update_time, stockInfo.getDataUpdateTime()));
        accountText.setText(getAccountText());

        // Type "1" selects the margin wording and reveals the financing row. Any other type shows
        // the cash wording and leaves the financing row's visibility unchanged.
        if (TextUtils.equals(stockInfo.getType(), "1")) {
            methodText.setText(R.string.str_purchase_margin);
            findViewById(R.id.layout_financing).setVisibility(View.VISIBLE);
            // The rate is multiplied by 100 before two-decimal formatting, so 0.1 becomes 10 and
            // then gets "%" appended. A null rate falls back to 0.0 and displays as "0.0%".
            financingText.setText((stockInfo.getFinancialRate() == null ? 0.0 : AppUtils.formatDoubleByCode(stockInfo.getFinancialRate() * 100, 2)) + "%");
        } else {
            methodText.setText(R.string.str_purchase_cash);
        }

        if (stockInfo.getQty() != null) {
            amountText.setText(stockInfo.getQty() + getString(R.string.str_stock_amount_unit));
        } else {
            amountText.setText("- -");
        }

        recallButton.setOnClickListener(this::onRecallClicked);

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.str_new_stock_purchase);

        // The change-order button is wired only when isPlacing is null or 0 and the exchange is a
        // Hong Kong one; otherwise bottomLeftGroup keeps its layout visibility.
        if (stockInfo.getIsPlacing() == null || stockInfo.getIsPlacing() == 0) {
            if (AppSession.isHkExchange(stockInfo.getExchange())) {
                bottomLeftGroup.setVisibility(View.VISIBLE);
                changeOrderButton.setOnClickListener(this::onChangeOrderClicked);
            }
        }
    }

    private void submitRecall() {

        // The local alias lets the request be built from the stockInfo held at click time, even if
        // an event replaces it later.
        NewStockBuyInfo jcstockToBueInfo = stockInfo;

        HKIPORequestParam hkipoRequestParam = new HKIPORequestParam();
        hkipoRequestParam.setLogin(brokerAccount);
        hkipoRequestParam.setCode(jcstockToBueInfo.getCode());
        hkipoRequestParam.setExchange(jcstockToBueInfo.getExchange());
        hkipoRequestParam.setType(brokerAccount.getType());
        // Quantity and fee come from the first count-list entry, so the list needs at least one
        // element.
        hkipoRequestParam.setQty(jcstockToBueInfo.getCountList().get(0).getAmount());
        hkipoRequestParam.setFee(jcstockToBueInfo.getCountList().get(0).getFigure());

        // A non-null jkamt switches the request to order type 2 and attaches the order sequence.
        // Without it, neither value is set.
        if (jcstockToBueInfo.getJkamt() != null) {
            hkipoRequestParam.setOrderType(2);
            hkipoRequestParam.setOrderSeq(jcstockToBueInfo.getOrderSeq());
        }

        IpoTradeService.getInstance(this).requestHkIpo(this, hkipoRequestParam, AppSession.getInstance().getDefaultTradeUri(false));


        // The loading view is shown after the request is sent, and it stays up until onSuccess or
        // handleErrorMessage dismisses it.
        showDefaultLoading();
    }

    private String getAccountText() {
        String accountStr = "";

        // Only the last four characters are kept, so "12345678" becomes "5678". A null account, or
        // one of three characters or fewer, leaves an empty suffix after the label and its space.
        if (brokerAccount.getAccount() != null && brokerAccount.getAccount().length() > 3) {
            accountStr = brokerAccount.getAccount().substring(brokerAccount.getAccount().length() - 4);
        }

        // Account type "1" picks the margin-account label; every other value, including null,
        // picks the cash-account label.
        if (TextUtils.equals(brokerAccount.getType(), "1")) {
            return getString(R.string.str_hk_margin_account) + " " + accountStr;
        } else {
            return getString(R.string.str_hk_cash_account) + " " + accountStr;
        }
    }

    private void onRecallClicked(View v) {


        // The confirm dialog appears only after authentication succeeds, and cancelling
        // authentication does nothing.
        TradeAuthManager.getInstance().authenticate(this, new AuthCallback() {
            @Override
            public void onSuccess() {
                showRecallConfirmDialog();
            }

            @Override
            public void onCancel() {

            }
        });



    }

    private void onChangeOrderClicked(View v) {
        // Opens the purchase page for the same stock with the final flag true, leaving this screen
        // in place.
        PageRouter.openNewStockPurchase(this, stockInfo, null,true);
    }

    private void onConfirmRecall(ConfirmDialog dialog) {
        // The request is sent before the dialog closes, and submitRecall's loading view takes
        // over.
        submitRecall();
        dialog.dismiss();
    }

    private void showRecallConfirmDialog() {
        // Back and outside taps can cancel the dialog. Only the positive button has a listener, so
        // cancelling sends nothing.
        ConfirmDialog recallDialog = new ConfirmDialog.Builder(this)
                .setMessage(getString(R.string.str_recall_newstock_confirm))
                .setPositiveText(getString(R.string.str_st_confirm))
                .setNegativeText(getString(R.string.str_st_cancel))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setPositiveListener(this::onConfirmRecall)
                .build();
        recallDialog.show();
    }

    /**
     * MAIN thread mode lets initViews update views safely from an event posted on any thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IPOBuyInfoHolder ipoBuyInfoHolder) {
        stockInfo = ipoBuyInfoHolder.getInfo();
        initViews();
    }

}
