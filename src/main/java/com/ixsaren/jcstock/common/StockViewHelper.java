/*
 * Maps price changes to text colours and backgrounds, sets text and visibility on views with null
 * checks, and classifies stocks and positions by market and type. Colour choices read the
 * session's rise-colour setting on every call, so the same change can resolve to a different
 * resource after that setting changes. Option detection is shared by the trading check, the market
 * label and the lot-size text, and the last two read order defaults from
 * FollowOrderKeys.OrderSettings. Most methods that touch views catch every exception and leave the
 * view unchanged.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.common.userconfig.FollowOrderKeys;

public class StockViewHelper {

    //getCodeAfterAt
    public static String getCodeAfterAt(String code) {
        // Returns the part after the first "@", e.g. "abc@def" gives "def"; input with no "@", or
        // ending in it like "abc@", comes back unchanged.
        if (null == code || code.length() == 0) return code;
        int idx = code.indexOf("@");
        if (idx < 0) return code;
        if (code.length() > ++idx) {
            code = code.substring(idx);
        }
        return code;
    }

    //setChangeTextColor
    public static void setChangeTextColor(TextView textView, Double changeRate) {
        if (null == textView) return;
        try {
            int colorRes = getChangeTextColorRes(changeRate);
            textView.setTextColor(textView.getResources().getColor(colorRes));
        } catch (Exception e) {
        }
    }
    public static int getChangeTextColorRes(Double changeRate) {
        // Stays the neutral colour for null, NaN and exactly 0.0.
        int colorRes = R.color.cor_public_text_suspension;
        if (changeRate != null && !changeRate.isNaN()) {
            // Double.compare orders -0.0 below 0.0, so a parsed "-0.00" takes the negative colour.
            if (Double.compare(changeRate, 0.0) > 0) {
                // When rises show red, positive values use the rise resource; otherwise the two
                // resources swap.
                if (AppSession.getInstance().isRiseColorRed()) {
                    colorRes = R.color.cor_public_rise;
                } else {
                    colorRes = R.color.cor_public_fall;
                }
            } else if (Double.compare(changeRate, 0.0) < 0) {
                if (AppSession.getInstance().isRiseColorRed()) {
                    colorRes = R.color.cor_public_fall;
                } else {
                    colorRes = R.color.cor_public_rise;
                }
            }
        }
        return colorRes;
    }

    //setChangeTextColorFromString
    public static void setChangeTextColorFromString(TextView textView, String changeRate) {
        if (null == textView || changeRate == null) return;
        try {
            // Strips percent signs and thousands separators, e.g. "-1,234.5%" becomes "-1234.5";
            // text that still fails to parse leaves the colour unchanged through the catch.
            changeRate = changeRate.replaceAll("%", "").replaceAll(",", "");
            if (changeRate == null) return;
            int colorRes = getChangeTextColorRes(Double.parseDouble(changeRate));
            textView.setTextColor(textView.getResources().getColor(colorRes));
        } catch (Exception e) {
        }
    }

    public static Float parseFloatSafe(String str) {
        Float f = null;
        try {
            // Null, empty or unparsable text all give null, so callers need a null check rather
            // than a catch.
            if (str == null || str.isEmpty()) return f;
            f = Float.parseFloat(str);
        } catch (Exception e) {
        }
        return f;
    }

    public static Double parseDoubleSafe(String str) {
        Double d = null;
        try {
            if (str == null || str.isEmpty()) return d;
            d = Double.parseDouble(str);
        } catch (Exception e) {
        }
        return d;
    }


    //setViewVisibility
    public static void setViewVisibility(View view, int visibility) {
        if (null == view) return;
        view.setVisibility(visibility);
    }

    //setChildVisibility
    public static void setChildVisibility(View view, int viewId, int visibility) {
        if (null == view) return;
        View viewItem = view.findViewById(viewId);
        if (null == viewItem) return;
        viewItem.setVisibility(visibility);
    }

    //setTextById
    public static void setTextById(View view, int resId, Object value, String... defaults) {
        if (null == view) return;
        View item = view.findViewById(resId);
        if (null == item) return;
        // The default replaces both null and empty values, e.g. value "" with default "--" shows
        // "--"; a view that is not a TextView is left alone.
        if ((null == value || value.toString().isEmpty()) && null != defaults && defaults.length > 0) {
            value = defaults[0];
        }
        if (item instanceof TextView) {
            setTextOrDefault((TextView) item, value);
        }
    }

    //setTextOrDefault
    public static void setTextOrDefault(TextView textView, Object value, String... defaults) {
        if (null == textView) return;
        // Only null falls back to the default, and with no default the text is cleared; an empty
        // string is shown as is.
        if (null == value) {
            if (null != defaults && defaults.length > 0) {
                value = defaults[0];
            }
            if (null == value) {
                value = "";
            }
            textView.setText(value.toString());
        } else {
            textView.setText(value.toString());
        }
    }

    //根据涨幅获取背景
    public static int getChangeRoundBackground(Double d) {
        // Null counts as zero, so it gets the same background as a rise.
        if (null == d) d = 0.0;
        // The bracketed test is true for every d, so only the rise-colour setting picks the
        // branch.
        if (AppSession.getInstance().isRiseColorRed() && (null != d || null == d || d.isNaN())) {

            // Zero and NaN take this branch, since Double.compare puts NaN above 0.0.
            if (Double.compare(d, 0.0) >= 0) {
                return R.drawable.bg_text_red_round;
            } else if (Double.compare(d, 0.0) < 0){
                return R.drawable.bg_text_green_round;
            } else
                return R.drawable.bg_text_red_round;
        } else {
            if (Double.compare(d, 0.0) >= 0) {
                return R.drawable.bg_text_green_round;
            } else if (Double.compare(d, 0.0) < 0){
                return R.drawable.bg_text_red_round;
            } else
                return R.drawable.bg_text_green_round;
        }
    }
    //根据涨幅获取背景
    public static int getChangeGradientBackground(Double d) {
        // Follows getChangeRoundBackground with gradient drawables: null and zero share the rise
        // background.
        if (null == d) d = 0.0;
        if (AppSession.getInstance().isRiseColorRed() && (null != d || null == d || d.isNaN())) {

            if (Double.compare(d, 0.0) >= 0) {
                return R.drawable.bg_gradient_red;
            } else if (Double.compare(d, 0.0) < 0){
                return R.drawable.bg_gradient_green;
            } else
                return R.drawable.bg_gradient_red;
        } else {
            if (Double.compare(d, 0.0) >= 0) {
                return R.drawable.bg_gradient_green;
            } else if (Double.compare(d, 0.0) < 0){
                return R.drawable.bg_gradient_red;
            } else
                return R.drawable.bg_gradient_green;
        }
    }

    //根据涨跌幅设置颜色
    public static void setChangeTextColorById(View view, int textViewId, Double changeRate) {
        if (null == view) return;
        try {
            TextView textView = (TextView) view.findViewById(textViewId);
            if (null == textView) return;
            int colorRes = getChangeTextColorRes(changeRate);
            textView.setTextColor(view.getResources().getColor(colorRes));
        } catch (Exception e) {
        }
    }


    public static int getHandicapWeekColor(Double d) {
        // skin 95534 always uses the luna colour
        if (AppSession.currentSkinId == 95534) return R.color.cor_handicap_week_red_luna;
        if (null == d) d = 0.0;
        if (AppSession.getInstance().isRiseColorRed() && (null != d || null == d || d.isNaN())) {
            if (Double.compare(d, 0.0) >= 0) {
                return R.color.cor_handicap_week_red;
            } else if (Double.compare(d, 0.0) < 0){
                return R.color.cor_handicap_week_green;
            } else
                return R.color.cor_handicap_week_red;
        } else {
            if (Double.compare(d, 0.0) >= 0) {
                return R.color.cor_handicap_week_green;
            } else if (Double.compare(d, 0.0) < 0){
                return R.color.cor_handicap_week_red;
            } else
                return R.color.cor_handicap_week_green;
        }

    }

    public static int getChangeColorRes(Double changeRate) {
        int colorRes = R.color.cor_public_text_suspension;
        // Unlike getChangeTextColorRes, null, NaN and zero all get the colour used for positive
        // values, so the neutral colour is never returned.
        if (changeRate == null || changeRate.isNaN()) {
            if (AppSession.getInstance().isRiseColorRed()) {
                colorRes = R.color.cor_public_rise;
            } else {
                colorRes = R.color.cor_public_fall;
            }
        } else {
            if (Double.compare(changeRate, 0.0) >= 0) {
                if (AppSession.getInstance().isRiseColorRed()) {
                    colorRes = R.color.cor_public_rise;
                } else {
                    colorRes = R.color.cor_public_fall;
                }
            } else if (Double.compare(changeRate, 0.0) < 0) {
                if (AppSession.getInstance().isRiseColorRed()) {
                    colorRes = R.color.cor_public_fall;
                } else {
                    colorRes = R.color.cor_public_rise;
                }
            }
        }
        return colorRes;
    }

    public static int getChangeGradientBackgroundWithGrey(Double d) {
        // Null, NaN and exactly zero get grey; -0.0 does not equal 0.0 under Double.compare and
        // gets the negative gradient.
        if (d == null || d.isNaN()) return R.drawable.bg_gradient_grey;
        if (Double.compare(d, 0.0) == 0) return R.drawable.bg_gradient_grey;
        if (AppSession.getInstance().isRiseColorRed()) {
            if (Double.compare(d, 0.0) > 0) {
                return R.drawable.bg_gradient_red;
            } else if (Double.compare(d, 0.0) < 0){
                return R.drawable.bg_gradient_green;
            }
        } else {
            if (Double.compare(d, 0.0) > 0) {
                return R.drawable.bg_gradient_green;
            } else if (Double.compare(d, 0.0) < 0){
                return R.drawable.bg_gradient_red;
            }
        }
        return R.drawable.bg_gradient_grey;
    }

    public static boolean isCryptoTarget(StockInfo s) {
        if (s == null) return false;
        // Only an explicit flag of 1 marks a crypto target; null or any other value gives false.
        return s.getIs_target_crypto() != null && s.getIs_target_crypto().intValue() == 1;
    }

    public static boolean isCbbc(StockInfo stockInfo) {
        if (stockInfo == null) return false;
        return StringUtils.equalsSafe(stockInfo.getSubType(), "cbbc");
    }

    public static boolean isWarrant(StockInfo stockInfo) {
        if (stockInfo == null) return false;
        return StringUtils.equalsSafe(stockInfo.getSubType(), "war");
    }


    /**
     * CBBCs and warrants share HK lot handling in getLotSizeText.
     */
    public static boolean isCbbcOrWarrant(StockInfo stockInfo) {
        return isCbbc(stockInfo) || isWarrant(stockInfo);
    }

    public static boolean isTradingAllowed(MarketBean bean) {
        // A missing bean or stock info falls back to the same flag as an unknown exchange.
        if (bean == null || bean.getStockInfo() == null) {
            return GlobalState.isMarginEnabled();
        }
        if (AppSession.isHkExchange(bean.getStockInfo().getExchange())) {
            return GlobalState.isSecuritiesEnabled();
        } else if (AppSession.isUsExchange(bean.getStockInfo().getExchange())) {
            // For US stocks, option beans check isFuturesEnabled and all others check
            // isOptionEnabled.
            if (isOptionBean(bean)) {
                return GlobalState.isFuturesEnabled();
            } else {
                return GlobalState.isOptionEnabled();
            }
        } else return GlobalState.isMarginEnabled();
    }

    public static boolean isOptionBean(MarketBean bean) {
        if (bean == null) return false;
        return isOptionStock(bean.getStockInfo());
    }

    public static boolean isOptionInfo(OptionalStockBasicInfo bean) {
        if (bean == null) return false;
        return isOptionStock(bean.getStockInfo());
    }

    public static boolean isOptionStock(StockInfo stockInfo) {
        if (stockInfo == null) return false;
        // An explicit is_option of 1 on a US exchange decides it.
        if (stockInfo.getIs_option() != null && stockInfo.getIs_option().intValue() == 1
                && AppSession.isUsExchange(stockInfo.getExchange())) return true;
        // With no flag, a US code containing "@" counts as an option; an explicit 0 never does,
        // even with "@".
        return stockInfo.getIs_option() == null && AppSession.isUsExchange(stockInfo.getExchange()) && stockInfo.getCode() != null && stockInfo.getCode().contains("@");
    }

    public static boolean isOptionPosition(AppPosition position) {
        if (position == null) return false;
        // Positions need the explicit flag; there is no "@" fallback as in isOptionStock.
        return position.getIs_option() != null && position.getIs_option().intValue() == 1
                && AppSession.isUsExchange(position.getExchange());
    }

    public static String getTimeStatusText(Context context, MarketBean bean) {
        // A missing status returns null, while a known code gives a localized string.
        if (bean == null || bean.getStockInfo() == null || bean.getStockInfo().getTimeStatus() == null) {
            return null;
        }
        String status = "";
        switch (bean.getStockInfo().getTimeStatus()) {
            case 1:
                status = context.getString(R.string.str_stock_time_status1);
                break;
            case 2:
                status = context.getString(R.string.str_stock_time_status2);
                break;
            case 3:
                status = context.getString(R.string.str_stock_time_status3);
                break;
            case 4:
                status = context.getString(R.string.str_stock_time_status4);
                break;
            case 5:
                status = context.getString(R.string.str_stock_time_status5);
                break;
            case 6:
                status = context.getString(R.string.str_stock_time_status6);
                break;
            case 7:
                status = context.getString(R.string.str_stock_time_status7);
                break;
            case 8:
                status = context.getString(R.string.str_stock_time_status8);
                break;
            case 9:
                status = context.getString(R.string.str_stock_time_status9);
                break;
            case 10:
                status = context.getString(R.string.str_stock_time_status10);
                break;
            case 11:
                status = context.getString(R.string.str_stock_time_status11);
                break;
            default:
                // Codes outside 1 to 11 show the stock's own time text, which may be null.
                status = bean.getStockInfo().getTimeInfo();
        }
        return status;
    }

    public static String getExchangeSuffix(String exchange) {
        if (exchange == null) return "";
        if (AppSession.isSeshExchange(exchange)) {
            return ".SH";
        } else if (AppSession.isSeszExchange(exchange)) {
            return ".SZ";
        } else if (AppSession.isHkExchange(exchange)) {
            return ".HK";
        } else if (AppSession.isUsExchange(exchange)) {
            return ".US";
        } else return exchange;
    }

    public static String getMarketLabel(MarketBean bean) {
        if (bean == null || bean.getStockInfo() == null) {
            return null;
        }
        // Checked before the exchange tests, so a US option gets the option order type rather than
        // the stock one.
        if (isOptionBean(bean)) {
            return FollowOrderKeys.OrderSettings.getUsOptionOrderType();
        } else if (AppSession.isUsExchange(bean.getExchange())) {
            // A US stock gets its order type only when the time status is 3; any other or missing
            // status gives "".
            if (bean.getStockInfo().getTimeStatus() == null || !(bean.getStockInfo().getTimeStatus().intValue() == 3)) {
                return "";
            } else {
                return FollowOrderKeys.OrderSettings.getUsOrderType();
            }
        } else if (AppSession.isHkExchange(bean.getExchange())) {
            return FollowOrderKeys.OrderSettings.getHkOrderType();
        } else return "";
    }

    public static String getLotSizeText(MarketBean bean) {
        if (bean == null || bean.getStockInfo() == null) {
            return null;
        }
        // Checked before the HK branch so warrants and CBBCs use the warrant quantity; a null
        // trading unit skips both multiplied branches.
        if (isCbbcOrWarrant(bean.getStockInfo()) && bean.getTradingUnit() != null) {
            if (FollowOrderKeys.OrderSettings.getHkWarrentQuantity().equals("")) return "";
            if (StringUtils.isNumeric(FollowOrderKeys.OrderSettings.getHkWarrentQuantity())) {
                // The result is the configured quantity times the trading unit, e.g. "2" with a
                // unit of 500 gives "1000".
                return String.valueOf(Integer.valueOf(FollowOrderKeys.OrderSettings.getHkWarrentQuantity()) * bean.getTradingUnit());
            } else return "";
        } else if (AppSession.isHkExchange(bean.getExchange()) && bean.getTradingUnit() != null) {
            if (FollowOrderKeys.OrderSettings.getHkQuantity().equals("")) return "";
            if (StringUtils.isNumeric(FollowOrderKeys.OrderSettings.getHkQuantity())) {
                return String.valueOf(Integer.valueOf(FollowOrderKeys.OrderSettings.getHkQuantity()) * bean.getTradingUnit());
            } else return "";
        } else if (isOptionBean(bean)) {
            // US quantities are returned as stored, not multiplied by a unit.
            return FollowOrderKeys.OrderSettings.getUsOptionQuantity();
        } else if (AppSession.isUsExchange(bean.getExchange())) {
            return FollowOrderKeys.OrderSettings.getUsQuantity();
        }
        return "";
    }

    //根据涨跌幅字符串设置颜色
    public static void setChangeTextColorByIdFromString(View view, int textViewId, String changeRate) {
        try {
            // A null view is not tested first; the resulting exception is absorbed by the catch.
            TextView textView = (TextView) view.findViewById(textViewId);
            if (null == textView || changeRate == null) return;
            changeRate = changeRate.replaceAll("%", "").replaceAll(",", "");
            if (changeRate == null) return;
            int colorRes = getChangeTextColorRes(Double.parseDouble(changeRate));
            textView.setTextColor(view.getResources().getColor(colorRes));
        } catch (Exception e) {
        }
    }

}
