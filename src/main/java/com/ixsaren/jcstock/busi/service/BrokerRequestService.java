/*
 * Turns the app's broker, margin-account, deposit, bank-card and currency-conversion calls into
 * network requests and puts them on the RequestManager queue. Most methods follow one path. They
 * wrap the caller's MessageListener in a response handler, build a request from that handler, the
 * session inherited from UserService and a payload, add it to the queue, and return it so the
 * caller can keep or cancel it. The listener is reached later, when the handler gets the reply; a
 * returned request only means it was queued. A few methods read the broker or funds account held
 * by AppSession, and four of them stop early with a null return when no funds account is set. One
 * shared instance is held in a static field and built on the first getInstance call.
 */
package com.ixsaren.jcstock.busi.service;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.auth.AuthFundsAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.ConversionMessageInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.ConversionRecordList;
import com.ixsaren.jcstock.busi.POJO.exchange.CurrencyExchangeInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankChoose;
import com.ixsaren.jcstock.busi.POJO.exchange.DeputeRequestInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeHistoryRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeTransferInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferApply;
import com.ixsaren.jcstock.busi.POJO.margintrading.GetMaxBuyCountRequestInfo;
import com.ixsaren.jcstock.busi.POJO.margintrading.GetTradingPositions;
import com.ixsaren.jcstock.busi.POJO.margintrading.MarginDeputeRequestInfo;
import com.ixsaren.jcstock.busi.POJO.margintrading.MarginOrderRequestInfo;
import com.ixsaren.jcstock.busi.POJO.margintrading.TradingOrder;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.DepositRecordHead;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.SubmitStock;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;
import com.ixsaren.jcstock.busi.network.DualPostRequest;
import com.ixsaren.jcstock.busi.network.RetryableRequest;
import com.ixsaren.jcstock.busi.network.TypedResponse;
import com.ixsaren.jcstock.busi.network.auth.BindFingerprintResponse;
import com.ixsaren.jcstock.busi.network.auth.LoginRequest;
import com.ixsaren.jcstock.busi.network.auth.PlainLoginRequest;
import com.ixsaren.jcstock.busi.network.auth.TotalAccountResponse;
import com.ixsaren.jcstock.busi.network.exchange.AccountBase;
import com.ixsaren.jcstock.busi.network.exchange.AccountInfoBase;
import com.ixsaren.jcstock.busi.network.exchange.AccountInfoRequest;
import com.ixsaren.jcstock.busi.network.exchange.AccountStatusRequest;
import com.ixsaren.jcstock.busi.network.exchange.AuthStatusBase;
import com.ixsaren.jcstock.busi.network.exchange.AuthStatusRequest;
import com.ixsaren.jcstock.busi.network.exchange.BankTransferRequest;
import com.ixsaren.jcstock.busi.network.exchange.BillListResponse;
import com.ixsaren.jcstock.busi.network.exchange.CapitalFlowBase;
import com.ixsaren.jcstock.busi.network.exchange.CapitalFlowRequest;
import com.ixsaren.jcstock.busi.network.exchange.CapitalFlowResponse;
import com.ixsaren.jcstock.busi.network.exchange.CollateralListRequest;
import com.ixsaren.jcstock.busi.network.exchange.CollateralListResponseHandler;
import com.ixsaren.jcstock.busi.network.exchange.DayTradingFrequencyRequest;
import com.ixsaren.jcstock.busi.network.exchange.DayTradingFrequencyResponse;
import com.ixsaren.jcstock.busi.network.exchange.DepositByIndexBase;
import com.ixsaren.jcstock.busi.network.exchange.DepositByIndexRequest;
import com.ixsaren.jcstock.busi.network.exchange.DepositCertRequest;
import com.ixsaren.jcstock.busi.network.exchange.DepositChooseBase;
import com.ixsaren.jcstock.busi.network.exchange.DepositChooseRequest;
import com.ixsaren.jcstock.busi.network.exchange.DepositFromCNRequest;
import com.ixsaren.jcstock.busi.network.exchange.DepositHistoryBase;
import com.ixsaren.jcstock.busi.network.exchange.DepositHistoryRequest;
import com.ixsaren.jcstock.busi.network.exchange.DepositRecordBase;
import com.ixsaren.jcstock.busi.network.exchange.DepositRecordRequest;
import com.ixsaren.jcstock.busi.network.exchange.DepositeWenAnRequest;
import com.ixsaren.jcstock.busi.network.exchange.DepositeWenAnResponse;
import com.ixsaren.jcstock.busi.network.exchange.DeputeBase;
import com.ixsaren.jcstock.busi.network.exchange.DeputeRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeAssetsBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeAssetsRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeHistoryBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeHistoryQueryRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeHoldingsBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeHoldingsRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeLoginBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeLoginRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeMessageBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeMessageRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeOrdersBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeRulesBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeRulesRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeStatementBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeStatementRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeTransferBase;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeTransferRequest;
import com.ixsaren.jcstock.busi.network.exchange.FrequentBankSaveBase;
import com.ixsaren.jcstock.busi.network.exchange.FrequentBankSaveRequest;
import com.ixsaren.jcstock.busi.network.exchange.FrequentBanksRequest;
import com.ixsaren.jcstock.busi.network.exchange.FrequentBanksResponse;
import com.ixsaren.jcstock.busi.network.exchange.FundAccountBase;
import com.ixsaren.jcstock.busi.network.exchange.FundAccountListBase;
import com.ixsaren.jcstock.busi.network.exchange.FundAccountListRequest;
import com.ixsaren.jcstock.busi.network.exchange.FundAccountRequest;
import com.ixsaren.jcstock.busi.network.exchange.FundsRequest;
import com.ixsaren.jcstock.busi.network.exchange.FundsResponse;
import com.ixsaren.jcstock.busi.network.exchange.GetExchangeInfoRequest;
import com.ixsaren.jcstock.busi.network.exchange.GetExchangeInfoResponseHandler;
import com.ixsaren.jcstock.busi.network.exchange.GetExchangeTransferRequest;
import com.ixsaren.jcstock.busi.network.exchange.GetPaymentInfoBase;
import com.ixsaren.jcstock.busi.network.exchange.GetPaymentInfoRequest;
import com.ixsaren.jcstock.busi.network.exchange.GetTransferBankResponse;
import com.ixsaren.jcstock.busi.network.exchange.LoginRecordBase;
import com.ixsaren.jcstock.busi.network.exchange.LoginRecordRequest;
import com.ixsaren.jcstock.busi.network.exchange.MarketChangeRequest;
import com.ixsaren.jcstock.busi.network.exchange.MarketChangeResponse;
import com.ixsaren.jcstock.busi.network.exchange.PlaceOrderBase;
import com.ixsaren.jcstock.busi.network.exchange.PlaceOrderRequest;
import com.ixsaren.jcstock.busi.network.exchange.PositionsBase;
import com.ixsaren.jcstock.busi.network.exchange.PositionsRequest;
import com.ixsaren.jcstock.busi.network.exchange.ResetMarketChangeResponse;
import com.ixsaren.jcstock.busi.network.exchange.ResetTypeChangeRequest;
import com.ixsaren.jcstock.busi.network.exchange.ResetTypeChangeResponse;
import com.ixsaren.jcstock.busi.network.exchange.SaveTransferApplyRequest;
import com.ixsaren.jcstock.busi.network.exchange.SaveTransferApplyResponse;
import com.ixsaren.jcstock.busi.network.exchange.SaveTypeChangeRequest;
import com.ixsaren.jcstock.busi.network.exchange.SaveTypeChangeResponse;
import com.ixsaren.jcstock.busi.network.exchange.StatementBase;
import com.ixsaren.jcstock.busi.network.exchange.StatementRequest;
import com.ixsaren.jcstock.busi.network.exchange.StockCancelRequest;
import com.ixsaren.jcstock.busi.network.exchange.StockOrderBase;
import com.ixsaren.jcstock.busi.network.exchange.StockOrderRequest;
import com.ixsaren.jcstock.busi.network.exchange.StockRecordsBase;
import com.ixsaren.jcstock.busi.network.exchange.SubaccountRequest;
import com.ixsaren.jcstock.busi.network.exchange.SubaccountResponse;
import com.ixsaren.jcstock.busi.network.exchange.SubmitDepositCertResponseHandler;
import com.ixsaren.jcstock.busi.network.exchange.SubmitStockTransferRequest;
import com.ixsaren.jcstock.busi.network.exchange.SubmitStockTransferResponseHandler;
import com.ixsaren.jcstock.busi.network.exchange.TradeHistoryBase;
import com.ixsaren.jcstock.busi.network.exchange.TradeHistoryRequest;
import com.ixsaren.jcstock.busi.network.exchange.TradeRecordBase;
import com.ixsaren.jcstock.busi.network.exchange.TradeRecordRequest;
import com.ixsaren.jcstock.busi.network.exchange.TransferOutBase;
import com.ixsaren.jcstock.busi.network.exchange.TransferOutRequest;
import com.ixsaren.jcstock.busi.network.exchange.TransferRecordsBase;
import com.ixsaren.jcstock.busi.network.exchange.TypeChangeRequest;
import com.ixsaren.jcstock.busi.network.exchange.TypeChangeResponse;
import com.ixsaren.jcstock.busi.network.exchange.UserBindBankStatusResponse;
import com.ixsaren.jcstock.busi.network.exchange.VerifyCodeBase;
import com.ixsaren.jcstock.busi.network.exchange.VerifyCodeRequest;
import com.ixsaren.jcstock.busi.network.exchange.VerifyResultBase;
import com.ixsaren.jcstock.busi.network.exchange.VerifyResultRequest;
import com.ixsaren.jcstock.busi.network.exchange.WithdrawRecordsBase;
import com.ixsaren.jcstock.busi.network.exchange.WithdrawRecordsRequest;
import com.ixsaren.jcstock.busi.network.margintrading.AccountInfoHandler;
import com.ixsaren.jcstock.busi.network.margintrading.DeputeHandler;
import com.ixsaren.jcstock.busi.network.margintrading.MarginAccountRequest;
import com.ixsaren.jcstock.busi.network.margintrading.MarginDeputeRequest;
import com.ixsaren.jcstock.busi.network.margintrading.MaxBuyCountHandler;
import com.ixsaren.jcstock.busi.network.margintrading.MaxBuyCountRequest;
import com.ixsaren.jcstock.busi.network.margintrading.OrderCancelHandler;
import com.ixsaren.jcstock.busi.network.margintrading.OrderCancelRequest;
import com.ixsaren.jcstock.busi.network.margintrading.TradingOrderHandler;
import com.ixsaren.jcstock.busi.network.margintrading.TradingOrderRequest;
import com.ixsaren.jcstock.busi.network.margintrading.TradingPositionsRequest;
import com.ixsaren.jcstock.busi.network.margintrading.TradingPositionsResponse;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.deposit.bean.TransferBankRequestBean;
import com.ixsaren.jcstock.deposit.bean.security.BindBankInfo;
import com.ixsaren.jcstock.deposit.bean.security.BindBankRequestParam;
import com.ixsaren.jcstock.deposit.bean.security.BindBankResult;
import com.ixsaren.jcstock.deposit.bean.security.SupportBankList;
import com.ixsaren.jcstock.network.RequestManager;

