/*
 * Static helpers shared by the stock screens. Every number formatter ends in createFormat, a
 * JcDecimalFormat with a chosen number of decimals. The decimals come from getMarketDigits (format
 * flag), getExchangeDigits (AppSession exchange tests) or getStockDigits (flag first, then
 * exchange), and a null value prints NO_VALUE. All colour helpers funnel into getRiseFallColorRes,
 * which reads the user's rise-colour setting from AppSession; getStockColor adds the suspended
 * case. The date helpers share formatDate plus FormatUtils day and year checks. The rest resolves
 * server paths against ServerConfig, checks connectivity, locates directories, converts JSON
 * through JsonUtils, measures ListViews, writes view history through ormlite and forwards events
 * to EventReporter.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixsaren.jcstock.FileLogger;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 应用通用工具: 行情数字格式化, 涨跌颜色, 日期, 网络, 文件目录和埋点.
 */
public class AppUtils {

    /** 没有数值时显示的占位符 */
    public static final String NO_VALUE = "- -";

    /**
     * Divisors for the Chinese units: 万 is 10^4 and 亿 is 10^8.
     */
    private static final double WAN = 10000.0D;
    private static final double YI = 100000000.0D;

    /**
     * A private constructor, because the class holds only static members.
     */
    private AppUtils() {
    }

    // ------------------------------------------------------------------ 数字格式化

    /**
     * 按小数位数格式化, 四舍五入. null 显示占位符.
     */
    public static String formatDoubleDigits(Double value, int digits) {
        if (value == null) {
            return NO_VALUE;
        }
        // Example: with digits 2, createFormat builds the pattern "0.00", so 3.14159 is formatted
        // with two decimals.
        return createFormat(digits, false).format(value.doubleValue());
    }

    public static String formatFloatDigits(Float value, int digits) {
        return value == null ? NO_VALUE : formatDoubleDigits(toDouble(value), digits);
    }

    /**
     * 按行情格式标识格式化: "F"(港股/美股) 三位小数, 其他(A股或 null) 两位小数.
     */
    public static String formatDoubleMarketTwo(Double value, String formatAssist) {
        // Example: the flag "F" gives 3 decimals; any other flag, including null, gives 2.
        return formatDoubleDigits(value, getMarketDigits(formatAssist));
    }

    public static String formatFloatMarketTwo(Float value, String formatAssist) {
        return value == null ? NO_VALUE : formatDoubleMarketTwo(toDouble(value), formatAssist);
    }

    public static String formatNumber(Float value, String formatAssist) {
        return formatFloatMarketTwo(value, formatAssist);
    }

    public static String formatNumber(Double value, int digits) {
        return formatDoubleDigits(value, digits);
    }

    public static String formatNumber(Float value, int digits) {
        return formatFloatDigits(value, digits);
    }

    /**
     * 较小的价格(如买一卖一)按行情类型格式化: 港股和美股三位小数, A股两位.
     */
    public static String formatSmallValue(Float value, String marketType) {
        if (value == null) {
            // Unlike the other formatters, a null value returns null, not NO_VALUE, so callers
            // must handle null.
            return null;
        }
        // The market type is compared to the literal codes "HK" and "US", not through the
        // AppSession exchange checks.
        boolean foreign = "HK".equals(marketType) || "US".equals(marketType);
        return formatFloatDigits(value, foreign ? 3 : 2);
    }

    public static String formatDoubleByCode(Double value, int digits) {
        return formatDoubleDigits(value, digits);
    }

    public static String formatFloatByCode(Float value, int digits) {
        return formatFloatDigits(value, digits);
    }

    public static String formatFloatTwo(Float value) {
        return formatFloatDigits(value, 2);
    }

    public static String formatPrice(Float value) {
        return formatFloatDigits(value, 2);
    }

