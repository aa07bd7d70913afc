/*
 * Defines the contract for the currency exchange screen. The view shows the selected currencies,
 * account quotas, rates, messages and loading, empty and error states. The presenter handles
 * start-up, currency choice and swapping, rate refresh and verified submission. The model issues
 * fund, account, rate and conversion requests whose answers go to a MessageHandler.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import android.content.Context;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.busi.POJO.exchange.ConversionMessageInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;

import mvp.BasePresenterView;

public class CurrencyExchangeContract {


    public interface ExchangeView extends BasePresenterView<ExchangePresenter>{
        void initView();

        Context getContext();

        void refreshView();

        void showSelectedCurrencies(int hkd, String name, int usd, String countryName);

        void showAccountState(Double hkdQuota, Double usdQuota, Double rateAmount, String rateDesc);

        void showConversionMessage(String message);

        void showRate(Double rate, String rateDesc);

        void showSuccess();

        void showError(String msg);

        void showProgress(String msg);

        void resetInputs();

        boolean shouldShowError(int errorCode);

        void showLoading();

        void showEmptyState();

        void hideLoading();

        void showErrorState();
    }

    public interface ExchangePresenter {
        void onStart();

        void submit();

        CurrencyExchangePresenter.CurrencyItem getFromCurrency();

        CurrencyExchangePresenter.CurrencyItem getToCurrency();

        void refreshRates();

        void submitWithVerification(RequestDebtAndRateParam request);

        ConversionMessageInfo getConversionMessage();

        void showCurrencyPicker();

        void swapCurrencies();
    }

    /**
     * Package-private, so only classes in this package, such as ExchangeModelImpl, can implement
     * or call it.
     */
    interface ExchangeModel {


        void setView(MessageHandler view);

        void loadFundsAndRates();

        void queryBrokerAccounts();

        void queryDirectRate(String from, String to);

        void queryCrossRate(String from, String to);

        void submitConversion(RequestDebtAndRateParam param);
    }
}
