// Stand-in for the app's backend: the market tab's hot sectors (a small seeded sector table whose rise is its stocks'
// mean rise), and the "/?random=" forms of the quote paths the app sends with a trailing slash.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DetailModule {
    /** sector key, name, member codes. */
    static final Object[][] SECTORS = {
            {"S1", "互联网", new String[]{"00700", "09988", "03690"}},
            {"S2", "银行", new String[]{"00005", "000001"}},
            {"S3", "科技", new String[]{"AAPL", "TSLA", "BABA", "NEWCO"}},
            {"S4", "白酒", new String[]{"600519"}},
    };
    private final StandInServer server;

    DetailModule(StandInServer server) {
        this.server = server;
    }

    /** The sectors with a member in market (HK, US, A), highest mean rise first, at most amount. */
    private List<Object> hots(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        String market = c.text("market");
        for (Object[] s : SECTORS) {
            List<Object> related = new ArrayList<>();
            double sum = 0;
            for (String code : (String[]) s[2]) {
                Market.Instrument i = server.market.get(code);
                String m = i.exchange.equals("HKEX") ? "HK" : i.exchange.startsWith("SES") ? "A" : "US";
                if (!market.isEmpty() && !market.equals(m)) continue;
                sum += i.change() * 100 / i.preClose;
                related.add(Json.m("name", i.name, "code", i.code, "exchange", i.exchange, "last_px", i.last, "rise_and_fall_rate", i.rate()));
            }
            if (related.isEmpty()) continue;
            double rate = sum / related.size();
            out.add(Json.m("hot_key", s[0], "hot_name", s[1], "rise_rate", String.format(Locale.US, "%+.2f%%", rate),
                    "related_stock", related, "heat_degree", related.size(), "subscribe_status", 0, "rate", rate));
        }
        out.sort((a, b) -> Double.compare((Double) b.get("rate"), (Double) a.get("rate")));
        int amount = c.data.path("amount").asInt(out.size());
        return new ArrayList<>(out.subList(0, Math.min(amount, out.size())));
    }

    void register() {
        server.register("/hot/getHotsPot", this::hots);
        server.alias("/hot/getHotsPot/", "/hot/getHotsPot");
        server.alias("/layout/getMarketIndexInfo/", "/layout/getMarketIndexInfo");
    }
}