/**
 * Extends UserService, which supplies the context and session fields the methods below use and the
 * getPagedWithExtra helper that the five /conversion/ calls go through.
 */
public class BrokerRequestService extends UserService {

    /**
     * Public static final with a literal value, so it is a compile-time constant: other classes
     * read it as BrokerRequestService.retryCount and the compiler inlines the value at their use
     * sites.
     */
    public static final int retryCount = 3;

    /**
     * Also a compile-time constant, written as the float literal 2f; because of inlining, a
     * changed value only reaches classes that read it once they are recompiled.
     */
    public static final float backoffMultiplier = 2f;
    /**
     * 超时时间
     */
    public static final int timeoutMillis = 20000;

    /**
     * Written only by getInstance and never reset in this class, so the Context given on the first
     * call stays with the instance for the life of the process.
     */
    private static BrokerRequestService instance;

    /**
     * Private, so getInstance is the only way to get an object; the context goes straight to the
     * UserService constructor.
     */
    private BrokerRequestService(Context context) {
        super(context);
    }

    public static BrokerRequestService getInstance(Context context) {
        // Only the first call builds the instance. Every later call returns it unchanged and
        // ignores its own context argument, so passing a different Context later has no effect.
        if (instance == null) {
            instance = new BrokerRequestService(context);
        }
        return instance;
    }

