package com.ixsaren.jcstock.common;

import android.content.Context;
import android.text.TextUtils;

import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.StockBasicInfoExt;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.push.ProtoUtils;
import com.mining.pushserver.api.protobuf.TickStockDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the market-data pushes (TickStockDetail messages) into the beans the stock screens
 * draw from the REST replies. A push carries only what changed, so an empty field leaves the
 * bean's value as it was.
 */
public class StockDataMapper {

    /**
     * Applies a quote push. With basiext "0" the quote is the stock's own and goes into
     * marketBean; otherwise it is the extended (pre-market or after-hours) quote and goes into the
     * StockBasicInfoExt kept on marketBean (ext, when given, is updated instead). The title time
     * text goes into the extended quote in both cases.
     *
     * @return the extended quote of the stock after the push, or null if it has none
     */
    public StockBasicInfoExt toBasicInfoExt(Context context, MarketBean marketBean, StockBasicInfoExt ext,
                                            TickStockDetail.TPBasiInfo info) {
        if (info == null) {
            return ext;
        }
        if (ext == null && marketBean != null) {
            ext = marketBean.getMarketBeanExt();
        }
        if (TextUtils.equals("0", info.getBasiext())) {
            if (marketBean != null) {
                applyQuote(marketBean, info);
            }
        } else {
            if (ext == null) {
                ext = new StockBasicInfoExt();
            }
            if (!TextUtils.isEmpty(info.getExtInfo())) ext.setExtInfo(info.getExtInfo());
            if (info.hasMarketInfo() && !TextUtils.isEmpty(info.getMarketInfo().getCode())) {
                ext.setExtInfoCode(info.getMarketInfo().getCode());
            }
            Float lastPx = toFloat(info.getLastPx());
            if (lastPx != null) ext.setLastPx(lastPx);
            Float change = toFloat(info.getRiseAndFallValue());
            if (change != null) ext.setRiseAndFallValue(change);
            if (!TextUtils.isEmpty(info.getRiseAndFallRate())) ext.setRiseAndFallRate(info.getRiseAndFallRate());
            String extTime = FormatUtils.getBasiExtTime(info);
            if (!TextUtils.isEmpty(extTime)) ext.setTimeInfo(extTime);
            if (marketBean != null) {
                marketBean.setMarketBeanExt(ext);
            }
        }
        String titleTime = FormatUtils.getBasiTimeInfo(info);
        if (ext != null && !TextUtils.isEmpty(titleTime)) {
            ext.setTitleTimeInfo(titleTime);
        }
        return ext;
    }

    /**
     * Same as toBasicInfoExt, for callers that only need marketBean updated.
     */
    public StockBasicInfoExt updateMarketBean(Context context, MarketBean marketBean, StockBasicInfoExt ext,
                                              TickStockDetail.TPBasiInfo info) {
        return toBasicInfoExt(context, marketBean, ext, info);
    }

    /**
     * Same as toBasicInfoExt.
     */
    public StockBasicInfoExt applyBasicInfo(Context context, MarketBean marketBean, StockBasicInfoExt ext,
                                            TickStockDetail.TPBasiInfo info) {
        return toBasicInfoExt(context, marketBean, ext, info);
    }

    private void applyQuote(MarketBean bean, TickStockDetail.TPBasiInfo info) {
        if (!TextUtils.isEmpty(info.getName())) bean.setName(info.getName());
        if (!TextUtils.isEmpty(info.getDataTimeStamp())) bean.setDataTimeStamp(info.getDataTimeStamp());
        Float f;
        if ((f = toFloat(info.getLastPx())) != null) bean.setLastPx(f);
        if ((f = toFloat(info.getOpenPx())) != null) bean.setOpenPx(f);
        if ((f = toFloat(info.getHighPx())) != null) bean.setHighPx(f);
        if ((f = toFloat(info.getLowPx())) != null) bean.setLowPx(f);
        if ((f = toFloat(info.getPreClosePx())) != null) bean.setPreClosePx(f);
        if ((f = toFloat(info.getClosePx())) != null) bean.setClosePx(f);
        if ((f = toFloat(info.getRiseAndFallValue())) != null) bean.setRiseAndFallValue(f);
        if ((f = toFloat(info.getAvgPrice())) != null) bean.setAvgPrice(f);
        if ((f = toFloat(info.getVolumeRatio())) != null) bean.setVolumeRatio(f);
        if ((f = toFloat(info.getLimitUpPrice())) != null) bean.setLimitUpPrice(f);
        if ((f = toFloat(info.getLimitDownPrice())) != null) bean.setLimitDownPrice(f);
        if (!TextUtils.isEmpty(info.getRiseAndFallRate())) bean.setRiseAndFallRate(info.getRiseAndFallRate());
        if (!TextUtils.isEmpty(info.getSwingRate())) bean.setSwingRate(info.getSwingRate());
        if (!TextUtils.isEmpty(info.getTurnoverRate())) bean.setTurnoverRate(info.getTurnoverRate());
        Long l;
        if ((l = toLong(info.getTotalVolumeTrade())) != null) bean.setTotalVolumeTrade(l);
        if ((l = toLong(info.getNumTrades())) != null) bean.setNumTrades(l);
        Double d = toDouble(info.getTotalValueTrade());
        if (d != null) bean.setTotalValueTrade(d);
        Integer tradeTime = toInteger(info.getIsTradeTime());
        if (tradeTime != null) bean.setIsTradeTime(tradeTime);
    }

