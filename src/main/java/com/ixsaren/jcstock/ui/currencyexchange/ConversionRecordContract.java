/*
 * Groups the three roles of the conversion-record screen. The view adds refresh, empty, progress,
 * error and toast controls to the shared list view. The presenter receives record results and
 * refresh requests. The package-private model issues record queries and reports the responses to a
 * MessageHandler.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.busi.POJO.exchange.ConversionRecordInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;
import com.ixsaren.jcstock.ui.basemvp.BaseMvpPresenter;
import com.ixsaren.jcstock.ui.basemvp.MvpView;

public class ConversionRecordContract {


    public interface ConversionRecordView extends MvpView<ConversionRecordPresenter> {
        void setRefreshLoadMore(boolean enableRefresh, boolean enableLoadMore);

        void setEmptyVisible(boolean visible);

        void finishRefresh();

        void showProgress(String progressMessage);

        void showError(String errorMessage);

        void showToast(String toast);

    }


    public interface ConversionRecordPresenter extends BaseMvpPresenter {

        void showRecords(ConversionRecordInfo result);

        void onRefresh();
    }

    interface ConversionRecordModel{

        void setView(MessageHandler view);
        void queryRecords(RequestDebtAndRateParam param);
        void loadRecords(Integer pageNo);
    }

}