    /**
     * 没有格式标识时的价格: 三位小数并去掉多余的末尾0, 至少保留两位.
     */
    public static String formatDoubleDefault(Double value) {
        if (value == null) {
            return NO_VALUE;
        }
        // The pattern keeps two fixed decimals plus an optional third: 1.5 gives "1.50" and 1.234
        // gives "1.234".
        return new JcDecimalFormat("0.00#").format(value.doubleValue());
    }

    /**
     * 按交易所格式化价格: 港股和美股三位小数, 其他两位.
     */
    public static String formatByMarket(Double value, String exchange) {
        return formatDoubleDigits(value, getExchangeDigits(exchange));
    }

    public static String formatDoubleMarket(Double value, String exchange) {
        return formatByMarket(value, exchange);
    }

    public static String formatFloatByMarket(Float value, String exchange) {
        return value == null ? NO_VALUE : formatByMarket(toDouble(value), exchange);
    }

    public static String formatFloatOrDash(Float value, String exchange) {
        return formatFloatByMarket(value, exchange);
    }

    /**
     * 委托价格, 小数位由委托的交易所决定.
     */
    public static String formatOrderAmount(Double price, OrderStatus order) {
        // A null order passes a null exchange, so the decimals are whatever getExchangeDigits
        // gives for null.
        return formatByMarket(price, order == null ? null : order.getExchange());
    }

    /**
     * 价格的小数位数: 港股和美股三位, A股两位. 港股价差表 "03" 的最小价位是 0.05, 也按三位显示.
     */
    public static int getDecimalPlaces(Double price, String exchange, String spreadTableCode) {
        return getExchangeDigits(exchange);
    }

    public static String formatStockDigits(Double value, StockInfo stockInfo) {
        return formatDoubleDigits(value, getStockDigits(stockInfo));
    }

    public static String formatStockPriceFloat(Float value, StockInfo stockInfo) {
        return value == null ? NO_VALUE : formatStockDigits(toDouble(value), stockInfo);
    }

    public static String formatFloatStockDigits(Float value, StockInfo stockInfo) {
        return formatStockPriceFloat(value, stockInfo);
    }

    /**
     * 个股价格的格式; 低于1的价格多保留一位小数.
     */
    public static JcDecimalFormat getPriceFormat(Float price, MarketBean marketBean) {
        // A null marketBean or stock leaves getStockDigits at its default of 2.
        int digits = getStockDigits(marketBean == null ? null : marketBean.getStockInfo());
        // Example: a price of 0.85 with 2 base decimals becomes 3 decimals; the absolute value is
        // tested, so -0.5 also gains a decimal, while 0 and a base of 4 or more stay unchanged.
        if (price != null && price.floatValue() != 0f && Math.abs(price.floatValue()) < 1f && digits < 4) {
            digits++;
        }
        return createFormat(digits, false);
    }

    public static JcDecimalFormat createPriceFormat(Float price, MarketBean marketBean) {
        return getPriceFormat(price, marketBean);
    }

    // 按个股的价格格式显示数值, 为空时显示 "- -"
    public static String formatMarketBean(Float value, MarketBean marketBean) {
        // The value itself is used to pick the decimals, and then it is formatted with the same
        // format.
        return value == null ? NO_VALUE : getPriceFormat(value, marketBean).format(value.doubleValue());
    }

    /**
     * 金额加币种: 千分位两位小数, 后缀为币种名称.
     */
    public static String formatCurrencyAmount(Context context, Double amount, String currencyCode) {
        if (amount == null) {
            return NO_VALUE;
        }
        // Example: 1234567.8 becomes "1,234,567.80", and the currency name is appended directly
        // with no space.
        return createFormat(2, true).format(amount.doubleValue()) + TradeDisplayUtils.getCurrencyName(context, currencyCode);
    }

    public static String formatDoubleUnit(Context context, double amount, String currencyCode) {
        // The primitive double is auto-boxed, so this path never reaches the null check.
        return formatCurrencyAmount(context, amount, currencyCode);
    }

