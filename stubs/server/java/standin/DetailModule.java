// Stand-in for the app's backend: the market tab's hot sectors, industries and ETFs (a small sector table whose rise is
// its members' mean rise), a sector's chart against its index and its members, and the "/?random=" forms of the paths
// the app sends with a trailing slash.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class DetailModule {
    /** sector key (a HK one starts "HK", as HotSectorActivity reads it), name, type (2 hot sector, 3 industry, 4 ETF), market, members. */
    static final Object[][] SECTORS = {
            {"HK01", "互联网", 2, "HK", new String[]{"00700", "09988", "03690"}},
            {"HK02", "银行", 2, "HK", new String[]{"00005"}},
            {"HK11", "软件服务", 3, "HK", new String[]{"00700", "03690"}},
            {"HK12", "零售", 3, "HK", new String[]{"09988"}},
            {"US11", "科技", 3, "US", new String[]{"AAPL", "TSLA", "NEWCO"}},
            {"US12", "电商", 3, "US", new String[]{"BABA"}},
            {"US21", "纳指科技ETF", 4, "US", new String[]{"AAPL", "TSLA", "NEWCO"}},
            {"US22", "中概互联ETF", 4, "US", new String[]{"BABA"}},
            {"CN01", "白酒", 2, "A", new String[]{"600519"}},
            {"CN02", "新能源车", 2, "A", new String[]{"300750", "002594"}},
            {"CN03", "大金融", 2, "A", new String[]{"000001", "601318"}},
            {"CN11", "银行", 3, "A", new String[]{"000001"}},
            {"CN12", "食品饮料", 3, "A", new String[]{"600519"}},
    };
    /** The index each market's sector is compared with. */
    static final Map<String, String> INDEX = Map.of("HK", "HSI", "US", "IXIC", "A", "000001.SH");
    private final StandInServer server;

    DetailModule(StandInServer server) {
        this.server = server;
    }

    static Object[] sector(String key) throws ApiException {
        for (Object[] s : SECTORS) if (s[0].equals(key)) return s;
        throw new ApiException(1, "无此板块 " + key);
    }

    List<Market.Instrument> members(Object[] sector) {
        List<Market.Instrument> out = new ArrayList<>();
        for (String code : (String[]) sector[4]) out.add(server.market.get(code));
        return out;
    }

    /** 1 when the caller subscribed the sector of that key (the subscriptions NewsModule keeps under "tags"), else 0. */
    private static int subscribed(Call c, Object key) {
        Accounts.User u = c.userOrNull();
        if (u == null) return 0;
        Set<String> mine = u.attribute("tags", ConcurrentHashMap::newKeySet);
        return mine.contains(key) ? 1 : 0;
    }

    private static double rate(Market.Instrument i) {
        return i.change() * 100 / i.preClose;
    }

    /**
     * The members' rise over the dimension's period: R the last hour of today's minute line, D the day, W and M since the
     * close 5 and 22 days before.
     */
    private static double rate(Market.Instrument i, String dimension) {
        if (dimension.equals("W") || dimension.equals("M")) {
            List<Object> bars = Market.kline(i, dimension.equals("W") ? 6 : 23);
            return change(bars, bars.size() - 1);
        }
        if (!dimension.equals("R") || i.minutes.isEmpty()) return rate(i);
        double from = (Double) i.minutes.get(Math.max(0, i.minutes.size() - 61))[1];
        return ((Double) i.minutes.get(i.minutes.size() - 1)[1] - from) * 100 / from;
    }

    /**
     * The sectors of the type (none: hot sectors, as the 热门板块 list asks) and market (none: the A-share one, as the
     * Shanghai/Shenzhen page asks), highest mean rise over the dimension's period first, at most amount.
     */
    private List<Object> hots(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        String market = c.text("market").isEmpty() ? "A" : c.text("market");
        for (Object[] s : SECTORS) {
            if (!market.equals(s[3]) || c.data.path("type").asInt(2) != (Integer) s[2]) continue;
            List<Object> related = new ArrayList<>();
            double sum = 0;
            for (Market.Instrument i : members(s)) {
                sum += rate(i, c.text("dimension"));
                related.add(Json.m("name", i.name, "code", i.code, "exchange", i.exchange, "last_px", i.last, "rise_and_fall_rate", i.rate()));
            }
            double rate = sum / related.size();
            out.add(Json.m("hot_key", s[0], "hot_name", s[1], "rise_rate", String.format(Locale.US, "%+.2f%%", rate),
                    "related_stock", related, "heat_degree", related.size(), "subscribe_status", subscribed(c, s[0]), "rate", rate));
        }
        out.sort((a, b) -> Double.compare((Double) b.get("rate"), (Double) a.get("rate")));
        int amount = c.data.path("amount").asInt(out.size());
        return new ArrayList<>(out.subList(0, Math.min(amount, out.size())));
    }

    /**
     * The sector's chart against its market's index, in percent from the period's start: dimension R today's minute line
     * (dated "MM-dd HH:mm"), D, W and M the last 5, 22 and 66 days' closes.
     */
    private Object receipts(Call c) throws ApiException {
        Object[] s = sector(c.text("hot_key"));
        List<Market.Instrument> members = members(s);
        Market.Instrument index = server.market.get(INDEX.get((String) s[3]));
        String dimension = c.text("dimension");
        List<Object> receipts = new ArrayList<>();
        if (dimension.isEmpty() || dimension.equals("R")) {
            String day = java.time.LocalDate.now().toString().substring(5) + " ";
            int n = index.minutes.size();
            for (Market.Instrument i : members) n = Math.min(n, i.minutes.size());
            for (int k = 0; k < n; k++) {
                double sum = 0;
                for (Market.Instrument i : members) sum += ((Double) i.minutes.get(k)[1] - i.preClose) * 100 / i.preClose;
                double base = ((Double) index.minutes.get(k)[1] - index.preClose) * 100 / index.preClose;
                receipts.add(receipt(day + index.minutes.get(k)[0], base, sum / members.size(), index, s));
            }
        } else {
            int days = dimension.equals("D") ? 5 : dimension.equals("W") ? 22 : 66;
            List<Object> base = Market.kline(index, days);
            List<List<Object>> bars = new ArrayList<>();
            for (Market.Instrument i : members) bars.add(Market.kline(i, days));
            for (int k = 0; k < days; k++) {
                double sum = 0;
                for (List<Object> b : bars) sum += change(b, k);
                receipts.add(receipt((String) ((Map<?, ?>) base.get(k)).get("date"), change(base, k), sum / bars.size(), index, s));
            }
        }
        return Json.m("hot_name", s[1], "subscribe_status", subscribed(c, s[0]), "receipts", receipts);
    }

    private static double change(List<Object> bars, int k) {
        double first = (Double) ((Map<?, ?>) bars.get(0)).get("close_px");
        return ((Double) ((Map<?, ?>) bars.get(k)).get("close_px") - first) * 100 / first;
    }

    private static Map<String, Object> receipt(String date, double index, double sector, Market.Instrument i, Object[] s) {
        return Json.m("date", date, "compare", List.of(Json.m("value", String.format(Locale.US, "%.2f", index), "hot_name", i.name),
                Json.m("value", String.format(Locale.US, "%.2f", sector), "hot_name", s[1])));
    }

    /** The sector's members as quotes, by rise (ordering asc or desc, desc unless asked), after the min_order_seq'th row, at most query_num. */
    private List<Object> components(Call c) throws ApiException {
        List<Market.Instrument> l = members(sector(c.text("hot_key")));
        l.sort(Comparator.comparingDouble(DetailModule::rate));
        if (!c.text("ordering").equals("asc")) java.util.Collections.reverse(l);
        int from = c.text("min_order_seq").isEmpty() ? 0 : Integer.parseInt(c.text("min_order_seq")) + 1;
        return l.stream().skip(from).limit(c.data.path("query_num").asInt(100) <= 0 ? 100 : c.data.path("query_num").asInt(100))
                .map(Market::quote).collect(Collectors.toList());
    }

    void register() {
        server.register("/hot/getHotsPot", this::hots);
        server.alias("/hot/getHotsPot/", "/hot/getHotsPot");
        server.register("/hot/getReceiptsRate", this::receipts);
        server.alias("/hot/getReceiptsRate/", "/hot/getReceiptsRate");
        server.register("/hot/getHotComponents", this::components);
        server.alias("/hot/getHotComponents/", "/hot/getHotComponents");
        server.register("/hot/getIndustryComponents", this::components);
        server.alias("/layout/getMarketIndexInfo/", "/layout/getMarketIndexInfo");
    }
}
