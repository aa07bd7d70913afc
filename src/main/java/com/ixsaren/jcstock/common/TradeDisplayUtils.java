/*
 * Maps trading values to what the trade screens show: tick sizes and price-band edges for Hong
 * Kong, US and A-share quotes, order-book rows, currency names and symbols, condition-order texts,
 * IPO cost estimates and per-user preference flags. Price handling has two layers. The tick-size
 * methods pick a tick from a band table by spread table code and market. shouldAlertPrice then
 * combines the band edges from getPriceStep and getPriceLevelCeiling with those ticks to decide
 * whether an alert price lies more than INTERVAL_TICKS ticks from the last price. Market routing
 * goes through getMarketCode or getOrderMarketCode, which turn an exchange into "HK", "US" or "A"
 * through AppSession checks. Every member is static, and shared state comes from
 * GlobalState.idInfoDetail, AppSession's user and account, and values stored through
 * PreferenceUtils and UserPreferences.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.text.TextUtils;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.IPO.HKNewStockCountInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 交易领域对象显示工具方法类
 */

public class TradeDisplayUtils {

    /**
     * Sell-level labels for order-book rows: index i holds the label of level i + 1, and the ten
     * entries cap how many levels per side buildHandicapItems can label.
     */
    private static int[] sellLevelLabelIds = new int[]{R.string.str_sell1,R.string.str_sell2,R.string.str_sell3,R.string.str_sell4,R.string.str_sell5,R.string.str_sell6,R.string.str_sell7,R.string.str_sell8,R.string.str_sell9,R.string.str_sell10
                                                       };

    /**
     * Buy-level counterpart of sellLevelLabelIds, indexed the same way and also limited to ten
     * levels.
     */
    private static int[] buyLevelLabelIds = new int[]{R.string.str_buy1,R.string.str_buy2,R.string.str_buy3,R.string.str_buy4,R.string.str_buy5,R.string.str_buy6,R.string.str_buy7,R.string.str_buy8,R.string.str_buy9,R.string.str_buy10
    };

    /**
     * Returns the tick as text for an HK quote, comparing askPrice with strict less-than against
     * each band edge, so a price exactly on an edge gets the tick of the band above it. Quotes
     * with no stock info, no spread table code or a non-HK exchange fall through to the same
     * standard table as codes "01" and "04". For code "05", askPrice 5 is not below 5 but is below
     * 10 and yields "0.005", while getTickSizeCeil yields "0.002" for the same price.
     * getTickSizeForDecimal uses this variant for the upward tick.
     */
    public static String getTickSize(Float askPrice, StockInfo stockInfo) {
        if (stockInfo != null && stockInfo.getSpreadtablecode() != null
                && AppSession.isHkExchange(stockInfo.getExchange())){
                // Codes "01" and "04" share the standard HK table in getHkTickSizeCeil; code "03"
                // uses a flat "0.05" at any price.
                if("01".equalsIgnoreCase(stockInfo.getSpreadtablecode()) ||
                        "04".equalsIgnoreCase(stockInfo.getSpreadtablecode())){
                    return getHkTickSizeCeil(askPrice);
                }else if("03".equalsIgnoreCase(stockInfo.getSpreadtablecode())){
                    return "0.05";
                }else if("05".equalsIgnoreCase(stockInfo.getSpreadtablecode())){
                    String tickSize = "0.01";
                    // A null askPrice gets the smallest tick of this table and never reaches the
                    // comparisons below, which would unbox it; the initial "0.01" is always
                    // overwritten by one of the branches.
                    if(askPrice == null){
                        tickSize = "0.001";
                    }else if(askPrice < 1){
                        tickSize = "0.001";
                    } else if(askPrice < 5){
                        tickSize = "0.002" ;
                    } else if(askPrice < 10) {
                        tickSize = "0.005" ;
                    } else if(askPrice < 20) {
                        tickSize = "0.01" ;
                    } else if(askPrice < 100){
                        tickSize = "0.02" ;
                    } else if(askPrice < 200){
                        tickSize = "0.05" ;
                    } else if(askPrice < 500){
                        tickSize = "0.1" ;
                    } else if(askPrice < 1000){
                        tickSize = "0.2" ;
                    } else if(askPrice < 2000){
                        tickSize = "0.5" ;
                    }else{
                        tickSize = "1";
                    }
                    return tickSize;
                }else{// 港股
                    return getHkTickSizeCeil(askPrice);
                }
        } else{
            return getHkTickSizeCeil(askPrice);
        }
    }

    /**
     * Mirror of getTickSize that compares with less-or-equal, so a price on a band edge gets the
     * tick of the band below it. With code "05", askPrice 10 yields "0.005" here and "0.01" from
     * getTickSize. The standard table comes from getHkTickSize, which uses the same less-or-equal
     * rule, and the unmatched cases fall back to it. getTickSizeForDecimal uses this variant for
     * the downward tick.
     */
    public static String getTickSizeCeil(Float askPrice, StockInfo stockInfo) {
        if (stockInfo != null && stockInfo.getSpreadtablecode() != null
                && AppSession.isHkExchange(stockInfo.getExchange())){
            if("01".equalsIgnoreCase(stockInfo.getSpreadtablecode()) ||
                    "04".equalsIgnoreCase(stockInfo.getSpreadtablecode())){
                return getHkTickSize(askPrice);
            }else if("03".equalsIgnoreCase(stockInfo.getSpreadtablecode())){
                return "0.05";
            }else if("05".equalsIgnoreCase(stockInfo.getSpreadtablecode())){
                String tickSize = "0.01";
                // A null askPrice again yields "0.001", matching getTickSize for the same input.
                if(askPrice == null){
                    tickSize = "0.001";
                }else if(askPrice <= 1){
                    tickSize = "0.001";
                } else if(askPrice <= 5){
                    tickSize = "0.002" ;
                } else if(askPrice <= 10) {
                    tickSize = "0.005" ;
                } else if(askPrice <= 20) {
                    tickSize = "0.01" ;
                } else if(askPrice <= 100){
                    tickSize = "0.02" ;
                } else if(askPrice <= 200){
                    tickSize = "0.05" ;
                } else if(askPrice <= 500){
                    tickSize = "0.1" ;
                } else if(askPrice <= 1000){
                    tickSize = "0.2" ;
                } else if(askPrice <= 2000){
                    tickSize = "0.5" ;
                }else{
                    tickSize = "1";
                }
                return tickSize;
            }else{// 港股
                return getHkTickSize(askPrice);
            }
        } else{
            return getHkTickSize(askPrice);
        }
    }

    /**
     * Picks a tick for a BigDecimal price by market. A null price and any A-share market ("A") get
     * "0.01", US goes to the US option and stock rules, and HK goes to the HK tables. For HK, ceil
     * true selects getTickSize (strict edges, the upward tick) and false selects getTickSizeCeil
     * (inclusive edges, the downward tick). For US, ceil true selects getUsTickSizeCeil.
     * shouldAlertPrice calls this with both flag values around the latest price.
     */
    static String getTickSizeForDecimal(boolean ceil, BigDecimal price, MarketBean marketBean) {
        // getMarketCode returns "HK" for a null bean and for any unrecognised exchange, so HK is
        // the default route.
        String marketCode = getMarketCode(marketBean);

        if(price == null){
            return "0.01";
        }else if(marketCode != null && marketCode.equals("A")){// A股 0.01
            return "0.01";
        }else if(marketBean != null && marketCode != null && marketCode.equals("US")  ){// 美股
            // For US quotes the tick depends on whether the stock is an option and on its
            // tick_type, both read from the bean's stock info.
            if(ceil){
                return getUsTickSizeCeil(price.floatValue(),marketBean.getStockInfo());
            }else{
                return getUsTickSize(price.floatValue(),marketBean.getStockInfo());
            }
        }else if(marketBean != null && marketCode != null && marketCode.equals("HK")  ){// 港股
            // The HK branch passes the stock info on so that its spread table code chooses the
            // table.
            if(ceil){
                return getTickSize(price.floatValue(),marketBean.getStockInfo());
            }else{
                return getTickSizeCeil(price.floatValue(),marketBean.getStockInfo());
            }
        }else{
            return getTickSize(price.floatValue(),marketBean.getStockInfo());
        }
    }

    /**
     * Returns the lower edge of the price band holding price, which shouldAlertPrice uses as the
     * floor below which the downward tick changes. Edges are compared with strict greater-than, so
     * a price on an edge maps to the edge below. With the standard table, 15 gives 10, 10 gives
     * 0.5, and any price at or below 0.25 gives 0. Code "03" has a single band and returns 0.5 at
     * every price.
     */
    public static double getPriceStep(double price, StockInfo stockInfo) {
        if (stockInfo != null && stockInfo.getSpreadtablecode() != null
                && AppSession.isHkExchange(stockInfo.getExchange())) {
            if ("01".equalsIgnoreCase(stockInfo.getSpreadtablecode()) ||
                    "04".equalsIgnoreCase(stockInfo.getSpreadtablecode())) {
                return getHkPriceStep(price);
            } else if ("03".equalsIgnoreCase(stockInfo.getSpreadtablecode())) {
                return 0.5;
            } else if ("05".equalsIgnoreCase(stockInfo.getSpreadtablecode())) {
                // For code "05" the lowest edges are 0.01 and then 0: a price of 0.5 gives 0.01,
                // and 0.01 or below gives 0. The initial 0.01 is always overwritten.
                double tickSize = 0.01;
                if (price > 2000) {
                    tickSize = 2000;
                } else if (price > 1000) {
                    tickSize = 1000;
                } else if (price > 500) {
                    tickSize = 500;
                } else if (price > 200) {
                    tickSize = 200;
                } else if (price > 100) {
                    tickSize = 100;
                } else if (price > 20) {
                    tickSize = 20;
                } else if (price > 10) {
                    tickSize = 10;
                } else if (price > 5) {
                    tickSize = 5;
                } else if (price > 1) {
                    tickSize = 1;
                } else if (price > 0.01) {
                    tickSize = 0.01;
                }else{
                    tickSize = 0;
                }
                return tickSize;
            } else {// 港股
                return getHkPriceStep(price);
            }
        } else {
            return getHkPriceStep(price);
        }
    }

