// Stand-in for the app's backend: the broker's conditional orders, kept per account, listed with the filters and paging
// the record screen sends, cancelled by their seq.
package standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Trade4Module {
    /** Conditional order types the record screen filters by. */
    static final List<Object> TYPES = List.of(Json.m("cond_order_type", 1, "value", "到价买入/卖出"), Json.m("cond_order_type", 2, "value", "止盈止损"));

    private final StandInServer server;
    private int seq = 500000;
    private static final Map<StandInServer, Trade4Module> BY_SERVER = new ConcurrentHashMap<>();

    public static Trade4Module of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    Trade4Module(StandInServer server) {
        BY_SERVER.put(server, this);
        this.server = server;
    }

    /** The account's conditional orders, newest first. */
    public List<Map<String, Object>> conditions(TradeModule.Account a) {
        return a.user.attribute("conditionOrders", CopyOnWriteArrayList::new);
    }

    /** Stores a conditional order (type 1: order at price when the last price reaches trigger) as the broker keeps it. */
    public synchronized Map<String, Object> placeCondition(TradeModule.Account a, String code, int dir, double trigger, double price, long qty) {
        Market.Instrument i = server.market.get(code);
        boolean sell = TradeModule.sells(dir);
        Map<String, Object> o = new ConcurrentHashMap<>(Json.m("condition_order_seq", String.valueOf(++seq), "code", i.code,
                "exchange", i.exchange, "name", i.name, "stock_info", Market.stockInfo(i), "dir", dir, "side_str", sell ? "卖出" : "买入",
                "cond_order_type", 1, "type", "Limit", "type_str", "限价单", "orderprice", price, "orderqty", qty, "matchqty", 0, "orderstatusval", "1", "orderstatus", "待触发",
                "orderdatetime_new", java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 19),
                "condition", Json.m("cond_order_type", 1, "cond_order_type_text", "到价买入/卖出",
                        "relational_operator", sell ? ">=" : "<=", "target_price_str", String.valueOf(trigger),
                        "enddate_new", java.time.LocalDate.now().plusDays(30).toString())));
        conditions(a).add(0, o);
        return o;
    }

    private TradeModule.Account account(Call c) throws ApiException {
        return TradeModule.of(server).account(c);
    }

    private static boolean all(JsonNode n, String none) {
        return n.isMissingNode() || n.isNull() || n.asText().equals(none);
    }

    private Object query(Call c) throws ApiException {
        List<Object> out = new ArrayList<>();
        boolean after = c.text("condition_order_seq").isEmpty();
        for (Map<String, Object> o : conditions(account(c))) {
            if (!after) {
                after = o.get("condition_order_seq").equals(c.text("condition_order_seq"));
                continue;
            }
            Map<?, ?> cond = (Map<?, ?>) o.get("condition");
            if ((all(c.data.path("cond_order_type"), "-1") || cond.get("cond_order_type").toString().equals(c.text("cond_order_type")))
                    && (all(c.data.path("condition_status"), "-1") || o.get("orderstatusval").equals(c.text("condition_status")))
                    && (all(c.data.path("dir"), "0") || o.get("dir").toString().equals(c.text("dir"))))
                out.add(o);
        }
        return Json.m("details", out.subList(0, Math.min(out.size(), c.data.path("query_num").asInt(10))), "trade_types", TYPES);
    }

    private Object cancel(Call c) throws ApiException {
        TradeModule.Account a = account(c);
        List<Object> done = new ArrayList<>();
        for (JsonNode n : c.data.path("seqs")) {
            Map<String, Object> o = conditions(a).stream().filter(x -> x.get("condition_order_seq").equals(n.path("condition_order_seq").asText()))
                    .findFirst().orElseThrow(() -> new ApiException(1, "条件单不存在"));
            if (!"1".equals(o.get("orderstatusval"))) throw new ApiException(1, "该条件单不可撤销");
            o.put("orderstatusval", "4");  // the app's conditional states: 4 已撤单 (6 and 8 read 已暂停)
            o.put("orderstatus", "已撤单");
            done.add(o);
        }
        return done;
    }

    void register() {
        server.register("/condition/queryConditionOrder", this::query);
        server.register("/condition/cancelConditionOrder", this::cancel);
    }
}
