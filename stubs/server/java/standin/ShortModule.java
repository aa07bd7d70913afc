// Stand-in for the app's backend (not to be had here): the broker's stock lending for short selling. The stocks it lends
// (/exchange/getMarginTradingDetail: each listed HK stock and A share, 10,000 shares at a 5% fee), the applications to borrow them
// (/exchange/marginOrder: refused beyond the shares left to lend) and the account's applications with the quantity it
// may sell short (/exchange/getMarginStockLoanPosition); the borrowed stocks with their debt for 还券 (/exchange/getStockPositions
// with positions_type 3, answered through TradeModule) and their repayment with shares held (还券, /exchange/stockOrder with dir 8).
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

final class ShortModule {
    private final StandInServer server;
    private final AppModule app;
    /** code → shares left to lend. */
    final Map<String, Long> lendable = new ConcurrentHashMap<>();

    ShortModule(StandInServer server, AppModule app) {
        this.server = server;
        this.app = app;
        for (Market.Instrument i : server.market.all())
            if (i.type == 1 && (i.exchange.equals("HKEX") || i.exchange.startsWith("SE"))) lendable.put(i.code, 10000L);  // A shares: 还券's form looks up 6-character codes
    }

    private List<Map<String, Object>> applications(Call c) throws ApiException {
        Accounts.User u = app.user(c);
        if (u.attributes.get("broker") == null) throw new ApiException(10500, "您尚未开立证券账户");
        return u.attribute("shortApplications", CopyOnWriteArrayList::new);
    }

    private Map<String, Object> positions(Call c) throws ApiException {
        return Json.m("details", applications(c), "tips", "借券费率按申请时市值计", "remarks", "");
    }

    /** 还券's positions: each stock the account borrowed, debt_count the shares borrowed, stkavl the shares it holds to repay them. */
    static Map<String, Object> repayable(Accounts.User u, TradeModule.Account a, Market market) {
        Map<String, Long> debts = new java.util.LinkedHashMap<>();
        for (Map<String, Object> b : u.<List<Map<String, Object>>>attribute("shortApplications", CopyOnWriteArrayList::new))
            debts.merge((String) b.get("code"), Long.parseLong((String) b.get("volume")), Long::sum);
        return Json.m("positions", debts.entrySet().stream().map(e -> {
            Market.Instrument i = market.get(e.getKey());
            double[] held = a.positions.getOrDefault(i.code, new double[4]);
            return Json.m("code", i.code, "name", i.name, "exchange", i.exchange, "stock_info", Market.stockInfo(i), "positions_type", 3,
                    "debt_count", String.valueOf(e.getValue()), "stkqty", (long) held[0], "stkavl", (long) held[1], "last_price", i.last,
                    "tasset", Math.round(i.last * e.getValue() * 100) / 100.0, "rise_and_fall_value", i.change(), "rise_and_fall_rate", i.rate());
        }).collect(Collectors.toList()));
    }

    /** 还券: repays qty of the shares of i the account borrowed with shares it holds, oldest loan first; the debt and the holding go down. */
    static Map<String, Object> repay(Accounts.User u, TradeModule.Account a, Market.Instrument i, long qty) throws ApiException {
        List<Map<String, Object>> loans = u.attribute("shortApplications", CopyOnWriteArrayList::new);
        long debt = loans.stream().filter(b -> i.code.equals(b.get("code"))).mapToLong(b -> Long.parseLong((String) b.get("volume"))).sum();
        double[] held = a.positions.get(i.code);
        if (qty <= 0) throw new ApiException(1, "请输入您要还券的数量");
        if (qty > debt) throw new ApiException(1, "不能超过您的负债数量");
        if (held == null || held[1] < qty) throw new ApiException(1, "不能超过您的可用持仓数量");
        held[0] -= qty;
        held[1] -= qty;
        if (held[0] <= 0) a.positions.remove(i.code);
        long left = qty;
        for (int k = loans.size() - 1; k >= 0 && left > 0; k--) {  // the newest application is first
            Map<String, Object> b = loans.get(k);
            if (!i.code.equals(b.get("code"))) continue;
            long volume = Long.parseLong((String) b.get("volume")), paid = Math.min(volume, left);
            left -= paid;
            if (paid == volume) loans.remove(k);
            else {
                b.put("volume", String.valueOf(volume - paid));
                b.put("avail_vol", Math.min(((Number) b.get("avail_vol")).longValue(), volume - paid));
            }
        }
        return Json.m("code", i.code, "name", i.name, "exchange", i.exchange, "dir", 8, "qty", qty, "debt_count", String.valueOf(debt - qty));
    }

    void register() {
        server.register("/exchange/getMarginTradingDetail", c -> lendable.keySet().stream().map(server.market::get)
                .map(i -> Json.m("last_px", i.last, "rise_and_fall_rate", i.rate(), "rise_and_fall_value", i.change(), "stock_info", Market.stockInfo(i),
                        "margin_info", Json.m("code", i.code, "name", i.name, "impawn_rate", "50", "locate_fee", "5", "lombard_rate", "50")))
                .collect(Collectors.toList()));
        server.register("/exchange/getMarginStockLoanPosition", this::positions);
        server.register("/exchange/marginOrder", c -> {
            List<Map<String, Object>> list = applications(c);
            Market.Instrument i = server.market.get(c.text("code"));
            long volume = c.data.path("volume").asLong();
            Long left = i == null ? null : lendable.get(i.code);
            if (left == null) throw new ApiException(100001, "该股票暂不可借");
            if (volume <= 0 || volume > left) throw new ApiException(100001, "申请数量超过可借数量" + left);
            lendable.put(i.code, left - volume);
            list.add(0, Json.m("code", i.code, "name", i.name, "exchange", i.exchange, "volume", String.valueOf(volume), "avail_vol", volume,
                    "frozen_fee", String.format(java.util.Locale.US, "%.2f", volume * i.last * 0.05)));
            return positions(c);
        });
    }
}
