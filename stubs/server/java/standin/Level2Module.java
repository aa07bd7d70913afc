// Stand-in for the app's backend: Level-2 quote packages. The buying options and prices, the order page's cycles and the
// user's coins, purchases (gold coins are deducted, refused when too few; a money order stays unpaid until a payment
// provider confirms it, which none here does), the user's Level-2 status and the purchase record.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class Level2Module {
    /** The HK package: cycle, months, price in gold coins, price in HKD. */
    static final Object[][] CYCLES = {{"M", 1, 300, 30}, {"Q", 3, 800, 80}, {"Y", 12, 3000, 300}};
    static final String PRODUCT = "港股Level-2";
    /** The A-share and US packages by month: price in gold coins, price in the market's money; any other market gets the HK package. */
    static final Map<String, Object[]> MONTHLY = Map.of("A", new Object[]{200, "¥20"}, "US", new Object[]{400, "US$5"});

    private final StandInServer server;
    private final AppModule app;
    private final AtomicInteger ids = new AtomicInteger(1);

    Level2Module(StandInServer server, AppModule app) {
        this.server = server;
        this.app = app;
    }

    private static List<Map<String, Object>> bought(Accounts.User u) {
        return u.attribute("records/lv2", CopyOnWriteArrayList::new);
    }

    /** Where a new period starts: at the end of the current one, or today when there is none or it has lapsed. */
    private static LocalDate start(Accounts.User u) {
        LocalDate end = bought(u).isEmpty() ? null : LocalDate.parse((String) bought(u).get(0).get("effective_edate"));
        return end == null || end.isBefore(LocalDate.now()) ? LocalDate.now() : end;
    }

    private static Object[] cycle(String code) throws ApiException {
        for (Object[] c : CYCLES) if (c[0].equals(code)) return c;
        throw new ApiException(1, "订购周期错误");
    }

    void register() {
        StandInServer s = server;
        s.register("/stock/getLv2BuyInfoNew", c -> {
            Object[] month = MONTHLY.getOrDefault(c.text("market"), new Object[]{CYCLES[0][2], "HK$" + CYCLES[0][3]});
            return Json.m("display_buylv2", 3, "buying", List.of(
                    Json.m("buy_type", 1, "buy_name", "嘉币兑换", "buy_rate", month[0] + "嘉币/月"),
                    Json.m("buy_type", 2, "buy_name", "立即订阅", "buy_rate", month[1] + "/月")));
        });
        s.register("/stock/lv2OrderEdit", c -> {
            Accounts.User u = app.user(c);
            boolean gold = c.data.path("buy_type").asInt(1) == 1;
            List<Object> orders = new ArrayList<>();
            for (Object[] cy : CYCLES)
                orders.add(Json.m("buy_cycle", cy[0], "buy_fee", gold ? cy[2] : cy[3],
                        "effective_date", start(u).plusMonths((Integer) cy[1]).toString()));
            return Json.m("order_list", orders, "gold_coin", u.attributes.getOrDefault("goldcoins", 0),
                    "agreement_url", "https://" + server.httpsHost() + "/level2/agreement");
        });
        s.register("/stock/saveBuyLv2", c -> {
            Accounts.User u = app.user(c);
            Object[] cy = cycle(c.text("buy_cycle"));
            LocalDate start = start(u);
            Map<String, Object> order = Json.m("id", ids.incrementAndGet(), "lv2_type", "HK", "market_string", PRODUCT,
                    "period", cy[1], "effective_sdate", start.toString(),
                    "effective_edate", start.plusMonths((Integer) cy[1]).toString(),
                    "subscribed_date", LocalDate.now().toString());
            if (c.data.path("fee_type").asInt() != 1) {  // money: an order for the payment provider, not a purchase
                order.put("paid", false);
                u.<List<Map<String, Object>>>attribute("lv2Orders", CopyOnWriteArrayList::new).add(order);
                return Json.m("sign_param", "out_trade_no=" + order.get("id") + "&total_fee=" + cy[3]);
            }
            synchronized (u) {
                int coins = (Integer) u.attributes.getOrDefault("goldcoins", 0);
                if (coins < (Integer) cy[2]) throw new ApiException(1, "嘉币不足");
                u.attributes.put("goldcoins", coins - (Integer) cy[2]);
            }
            order.put("mode", "嘉币兑换");
            bought(u).add(0, order);
            u.attributes.put("lv2", order);
            return Json.m("sign_param", "");
        });
        s.register("/stock/getMyLv2", c -> {
            Accounts.User u = app.user(c);
            Map<String, Object> last = bought(u).isEmpty() ? null : bought(u).get(0);
            return Json.m("content", List.of(Json.m("market_tab", "HK", "lv2_type", "HK", "market_string", PRODUCT,
                    "info", "十档买卖盘及经纪队列", "area", 2, "is_buylv2", last == null ? 0 : 1,
                    "effective_edate", last == null ? null : last.get("effective_edate"), "overplus", last == null ? null
                            : java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse((String) last.get("effective_edate"))))));
        });
        s.register("/stock/getLv2Record", c -> Json.m("content", bought(app.user(c))));
    }
}