    /**
     * Returns the upper edge of the price band holding price, the ceiling above which the upward
     * tick changes in shouldAlertPrice. Comparisons are strict, so an edge maps to the next edge
     * up: with the standard table 15 gives 20 and 20 gives 100. Prices of 5000 and above return
     * Double.MAX_VALUE, so no ceiling is ever crossed there. Code "03" returns 9999.95 at every
     * price.
     */
    public static double getPriceLevelCeiling(double price, StockInfo stockInfo) {
        if (stockInfo != null && stockInfo.getSpreadtablecode() != null
                && AppSession.isHkExchange(stockInfo.getExchange())) {
            if ("01".equalsIgnoreCase(stockInfo.getSpreadtablecode()) ||
                    "04".equalsIgnoreCase(stockInfo.getSpreadtablecode())) {
                return getHkPriceStepCeil(price);
            } else if ("03".equalsIgnoreCase(stockInfo.getSpreadtablecode())) {
                return 9999.95;
            } else if ("05".equalsIgnoreCase(stockInfo.getSpreadtablecode())) {
                // For code "05", prices from 9999 up get Double.MAX_VALUE and prices from 2000 up
                // to 9999 get 9999; the initial 9999 is always overwritten.
                double tickSize = 9999;
                if (price < 1) {
                    tickSize = 1;
                } else if (price < 5) {
                    tickSize = 5;
                } else if (price < 10) {
                    tickSize = 10;
                } else if (price < 20) {
                    tickSize = 20;
                } else if (price < 100) {
                    tickSize = 100;
                } else if (price < 200) {
                    tickSize = 200;
                } else if (price < 500) {
                    tickSize = 500;
                } else if (price < 1000) {
                    tickSize = 1000;
                } else if (price < 2000) {
                    tickSize = 2000;
                } else if (price < 9999) {
                    tickSize = 9999;
                }else{
                    tickSize = Double.MAX_VALUE;
                }
                return tickSize;
            } else {// 港股
                return getHkPriceStepCeil(price);
            }
        } else {
            return getHkPriceStepCeil(price);
        }
    }

    /**
     * Anything at or below 0.00001 counts as not positive, so a tiny rounding residue such as
     * 0.000001 is treated as zero.
     */
    public static boolean isPositive(double number) {
        return number > 0.00001;
    }

    /**
     * Math.rint gives the nearest whole number, so 2.999999999 passes (a difference of 1e-9) while
     * 2.9999 fails; isPriceNotMultipleOf relies on this to detect values with more decimals than
     * its scaling removes.
     */
    public static boolean isWholeNumber(double number) {
        return Math.abs(number - Math.rint(number)) < 0.00000001;
    }

    /**
     * Returns a tick size as text, not a formatted price: "- -" for a null bean, "0.01" for A
     * shares, and for US and HK the same ceil-flag routing as getTickSizeForDecimal, with price
     * narrowed to float. price must be non-null outside the A-share case, since those branches
     * call floatValue on it.
     */
    public static String formatMarketPrice(boolean ceil, MarketBean marketBean, Double price) {
        if (marketBean == null) {
            return "- -";
        }
        String marketCode = getMarketCode(marketBean);
        if(marketCode != null && marketCode.equals("A")){// A股 0.01
             return "0.01";
        }else if(marketCode != null && marketCode.equals("US")){
             if(ceil){
                 return getUsTickSizeCeil(price.floatValue(),marketBean.getStockInfo());
             }else{
                 return getUsTickSize(price.floatValue(),marketBean.getStockInfo());
             }
        }else if(marketCode != null && marketCode.equals("HK") && price != null){
            if(ceil){
                return getTickSize(price.floatValue(), marketBean.getStockInfo());
            }else{
                return getTickSizeCeil(price.floatValue(), marketBean.getStockInfo());
            }
        }else {
             return getTickSize(price.floatValue(), marketBean.getStockInfo());
        }
    }

    /**
     * Same routing as formatMarketPrice, except that the market comes from the order's exchange
     * through getOrderMarketCode and the price and stock info come from the order itself; a null
     * order gives "- -".
     */
    public static String formatOrderPrice(boolean ceil, OrderStatus order) {
        if (order == null) {
            return "- -";
        }
        String marketCode = getOrderMarketCode(order);
        // The order price is read before the market check, and every branch except A-share narrows
        // it with floatValue, so it must be set for US and HK orders.
        Double  price = order.getOrderprice();
        if(marketCode != null && marketCode.equals("A")){// A股 0.01
            return "0.01";
        }else if(marketCode != null && marketCode.equals("US")){
            if(ceil){
                return getUsTickSizeCeil(price.floatValue(),order.getStockInfo());
            }else{
                return getUsTickSize(price.floatValue(),order.getStockInfo());
            }
        }else if(marketCode != null && marketCode.equals("HK") && price != null){
            if(ceil){
                return getTickSize(price.floatValue(), order.getStockInfo());
            }else{
                return getTickSizeCeil(price.floatValue(), order.getStockInfo());
            }
        }else {
            return getTickSize(price.floatValue(), order.getStockInfo());
        }
    }

    /**
     * US tick for the upward direction. Non-option stocks get "0.001" below 1 and "0.01" from 1
     * up. For options, "penny_3" gives "0.05" from 3 up and "0.01" below, and "nickel" gives "0.1"
     * from 3 up and "0.05" below. A null type, "penny_all" or any other type gives "0.01", and a
     * null price or null stock info returns "0.01" before any of these checks.
     */
    public static String getUsTickSizeCeil(Float askPrice, StockInfo stockInfo) {
        if (askPrice == null || stockInfo == null) {
            return "0.01";
        }
        if (StockViewHelper.isOptionStock(stockInfo)){
            String tickType = stockInfo.getTick_type();
            if(tickType != null && !StringUtils.isEqual(stockInfo.getTick_type(), "penny_all")){
                if(StringUtils.isEqual(stockInfo.getTick_type(), "penny_3")){
                    // At exactly 3 this upward variant already uses the larger tick, while
                    // getUsTickSize still returns the smaller one.
                    if(askPrice >= 3){
                        return "0.05";
                    }else{
                        return "0.01";
                    }
                }else if(StringUtils.isEqual(stockInfo.getTick_type(), "nickel")){
                    if(askPrice >= 3){
                        return "0.1";
                    }else{
                        return "0.05";
                    }
                }else{
                    return "0.01";
                }
            }else{
                return "0.01";
            }
        } else {//普通美股
            // At exactly 1 this returns "0.01", while getUsTickSize returns "0.001".
            if (askPrice < 1) {
                return "0.001";
            } else {
                return "0.01";
            }
        }
    }

    /**
     * Downward counterpart of getUsTickSizeCeil with inclusive edges. A price exactly on 3
     * (options) or 1 (stocks) keeps the smaller tick of the band below, so the two variants differ
     * only at those edge prices.
     */
    public static String getUsTickSize(Float askPrice, StockInfo stockInfo) {
        if (askPrice == null || stockInfo == null) {
            return "0.01";
        }
        if (StockViewHelper.isOptionStock(stockInfo)) {
            String tickType = stockInfo.getTick_type();
            if(tickType != null && !StringUtils.isEqual(stockInfo.getTick_type(), "penny_all")){
                if(StringUtils.isEqual(stockInfo.getTick_type(), "penny_3")){
                    if(askPrice <= 3){
                        return "0.01";
                    }else{
                        return "0.05";
                    }
                }else if(StringUtils.isEqual(stockInfo.getTick_type(), "nickel")){
                    if(askPrice <= 3){
                        return "0.05";
                    }else{
                        return "0.1";
                    }
                }else{
                    return "0.01";
                }
            }else{
                return "0.01";
            }
        } else {
            if (askPrice > 1) {
                return "0.01";
            } else {
                return "0.001";
            }
        }
    }

    /**
     * Standard HK table with inclusive upper edges: 10 gives "0.01" and 10.01 gives "0.02". It
     * backs getTickSizeCeil. From "0.10" up the strings carry two decimals, unlike
     * getHkTickSizeCeil's "0.1"; shouldAlertPrice parses both with Double.valueOf, where the two
     * spellings give equal values.
     */
    private static String getHkTickSize(Float askPrice) {
        // A null price gets the smallest tick without reaching the comparisons.
        if (askPrice == null) {
            return "0.001";
        }
            //港股tick表
        String tickSize = "0.001";
        if (askPrice <= 0.25) {
            tickSize = "0.001";
        } else if (askPrice <= 0.5) {
            tickSize = "0.005";
        } else if (askPrice <= 10) {
            tickSize = "0.01";
        } else if (askPrice <= 20) {
            tickSize = "0.02";
        } else if (askPrice <= 100) {
            tickSize = "0.05";
        } else if (askPrice <= 200) {
            tickSize = "0.10";
        } else if (askPrice <= 500) {
            tickSize = "0.20";
        } else if (askPrice <= 1000) {
            tickSize = "0.50";
        } else if (askPrice <= 2000) {
            tickSize = "1.00";
        } else if (askPrice <= 5000) {
            tickSize = "2.00";
        } else {
            tickSize = "5.00";
        }
        return tickSize;
    }