    /**
     * 带单位的数值: 万以上用 万/亿 (英文用 K/M/B), 保留 digits 位小数.
     */
    public static String formatWithUnit(Context context, String value, int digits) {
        if (TextUtils.isEmpty(value)) {
            return NO_VALUE;
        }
        try {
            // Text that does not parse as a number is returned unchanged instead of the
            // placeholder.
            return formatAmountWithUnit(context, Double.parseDouble(value), digits);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatAmountScaled(Context context, String value, int digits) {
        return formatWithUnit(context, value, digits);
    }

    public static String formatAmount(Context context, String value) {
        return formatWithUnit(context, value, 2);
    }

    public static String formatNumber(Context context, float value, int digits) {
        return formatAmountWithUnit(context, value, digits);
    }

    public static String formatDecimal(Context context, float value, int digits) {
        return formatAmountWithUnit(context, value, digits);
    }

    public static String formatFloatAmountWithUnit(Context context, float value, int digits) {
        return formatAmountWithUnit(context, value, digits);
    }

    public static String formatAmountWithUnit(Context context, double value, int digits) {
        JcDecimalFormat format = createFormat(digits, false);
        // The thresholds test the absolute value and the division keeps the sign, so negative
        // amounts get the same units.
        double abs = Math.abs(value);
        if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
            if (abs >= 1.0E9D) {
                return format.format(value / 1.0E9D) + "B";
            } else if (abs >= 1.0E6D) {
                return format.format(value / 1.0E6D) + "M";
            } else if (abs >= 1.0E4D) {
                // In English, amounts from 10^4 up to 10^6 are shown in thousands: 25000 with 2
                // decimals gives "25.00K", while 9999 stays "9999.00".
                return format.format(value / 1.0E3D) + "K";
            }
            return format.format(value);
        }
        // Example: 123456789 with 2 decimals gives "1.23亿" and 56789 gives "5.68万"; values below
        // 10^4 get no unit.
        if (abs >= YI) {
            return format.format(value / YI) + "亿";
        } else if (abs >= WAN) {
            return format.format(value / WAN) + "万";
        }
        return format.format(value);
    }

    public static float parseFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            // Percent signs and thousands commas are stripped, so "1,234.5%" gives 1234.5; empty
            // or bad input gives 0, which looks the same as a real zero.
            return Float.parseFloat(value.replace("%", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    // ------------------------------------------------------------------ 涨跌颜色(返回颜色资源id)

    /**
     * 涨跌颜色: 涨为 cor_public_rise, 跌为 cor_public_fall, 用户设置绿涨红跌时互换; 平或无数据为停牌色.
     */
    public static int getRiseFallColorRes(Float value) {
        // Null, zero and NaN all count as flat and use the suspension colour.
        if (value == null || value.floatValue() == 0f || Float.isNaN(value.floatValue())) {
            return R.color.cor_public_text_suspension;
        }
        // The user's colour setting swaps rise and fall: with red for rise off, a positive value
        // gets the fall colour.
        boolean riseRed = AppSession.getInstance().isRiseColorRed();
        if (value.floatValue() > 0f) {
            // The fall colour id is passed through ResourceUtils.resolveColorRes, while the rise
            // id is returned as it is.
            return riseRed ? R.color.cor_public_rise : ResourceUtils.resolveColorRes(R.color.cor_public_fall);
        }
        return riseRed ? ResourceUtils.resolveColorRes(R.color.cor_public_fall) : R.color.cor_public_rise;
    }

    public static int getRiseFallColorRes(Float value, OptionalStockBasicInfo info) {
        return getStockColor(value, info);
    }

    public static int getStockColor(Float value) {
        return getRiseFallColorRes(value);
    }

    /**
     * 停牌股票用停牌色, 其余按涨跌. stock 可以是 StockInfo, MarketBean 或 OptionalStockBasicInfo.
     */
    public static int getStockColor(Float value, Object stock) {
        // Any other object type, or null, leaves stockInfo null, so only the sign of the value
        // decides the colour.
        StockInfo stockInfo = null;
        if (stock instanceof StockInfo) {
            stockInfo = (StockInfo) stock;
        } else if (stock instanceof MarketBean) {
            stockInfo = ((MarketBean) stock).getStockInfo();
        } else if (stock instanceof OptionalStockBasicInfo) {
            stockInfo = ((OptionalStockBasicInfo) stock).getStockInfo();
        }
        // A suspended stock gets the suspension colour whatever the value's sign.
        if (stockInfo != null && "1".equals(stockInfo.getIsSuspend())) {
            return R.color.cor_public_text_suspension;
        }
        return getRiseFallColorRes(value);
    }

    public static int getStockInfoColor(Float value, StockInfo stockInfo) {
        return getStockColor(value, stockInfo);
    }

    public static int getStockTextColor(Float value, StockInfo stockInfo) {
        return getStockColor(value, stockInfo);
    }

    public static int getMarketColor(float value, MarketBean marketBean) {
        // The float is auto-boxed, so the null case of getStockColor does not arise here.
        return getStockColor(value, marketBean);
    }

    public static int getRiseFallColor(Float value) {
        return getRiseFallColorRes(value);
    }

    public static int getRiseFallTextColor(Float value) {
        return getRiseFallColorRes(value);
    }

    public static int getRiseFallTextColor(int value) {
        // The int is only used for its sign, so widening it to float is enough.
        return getRiseFallColorRes((float) value);
    }

    public static int getTextColorForValue(Float value) {
        return getRiseFallColorRes(value);
    }

    public static int getChangeColorRes(Float value) {
        return getRiseFallColorRes(value);
    }

    public static int getColorResBySign(Float value) {
        return getRiseFallColorRes(value);
    }

    public static int getTrendColorRes(Float value) {
        return getRiseFallColorRes(value);
    }

    public static int getDeltaColor(float value) {
        return getRiseFallColorRes(value);
    }

    // ------------------------------------------------------------------ 日期

    /**
     * days 天前的日期, yyyy-MM-dd.
     */
    public static String getDateDaysAgo(int days) {
        // The time of day is kept, so only the date part changes.
        return formatDate(getMillisDaysAgo(days), "yyyy-MM-dd");
    }

    /**
     * days 天前的日期, yyyyMMdd (请求参数格式).
     */
    public static String getDateDaysAgoString(int days) {
        return formatDate(getMillisDaysAgo(days), "yyyyMMdd");
    }

    public static String getDateString(int days) {
        return getDateDaysAgo(days);
    }

    /**
     * 查询记录默认的开始日期: 一个月前.
     */
    public static String getDefaultStartDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day of the month, so one month before the 31st becomes the last day
        // of the shorter month before it.
        calendar.add(Calendar.MONTH, -1);
        return formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    public static long getMillisDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        // A negative days value moves the date forward.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    public static String getTodayString() {
        return formatDate(System.currentTimeMillis(), "yyyyMMdd");
    }

    /**
     * date 是否为今天, 格式同 getTodayString.
     */
    public static boolean isToday(String date) throws ParseException {
        // Unparseable text throws ParseException to the caller instead of returning false.
        Date parsed = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(date);
        return FormatUtils.isSameDay(parsed.getTime(), System.currentTimeMillis());
    }

    public static boolean isTodayDate(Date date) {
        return date != null && FormatUtils.isSameDay(date.getTime(), System.currentTimeMillis());
    }

    /**
     * 从 time 到现在经过的整天数; time 为0(从未记录)时返回最大值.
     */
    public static int getDaysBetween(long time) {
        // Zero or negative means never recorded, and MAX_VALUE makes any "at least N days" test
        // pass; integer division truncates, so 47 hours counts as 1 day.
        if (time <= 0) {
            return Integer.MAX_VALUE;
        }
        return (int) ((System.currentTimeMillis() - time) / (24L * 60 * 60 * 1000));
    }

    /**
     * 从记录的时间到现在经过的天数; 没有记录时返回最大值.
     */
    public static int elapsedSince(String time) {
        // The text is expected to hold epoch milliseconds; empty or non-numeric text is treated as
        // never recorded.
        if (TextUtils.isEmpty(time)) {
            return Integer.MAX_VALUE;
        }
        try {
            return getDaysBetween(Long.parseLong(time));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    public static String formatDateTime(Long time) {
        return time == null ? "" : formatDate(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatDateTimeSeconds(Long time) {
        return time == null ? "" : formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatTime(Long time) {
        return formatDateSmart(time);
    }

    /**
     * 今天只显示时分, 今年显示月日时分, 更早显示完整日期.
     */
    public static String formatDateSmart(Long time) {
        if (time == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        // The same-day test runs before the same-year test, because every time on the same day is
        // also in the same year.
        if (FormatUtils.isSameDay(time, now)) {
            return formatDate(time, "HH:mm");
        } else if (FormatUtils.isSameYear(time, now)) {
            return formatDate(time, "MM-dd HH:mm");
        }
        return formatDate(time, "yyyy-MM-dd");
    }

    /**
     * 相对时间: 刚刚, N分钟前, N小时前; 超过一天显示日期.
     */
    public static String formatRelativeTime(Long time, Context context) {
        if (time == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - time;
        // A time in the future, such as one affected by clock skew, skips the relative wording.
        if (diff < 0) {
            return formatDateSmart(time);
        }
        // Integer division truncates: 59 s is 0 minutes, giving "just now", and 7,500,000 ms is
        // 125 minutes, giving 2 hours; from 1440 minutes on, the date form is used.
        long minutes = diff / (60 * 1000);
        boolean english = MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US;
        if (minutes < 1) {
            return english ? "Just now" : "刚刚";
        } else if (minutes < 60) {
            return english ? minutes + " min ago" : minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return english ? (minutes / 60) + " hr ago" : (minutes / 60) + "小时前";
        }
        return formatDateSmart(time);
    }

    /**
     * 时分; todayOnlyTime 为 false 时非今天的时间前面加上月日.
     */
    public static String formatHourMinute(Long time, boolean todayOnlyTime) {
        if (time == null) {
            return "";
        }
        // todayOnlyTime forces hours and minutes even for other days.
        if (todayOnlyTime || FormatUtils.isSameDay(time, System.currentTimeMillis())) {
            return formatDate(time, "HH:mm");
        }
        return formatDate(time, "MM-dd HH:mm");
    }

    /**
     * 按天分组的标题: yyyy年MM月dd日 (英文为 yyyy-MM-dd).
     */
    public static String formatChineseDate(Long time) {
        if (time == null) {
            return "";
        }
        boolean english = MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US;
        return formatDate(time, english ? "yyyy-MM-dd" : "yyyy年MM月dd日");
    }

    /**
     * yyyy-MM-dd 的日期加上星期.
     */
    public static String formatDateWithWeek(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // Text that does not parse is returned unchanged from the catch block.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            boolean english = MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US;
            // English uses the short weekday name and Chinese uses the full name.
            SimpleDateFormat format = english ? new SimpleDateFormat("yyyy-MM-dd EEE", Locale.ENGLISH)
                    : new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA);
            return format.format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * yyyyMMdd 或 yyyy-MM-dd 的日期改为 yyyy.MM.dd.
     */
    public static String formatDateDots(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // All separators are removed and only the first eight characters are used; input left with
        // fewer than eight, such as a date with one-digit months, comes back unchanged.
        String digits = date.replace("-", "").replace("/", "").replace(".", "");
        if (digits.length() >= 8) {
            return digits.substring(0, 4) + "." + digits.substring(4, 6) + "." + digits.substring(6, 8);
        }
        return date;
    }

    public static String formatDateDots(Long time) {
        return time == null ? "" : formatDate(time, "yyyy.MM.dd");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 中的时间部分.
     */
    public static String getTimePart(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        int index = dateTime.indexOf(' ');
        // Text with no space is returned whole.
        return index >= 0 ? dateTime.substring(index + 1) : dateTime;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd HH:mm" 转为毫秒; 无法解析时返回 null.
     */
    public static Long parseDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        // The longest pattern is tried first because SimpleDateFormat.parse ignores trailing text,
        // so the date-only pattern would accept a full timestamp and silently drop its time.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateTime).getTime();
            } catch (ParseException e) {
                // 尝试下一种格式
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ 文本

    public static boolean isDigits(String text) {
        // matches() must cover the whole string, so an embedded space or sign fails.
        return !TextUtils.isEmpty(text) && text.matches("[0-9]+");
    }

    public static boolean isLetter(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[a-zA-Z]+");
    }

    public static boolean isPositiveInteger(String text) {
        // Leading zeros are allowed: "007" passes, but "0" and "000" fail.
        return !TextUtils.isEmpty(text) && text.matches("0*[1-9][0-9]*");
    }

    /**
     * 显示宽度: 中文等全角字符算2, 其他算1.
     */
    public static int getDisplayWidth(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            // Any char above 0xFF counts as 2: "ab中" has width 4.
            width += text.charAt(i) > 0xFF ? 2 : 1;
        }
        return width;
    }

    public static String md5(String text) {
        return Md5Util.stringMd5(text);
    }

    public static boolean isHkExchange(String exchange) {
        return AppSession.isHkExchange(exchange);
    }

    public static boolean isUsExchange(String exchange) {
        return AppSession.isUsExchange(exchange);
    }

    // ------------------------------------------------------------------ 地址

    /**
     * 服务端返回的相对路径加上应用服务地址; 已是完整地址时原样返回.
     */
    public static String resolveServerUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        // Absolute http and https addresses are returned unchanged.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = ServerConfig.getAppBaseUrl();
        // Without an app base, the relative path is returned unchanged.
        if (base == null) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    public static String getFileUrl(String path) {
        return resolveServerUrl(path);
    }

    public static String getFullUrl(String path) {
        return resolveServerUrl(path);
    }

    public static String resolveImageUrl(String path) {
        return resolveServerUrl(path);
    }

    // ------------------------------------------------------------------ 网络

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // The network must be both connected and of the Wi-Fi type; a null context or
        // ConnectivityManager gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    // ------------------------------------------------------------------ 文件

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 拍照需要可写的存储.
     */
    public static boolean canTakePhoto() {
        return isExternalStorageMounted();
    }

    /**
     * 数据库目录, 以 "/" 结尾.
     */
    public static String getDatabasesDir(Context context) {
        // The database path is used only to find its parent directory, which is created when
        // missing; a null parent falls back to the files directory.
        File dir = context.getDatabasePath("jcstock").getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return (dir == null ? context.getFilesDir().getAbsolutePath() : dir.getAbsolutePath()) + "/";
    }

    /**
     * 日志目录, 以 "/" 结尾.
     */
    public static String getLogDir(Context context) {
        return getLogDirPath(context) + "/";
    }

    public static String getLogDirPath(Context context) {
        // Same fallback as AdFileUtil.getDirPath; the "log" subdirectory is created when missing,
        // and the result of mkdirs is not checked.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 图片转为 JPEG 的 Base64 字符串.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80; NO_WRAP keeps the Base64 text on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    // ------------------------------------------------------------------ json

    public static String toJson(Object object) {
        return JsonUtils.writeJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any read failure, such as malformed JSON or a type mismatch, returns null, the same
            // as empty input.
            return JsonUtils.getMapper().readValue(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // ------------------------------------------------------------------ 视图

    /**
     * ListView 所有行加分隔线的总高度.
     */
    public static int getListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int height = 0;
        // Rows are measured against the list's current width, which is 0 before layout; the
        // unspecified height lets each row take its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view, so the cost grows with the number of
            // items.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        // Dividers sit only between rows: n rows have n-1 dividers, and an empty adapter gives 0.
        return height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
    }

    // ------------------------------------------------------------------ 记录

    /**
     * 看过的股票记入搜索历史: 先删除同一用户同一股票的旧记录再写入.
     */
    public static void cacheStockInfo(OptionalStockBasicInfo info) {
        if (info == null || info.getStockInfo() == null) {
            return;
        }
        try {
            StockInfo stockInfo = info.getStockInfo();
            int userId = AppSession.getInstance().getUserId();
            Dao<OptionalStockWithFlag, Integer> dao = AppSession.getInstance().getDbHelper().getOptionalStockRuntimeDao();
            DeleteBuilder<OptionalStockWithFlag, Integer> builder = dao.deleteBuilder();
            // The old record is matched on user, code and exchange; name and type are not part of
            // the match.
            builder.where().eq("userid", userId).and().eq("code", stockInfo.getCode()).and().eq("exchange", stockInfo.getExchange());
            // Deleting before creating leaves at most one record per user and stock; any failure
            // is only printed.
            builder.delete();
            OptionalStockWithFlag flag = new OptionalStockWithFlag(userId, stockInfo.getCode(), stockInfo.getName());
            flag.setExchange(stockInfo.getExchange());
            flag.setType(stockInfo.getType());
            dao.create(flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面操作记录(标题, 附加信息1, 附加信息2, 操作类型), 写入行为日志.
     */
    public static void reportOrderEvent(String title, String extra1, String extra2, int type) {
        // reportOrderEvent, logPageEvent, onPageTouch and uploadTradeLog all forward the same four
        // arguments to EventReporter.reportOrder.
        EventReporter.reportOrder(title, extra1, extra2, type);
    }

    public static void logPageEvent(String title, String extra1, String extra2, int type) {
        EventReporter.reportOrder(title, extra1, extra2, type);
    }

    public static void onPageTouch(String title, String extra1, String extra2, int type) {
        EventReporter.reportOrder(title, extra1, extra2, type);
    }

    public static void uploadTradeLog(String title, String extra1, String extra2, int type) {
        EventReporter.reportOrder(title, extra1, extra2, type);
    }

    /**
     * 新闻点击(type 0) 和 离开新闻页(type 1).
     */
    public static void reportNewsClick(NewsThumbnail news, int type) {
        if (news == null) {
            return;
        }
        // The click type is sent as text, "0" or "1", next to the news row key.
        EventReporter.reportDetailClick("news", news.getRowkey(), String.valueOf(type));
    }

    public static void reportHotStock(HotBean hotBean) {
        if (hotBean == null) {
            return;
        }
        // A hot sector is reported by its key and display name.
        EventReporter.reportDetailClick("hotsector", hotBean.getHotKey(), hotBean.getHotName());
    }

    // ------------------------------------------------------------------ 内部

    private static int getMarketDigits(String formatAssist) {
        return "F".equals(formatAssist) ? 3 : 2;
    }

    private static int getExchangeDigits(String exchange) {
        return AppSession.isHkExchange(exchange) || AppSession.isUsExchange(exchange) ? 3 : 2;
    }

    private static int getStockDigits(StockInfo stockInfo) {
        if (stockInfo == null) {
            return 2;
        }
        // The "F" flag takes precedence over the exchange, so a flagged stock gets 3 decimals on
        // any exchange.
        if ("F".equals(stockInfo.getFormatAssist())) {
            return 3;
        }
        return getExchangeDigits(stockInfo.getExchange());
    }

    private static JcDecimalFormat createFormat(int digits, boolean grouping) {
        // Example: 3 digits with grouping gives "#,##0.000"; 0 or a negative number gives "0",
        // with no decimal point.
        StringBuilder pattern = new StringBuilder(grouping ? "#,##0" : "0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        return new JcDecimalFormat(pattern.toString());
    }

    private static Double toDouble(Float value) {
        // 经由字符串转换, 避免 float 转 double 带来的尾数 (如 0.1f -> 0.10000000149)
        return value == null ? null : new BigDecimal(value.toString()).doubleValue();
    }

    private static String formatDate(long millis, String pattern) {
        // A new SimpleDateFormat is created on each call, because a shared instance cannot be used
        // by several threads at once; Locale.CHINA fixes the names and digits, and the time zone
        // is the device default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
