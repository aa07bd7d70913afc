/*
 * Computes the largest buy quantity an account can afford for an order, from balances kept in
 * GlobalState, fee settings, an exchange rate and the stock's lot size. Each public calc method
 * first gathers one or two spending limits, taking the smaller when there are two, optionally adds
 * back what the order being changed already holds (pending amount, frozen margin, frozen fee), and
 * subtracts a flat fee. calcLotQuantity then divides that budget by a fee-adjusted price and
 * rounds down to whole lots. The object holds no state of its own and reads GlobalState and
 * AppSession on every call; missing balances give null, missing fee settings count as zero.
 */
package com.ixsaren.jcstock.common;

import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

/**
 * Stateless apart from the static priceFormat, so the single instance can be shared freely between
 * callers.
 */
public class OrderCapacityCalculator {
    private static volatile OrderCapacityCalculator instance;


    private OrderCapacityCalculator(){

    }

    public static OrderCapacityCalculator getInstance() {
        if (instance == null) {
            synchronized (OrderCapacityCalculator.class) {
                if(instance == null){
                    instance = new OrderCapacityCalculator();
                }
            }
        }
        return instance;
    }


    /**
     * Each calc method formats adj_price with this five-decimal pattern and parses it back with
     * Double.valueOf, so the formatted text must be a plain decimal number or the parse throws.
     */
    static JcDecimalFormat priceFormat = new JcDecimalFormat("0.00000");
    /**港股交易费*/
    private Double getHkFee(){
        // Every fee getter walks brokerAccountInfoList and its service charge and returns 0.0 when
        // any link is null, so a missing fee setting means no deduction rather than an error.
        if ((GlobalState.brokerAccountInfoList != null) && (GlobalState.brokerAccountInfoList.getServiceCharge() != null) && (GlobalState.brokerAccountInfoList.getServiceCharge().getHkFee() != null) ) {
            return GlobalState.brokerAccountInfoList.getServiceCharge().getHkFee();
        }
        return 0.0;
    }
    /**
     * A proportional rate: calcLotQuantity multiplies HK prices by (1 + rate).
     */
    private Double getHkFeeRate(){
        if ((GlobalState.brokerAccountInfoList != null) &&
                (GlobalState.brokerAccountInfoList.getServiceCharge() != null) &&
                (GlobalState.brokerAccountInfoList.getServiceCharge().getHkFeeRate() != null)) {
            return GlobalState.brokerAccountInfoList.getServiceCharge().getHkFeeRate();
        }
        return 0.0;
    }

    /**美元清算费: 如果是证券*/
    private Double getUsClearFee(){
        // A per-unit amount: calcLotQuantity adds it to the price of each US stock unit.
        if ((GlobalState.brokerAccountInfoList != null) && (GlobalState.brokerAccountInfoList.getServiceCharge() != null) && (GlobalState.brokerAccountInfoList.getServiceCharge().getUsClearFee() != null) ) {
            return GlobalState.brokerAccountInfoList.getServiceCharge().getUsClearFee();
        }
        return 0.0;
    }

    /**
     * Option counterpart of getUsClearFee, also added to the price per unit.
     */
    private Double getUsOptionClearFee(){
        if ((GlobalState.brokerAccountInfoList != null) && (GlobalState.brokerAccountInfoList.getServiceCharge() != null) && (GlobalState.brokerAccountInfoList.getServiceCharge().getUs_option_clear_fee() != null) ) {
            return GlobalState.brokerAccountInfoList.getServiceCharge().getUs_option_clear_fee();
        }
        return 0.0;
    }

    /**
     * Used as (1 + rate) on the price for every exchange that is neither US nor HK.
     */
    private Double getCnFeeRate(){
        if ((GlobalState.brokerAccountInfoList != null) &&
                (GlobalState.brokerAccountInfoList.getServiceCharge() != null) &&
                (GlobalState.brokerAccountInfoList.getServiceCharge().getCnFeeRate() != null)) {
            return GlobalState.brokerAccountInfoList.getServiceCharge().getCnFeeRate();
        }
        return 0.0;
    }