    /**
     * One minute of the time-share chart; the previous close is the stock's, for the chart's
     * rise and fall.
     */
    public TimeBean toTimeBean(TickStockDetail.TPTimerInfo info, Float preClosePx) {
        TimeBean bean = new TimeBean();
        if (info == null) {
            return bean;
        }
        bean.setCurrTime(emptyToNull(info.getCurrTime()));
        bean.setDataTimeStamp(emptyToNull(info.getDataTimeStamp()));
        bean.setLastPx(toFloat(info.getLastPx()));
        Float avg = toFloat(info.getAvgPrice());
        bean.setAvgPirce(avg);
        bean.setAvgPxForChart(avg);
        bean.setPreClosePx(preClosePx);
        bean.setRiseAndFallRate(emptyToNull(info.getRiseAndFallRate()));
        bean.setTotalVolumeTrade(toLong(info.getTotalVolumeTrade()));
        bean.setTotalValueTrade(toDouble(info.getTotalValueTrade()));
        bean.setLastVolumeTrade(toLong(info.getLastVolumeTrade()));
        bean.setIexMark(emptyToNull(info.getIexMark()));
        return bean;
    }

    /**
     * The order book; levels are numbered from 1 on each side.
     */
    public HandicapBean toHandicapBean(TickStockDetail.TPHandicapInfo info) {
        HandicapBean bean = new HandicapBean();
        if (info == null) {
            return bean;
        }
        bean.setArrBidPriceLevels(toLevels(info.getBidLevelsList()));
        bean.setArrOfferPriceLevels(toLevels(info.getOfferLevelsList()));
        bean.setTotalBidQty(toLong(info.getTotalBidQty()));
        bean.setTotalOfferQty(toLong(info.getTotalOfferQty()));
        bean.setWeightedAvgBidPx(toFloat(info.getWeightedAvgBidPx()));
        bean.setWeightedAvgOfferPx(toFloat(info.getWeightedAvgOfferPx()));
        bean.setIsBuylv2(toInteger(info.getIsBuylv2()));
        if (info.hasMarketInfo()) {
            Integer kick = toInteger(info.getMarketInfo().getLevel2Kick());
            if (kick != null) {
                bean.setLevel2_kick(kick);
                bean.setLevel2_kcik_num_str(info.getMarketInfo().getLevel2Kick());
            }
        }
        return bean;
    }

    private List<TrustBean> toLevels(List<TickStockDetail.TPPriceLevel> levels) {
        List<TrustBean> list = new ArrayList<TrustBean>();
        int order = 1;
        for (TickStockDetail.TPPriceLevel level : levels) {
            TrustBean bean = new TrustBean();
            bean.setOrder(order++);
            bean.setPrice(toFloat(level.getPrice()));
            bean.setOrderQty(toLong(level.getOrderQty()));
            bean.setOrderCount(toInteger(level.getOrderCount()));
            if (level.getOrderDetailCount() > 0) {
                Integer[] detail = new Integer[level.getOrderDetailCount()];
                for (int i = 0; i < detail.length; i++) {
                    detail[i] = toInteger(level.getOrderDetail(i));
                }
                bean.setOrderDetail(detail);
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * The new trade ticks, in the order they were pushed.
     */
    public TrustBean.StockTransactionList toTransactionList(TickStockDetail.TPTrustInfoLst info) {
        TrustBean.StockTransactionList list = new TrustBean.StockTransactionList();
        if (info == null) {
            return list;
        }
        for (TickStockDetail.TPTrustInfo tick : info.getTrustInfoList()) {
            TrustBean bean = new TrustBean();
            bean.setDate(emptyToNull(tick.getDate()));
            bean.setTime(emptyToNull(tick.getTime()));
            bean.setPrice(toFloat(tick.getPrice()));
            bean.setOrderQty(toLong(tick.getOrderQty()));
            bean.setTag(emptyToNull(tick.getTag()));
            bean.setPlace(emptyToNull(tick.getPlace()));
            bean.setOrder(toInteger(tick.getOrder()));
            list.add(bean);
        }
        return list;
    }

    private static String emptyToNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    private static Float toFloat(String s) {
        return ProtoUtils.parseFloat(emptyToNull(s));
    }

    private static Double toDouble(String s) {
        return ProtoUtils.parseDouble(emptyToNull(s));
    }

    private static Long toLong(String s) {
        Long l = ProtoUtils.parseLong(emptyToNull(s));
        if (l == null) {
            Double d = toDouble(s);
            if (d != null) l = d.longValue();
        }
        return l;
    }

    private static Integer toInteger(String s) {
        Integer i = ProtoUtils.parseInteger(emptyToNull(s));
        if (i == null) {
            Double d = toDouble(s);
            if (d != null) i = d.intValue();
        }
        return i;
    }
}
