/*
 * Loads a paged list of currency conversion records and lets the user cancel one. onStart binds
 * the view and loads the first page, and onRefresh asks for the next page, keyed by the id of the
 * last record held. Choosing a record opens a cancel dialog, and confirming sends the record id
 * with the fund account to the model. A successful cancel reloads the list from its first page.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import android.view.View;

import callbacks.MessageHandler;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.exchange.ExchangeRecordAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.ConversionRecordInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.ConversionRecordList;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the conversion record list. Model results come back through onSuccess and
 * onFailure, keyed by message.what: 404 is the first page, 405 is a load-more page and 407 is a
 * submit result.
 */
public class CurrencyExchangePresenter2 implements ConversionRecordContract.ConversionRecordPresenter, MessageHandler {
    private ConversionRecordContract.ConversionRecordView view;
    private ConversionRecordContract.ConversionRecordModel model;
    /**
     * Null until a non-empty first page arrives; it then holds every loaded record, and load-more
     * pages are appended to it.
     */
    private List<ConversionRecordInfo> conversionRecords;

    public CurrencyExchangePresenter2(ConversionRecordContract.ConversionRecordView view) {
        this.view = view;
        model = new ConversionRecordModelImpl();
        // Links both ways: the view and the model each get this presenter, and the model reports
        // back through onSuccess and onFailure.
        view.setPresenter(this);
        model.setView(this);
    }


    private void submitConversion(ConversionRecordInfo data, View view) {
        // Shows a progress message, then sends the fund account and record id through the model.
        this.view.showProgress(this.view.getContext().getString(R.string.str_data_post));
        RequestDebtAndRateParam param = new RequestDebtAndRateParam();
        param.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        param.setId(data.getId());
        model.queryRecords(param);
    }

    // 请求第一页，刷新下拉
    private void showFirstPage(ConversionRecordList recordList) {
        view.showContent();
        view.setEmptyVisible(true);
        // An empty or missing page clears the held records and shows the empty view, so onRefresh
        // will not request further pages.
        if (recordList == null || recordList.getConversionlist() == null || recordList.getConversionlist().size() == 0) {
            conversionRecords = null;
            view.showEmptyView();
            return;
        }
        if (view.getContext() == null) return;
        conversionRecords = recordList.getConversionlist();
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // A new adapter over the whole list replaces the old one.
        ExchangeRecordAdapter exchangeRecordAdapter = new ExchangeRecordAdapter(view.getContext(), this);
        exchangeRecordAdapter.setRecords(conversionRecords);
        adapters.add(exchangeRecordAdapter);
        view.setAdapters(adapters);
    }

    // 请求第二页以后，上拉加载动画结束显示
    private void appendPage(ConversionRecordList recordList) {
        // An empty page ends load-more with no further data. A non-empty page adds to the list
        // taken from the first page.
        if (recordList == null || recordList.getConversionlist() == null || recordList.getConversionlist().size() == 0) {
            view.setRefreshLoadMore(true, true);
            return;
        }
        if (view.getContext() == null) return;
        conversionRecords.addAll(recordList.getConversionlist());
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        ExchangeRecordAdapter exchangeRecordAdapter = new ExchangeRecordAdapter(view.getContext(), this);
        exchangeRecordAdapter.setRecords(conversionRecords);
        adapters.add(exchangeRecordAdapter);
        view.setAdapters(adapters);
        view.setRefreshLoadMore(true, false);
    }

    @Override
    public void onRefresh() {
        // Nothing is requested until the first page has loaded; the last record's id is the paging
        // cursor.
        if (conversionRecords != null && conversionRecords.size() > 0)
            model.loadRecords(conversionRecords.get(conversionRecords.size() - 1).getId());
    }

    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            case 407: // 提交结果
                view.finishRefresh();
                reload();
                break;
            case 404: // 第一页
                showFirstPage((ConversionRecordList) message.obj);
                break;
            case 405: // 上拉加载
                appendPage((ConversionRecordList) message.obj);
                break;
        }
    }


    @Override
    public void reload() {
        // The loading view is shown only when no records are on screen; a null id asks for the
        // first page.
        if (conversionRecords == null || conversionRecords.size() == 0) {
            view.showLoading();
        }
        model.loadRecords(null);
    }


    @Override
    public void showRecords(ConversionRecordInfo data) {
        // Confirming the dialog calls submitConversion for that record.
        DialogHelper.showCancelConversionDialog(view.getContext(), v -> submitConversion(data, v));
    }

    @Override
    public void onFailure(TMessage message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 407: // 提交结果
                view.finishRefresh();
                // Code 10148 gets a fixed message asking the user to refresh; any other failure
                // shows the model's error text as a toast.
                if (message.arg1 == 10148) {
                    view.showError(view.getContext().getString(R.string.str_please_refresh_the_status));
                } else {
                    view.showToast(message.getErrorMessage());
                }
                break;
            case 404: // 第一页
                view.showErrorView();
                break;
            case 405: // 上拉加载
                view.setRefreshLoadMore(false, false);
                break;
        }
    }

    @Override
    public void onStart() {
        // The view must be bound before reload touches it.
        view.initView();
        reload();
    }
}
