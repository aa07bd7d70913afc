// Stand-in for the app's backend: the small instrument table the quote, K-line and time-share replies come from;
// each minute line starts with today's session up to now; a timer moves every price a little each tick, records the
// minute line and trade ticks, and tells the listeners (order matching, push) what moved.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class Market {

    /** The clock that tells the trading session (/stock/isStockTime); a test may set it to a session's hour. */
    public volatile java.time.Clock clock = java.time.Clock.systemDefaultZone();

    /** code, exchange, name, currency, price, lot, type (1 stock, 0 index, 2 warrant or CBBC: WarrantModule gives their terms, REPO a
     *  reverse repo: RepoModule adds them, its price the annual rate in %), shares in issue (none for an index). */
    static final Object[][] TABLE = {
            {"00700", "HKEX", "腾讯控股", "HKD", 380.0, 100, 1, 40000000L},
            {"09988", "HKEX", "阿里巴巴-SW", "HKD", 85.0, 100, 1, 50000000L},
            {"00005", "HKEX", "汇丰控股", "HKD", 62.0, 400, 1, 180000000L},
            {"03690", "HKEX", "美团-W", "HKD", 120.0, 100, 1, 25000000L},
            {"01810", "HKEX", "小米集团-W", "HKD", 16.0, 200, 1, 250000000L},
            {"00941", "HKEX", "中国移动", "HKD", 70.0, 500, 1, 210000000L},
            {"AAPL", "NASDAQ", "苹果", "USD", 190.0, 1, 1, 1500000L},
            {"TSLA", "NASDAQ", "特斯拉", "USD", 240.0, 1, 1, 320000L},
            {"MSFT", "NASDAQ", "微软", "USD", 410.0, 1, 1, 740000L},
            {"NVDA", "NASDAQ", "英伟达", "USD", 120.0, 1, 1, 2440000L},
            {"AMZN", "NASDAQ", "亚马逊", "USD", 180.0, 1, 1, 1050000L},
            {"GOOGL", "NASDAQ", "谷歌-A", "USD", 165.0, 1, 1, 580000L},
            {"BABA", "NYSE", "阿里巴巴", "USD", 88.0, 1, 1, 240000L},
            {"600519", "SESH", "贵州茅台", "CNY", 1700.0, 100, 1, 12560000L},
            {"000001", "SESZ", "平安银行", "CNY", 11.0, 100, 1, 194000000L},
            {"601318", "SESH", "中国平安", "CNY", 45.0, 100, 1, 182000000L},
            {"600036", "SESH", "招商银行", "CNY", 33.0, 100, 1, 252000000L},
            {"300750", "SESZ", "宁德时代", "CNY", 190.0, 100, 1, 44000000L},
            {"000858", "SESZ", "五粮液", "CNY", 140.0, 100, 1, 38800000L},
            {"002594", "SESZ", "比亚迪", "CNY", 260.0, 100, 1, 29000000L},
            {"02999", "HKEX", "新股示例一", "HKD", 10.0, 500, 1, 100000000L},
            {"NEWCO", "NASDAQ", "示例科技", "USD", 20.0, 1, 1, 1000000L},
            {"HSI", "HKEX", "恒生指数", "HKD", 17000.0, 1, 0, 0L},
            {"IXIC", "NASDAQ", "纳斯达克指数", "USD", 15000.0, 1, 0, 0L},
            {"000001.SH", "SESH", "上证指数", "CNY", 3000.0, 1, 0, 0L},
            {"12345", "HKEX", "腾控摩通购A", "HKD", 0.25, 10000, 2, 500000000L},
            {"13579", "HKEX", "腾控法兴沽B", "HKD", 0.18, 10000, 2, 500000000L},
            {"56789", "HKEX", "腾控瑞银牛C", "HKD", 0.42, 10000, 2, 500000000L},
            {"61234", "HKEX", "腾控中银熊D", "HKD", 0.31, 10000, 2, 500000000L},
    };

    static final int REPO = 3;

    public static final class Instrument {
        public final String code, exchange, name, currency;
        public final int lot, type;
        /** The app's letter for the type (StockInfo.getType): A a stock, I an index, Z a warrant or CBBC. */
        public final String letter;
        /** Shares (or warrants) in issue, the base of 换手率. */
        public final long shares;
        public volatile double last, open, high, low, preClose;
        public volatile long volume;
        public volatile double turnover;
        public volatile long trades;
        /** Whether options on it are listed (the detail's 期权链 and option tag): none unless a test lists them. */
        public volatile boolean options;
        /** Minute line of today: {time "HH:mm", price, avg, volume}. */
        final List<Object[]> minutes = new CopyOnWriteArrayList<>();
        /** Last trade ticks: {time, price, qty, side, number of the trade in the day}. */
        final List<Object[]> ticks = new CopyOnWriteArrayList<>();

        Instrument(Object[] row) {
            code = (String) row[0];
            exchange = (String) row[1];
            name = (String) row[2];
            currency = (String) row[3];
            preClose = open = high = low = last = (Double) row[4];
            lot = (Integer) row[5];
            type = (Integer) row[6];
            letter = type == 0 ? "I" : type == 2 ? "Z" : "A";
            shares = (Long) row[7];
        }

        public double change() {
            return last - preClose;
        }

        public String rate() {
            return String.format(Locale.US, "%+.2f%%", preClose == 0 ? 0 : change() * 100 / preClose);
        }

        public double avg() {
            return volume == 0 ? last : turnover / volume;
        }
    }

    private final Map<String, Instrument> byCode = new LinkedHashMap<>();
    private final Random random = new Random(7);
    private final List<Consumer<Instrument>> moved = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-market");
        t.setDaemon(true);
        return t;
    });

    Market() {
        for (Object[] row : TABLE) add(row);
        for (int i = 0; i < 30; i++) tick();
        timer.scheduleAtFixedRate(this::tick, 2, 2, TimeUnit.SECONDS);
    }

    /** Adds an instrument of a row as TABLE's (TABLE's own, or a module's kind), with today's minute line; it moves from the next tick. */
    synchronized void add(Object[] row) {
        Instrument i = new Instrument(row);
        history(i);
        byCode.put(i.code, i);
    }

    public void onMove(Consumer<Instrument> listener) {
        moved.add(listener);
    }

    public Instrument get(String code) {
        return code == null ? null : byCode.get(code);
    }

    /** The instrument or a refusal. */
    public Instrument require(String code) throws ApiException {
        Instrument i = get(code);
        if (i == null) throw new ApiException(1, "无此证券 " + code);
        return i;
    }

    public List<Instrument> all() {
        return new ArrayList<>(byCode.values());
    }

    /** The session's minutes: HK 09:30–12:00 and 13:00–16:00, A shares 09:30–11:30 and 13:00–15:00, US 09:30–16:00. */
    static List<LocalTime> session(Instrument i) {
        boolean hk = i.exchange.equals("HKEX");
        LocalTime noon = LocalTime.of(hk ? 12 : 11, hk ? 0 : 30), close = LocalTime.of(hk || i.currency.equals("USD") ? 16 : 15, 0);
        List<LocalTime> out = new ArrayList<>();
        for (LocalTime t = LocalTime.of(9, 30); t.isBefore(close); t = t.plusMinutes(1))
            if (i.currency.equals("USD") || t.isBefore(noon) || !t.isBefore(LocalTime.of(13, 0))) out.add(t);
        return out;
    }

    /** Today's minute line up to now (the whole session before the open): a walk (seeded by the code) from the previous close back to it. */
    private static void history(Instrument i) {
        List<LocalTime> session = session(i);
        LocalTime now = LocalTime.now();
        int n = (int) session.stream().filter(now::isAfter).count();
        if (n == 0) n = session.size();
        Random r = new Random(i.code.hashCode());
        double[] walk = new double[n + 1];
        for (int k = 1; k <= n; k++) walk[k] = walk[k - 1] + r.nextGaussian() * 0.001;
        for (int k = 1; k <= n; k++) {
            double price = round(i.preClose * (1 + walk[k] - walk[n] * k / n), i.preClose);
            long qty = (long) i.lot * (1 + r.nextInt(20));
            if (k == 1) i.open = price;
            i.high = Math.max(i.high, price);
            i.low = Math.min(i.low, price);
            i.volume += qty;
            i.turnover += qty * price;
            i.trades++;
            i.minutes.add(new Object[]{session.get(k - 1).toString(), price, i.avg(), qty});
        }
    }

    /** One step of the random walk for every instrument (also callable by tests to move prices at once). */
    public synchronized void tick() {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        for (Instrument i : byCode.values()) {
            double step = i.last * (random.nextGaussian() * 0.002);
            double price = Math.max(0.01, round(i.last + step, i.last));
            long qty = (long) i.lot * (1 + random.nextInt(20));
            i.last = price;
            i.high = Math.max(i.high, price);
            i.low = Math.min(i.low, price);
            i.volume += qty;
            i.turnover += qty * price;
            i.trades++;
            i.ticks.add(new Object[]{now, price, qty, step >= 0 ? "B" : "S", i.trades});
            if (i.ticks.size() > 50) i.ticks.remove(0);
            String minute = now.substring(0, 5);
            Object[] last = i.minutes.isEmpty() ? null : i.minutes.get(i.minutes.size() - 1);
            if (last != null && minute.compareTo((String) last[0]) <= 0) {  // before the open the shown session stays the last minutes
                last[1] = price;
                last[2] = i.avg();
                last[3] = (Long) last[3] + qty;
            } else {
                i.minutes.add(new Object[]{minute, price, i.avg(), qty});
            }
            for (Consumer<Instrument> l : moved) l.accept(i);
        }
    }

    /** Prices move in ticks of 0.01 above 1, 0.001 below. */
    static double round(double v, double ref) {
        double unit = ref < 1 ? 1000 : 100;
        return Math.round(v * unit) / unit;
    }

    /** The code and exchange the app names an instrument by. */
    static Map<String, Object> stockInfo(Instrument i) {
        return Json.m("code", i.code, "exchange", i.exchange, "name", i.name, "stockcode", i.code, "stockex", i.exchange,
                "trading_unit", i.lot, "type", i.letter, "sub_type", WarrantModule.subType(i.code), "market", i.exchange, "currency", i.currency,
                // the app's formatting class (StockInfo.getFormatAssist): I index, A an A-share, F a HK or US one
                "stock_type", i.type == 0 ? "I" : i.currency.equals("CNY") ? "A" : "F",
                // the detail's tags (StockTagAdapter): options where listed; financed (融), as the broker's financing list holds every stock
                "is_support_option", i.options ? 1 : 0, "financ", i.type == 1 ? 1 : 0);
    }

    /** A quote (MarketBean, OptionalStockBasicInfo, TrustBean read the same names). */
    static Map<String, Object> quote(Instrument i) {
        Map<String, Object> q = Json.m("code", i.code, "exchange", i.exchange, "name", i.name,
                "stock_info", stockInfo(i), "last_px", i.last, "open_px", i.open, "high_px", i.high, "low_px", i.low,
                "pre_close_px", i.preClose, "close_px", i.last, "rise_and_fall_value", round(i.change(), i.last),
                "rise_and_fall_rate", i.rate(), "total_volume_trade", i.volume, "total_value_trade", i.turnover,
                "num_trades", i.trades, "avg_price", round(i.avg(), i.last), "trading_unit", i.lot,
                "data_time_stamp", System.currentTimeMillis() + "", "is_trade_time", 1, "is_delay", false,
                "limit_up_price", round(i.preClose * 1.1, i.last), "limit_down_price", round(i.preClose * 0.9, i.last));
        // "1" at or past either limit: the rise and fall lists' 涨停 / 跌停
        q.put("is_limited", i.last >= round(i.preClose * 1.1, i.last) || i.last <= round(i.preClose * 0.9, i.last) ? "1" : "0");
        q.put("swing_rate", String.format(Locale.US, "%.2f%%", (i.high - i.low) * 100 / i.preClose));
        // 换手率: the day's volume over the shares in issue; 量比: the volume per session minute so far against that of the last 5 day bars
        q.put("turnover_rate", String.format(Locale.US, "%.2f%%", i.shares == 0 ? 0 : i.volume * 100.0 / i.shares));
        List<Object> days = kline(i, 6);
        long past = 0;
        for (Object b : days.subList(0, 5)) past += (Long) ((Map<?, ?>) b).get("total_volume_trade");
        q.put("volume_ratio", round(i.volume / (double) Math.max(1, i.minutes.size()) / (past / 5.0 / session(i).size()), 10));
        return q;
    }

    /** Order book: five levels each side around the last price. */
    static Map<String, Object> handicap(Instrument i) {
        List<Object> bids = new ArrayList<>(), offers = new ArrayList<>();
        double unit = i.last < 1 ? 0.001 : 0.01 * Math.max(1, Math.round(i.last / 200));
        for (int k = 1; k <= 5; k++) {
            bids.add(Json.m("price", round(i.last - k * unit, i.last), "order_qty", (long) i.lot * k * 10, "order_count", k));
            offers.add(Json.m("price", round(i.last + k * unit, i.last), "order_qty", (long) i.lot * k * 8, "order_count", k));
        }
        return Json.m("arr_bid_price_levels", bids, "arr_offer_price_levels", offers, "total_bid_qty", i.lot * 150L,
                "total_offer_qty", i.lot * 120L, "weighted_avg_bid_px", round(i.last - 2 * unit, i.last),
                "weighted_avg_offer_px", round(i.last + 2 * unit, i.last), "is_buylv2", 0, "level2_kick", 0);
    }

    static List<Object> minutes(Instrument i) {
        List<Object> out = new ArrayList<>();
        for (Object[] p : i.minutes)
            out.add(Json.m("curr_time", p[0], "time", p[0], "last_px", p[1], "avg_price", round((Double) p[2], i.last),
                    "avg_px_for_chart", round((Double) p[2], i.last), "avg_pirce", round((Double) p[2], i.last), "total_volume_trade", p[3], "last_volume_trade", p[3], "pre_close_px", i.preClose,
                    "rise_and_fall_rate", String.format(Locale.US, "%+.2f%%", ((Double) p[1] - i.preClose) * 100 / i.preClose)));
        return out;
    }

    static List<Object> ticks(Instrument i) {
        List<Object> out = new ArrayList<>();
        for (Object[] t : i.ticks)
            out.add(Json.m("time", t[0], "price", t[1], "order_qty", t[2], "tag", t[3], "order", t[4], "amount", (Double) t[1] * (Long) t[2]));
        return out;
    }

    /**
     * Daily bars walking back from today's price: the same instrument gives the same
     * history within a run (seeded by its code); today's bar is the live one.
     */
    static List<Object> kline(Instrument i, int count) {
        Random r = new Random(i.code.hashCode());
        List<Object> bars = new ArrayList<>();
        double close = i.preClose;
        LocalDate day = LocalDate.now();
        for (int k = 0; k < count - 1; k++) {
            day = day.minusDays(day.getDayOfWeek().getValue() == 1 ? 3 : 1);
            double open = round(close * (1 + r.nextGaussian() * 0.01), close);
            double high = Math.max(open, close) * (1 + r.nextDouble() * 0.01), low = Math.min(open, close) * (1 - r.nextDouble() * 0.01);
            double pre = round(open * (1 + r.nextGaussian() * 0.005), open);
            long vol = (long) i.lot * (1000 + r.nextInt(5000));
            bars.add(0, bar(day, open, round(high, close), round(low, close), close, pre, vol));
            close = pre;
        }
        bars.add(bar(LocalDate.now(), i.open, i.high, i.low, i.last, i.preClose, i.volume));
        return bars;
    }

    /** A stock's ex-dividend day, the 30th session before today, when it paid 2% of the close before it: (pre - dividend) / pre. */
    static final int EX_SESSIONS_BACK = 30;
    public static final double EX_FACTOR = 0.98;

    static String exDay() {
        LocalDate day = LocalDate.now();
        for (int k = 0; k < EX_SESSIONS_BACK; k++) day = day.minusDays(day.getDayOfWeek().getValue() == 1 ? 3 : 1);
        return day.toString().replace("-", "");
    }

    /**
     * Day bars for the K-line's stock_right: -1 (前复权) the bars before the ex-dividend day scaled by EX_FACTOR, 1 (后复权)
     * those from it on scaled by its inverse, 0 (不复权) or an index's as traded.
     */
    @SuppressWarnings("unchecked")
    static List<Object> adjusted(Instrument i, List<Object> bars, int right) {
        if (right == 0 || i.type == 0) return bars;
        String ex = exDay();
        for (Object o : bars) {
            Map<String, Object> b = (Map<String, Object>) o;
            int at = ((String) b.get("date")).compareTo(ex);
            double f = right < 0 ? (at < 0 ? EX_FACTOR : 1) : (at >= 0 ? 1 / EX_FACTOR : 1);
            double close = (Double) b.get("close_px") * f;
            for (String k : new String[]{"open_px", "high_px", "low_px", "close_px"}) b.put(k, round((Double) b.get(k) * f, close));
            // the ex day's pre-close is the close before it: scaled with the bars before
            double pre = round((Double) b.get("pre_close_px") * (at == 0 ? (right < 0 ? EX_FACTOR : 1) : f), close);
            b.put("pre_close_px", pre);
            b.put("rise_and_fall_value", round((Double) b.get("close_px") - pre, close));
            b.put("rise_and_fall_rate", String.format(Locale.US, "%+.2f%%", ((Double) b.get("close_px") - pre) * 100 / pre));
        }
        return bars;
    }

    /**
     * Bars of the given minutes: today's from the minute line, earlier sessions walked back from today's first price
     * (seeded by the code), each bar timed by its last minute.
     */
    static List<Object> minuteKline(Instrument i, int minutes, int count) {
        Random r = new Random(i.code.hashCode());
        List<LocalTime> session = session(i);
        List<Object[]> today = new ArrayList<>();
        for (Object[] m : i.minutes) today.add(new Object[]{LocalDate.now(), m[0], m[1], m[3]});
        List<List<Object[]>> days = new ArrayList<>(List.of(today));  // {day, time, price, qty}, oldest day first
        double price = today.isEmpty() ? i.preClose : (Double) today.get(0)[2];
        LocalDate day = LocalDate.now();
        for (int have = today.size(); have < count * minutes && days.size() < 30; have += session.size()) {
            day = day.minusDays(day.getDayOfWeek().getValue() == 1 ? 3 : 1);
            List<Object[]> d = new ArrayList<>();
            for (int k = session.size() - 1; k >= 0; k--) {
                d.add(0, new Object[]{day, session.get(k).toString(), price, (long) i.lot * (1 + r.nextInt(20))});
                price = round(price * (1 + r.nextGaussian() * 0.001), price);
            }
            days.add(0, d);
        }
        List<Object> bars = new ArrayList<>();
        double pre = price;
        for (List<Object[]> d : days)
            for (int k = 0; k < d.size(); k += minutes) {
                List<Object[]> chunk = d.subList(k, Math.min(d.size(), k + minutes));
                double open = (Double) chunk.get(0)[2], high = open, low = open, close = (Double) chunk.get(chunk.size() - 1)[2];
                long vol = 0;
                for (Object[] p : chunk) {
                    high = Math.max(high, (Double) p[2]);
                    low = Math.min(low, (Double) p[2]);
                    vol += (Long) p[3];
                }
                Map<String, Object> b = bar((LocalDate) chunk.get(0)[0], open, high, low, close, pre, vol);
                b.put("time", chunk.get(chunk.size() - 1)[1]);
                bars.add(b);
                pre = close;
            }
        return new ArrayList<>(bars.subList(Math.max(0, bars.size() - count), bars.size()));
    }

    /** Each bar's avg5, avg10 and avg20: the mean close of it and the bars before it (as many as there are); then the last count. */
    @SuppressWarnings("unchecked")
    static List<Object> averaged(List<Object> bars, int count) {
        for (int k = 0; k < bars.size(); k++)
            for (int n : new int[]{5, 10, 20}) {
                double sum = 0;
                int from = Math.max(0, k - n + 1);
                for (int j = from; j <= k; j++) sum += (Double) ((Map<String, Object>) bars.get(j)).get("close_px");
                double close = (Double) ((Map<String, Object>) bars.get(k)).get("close_px");
                ((Map<String, Object>) bars.get(k)).put("avg" + n, round(sum / (k - from + 1), close));
            }
        return new ArrayList<>(bars.subList(Math.max(0, bars.size() - count), bars.size()));
    }

    private static Map<String, Object> bar(LocalDate d, double open, double high, double low, double close, double pre, long vol) {
        return Json.m("date", d.toString().replace("-", ""), "time", "", "open_px", open, "high_px", high, "low_px", low,
                "close_px", close, "pre_close_px", pre, "rise_and_fall_value", round(close - pre, close),
                "rise_and_fall_rate", String.format(Locale.US, "%+.2f%%", (close - pre) * 100 / pre),
                "total_volume_trade", vol, "total_value_trade", vol * close, "num_trades", vol / 100);
    }
}
