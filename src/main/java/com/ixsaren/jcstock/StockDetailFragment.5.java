package com.ixsaren.jcstock;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter3;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.POJO.klineindex.KLineIndex;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import java.util.List;
import java.util.TreeMap;

/**
 * Stock detail screen. It builds the two-column handicap rows shown in the handicap list, applies
 * K-line indicator responses to the chart, and implements the pull-to-refresh, radio-group,
 * item-click, click and push-status callbacks.
 */
public class StockDetailFragment extends JCBaseFragment implements PullToRefreshBase.i_2<ListView>, PullToRefreshBase.f_2, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnClickListener, StatusListener {

    private List<StockViewHandicapItem> handicapItems;
    private LinearLayout handicapLayout = null;
    private KlineChartView klineChart;
    private StockProfile stockProfile;
    private Activity activity = null;
    private MarketBean marketBean = null;
    private OptionalStockBasicInfo stockBasicInfo = null;
    private boolean dialogShowing = false;
    private ListViewWithMaxHeight handicapListView = null;
    private StockHandicapAdapter3 handicapAdapter2 = null;
    private boolean dataLoaded = false;
    private boolean adjustedPrice = true;

    /**
     * Maps a request uuid to the Boolean that becomes adjustedPrice when its response arrives.
     * Values must be Boolean, or the cast in applyKLineIndexMessage fails.
     */
    private TreeMap pendingIndexRequests = new TreeMap();
    /**
     * Null until the first getPriceFormat call, then reused for every later price.
     */
    private JcDecimalFormat decimalFormatter = null;

