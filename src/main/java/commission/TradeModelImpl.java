/*
 * Each request method sends one request through one of three services, looked up per call with the
 * session's context, and passes this object as the listener. Replies come back through onMessage,
 * which hands them to the handler set by setMessageHandler, so that handler has to be set before
 * the first request is sent. setShowLoading, besides storing its flag, also sends the account and
 * position query.
 */
package commission;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockPremarketFlag;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAgreement;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortDetails;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortInfo;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;

import contract.TradeContract;

/**
 * Sends the trade screen's requests with itself as the listener and forwards each reply to the
 * handler: onSuccess for arg1 0, onFailure otherwise.
 */
public class TradeModelImpl implements TradeContract.TradeModel, MessageListener {

    /**
     * Receives every reply, success or failure; it stays null until setMessageHandler runs.
     */
    private MessageHandler handler;
    private boolean showLoading;
    private boolean autoRefreshEnabled;

    @Override
    public void onMessage(TMessage message) {
        // A null message counts as a failure and is passed to onFailure as null.
        if (message == null || message.arg1 != 0) {
            // These three codes also reset the session trade state before the failure is reported.
            if (message != null && (message.arg1 == 10151 || message.arg1 == 10152 || message.arg1 == 10153)) {
                AppSession.getInstance().resetTradeState();
            }
            handler.onFailure(message);
        } else {
            handler.onSuccess(message);
        }
    }

    /**
     * Left empty. Replies are routed through onMessage.
     */
    @Override
    public void onSuccess(TMessage message) {
    }

    /**
     * Left empty as well, so this path never reaches the handler.
     */
    @Override
    public void handleErrorMessage(TMessage message) {
    }

    private StockRequestFactory stockService() {
        // Each call asks the factory again; nothing is cached in this class.
        return StockRequestFactory.getInstance(AppSession.getInstance().getContext());
    }

    private BrokerRequestService brokerService() {
        return BrokerRequestService.getInstance(AppSession.getInstance().getContext());
    }

    private UserService userService() {
        return UserService.getInstance(AppSession.getInstance().getContext());
    }

    // 搜索股票, 回复 28
    @Override
    public CompressedJsonRequest searchStock(StockInfo stockInfo, boolean isAuto) {
        // Asks for the stock's chart data; the reply reaches onMessage like every other.
        return stockService().requestStockChart(this, stockInfo);
    }

    // 下单, 回复 48
    @Override
    public void placeOrder(StockOrder order, boolean isAuto) {
        // The false argument is passed as given; cancel and modify choose the URI the same way.
        brokerService().submitStockOrder(this, order, AppSession.getInstance().getTradeUriForMode(false));
    }

    @Override
    public void submitFundAgreement(FundAgreement agreement) {
        // Posted with a plain Object reply type, so success is told only by arg1 in onMessage.
        userService().postForObject(agreement, Object.class, this, "/account/updateOptionAgreement");
    }

    // 撤单, 回复 48
    @Override
    public void requestCancelOrder(StockOrder order, boolean isAuto) {
        brokerService().cancelStockOrder(this, order, AppSession.getInstance().getTradeUriForMode(false));
    }

    // 改单与下单同一接口, 带 orderSeq 即为改单, 回复 48
    @Override
    public void requestModifyOrder(StockOrder order, boolean isAuto) {
        brokerService().submitStockOrder(this, order, AppSession.getInstance().getTradeUriForMode(false));
    }

    // 盘前交易标识
    @Override
    public void fetchTimeInfo(StockParameter parameter, boolean isAuto) {
        // Signed post whose reply is typed as StockPremarketFlag.
        userService().postTypedWithSignature(parameter, StockPremarketFlag.class, this, "/exchange/getPreTradeInfo");
    }

    // 行情, 回复 30
    @Override
    public void fetchStockBasic(StockParameter parameter, boolean isAuto) {
        stockService().requestStockQuote(this, parameter);
    }

    // 买卖盘, 回复 32
    @Override
    public void fetchHandicap(StockParameter parameter) {
        stockService().requestHandicap(this, parameter);
    }

    // 盘口资料, 回复 128
    @Override
    public void fetchTrades(StockParameter parameter, boolean isAuto) {
        stockService().requestHandicapList(this, parameter);
    }

    @Override
    public void fetchKline(StockParameter parameter) {
        // K-line data, sent like the other quote requests.
        stockService().requestKline(this, parameter);
    }

    // 交易类型, 回复 149
    @Override
    public void fetchTradeTypes(StockParameter parameter) {
        stockService().requestExchangeStockParams(this, parameter);
    }

    @Override
    public void setMessageHandler(MessageHandler handler) {
        // Replaces any earlier handler; replies already in flight go to the new one.
        this.handler = handler;
    }

    @Override
    public void setShowLoading(boolean show) {
        // The query below is sent for true and false alike.
        this.showLoading = show;
        // 资产与持仓, 回复 357: the trade screen's account refresh
        brokerService().queryMarginPositions(this, AppSession.getInstance().getBrokerAccount(false),
                AppSession.getInstance().getDefaultTradeUri(false));
    }

    @Override
    public void setAutoRefreshEnabled(boolean enabled) {
        this.autoRefreshEnabled = enabled;
    }

    // 融券可借数量
    @Override
    public void applyForShort(ApplyForShortDetails details) {
        // Signed post whose reply is typed as ApplyForShortInfo.
        userService().postTypedWithSignature(details, ApplyForShortInfo.class, this, "/exchange/getMarginStockLoanPosition");
    }
}
