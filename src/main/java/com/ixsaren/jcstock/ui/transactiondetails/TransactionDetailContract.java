/*
 * Groups the presenter, model and view interfaces of the transaction detail screen. The view gets
 * its presenter through setPresenter from the base view type and is generic in the details payload
 * it shows. The model requests order history from a given URL and reports back through a lifecycle
 * listener. It builds summary info either from an order status or from a list of fills.
 */
package com.ixsaren.jcstock.ui.transactiondetails;

import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeHistoryRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.ui.transactiondetails.LifecycleListener;
import mvp.BasePresenterView;

import java.util.ArrayList;

public class TransactionDetailContract {

    interface TransactionDetailPresenter{
        void onStart();
        void reload();
        String getName();
    }

    interface TransactionDetailModel{
        void setCallback(LifecycleListener callback);
        void requestHistory(ExchangeHistoryRequest requestTemp, String url);
        TransactionDetailInfo buildInfoFromOrder(OrderStatus orderStatus);
        TransactionDetailInfo buildInfoFromDetails(ArrayList<ExchangeDetails> orderDetails);
    }

    /**
     * T is the payload that showDetails accepts; both fragments here use the exchange detail list.
     */
    public interface TransactionDetailView <T>extends BasePresenterView<TransactionDetailPresenter>{
        void showDetails(T orderDetails);
        void showMessage(String message);
        void showAverageInfo(TransactionDetailInfo info);
        void showOrderStatus(OrderStatus orderStatus);
        void hideLoading();
        void showError();
        void showLoading();
        void showEmpty();
    }
}
