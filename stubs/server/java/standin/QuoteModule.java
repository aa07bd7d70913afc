// Stand-in for the app's backend: quotes, K-lines with their indicators, time-share, order book, ticks, search, rankings
// and indexes from the instrument table, the US option underlyings' figures, plus each user's watchlist, labels and price alerts.
package standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

final class QuoteModule {
    private final StandInServer server;
    private final Market market;
    private final AppModule app;

    /** 美股期权: the US option underlyings, each with its options' day figures {call contracts, put contracts, value traded}. */
    private final Map<String, double[]> options = new java.util.LinkedHashMap<>();

    QuoteModule(StandInServer server, AppModule app) {
        this.server = server;
        this.market = server.market;
        this.app = app;
        market.onMove(this::checkAlerts);
        options.put("AAPL", new double[]{150000, 50000, 2.0e7});
        options.put("TSLA", new double[]{60000, 70000, 4.2e7});
        options.put("BABA", new double[]{20000, 30000, 0.6e7});
        market.onMove(i -> {  // each move of an underlying trades a few more of its calls and puts
            double[] o = options.get(i.code);
            if (o == null) return;
            synchronized (o) {
                long calls = 10 * (1 + i.trades % 7), puts = 10 * (1 + i.trades % 5);
                o[0] += calls;
                o[1] += puts;
                o[2] += (calls + puts) * 100 * i.last * 0.02;
            }
        });
    }

    /** An underlying's row (UsOptionInfo): its quote, its options' total volume and value, and its put/call ratio. */
    private Map<String, Object> optionRow(String code) {
        Market.Instrument i = market.get(code);
        double[] o = options.get(code);
        synchronized (o) {
            return Json.m("code", i.code, "name", i.name, "exchange", i.exchange, "underlying", i.code, "underly_name", i.name,
                    "underlying_exchange", i.exchange, "last_px", i.last, "rise_and_fall_rate", i.rate(),
                    "total_volume_trade", (long) (o[0] + o[1]), "total_value_trade", Market.round(o[2], 100),
                    "cp_ratio", String.format(java.util.Locale.US, "%.2f%%", o[1] * 100 / o[0]));
        }
    }

    /** The instrument a request names: code (and exchange) or stock_info.code. */
    Market.Instrument instrument(Call c) throws ApiException {
        String code = c.text("code");
        if (code.isEmpty()) code = c.data.path("stock_info").path("code").asText("");
        if (code.isEmpty() && c.data.path("stock_info").isArray()) code = c.data.path("stock_info").path(0).path("code").asText("");
        return market.require(code);
    }

    /**
     * A stock's 行情数据 (StockProfile): its quote, the 52-week range of its day bars, 外盘 and 内盘 (the volume of its minutes
     * up or down from the one before), 委比 of its order book; a stock's shares and their value and the dividend it paid on
     * its ex-dividend day; an index's members (the stocks of its exchange) rising, flat and falling and at their limits;
     * a warrant's or CBBC's terms.
     */
    private Map<String, Object> profile(Market.Instrument i) {
        Map<String, Object> p = Market.quote(i);
        p.put("currency", i.currency);
        List<Object> year = Market.kline(i, 250);
        p.put("year_high_px", year.stream().mapToDouble(b -> (Double) ((Map<?, ?>) b).get("high_px")).max().getAsDouble());
        p.put("year_low_px", year.stream().mapToDouble(b -> (Double) ((Map<?, ?>) b).get("low_px")).min().getAsDouble());
        long up = 0, down = 0;
        double before = i.preClose;
        for (Object[] m : i.minutes) {
            if ((Double) m[1] >= before) up += (Long) m[3]; else down += (Long) m[3];
            before = (Double) m[1];
        }
        p.put("buy_vol", up);
        p.put("sell_vol", down);
        Map<String, Object> book = Market.handicap(i);
        long bid = (Long) book.get("total_bid_qty"), offer = (Long) book.get("total_offer_qty");
        p.put("bs_ratio", String.format(java.util.Locale.US, "%.2f%%", (bid - offer) * 100.0 / (bid + offer)));
        if (i.type == 1) {
            p.putAll(Json.m("tshares", i.shares, "mshares", i.shares, "tasset", i.shares * i.last, "masset", i.shares * i.last));
            for (Object b : year)
                if (Market.exDay().equals(((Map<?, ?>) b).get("date"))) {
                    double dividend = (Double) ((Map<?, ?>) b).get("pre_close_px") * (1 - Market.EX_FACTOR);
                    p.put("cash_dividend_ps", Market.round(dividend, dividend));
                    p.put("cash_dividend_ps_ratio", String.format(java.util.Locale.US, "%.2f%%", dividend * 100 / i.last));
                }
        } else if (i.type == 0) {
            List<Market.Instrument> members = market.all().stream().filter(s -> s.type == 1 && s.exchange.equals(i.exchange)).collect(Collectors.toList());
            p.put("advance", (int) members.stream().filter(s -> s.change() > 0).count());
            p.put("equal", (int) members.stream().filter(s -> s.change() == 0).count());
            p.put("decline", (int) members.stream().filter(s -> s.change() < 0).count());
            p.put("limit_up_amt", (int) members.stream().filter(s -> s.last >= Market.round(s.preClose * 1.1, s.last)).count());
            p.put("limit_down_amt", (int) members.stream().filter(s -> s.last <= Market.round(s.preClose * 0.9, s.last)).count());
        } else {
            p.putAll(WarrantModule.terms(market, i.code));
        }
        return p;
    }

