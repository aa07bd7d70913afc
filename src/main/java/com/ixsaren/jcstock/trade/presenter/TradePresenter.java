/*
 * Links a trade screen to its data model. The constructor registers with the view, creates a
 * TradeModelImpl and becomes its message handler. Public load and submit methods forward requests
 * to the model, and replies return through onSuccess or onFailure. onSuccess dispatches each reply
 * by its numeric what code, falling back to its url when the code is not listed, then casts the
 * payload and passes it to the matching view callback. Besides the model and view, it keeps the
 * latest search request, so stale search replies can be dropped, and the filtered list of stocks
 * from the last search.
 */
package com.ixsaren.jcstock.trade.presenter;

import android.text.TextUtils;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockQuotas;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockPremarketFlag;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.StockTimeInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAgreement;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortDetails;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Logger;

import commission.TradeModelImpl;

import contract.TradeContract;

import java.util.ArrayList;

public class TradePresenter implements TradeContract.TradeEventListener, MessageHandler {
    TradeContract.TradeModel model;
    TradeContract.TradeCallback view;

    //查询返回的自选列表
    private ArrayList<OptionalStockWithFlag> optionalStocks = null;

    /**
     * Latest search request. onOptionalResult compares its uuid with each reply's uuid and
     * measures elapsed time from its timeStamp. Each requestStockInfo call replaces it, so replies
     * to earlier searches are ignored.
     */
    private volatile CompressedJsonRequest request;

    public TradePresenter(TradeContract.TradeCallback tview) {
        this.view = tview;
        // model is still null during setPresenter, so the view must not call any load or submit
        // method from inside it.
        this.view.setPresenter(this);
        initPresenter();
    }

    private void showPreTradeFlag(StockPremarketFlag flag) {
        view.onPremarketFlag(flag);
    }


    public void requestStockInfo(StockInfo stockInfo) {
        // Replaces the tracked request before its reply can be matched in onOptionalResult.
        request = model.searchStock(stockInfo, false);
    }

    public void loadOptionalStock(OptionalStockWithFlag stockInfo) {
        // A manual load passes isAuto false, which also allows the time-info request for US
        // exchanges.
        loadStockQuotes(stockInfo, false);
    }

    public void loadStockQuotes(OptionalStockWithFlag stockInfo, boolean isAuto) {
        // Only the exchange and code are copied into the request parameters.
        StockParameter sp = new StockParameter();
        sp.setExchange(stockInfo.getExchange());
        sp.setCode(stockInfo.getCode());

        // Basic data and trades are requested on every call; time info is requested only on a
        // non-automatic load of a stock whose exchange AppSession.isUsExchange accepts.
        loadStockBasic(sp);
        loadStockTrades(sp);
        if (!isAuto && AppSession.isUsExchange(stockInfo.getExchange())) loadStockTimeInfo(sp);
    }

    public void submitOrder(StockOrder order) {
        model.placeOrder(order, false);
    }

    public void showFundAgreement(FundAgreement config) {
        model.submitFundAgreement(config);
    }

    public void cancelOrder(StockOrder order, boolean isAuto) {
        model.requestCancelOrder(order, isAuto);
    }

    public void modifyOrder(StockOrder order, boolean isAuto) {
        model.requestModifyOrder(order, isAuto);
    }

    public void loadStockTimeInfo(StockParameter sp) {
        model.fetchTimeInfo(sp, false);
    }

    public void loadStockBasic(StockParameter sp) {
        model.fetchStockBasic(sp, false);
    }

    public void loadStockHandicap(StockParameter sp) {
        model.fetchHandicap(sp);
    }

    public void loadStockTrades(StockParameter sp) {
        model.fetchTrades(sp, false);
    }

    public void loadStockKline(StockParameter sp) {
        model.fetchKline(sp);
    }

    public void getOptionDetails(StockParameter sp) {
        model.fetchTradeTypes(sp);
    }

    void initPresenter() {
        model = new TradeModelImpl();
        // This presenter becomes the model's message handler, so model replies come back through
        // onSuccess or onFailure.
        model.setMessageHandler(this);

        // Created empty so onOptionalResult can clear and refill it without a null check.
        optionalStocks = new ArrayList<>();
    }

    public void onStockProfile(StockProfile profile) {
        view.onStockProfile(profile);
    }

    public void onMarketData(MarketBean marketBean) {
        view.showBasicInfo(marketBean);
    }

    @Override
    public void onFailure(TMessage msg) {
        view.onMessage(msg);
    }

    public void onNewStockQuotas(NewStockQuotas quotas) {

    }

    public void onPositions(Position.PositionList positions) {}

    public void onHandicapData(HandicapBean handicap) {
        view.onHandicapUpdate(handicap);
    }

