package com.ixsaren.jcstock.ui.transactiondetails;

import com.ixsaren.jcstock.busi.POJO.TMessage;

/**
 * Receives the result of a TransactionDetailModel request: arg1 0 goes to onMessageSuccess, any
 * other reply to onMessageError.
 */
public interface LifecycleListener {

    void onMessageSuccess(TMessage message);

    void onMessageError(TMessage message);
}