    /** Watchlists by label ("0" = all), codes in the user's order. */
    Map<String, List<String>> lists(Accounts.User u) {
        return u.attribute("watchlists", () -> {
            Map<String, List<String>> m = new ConcurrentHashMap<>();
            m.put("0", new CopyOnWriteArrayList<>());
            return m;
        });
    }

    List<Map<String, Object>> labels(Accounts.User u) {
        return u.attribute("labels", () -> new CopyOnWriteArrayList<>(List.of(
                Json.m("label", "all", "label_name", "全部", "can_del", 0, "refresh_type", "0"))));
    }

    /** The watchlist's quotes; is_warning 1 where the user has an alert switched on. */
    private List<Object> quotes(Accounts.User u, List<String> codes) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> alerts = u.attribute("alerts", ConcurrentHashMap::new);
        for (String code : codes) {
            Market.Instrument i = market.get(code);
            if (i != null) {
                Map<String, Object> q = Market.quote(i);
                q.put("is_optional", 1);
                q.put("year_to_date_rate", yearRate(i));
                Object set = alerts.get(code);
                q.put("is_warning", set != null && String.valueOf(((Map<?, ?>) set).get("alertlist")).contains("alert_flag=1") ? 1 : 0);
                out.add(q);
            }
        }
        return out;
    }

    /** The change since the year's first bar opened on the close before it. */
    @SuppressWarnings("unchecked")
    private static String yearRate(Market.Instrument i) {
        String year = java.time.LocalDate.now().getYear() + "0101";
        double base = i.preClose;
        for (Object o : Market.kline(i, 262))
            if (((String) ((Map<String, Object>) o).get("date")).compareTo(year) >= 0) {
                base = (Double) ((Map<String, Object>) o).get("pre_close_px");
                break;
            }
        return String.format(java.util.Locale.US, "%+.2f%%", (i.last - base) * 100 / base);
    }

    private List<String> watchlist(Call c) throws ApiException {
        TradeModule.Account a = synced(app.user(c));  // a synced account's label lists what the account holds
        if (a != null && a.number.equals(c.text("account"))) return new ArrayList<>(a.positions.keySet());
        String label = c.text("label").isEmpty() || c.text("label").equals("all") ? "0" : c.text("label");  // the app's "all" tab
        return lists(app.user(c)).getOrDefault(label, List.of());
    }

    /** The user's securities account once the label manager has synced it into a label. */
    private static TradeModule.Account synced(Accounts.User u) {
        return u.attributes.containsKey("syncedLabel") ? (TradeModule.Account) u.attributes.get("broker") : null;
    }

    private Object save(Call c) throws ApiException {
        Accounts.User u = app.user(c);
        List<String> codes = new ArrayList<>();
        for (JsonNode a : c.data.path("optional_ary")) codes.add(a.asText().substring(a.asText().lastIndexOf(',') + 1));  // "exchange,code" (RecommendStockActivity)
        if (codes.isEmpty() && !c.text("code").isEmpty()) codes.add(instrument(c).code);  // a save naming no stock changes nothing
        boolean add = !"0".equals(c.text("option_type"));
        String label = c.text("label");
        for (String code : codes) {
            Market.Instrument i = market.get(code);
            if (i == null && code.contains(".")) i = market.get(code.substring(0, code.lastIndexOf('.')));
            if (i == null) continue;
            for (Map.Entry<String, List<String>> e : lists(u).entrySet()) {
                if (!add) e.getValue().remove(i.code);
                else if ((e.getKey().equals("0") || e.getKey().equals(label)) && !e.getValue().contains(i.code)) e.getValue().add(0, i.code);
            }
        }
        return Json.m("optional_count", lists(u).get("0").size());
    }

    /** Price alerts (alert_type 1 = at or above alert_data, 2 = at or below, 3/4 the day's rise/fall in %) fire into the message centre: once, or once a day (frequency 2). */
    private void checkAlerts(Market.Instrument i) {
        for (Accounts.User u : server.accounts.all()) {
            Object set = u.attributes.get("alerts");
            if (!(set instanceof Map)) continue;
            @SuppressWarnings("unchecked") Map<String, Object> alert = (Map<String, Object>) ((Map<String, Object>) set).get(i.code);
            if (alert == null) continue;
            boolean daily = "2".equals(String.valueOf(alert.get("frequency_id")));  // 每日提醒一次: once a day, else once
            String today = java.time.LocalDate.now().toString();
            for (Object o : (List<?>) alert.getOrDefault("alertlist", List.of())) {
                @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) o;
                int type = ((Number) a.getOrDefault("alert_type", 0)).intValue();
                double limit = Double.parseDouble(String.valueOf(a.getOrDefault("alert_data", "0")));
                if (!Integer.valueOf(1).equals(a.get("alert_flag")) || today.equals(a.get("fired_on"))) continue;
                double rate = i.change() * 100 / i.preClose;  // types 3 and 4: the day's rise or fall in percent
                if (type == 1 && i.last >= limit || type == 2 && i.last <= limit || type == 3 && rate >= limit || type == 4 && -rate >= limit) {
                    if (daily) a.put("fired_on", today); else a.put("alert_flag", 0);
                    app.message(u, 3, "股价提醒", i.name + "(" + i.code + ") 最新价 " + i.last + (type > 2 ? " 今日涨跌 " + i.rate() + (type == 3 ? " 涨幅已达 " : " 跌幅已达 ") + limit + "%"
                            : (type == 1 ? " 已高于 " : " 已低于 ") + limit));
                }
            }
        }
    }

    /** The market code the app's requests name: HK, US or A (Shanghai/Shenzhen). */
    static String marketOf(Market.Instrument i) {
        return i.exchange.equals("HKEX") ? "HK" : i.exchange.startsWith("SES") ? "A" : "US";
    }

    private static Map<String, Object> group(String type, String name, List<Market.Instrument> l, Comparator<Market.Instrument> order) {
        return Json.m("sort_type", type, "sort_name", name, "content", l.stream().sorted(order).map(Market::quote).collect(Collectors.toList()));
    }

    /** A poll's bars: those from its strdate on (the app's chart puts the bar at strdate in place of its last one); all without it. */
    @SuppressWarnings("unchecked")
    private static List<Object> since(Call c, List<Object> bars) {
        String from = c.text("strdate");
        if (!from.isEmpty()) bars.removeIf(o -> {
            Map<String, Object> b = (Map<String, Object>) o;
            return (b.get("date") + (((String) b.get("time")).isEmpty() ? "" : " " + b.get("time"))).compareTo(from) < 0;  // as KLineEntity.getDateTime()
        });
        return bars;
    }

    /** The last count bars of the asked ktype: 1k..60k minutes, dk day, wk week, mk month (a longer bar merges the day bars of its period). */
    private List<Object> bars(Call c, int count) throws ApiException {
        int more = count + 19;  // 19 more for the first MA20
        String type = c.text("ktype");
        if (type.matches("\\d+k")) return Market.averaged(Market.minuteKline(instrument(c), Integer.parseInt(type.replace("k", "")), more), count);
        // day bars adjusted for the stock_right asked (-1 前复权, 0 不复权, 1 后复权)
        if (!type.equals("wk") && !type.equals("mk")) return Market.averaged(Market.adjusted(instrument(c), Market.kline(instrument(c), more), c.data.path("stock_right").asInt(0)), count);
        Map<String, Map<String, Object>> bars = new java.util.LinkedHashMap<>();
        for (Object o : Market.adjusted(instrument(c), Market.kline(instrument(c), more * (type.equals("wk") ? 5 : 22)), c.data.path("stock_right").asInt(0))) {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) o;
            java.time.LocalDate day = java.time.LocalDate.parse((String) d.get("date"), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            String key = type.equals("wk") ? day.with(java.time.DayOfWeek.MONDAY).toString() : day.toString().substring(0, 7);
            Map<String, Object> b = bars.putIfAbsent(key, new java.util.HashMap<>(d));
            if (b == null) continue;
            double close = (Double) d.get("close_px"), pre = (Double) b.get("pre_close_px");
            b.putAll(Json.m("date", d.get("date"), "close_px", close, "rise_and_fall_value", Market.round(close - pre, close),
                    "rise_and_fall_rate", String.format(java.util.Locale.US, "%+.2f%%", (close - pre) * 100 / pre),
                    "high_px", Math.max((Double) b.get("high_px"), (Double) d.get("high_px")),
                    "low_px", Math.min((Double) b.get("low_px"), (Double) d.get("low_px")),
                    "total_volume_trade", (Long) b.get("total_volume_trade") + (Long) d.get("total_volume_trade"),
                    "total_value_trade", (Double) b.get("total_value_trade") + (Double) d.get("total_value_trade"),
                    "num_trades", (Long) b.get("num_trades") + (Long) d.get("num_trades")));
        }
        return Market.averaged(new ArrayList<>(bars.values()), count);
    }

    /** MACD(12,26,9), KDJ(9,3,3), RSI(6,12,24) and BOLL(20,2) at each bar, dated as the bar. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> indicators(List<Object> bars) {
        List<Object> macd = new ArrayList<>(), kdj = new ArrayList<>(), rsi = new ArrayList<>(), boll = new ArrayList<>();
        double ema12 = 0, ema26 = 0, dea = 0, k = 50, d = 50, prev = 0;
        double[] up = new double[3], down = new double[3];
        int[] rsiN = {6, 12, 24};
        for (int n = 0; n < bars.size(); n++) {
            Map<String, Object> b = (Map<String, Object>) bars.get(n);
            double close = (Double) b.get("close_px");
            Object date = b.get("date"), time = b.get("time");
            ema12 = n == 0 ? close : (2 * close + 11 * ema12) / 13;
            ema26 = n == 0 ? close : (2 * close + 25 * ema26) / 27;
            double diff = ema12 - ema26;
            dea = n == 0 ? diff : (2 * diff + 8 * dea) / 10;
            macd.add(Json.m("date", date, "time", time, "diff", r3(diff), "dea", r3(dea), "macd", r3(2 * (diff - dea))));
            double high = Double.NEGATIVE_INFINITY, low = Double.POSITIVE_INFINITY, sum = 0, squares = 0;
            for (int j = Math.max(0, n - 8); j <= n; j++) {
                high = Math.max(high, (Double) ((Map<String, Object>) bars.get(j)).get("high_px"));
                low = Math.min(low, (Double) ((Map<String, Object>) bars.get(j)).get("low_px"));
            }
            double rsv = high == low ? 50 : (close - low) * 100 / (high - low);
            k = (2 * k + rsv) / 3;
            d = (2 * d + k) / 3;
            kdj.add(Json.m("date", date, "time", time, "k", r3(k), "d", r3(d), "j", r3(3 * k - 2 * d)));
            Map<String, Object> r = Json.m("date", date, "time", time);
            for (int x = 0; x < 3; x++) {
                double change = n == 0 ? 0 : close - prev;
                up[x] = (up[x] * (rsiN[x] - 1) + Math.max(change, 0)) / rsiN[x];
                down[x] = (down[x] * (rsiN[x] - 1) + Math.max(-change, 0)) / rsiN[x];
                r.put("rsi" + (x + 1), r3(up[x] + down[x] == 0 ? 50 : up[x] * 100 / (up[x] + down[x])));
            }
            rsi.add(r);
            int from = Math.max(0, n - 19);
            for (int j = from; j <= n; j++) sum += (Double) ((Map<String, Object>) bars.get(j)).get("close_px");
            double md = sum / (n - from + 1);
            for (int j = from; j <= n; j++) squares += Math.pow((Double) ((Map<String, Object>) bars.get(j)).get("close_px") - md, 2);
            double sd = Math.sqrt(squares / (n - from + 1));
            boll.add(Json.m("date", date, "time", time, "md", r3(md), "upper", r3(md + 2 * sd), "lower", r3(md - 2 * sd)));
            prev = close;
        }
        return Json.m("macd", macd, "kdj", kdj, "rsi", rsi, "boll", boll);
    }

    private static double r3(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    void register() {
        StandInServer s = server;
        Endpoint basic = c -> {
            Market.Instrument i = instrument(c);
            Map<String, Object> q = Market.quote(i);
            Accounts.User u = c.userOrNull();
            q.put("flag", u != null && lists(u).get("0").contains(i.code) ? 1 : 0);
            return q;
        };
        s.register("/stock/getStockBasicInfo", basic);
        s.register("/stock/getStockBasicInfoExt", basic);
        s.register("/stock/getStockHandicap", c -> Market.handicap(instrument(c)));
        s.register("/stock/getStockKLine", c -> since(c, bars(c, Math.max(2, Math.min(500, c.data.path("kcount").asInt(120))))));
        // the K-line's indicator pane: MACD, KDJ, RSI and BOLL of the same period's bars (60 more before them to settle), from strdate on
        s.register("/stock/getStockIndex", c -> {
            int count = Math.max(2, Math.min(500, c.data.path("kcount").asInt(120)));
            List<Object> bars = bars(c, count + 60);
            Map<String, Object> index = indicators(bars);
            List<Object> kept = since(c, new ArrayList<>(bars.subList(Math.max(0, bars.size() - count), bars.size())));
            for (String k : List.of("macd", "kdj", "rsi", "boll")) {
                @SuppressWarnings("unchecked") List<Object> l = (List<Object>) index.get(k);
                index.put(k, new ArrayList<>(l.subList(l.size() - kept.size(), l.size())));
            }
            return index;
        });
        // 美股期权: 总成交量's list of the underlyings, and the rankings by type: 0 put/call ratio, 1 value, 2 volume, 3 rise, highest first
        s.register("/stock/getOptionMarketList", c -> options.keySet().stream().map(this::optionRow).collect(Collectors.toList()));
        s.register("/stock/getOptionStockRank", c -> {
            int type = c.data.path("type").asInt(0);
            Function<Map<String, Object>, Double> figure = r -> type == 1 ? (Double) r.get("total_value_trade") : type == 2 ? ((Long) r.get("total_volume_trade")).doubleValue()
                    : Double.parseDouble(((String) r.get(type == 0 ? "cp_ratio" : "rise_and_fall_rate")).replace("%", ""));
            return options.keySet().stream().map(this::optionRow).sorted(Comparator.comparing(figure).reversed()).collect(Collectors.toList());
        });
        s.register("/stock/getStockTimerNew", c -> Json.m("time", Market.minutes(instrument(c)), "is_stocktime", 1, "is_stockdate", 1));
        s.register("/stock/getStockTimeTransaction", c -> Market.ticks(instrument(c)));
        s.register("/stock/getMiniStockTimer", c -> {
            List<Object> out = new ArrayList<>();
            JsonNode list = c.data.isArray() ? c.data : c.data.path("stock_info");
            for (JsonNode n : list) {
                Market.Instrument i = market.get(n.path("code").asText());
                if (i != null) out.add(Json.m("code", i.code, "exchange", i.exchange, "time", Market.minutes(i)));
            }
            return out;
        });
        s.register("/stock/getStockProfile", c -> profile(instrument(c)));
        s.register("/stock/getStockListBySearch", c -> {
            // market: HK, US, A or a list of them ("HK,US"), none for all
            String q = (c.text("search_str").isEmpty() ? c.text("code") : c.text("search_str")).toUpperCase(), m = c.text("market");
            Accounts.User u = c.userOrNull();
            List<Object> out = new ArrayList<>();
            for (Market.Instrument i : market.all())
                if (!q.isEmpty() && (i.code.toUpperCase().contains(q) || i.name.contains(q)) && (m.isEmpty() || List.of(m.split(",")).contains(marketOf(i))))
                    out.add(Json.m("code", i.code, "name", i.name, "exchange", i.exchange, "type", i.letter,
                            "stock_info", Market.stockInfo(i), "flag", u != null && lists(u).get("0").contains(i.code) ? 1 : 0));
            return out;
        });
        // the ranking groups (MarketSort): rise list, fall list, turnover list, each of the market's stocks; sort_type picks one
        Comparator<Market.Instrument> rise = Comparator.comparingDouble(i -> -(i.change() / i.preClose));
        Function<String, Endpoint> sort = ex -> c -> {
            List<Market.Instrument> l = market.all().stream().filter(i -> i.type == 1 && i.exchange.startsWith(ex)).collect(Collectors.toList());
            List<Map<String, Object>> groups = List.of(group("1", "涨幅", l, rise), group("2", "跌幅", l, rise.reversed()),
                    group("3", "成交额", l, Comparator.comparingDouble(i -> -i.turnover)));
            String type = c.text("sort_type");  // "0" or none: all groups (market page); else that list alone
            return Json.m("module_type", c.text("module_type"), "sort", type.isEmpty() || type.equals("0") ? groups
                    : groups.stream().filter(g -> type.equals(g.get("sort_type"))).collect(Collectors.toList()));
        };
        s.register("/stock/getHKMarketSort", sort.apply("HKEX"));
        s.register("/stock/getHKMarketSortNew", sort.apply("HKEX"));
        // the US list screen's types: 1/2 热门中概股 (the Chinese companies listed in the US) rising/falling, 3/4 热门美股
        // rising/falling; the market page ("0") shows 1 and 3
        Endpoint usSort = c -> {
            List<Market.Instrument> us = market.all().stream().filter(i -> i.type == 1 && i.exchange.startsWith("N")).collect(Collectors.toList());
            List<Market.Instrument> china = us.stream().filter(i -> i.code.equals("BABA")).collect(Collectors.toList());
            String type = c.text("sort_type").isEmpty() || c.text("sort_type").equals("0") ? "13" : c.text("sort_type");
            return Json.m("module_type", c.text("module_type"), "sort", List.of(group("1", "热门中概股", china, rise), group("2", "热门中概股", china, rise.reversed()),
                    group("3", "热门美股", us, rise), group("4", "热门美股", us, rise.reversed())).stream()
                    .filter(g -> type.contains((String) g.get("sort_type"))).collect(Collectors.toList()));
        };
        s.register("/stock/getUSMarketSort", usSort);
        s.register("/stock/getUSMarketSortNew", usSort);
        s.register("/stock/getMarketSort", sort.apply("SES"));
        // market HK, US or A (Shanghai/Shenzhen) picks that market's indexes; none gives all
        Endpoint indexes = c -> Json.m("item", market.all().stream().filter(i -> i.type == 0 && (c.text("market").isEmpty()
                || c.text("market").equals(marketOf(i)))).map(Market::quote).collect(Collectors.toList()));
        s.register("/layout/getMarketIndexInfo", indexes);
        s.register("/layout/getGlobalIndexInfo", indexes);
        s.register("/layout/getAllFxIndexInfo", c -> Json.m("group", List.of(indexes.handle(c))));
        s.register("/stock/getstockindexlist", c -> market.all().stream().filter(i -> i.type == 0).map(Market::quote).collect(Collectors.toList()));
        // watchlist and labels
        s.register("/stock/saveOptionalStock", this::save);
        s.register("/stock/getOptionalStockList", c -> quotes(app.user(c), watchlist(c)));
        s.register("/stock/getOptionalByLabelOMS", c -> Json.m("optional", quotes(app.user(c), watchlist(c)), "optional_sync", 0, "has_hkus_acount", 0));
        s.register("/stock/getOptionalCompont", c -> Json.m("optional", quotes(app.user(c), lists(app.user(c)).get("0"))));
        s.register("/stock/editOptionalStock", c -> {
            Accounts.User u = app.user(c);
            String label = c.text("label").isEmpty() ? "0" : c.text("label");
            List<String> codes = new ArrayList<>();
            for (JsonNode n : c.data.path("stock_info")) if (market.get(n.path("code").asText()) != null) codes.add(n.path("code").asText());
            List<String> list = lists(u).computeIfAbsent(label, k -> new CopyOnWriteArrayList<>());
            if (label.equals("0")) for (List<String> other : lists(u).values()) other.retainAll(codes);
            list.clear();
            list.addAll(codes);
            return "ok";
        });
        Endpoint labelList = c -> {
            Accounts.User u = app.user(c);
            return Json.m("optional", labels(u), "label_json", labels(u));
        };
        s.register("/stock/getOptionalLabel", labelList);
        // the label manager's accounts: the user's securities account, to sync into a label of its holdings
        s.register("/stock/getOptionalAccount", c -> {
            Accounts.User u = app.user(c);
            TradeModule.Account a = (TradeModule.Account) u.attributes.get("broker");
            return Json.m("optional", a == null ? List.of() : List.of(Json.m("trade_adapter", TradeModule.ADAPTER, "account", a.number,
                    "trade_name", "证券经纪", "trade_url", "https://" + server.httpsHost(), "label_name", "证券经纪" + a.number.substring(4),
                    "optional_sync", synced(u) == null ? "0" : "1")));
        });
        s.register("/stock/optionalLabelOrder", c -> {
            Accounts.User u = app.user(c);
            JsonNode given = server.json.readTree(c.text("label_json").isEmpty() ? "[]" : c.text("label_json"));
            List<Map<String, Object>> labels = labels(u);
            List<Map<String, Object>> next = new ArrayList<>();
            for (JsonNode n : given) {
                String id = n.path("label").asText();
                Map<String, Object> l = labels.stream().filter(x -> id.equals(x.get("label"))).findFirst()
                        .orElse(Json.m("label", id.isEmpty() ? "L" + (labels.size() + next.size()) : id, "can_del", 1, "refresh_type", "0"));
                l.put("label_name", n.path("label_name").asText(String.valueOf(l.get("label_name"))));
                next.add(l);
                lists(u).computeIfAbsent((String) l.get("label"), k -> new CopyOnWriteArrayList<>());
            }
            if (next.stream().noneMatch(l -> "all".equals(l.get("label")))) next.add(0, labels.get(0));
            labels.clear();
            labels.addAll(next);
            lists(u).keySet().removeIf(k -> !k.equals("0") && next.stream().noneMatch(l -> k.equals(l.get("label"))));
            return labelList.handle(c);
        });
        // sync "1" adds the account's label (its stocks: the account's holdings), "2" drops it
        s.register("/stock/optionalUpdateHoding", c -> {
            Accounts.User u = app.user(c);
            TradeModule.Account a = (TradeModule.Account) u.attributes.get("broker");
            if (a == null || !a.number.equals(c.text("account"))) throw new ApiException(10501, "资金账号不存在");
            labels(u).removeIf(l -> a.number.equals(l.get("account")));
            u.attributes.remove("syncedLabel");
            if ("1".equals(c.text("sync"))) {
                u.attributes.put("syncedLabel", a.number);
                labels(u).add(Json.m("label", "A" + a.number, "label_name", c.text("label_name"), "account", a.number,
                        "trade_adapter", TradeModule.ADAPTER, "can_del", 1, "refresh_type", "0"));
            }
            return labelList.handle(c);
        });
        // price alerts
        s.register("/stock/saveStockEarlyWarning", c -> {
            Accounts.User u = app.user(c);
            Market.Instrument i = instrument(c);
            @SuppressWarnings("unchecked") Map<String, Object> set = server.json.convertValue(c.data, Map.class);
            for (Object a : (List<?>) set.getOrDefault("alertlist", List.of())) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) a;
                m.putIfAbsent("alert_flag", 1);
            }
            u.<Map<String, Object>>attribute("alerts", ConcurrentHashMap::new).put(i.code, set);
            return set;
        });
        s.register("/stock/getStockEarlyWarning", c -> {
            Market.Instrument i = instrument(c);
            Object set = app.user(c).<Map<String, Object>>attribute("alerts", ConcurrentHashMap::new).get(i.code);
            return set != null ? set : Json.m("code", i.code, "exchange", i.exchange, "frequency_id", 1, "breaking_news_isremind", 0, "alertlist", List.of());
        });
        s.register("/stock/getWarningFrequency", c -> Json.m("frequencylist", List.of(Json.m("frequency_name", "仅提醒一次", "frequency_desc", "价格到达时提醒一次，之后提醒关闭"),
                Json.m("frequency_name", "每日提醒一次", "frequency_desc", "价格到达时提醒，每个交易日最多一次"))));
    }
}
