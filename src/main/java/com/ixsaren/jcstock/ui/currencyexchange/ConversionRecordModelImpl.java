/*
 * Sends conversion-record requests through the broker request service and forwards each reply to
 * the MessageHandler given in setView. A reply with arg1 of zero goes to onSuccess; anything else,
 * including a null message, goes to onFailure. setView must run before any reply arrives, because
 * onMessage uses the handler without checking it.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;

public class ConversionRecordModelImpl implements ConversionRecordContract.ConversionRecordModel, MessageListener {
    private MessageHandler view;


    @Override
    public void setView(MessageHandler view) {
        this.view = view;
    }

    @Override
    public void queryRecords(RequestDebtAndRateParam param) {
        BrokerRequestService.getInstance(AppSession.getInstance().getContext()).cancelConversion(param, this);
    }

    @Override
    public void loadRecords(Integer pageNo) {
        BrokerRequestService.getInstance(AppSession.getInstance().getContext()).queryConversionRecord(AppSession.getInstance().getFundAccount().getFundsAccount(), pageNo, this);
    }

    @Override
    public void onMessage(TMessage message) {
        // A null message or any non-zero arg1 counts as a failure; three specific codes also reset
        // the session's trade state before the handler is told.
        if (message == null || message.arg1 != 0) {
            if (message != null && (message.arg1 == 10151
                    || message.arg1 == 10152
                    || message.arg1 == 10153)) {
                AppSession.getInstance().resetTradeState();
            }
            view.onFailure(message);
        } else {
            view.onSuccess(message);
        }
    }

    /**
     * Left empty. Responses are routed through onMessage.
     */
    @Override
    public void onSuccess(TMessage message) {

    }

    @Override
    public void handleErrorMessage(TMessage message) {

    }
}
