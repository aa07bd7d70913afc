// Stand-in for the app's backend: the HK warrant and CBBC market list (/stock/getWarrantsMarketList) over the
// instrument table's derivatives (type 2), each with its terms here; filtered, sorted and paged as the request asks.
// Also the issuers of those derivatives (the issuer filter), the search of the underlying stocks that have any (by code
// or name, or a derivative's code) and an underlying's quote for the derivative pages' header.
package standin;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class WarrantModule {
    /** code, underlying, cert type (1 warrant, 2 CBBC), character (1 call, 2 put, 3 bull, 4 bear), issuer,
     *  months to maturity, strike (call price for a CBBC), conversion ratio, outstanding %, implied volatility %. */
    static final Object[][] TERMS = {
            {"12345", "00700", "1", "1", "JP", 2, 400.0, 10, 12.5, 31.2},
            {"13579", "00700", "1", "2", "SG", 8, 350.0, 10, 4.1, 28.7},
            {"56789", "00700", "2", "3", "UB", 5, 340.0, 100, 40.3, null},
            {"61234", "00700", "2", "4", "BI", 14, 420.0, 100, 22.8, null},
    };
    /** Issuer codes (what the list filters on) and their short names. */
    static final Map<String, String> ISSUERS = Map.of("JP", "摩通", "SG", "法兴", "UB", "瑞银", "BI", "中银");
    static final int PAGE = 20;
    private final StandInServer server;

    WarrantModule(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.register("/stock/getWarrantsMarketList", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object[] t : TERMS) {
                long months = (Integer) t[5];
                int bucket = months < 3 ? 1 : months < 6 ? 2 : months < 12 ? 3 : 4;
                if (!t[2].equals(c.text("cert_type")) || !matches(c, "zheng_code", t[1]) || !matches(c, "warrant_character", t[3])
                        || !matches(c, "issuer", t[4]) || !matches(c, "maturity_day", String.valueOf(bucket))) continue;
                rows.add(row(server.market, t));
            }
            String[] order = c.text("ordering").split("@");
            if (order.length == 2) {
                String key = order[0].replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
                Comparator<Map<String, Object>> by = Comparator.comparing(r -> sortable(key.equals("name") ? ((Map<?, ?>) r.get("stock_info")).get("name") : r.get(key)));
                rows.sort("1".equals(order[1]) ? by : by.reversed());
            }
            int from = Math.min(rows.size(), c.text("max_order_seq").isEmpty() ? 0 : Integer.parseInt(c.text("max_order_seq")));
            return Json.m("market", rows.subList(from, Math.min(rows.size(), from + PAGE)));
        });
        // the issuers that have a derivative in the table, in the table's order
        server.register("/stock/getWarrantsIssuerList", c -> java.util.Arrays.stream(TERMS).map(t -> (String) t[4]).distinct()
                .map(sn -> Json.m("issuer_sn", sn, "issuer_abbr", ISSUERS.get(sn))).collect(java.util.stream.Collectors.toList()));
        // the underlying stocks with derivatives whose code or name holds search_str, or one of whose derivatives' code does
        server.register("/stock/getWarrantsListBySearch", c -> {
            String q = c.text("search_str").trim().toUpperCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (Object[] t : TERMS) {
                Market.Instrument s = server.market.get((String) t[1]);
                if (!q.isEmpty() && (s.code.contains(q) || s.name.contains(q) || ((String) t[0]).contains(q)) && seen.add(s.code))
                    found.add(Market.stockInfo(s));
            }
            return found;
        });
        // the underlying's quote (zheng_code)
        server.register("/stock/getWarrantsZhengStockDetail", c -> Market.quote(server.market.require(c.text("zheng_code"))));
    }

    /** The app's sub-type of a derivative of the table (StockInfo.getSubType): war a warrant, cbbc a CBBC; null for any other code. */
    static String subType(String code) {
        Object[] t = term(code);
        return t == null ? null : t[2].equals("1") ? "war" : "cbbc";
    }

    /** A derivative's row of the list with its strike and break-even price (the strike and the price of one share's warrants), or null. */
    static Map<String, Object> terms(Market market, String code) {
        Object[] t = term(code);
        if (t == null) return null;
        Map<String, Object> r = row(market, t);
        double strike = (Double) t[6], cost = market.get(code).last * (Integer) t[7];
        r.put("strike", strike);
        r.put("break_even_price", Market.round(up(t) ? strike + cost : strike - cost, strike));
        return r;
    }

    /** The derivative's row of TERMS, or null for any other code. */
    private static Object[] term(String code) {
        for (Object[] t : TERMS) if (t[0].equals(code)) return t;
        return null;
    }

    /** Whether the derivative gains as its underlying rises (a call or a bull). */
    private static boolean up(Object[] t) {
        return t[3].equals("1") || t[3].equals("3");
    }

    private static boolean matches(Call c, String field, Object value) {
        return c.text(field).isEmpty() || c.text(field).equals(value);
    }

    private static Map<String, Object> row(Market market, Object[] t) {
        Market.Instrument w = market.get((String) t[0]), s = market.get((String) t[1]);
        double strike = (Double) t[6], ratio = (Integer) t[7], cost = w.last * ratio;
        boolean up = up(t);
        double premium = (up ? strike + cost - s.last : s.last - strike + cost) * 100 / s.last;
        String gearing = String.format(Locale.US, "%.2f", s.last / cost);
        return Json.m("stock_info", Market.stockInfo(w), "last_px", w.last, "rise_and_fall_rate", w.rate(),
                "total_volume_trade", w.volume, "maturity_date", LocalDate.now().plus((Integer) t[5], ChronoUnit.MONTHS).toString(),
                "perc_of_still_out", t[8] + "%", "premium", String.format(Locale.US, "%.2f%%", premium),
                "p_str_price", t[2].equals("2") ? String.valueOf(strike) : null, "conversion_ratio", String.valueOf((Integer) t[7]),
                "effective_gearing", gearing, "leverage_ratio", gearing, "implied_volatility", t[9] == null ? null : t[9] + "%");
    }

    /** A number where the value reads as one (a rate with its %), else the text (a date). */
    private static Comparable<Object> sortable(Object v) {
        String text = String.valueOf(v).replace("%", "");
        Comparable<?> key;
        try {
            key = Double.valueOf(text);
        } catch (NumberFormatException e) {
            key = text;
        }
        @SuppressWarnings("unchecked") Comparable<Object> k = (Comparable<Object>) key;
        return k;
    }
}