    public void onTimeInfo(StockTimeInfo timeInfo) {}

    public void onTradeResult(TMessage msg) {
        // The whole message, not only its payload, is passed to onDayTradingFrequency.
        view.onDayTradingFrequency(msg);
    }

    public void onBrokerAccounts(BrokerAccountInfo.BrokerAccountInfoList accounts) {
        view.onBrokerAccountInfo(accounts);
    }

    public void onTradeTypes(TradeType.TradeTypeList tradeTypes) {
        view.onTradeTypes(tradeTypes);
    }

    @Override
    public void onSuccess(TMessage msg) {
        // msg.what selects both the handler and the type msg.obj is cast to; a payload of another
        // type would throw ClassCastException here.
        switch (msg.what) {
            case 128:
                onStockProfile((StockProfile) msg.obj);
                break;
            case 31:
                onTimeInfo((StockTimeInfo) msg.obj);
                break;
            case 45:
                onPositions((Position.PositionList) msg.obj);
                break;
            case 32:
                onHandicapData((HandicapBean) msg.obj);
                break;
            case 30:
                onMarketData((MarketBean) msg.obj);
                break;
            case 380:
                onTradeResult(msg);
                break;
            case 149:
                onTradeTypes((TradeType.TradeTypeList) msg.obj);
                break;
            case 357:
                onBrokerAccounts((BrokerAccountInfo.BrokerAccountInfoList) msg.obj);
                break;
            case 48:
                onOrderInfo((OrderInfo) msg.obj);
                break;
            case 28:
                // Passes the full message so onOptionalResult can compare its uuid with the latest
                // request.
                onOptionalResult(msg);
                break;
            case 107:
                onNewStockQuotas((NewStockQuotas)msg.obj);
                break;
            default:
                // Codes not listed above are matched by request path, and a path not listed here
                // is ignored; a null url would throw NullPointerException from the string switch.
                switch (msg.url) {
                    case "/account/updateOptionAgreement":
                        onAgreementUpdated();
                        break;
                    case "/exchange/getPreTradeInfo":
                        showPreTradeFlag((StockPremarketFlag)msg.obj);
                        break;
                    case "/exchange/getMarginStockLoanPosition":
                        onShortInfo((ApplyForShortInfo)msg.obj);
                        break;
                }
        }
    }


    public void setLoadingVisible(boolean visible) {
        model.setShowLoading(visible);
    }

    public void setAutoRefresh(boolean enabled) {
        model.setAutoRefreshEnabled(enabled);
    }

    /**
     * 申请融券的提交数据
     */
    public void submitShortApply(ApplyForShortDetails shortInfo) {
        model.applyForShort(shortInfo);
    }

    void onShortInfo(ApplyForShortInfo shortInfo){
        view.onApplyForShortInfo(shortInfo);
    }

    public void onOrderInfo(OrderInfo info) {
        view.onOrderSubmitted(info);
    }

    /**
     * 自选股点击进入详情，查询返回后与当前股票搜索数据处理。
     */
    public void onOptionalResult(TMessage msg) {
        // A reply whose uuid differs from the latest request is stale and is dropped before any
        // state changes.
        if (!TextUtils.equals(request.uuid, msg.uuid)) return;
        // Logs the elapsed time under the searchtime tag through the error channel, computed as
        // now minus the request's timeStamp in milliseconds.
        Logger.logError("searchtime", String.valueOf(System.currentTimeMillis() - request.timeStamp));

        OptionalStockWithFlag.OptionalStockWithFlagList lists = (OptionalStockWithFlag.OptionalStockWithFlagList) msg.obj;
        // A null payload returns early, keeping the previous list and sending no result to the
        // view.
        if(lists == null) return;

        // 过滤无类型、类型为"I"及已退市的股票
        optionalStocks.clear();
        // The list is cleared just before this loop, so entries from an earlier search never mix
        // with this one.
        for(OptionalStockWithFlag item : lists){
            // Example: items with a null type, type "I", or isDelist "1" are skipped, while an
            // item with type "S" and isDelist null is kept, because TextUtils.equals(null, "1") is
            // false.
            if(item.getType() == null) continue;
            if(TextUtils.equals(item.getType(), "I")) continue;
            if(TextUtils.equals(item.getIsDelist(), "1")) continue;
            optionalStocks.add(item);
        }

        if (optionalStocks == null) {
            view.onSearchResult(null);
            return;
        }

        // The view receives the presenter's own list instance, which the next matching reply
        // clears and refills.
        view.onSearchResult(optionalStocks);
    }


    void onAgreementUpdated() {
        // Reached when a reply's url is the option-agreement update path, after a
        // submitFundAgreement made through showFundAgreement.
        view.onFundAgreementSuccess();
    }
}
