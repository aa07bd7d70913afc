/*
 * Sends the currency exchange requests through the broker request service with this object as
 * listener, and passes each reply to the MessageHandler set in setView. arg1 of zero means
 * success; anything else, or a null message, means failure. Three failure codes also reset the
 * session's trade state first. The two rate queries differ only in request type: "1" for the
 * direct query and "2" for the cross query.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import android.text.TextUtils;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;

public class ExchangeModelImpl implements CurrencyExchangeContract.ExchangeModel, MessageListener {

    private MessageHandler view;

    @Override
    public void setView(MessageHandler view) {
        this.view = view;
    }


    @Override
    public void onMessage(TMessage message) {
        if (message == null || message.arg1 != 0) {
            if (message != null
                    && (message.arg1 == 10151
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

    @Override
    public void submitConversion(RequestDebtAndRateParam param) {
        // Benchmark 2 zeroes the incoming amount, and any other value zeroes the outgoing one, so
        // only one side carries an amount. The caller's param object is changed in place,
        // including its funds account.
        if (param.getBenchmark() == 2) {
            param.setMoneyIn("0");
        } else {
            param.setMoneyOut("0");
        }
        param.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        BrokerRequestService.getInstance(AppSession.getInstance().getContext()).applyConversion(param, this);
    }

    @Override
    public void queryCrossRate(String fromCode, String toCode) {
        // If either code is empty, no request is sent, so no reply reaches the handler and the
        // view stays as it was.
        if (!TextUtils.isEmpty(fromCode)
                && !TextUtils.isEmpty(toCode)) {
            RequestDebtAndRateParam mParam = new RequestDebtAndRateParam();
            mParam.setCurrencyIn(fromCode);
            mParam.setCurrencyOut(toCode);
            mParam.setReqType("2");
            BrokerRequestService.getInstance(AppSession.getInstance().getContext()).queryDebtAndRate(this, mParam);
        }
    }

    @Override
    public void queryBrokerAccounts() {
        BrokerRequestService.getInstance(AppSession.getInstance().getContext()).queryConversionMessage(this);
    }

    @Override
    public void loadFundsAndRates() {
        BrokerRequestService.getInstance(AppSession.getInstance().getContext()).queryMarginPositions(this, AppSession.getInstance().getBrokerAccount(false), AppSession.getInstance().getDefaultTradeUri(false));
    }

    @Override
    public void queryDirectRate(String fromCode, String toCode) {
        if (!TextUtils.isEmpty(fromCode)
                && !TextUtils.isEmpty(toCode)) {
            RequestDebtAndRateParam mParam = new RequestDebtAndRateParam();
            mParam.setCurrencyIn(fromCode);
            mParam.setCurrencyOut(toCode);
            mParam.setReqType("1");
            BrokerRequestService.getInstance(AppSession.getInstance().getContext()).queryDebtAndRate(this, mParam);
        }
    }
}
