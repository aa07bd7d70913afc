// Stand-in for the broker's account upgrade desk: a holder's application to add markets (market change) or to turn a
// cash account into a margin one (type change), kept with its signature as pending ("2") until decided ("1" approved,
// "3" rejected with a reason); a reset withdraws it ("0": none).
package standin;

import java.util.Map;

public final class UpgradeModule {
    private final StandInServer server;

    UpgradeModule(StandInServer server) {
        this.server = server;
    }

    /** The user's application of that kind ("marketChange" or "typeChange"), or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> application(Accounts.User u, String kind) {
        return (Map<String, Object>) u.attributes.get(kind);
    }

    /** The desk's decision on the application: "1" approved (a market change's markets are then granted, a type change
     *  makes the account margin), "3" rejected
     *  for the reason given. */
    public static void decide(Accounts.User u, String kind, String status, String reason) {
        application(u, kind).put("status", status);
        application(u, kind).put("result", reason);
        if (status.equals("1") && kind.equals("marketChange"))
            markets(u).addAll(java.util.Arrays.asList(String.valueOf(application(u, kind).get("market_change")).split(",")));
        if (status.equals("1") && kind.equals("typeChange")) ((TradeModule.Account) u.attributes.get("broker")).type = "1";
    }

    /** The markets granted to the user's broker account: "1" US stocks, "3" derivatives, "4" Stock Connect. */
    static java.util.Set<String> markets(Accounts.User u) {
        return u.attribute("markets", java.util.concurrent.ConcurrentHashMap::newKeySet);
    }

    /** The ID information's market flags: 1 where granted, else 0. */
    static Map<String, Object> permissions(Accounts.User u) {
        return Json.m("is_open_us", markets(u).contains("1") ? 1 : 0, "is_derivative", markets(u).contains("3") ? 1 : 0,
                "is_open_zht", markets(u).contains("4") ? 1 : 0);
    }

    void register() {
        for (String kind : new String[]{"MarketChange", "TypeChange"}) {
            String key = Character.toLowerCase(kind.charAt(0)) + kind.substring(1);
            server.register("/account/save" + kind, c -> {
                Accounts.User u = c.user();
                if (u.attributes.get("broker") == null) throw new ApiException(10500, "您尚未开立证券账户");
                @SuppressWarnings("unchecked") Map<String, Object> application = server.json.convertValue(c.data, Map.class);
                application.put("status", "2");
                u.attributes.put(key, application);
                return Json.m("status", "2");
            });
            server.register("/account/get" + kind, c -> {
                Map<String, Object> application = application(c.user(), key);
                return application == null ? Json.m("status", "0")
                        : Json.m("status", application.get("status"), "result", application.getOrDefault("result", ""));
            });
            server.register("/account/reset" + kind, c -> {
                c.user().attributes.remove(key);
                return Json.m("status", "0");
            });
        }
    }
}