    /**
     * Same bands with exclusive upper edges: 10 gives "0.02" here but "0.01" from getHkTickSize.
     * It backs getTickSize.
     */
    private static String getHkTickSizeCeil(Float askPrice) {
        if (askPrice == null) {
            return "0.001";
        }
        //港股tick表
        String tickSize = "0.001";
        if (askPrice < 0.25) {
            tickSize = "0.001";
        } else if (askPrice < 0.5) {
            tickSize = "0.005";
        } else if (askPrice < 10) {
            tickSize = "0.01";
        } else if (askPrice < 20) {
            tickSize = "0.02";
        } else if (askPrice < 100) {
            tickSize = "0.05";
        } else if (askPrice < 200) {
            tickSize = "0.1";
        } else if (askPrice < 500) {
            tickSize = "0.2";
        } else if (askPrice < 1000) {
            tickSize = "0.5";
        } else if (askPrice < 2000) {
            tickSize = "1";
        } else if (askPrice < 5000) {
            tickSize = "2";
        } else {
            tickSize = "5";
        }
        return tickSize;
    }

    /**
     * Upper edge of the standard HK band holding price; the test is strict, so 10 maps to 20, and
     * 5000 or more maps to Double.MAX_VALUE. The edges are the same as the band limits in
     * getHkTickSize and getHkTickSizeCeil.
     */
    private static double getHkPriceStepCeil(double price) {
        if (price < 0.25) {
            return 0.25;
        } else if (price < 0.5) {
            return 0.5;
        } else if (price < 10) {
            return 10;
        } else if (price < 20) {
            return 20;
        } else if (price < 100) {
            return 100;
        } else if (price < 200) {
            return 200;
        } else if (price < 500) {
            return 500;
        } else if (price < 1000) {
            return 1000;
        } else if (price < 2000) {
            return 2000;
        } else if (price < 5000) {
            return 5000;
        } else {
            return Double.MAX_VALUE;
        }
    }

    /**
     * Lower edge of the standard HK band holding price; the test is strict, so 20 maps to 10, and
     * 0.25 or below maps to 0. The initial 0.25 is always overwritten.
     */
    private static double getHkPriceStep(double price) {
        double tickSize = 0.25;
        if (price > 5000) {
            tickSize = 5000;
        } else if (price > 2000) {
            tickSize = 2000;
        } else if (price > 1000) {
            tickSize = 1000;
        } else if (price > 500) {
            tickSize = 500;
        } else if (price > 200) {
            tickSize = 200;
        } else if (price > 100) {
            tickSize = 100;
        } else if (price > 20) {
            tickSize = 20;
        } else if (price > 10) {
            tickSize = 10;
        } else if (price > 0.5) {
            tickSize = 0.5;
        } else if (price > 0.25) {
            tickSize = 0.25;
        } else {
            tickSize = 0;
        }
        return tickSize;
    }

    /**
     * Builds the order-book rows for display: 2 × N HandicapItem entries, with sell levels N down
     * to 1 first and buy levels 1 to N after. N is 10 when precise is 0 or 1 and 5 otherwise.
     * Levels missing from handicapBean, or all levels when it is null, become rows with a label
     * but a null price and quantity, so the list size never depends on the data. context must be
     * non-null because each row's label is read through it.
     */
    public static ArrayList buildHandicapItems(Context context, HandicapBean handicapBean,int precise) {
        int defaultCountPerSide = 5 ;
        if(precise == 0 || precise == 1){
            defaultCountPerSide = 10 ;
        }
        List<TrustBean> buyItemList = null;
        List<TrustBean> sellItemList = null;
        if(handicapBean != null){
            buyItemList = handicapBean.getArrBidPriceLevels() ;
            sellItemList = handicapBean.getArrOfferPriceLevels() ;
        }
        int buyListSize = buyItemList != null ? buyItemList.size() : 0 ;
        int sellListSize = sellItemList != null ? sellItemList.size() : 0 ;

        // A capacity of N covers only the buy side; the list grows to 2 × N as sell rows are
        // added.
        ArrayList orderedList = new ArrayList(defaultCountPerSide) ;

        // Buy rows are appended in order, so buy level 1 sits directly under the sell rows.
        for(int i=0;i<defaultCountPerSide;i++){
            if(buyListSize > i){
                orderedList.add(new HandicapItem(context.getString(buyLevelLabelIds[i]) ,buyItemList.get(i).getPrice() , buyItemList.get(i).getOrderQty())) ;
            }else{
                orderedList.add(new HandicapItem(context.getString(buyLevelLabelIds[i]) ,null , null)) ;
            }

        }

        // Each sell row is inserted at index 0, pushing the earlier ones down. After sell1 and
        // then sell2 the head is [sell2, sell1, buy1, ...], so the final list runs from the
        // deepest sell level to buy level N.
        for(int i=0;i<defaultCountPerSide;i++){
            if(sellListSize > i){
                orderedList.add(0,new HandicapItem(context.getString(sellLevelLabelIds[i]) ,sellItemList.get(i).getPrice() , sellItemList.get(i).getOrderQty())) ;
            }else{
                orderedList.add(0,new HandicapItem(context.getString(sellLevelLabelIds[i]) ,null , null)) ;
            }

        }

        return orderedList;
    }

    /**
     * Classifies a quote's exchange as "HK", "US" or "A" (the HK-connect exchange), checked in
     * that order; a null bean or any other exchange is treated as "HK". The tick-size routing in
     * getTickSizeForDecimal and formatMarketPrice depends on exactly these three strings.
     */
    public static String getMarketCode(MarketBean marketBean) {
        if(marketBean == null){
            return "HK" ;
        }

        if(AppSession.isHkExchange(marketBean.getExchange())){
            return "HK" ;
        }else if(AppSession.isUsExchange(marketBean.getExchange())){
            return "US" ;
        }else if(AppSession.isHkConnectExchange(marketBean.getExchange())){
            return "A" ;
        }else{
            return "HK" ;
        }
    }

    /**
     * Same classification as getMarketCode, read from an order's exchange; formatOrderPrice routes
     * on the result.
     */
    public static String getOrderMarketCode(OrderStatus order) {
        if(order == null){
            return "HK" ;
        }

        if(AppSession.isHkExchange(order.getExchange())){
            return "HK" ;
        }else if(AppSession.isUsExchange(order.getExchange())){
            return "US" ;
        }else if(AppSession.isHkConnectExchange(order.getExchange())){
            return "A" ;
        }else{
            return "HK" ;
        }
    }

    /**
     * Maps an exchange to a three-letter currency code, checking HK-connect before US. An
     * unrecognised exchange yields "UNKNOWN", which buildCurrencyIndexMap then keeps as a key of
     * its own; getDefaultCurrencyCode returns "HKD" in that case instead.
     */
    public static String getCurrencyCode(String exchange) {
        if (AppSession.isHkExchange(exchange)) {
            return "HKD";
        } else if (AppSession.isHkConnectExchange(exchange)) {
            return "CNH";
        } else if (AppSession.isUsExchange(exchange)) {
            return "USD";
        }
        return "UNKNOWN";
    }

    /**
     * Home menu icons. Each index pairs with the same index of homeMenuTitleIds, so both arrays
     * must keep the same length (five) and the same order.
     */
    public static int[] homeMenuIconIds = {
            R.drawable.jc_icon_buy,
            R.drawable.jc_img_pms,
            R.drawable.jc_icon_ipo,
            R.drawable.jc_icon_deposit,
            R.drawable.jc_icon_more
    };
    /**
     * Titles paired by index with homeMenuIconIds.
     */
    public static int[] homeMenuTitleIds = {R.string.str_trade,
            R.string.str_profit_loss_analysis,
            R.string.str_new_stock_purchase,
            R.string.str_in_money,
            R.string.str_all
    };

    /**
     * Trade menu icons paired by index with tradeMenuTitleIds; both hold seven entries.
     */
    public static int[] tradeMenuIconIds = {
            R.drawable.jc_icon_buy,
            R.drawable.jc_icon_conditional,
            R.drawable.jc_icon_query,
            R.drawable.jc_icon_edit,
            R.drawable.jc_icon_ipo,
            R.drawable.jc_img_short,
            R.drawable.jc_img_money_fund
    };
    /**
     * Titles paired by index with tradeMenuIconIds.
     */
    public static int[] tradeMenuTitleIds = {R.string.str_trade,
            R.string.str_conditional_trade,
            R.string.str_query,
            R.string.str_change_cancel_order,
            R.string.str_new_stock_purchase,
            R.string.str_apply_for_stock_for_short,
            R.string.str_money_fund
    };
    /**
     * Holds the same five ids in the same order as homeMenuIconIds, paired by index with
     * homeMenuTitleIdsAlt.
     */
    public static int[] homeMenuIconIdsAlt = {
            R.drawable.jc_icon_buy,
            R.drawable.jc_img_pms,
            R.drawable.jc_icon_ipo,
            R.drawable.jc_icon_deposit,
            R.drawable.jc_icon_more
    };
    /**
     * Same titles as homeMenuTitleIds, paired by index with homeMenuIconIdsAlt.
     */
    public static int[] homeMenuTitleIdsAlt = {R.string.str_trade,
            R.string.str_profit_loss_analysis,
            R.string.str_new_stock_purchase,
            R.string.str_in_money,
            R.string.str_all
    };

