/*
 * Turns order and fill data into the TransactionDetailInfo shown on the transaction detail screen,
 * and relays replies of the history query. requestHistory sends the query with this object as
 * listener, so the reply reaches onMessage, which passes it on to the LifecycleListener given
 * through setCallback; setCallback must therefore run before any request. Both build methods fill
 * the same six display fields, from either a single OrderStatus or a list of ExchangeDetails,
 * writing "- -" where a value is missing (and, for the list, where a total is zero).
 */
package com.ixsaren.jcstock.ui.transactiondetails;

import android.text.TextUtils;

import com.ixsaren.jcstock.ui.transactiondetails.LifecycleListener;
import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeHistoryRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TransactionDetailModel implements TransactionDetailContract.TransactionDetailModel, MessageListener {

    /**
     * Receives every query outcome; it stays null until setCallback runs, and onMessage
     * dereferences it without a check.
     */
    private LifecycleListener view;

    private String[] placeholders;


    @Override
    public void onMessage(TMessage msg) {
        // An arg1 of 0 marks success; a null message falls into the error branch with code 0, so
        // no trade-state reset happens and the listener receives null.
        if (msg != null && msg.arg1 == 0) {
            view.onMessageSuccess(msg);
        } else {
            int code = msg != null ? msg.arg1 : 0;
            // These three result codes also clear the trade session state through AppSession
            // before the error is reported.
            if (code == 10151 || code == 10152 || code == 10153) {
                AppSession.getInstance().resetTradeState();
            }
            view.onMessageError(msg);
        }
    }

    @Override
    public void onSuccess(TMessage message) {

    }

    @Override
    public void handleErrorMessage(TMessage message) {

    }

    @Override
    public void setCallback(LifecycleListener listener) {
        this.view = listener;
    }

    @Override
    public TransactionDetailInfo buildInfoFromOrder(OrderStatus stock) {
        TransactionDetailInfo info = new TransactionDetailInfo();
        if (stock != null) {
            // The average trade price is rounded to four decimal places by AppUtils.
            info.setAvgPrice(AppUtils.formatDoubleDigits(stock.getAvgTradePrice(), 4));
            info.setDir(stock.getDir());
            info.setExchange(stock.getExchange());
            info.setDeputeSeq(stock.getOrderSeq());
            // Volume keeps Double formatting, so a fill of 300 shows as "300.0"; a null quantity
            // shows "- -".
            info.setTradeVolume(formatDouble(stock.getMatchqty()));
            if (stock.getMatchamt() != null) {
                info.setTradeAmount(FormatUtils.formatAmount(stock.getMatchamt()));
            } else {
                info.setTradeAmount("- -");
            }
        } else {
            info.setAvgPrice("- -");
            info.setDir(null);
            info.setExchange("- -");
            info.setDeputeSeq("- -");
            info.setTradeAmount("- -");
            info.setTradeVolume("- -");
        }
        return info;

    }

    @Override
    public TransactionDetailInfo buildInfoFromDetails(ArrayList<ExchangeDetails> mDataList) {
        TransactionDetailInfo info = new TransactionDetailInfo();
        Double totalPrice = 0.0;
        int totalMatchqty = 0;
        for (ExchangeDetails detail : mDataList) {
            if (detail.getMatchamt() != null) {
                totalPrice += detail.getMatchamt();
            }
            if (detail.getMatchQty() != null) {
                // intValue drops any fraction, so a quantity of 2.5 counts as 2.
                totalMatchqty += detail.getMatchQty().intValue();
            }
        }
        DecimalFormat df = new JcDecimalFormat("0.000");
        // Example: fills of 1000.0 for 100 and 520.0 for 50 give 1520.0 / 150 = 10.133; a zero
        // total quantity gives "- -" instead of a division.
        String avgPice = totalMatchqty != 0 ? df.format(totalPrice.doubleValue() / totalMatchqty) : "- -";
        // A total amount of exactly zero is shown as no amount.
        if (totalPrice != 0) {
            info.setTradeAmount(FormatUtils.formatAmount(totalPrice));
        } else {
            info.setTradeAmount("- -");
        }
        if (totalMatchqty != 0) {
            info.setTradeVolume(String.valueOf(totalMatchqty));
        } else {
            info.setTradeVolume("- -");
        }
        info.setAvgPrice(avgPice);
        info.setExchange(mDataList.get(0).getExchange());
        String deputeSeq = mDataList.get(0).getDeputeSeq();
        // A null or empty order number from the first fill is shown as "- -".
        info.setDeputeSeq(!TextUtils.isEmpty(deputeSeq) ? deputeSeq : "- -");
        info.setDir(mDataList.get(0).getDir());
        return info;
    }

    @Override
    public void requestHistory(ExchangeHistoryRequest request, String login) {
        // Passes this model as the listener, so the broker service's reply is delivered to
        // onMessage.
        BrokerRequestService.getInstance(AppSession.getInstance().getContext()).queryExchangeStatement(this, request, login);
    }


    /**
     * Null-tolerant display helper, used here for match quantities.
     */
    String formatDouble(Double d) {
        if (d == null) {
            return "- -";
        }
        return String.valueOf(d);
    }

    /**
     * Applies the same "- -" rule to Integer values.
     */
    String formatInteger(Integer d) {
        if (d == null) {
            return "- -";
        }
        return String.valueOf(d);
    }

}