    /**
     * 密码登入
     * @param password
     * @param verifyCode
     * @param listener
     * @return
     */
    public StringRequest loginWithPassword(String password, String verifyCode, callbacks.MessageListener listener) {
        BrokerLoginInfo info = new BrokerLoginInfo();
        // The password is set on the object returned by DeepCopier.deepCopy, not on the account
        // AppSession hands out. loginByFingerprintOnly, loginNoPassword and loginByFingerprint
        // instead put the AppSession account into BrokerLoginInfo directly.
        BrokerAccount account = DeepCopier.deepCopy(AppSession.getInstance().getBrokerAccount(false));
        account.setPassword(password);
        info.setLogin(account);
        // The captcha travels beside the account in BrokerLoginInfo. No type is set here, whereas
        // loginWithFingerprint sets "1" and loginNoPassword sets "0".
        info.setVerifyCode(verifyCode);
        // TotalAccountResponse reads the reply, as in loginByFingerprint. The logins that set a
        // type use BindFingerprintResponse instead, although loginWithFingerprint sends over the
        // same LoginRequest class.
        TotalAccountResponse response = new TotalAccountResponse(listener);
        LoginRequest request = new LoginRequest(response, session, info);
        // The request runs asynchronously. The returned object is the same one handed to the
        // queue, so calling cancel on it affects the queued request.
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 提交出入金转账
     * @param listener
     * @param transfer
     * @return
     */
    public StringRequest submitTransferWithMsg(callbacks.MessageListener listener, ExchangeTransferInfo transfer,String msgId) {
        // Same handler and request class as submitTransfer. The only difference is the msgId,
        // which selects the four-argument ExchangeTransferRequest constructor.
        ExchangeTransferBase base = new ExchangeTransferBase(listener);
        ExchangeTransferRequest request = new ExchangeTransferRequest(base, session, transfer,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转账户登入
     * @param listener
     * @param account
     * @return
     */
    public StringRequest queryMarginAccount(callbacks.MessageListener listener, BrokerAccount account,String msgId) {
        // AccountInfoHandler reads the MarginAccountRequest reply. The account is the caller's
        // object; nothing is read from AppSession here.
        AccountInfoHandler base = new AccountInfoHandler(listener);
        MarginAccountRequest request = new MarginAccountRequest(base, session, account,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }


    /**
     * 提交出入金转账
     * @param listener
     * @param transfer
     * @return
     */
    public StringRequest submitTransfer(callbacks.MessageListener listener, ExchangeTransferInfo transfer) {
        // Three-argument ExchangeTransferRequest constructor without a msgId. Otherwise it is
        // identical to submitTransferWithMsg, including the ExchangeTransferBase handler.
        ExchangeTransferBase base = new ExchangeTransferBase(listener);
        ExchangeTransferRequest request = new ExchangeTransferRequest(base, session, transfer);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 提交买卖委托(投资通 普通委托)
     * @param listener
     * @param deputeRequestInfo
     * @param msgId
     * @return
     */
    public StringRequest submitMarginDepute(callbacks.MessageListener listener,MarginDeputeRequestInfo deputeRequestInfo,String msgId) {
        // Margin path: DeputeHandler with MarginDeputeRequest. This is kept apart from
        // submitDepute, which pairs DeputeBase with DeputeRequest over a DeputeRequestInfo
        // payload.
        DeputeHandler base = new DeputeHandler(listener);
        MarginDeputeRequest request = new MarginDeputeRequest(base,session,deputeRequestInfo,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 投资通资产查询
     * @param listener
     * @param broker
     * @param msgId
     * @return
     */
    public StringRequest queryExchangeAssets(callbacks.MessageListener listener,BrokerAccount broker,String msgId) {
        // queryAllExchangeAssets builds the same ExchangeAssetsBase and ExchangeAssetsRequest
        // pair, but through the three-argument constructor with no msgId.
        ExchangeAssetsBase base = new ExchangeAssetsBase(listener);
        ExchangeAssetsRequest request = new ExchangeAssetsRequest(base,session, broker,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转账户-持仓查询
     * @param listener
     * @param broker
     * @param msgId
     * @return
     */
    public StringRequest queryTradingPositions(callbacks.MessageListener listener,GetTradingPositions broker,String msgId) {
        // Unlike most margin queries, the payload is a GetTradingPositions object rather than a
        // BrokerAccount. TradingPositionsResponse parses the reply.
        TradingPositionsResponse base = new TradingPositionsResponse(listener);
        TradingPositionsRequest request = new TradingPositionsRequest(base,session, broker,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 投资通详细资产
     * @param listener
     * @param broker
     * @return
     */
    public StringRequest queryAllExchangeAssets(callbacks.MessageListener listener,BrokerAccount broker) {
        // No msgId, so the three-argument ExchangeAssetsRequest constructor is chosen. The handler
        // is the same ExchangeAssetsBase as in queryExchangeAssets.
        ExchangeAssetsBase base = new ExchangeAssetsBase(listener);
        ExchangeAssetsRequest request = new ExchangeAssetsRequest(base,session, broker);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转户市场更变查询
     * @param listener
     * @return
     */
    public StringRequest queryExchangeStatus(callbacks.MessageListener listener) {
        // Takes no arguments beyond the session. The reply is parsed by MarketChangeResponse.
        MarketChangeResponse base = new MarketChangeResponse(listener);
        MarketChangeRequest request = new MarketChangeRequest(base,session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 投资通持仓
     */
    public StringRequest queryExchangeHoldings(callbacks.MessageListener listener,BrokerAccount broker,String msgId) {
        // queryAllExchangeHoldings sends the same pair without a msgId. Both use
        // ExchangeHoldingsBase, so one parser serves both replies.
        ExchangeHoldingsBase base = new ExchangeHoldingsBase(listener);
        ExchangeHoldingsRequest request = new ExchangeHoldingsRequest(base,session,broker,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询股转账户下单张数
     * @param listener
     * @param info
     * @param msgId
     * @return
     */
    public StringRequest queryMaxBuyCount(callbacks.MessageListener listener,GetMaxBuyCountRequestInfo info,String msgId){
        // requestMaxBuyCount also reaches this method; it passes the value of
        // AppSession.getTradeUriForMode(false) in the msgId position.
        MaxBuyCountHandler base = new MaxBuyCountHandler(listener);
        MaxBuyCountRequest request = new MaxBuyCountRequest(base,session,info,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 投资通详细持仓
     */
    public StringRequest queryAllExchangeHoldings(callbacks.MessageListener listener,BrokerAccount broker) {
        // Three-argument ExchangeHoldingsRequest constructor; only the missing msgId differs from
        // queryExchangeHoldings.
        ExchangeHoldingsBase base = new ExchangeHoldingsBase(listener);
        ExchangeHoldingsRequest request = new ExchangeHoldingsRequest(base,session,broker);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转户交易记录表
     * @param listener
     * @param broker
     * @param msgId
     * @return
     */
    public StringRequest queryStockRecords(callbacks.MessageListener listener,BrokerAccount broker,String msgId) {
        // StockRecordsBase reads the AccountInfoRequest reply here. queryMarginBalance,
        // queryMarginPositions, queryMarginPositionsByDate, queryMarginPositionsByType and
        // queryMarginAccountSimple send the same request class. They differ only in the handler
        // and in the constructor chosen.
        StockRecordsBase base = new StockRecordsBase(listener);
        AccountInfoRequest request = new AccountInfoRequest(base,session,broker,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Pairs TransferRecordsBase with GetExchangeTransferRequest for the given broker account and
     * msgId. Neither argument is checked for null before queuing.
     */
    public StringRequest queryTransferRecords(callbacks.MessageListener listener,BrokerAccount broker,String msgId) {
        TransferRecordsBase base = new TransferRecordsBase(listener);
        GetExchangeTransferRequest request = new GetExchangeTransferRequest(base,session,broker,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 投资通登入
     * @param listener
     * @param loginInfo
     * @return
     */
    public StringRequest exchangeLogin(callbacks.MessageListener listener, BrokerLoginInfo loginInfo, String msgId) {
        // The login payload is the caller's own BrokerLoginInfo, so unlike loginWithPassword
        // nothing is read from AppSession or copied first.
        ExchangeLoginBase base = new ExchangeLoginBase(listener);
        ExchangeLoginRequest request = new ExchangeLoginRequest(base, session, loginInfo, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }


    /**
     * 投资通历史资产
     * @param listener
     * @param historyInfo
     * @return
     */
    public StringRequest queryExchangeHistory(callbacks.MessageListener listener, ExchangeHistoryRequest historyInfo, String msgId) {
        // The ExchangeHistoryRequest payload goes to ExchangeHistoryQueryRequest.
        // queryExchangeStatement sends the same payload type through its own request and handler
        // classes.
        ExchangeHistoryBase base = new ExchangeHistoryBase(listener);
        ExchangeHistoryQueryRequest request = new ExchangeHistoryQueryRequest(base, session, historyInfo, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 投资通密码登入
     * @param listener
     * @param loginInfo
     * @return
     */
    public StringRequest exchangeLoginSimple(callbacks.MessageListener listener, BrokerLoginInfo loginInfo) {
        // Three-argument ExchangeLoginRequest constructor; everything else matches exchangeLogin,
        // including the ExchangeLoginBase handler.
        ExchangeLoginBase base = new ExchangeLoginBase(listener);
        ExchangeLoginRequest request = new ExchangeLoginRequest(base, session, loginInfo);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }


    /**
     * 股转账户交易
     * @param listener
     * @param order
     * @param msgId
     * @return
     */
    public StringRequest submitMarginTrade(callbacks.MessageListener listener,TradingOrder order,String msgId) {
        // TradingOrderHandler parses the reply to TradingOrderRequest, which carries the caller's
        // TradingOrder and msgId.
        TradingOrderHandler base = new TradingOrderHandler(listener);
        TradingOrderRequest request = new TradingOrderRequest(base,session,order,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转账户获取验证码
     * @param listener
     * @param getVerifycode
     * @param msgId
     * @return
     */
    public CompressedJsonRequest requestVerifyCode(callbacks.MessageListener listener,GetVerifycode getVerifycode,String msgId) {
        // The return type is CompressedJsonRequest rather than StringRequest. The request still
        // goes onto the same RequestManager queue as the others.
        VerifyCodeBase base = new VerifyCodeBase(listener);
        VerifyCodeRequest request = new VerifyCodeRequest(base,session,getVerifycode,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询交易记录
     * @param listener
     * @param broker
     * @return
     */
    public StringRequest queryExchangeOrders(callbacks.MessageListener listener, BrokerLoginInfo broker, String msgId) {
        // ExchangeRequest is shared with queryAccountInfo and queryAccountDetails. Java picks the
        // constructor from the argument types: here a BrokerLoginInfo plus msgId, with
        // ExchangeOrdersBase reading the reply.
        ExchangeOrdersBase base = new ExchangeOrdersBase(listener);
        ExchangeRequest request = new ExchangeRequest(base, session, broker, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 投资通历史委托历史
     * @return
     */
    public StringRequest queryOrderList(callbacks.MessageListener listener, BrokerLoginInfo broker, String msgId) {
        // Builds exactly the same TradeHistoryBase and TradeHistoryRequest pair, with the same
        // argument types, as queryOrders. queryOrderListSimple drops the msgId.
        TradeHistoryBase base = new TradeHistoryBase(listener);
        TradeHistoryRequest request = new TradeHistoryRequest (base, session, broker, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Posts requestParam to /deposit/bindBankInfo through DualPostRequest, with null as the second
     * body argument and the app key from ApiUrls. Unlike deleteBindBank, it does not check
     * AppSession for a funds account, so a request is always queued and the return is never null.
     */
    public StringRequest bindBankCard(callbacks.MessageListener listener, BindBankRequestParam requestParam) {
        // AsyncParsingListener tags the reply as type 415 and is given BindBankResult.class, where
        // the other DualPostRequest calls in this class give Object.class, SupportBankList.class
        // or BindBankInfo.BindBankList.class.
        AsyncParsingListener mAsyncParsingListener = new AsyncParsingListener(listener, 415, BindBankResult.class, Object.class);
        DualPostRequest<BindBankRequestParam,Object> request = new DualPostRequest<BindBankRequestParam, Object>(requestParam, null, "/deposit/bindBankInfo",mAsyncParsingListener,session, ApiUrls.getAppKey());
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 查询交易记录
     * @param listener
     * @param broker
     * @return
     */
    public StringRequest queryOrderListSimple(callbacks.MessageListener listener, BrokerLoginInfo broker) {
        // Two-argument form of TradeHistoryRequest; no msgId reaches the server.
        TradeHistoryBase base = new TradeHistoryBase(listener);
        TradeHistoryRequest request = new TradeHistoryRequest(base, session, broker);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 投资通转出
     * @param listener
     * @param broker
     * @return
     */
    public StringRequest transferOut(callbacks.MessageListener listener, BrokerLoginInfo broker, String msgId) {
        // TransferOutBase handles the reply to TransferOutRequest, built from the caller's
        // BrokerLoginInfo and msgId.
        TransferOutBase base = new TransferOutBase(listener);
        TransferOutRequest request = new TransferOutRequest(base, session, broker, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转户历史委托
     * @param listener
     * @param broker
     * @param msgId
     * @return
     */
    public StringRequest queryOrders(callbacks.MessageListener listener, BrokerLoginInfo broker, String msgId) {

        // Same classes and argument types as queryOrderList, so the two methods queue identical
        // request shapes.
        TradeHistoryBase base = new TradeHistoryBase(listener);
        TradeHistoryRequest request = new TradeHistoryRequest(base, session, broker, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询出入金记录
     * @param listener
     * @param module
     * @return
     */
    public StringRequest queryDepositRecords(callbacks.MessageListener listener, DepositRecordHead module) {
        // DepositRecordHead is the payload shared with queryDepositHistory, queryWithdrawRecords
        // and cancelDeposit; each pairs it with a different handler.
        DepositRecordBase base = new DepositRecordBase(listener);
        DepositRecordRequest request = new DepositRecordRequest(base, session, module);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * SubaccountResponse with SubaccountRequest. The session is the only payload.
     */
    public StringRequest queryDepositBanks(callbacks.MessageListener listener) {
        SubaccountResponse base = new SubaccountResponse(listener);
        SubaccountRequest request = new SubaccountRequest(base, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询账户信息
     * @param listener
     * @return
     */
    public StringRequest queryAccountInfo(callbacks.MessageListener listener, String accountId, String password) {
        // Uses the ExchangeRequest overload that takes the account id and password as plain
        // strings instead of a BrokerAccount or BrokerLoginInfo. AccountInfoBase reads the reply,
        // as in queryAccountDetails.
        AccountInfoBase accountInfoBase = new AccountInfoBase(listener);
        ExchangeRequest request = new ExchangeRequest(accountInfoBase, session, accountId, password);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询出入金账户审核状态
     * @param listener
     * @return
     */
    public StringRequest queryAuthStatus(callbacks.MessageListener listener) {
        // AuthStatusBase with AuthStatusRequest. The session is the only input, so repeated calls
        // differ only by when they are sent.
        AuthStatusBase base = new AuthStatusBase(listener);
        AuthStatusRequest request = new AuthStatusRequest(base, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 获取股转户详细信息(简易信息)
     * @param listener
     * @param info
     * @return
     */
    public StringRequest queryAccountDetails(callbacks.MessageListener listener,BrokerAccount info,String msgId) {
        AccountInfoBase accountInfoBase = new AccountInfoBase(listener);
        // Same handler as queryAccountInfo, but the BrokerAccount-plus-msgId ExchangeRequest
        // constructor.
        ExchangeRequest request = new ExchangeRequest(accountInfoBase,session,info,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 交易记录查询
     */
    public StringRequest queryTradeHistory(callbacks.MessageListener listener, BrokerLoginInfo historyInfo, String msgId) {
        // TradeRecordBase with TradeRecordRequest. queryLoginVerifyCode builds this same pair from
        // arguments of the same types.
        TradeRecordBase base = new TradeRecordBase(listener);
        TradeRecordRequest request = new TradeRecordRequest(base, session, historyInfo, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Sends the TransferApply through FundsRequest with a FundsResponse handler.
     * checkTransferApply builds the identical pair, and submitAuthAccount reuses FundsRequest with
     * an AuthFundsAccount payload.
     */
    public StringRequest applyFundsTransfer(callbacks.MessageListener listener, TransferApply apply) {
        FundsResponse base = new FundsResponse(listener);
        FundsRequest request = new FundsRequest(base, session, apply);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询投资通风险提示
     */
    public StringRequest queryExchangeRules(callbacks.MessageListener listener) {
        // ExchangeRulesBase with ExchangeRulesRequest. Only the session is sent, as with
        // queryExchangeMessage.
        ExchangeRulesBase base = new ExchangeRulesBase(listener);
        ExchangeRulesRequest request = new ExchangeRulesRequest(base, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询投资通委托
     * @return
     */
    public StringRequest queryPositions(callbacks.MessageListener listener, BrokerLoginInfo broker, String msgId) {
        // requestTransfer also reaches this method, passing the trade URI value from AppSession in
        // the msgId position.
        PositionsBase base = new PositionsBase(listener);
        PositionsRequest request = new PositionsRequest(base, session, broker, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * The listener is the second parameter here, while most methods take it first. The VerifyCode
     * payload goes into VerifyResultRequest and VerifyResultBase reads the reply.
     */
    public StringRequest submitVerifyCode(VerifyCode verifyCode, callbacks.MessageListener listener) {
        VerifyResultBase verifyResultBase = new VerifyResultBase(listener);
        VerifyResultRequest request = new VerifyResultRequest(verifyResultBase, session, verifyCode);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 删除股转银行卡
     * @return
     */
    public StringRequest deleteBindBank(callbacks.MessageListener listener, String msgId) {
        // Needs a fund account in AppSession with a non-empty funds account. Without one,
        // handleErrorMessage runs at once on the calling thread, nothing is queued, and null is returned,
        // so callers must check the result for null.
        FundAccout fundAccount = AppSession.getInstance().getFundAccount();
        if (fundAccount == null || TextUtils.isEmpty(fundAccount.getFundsAccount())) {
            listener.handleErrorMessage(new TMessage(417, 99999, 0, null, "数据异常"));
            return null;
        }
        // A fresh AuthFundsAccount carries only the funds account copied from AppSession. The
        // caller passes no payload object here.
        AuthFundsAccount authFundsAccount = new AuthFundsAccount();
        authFundsAccount.setFunds_account(fundAccount.getFundsAccount());
        // A null or empty msgId leaves the field unset instead of writing an empty value.
        if (!TextUtils.isEmpty(msgId)) {
            authFundsAccount.setMsgId(msgId);
        }
        // 417 matches the type of the early error above, so the listener receives one message type
        // whether the failure is local or comes from the server.
        AsyncParsingListener mAsyncParsingListener = new AsyncParsingListener(listener, 417, Object.class, Object.class);
        // Posted to /deposit/deleteBindBank with the app key. The second body argument is null, as
        // in the other DualPostRequest calls here.
        DualPostRequest<AuthFundsAccount,Object> request = new DualPostRequest<AuthFundsAccount, Object>(authFundsAccount, null, "/deposit/deleteBindBank", mAsyncParsingListener,session, ApiUrls.getAppKey());
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * TransferBankRequestBean goes to BankTransferRequest, and GetTransferBankResponse reads the
     * reply. The method is typed to return CompressedJsonRequest.
     */
    public CompressedJsonRequest submitBankTransfer(callbacks.MessageListener listener, TransferBankRequestBean stock) {
        GetTransferBankResponse response = new GetTransferBankResponse(listener);
        BankTransferRequest request = new BankTransferRequest(response, session, stock);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Builds a DepositFromCNRequest read by UserBindBankStatusResponse. The session is the only
     * payload.
     */
    public StringRequest queryDeputeList(callbacks.MessageListener listener) {

        UserBindBankStatusResponse userBindBankStatusResponse = new UserBindBankStatusResponse(listener);
        DepositFromCNRequest depositFromCNRequest = new DepositFromCNRequest(userBindBankStatusResponse,session);
        RequestManager.getInstance(context).addRequest(depositFromCNRequest);
        return depositFromCNRequest;
    }


    /**
     * TypeChangeResponse with TypeChangeRequest. queryLatestOrder and queryOrderByNo use the
     * ResetTypeChange and SaveTypeChange pairs.
     */
    public StringRequest queryConversionList(callbacks.MessageListener listener) {
        TypeChangeResponse response = new TypeChangeResponse(listener);
        TypeChangeRequest request = new TypeChangeRequest(response,session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * The parameter named base is the DepositBankChoose payload; the handler is the separate
     * DepositChooseBase built first.
     */
    public StringRequest chooseDepositBank(callbacks.MessageListener listener, DepositBankChoose base) {
        DepositChooseBase depositChooseBase = new DepositChooseBase(listener);
        DepositChooseRequest request = new DepositChooseRequest(depositChooseBase, session, base);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * The index is a boxed Integer passed to DepositByIndexRequest without a null check, unlike
     * queryDepositInfo, whose int cannot be null.
     */
    public StringRequest queryDepositByIndex(callbacks.MessageListener listener, Integer index) {
        DepositByIndexBase base = new DepositByIndexBase(listener);
        DepositByIndexRequest request = new DepositByIndexRequest(base, session, index);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询常用银行列表
     * @return
     */
    public StringRequest queryFrequentBanks(callbacks.MessageListener listener) {
        // FrequentBanksResponse with FrequentBanksRequest. saveFrequentBank adds to the same kind
        // of list through its own pair.
        FrequentBanksResponse base = new FrequentBanksResponse(listener);
        FrequentBanksRequest frequentBanksRequest = new FrequentBanksRequest(base, session);
        RequestManager.getInstance(context).addRequest(frequentBanksRequest);
        return frequentBanksRequest;
    }

    /**
     * PlaceOrderBase reads the PlaceOrderRequest reply. placeOrderSimple is the same request
     * without a msgId.
     */
    public StringRequest placeOrder(callbacks.MessageListener listener, OrderRequest order, String msgId) {
        PlaceOrderBase base = new PlaceOrderBase(listener);
        PlaceOrderRequest request = new PlaceOrderRequest(base, session, order, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 计算有效保证金
     * @return
     */
    public StringRequest queryMarginBalance(callbacks.MessageListener listener, BrokerAccount account, String msgId) {
        // CapitalFlowBase reads the AccountInfoRequest reply. queryMarginAccountSimple uses the
        // same handler through the three-argument constructor, without a msgId.
        CapitalFlowBase base = new CapitalFlowBase(listener);
        AccountInfoRequest request = new AccountInfoRequest(base,session,account,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 投资通委托下单
     * @return
     */
    public StringRequest placeOrderSimple(callbacks.MessageListener listener, OrderRequest order) {
        // Two payload arguments only, so the three-argument PlaceOrderRequest constructor is used.
        PlaceOrderBase base = new PlaceOrderBase(listener);
        PlaceOrderRequest request = new PlaceOrderRequest(base, session, order);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 股转账户当前持仓列表
     * @return
     */
    public StringRequest queryMarginPositions(callbacks.MessageListener listener,BrokerAccount base,String msgId) {
        // AccountBase parses the reply. queryMarginPositionsByDate and queryMarginPositionsByType
        // use the same handler with other AccountInfoRequest constructors.
        AccountBase queryBase = new AccountBase(listener);
        AccountInfoRequest request = new AccountInfoRequest(queryBase,session,base,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转委托下单
     * @return
     */
    public StringRequest submitStockOrder(callbacks.MessageListener listener, StockOrder stock, String msgId) {
        // StockOrderBase is also the handler for cancelStockOrder and cancelStockOrderSimple, so
        // placing and cancelling go through one parser. Only the request class differs.
        StockOrderBase stockOrderBase = new StockOrderBase(listener);
        StockOrderRequest request = new StockOrderRequest(stockOrderBase, session, stock, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转账户历史持仓列表
     * @return
     */
    public StringRequest queryMarginPositionsByDate(callbacks.MessageListener listener,BrokerAccount base, String startDate, String endDate) {
        AccountBase queryBase = new AccountBase(listener);
        // The dates are forwarded as given, with no format check, and no msgId is sent; the two
        // Strings follow the BrokerAccount argument.
        AccountInfoRequest request = new AccountInfoRequest(queryBase,session,base,startDate,endDate);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 股转委托撤单
     * @return
     */
    public StringRequest cancelStockOrder(callbacks.MessageListener listener, StockOrder order, String msgId) {
        StockOrderBase stockOrderBase = new StockOrderBase(listener);
        // StockCancelRequest carries the StockOrder to cancel, and the msgId picks the
        // four-argument constructor.
        StockCancelRequest request = new StockCancelRequest(stockOrderBase, session, order, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转账户持仓中的卖出
     * @return
     */
    public StringRequest queryMarginPositionsByType(callbacks.MessageListener listener,BrokerAccount base,String msgId) {
        AccountBase queryBase = new AccountBase(listener);
        // Calls AccountInfoRequest with the same argument types as queryMarginPositionsByDate,
        // putting the literal "1" and the msgId in the two String positions that method fills with
        // startDate and endDate.
        AccountInfoRequest request = new AccountInfoRequest(queryBase,session,base,"1",msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 股转委托撤单
     * @return
     */
    public StringRequest cancelStockOrderSimple(callbacks.MessageListener listener, StockOrder order) {
        StockOrderBase stockOrderBase = new StockOrderBase(listener);
        // Three-argument StockCancelRequest; otherwise identical to cancelStockOrder.
        StockCancelRequest request = new StockCancelRequest(stockOrderBase, session, order);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }



    /**
     * 股转户-资产查询
     * @return
     */
    public StringRequest queryMarginAccountSimple(callbacks.MessageListener listener, BrokerAccount account) {
        CapitalFlowBase base = new CapitalFlowBase(listener);
        // Three-argument AccountInfoRequest, the shortest of its constructors used in this class;
        // CapitalFlowBase parses the reply.
        AccountInfoRequest request = new AccountInfoRequest(base,session,account);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }



    /**
     * 流水记录查询
     * @return
     */
    public StringRequest queryCapitalFlow(callbacks.MessageListener listener, BrokerLoginInfo base, String msgId) {
        CapitalFlowResponse response = new CapitalFlowResponse(listener);
        // CapitalFlowResponse and CapitalFlowRequest, not the CapitalFlowBase used by
        // queryMarginBalance, so the two capital-flow replies go through different handlers.
        CapitalFlowRequest request = new CapitalFlowRequest(response, session, base, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 申请币种兑换
     * @return
     */
    public StringRequest applyConversion(RequestDebtAndRateParam requestDebtAndRateParam, callbacks.MessageListener listener) {

        // Delegates to getPagedWithExtra with reply type 406, parse class ConversionMessageInfo
        // and the app key. No request or handler object is built in this method.
        return getPagedWithExtra(requestDebtAndRateParam, ConversionMessageInfo.class, 406, listener
                , "/conversion/applyConversion", ApiUrls.getAppKey());
    }


    public StringRequest queryAccountStatus(callbacks.MessageListener listener) {
        // AccountStatusRequest with LoginRecordBase as handler. queryLoginRecords sends
        // LoginRecordRequest but reads it with BillListResponse.
        LoginRecordBase base = new LoginRecordBase(listener);
        AccountStatusRequest request = new AccountStatusRequest(base,session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryBankBalance(callbacks.MessageListener listener) {
        // Same precondition as deleteBindBank. Without a funds account, handleErrorMessage runs at once
        // with 414 and null is returned without queuing anything.
        FundAccout fundAccount = AppSession.getInstance().getFundAccount();
        if (fundAccount == null || TextUtils.isEmpty(fundAccount.getFundsAccount())) {
            listener.handleErrorMessage(new TMessage(414, 99999, 0, null, "数据异常"));
            return null;
        }
        // No msgId is set here, unlike deleteBindBank and queryBindBankListByMsg.
        AuthFundsAccount authFundsAccount = new AuthFundsAccount();
        authFundsAccount.setFunds_account(fundAccount.getFundsAccount());
        // Type 414 matches the early error, and the reply is parsed as SupportBankList from
        // /deposit/getBankList.
        AsyncParsingListener mAsyncParsingListener = new AsyncParsingListener(listener, 414, SupportBankList.class, Object.class);
        DualPostRequest<AuthFundsAccount,Object> request = new DualPostRequest<AuthFundsAccount, Object>(authFundsAccount, null, "/deposit/getBankList", mAsyncParsingListener, session, ApiUrls.getAppKey());
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryLatestOrder(callbacks.MessageListener listener) {
        // ResetTypeChangeResponse with ResetTypeChangeRequest; only the session is sent.
        ResetTypeChangeResponse base = new ResetTypeChangeResponse(listener);
        ResetTypeChangeRequest request = new ResetTypeChangeRequest(base,session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryLoginRecords(callbacks.MessageListener listener,BrokerLoginInfo broker,String msgId) {
        // BillListResponse reads the LoginRecordRequest reply for the caller's BrokerLoginInfo and
        // msgId.
        BillListResponse base = new BillListResponse(listener);
        LoginRecordRequest request = new LoginRecordRequest(base, session,broker,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }



    /**
     * 添加常用银行卡
     * @param listener
     * @param frenquentlyBank
     * @return
     */
    public StringRequest saveFrequentBank(callbacks.MessageListener listener, FrenquentlyBank frenquentlyBank) {
        // FrenquentlyBank is forwarded as given to FrequentBankSaveRequest.
        FrequentBankSaveBase base = new FrequentBankSaveBase(listener);
        FrequentBankSaveRequest request = new FrequentBankSaveRequest(base, session, frenquentlyBank);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Passes a null msgId, which the TextUtils.isEmpty check in queryBindBankListByMsg skips. Like
     * that method, it returns null when AppSession has no funds account.
     */
    public StringRequest queryBindBankList(callbacks.MessageListener listener) {
        return queryBindBankListByMsg(listener, null);
    }

    /**
     * 查询出入金资金流水单
     * @param listener
     * @param startDate
     * @param endDate
     * @param msgId
     * @return
     */
    public StringRequest queryCapitalStatement(callbacks.MessageListener listener, String startDate, String endDate, String msgId) {
        // Only the two dates and the msgId go to StatementRequest, with no account object. They
        // are forwarded unchecked.
        StatementBase base = new StatementBase(listener);
        StatementRequest request = new StatementRequest(base, session, startDate, endDate, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Checks AppSession for a fund account with a non-empty funds account first. With none, it
     * calls handleErrorMessage with type 413 on the calling thread and returns null, so callers
     * and queryBindBankList must handle a null result.
     */
    public StringRequest queryBindBankListByMsg(callbacks.MessageListener listener, String msgId) {
        FundAccout fundAccount = AppSession.getInstance().getFundAccount();
        if (fundAccount == null || TextUtils.isEmpty(fundAccount.getFundsAccount())) {
            listener.handleErrorMessage(new TMessage(413, 99999, 0, null, "数据异常"));
            return null;
        }
        AuthFundsAccount authFundsAccount = new AuthFundsAccount();
        authFundsAccount.setFunds_account(fundAccount.getFundsAccount());

        // A null or empty msgId leaves the field unset, which is how queryBindBankList's null is
        // absorbed.
        if (!TextUtils.isEmpty(msgId)) {
            authFundsAccount.setMsgId(msgId);
        }

        // Type 413 matches the early error above. The reply is parsed as BindBankInfo.BindBankList
        // from /deposit/getBindBankList.
        AsyncParsingListener mAsyncParsingListener = new AsyncParsingListener(listener, 413, BindBankInfo.BindBankList.class, Object.class);
        DualPostRequest<AuthFundsAccount,Object> request = new DualPostRequest<AuthFundsAccount, Object>(authFundsAccount, null, "/deposit/getBindBankList", mAsyncParsingListener, session, ApiUrls.getAppKey());
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }


    /**
     * 提交转账申请
     * @param listener
     * @param apply
     * @return
     */
    public StringRequest submitTransferApply(callbacks.MessageListener listener, TransferApply apply) {
        // SaveTransferApplyResponse with SaveTransferApplyRequest over the same TransferApply
        // payload type that applyFundsTransfer sends through FundsRequest.
        SaveTransferApplyResponse base = new SaveTransferApplyResponse(listener);
        SaveTransferApplyRequest request = new SaveTransferApplyRequest(base, session, apply);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 取消币种兑换
     * @return
     */
    public StringRequest cancelConversion(RequestDebtAndRateParam requestDebtAndRateParam, callbacks.MessageListener listener) {
        // Type 407 through getPagedWithExtra, with the reply parsed as String rather than a bean.
        return getPagedWithExtra(requestDebtAndRateParam, String.class, 407, listener
                , "/conversion/cancelConversion", ApiUrls.getAppKey());
    }
    public StringRequest queryOrderByNo(callbacks.MessageListener listener, String orderNo) {
        // The order number is the only payload beyond the session, and SaveTypeChangeResponse
        // reads the reply.
        SaveTypeChangeResponse base = new SaveTypeChangeResponse(listener);
        SaveTypeChangeRequest request = new SaveTypeChangeRequest(base, session, orderNo);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * CollateralListResponseHandler with CollateralListRequest. requestPositions also reaches this
     * method, passing the AppSession trade URI value as msgId.
     */
    public StringRequest queryExchangeAccount(callbacks.MessageListener listener, BrokerLoginInfo broker, String msgId) {
        CollateralListResponseHandler handler = new CollateralListResponseHandler(listener);
        CollateralListRequest request = new CollateralListRequest(handler, session, broker, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;

    }

    /**
     * Sends MarginOrderRequestInfo through OrderCancelRequest, with OrderCancelHandler reading the
     * reply.
     */
    public StringRequest submitMarginOrder(callbacks.MessageListener listener,MarginOrderRequestInfo broker, String msgId) {
        OrderCancelHandler base = new OrderCancelHandler(listener);
        OrderCancelRequest request = new OrderCancelRequest(base, session,broker,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询提示新消息
     * @return
     */
    public StringRequest queryConversionMessage(callbacks.MessageListener listener) {
        // Passes null as the request parameter, so getPagedWithExtra receives no body object. The
        // reply is tagged 403 and parsed as ConversionMessageInfo.
        return getPagedWithExtra(null, ConversionMessageInfo.class, 403, listener
                , "/conversion/getConversionMessage", ApiUrls.getAppKey());
    }

    public StringRequest submitAuthAccount(callbacks.MessageListener listener, AuthFundsAccount authFundsAccount) {
        // Same precondition as deleteBindBank. Failure is reported with 416 and null is returned
        // before anything is queued.
        FundAccout fundAccount = AppSession.getInstance().getFundAccount();
        if (fundAccount == null || TextUtils.isEmpty(fundAccount.getFundsAccount())) {
            listener.handleErrorMessage(new TMessage(416, 99999, 0, null, "数据异常"));
            return null;
        }
        // Overwrites the funds account on the caller's own object, replacing any value it held;
        // the change is still visible to the caller after return. authFundsAccount must be
        // non-null, since the check above covers only the session's fund account.
        authFundsAccount.setFunds_account(fundAccount.getFundsAccount());
        // The AsyncParsingListener goes straight to FundsRequest as its handler, where
        // applyFundsTransfer passes a FundsResponse. Type 416 matches the early error.
        AsyncParsingListener mAsyncParsingListener = new AsyncParsingListener(listener, 416, Object.class, Object.class);
        FundsRequest request = new FundsRequest(mAsyncParsingListener, session, authFundsAccount);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 查询兑汇记录
     * @param fundsAccount
     * @param id
     * @param listener
     * @return
     */
    public StringRequest queryConversionRecord(String fundsAccount, Integer id, callbacks.MessageListener listener) {
        // A fresh parameter object is built from the two arguments, so the caller passes no
        // RequestDebtAndRateParam here.
        RequestDebtAndRateParam requestDebtAndRateParam = new RequestDebtAndRateParam();
        requestDebtAndRateParam.setFundsAccount(fundsAccount);
        requestDebtAndRateParam.setId(id);
        // The type depends only on whether id is null. For example, id 12 gives 405 and a null id
        // keeps 404, so the listener sees a different type for each case.
        int type = 404;
        if(id != null){
            type = 405;
        }
        return getPagedWithExtra(requestDebtAndRateParam, ConversionRecordList.class, type, listener
                , "/conversion/getConversionRecord", ApiUrls.getAppKey());
    }
    public StringRequest submitDepositCert(callbacks.MessageListener listener,SubmitDepositCert stock) {
        // SubmitDepositCertResponseHandler reads the DepositCertRequest reply for the
        // SubmitDepositCert payload.
        SubmitDepositCertResponseHandler response = new SubmitDepositCertResponseHandler(listener);
        DepositCertRequest request = new DepositCertRequest(response, session, stock);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryDepositAccount(callbacks.MessageListener listener, BrokerAccount account, String start) {
        // The account and start string are forwarded to DayTradingFrequencyRequest, and
        // DayTradingFrequencyResponse parses the reply.
        DayTradingFrequencyResponse response = new DayTradingFrequencyResponse(listener);
        DayTradingFrequencyRequest request = new DayTradingFrequencyRequest(response, session,account,start);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 指纹登入
     * @param password
     * @param verifyCode
     * @param keyNo
     * @param listener
     * @return
     */
    public StringRequest loginWithFingerprint(String password, String verifyCode,String keyNo, callbacks.MessageListener listener) {
        BrokerLoginInfo info = new BrokerLoginInfo();
        // Like loginWithPassword, it sets the password on the DeepCopier result. It then adds the
        // fingerprint key and type "1", and the reply goes to BindFingerprintResponse over the
        // same LoginRequest class.
        BrokerAccount account = DeepCopier.deepCopy(AppSession.getInstance().getBrokerAccount(false));
        account.setPassword(password);
        info.setLogin(account);
        info.setVerifyCode(verifyCode);
        info.setFingerprintSecretKey(keyNo);
        info.setType("1");
        BindFingerprintResponse response = new BindFingerprintResponse(listener);
        LoginRequest request = new LoginRequest(response, session, info);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }
    /**
     * 查询兑汇金额
     */
    public StringRequest queryDebtAndRate(callbacks.MessageListener listener, RequestDebtAndRateParam requestDebtAndRateParam) {
        // A reqType of "2" selects 402. Any other value, null included, keeps 401, because
        // TextUtils.equals is false when only one side is null. requestDebtAndRateParam itself
        // must be non-null, since getReqType is called on it.
        int type = 401;
        if(TextUtils.equals(requestDebtAndRateParam.getReqType(),"2")){
            type = 402;
        }
        return getPagedWithExtra(requestDebtAndRateParam, CurrencyExchangeInfo.class, type, listener
                , "/conversion/getDebtAndRate", ApiUrls.getAppKey());
    }

    /**
     * 指纹登入
     * @param keyNo
     * @param listener
     * @return
     */
    public StringRequest loginByFingerprintOnly(String keyNo, callbacks.MessageListener listener) {
        BrokerLoginInfo info = new BrokerLoginInfo();
        // The AppSession account goes in as is, with no copy and no password. PlainLoginRequest
        // carries it instead of LoginRequest.
        info.setLogin(AppSession.getInstance().getBrokerAccount(false));
        info.setFingerprintSecretKey(keyNo);
        info.setType("1");
        BindFingerprintResponse response = new BindFingerprintResponse(listener);
        PlainLoginRequest request = new PlainLoginRequest(response, session, info);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 查询交易规则 投资通风险提示
     * @param listener
     * @return
     */
    public StringRequest queryExchangeMessage(callbacks.MessageListener listener) {
        // Shares ExchangeMessageBase and ExchangeMessageRequest with queryDepositInfo, which uses
        // the constructor that also takes an index.
        ExchangeMessageBase base = new ExchangeMessageBase(listener);
        ExchangeMessageRequest request = new ExchangeMessageRequest(base, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Same shape as loginByFingerprintOnly, but with type "0" and no fingerprint key. The
     * AppSession account is placed without a copy.
     */
    public StringRequest loginNoPassword(callbacks.MessageListener listener) {
        BrokerLoginInfo info = new BrokerLoginInfo();
        info.setLogin(AppSession.getInstance().getBrokerAccount(false));
        info.setType("0");
        BindFingerprintResponse response = new BindFingerprintResponse(listener);
        PlainLoginRequest plainLoginRequest = new PlainLoginRequest(response, session, info);
        RequestManager.getInstance(context).addRequest(plainLoginRequest);
        return plainLoginRequest;
    }

    /**
     * The index is a primitive int, so it cannot be null. It selects the ExchangeMessageRequest
     * constructor that queryExchangeMessage does not use.
     */
    public StringRequest queryDepositInfo(callbacks.MessageListener listener, int index) {
        ExchangeMessageBase base = new ExchangeMessageBase(listener);
        ExchangeMessageRequest request = new ExchangeMessageRequest(base, session, index);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * The payload comes first and the listener last. SubmitStockTransferResponseHandler reads the
     * SubmitStockTransferRequest reply.
     */
    public StringRequest submitStock(SubmitStock stock, callbacks.MessageListener listener) {
        SubmitStockTransferResponseHandler response = new SubmitStockTransferResponseHandler(listener);
        SubmitStockTransferRequest request = new SubmitStockTransferRequest(response, session, stock);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryDepositHistory(callbacks.MessageListener listener, DepositRecordHead module) {
        // Same DepositRecordHead payload as queryDepositRecords and queryWithdrawRecords, each
        // with its own handler and request class.
        DepositHistoryBase base = new DepositHistoryBase(listener);
        DepositHistoryRequest request = new DepositHistoryRequest(base, session, module);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryWithdrawRecords(callbacks.MessageListener listener, DepositRecordHead module) {
        // WithdrawRecordsBase with WithdrawRecordsRequest over the caller's DepositRecordHead.
        WithdrawRecordsBase base = new WithdrawRecordsBase(listener);
        WithdrawRecordsRequest request = new WithdrawRecordsRequest(base, session, module);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryFundAccounts(callbacks.MessageListener listener) {
        // Only the session is sent. queryFundAccount below sends a single FundAccout through its
        // own pair.
        FundAccountListBase base = new FundAccountListBase(listener);
        FundAccountListRequest request = new FundAccountListRequest(base, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryTransferStatus(callbacks.MessageListener listener) {
        // GetExchangeInfoResponseHandler with GetExchangeInfoRequest; only the session is sent.
        GetExchangeInfoResponseHandler response = new GetExchangeInfoResponseHandler(listener);
        GetExchangeInfoRequest request = new GetExchangeInfoRequest(response, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * The return type is the concrete DepositeWenAnRequest rather than StringRequest, so callers
     * can use its own members directly.
     */
    public DepositeWenAnRequest queryDepositeWenAn(callbacks.MessageListener listener) {
        // The deposit page's text; it too takes no arguments beyond the session.
        DepositeWenAnResponse response = new DepositeWenAnResponse(listener);
        DepositeWenAnRequest request = new DepositeWenAnRequest(response, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Typed as CompressedJsonRequest, while submitDeputeSimple returns the same DeputeRequest
     * class as StringRequest, so DeputeRequest fits both types.
     */
    public CompressedJsonRequest submitDepute(callbacks.MessageListener listener,DeputeRequestInfo deputeRequestInfo,String msgId) {
        DeputeBase base = new DeputeBase(listener);
        DeputeRequest request = new DeputeRequest(base,session,deputeRequestInfo,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 提交买卖委托
     * @return
     */
    public StringRequest submitDeputeSimple(callbacks.MessageListener listener, DeputeRequestInfo deputeRequestInfo) {
        // Three-argument DeputeRequest; same DeputeBase handler as submitDepute.
        DeputeBase base = new DeputeBase(listener);
        DeputeRequest request = new DeputeRequest(base,session,deputeRequestInfo);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryExchangeStatement(callbacks.MessageListener listener, ExchangeHistoryRequest historyInfo,String msgId) {
        // ExchangeStatementBase reads the ExchangeStatementRequest reply. The msgId selects the
        // four-argument constructor.
        ExchangeStatementBase statementBase = new ExchangeStatementBase(listener);
        ExchangeStatementRequest request = new ExchangeStatementRequest(statementBase, session, historyInfo,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryExchangeStatementSimple(callbacks.MessageListener listener, ExchangeHistoryRequest historyInfo) {
        // Three-argument form of the same request; no msgId is sent.
        ExchangeStatementBase statementBase = new ExchangeStatementBase(listener);
        ExchangeStatementRequest request = new ExchangeStatementRequest(statementBase, session, historyInfo);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryFundTransfer(callbacks.MessageListener listener, BrokerAccount account,String msgId) {
        // GetPaymentInfoBase with GetPaymentInfoRequest for the caller's BrokerAccount and msgId.
        GetPaymentInfoBase base = new GetPaymentInfoBase(listener);
        GetPaymentInfoRequest request = new GetPaymentInfoRequest(base, session, account,msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    public StringRequest queryFundAccount(callbacks.MessageListener listener, FundAccout accout) {
        // The FundAccout is sent as given; this method does not read the one held in AppSession.
        FundAccountBase base = new FundAccountBase(listener);
        FundAccountRequest request = new FundAccountRequest(base, session, accout);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * 指纹登入
     * @param keyNo
     * @param listener
     * @return
     */
    public StringRequest loginByFingerprint(String keyNo, callbacks.MessageListener listener) {
        BrokerLoginInfo info = new BrokerLoginInfo();
        // The AppSession account is placed without a copy and no type is set. TotalAccountResponse
        // parses the reply as in loginWithPassword, while PlainLoginRequest carries it as in
        // loginByFingerprintOnly.
        info.setLogin(AppSession.getInstance().getBrokerAccount(false));
        info.setFingerprintSecretKey(keyNo);
        TotalAccountResponse response = new TotalAccountResponse(listener);
        PlainLoginRequest request = new PlainLoginRequest(response, session, info);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Recalls a deposit or withdrawal application. The reply arrives as message 386.
     */
    public StringRequest cancelDeposit(callbacks.MessageListener listener, DepositRecordHead head) {
        // TypedResponse is given Object.class, so the reply is not mapped to a specific bean.
        TypedResponse<Object> response = new TypedResponse<Object>(listener, Object.class, 386);
        // RetryableRequest takes the path string directly with the DepositRecordHead as body,
        // rather than using a dedicated request subclass.
        RetryableRequest<DepositRecordHead> request = new RetryableRequest<DepositRecordHead>(head, "/deposit/cancelDeposit", response, session);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Same as queryDepositInfo: the notice of the deposit or withdrawal screen, tagged with
     * "/deposit/getDepositMessage".
     */
    public StringRequest queryDepositMessage(callbacks.MessageListener listener, int index) {
        // Delegates with the index unchanged, so it builds the same ExchangeMessageBase and
        // ExchangeMessageRequest pair as queryDepositInfo.
        return queryDepositInfo(listener, index);
    }

    /**
     * The captcha of a broker login, as message 126.
     */
    public StringRequest queryLoginVerifyCode(callbacks.MessageListener listener, BrokerLoginInfo loginInfo, String msgId) {
        // Builds the same TradeRecordBase and TradeRecordRequest pair, with the same argument
        // types, as queryTradeHistory.
        TradeRecordBase base = new TradeRecordBase(listener);
        TradeRecordRequest request = new TradeRecordRequest(base, session, loginInfo, msgId);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * Checks a withdrawal application; the reply is tagged with "/transfer/checkTransferApply".
     */
    public StringRequest checkTransferApply(callbacks.MessageListener listener, TransferApply apply) {
        // Same FundsResponse and FundsRequest pair, with the same argument types, as
        // applyFundsTransfer.
        FundsResponse base = new FundsResponse(listener);
        FundsRequest request = new FundsRequest(base, session, apply);
        RequestManager.getInstance(context).addRequest(request);
        return request;
    }

    /**
     * queryPositions for the given broker account, sent to the current trade server.
     */
    public StringRequest requestTransfer(callbacks.MessageListener listener, BrokerLoginInfo loginInfo, BrokerAccount account) {
        // getTradeUriForMode(false) is read from AppSession at call time and passed in the
        // position where queryPositions takes its msgId.
        return queryPositions(listener, loginInfo, AppSession.getInstance().getTradeUriForMode(false));
    }

    /**
     * queryMaxBuyCount for the given broker account, sent to the current trade server.
     */
    public StringRequest requestMaxBuyCount(callbacks.MessageListener listener, GetMaxBuyCountRequestInfo info, BrokerAccount account) {
        // The AppSession value is read at call time and passed in queryMaxBuyCount's msgId
        // position; info is forwarded unchanged.
        return queryMaxBuyCount(listener, info, AppSession.getInstance().getTradeUriForMode(false));
    }

    /**
     * queryExchangeAccount for the given broker account, sent to the current trade server.
     */
    public StringRequest requestPositions(callbacks.MessageListener listener, BrokerLoginInfo loginInfo, BrokerAccount account) {
        // The AppSession value is read at call time and passed in queryExchangeAccount's msgId
        // position, alongside the caller's BrokerLoginInfo.
        return queryExchangeAccount(listener, loginInfo, AppSession.getInstance().getTradeUriForMode(false));
    }

}
