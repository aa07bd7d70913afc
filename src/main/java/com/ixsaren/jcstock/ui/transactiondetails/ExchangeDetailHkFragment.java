/*
 * Shows one order's header above its list of fills, with the average price and traded amount. The
 * header holds name, code, direction, status, price, quantity, time, sequence, trigger condition
 * and any failure reason. The presenter is injected first; onActivityCreated then builds the views
 * and calls onStart and reload. The presenter answers through showDetails, showAverageInfo,
 * showOrderStatus and the loading-state methods. initViews looks up every view once and keeps it
 * in a field, so each show method depends on it having run, and getPricePrecision picks decimal
 * places per exchange.
 */
package com.ixsaren.jcstock.ui.transactiondetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.common.DensityUtils;

import java.util.ArrayList;

public class ExchangeDetailHkFragment extends JCBaseFragment implements TransactionDetailContract.TransactionDetailView<ExchangeDetails.ExchangeDetailList> {

    private TransactionDetailContract.TransactionDetailPresenter presenter;

    private ListView listView;
    private ExchangeDetailAdapter adapter;
    private TextView avgPriceView;
    private RelativeLayout contentView;

    private TextView nameView;
    private TextView codeView;
    private TextView orderTypeView;
    private TextView dirView;
    private TextView statusView;
    private TextView stopOutView;
    private TextView priceView;
    private TextView amountView;
    private TextView timeView;
    private TextView deputeSeqView;
    private TextView tradedAmountView;

    private TextView triggerConditionView;
    private BubbleLayout bubbleLayout;