    /**
     * Same seven ids as tradeMenuIconIds, paired by index with tradeMenuTitleIdsAlt.
     */
    public static int[] tradeMenuIconIdsAlt = {
            R.drawable.jc_icon_buy,
            R.drawable.jc_icon_conditional,
            R.drawable.jc_icon_query,
            R.drawable.jc_icon_edit,
            R.drawable.jc_icon_ipo,
            R.drawable.jc_img_short,
            R.drawable.jc_img_money_fund
    };
    /**
     * Same titles as tradeMenuTitleIds, paired by index with tradeMenuIconIdsAlt.
     */
    public static int[] tradeMenuTitleIdsAlt = {R.string.str_trade,
            R.string.str_conditional_trade,
            R.string.str_query,
            R.string.str_change_cancel_order,
            R.string.str_new_stock_purchase,
            R.string.str_apply_for_stock_for_short,
            R.string.str_money_fund
    };

    /**
     * Option menu icons paired by index with optionMenuTitleIds; five entries each.
     */
    public static int[] optionMenuIconIds = {
            R.drawable.jc_icon_buy,
            R.drawable.jc_icon_edit,
            R.drawable.jc_img_robo_advisor,
            R.drawable.jc_icon_deposit,
            R.drawable.jc_icon_more
    };
    /**
     * Titles paired by index with optionMenuIconIds.
     */
    public static int[] optionMenuTitleIds = {R.string.str_trade,
            R.string.str_change_cancel_order,
            R.string.str_robo_advisor,
            R.string.str_in_money,
            R.string.str_all
    };

    /**
     * Advisor menu icons paired by index with advisorMenuTitleIds; seven entries each. The order
     * differs from the trade menu, with the edit entry placed before query.
     */
    public static int[] advisorMenuIconIds = {
            R.drawable.jc_icon_buy,
            R.drawable.jc_icon_conditional,
            R.drawable.jc_icon_edit,
            R.drawable.jc_icon_query,
            R.drawable.jc_img_short,
            R.drawable.jc_img_robo_advisor,
            R.drawable.jc_icon_ipo
    };
    /**
     * Titles paired by index with advisorMenuIconIds.
     */
    public static int[] advisorMenuTitleIds = {R.string.str_trade,
            R.string.str_conditional_trade,
            R.string.str_change_cancel_order,
            R.string.str_query,
            R.string.str_apply_for_stock_for_short,
            R.string.str_robo_advisor,
            R.string.str_new_stock_purchase
    };

    /**
     * Same ids as optionMenuIconIds, paired by index with optionMenuTitleIdsAlt.
     */
    public static int[] optionMenuIconIdsAlt = {
            R.drawable.jc_icon_buy,
            R.drawable.jc_icon_edit,
            R.drawable.jc_img_robo_advisor,
            R.drawable.jc_icon_deposit,
            R.drawable.jc_icon_more
    };
    /**
     * Same titles as optionMenuTitleIds, paired by index with optionMenuIconIdsAlt.
     */
    public static int[] optionMenuTitleIdsAlt = {R.string.str_trade,
            R.string.str_change_cancel_order,
            R.string.str_robo_advisor,
            R.string.str_in_money,
            R.string.str_all
    };

    /**
     * Same ids as advisorMenuIconIds, paired by index with advisorMenuTitleIdsAlt.
     */
    public static int[] advisorMenuIconIdsAlt = {
            R.drawable.jc_icon_buy,
            R.drawable.jc_icon_conditional,
            R.drawable.jc_icon_edit,
            R.drawable.jc_icon_query,
            R.drawable.jc_img_short,
            R.drawable.jc_img_robo_advisor,
            R.drawable.jc_icon_ipo
    };
    /**
     * Same titles as advisorMenuTitleIds, paired by index with advisorMenuIconIdsAlt.
     */
    public static int[] advisorMenuTitleIdsAlt = {R.string.str_trade,
            R.string.str_conditional_trade,
            R.string.str_change_cancel_order,
            R.string.str_query,
            R.string.str_apply_for_stock_for_short,
            R.string.str_robo_advisor,
            R.string.str_new_stock_purchase
    };

    /**
     * Icons of the newer trade menu, paired by index with newTradeTitleIds; five entries each.
     */
    public static int[] newTradeIconIds = {
            R.drawable.ic_jc_icon_new_trade,
            R.drawable.ic_jc_icon_new_deposit,
            R.drawable.ic_jc_icon_new_ipo,
            R.drawable.ic_jc_icon_new_transaction,
            R.drawable.ic_jc_icon_new_all
    };

    /**
     * Titles paired by index with newTradeIconIds.
     */
    public static int[] newTradeTitleIds = {R.string.str_trade,
            R.string.str_in_money,
            R.string.str_new_stock_purchase,
            R.string.str_trading_record,
            R.string.str_all
    };

    /**
     * Position column titles, in the same order as CON_TRADE_POSITION_1 to CON_TRADE_POSITION_5 in
     * getPositionLabel.
     */
    public static int[] positionTitleIds = {
                    R.string.str_daily_profit,
                    R.string.str_profit_loss_ratio2,
                    R.string.str_orderamount_marketvalue,
                    R.string.str_stock_header_price_and_cost_price,
                    R.string.str_stock_position_rate
    };

    /**
     * Maps a market code to a currency name, matching "HK", "US" and "CN" case-insensitively. A
     * null or unknown market gives the HK dollar text from str_HK_dollar_1, and a null context
     * gives "".
     */
    public static String getMarketCurrencyName(Context context, String market) {
        if (context == null) {
            return "";
        }

        if (market == null) {
            return context.getString(R.string.str_HK_dollar_1);
        }

        if ("HK".equalsIgnoreCase(market)) {
            return context.getString(R.string.str_HK_dollar_1);
        } else if ("US".equalsIgnoreCase(market)) {
            return context.getString(R.string.str_us_dollor);
        } else if ("CN".equalsIgnoreCase(market)) {
            return context.getString(R.string.str_RMB);
        } else {
            return context.getString(R.string.str_HK_dollar_1);
        }
    }

    /**
     * Maps a currency code to a name, using str_HK_dollar for HKD and as the fallback. Only the
     * CNH/CNY/RMB test upper-cases the code first, so "cnh" matches there while HKD and USD are
     * compared as given.
     */
    public static String getCurrencyName(Context context, String currencyID) {
        if (context == null) {
            return "";
        }

        if (currencyID == null) {
            return context.getString(R.string.str_HK_dollar);
        }

        if (StringUtils.isEqual(currencyID, "HKD")) {
            return context.getString(R.string.str_HK_dollar);
        } else if (StringUtils.isEqual(currencyID, "USD")) {
            return context.getString(R.string.str_us_dollor);
        } else if (StringUtils.isEqual(currencyID.toUpperCase(), "CNH") ||
                StringUtils.isEqual(currencyID.toUpperCase(), "CNY") ||
                StringUtils.isEqual(currencyID.toUpperCase(), "RMB")) {
            return context.getString(R.string.str_RMB);
        } else {
            return context.getString(R.string.str_HK_dollar);
        }
    }

    /**
     * Maps an exchange to a currency name through the AppSession exchange checks, giving the HK
     * dollar name for a null or unknown exchange.
     */
    public static String getCurrencyNameByExchange(Context context,
                                                   String exchange) {
        if (context == null) {
            return "";
        }

        if (exchange == null) {
            return context.getString(R.string.str_HK_dollar);
        }

        if (AppSession.isHkExchange(exchange)) {
            return context.getString(R.string.str_HK_dollar);
        } else if (AppSession.isUsExchange(exchange)) {
            return context.getString(R.string.str_us_dollor);
        } else if (AppSession.isHkConnectExchange(exchange)) {
            return context.getString(R.string.str_RMB);
        } else {
            return context.getString(R.string.str_HK_dollar);
        }
    }

    /**
     * Same mapping as getCurrencyName, but it uses the str_HK_dollar_1 text for HKD and for the
     * fallback.
     */
    public static String getCurrencyNameAlt(Context context,
                                            String currencyID) {
        if (context == null) {
            return "";
        }

        if (currencyID == null) {
            return context.getString(R.string.str_HK_dollar_1);
        }

        if (StringUtils.isEqual(currencyID, "HKD")) {
            return context.getString(R.string.str_HK_dollar_1);
        } else if (StringUtils.isEqual(currencyID, "USD")) {
            return context.getString(R.string.str_us_dollor);
        } else if (StringUtils.isEqual(currencyID.toUpperCase(), "CNH") ||
                StringUtils.isEqual(currencyID.toUpperCase(), "CNY") ||
                StringUtils.isEqual(currencyID.toUpperCase(), "RMB")) {
            return context.getString(R.string.str_RMB);
        } else {
            return context.getString(R.string.str_HK_dollar_1);
        }
    }

