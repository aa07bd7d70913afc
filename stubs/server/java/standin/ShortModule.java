// Stand-in for the app's backend (not to be had here): the broker's stock lending for short selling. The stocks it lends
// (/exchange/getMarginTradingDetail: each listed HK stock, 10,000 shares at a 5% fee), the applications to borrow them
// (/exchange/marginOrder: refused beyond the shares left to lend) and the account's applications with the quantity it
// may sell short (/exchange/getMarginStockLoanPosition).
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
            if (i.type == 1 && i.exchange.equals("HKEX")) lendable.put(i.code, 10000L);
    }

    private List<Map<String, Object>> applications(Call c) throws ApiException {
        Accounts.User u = app.user(c);
        if (u.attributes.get("broker") == null) throw new ApiException(10500, "您尚未开立证券账户");
        return u.attribute("shortApplications", CopyOnWriteArrayList::new);
    }

    private Map<String, Object> positions(Call c) throws ApiException {
        return Json.m("details", applications(c), "tips", "借券费率按申请时市值计", "remarks", "");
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
