/*
 * Groups the trade screen's interfaces. TradeModel returns nothing except searchStock's request,
 * so results travel as messages to the MessageHandler set on the model, and TradeCallback has one
 * method per kind of result the view shows. Presenter and TradeEventListener declare no methods
 * and only type the object given to setPresenter.
 */
package contract;

import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockPremarketFlag;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAgreement;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortDetails;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortInfo;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;

import java.util.ArrayList;

import callbacks.MessageHandler;

/**
 * The trade screen in three parts: the view (TradeCallback) shows what the presenter hands it,
 * the presenter (TradeEventListener) is handed to the view, and the model (TradeModel) sends the
 * requests whose replies come back to the presenter as messages.
 */
public interface TradeContract {

    interface Presenter {
    }

    /**
     * Adds nothing to Presenter, so any TradeEventListener can be passed to setPresenter.
     */
    interface TradeEventListener extends Presenter {
    }

    interface TradeCallback {

        void setPresenter(Presenter presenter);

        void onPremarketFlag(StockPremarketFlag flag);

        void onStockProfile(StockProfile profile);

        void showBasicInfo(MarketBean bean);

        /** A failed request. */
        void onMessage(TMessage message);

        void onHandicapUpdate(HandicapBean bean);

        /**
         * Takes the raw message rather than a parsed object.
         */
        void onDayTradingFrequency(TMessage message);

        void onBrokerAccountInfo(BrokerAccountInfo.BrokerAccountInfoList infoList);

        void onTradeTypes(TradeType.TradeTypeList list);

        void onApplyForShortInfo(ApplyForShortInfo info);

        void onOrderSubmitted(OrderInfo info);

        void onSearchResult(ArrayList<OptionalStockWithFlag> list);

        /**
         * Carries no data, only the signal of success.
         */
        void onFundAgreementSuccess();
    }

    /**
     * Results of these calls come back as messages, not return values, so the message handler must
     * be set before any request is sent.
     */
    interface TradeModel {

        /** Returns the request sent, so a reply can be matched to the latest search. */
        CompressedJsonRequest searchStock(StockInfo stockInfo, boolean isAuto);

        void placeOrder(StockOrder order, boolean isAuto);

        void submitFundAgreement(FundAgreement agreement);

        void requestCancelOrder(StockOrder order, boolean isAuto);

        void requestModifyOrder(StockOrder order, boolean isAuto);

        void fetchTimeInfo(StockParameter parameter, boolean isAuto);

        void fetchStockBasic(StockParameter parameter, boolean isAuto);

        void fetchHandicap(StockParameter parameter);

        void fetchTrades(StockParameter parameter, boolean isAuto);

        void fetchKline(StockParameter parameter);

        void fetchTradeTypes(StockParameter parameter);

        void setMessageHandler(MessageHandler handler);

        /**
         * In TradeModelImpl this also sends the account and position query, whatever the flag.
         */
        void setShowLoading(boolean show);

        void setAutoRefreshEnabled(boolean enabled);

        void applyForShort(ApplyForShortDetails details);
    }
}