    /**
     * Value still held by the order being changed; a null orderStatus gives 0.0.
     */
    private Double getPendingAmount(OrderStatus orderStatus){
        Double pendingAmount = 0.0;
        if (orderStatus == null) {
            return pendingAmount;
        }
        // The choice follows the account type from AppSession, not the stock's exchange; a US
        // account takes price 5 × (orderqty 100 − matchqty 40) = 300, any other takes getFrozen().
        if (AppSession.getInstance().isUsAccount()) {
            if ((orderStatus.getMatchqty() != null) && (orderStatus.getOrderqty() != null) && (orderStatus.getOrderprice() != null)) {
                pendingAmount = orderStatus.getOrderprice() * (orderStatus.getOrderqty() - orderStatus.getMatchqty());
            }
        } else {
            if (orderStatus.getFrozen() != null) {
                pendingAmount = orderStatus.getFrozen();
            }
        }
        return pendingAmount;
    }


    /**
     * A flat amount per order that the US branches subtract once from the budget; options and
     * other stocks read separate settings, and either falls back to 0.0.
     */
    private Double getPlatformFee(StockInfo stockInfo){
        if (StockViewHelper.isOptionStock(stockInfo)) {
            if ((GlobalState.brokerAccountInfoList != null) && (GlobalState.brokerAccountInfoList.getServiceCharge() != null) && (GlobalState.brokerAccountInfoList.getServiceCharge().getUs_option_platform_fee() != null) ) {
                return GlobalState.brokerAccountInfoList.getServiceCharge().getUs_option_platform_fee();
            }
        }else {
            if ((GlobalState.brokerAccountInfoList != null) && (GlobalState.brokerAccountInfoList.getServiceCharge() != null) && (GlobalState.brokerAccountInfoList.getServiceCharge().getUsPlatformFee() != null) ) {
                return GlobalState.brokerAccountInfoList.getServiceCharge().getUsPlatformFee();
            }
        }

        return 0.0;
    }


    /**
     * Converts a currency budget into a whole number of lots; a null amount, price or lot size
     * yields 0, but stockInfo itself must be non-null because its exchange is read first.
     */
    private double calcLotQuantity(  Double sourceTradeAmount, Double price, Integer lotSize, StockInfo stockInfo){
        double result = 0d;
        String exchange = stockInfo.getExchange();
        if ((sourceTradeAmount != null) && (price != null) && (lotSize != null)) {
            Double avgPrice = null;
            // The fee-adjusted unit price differs by exchange: US adds a per-unit clearing fee, HK
            // and all others scale by (1 + fee rate).
            if (AppSession.isUsExchange(exchange)) {
                if (StockViewHelper.isOptionStock(stockInfo)) {
                    avgPrice = DecimalMath.addDouble(price.doubleValue(), getUsOptionClearFee().doubleValue());
                }else {
                    avgPrice = DecimalMath.addDouble(price.doubleValue(), getUsClearFee().doubleValue());
                }
            } else if (AppSession.isHkExchange(exchange)) {
                avgPrice = DecimalMath.multiplyDouble(price.doubleValue(), DecimalMath.addDouble(1.0, getHkFeeRate().doubleValue()));
            } else {
                avgPrice = DecimalMath.multiplyDouble(price.doubleValue(), DecimalMath.addDouble(1.0, getCnFeeRate().doubleValue()));
            }

            // Worked HK case: budget 10000, price 10, rate 0.001 gives avgPrice 10.01, 10000 /
            // 10.01 = 999.001, divided by lot 100 gives 9.99001.
            Double lotQuantity = DecimalMath.divideDouble(DecimalMath.divideDouble(sourceTradeAmount, avgPrice,5), lotSize.intValue(), 5);
            // Flooring keeps the order within budget: 9.99001 lots becomes 9 × 100 = 900 shares; a
            // negative budget floors further down, e.g. −0.05 lots gives −100.
            result = DecimalMath.multiplyDouble(Math.floor(lotQuantity), lotSize.intValue());
        }
        return result;
    }