    /**
     * Same mapping as getCurrencyNameByExchange, but with the str_HK_dollar_1 text.
     */
    public static String getCurrencyNameByExchangeAlt(Context context, String exchange) {
        if (context == null) {
            return "";
        }

        if (exchange == null) {
            return context.getString(R.string.str_HK_dollar_1);
        }

        if (AppSession.isHkExchange(exchange)) {
            return context.getString(R.string.str_HK_dollar_1);
        } else if (AppSession.isUsExchange(exchange)) {
            return context.getString(R.string.str_us_dollor);
        } else if (AppSession.isHkConnectExchange(exchange)) {
            return context.getString(R.string.str_RMB);
        } else {
            return context.getString(R.string.str_HK_dollar_1);
        }
    }

    /**
     * Like getCurrencyCode, but falls back to "HKD", so the result is always one of HKD, CNH or
     * USD.
     */
    public static String getDefaultCurrencyCode(String exchange) {
        if (AppSession.isHkExchange(exchange)) {
            return "HKD";
        } else if (AppSession.isHkConnectExchange(exchange)) {
            return "CNH";
        } else if (AppSession.isUsExchange(exchange)) {
            return "USD";
        }
        return "HKD";
    }

    /**
     * Accepts both plain codes and their "T_" forms (T_HKD, T_USD, T_CNH), plus RMB. CNY is not in
     * this list and falls to the HK dollar default.
     */
    public static String getCurrencyNameForCode(Context context,
                                                String currencyCode) {
        if (context == null) {
            return "";
        }

        if (currencyCode == null) {
            return context.getString(R.string.str_HK_dollar);
        }

        if (StringUtils.isEqual(currencyCode, "T_HKD")
                || StringUtils.isEqual(currencyCode, "HKD")) {
            return context.getString(R.string.str_HK_dollar);
        } else if (StringUtils.isEqual(currencyCode, "T_USD")
                || StringUtils.isEqual(currencyCode, "USD")) {
            return context.getString(R.string.str_us_dollor);
        } else if (StringUtils.isEqual(currencyCode, "T_CNH")
                || StringUtils.isEqual(currencyCode, "CNH")
                || StringUtils.isEqual(currencyCode, "RMB")) {
            return context.getString(R.string.str_RMB);
        } else {
            return context.getString(R.string.str_HK_dollar);
        }
    }

    /**
     * Uses the same code set as getCurrencyNameForCode without RMB. Instead of assuming HK
     * dollars, it returns the caller's defaultName for a null context, a null code or an unknown
     * code.
     */
    public static String getCurrencyNameOrDefault(Context context,
                                                  String currencyCodeStr, String defaultName) {
        if (context == null) {
            return defaultName;
        }

        if (currencyCodeStr == null) {
            return defaultName;
        }

        if (StringUtils.isEqual(currencyCodeStr, "T_HKD")
                || StringUtils.isEqual(currencyCodeStr, "HKD")) {
            return context.getString(R.string.str_HK_dollar);
        } else if (StringUtils.isEqual(currencyCodeStr, "T_USD")
                || StringUtils.isEqual(currencyCodeStr, "USD")) {
            return context.getString(R.string.str_us_dollor);
        } else if (StringUtils.isEqual(currencyCodeStr, "T_CNH")
                || StringUtils.isEqual(currencyCodeStr, "CNH")) {
            return context.getString(R.string.str_RMB);
        } else {
            return defaultName;
        }
    }

    //按货币代码返回货币符号
    public static String getCurrencySymbol(String currencyCode) {
        // TextUtils.equals accepts null, so a null code reaches the final branch and yields "".
        // RMB is not mapped to a symbol here.
        if (TextUtils.equals(currencyCode, "T_CNH")
                || TextUtils.equals(currencyCode, "CNH")
                || TextUtils.equals(currencyCode, "CNY")) {
            return "￥";
        } else if (TextUtils.equals(currencyCode, "T_USD")
                || TextUtils.equals(currencyCode, "USD")) {
            return "$";
        } else if (TextUtils.equals(currencyCode, "T_HKD")
                || TextUtils.equals(currencyCode, "HKD")) {
            return "HK$";
        } else {
            return "";
        }
    }

    //按交易所返回货币符号
    public static String getCurrencySymbolByExchange(String exchange) {
        // Exchanges are checked in the order HK-connect, US, HK; unknown exchanges get "".
        if (AppSession.isHkConnectExchange(exchange)) {
            return "￥";
        } else if (AppSession.isUsExchange(exchange)) {
            return "$";
        } else if (AppSession.isHkExchange(exchange)) {
            return "HK$";
        } else {
            return "";
        }
    }

    /**
     * Maps the suffix codes "0", "1" and "2" to the HK dollar, US dollar and RMB names, returning
     * "" for null or unknown suffixes. context must be non-null for the three known codes.
     */
    public static String getCurrencyNameForSuffix(Context context, String suffix) {
        if (suffix == null) {
            return "";
        }

        if (StringUtils.isEqual(suffix, "0")) {
            return context.getString(R.string.str_HK_dollar);
        } else if (StringUtils.isEqual(suffix, "1")) {
            return context.getString(R.string.str_us_dollor);
        } else if (StringUtils.isEqual(suffix, "2")) {
            return context.getString(R.string.str_RMB);
        } else {
            return "";
        }
    }

    /**
     * Same idea with the codes "2", "3" and "4". The values are shifted relative to
     * getCurrencyNameForSuffix, so "2" means HK dollar here but RMB there.
     */
    public static String getCurrencyNameForTypeCode(Context context, String typeCode) {
        if (typeCode == null) {
            return "";
        }

        if (StringUtils.isEqual(typeCode, "2")) {
            return context.getString(R.string.str_HK_dollar);
        } else if (StringUtils.isEqual(typeCode, "3")) {
            return context.getString(R.string.str_us_dollor);
        } else if (StringUtils.isEqual(typeCode, "4")) {
            return context.getString(R.string.str_RMB);
        } else {
            return "";
        }
    }

    /**
     * Builds the trigger text for a condition order; dir 1 selects the buy wording and any other
     * dir the sell wording. Types 1 and 2 show the condition's target price, type 3 shows its
     * offset value as given, and type 4 shows the offset as a percentage through formatRatio. Type
     * 5 joins the latest-price label, an operator symbol and the target price directly. A null
     * order, type or dir, any other type, or a type 5 condition without its operator or target
     * gives "--".
     */
    public static String getConditionDescription(Context context, OrderStatus order) {
        if (order == null ||
                order.getCond_order_type() == null ||
                order.getDir() == null) {
            return "--" ;
        }

        // Types 1 and 2 produce identical text from the same string resources.
        if (order.getCond_order_type() == 1) {
            if (order.getDir() == 1) {
                return context.getString(R.string.str_trigger_condition_content_buy, order.getCondition().getTarget_price_str()
                );
            } else {
                return context.getString(R.string.str_trigger_condition_content_sell, order.getCondition().getTarget_price_str()
                );
            }
        } else if (order.getCond_order_type() == 2) {
            if (order.getDir() == 1) {
                return context.getString(R.string.str_trigger_condition_content_buy, order.getCondition().getTarget_price_str()
                );
            } else {
                return context.getString(R.string.str_trigger_condition_content_sell, order.getCondition().getTarget_price_str()
                );
            }
        } else if (order.getCond_order_type() == 3) {
            if (order.getDir() == 1) {
                return context.getString(R.string.str_bidask_spread_content_buy, order.getCondition().getOffset_value()
                );
            } else {
                return context.getString(R.string.str_bidask_spread_content_sell, order.getCondition().getOffset_value()
                );
            }
        } else if (order.getCond_order_type() == 4) {
            if (order.getDir() == 1) {
                return context.getString(R.string.str_ratio_content_buy, formatRatio(order.getCondition().getOffset_value())
                );
            } else {
                return context.getString(R.string.str_ratio_content_sell, formatRatio(order.getCondition().getOffset_value())
                );
            }
        } else if (order.getCond_order_type() == 5) {
            // Unless both the operator and the target price are present, type 5 falls through to
            // the final "--".
            if (order.getCondition() != null &&
                    order.getCondition().getRelational_operator() != null &&
                    order.getCondition().getTarget_price_str() != null) {
                // For operator "3" and target "12.5" this yields the latest-price text followed by
                // "≤12.5", with no spaces in between.
                return context.getString(R.string.latest_price) +
                getRelationalOperatorSymbol(order.getCondition().getRelational_operator()) +
                order.getCondition().getTarget_price_str();
            }
        }
        return "--";
    }

    /**
     * Converts the operator codes "0" to "5" into =, ≠, <, ≤, > and ≥; any other code gives "?".
     */
    public static String getRelationalOperatorSymbol(String operator) {
        if (StringUtils.isEqual(operator, "0")) {
            return "=";
        } else if (StringUtils.isEqual(operator, "1")) {
            return "≠";
        } else if (StringUtils.isEqual(operator, "2")) {
            return "<";
        } else if (StringUtils.isEqual(operator, "3")) {
            return "≤";
        } else if (StringUtils.isEqual(operator, "4")) {
            return ">";
        } else if (StringUtils.isEqual(operator, "5")) {
            return "≥";
        } else {
            return "?";
        }
    }

    /**
     * Empty input gives "--", and non-numeric text is passed to StringUtils.formatText. Numeric
     * text is read as a fraction and multiplied by 100 before AppUtils.formatFloatTwo, so "0.125"
     * is passed on as 12.5.
     */
    public static String formatRatio(String ratio) {
        if (StringUtils.isEmpty(ratio)) {
            return "--";
        }

        if (!StringUtils.isNumber(ratio)) {
            return StringUtils.formatText(ratio);
        } else {
            return AppUtils.formatFloatTwo(Float.valueOf(ratio) * 100);
        }
    }