    /**
     * Default layout: the price rows first, then volume/volume ratio, amount/turnover, rise
     * count/limit up, decline count/limit down, and average/amplitude. Rows show in the order
     * added, and each item fills one left and one right cell. Any missing value shows as "- -".
     */
    private List<StockViewHandicapItem> buildDefaultHandicapItems(String productType) {
        List handicapItems = buildPriceItems(productType);

        StockViewHandicapItem tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            long totalVolume = stockProfile.getTotalVolumeTrade().longValue();
            String data = FormatUtils.formatUnitLong(totalVolume);
            // stockBasicInfo and its stock info must be set whenever the profile carries a volume,
            // since they are read here without a null check.
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                // On US and HK exchanges the raw volume is shown, with the option unit for index
                // markets and the share unit otherwise.
                if (isIndexMarket()) {
                    tItem.setItemDataLeft(data + getResString(R.string.str_option_unit));
                } else {
                    tItem.setItemDataLeft(data + getResString(R.string.str_stock_amount_unit));
                }
            } else {
                // Other exchanges show volume in hands of 100 shares. Integer division drops the
                // remainder, e.g. 12,345 shares shows as 123 hands.
                data = FormatUtils.formatUnitLong(totalVolume / 100);
                tItem.setItemDataLeft(data + getResString(R.string.str_hand_1));
            }
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getVolumeRatio() != null) {
            tItem.setItemDataRight(AppUtils.formatFloatTwo(stockProfile.getVolumeRatio()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
            tItem.setItemDataLeft(FormatUtils.formatUnitDouble(stockProfile.getTotalValueTrade()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_turnover_rate));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTurnoverRate() != null) {
            tItem.setItemDataRight("- -");
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_rise_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getAdvance() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getAdvance()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_rise_limit));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getLimitUpAmt() != null) {
            tItem.setItemDataRight(String.valueOf(stockProfile.getLimitUpAmt()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_down_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getDecline() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getDecline()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_down_limit));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getLimitDownAmt() != null) {
            tItem.setItemDataRight(String.valueOf(stockProfile.getLimitDownAmt()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_aver));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getEqual() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getEqual()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_amplitude));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getSwingRate() != null) {
            tItem.setItemDataRight(stockProfile.getSwingRate());
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        return handicapItems;
    }

    /**
     * Same as the default layout, but without limit-up and limit-down rows. Average is paired with
     * rise count and amplitude with decline count.
     */
    private List<StockViewHandicapItem> buildEtfHandicapItems(String productType) {
        List handicapItems = buildPriceItems(productType);

        StockViewHandicapItem tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            long totalVolume = stockProfile.getTotalVolumeTrade();
            String data = FormatUtils.formatUnitLong(totalVolume);
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                if (isIndexMarket()) {
                    tItem.setItemDataLeft(data + getResString(R.string.str_option_unit));
                } else {
                    tItem.setItemDataLeft(data + getResString(R.string.str_stock_amount_unit));
                }
            } else {
                data = FormatUtils.formatUnitLong(totalVolume / 100);
                tItem.setItemDataLeft(data + getResString(R.string.str_hand_1));
            }
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getVolumeRatio() != null) {
            tItem.setItemDataRight(AppUtils.formatFloatTwo(stockProfile.getVolumeRatio()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
            tItem.setItemDataLeft(FormatUtils.formatUnitDouble(stockProfile.getTotalValueTrade()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_turnover_rate));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTurnoverRate() != null) {
            tItem.setItemDataRight("- -");
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_rise_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getAdvance() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getAdvance()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_aver));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getEqual() != null) {
            tItem.setItemDataRight(String.valueOf(stockProfile.getEqual()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_down_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getDecline() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getDecline()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_amplitude));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getSwingRate() != null) {
            tItem.setItemDataRight(String.valueOf(stockProfile.getSwingRate()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        return handicapItems;
    }

    /**
     * Index layout: price, limit and depth rows, then one row holding volume and traded amount.
     */
    private List<StockViewHandicapItem> buildIndexHandicapItems(String productType) {
        List handicapItems = buildPriceItems(productType);

        // Each builder gets the list so far and returns it, so the order of these calls is the
        // display order.
        handicapItems = buildLimitItems(handicapItems, productType);

        handicapItems = buildDepthItems(handicapItems, productType);

        StockViewHandicapItem tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            long totalVolume = stockProfile.getTotalVolumeTrade().longValue();
            String data = FormatUtils.formatUnitLong(totalVolume);
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                if (isIndexMarket()) {
                    tItem.setItemDataLeft(data + getResString(R.string.str_option_unit));
                } else {
                    tItem.setItemDataLeft(data + getResString(R.string.str_stock_amount_unit));
                }
            } else {
                data = FormatUtils.formatUnitLong(totalVolume / 100);
                tItem.setItemDataLeft(data + getResString(R.string.str_hand_1));
            }
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_trade_amount));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
            tItem.setItemDataRight(FormatUtils.formatUnitDouble(stockProfile.getTotalValueTrade()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        return handicapItems;
    }

    /**
     * Warrant layout. Every row after volume depends on the subtype read from stockBasicInfo,
     * which must therefore be non-null.
     */
    private List<StockViewHandicapItem> buildWarrantHandicapItems(String productType) {
        List handicapItems = buildPriceItems(productType);

        StockViewHandicapItem tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            long totalVolume = stockProfile.getTotalVolumeTrade();
            String data = FormatUtils.formatUnitLong(totalVolume);
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                if (isIndexMarket()) {
                    tItem.setItemDataLeft(data + getResString(R.string.str_option_unit));
                } else {
                    tItem.setItemDataLeft(data + getResString(R.string.str_stock_amount_unit));
                }
            } else {
                data = FormatUtils.formatUnitLong(totalVolume / 100);
                tItem.setItemDataLeft(data + getResString(R.string.str_hand_1));
            }
        } else {
            tItem.setItemDataLeft("- -");
        }
        // 杠杆比例

        if (TextUtils.equals(stockBasicInfo.getStockInfo().getSubType(), "war")) {
            // Subtype "war" shows the leverage ratio. Every other subtype shows effective gearing
            // under a different title.
            tItem.setItemTitleRight(activity.getString(R.string.str_effective_leverage));
            if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getLeverageRatio())) {
                tItem.setItemDataRight(stockProfile.getLeverageRatio());
            } else {
                tItem.setItemDataRight("- -");
            }
        } else {
            tItem.setItemTitleRight(activity.getString(R.string.str_effective_leverage_ratio));
            if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getEffectiveGearing())) {
                tItem.setItemDataRight(stockProfile.getEffectiveGearing());
            } else {
                tItem.setItemDataRight("- -");
            }
        }
        // Set after the branch so it covers both titles.
        tItem.setItemColorRight(null);

        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
            tItem.setItemDataLeft(FormatUtils.formatUnitDouble(stockProfile.getTotalValueTrade()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        // 兑换比例
        tItem.setItemTitleRight(activity.getString(R.string.str_exchange_ratio));
        tItem.setItemColorRight(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getConversionRatio())) {
            tItem.setItemDataRight(stockProfile.getConversionRatio());
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        // 每交易单位
        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trading_Unit));
        tItem.setItemColorLeft(null);
        // A trading unit of 0 counts as missing, the same as null.
        if (stockProfile != null && stockProfile.getTradingUnit() != null && stockProfile.getTradingUnit() != 0) {
            tItem.setItemDataLeft("" + stockProfile.getTradingUnit());
        } else {
            tItem.setItemDataLeft("- -");
        }

        tItem.setItemTitleRight(activity.getString(R.string.str_forecast_point));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getBreakEvenPrice() != null) {
            tItem.setItemDataRight(formatDoubleOrDefault(stockProfile.getBreakEvenPrice(), "F"));
        } else {
            tItem.setItemDataRight("- -");
        }

        handicapItems.add(tItem);

        // 溢价
        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_premium_));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getPremium())) {
            tItem.setItemDataLeft(stockProfile.getPremium());
        } else {
            tItem.setItemDataLeft("- -");
        }

        // As above, "war" shows implied volatility. Other subtypes show the call price, formatted
        // with the cached price format.
        if (TextUtils.equals(stockBasicInfo.getStockInfo().getSubType(), "war")) {
            tItem.setItemTitleRight(activity.getString(R.string.str_implied_volatility));
            tItem.setItemColorRight(null);
            if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getImpliedVolatility())) {
                tItem.setItemDataRight(stockProfile.getImpliedVolatility());
            } else {
                tItem.setItemDataRight("- -");
            }
        } else {
            tItem.setItemTitleRight(activity.getString(R.string.str_call_price));
            tItem.setItemColorRight(null);
            if (stockProfile != null && stockProfile.getpStrPrice() != null) {
                // Uses the formatter built from marketBean's close price, so the call price gets
                // the same decimals as the quote.
                tItem.setItemDataRight(getPriceFormat().format(stockProfile.getpStrPrice()));
            } else {
                tItem.setItemDataRight("- -");
            }
        }

        handicapItems.add(tItem);

        // 街货比例
        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_street_freight_ratio));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getPercOfStillOut())) {
            tItem.setItemDataLeft(stockProfile.getPercOfStillOut());
        } else {
            tItem.setItemDataLeft("- -");
        }

        tItem.setItemTitleRight(activity.getString(R.string.str_maturity));
        tItem.setItemColorRight(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getMaturityDate())) {
            tItem.setItemDataRight(stockProfile.getMaturityDate());
        } else {
            tItem.setItemDataRight("- -");
        }

        handicapItems.add(tItem);
        // 行使价
        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_strike));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getStrike() != null) {
            // Strike shares that price format, which needs marketBean to be set.
            tItem.setItemDataLeft(getPriceFormat().format(stockProfile.getStrike()));
        } else {
            tItem.setItemDataLeft("- -");
        }

        tItem.setItemTitleRight(activity.getString(R.string.str_last_trade));
        tItem.setItemColorRight(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getLastTradeDay())) {
            tItem.setItemDataRight(stockProfile.getLastTradeDay());
        } else {
            tItem.setItemDataRight("- -");
        }

        handicapItems.add(tItem);

        return handicapItems;
    }

    /**
     * Built once from marketBean's close price and cached, so marketBean must be set before the
     * first call. A later marketBean does not change the format unless decimalFormatter is reset
     * to null.
     */
    private JcDecimalFormat getPriceFormat() {
        if (decimalFormatter == null) {
            decimalFormatter = AppUtils.getPriceFormat(marketBean.getClosePx(), marketBean);
        }
        return decimalFormatter;
    }

    /**
     * Applies an indicator response only if its uuid is still pending. Unknown or already handled
     * uuids are dropped, so a duplicate or late reply is ignored.
     */
    private void applyKLineIndexMessage(TMessage tm) {
        KLineIndex index = (KLineIndex) tm.obj;
        String key = tm.uuid;
        if (!pendingIndexRequests.containsKey(key)) {
            return;
        }

        // The entry is read and removed before the null check, so a null payload still clears its
        // request and still updates adjustedPrice.
        adjustedPrice = ((Boolean) pendingIndexRequests.get(key)).booleanValue();
        pendingIndexRequests.remove(key);

        if (index == null) {
            return;
        }

        // Each series is applied only when present and non-empty; otherwise the chart keeps
        // whatever it showed for that indicator.
        if (index.getMacd() != null && index.getMacd().size() > 0) {
            // A true flag loads the series through the set call with dataLoaded; a false flag uses
            // refresh instead. The same rule applies to KDJ, RSI and BOLL below.
            if (adjustedPrice) {
                klineChart.setMACDData(index.getMacd(), dataLoaded);
            } else {
                klineChart.refreshMacd(index.getMacd());
            }
        }

        if (index.getKdj() != null && index.getKdj().size() > 0) {
            if (adjustedPrice) {
                klineChart.setKDJData(index.getKdj(), dataLoaded);
            } else {
                klineChart.refreshKdj(index.getKdj());
            }
        }

        if (index.getRsi() != null && index.getRsi().size() > 0) {
            if (adjustedPrice) {
                klineChart.setRSIData(index.getRsi(), dataLoaded);
            } else {
                klineChart.refreshRsi(index.getRsi());
            }
        }

        if (index.getBoll() != null && index.getBoll().size() > 0) {
            if (adjustedPrice) {
                klineChart.setBOLLData(index.getBoll(), dataLoaded);
            } else {
                klineChart.refreshBoll(index.getBoll());
            }
        }
    }

    /**
     * A null profile is ignored and the previous one stays in place.
     */
    private void updateStockProfile(StockProfile profile) {
        if (profile != null) {

            stockProfile = profile;

            // Rows are rebuilt and pushed to the adapter only while the dialog is showing;
            // otherwise only the stored profile changes.
            if (dialogShowing) {
                // Keeps the field and the adapter on the same list.
                List items = handicapItems = getHandicapItems();
                handicapAdapter2.setItems(items);
                handicapAdapter2.notifyDataSetChanged();
            }
        }
    }

    private void updateTransactions(TrustBean.StockTransactionList transList) {
        refreshTransactions(transList, true);
    }
}