    /**
     * Budget comes from net buying power rather than available fund; available fund is only
     * checked for null before anything else runs.
     */
    public Double calcMaxBuyQuantity(boolean adjustFrozenForPending, Double adj_price, StockInfo stockInfo, Integer quoteLotSize, OrderStatus orderStatus) {
        Double result = null;
        Double avlbAmt = getAvailableFund();
        Double maxQty = null;
        if(avlbAmt == null || stockInfo == null){
            return result;
        }

        String exchange = stockInfo.getExchange();
        // Prices are normalised to five decimals before they reach calcLotQuantity.
        adj_price = Double.valueOf( priceFormat.format(adj_price));
        Double netBuying = getNetBuyingPower();
        if(netBuying == null){
            return result;
        }
        // When adjusting for a pending order only HK and US exchanges set maxQty, so every other
        // exchange returns null here.
        if(adjustFrozenForPending){

            Double pendingAmount = getPendingAmount(orderStatus);

            if (AppSession.isHkExchange(exchange )) {
                Double sourceTradeAmount = 0d;
                // Buying power is divided by the exchange rate: 7800 at a rate of 7.8 becomes
                // 1000.
                Double netBuyingAmount = DecimalMath.divideDouble(netBuying.doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.addDouble(netBuyingAmount.doubleValue(), pendingAmount.doubleValue());
                // The flat HK fee is taken off before rounding into lots, so 1000 with a fee of 50
                // leaves 950 to spend.
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount, getHkFee());
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);

            } else if (AppSession.isUsExchange(exchange)) {
                Double sourceTradeAmount = 0d;
                Double netBuyingAmount = DecimalMath.divideDouble(netBuying.doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.addDouble(netBuyingAmount.doubleValue(), pendingAmount.doubleValue());
                // US orders subtract the platform fee instead of the HK fee; the per-unit clearing
                // fee is applied later inside calcLotQuantity.
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount, getPlatformFee(stockInfo));
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);

            }


        }else {
            // Without a pending order the same conversions apply but nothing is added back.
            if (AppSession.isHkExchange(exchange)) {
                Double sourceTradeAmount = 0d;
                Double netBuyingAmount = DecimalMath.divideDouble(netBuying.doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.subtractDouble(netBuyingAmount.doubleValue(), getHkFee().doubleValue());
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);

            } else if (AppSession.isUsExchange(exchange)) {
                Double sourceTradeAmount = 0d;
                Double netBuyingAmount = DecimalMath.divideDouble(netBuying.doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.subtractDouble(netBuyingAmount.doubleValue(), getPlatformFee(stockInfo).doubleValue());
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);

            } else {
                /**实际可买股数  可用金额    汇率*/
                Double sourceTradeAmount = 0d;
                Double netBuyingAmount = DecimalMath.divideDouble(netBuying.doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                /**可用金额限制*/
                sourceTradeAmount = netBuyingAmount;

                // Other exchanges subtract no flat fee; their cost is only the CN fee rate applied
                // to the price.
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);
            }
        }
        result = maxQty;

        return result;
    }


    /**
     * Null here tells the calc methods to give up and return null.
     */
    public Double getAvailable(){
        if ((GlobalState.brokerAccountInfo != null) && ( GlobalState.brokerAccountInfo.getAvailable() != null)){
            return GlobalState.brokerAccountInfo.getAvailable();
        }
        return  null;
    }

    /**
     * Also null when unset, which every account-level calc method checks first.
     */
    public Double getAvailableFund(){
        if ((GlobalState.brokerAccountInfo != null) && ( GlobalState.brokerAccountInfo.getAvailablefund() != null)){
            return GlobalState.brokerAccountInfo.getAvailablefund();
        }
        return  null;
    }


    /**
     * Same flow as calcMaxBuyQuantity, but spends available fund instead of net buying power.
     */
    public Double calcMaxBuyQuantityByFund(boolean adjustFrozenForPending, Double adj_price, StockInfo stockInfo, Integer quoteLotSize, OrderStatus orderStatus) {
        Double result = null;
        Double avlbAmt = getAvailableFund();
        Double maxQty = null;
        if(avlbAmt == null || stockInfo == null){
            return result;
        }

        String exchange = stockInfo.getExchange();
        adj_price = Double.valueOf( priceFormat.format(adj_price));
        if(adjustFrozenForPending){

            Double pendingAmount = getPendingAmount(orderStatus);

            if (AppSession.isHkExchange(exchange)) {
                Double sourceTradeAmount = 0d;

                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.addDouble(getAvailableFund().doubleValue(), pendingAmount.doubleValue());
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount, getHkFee());
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);

            } else if (AppSession.isUsExchange(exchange)) {
                Double sourceTradeAmount = 0d;

                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.addDouble(DecimalMath.divideDouble(getAvailableFund().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10), pendingAmount.doubleValue());
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount, getPlatformFee( stockInfo));
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);

            }


        }else {
            if (AppSession.isHkExchange(exchange)) {
                Double sourceTradeAmount = 0d;
                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.subtractDouble(getAvailableFund().doubleValue(), getHkFee().doubleValue());
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);

            } else if (AppSession.isUsExchange(exchange)) {
                Double sourceTradeAmount = 0d;
                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.divideDouble(getAvailableFund().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount.doubleValue(), getPlatformFee( stockInfo).doubleValue());

                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);

            } else {
                /**实际可买股数  可用金额    汇率*/
                Double sourceTradeAmount = 0d;

                /**可用金额限制*/
                sourceTradeAmount = DecimalMath.divideDouble(getAvailableFund().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                maxQty =  calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize,stockInfo);
            }
        }
        result = maxQty;

        return result;
    }
    /**
     * Defaults to 0.0 so a missing credit value adds nothing to the limits.
     */
    public Double getCredit(){
        if ((GlobalState.brokerAccountInfo != null) && ( GlobalState.brokerAccountInfo.getCredit() != null)){
            return GlobalState.brokerAccountInfo.getCredit();
        }
        return  0.0;
    }

    /**
     * Reads the per-currency entry instead of the account-wide one.
     */
    public Double getAvailableByCurrency(String resv2) {
        Double result = null;
        if (GlobalState.brokerAccountInfoList != null) {
            String currencyCode = "HKD";
            // HK Connect is tested first and maps to CNH, US maps to USD, and any other value
            // including null-like input maps to HKD.
            if (AppSession.isHkConnectExchange(resv2)) {
                currencyCode = "CNH";
            } else if (AppSession.isUsExchange(resv2)) {
                currencyCode = "USD";
            } else {
                currencyCode = "HKD";
            }

            BrokerAccountInfo brokerAccountInfo = TradeDisplayUtils.findAssetByCurrency(GlobalState.brokerAccountInfoList, currencyCode);
            // Null when the list is present but holds no entry for that currency.
            if (brokerAccountInfo == null) {
                return result;
            }
            return brokerAccountInfo.getAvailable();
        }
        return result;
    }

    /**
     * Same currency mapping as getAvailableByCurrency, returning the entry's available fund.
     */
    public Double getAvailableFundByCurrency(String resv2) {
        Double result = null;
        if (GlobalState.brokerAccountInfoList != null) {
            String currencyCode = "HKD";
            if (AppSession.isHkConnectExchange(resv2)) {
                currencyCode = "CNH";
            } else if (AppSession.isUsExchange(resv2)) {
                currencyCode = "USD";
            } else {
                currencyCode = "HKD";
            }

            BrokerAccountInfo brokerAccountInfo = TradeDisplayUtils.findAssetByCurrency(GlobalState.brokerAccountInfoList, currencyCode);
            if (brokerAccountInfo == null) {
                return result;
            }
            return brokerAccountInfo.getAvailablefund();
        }
        return result;
    }

    /**
     * Unlike the two lookups above, this falls back to 0.0, so credit can be added without null
     * checks.
     */
    public Double getCreditByCurrency(String resv2){
        Double result = 0.0;
        if (GlobalState.brokerAccountInfoList != null){
            String currencyCode = "HKD";
            if(AppSession.isHkConnectExchange(resv2)){
                currencyCode = "CNH";
            }else if(AppSession.isUsExchange(resv2)){
                currencyCode = "USD";
            }else{
                currencyCode = "HKD";
            }

            BrokerAccountInfo brokerAccountInfo = TradeDisplayUtils.findAssetByCurrency(GlobalState.brokerAccountInfoList, currencyCode);
            if (brokerAccountInfo == null) {
                return result;
            }
            if (brokerAccountInfo.getCredit() != null) {
                return brokerAccountInfo.getCredit();
            }
        }
        return result;
    }



    /**
     * Two limits are built from one currency's entry: an equity limit, available divided by
     * getImpawnRateFactor, and an amount limit, available fund plus credit; the smaller one is
     * spent.
     */
    public Double calcCurrencyMaxQuantity(boolean adjustFrozenForPending, Double adj_price, String resv2, Integer quoteLotSize, MarketBean marketBean, OrderStatus orderStatus) {
        Double result = null;
        Double avlbAmt = getAvailableFundByCurrency(resv2);
        // Both the fund and the available value must exist for the currency, otherwise null is
        // returned.
        if(avlbAmt == null || getAvailableByCurrency(resv2) == null){
            return result;
        }

        adj_price = Double.valueOf( priceFormat.format(adj_price));
        Double maxQty = null;
        // marketBean and its stock info must be non-null past this point, since calcLotQuantity
        // reads the stock's exchange.
        if(adjustFrozenForPending){
            Double pendingAmount = getPendingAmount(orderStatus);
            Double frozenMargin = getFrozenMargin(orderStatus);
            Double frozenFee = getFrozenFee(orderStatus);

            if (AppSession.isHkExchange(resv2)) {
                // Frozen margin is scaled by the factor before the division, so dividing by the
                // factor returns it to its full size; frozen fee is added unscaled and then
                // divided as well.
                Double buyableQtyByEquityStock = DecimalMath.addDouble(getAvailableByCurrency(resv2), DecimalMath.multiplyDouble(frozenMargin,getImpawnRateFactor(marketBean)));
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, frozenFee);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.addDouble(getAvailableFundByCurrency(resv2), getCreditByCurrency(resv2));
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, pendingAmount);

                Double sourceTradeAmount = 0d;
                // With available 1000 and a factor of 0.5 the equity limit is 2000; fund 800 plus
                // credit 500 gives 1300, so 1300 is spent; on a tie the equity value is taken.
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                // The flat HK fee comes off after the smaller limit is chosen: 1300 − 50 = 1250
                // goes into calcLotQuantity.
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getHkFee());
                maxQty = calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());
            } else if (AppSession.isUsExchange(resv2)) {
                // Dividing by 1.0 applies no conversion, so every amount in this method stays in
                // the entry's own currency.
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailableByCurrency(resv2), 1.0,10);
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, DecimalMath.multiplyDouble(frozenMargin,getImpawnRateFactor(marketBean)));
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, frozenFee);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFundByCurrency(resv2), 1.0,10);
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount,  DecimalMath.divideDouble(getCreditByCurrency(resv2), 1.0,10));
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, pendingAmount);

                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getPlatformFee( marketBean.getStockInfo()));
                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize,marketBean.getStockInfo());
            }



        }else {

            // Without a pending order the equity limit is only available divided by the factor and
            // the amount limit is only fund plus credit.
            if (AppSession.isHkExchange(resv2)) {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailableByCurrency(resv2), getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.addDouble(getAvailableFundByCurrency(resv2),getCreditByCurrency(resv2));
                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getHkFee());

                /**实际可买股数  可用股票市值*/
                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());

            }else if (AppSession.isUsExchange(resv2)) {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailableByCurrency(resv2), 1.0,10);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFundByCurrency(resv2), 1.0,10);
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, DecimalMath.divideDouble(getCreditByCurrency(resv2),1.0,10));
                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getPlatformFee( marketBean.getStockInfo()));

                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());

            }else {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailableByCurrency(resv2), 1.0,10);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFundByCurrency(resv2), 1.0,10);
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, DecimalMath.divideDouble(getCreditByCurrency(resv2), 1.0,10));

                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                // Other exchanges get no flat fee deduction before rounding into lots.
                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());
            }
        }

        result = maxQty;
        return result;
    }

    /**
     * Runs exactly the same steps as calcCurrencyMaxQuantity, so for the same inputs it returns
     * the same lot-rounded quantity.
     */
    public Double calcCurrencyMaxAmount(boolean adjustFrozenForPending, Double adj_price, String resv2, Integer quoteLotSize, MarketBean marketBean, OrderStatus orderStatus) {
        Double result = null;
        Double avlbAmt = getAvailableFundByCurrency(resv2);
        if(avlbAmt == null || getAvailableByCurrency(resv2) == null){
            return result;
        }

        adj_price = Double.valueOf( priceFormat.format(adj_price));
        Double maxQty = null;
        // When adjusting for a pending order only HK and US set a value; any other exchange
        // returns null.
        if(adjustFrozenForPending){
            Double pendingAmount = getPendingAmount(orderStatus);
            Double frozenMargin = getFrozenMargin(orderStatus);
            Double frozenFee = getFrozenFee(orderStatus);

            if (AppSession.isHkExchange(resv2)) {
                Double buyableQtyByEquityStock = DecimalMath.addDouble(getAvailableByCurrency(resv2), DecimalMath.multiplyDouble(frozenMargin, getImpawnRateFactor(marketBean)));
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, frozenFee);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean), 10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.addDouble(getAvailableFundByCurrency(resv2), getCreditByCurrency(resv2));
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, pendingAmount);

                Double sourceTradeAmount = 0d;
                if (buyableQtyByEquityStock > buyableQtyByAmount) {
                    sourceTradeAmount = buyableQtyByAmount;
                } else {
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount, getHkFee());
                maxQty = calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());
            } else if (AppSession.isUsExchange(resv2)) {
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailableByCurrency(resv2), 1.0, 10);
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, DecimalMath.multiplyDouble(frozenMargin, getImpawnRateFactor(marketBean)));
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, frozenFee);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean), 10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFundByCurrency(resv2), 1.0, 10);
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, DecimalMath.divideDouble(getCreditByCurrency(resv2), 1.0, 10));
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, pendingAmount);

                Double sourceTradeAmount = 0d;
                if (buyableQtyByEquityStock > buyableQtyByAmount) {
                    sourceTradeAmount = buyableQtyByAmount;
                } else {
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount, getPlatformFee(marketBean.getStockInfo()));
                maxQty = calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());
            }


        }else {

            if (AppSession.isHkExchange(resv2)) {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailableByCurrency(resv2), getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.addDouble(getAvailableFundByCurrency(resv2),getCreditByCurrency(resv2));
                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                // The flat HK fee is taken off after the smaller of the two limits is chosen.
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getHkFee());

                /**实际可买股数  可用股票市值*/
                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());

            }else if (AppSession.isUsExchange(resv2)) {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailableByCurrency(resv2), 1.0,10);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFundByCurrency(resv2), 1.0,10);
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, DecimalMath.divideDouble(getCreditByCurrency(resv2),1.0,10));
                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getPlatformFee( marketBean.getStockInfo()));

                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());

            }else {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailableByCurrency(resv2), 1.0,10);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFundByCurrency(resv2), 1.0,10);
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, DecimalMath.divideDouble(getCreditByCurrency(resv2), 1.0,10));

                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                // No flat fee is taken off for exchanges outside HK and US.
                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());
            }
        }

        result = maxQty;
        return result;
    }

    /**获取汇率*/
    public Double getCurrencyExchangeRate(String exchange) {
        // Reads the rate from the asset entry for the exchange's default currency. Returns 1.0
        // when there is no entry or rate, or the rate is below 1e-6, so amounts pass through
        // unconverted.
        BrokerAccountInfo brokerAccountInfo = TradeDisplayUtils.findAssetByCurrency(GlobalState.brokerAccountInfoList,TradeDisplayUtils.getDefaultCurrencyCode(exchange));
        // Callers use this value as a divisor, so the 1e-6 floor keeps a zero or negative rate out
        // of those divisions.
        if ((brokerAccountInfo != null) && ( brokerAccountInfo.getCurrencyExchangeRate() != null)){
            if(brokerAccountInfo.getCurrencyExchangeRate().compareTo(Double.valueOf(1.0E-6D)) < 0){
                return 1.0;
            }
            return brokerAccountInfo.getCurrencyExchangeRate();
        }
        return 1.0;
    }


    /**股票兑换比例*/
    public Double getImpawnRateFactor(MarketBean marketBean) {
        // The factor is 1 − impawnRate / 100 and applies only when getFinanc() is 1 and finance
        // info exists; otherwise the rate counts as "0" and the factor is 1.0, leaving the equity
        // limit equal to available.
        String impawnRate = null;
        if ((marketBean != null) && (marketBean.getStockInfo() != null)  && (marketBean.getStockInfo().getFinanc() != null) && (marketBean.getStockInfo().getFinanc().intValue() == 1)) {
            if(marketBean.getFinanceInfo() != null){
                impawnRate = marketBean.getFinanceInfo().getImpawnRate();
            }
        }
        // A rate of "30" gives 0.3 and a factor of 0.7, so available 700 allows an equity limit of
        // 1000; a non-numeric string throws NumberFormatException.
        Double impawnRateNumber = DecimalMath.multiplyDouble(Double.valueOf(impawnRate == null?"0":impawnRate),0.01);
        return DecimalMath.subtractDouble(1.0, impawnRateNumber);
    }

    /**
     * Both frozen getters default to 0.0, so a null orderStatus adds nothing back to the equity
     * limit.
     */
    private Double getFrozenMargin(OrderStatus orderStatus){
        Double frozenMargin = 0.0;
        if ((orderStatus != null) && ( orderStatus.getFrozenMargin() != null)) {
            return orderStatus.getFrozenMargin();
        }
        return frozenMargin;
    }
    private  Double getFrozenFee(OrderStatus orderStatus){
        Double frozenFee = 0.0;
        if ((orderStatus != null) && ( orderStatus.getFrozenFee() != null)) {
            return orderStatus.getFrozenFee();
        }
        return frozenFee;
    }

    /**融资交易  最大数量*/
    public Double calcFinanceMaxQuantity(boolean adjustFrozenForPending, Double adj_price, Integer quoteLotSize, MarketBean marketBean, OrderStatus orderStatus) {
        // Uses the account-wide balances in GlobalState.brokerAccountInfo rather than a
        // per-currency entry.
        Double result = null;
        Double avlbAmt = getAvailableFund();
        if(avlbAmt == null || getAvailable() == null){
            return result;
        }

        // marketBean is dereferenced here without a null check, so callers must pass one whose
        // stock info is also set.
        String exchange = marketBean.getExchange();
        adj_price = Double.valueOf( priceFormat.format(adj_price));

        Double maxQty = null;
        if(adjustFrozenForPending){
            Double pendingAmount = getPendingAmount( orderStatus);
            Double frozenMargin = getFrozenMargin(orderStatus);
            Double frozenFee = getFrozenFee( orderStatus);

            // HK takes available, fund and credit as they are; the US and other branches divide
            // each by the exchange rate.
            if (AppSession.isHkExchange(exchange)) {
                Double buyableQtyByEquityStock = DecimalMath.addDouble(getAvailable(), DecimalMath.multiplyDouble(frozenMargin,getImpawnRateFactor(marketBean)));
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, frozenFee);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.addDouble(getAvailableFund(), getCredit());
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, pendingAmount);

                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getHkFee());
                maxQty = calcLotQuantity(sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());
            } else if (AppSession.isUsExchange(exchange)) {
                // Only available is converted here; the frozen margin and frozen fee added next
                // are not divided by the rate.
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailable(), getCurrencyExchangeRate(exchange),10);
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, DecimalMath.multiplyDouble(frozenMargin,getImpawnRateFactor(marketBean)));
                buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock, frozenFee);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFund(), getCurrencyExchangeRate(exchange),10) ;
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount,  DecimalMath.divideDouble(getCredit(), getCurrencyExchangeRate(exchange),10) );
                // The pending amount is added after conversion, like the frozen values above.
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, pendingAmount);

                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getPlatformFee( marketBean.getStockInfo()));
                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize,marketBean.getStockInfo());
            }



        }else {

            if (AppSession.isHkExchange(exchange)) {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailable(), getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.addDouble(getAvailableFund(),getCredit());
                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                // The flat HK fee is subtracted once from the smaller limit before rounding into
                // lots.
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getHkFee());

                /**实际可买股数  可用股票市值*/
                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());

            }else if (AppSession.isUsExchange(exchange)) {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailable(), getCurrencyExchangeRate(exchange),10);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFund(), getCurrencyExchangeRate(exchange),10);
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, DecimalMath.divideDouble(getCredit(),getCurrencyExchangeRate(exchange),10));
                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getPlatformFee( marketBean.getStockInfo()));

                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());

            }else {
                /**实际可买股数  可用股票市值    股票兑换比例   贷款比例*/
                Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailable(), getCurrencyExchangeRate(exchange),10);
                buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock, getImpawnRateFactor(marketBean),10);
                /**可用金额限制*/
                Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFund(), getCurrencyExchangeRate(exchange),10) ;
                buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount, DecimalMath.divideDouble(getCredit(), getCurrencyExchangeRate(exchange),10) );

                Double sourceTradeAmount = 0d;
                if(buyableQtyByEquityStock > buyableQtyByAmount){
                    sourceTradeAmount = buyableQtyByAmount;
                }else{
                    sourceTradeAmount = buyableQtyByEquityStock;
                }
                // Other exchanges skip the flat fee; the CN rate is applied to the price inside
                // calcLotQuantity.
                maxQty = calcLotQuantity( sourceTradeAmount, adj_price, quoteLotSize, marketBean.getStockInfo());
            }
        }

        result = maxQty;
        return result;
    }

    /**保证金交易  最大数量*/
    public Double calcMarginMaxQuantity(boolean adjustFrozenForPending, Double adj_price, String exchange, Integer quoteLotSize, MarketBean marketBean, OrderStatus orderStatus) {
        // Only US exchanges produce a quantity here; HK and every other exchange leave maxQty null
        // in both branches.
        Double result = null;
        Double avlbAmt = getAvailableFund();
        if(avlbAmt == null || getAvailable() == null){
            return result;
        }
        adj_price = Double.valueOf( priceFormat.format(adj_price));

        Double maxQty = null;
        if(adjustFrozenForPending){
            Double pendingAmount = getPendingAmount(orderStatus);
            Double frozenMargin = getFrozenMargin(orderStatus);
            Double frozenFee = getFrozenFee(orderStatus);

            if (!AppSession.isHkExchange(exchange)) {
                if (AppSession.isUsExchange(exchange)) {
                    Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailable().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                    // Frozen margin is scaled by the margin ratio and the sum divided by that same
                    // ratio, mirroring the factor steps in calcFinanceMaxQuantity.
                    buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock.doubleValue(), DecimalMath.multiplyDouble(frozenMargin.doubleValue(),getMarginRatio(marketBean).doubleValue()));
                    buyableQtyByEquityStock = DecimalMath.addDouble(buyableQtyByEquityStock.doubleValue(), frozenFee.doubleValue());
                    buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock.doubleValue(), getMarginRatio(marketBean).doubleValue(),10);

                    Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFund().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                    buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount.doubleValue(), DecimalMath.divideDouble(getCredit().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10));
                    buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount.doubleValue(), pendingAmount.doubleValue());

                    // Math.min chooses the tighter of the two limits, the same result as the
                    // if/else used in the other methods.
                    Double sourceTradeAmount = Math.min(buyableQtyByEquityStock, buyableQtyByAmount);
                    sourceTradeAmount = DecimalMath.subtractDouble(sourceTradeAmount,getPlatformFee( marketBean.getStockInfo()));

                    maxQty = calcLotQuantity(sourceTradeAmount, adj_price,quoteLotSize, marketBean.getStockInfo());
                }
            }


        }else {
            if (!AppSession.isHkExchange(exchange)){

                if (AppSession.isUsExchange(exchange)) {
                    Double buyableQtyByEquityStock = DecimalMath.divideDouble(getAvailable().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                    // With available 1000 at rate 1.0 and a margin ratio of 0.25, the equity limit
                    // is 4000.
                    buyableQtyByEquityStock = DecimalMath.divideDouble(buyableQtyByEquityStock.doubleValue(), getMarginRatio(marketBean).doubleValue(),10);

                    Double buyableQtyByAmount = DecimalMath.divideDouble(getAvailableFund().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10);
                    buyableQtyByAmount = DecimalMath.addDouble(buyableQtyByAmount.doubleValue(), DecimalMath.divideDouble(getCredit().doubleValue(), getCurrencyExchangeRate(exchange).doubleValue(),10));

                    Double minBuyableQty = Math.min(buyableQtyByEquityStock, buyableQtyByAmount);
                    minBuyableQty = DecimalMath.subtractDouble(minBuyableQty,getPlatformFee(marketBean.getStockInfo()));

                    // The platform fee is taken off the smaller limit before it is rounded down
                    // into lots.
                    maxQty = calcLotQuantity(minBuyableQty, adj_price, quoteLotSize, marketBean.getStockInfo());
                }

            }
        }

        result = maxQty;
        return result;
    }

    /**
     * Returns impawnRate / 100 from margin info when getMargin() is 1, otherwise 1.0; a non-null
     * marketBean must carry stock info, since that is read before any other check.
     */
    public Double getMarginRatio(MarketBean marketBean) {
        String impawnRate = null;
        if ((marketBean != null) && (marketBean.getStockInfo().getMargin() != null)  && (marketBean.getStockInfo().getMargin().intValue() == 1) && (marketBean.getMarginInfo() != null)) {
            impawnRate = marketBean.getMarginInfo().getImpawnRate();
        }
        // "25" gives 0.25; the missing-rate default "100" gives 1.0, so the equity limit equals
        // the converted available value.
        Double impawnRateNumber = DecimalMath.multiplyDouble(Double.valueOf(impawnRate == null?"100":impawnRate),0.01);
        return impawnRateNumber;
    }

    /**
     * Pre-trade buying power minus what is already used, e.g. 5000 − 1200 = 3800; null if the
     * account or either value is missing.
     */
    public Double getNetBuyingPower(){
        if ((GlobalState.brokerAccountInfo != null) && ( GlobalState.brokerAccountInfo.getPreBuyingPower() != null) && ( GlobalState.brokerAccountInfo.getUsedBuyingPower() != null)){
            return GlobalState.brokerAccountInfo.getPreBuyingPower() - GlobalState.brokerAccountInfo.getUsedBuyingPower();
        }

        return null;
    }
}