    /**
     * True only for a logged-in user looking at a stock whose margin flag is exactly 1. Each link
     * in the chain is null-checked first, so the final comparison never unboxes null.
     */
    public static boolean isMarginStock(boolean isUserLogined, MarketBean stockBean) {
        return isUserLogined &&
                stockBean != null &&
                stockBean.getStockInfo() != null &&
                stockBean.getStockInfo().getMargin() != null &&
                stockBean.getStockInfo().getMargin() == 1;
    }

    /**
     * Returns the price of the first offer level, which the order-book rows label as sell level 1.
     * The result is null when the bean, the list or that first entry is missing, or when its price
     * is null.
     */
    public static Float getBestAskPrice(HandicapBean handicapBean) {
        if (handicapBean == null) {
            return null;
        }

        List<TrustBean> askList = handicapBean.getArrOfferPriceLevels();
        if (askList == null || askList.isEmpty()) {
            return null;
        }

        TrustBean bean = askList.get(0);
        if (bean == null) {
            return null;
        }

        return bean.getPrice();
    }

    /**
     * Bid-side twin of getBestAskPrice, reading the first bid level.
     */
    public static Float getBestBidPrice(HandicapBean handicapBean) {
        if (handicapBean == null) {
            return null;
        }

        List<TrustBean> bidList = handicapBean.getArrBidPriceLevels();
        if (bidList == null || bidList.isEmpty()) {
            return null;
        }

        TrustBean bean = bidList.get(0);
        if (bean == null) {
            return null;
        }

        return bean.getPrice();
    }