    @Override
    public void setPresenter(TransactionDetailContract.TransactionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDetails(ExchangeDetails.ExchangeDetailList detailList) {
        ArrayList<ExchangeDetails> detailsList = detailList.getDetails();
        // The fills go to the adapter that initViews created.
        adapter.setItems(detailsList);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAverageInfo(TransactionDetailInfo info) {
        // The guard avoids calling getView after the fragment is detached, when it returns null.
        if (!isAdded()) {
            return;
        }
        // The average block is made visible only once average data arrives.
        getView().findViewById(R.id.ll_average_view).setVisibility(View.VISIBLE);
        avgPriceView.setText(info.getAvgPrice());
        tradedAmountView.setText(info.getTradeAmount());
    }

    @Override
    public void showOrderStatus(OrderStatus status) {
        // A null status leaves every header field showing whatever it held before.
        if (status == null) {
            return;
        }
        nameView.setText(status.getName() != null ? status.getName() : "- -");
        TextSizeUtils.fitTextSizeRule02(nameView);
        codeView.setText(status.getCode() + AppSession.getExchangeLabel(status.getExchange()));

        // The order-type row is only ever made visible here, never hidden again, so it stays shown
        // once any status with an extra type arrives.
        if (status.getExtraType() != null) {
            getView().findViewById(R.id.ll_order_type).setVisibility(View.VISIBLE);
            orderTypeView.setText(status.getTypeText() != null ? status.getTypeText() : "- -");
        }

        //dir
        if (status.getDir() > 0) {
            // A dir above zero is the buy side and uses the rise colour: an open_close_flag of 1
            // picks str_buy, any other value str_close_purchase. On the sell side, a flag of 1
            // picks str_margin_sell and any other value str_sell.
            dirView.setTextColor(dirView.getResources().getColor(R.color.cor_public_rise));
            if (status.getOpen_close_flag() == 1) {
                dirView.setText(R.string.str_buy);
            } else {
                dirView.setText(R.string.str_close_purchase);
            }
        } else {
            dirView.setTextColor(dirView.getResources().getColor(R.color.theme_blue));
            if (status.getOpen_close_flag() == 1) {
                dirView.setText(R.string.str_margin_sell);
            } else {
                dirView.setText(R.string.str_sell);
            }
        }

        // A null order status hides the status view entirely instead of showing dash text.
        if (status.getOrderstatus() != null) {
            statusView.setText(status.getOrderstatus() != null ? status.getOrderstatus() : "- -");
            // An input way of "9" shows the stop-out label, shrunk to 8dp when the current
            // language is US English. Any other value hides the label.
            if (StringUtils.isEqual(status.getInputWay(), "9")) {
                stopOutView.setVisibility(View.VISIBLE);
                if(MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US){
                    stopOutView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                }
            } else {
                stopOutView.setVisibility(View.GONE);
            }
        } else {
            statusView.setVisibility(View.GONE);
        }
        //触发类型
        if (status.getType() != null && status.getType().contains("Stop")) {
            //显示触发条件
            getView().findViewById(R.id.ll_trigger_condition).setVisibility(View.VISIBLE);
            // The trigger row appears only for types containing "Stop". The buy or sell wording
            // follows the same dir sign test as the direction label, and the stop price is
            // formatted for the order's exchange.
            if (status.getDir() > 0) {
                triggerConditionView.setText(String.format(getString(R.string.str_trigger_condition_content_buy), AppUtils.formatByMarket(status.getStop_price(), status.getExchange())));
            } else {
                triggerConditionView.setText(String.format(getString(R.string.str_trigger_condition_content_sell), AppUtils.formatByMarket(status.getStop_price(), status.getExchange())));
            }
        }
        // Appending "" turns either the quantity or the dash text into a String for setText.
        amountView.setText((status.getOrderqty() != null ? status.getOrderqty() : "- -") + "");
        // For example, a price of 12.5 on a US exchange is shown with 2 decimals. A price of 0 or
        // below shows the market-price label, and a missing price leaves the field blank.
        if (status.getOrderprice() != null && status.getOrderprice() > 0) {
            priceView.setText(AppUtils.formatDoubleDigits(status.getOrderprice(), getPricePrecision(status)));
        } else if (status.getOrderprice() != null) {
            // 价格不大于0时显示市价
            priceView.setText(getContext().getString(R.string.str_market_price));
        } else {
            priceView.setText("");
        }
        timeView.setText(status.getOrderdatetime_new() != null ? status.getOrderdatetime_new() : "- -");
        deputeSeqView.setText(status.getOrderSeq() != null ? status.getOrderSeq() : "- -");

        // The failure icon and bubble appear only when the message has non-whitespace text. Like
        // the other optional rows, they are not hidden again here.
        if (status.getErrormsg() != null && status.getErrormsg().trim().length() > 0) {
            getView().findViewById(R.id.iv_status).setVisibility(View.VISIBLE);
            TextView tv_reason = (TextView) getView().findViewById(R.id.tv_reason);
            bubbleLayout.setVisibility(View.VISIBLE);
            tv_reason.setText(status.getErrormsg());
            // measure(0, 0) passes UNSPECIFIED for both sides, so the bubble gets its natural
            // width before layout. The arrow is then placed 10dp in from the right edge: a
            // 300-pixel-wide bubble at 3 pixels per dp puts it at 270.
            bubbleLayout.measure(0, 0);
            bubbleLayout.setArrowPosition(bubbleLayout.getMeasuredWidth() - DensityUtils.dpToPx(getContext(), 10));
        }
    }

    @Override
    public void hideLoading() {
        LoadingViewManager.getInstance().hideLoading(contentView);
    }

    @Override
    public void showError() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
    }

    @Override
    public void showEmpty() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up before onStart and reload, because the show methods those calls lead
        // to use the fields set in initViews.
        initViews();
        presenter.onStart();
        presenter.reload();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_exchange_detail_hk, container, false);
    }

    private void initViews() {
        // Title bar
        ((ImageButton) getView().findViewById(R.id.ib_back)).setVisibility(View.VISIBLE);
        ((ImageButton) getView().findViewById(R.id.ib_back)).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.activity_title)).setText(R.string.str_transaction_details);
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);

        listView = getView().findViewById(R.id.exchange_detail_lv_order_list);
        avgPriceView = getView().findViewById(R.id.tv_average_price);
        nameView = getView().findViewById(R.id.tv_name);
        codeView = getView().findViewById(R.id.tv_code);
        orderTypeView = getView().findViewById(R.id.tv_order_type);
        dirView = getView().findViewById(R.id.tv_dir);
        statusView = getView().findViewById(R.id.tv_status);
        stopOutView = getView().findViewById(R.id.tv_stop_out);
        amountView = getView().findViewById(R.id.tv_amount);
        priceView = getView().findViewById(R.id.tv_price);
        timeView = getView().findViewById(R.id.tv_time);
        triggerConditionView = getView().findViewById(R.id.tv_trigger_condition);
        deputeSeqView = getView().findViewById(R.id.tv_depute_Seq);
        tradedAmountView = getView().findViewById(R.id.tv_traded_amount);
        // The dash text stays until showAverageInfo fills in the price.
        avgPriceView.setText("- -");

        adapter = new ExchangeDetailAdapter(getContext());
        listView.setAdapter(adapter);

        contentView = getView().findViewById(R.id.content_view);
        // The loading overlay covers the whole content view, and its retry action reloads the
        // data.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                presenter.reload();
            }
        });

        // showOrderStatus measures and shows the bubble only when the order carries an error
        // message.
        bubbleLayout = getView().findViewById(R.id.bubblelayout);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ib_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Chooses decimal places for the order price. US exchanges use 4 below one dollar and 2 at or
     * above it, or when the price is missing. Hong Kong connect exchanges use 2, and every other
     * exchange uses 3. For example, 0.85 on a US exchange gives 4 places, while 15 gives 2.
     */
    private int getPricePrecision(OrderStatus orderStatus) {
        // 美股精度，股价在1美元以下的保留4位小数，股价在1美元及以上的保留2位小数
        // 港股精度，保留2位小数
        if (AppSession.isUsExchange(orderStatus.getExchange())) {
            if (orderStatus.getOrderprice() != null && orderStatus.getOrderprice() < 1.0) {
                return 4;
            }
            return 2;
        }

        if (AppSession.isHkConnectExchange(orderStatus.getExchange())) {
            return 2;
        }
        return 3;
    }

}
