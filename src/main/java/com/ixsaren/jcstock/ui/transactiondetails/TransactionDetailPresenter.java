/*
 * Drives the transaction detail screen for one order taken from the launching Bundle. The
 * constructor makes itself the listener of a new TransactionDetailModel and registers with the
 * view. onStart then builds the history request, and reload shows the order, starts loading and
 * sends that request, so onStart must run before reload. Replies come back through
 * onMessageSuccess or onMessageError, which hide loading and switch the view to its details, empty
 * or error state.
 */
package com.ixsaren.jcstock.ui.transactiondetails;

import android.os.Bundle;

import com.ixsaren.jcstock.ui.transactiondetails.LifecycleListener;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeHistoryRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.AppSession;

public class TransactionDetailPresenter implements TransactionDetailContract.TransactionDetailPresenter, LifecycleListener {

    /**
     * Selects simulated or live trading for both the account and the trade URI; it is read once
     * from the extras.
     */
    private final boolean isTradeSimulation;
    private boolean isMargin = false;
    private boolean firstLoad = true;
    protected final TransactionDetailContract.TransactionDetailModel model;
    protected final TransactionDetailContract.TransactionDetailView<ExchangeDetails.ExchangeDetailList> view;
    // 委托编号
    private String orderSeq;
    //委托名称
    protected String orderName;
    private ExchangeHistoryRequest request;
    private OrderStatus orderStatus;

    public TransactionDetailPresenter(TransactionDetailContract.TransactionDetailView<ExchangeDetails.ExchangeDetailList> view, Bundle extras) {
        this.view = view;
        model = new TransactionDetailModel();
        model.setCallback(this);
        view.setPresenter(this);

        // orderInfoObj may be absent, which leaves orderSeq and orderName null; isTradeSimulation
        // is unboxed directly and so must be present.
        orderStatus = (OrderStatus) extras.get("orderInfoObj");
        isTradeSimulation = (Boolean) extras.getSerializable("isTradeSimulation");
        if (orderStatus != null) {
            orderSeq = orderStatus.getOrderSeq();
            orderName = orderStatus.getName();
        }
        // isMargin is optional and stays false when the key is missing.
        if (extras.containsKey("isMargin")) {
            isMargin = (Boolean) extras.getSerializable("isMargin");
        }
    }

    @Override
    public void onMessageSuccess(TMessage message) {
        // Only replies whose what is 47 are handled; any other reply is ignored and the loading
        // indicator stays up.
        if (message.what == 47) {
            showDetails((ExchangeDetails.ExchangeDetailList) message.obj);
        }
    }

    @Override
    public void reload() {
        view.showOrderStatus(orderStatus);
        view.showLoading();
        // Sends the request built in onStart; the target URI depends on the simulation flag.
        model.requestHistory(request, AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
    }


    protected void showDetails(ExchangeDetails.ExchangeDetailList filtered) {
        view.hideLoading();
        if (filtered == null || filtered.getDetails() == null || filtered.getDetails().size() == 0) {
            view.showEmpty();
        } else {
            view.showDetails(filtered);
            // The summary figures come from the OrderStatus passed in the extras, not from the
            // fetched detail list.
            view.showAverageInfo(model.buildInfoFromOrder(orderStatus));
        }
    }

    @Override
    public String getName() {
        return orderName;
    }

    @Override
    public void onMessageError(TMessage message) {
        view.hideLoading();
        view.showError();
        // A null message still hides loading and shows the error state, and showMessage then
        // receives null.
        view.showMessage(message != null ? message.getErrorMessage() : null);
    }

    @Override
    public void onStart() {
        request = new ExchangeHistoryRequest();
        // The account depends on both the simulation and the margin flag; the request targets the
        // single order identified by orderSeq.
        request.setLogin(AppSession.getInstance().getBrokerAccountForUser(isTradeSimulation, isMargin));
        request.setType("0");
        request.setOrderSeq(orderSeq);
        request.setIsReturn(1);
    }
}