    /**
     * Returns one of three values: null when no account identity is loaded in
     * GlobalState.idInfoDetail, true when its derivative flag is exactly 1, and false for any
     * other value, including null.
     */
    public static Boolean isDerivativeAccount() {
        if (GlobalState.idInfoDetail == null || GlobalState.idInfoDetail.getIdInfo() == null) {
            return null;
        }
        if (GlobalState.idInfoDetail.getIdInfo().getIsDerivative() != null && GlobalState.idInfoDetail.getIdInfo().getIsDerivative() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only statuses 3 to 6 have texts; null and every other value give "". The texts come from
     * ResourceUtils, so no Context is needed.
     */
    public static String getStockStatusText(Integer status) {
        if (status == null) {
            return "";
        }

        if (status == 3) {
            return ResourceUtils.resolveString(R.string.str_stock_status3);
        } else if (status == 4) {
            return ResourceUtils.resolveString(R.string.str_stock_status4);

        } else if (status == 5) {
            return ResourceUtils.resolveString(R.string.str_stock_status5);

        } else if (status == 6) {
            return ResourceUtils.resolveString(R.string.str_stock_status6);
        } else {
            return "";
        }
    }

    /**
     * Estimates the total cash an IPO subscription needs and formats it with
     * AppUtils.formatDoubleMarketTwo. newStockBuyInfo must be non-null. A null amount is treated
     * as 0, except financialRate, which defaults to 0.9.
     */
    public static String getEstimatedIpoCost(NewStockBuyInfo newStockBuyInfo) {
        double applyfee ;
        // Placing subscriptions (isPlacing 1) charge the bill handling fee; all others charge the
        // eIPO fee.
        if(newStockBuyInfo.getIsPlacing() != null && newStockBuyInfo.getIsPlacing() == 1){
            applyfee = newStockBuyInfo.getBillHandlingFee() == null ? 0 : newStockBuyInfo.getBillHandlingFee();
        }else{
            applyfee = newStockBuyInfo.geteIPOFee() == null ? 0 : newStockBuyInfo.geteIPOFee();
        }
        // jkamt, held as ipoPrice, is the base amount: the type "1" branch takes only part of it,
        // and the other branch takes all of it.
        double ipoPrice = newStockBuyInfo.getJkamt() == null ? 0 : newStockBuyInfo.getJkamt();

        // Type "1" charges ipoPrice × (1 − financialRate), plus a loan fee and interest, on top of
        // applyfee.
        if (TextUtils.equals(newStockBuyInfo.getType(), "1")) {
            double loanFee;
            double hkInterest = 0;
            // Placing subscriptions skip the loan fee and the interest entirely.
            if(newStockBuyInfo.getIsPlacing() == null || newStockBuyInfo.getIsPlacing() == 0){
                // Interest comes from the first count entry whose amount equals the ordered
                // quantity, compared as ints, and a match with empty interest leaves it at 0.
                // countList must be non-null here, and ipoInterest must be numeric text because
                // Double.valueOf parses it.
                List<HKNewStockCountInfo> countList = newStockBuyInfo.getCountList();
                for (HKNewStockCountInfo info : countList) {
                    if (info.getAmount() != null) {
                        if (newStockBuyInfo.getQty() != null && newStockBuyInfo.getQty().intValue() == info.getAmount().intValue()) {
                            if (!StringUtils.isEmpty(info.getIpoInterest())) {
                                hkInterest = Double.valueOf(info.getIpoInterest());
                            }
                            break;
                        }
                    }
                }

                // Quantities at or above publicSplitQty use loanFeeMore and smaller ones loanFee;
                // with no split quantity the loanFee applies. qty is unboxed here, so it must be
                // set whenever publicSplitQty is.
                if (newStockBuyInfo.getPublicSplitQty() != null && newStockBuyInfo.getQty() >= newStockBuyInfo.getPublicSplitQty()) {
                    loanFee = newStockBuyInfo.getLoanFeeMore() == null ? 0 : newStockBuyInfo.getLoanFeeMore();
                } else {
                    loanFee = newStockBuyInfo.getLoanFee() == null ? 0 : newStockBuyInfo.getLoanFee();
                }
            }else{
                loanFee = 0;
                hkInterest = 0;
            }

            // Worked example: jkamt 10000 and financialRate 0.9 give a balanceCost of 1000. With a
            // fee of 100, a loan fee of 50 and interest of 20, the total is 1170 before
            // formatting.
            double financialRate = newStockBuyInfo.getFinancialRate() == null ? 0.9 : newStockBuyInfo.getFinancialRate();
            double balanceCost = ipoPrice * (1 - financialRate);
            return AppUtils.formatDoubleMarketTwo( applyfee + balanceCost + loanFee + hkInterest,null);

        } else {
            // Other subscription types pay the full ipoPrice plus both fees, with getApplyfee
            // filling the loan-fee slot.
            double loanFee = newStockBuyInfo.getApplyfee() == null ? 0 : newStockBuyInfo.getApplyfee();
            return AppUtils.formatDoubleMarketTwo(applyfee + ipoPrice + loanFee,null);
        }
    }

    /**
     * Maps position column ids to titles, and unknown ids yield "NA". positionId must be non-null
     * because equals is called on it. Ids 1 to 5 resolve, in order, to the same strings as
     * positionTitleIds.
     */
    public static String getPositionLabel(String positionId) {
        if (positionId.equals("CON_TRADE_POSITION_0")) {
            return ResourceUtils.resolveString(R.string.str_stock_code2);
        } else if (positionId.equals("CON_TRADE_POSITION_1")) {
            return ResourceUtils.resolveString(R.string.str_daily_profit);
        } else if (positionId.equals("CON_TRADE_POSITION_2")) {
            return ResourceUtils.resolveString(R.string.str_profit_loss_ratio2);
        } else if (positionId.equals("CON_TRADE_POSITION_3")) {
            return ResourceUtils.resolveString(R.string.str_orderamount_marketvalue);
        } else if (positionId.equals("CON_TRADE_POSITION_4")) {
            return ResourceUtils.resolveString(R.string.str_stock_header_price_and_cost_price);
        } else if (positionId.equals("CON_TRADE_POSITION_5")) {
            return ResourceUtils.resolveString(R.string.str_stock_position_rate);
        } else {
            return "NA";
        }
    }

    /**
     * Codes "0" and "1" share one label; null or unknown codes give "".
     */
    public static String getConditionalOrderTypeName(Context context, String orderType) {
        if (orderType == null) {
            return "";
        }

        if (StringUtils.isEqual(orderType, "0")
                || StringUtils.isEqual(orderType, "1")) {
            return context.getString(R.string.str_conditional_order_type_0_1);
        } else if (StringUtils.isEqual(orderType, "2")) {
            return context.getString(R.string.str_conditional_order_type_2);
        } else if (StringUtils.isEqual(orderType, "3")) {
            return context.getString(R.string.str_conditional_order_type_3);
        } else if (StringUtils.isEqual(orderType, "4")) {
            return context.getString(R.string.str_conditional_order_type_4);
        } else if (StringUtils.isEqual(orderType, "5")) {
            return context.getString(R.string.str_conditional_order_type_5);
        } else {
            return "";
        }
    }

    /**
     * A currency saved through saveDefaultCurrency wins. With none saved, or an empty one, the
     * account decides: "T_USD" for a US account and "T_HKD" otherwise. The result uses the "T_"
     * form that getCurrencyNameForCode and getCurrencySymbol accept.
     */
    public static String getDefaultCurrency() {
        String currencyName = com.ixsaren.jcstock.common.userconfig.UserPreferences.getInstance().getMoneyType();
        if(currencyName != null && currencyName.length() != 0){
            return currencyName;
        }
        if(!AppSession.getInstance().isUsAccount()){
            return "T_HKD";
        }else{
            return "T_USD";
        }
    }

    /**
     * Stores the code that getDefaultCurrency reads back before falling back to the account type.
     */
    public static void saveDefaultCurrency(String currencyCode) {
        com.ixsaren.jcstock.common.userconfig.UserPreferences.getInstance().setMoneyType(currencyCode);
    }

    /**
     * Maps the transfer type codes "1", "4", "5" and "6" to names, with "6" built from two strings
     * joined directly. A null or empty code gives "" and any other code "--".
     */
    public static String getTransferTypeNameByCode(Context context, String typeCode) {
        if(StringUtils.isEmpty(typeCode)){
            return "";
        }
        if (StringUtils.isEqual(typeCode, "1") ) {
            return context.getString(R.string.str_money_transfer);
        } else if (StringUtils.isEqual(typeCode, "4")) {
            return context.getString(R.string.str_telegraphic_transfer_with_tips);
        } else if (StringUtils.isEqual(typeCode, "5")) {
            return context.getString(R.string.str_transfer_fps);
        } else if (StringUtils.isEqual(typeCode, "6")) {
            return context.getString(R.string.str_deposit_bank_security) + context.getString(R.string.str_deposit_bank_security2);
        } else {
            return "--";
        }
    }

    /**
     * Maps true to 1 and false to -1; bool must not be null because it is unboxed.
     */
    public static int booleanToSign(Boolean bool) {
        return bool ? 1 : -1;
    }

    //由两段文本与数字生成6位数字码
    public static String generateNumericCode(String first, String second, long number) {
        if (first != null && second != null) {
            // The digest input is the two texts and the decimal number joined with no separator,
            // so ("ab", "c", 1) and ("a", "bc", 1) give the same code.
            String digest = Md5Util.stringMd5(first + second + String.valueOf(number));
            // The result is null when either text is null or the digest is six characters or
            // shorter.
            if (digest != null && digest.length() > 6) {
                StringBuilder builder = new StringBuilder();
                // 摘要前6位十六进制字符逐位转为十进制后拼接
                for (int i = 0; i < 6; i++) {
                    // Letters add two digits each: the characters "3", "f", "a", "0", "1", "2"
                    // append 3, 15, 10, 0, 1 and 2, giving "31510012" before the cut. The digest
                    // must be hexadecimal text, or parseInt throws.
                    builder.append(Integer.parseInt(String.valueOf(digest.charAt(i)), 16));
                }
                // The builder holds 6 to 12 characters, and the result is its first six: "315100"
                // in the example above.
                return builder.substring(0, 6);
            }
        }
        return null;
    }


    /**
     * Gives each distinct currency code among the positions an index in order of first appearance,
     * so positions on HK, US and then HK exchanges give {HKD=0, USD=1}. Positions with a null
     * exchange are skipped, and an unrecognised exchange adds the key "UNKNOWN". An empty or
     * missing list gives an empty map.
     */
    public static HashMap<String, Integer> buildCurrencyIndexMap(AppPosition.PositionList positions) {
        HashMap<String, Integer> indexMap = new HashMap<>();
        if(positions == null || positions.getPositions() == null || positions.getPositions().size() <= 0){
            return indexMap;
        }
        for (AppPosition position:positions.getPositions()){
            if(position.getExchange()!=null){
                if(indexMap.get(TradeDisplayUtils.getCurrencyCode(position.getExchange()))==null){
                    // indexMap.size() is evaluated before put inserts the new key, so the indices
                    // run 0, 1, 2 without gaps.
                    indexMap.put(TradeDisplayUtils.getCurrencyCode(position.getExchange()),
                            indexMap.size());
                }
             }
         }

        return indexMap;
    }

    public static void resetTradeOptionTips(Context context) {
        // The key is per user via getUserId and must match isTradeOptionTipsShowed. Reset stores
        // false, and the reader defaults to true when nothing is stored.
        PreferenceUtils.putConfigValue(context,
                "is_trade_option_tips_showed_" + AppSession.getInstance().getUserId(),false);
    }

    public static boolean isTradeOptionTipsShowed(Context context) {
        return (boolean)PreferenceUtils.getConfigValue(context,
                "is_trade_option_tips_showed_" + AppSession.getInstance().getUserId(),true);
    }

    /**
     * Returns true when value is not a whole multiple of count, working in units of 0.0001. Both
     * are scaled by 10000, and a value with a fifth decimal counts as not a multiple; otherwise
     * the scaled value modulo the scaled count decides. "1.23" with "0.05" gives 12300 % 500 =
     * 300, so true; "1.25" gives 0, so false. Unparseable text, or a scaled count that truncates
     * to 0, throws inside the try and ends in false.
     */
    public static boolean isPriceNotMultipleOf(String value, String count) {
        try{
            BigDecimal aNumber = new BigDecimal(value);
            BigDecimal divisorNumber=new BigDecimal(count);
            BigDecimal countNumber=new BigDecimal(10000);
            BigDecimal aHandsNumber=aNumber.multiply(countNumber);
            BigDecimal divisorHandsNumber=divisorNumber.multiply(countNumber);
            if(!isWholeNumber(aHandsNumber.doubleValue())){
                return true;
            }
            // longValue truncates the scaled count, so any part of count finer than 0.0001 is
            // dropped before the modulo.
            if(aHandsNumber.longValue() % divisorHandsNumber.longValue() > 0){
                return true;
            }
        }catch(Exception ex){
        }
        return false;
    }

    /**
     * Decides whether an HK alert price lies more than INTERVAL_TICKS ticks above or below the
     * last price, counting each tick at the size that applies in the band being crossed. Non-HK
     * quotes, a missing or non-positive last price, and an isIncalculable caller all return false.
     */
    public static boolean shouldAlertPrice(Double alertPrice, MarketBean marketBean, boolean isIncalculable) {

        if (null == marketBean || marketBean.getLastPx() == null || marketBean.getLastPx()<=0 || !AppSession.isHkExchange(marketBean.getExchange())) {
            return false;
        }
        if (isIncalculable) {
            return false;
        }

        // The last price is rounded to three decimals through text first, so all the band and tick
        // lookups below share one rounded value.
        double latestPrice = Double.parseDouble(AppUtils.formatFloatDigits(marketBean.getLastPx(),3));

        // ceil and step are the upper and lower edges of the band holding the latest price, where
        // the tick size changes.
        double ceil = TradeDisplayUtils.getPriceLevelCeiling(latestPrice, marketBean.getStockInfo());
        double step = TradeDisplayUtils.getPriceStep(latestPrice, marketBean.getStockInfo());

        // Upward steps use the strict-edge tick and downward steps the inclusive-edge tick. A
        // latest price of 10 on the standard table therefore takes 0.02 going up and 0.01 going
        // down.
        Double topTick = Double.valueOf(TradeDisplayUtils.getTickSizeForDecimal
                (true, BigDecimal.valueOf(latestPrice), marketBean));
        Double bottomTick = Double.valueOf(TradeDisplayUtils.getTickSizeForDecimal
                (false, BigDecimal.valueOf(latestPrice), marketBean));

        // Both limits treat all 24 ticks as having the tick size of the current band.
        double topLimit = DecimalMath.addDouble(latestPrice, DecimalMath.multiplyDouble(INTERVAL_TICKS, topTick));
        double bottomLimit=DecimalMath.subtractDouble(latestPrice, DecimalMath.multiplyDouble(INTERVAL_TICKS, bottomTick));
        // When 24 upward ticks would cross the ceiling, the ticks are split: divideNum ticks reach
        // the band edge at the current size, and the rest use the tick at that edge. With the
        // standard table and a latest price of 9.9, ceil is 10 and topTick 0.01, so divideNum is
        // 10, top is 10.0, its tick is 0.02, and topMax is 10 + 14 × 0.02 = 10.28. An alert of
        // 10.3 warns and one of 10.2 does not.
        if (topLimit > ceil && latestPrice <= alertPrice) {
            // Math.ceil rounds a partial step up, so top lands on or just past the edge. Because
            // topLimit > ceil here, divideNum is at most INTERVAL_TICKS.
            double divideNum = Math.ceil(DecimalMath.divideDouble(DecimalMath.subtractDouble(ceil, latestPrice), topTick, 5));
            double top = DecimalMath.addDouble(latestPrice, DecimalMath.multiplyDouble(divideNum, topTick));
            double topMax = DecimalMath.addDouble(top,
                    DecimalMath.multiplyDouble(Double.valueOf(INTERVAL_TICKS - divideNum),
                            Double.valueOf(TradeDisplayUtils.getTickSizeForDecimal(
                                    true, BigDecimal.valueOf(top), marketBean))));
            // The remaining INTERVAL_TICKS − divideNum ticks are all counted at the tick size that
            // applies at top.
            if (alertPrice > topMax) {
                return true;
            }
        } else if (topLimit <= ceil && alertPrice > topLimit && alertPrice >= latestPrice) {// 触发上档警戒价
            return true;
        } else if (bottomLimit >= step && alertPrice < bottomLimit && alertPrice <= latestPrice) {// 触发下档警戒价
            return true;
        } else if (bottomLimit < step  && alertPrice <= latestPrice) {
            double divideNum = Math.ceil(DecimalMath.divideDouble(DecimalMath.subtractDouble(latestPrice, step), topTick, 5));
            double bottom = DecimalMath.subtractDouble(latestPrice, DecimalMath.multiplyDouble(divideNum, bottomTick));
            double bottomMin=DecimalMath.subtractDouble(bottom, DecimalMath.multiplyDouble(Double.valueOf(INTERVAL_TICKS -divideNum),Double.valueOf(TradeDisplayUtils.getTickSizeForDecimal(false, BigDecimal.valueOf(bottom), marketBean))));
            // A non-positive bottomMin means 24 ticks down would reach zero or below; in that case
            // no alert below the latest price warns.
            if (bottomMin > 0 && alertPrice < bottomMin) {
                return true;
            }
        }

        // Every other combination, including an alert that lies between the two limits, returns
        // false.
        return false;
    }

    /**
     * Number of ticks on each side of the latest price within which an alert price does not warn.
     */
    private static final int INTERVAL_TICKS = 24;

    /**
     * True only when the saved attach-order display type is exactly "AttachOrder"; calling equals
     * on the literal also covers a null setting.
     */
    public static boolean isAttachOrderEnabled() {
        return "AttachOrder"
                .equals(com.ixsaren.jcstock.common.userconfig.FollowOrderKeys.OrderSettings.getAttachOrderShowType());
    }

    //重置是否显示风险提示
    public static void resetRiskTipsShowed(Context context) {
        // The key is per user and must match the one in isRiskTipsShowed; reset stores false, and
        // the reader defaults to true when nothing is stored.
        PreferenceUtils.putConfigValue(context,
                "is_trade_option_risk_tips_showed_" + AppSession.getInstance().getUserId(),false);
    }



    //获取是否显示风险提示
    public static boolean isRiskTipsShowed(Context context) {
        return (boolean)PreferenceUtils.getConfigValue(context,
                "is_trade_option_risk_tips_showed_" + AppSession.getInstance().getUserId(),true);
    }

    /**
     * Returns the first position whose instrument and exchange both equal the given ones, which
     * tells apart the same instrument held on two exchanges. Null inputs or no match give null.
     */
    public static AppPosition findPosition
            (BrokerAccountInfo.BrokerAccountInfoList brokerAccountInfoList,
             String instrument , String exchange) {
        if ( instrument == null || exchange == null ||
                brokerAccountInfoList == null || brokerAccountInfoList.getPositions() == null) {
            return null;
        }

        for (AppPosition coment : brokerAccountInfoList.getPositions()) {
            if (instrument.equals(coment.getInstrument()) && exchange.equals(coment.getExchange())) {
                return coment;
            }
        }
        return null;
    }

    //返回当前currencyID的在资产中的资产
    public  static BrokerAccountInfo findAssetByCurrency
            (BrokerAccountInfo.BrokerAccountInfoList brokerAccountInfoList,String currencyID) {
        if (currencyID == null || brokerAccountInfoList == null || brokerAccountInfoList.getAssets() == null) {
            return null;
        }
        // Currency ids are compared exactly and the first matching asset is returned; assets with
        // a null id are skipped.
        for (BrokerAccountInfo coment : brokerAccountInfoList.getAssets()) {
            if (coment.getCurrencyId() != null && coment.getCurrencyId().equals(currencyID)) {
                return coment;
            }
        }
        return null;
    }

    /**
     * The base-currency asset is the first one whose exchange rate is within 0.000001 of 1. Assets
     * without a rate are skipped, and null is returned when none qualifies.
     */
    public static BrokerAccountInfo findBaseCurrencyAsset(BrokerAccountInfo.BrokerAccountInfoList brokerAccountInfoList) {
       if (brokerAccountInfoList == null || brokerAccountInfoList.getAssets() == null) {
            return null;
        }

        for (BrokerAccountInfo coment : brokerAccountInfoList.getAssets()) {
            if (coment.getCurrencyExchangeRate() != null && Math.abs(coment.getCurrencyExchangeRate() - 1) < 0.000001) {
                return coment;
            }
        }
        return null;
    }


    /**
     * Matches on instrument alone and returns the first position in list order, even when the
     * instrument is held on more than one exchange; findPosition also checks the exchange.
     */
    public static AppPosition findPositionByInstrument
            (BrokerAccountInfo.BrokerAccountInfoList brokerAccountInfoList, String instrument) {
        if (instrument == null ||
                brokerAccountInfoList == null || brokerAccountInfoList.getPositions() == null) {
            return null;
        }

        for (AppPosition coment : brokerAccountInfoList.getPositions()) {
            if (instrument.equals(coment.getInstrument())) {
                return coment;
            }
        }
        return null;
    }

    /**
     * Turns the attach-order type array into TradeType entries whose value is the display text.
     * Keys are found by comparing that text with resolved strings: the "nothing" entry gets
     * "empty", the take-profit entry gets "take_profit", and every other entry keeps the key a new
     * TradeType starts with.
     */
    public static List<TradeType> loadAttachOrderTypes() {
        String[] arrs = ResourceUtils.resolveStringArray(R.array.array_attach_ordertype);
        List<TradeType> list = new ArrayList<>();
        for (String s : arrs) {
            TradeType tradeType = new TradeType();
            tradeType.setValue(s);
            boolean isNothing = StringUtils.isEqual(
                    ResourceUtils.resolveString(R.string.str_nothing), s);
            if (isNothing) {
                tradeType.setKey("empty");
            } else {
                boolean isTakeProfit = StringUtils.isEqual(
                        ResourceUtils.resolveString(R.string.str_take_profit_order),
                        s);
                if (isTakeProfit) {
                    tradeType.setKey("take_profit");
                }
            }
            list.add(tradeType);
        }
        return list;
    }
    /**
     * Reads the per-user last chosen order index through the application context held by
     * AppSession, defaulting to 0 when nothing is stored.
     */
    public static int getLastChosenOrder() {
        return (int) PreferenceUtils.getConfigValue(
                AppSession.getInstance().getContext(),
                "daily_order_last_choose_"
                        + AppSession.getInstance().getUserId(), 0);
    }
   /**
    * Writes the index that getLastChosenOrder reads back, under the same per-user key.
    */
   public static void saveLastChosenOrder(int pos) {
        PreferenceUtils.putConfigValue(AppSession.getInstance().getContext(),
                "daily_order_last_choose_"
                        + AppSession.getInstance().getUserId(), pos);
    }


    private static final String enhancedLimitedPriceKey= "EnhancedLimitedPrice";//增强限价
    private static final String limitedPriceKey= "LimitedPrice";//限价单
    /**
     * These static labels are resolved once, when the class is initialised, so they keep the
     * resource text current at that moment rather than being read again on each call.
     */
    private static final String enhancedLimitedPriceLabel= ResourceUtils.resolveString(R.string.str_trade_type_enhanced_limited_price);
    private static final String limitedPriceLabel= ResourceUtils.resolveString(R.string.str_trade_type_limited_price);

    /**
     * HK quotes get the enhanced limit type, while US quotes and every other exchange get the
     * plain limit type, so the US branch gives the same result as the fallback. marketBean must be
     * non-null.
     */
    public static TradeType buildLimitedPriceType(MarketBean marketBean) {
        TradeType tradeType = new TradeType();
        if(AppSession.isHkExchange(marketBean.getExchange())){
            tradeType.setKey(enhancedLimitedPriceKey);
            tradeType.setValue(enhancedLimitedPriceLabel);
        }else if(AppSession.isUsExchange(marketBean.getExchange())){
            tradeType.setKey(limitedPriceKey);
            tradeType.setValue(limitedPriceLabel);
        }else{
            tradeType.setKey(limitedPriceKey);
            tradeType.setValue(limitedPriceLabel);
        }
        return tradeType;
    }

    /**
     * Returns one of three values, like isDerivativeAccount: null for a null context or when no
     * identity is loaded, and true only when the US-open flag is exactly 1. The context is checked
     * but not otherwise used.
     */
    public static Boolean isOpenUsAccount(Context context) {
        if ( context == null ) {
            return  null;
        }

        if ( GlobalState.idInfoDetail == null || GlobalState.idInfoDetail.getIdInfo() == null ) {
            return  null;
        }
        if ( GlobalState.idInfoDetail.getIdInfo().getIsOpenUs() != null && GlobalState.idInfoDetail.getIdInfo().getIsOpenUs() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lot size for order entry: US quotes other than options trade in single shares and HK-connect
     * quotes in 100. Everything else uses the quote's own trading unit, which may be null, and a
     * null bean also gives null. The US check runs first, so a US option falls through to the
     * quote's own unit.
     */
    public static Integer getTradingUnit(MarketBean marketBean) {
        if(marketBean == null){
            return null;
        }
        if(AppSession.isUsExchange(marketBean.getExchange()) && !StockViewHelper.isOptionBean(marketBean)){
            return 1;
        }
        if(AppSession.isHkConnectExchange(marketBean.getExchange())){
            return 100;
        }
        if(marketBean.getTradingUnit() != null){
            return marketBean.getTradingUnit();
        }
        return null;
    }

    /**
     * Returns one of three values: null without a loaded identity, true when the account type is
     * exactly "6", and false otherwise.
     */
    public static Boolean isType6Account() {
        if ( GlobalState.idInfoDetail == null || GlobalState.idInfoDetail.getIdInfo() == null ) {
            return  null;
        }

        if(StringUtils.isEqual(GlobalState.idInfoDetail.getIdInfo().getAccountType(),"6")){
            return true;
        }else{
            return false;
        }
    }
}
