// Stand-in for the app's backend: 国债逆回购, the Shanghai and Shenzhen exchanges' reverse repos. Each is an instrument of
// the market (its price the annual rate in %, moving with the others; a unit lends 100 yuan, a lot 1,000 units in Shanghai
// and 10 in Shenzhen), listed by market with its term and what a lot earns at the rate now, and described by the dates a
// loan placed today lends on, is repaid (usable) and may be drawn, its days and fee. A loan is an order of the broker's
// (TradeModule: a sell of the repo's code, which takes the cash it lends). Each day the broker reminds every account
// holder of the Shanghai 1-day repo's rate by a message that opens its lending form (page 1011, aid exchange_code).
package standin;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RepoModule {
    /** code, exchange, name, days, rate now (%), fee (a fraction of the amount). */
    static final Object[][] REPOS = {{"204001", "SESH", "GC001", 1, 2.35, "0.00001"}, {"204007", "SESH", "GC007", 7, 2.2, "0.00005"},
            {"131810", "SESZ", "R-001", 1, 2.3, "0.00001"}, {"131801", "SESZ", "R-007", 7, 2.15, "0.00005"}};

    private final StandInServer server;
    private final AppModule app;

    RepoModule(StandInServer server, AppModule app) {
        this.server = server;
        this.app = app;
        for (Object[] r : REPOS)
            server.market.add(new Object[]{r[0], r[1], r[2], "CNY", r[4], r[1].equals("SESH") ? 1000 : 10, Market.REPO, 0L});
        server.market.onMove(i -> { if (i.code.equals(REPOS[0][0])) remind(); });
    }

    private static Object[] repo(String code) throws ApiException {
        for (Object[] r : REPOS) if (r[0].equals(code)) return r;
        throw new ApiException(1, "无此逆回购品种 " + code);
    }

    /** The next weekday from day on (day itself if it is one). */
    private static LocalDate session(LocalDate day) {
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        return day;
    }

    /** The day's reminder, once a day to each account holder: the Shanghai 1-day repo's rate, opening its form. */
    private void remind() {
        Market.Instrument i = server.market.get((String) REPOS[0][0]);
        String today = LocalDate.now().toString();
        for (Accounts.User u : server.accounts.all()) {
            if (u.attributes.get("broker") == null || today.equals(u.attributes.put("repoReminded", today))) continue;
            app.message(u, 6, "逆回购提醒", "国债逆回购 " + i.name + "(" + i.code + ") " + REPOS[0][3] + "天期，年化收益率 " + i.last + "%，闲置资金可借出")
                    .putAll(Json.m("type", "02", "page", "1011", "aid", i.exchange + "_" + i.code));
        }
    }

    void register() {
        StandInServer s = server;
        // each market's repos: des the term ("1天", as the form reads its days), earning_rate the rate now, earning_per what the
        // amount its list heads earns for the term at it (十万份收益 in Shanghai: 100,000 yuan; 万份收益 in Shenzhen: 10,000)
        s.register("/stock/getRepurchaseList", c -> {
            Map<String, Object> out = new java.util.LinkedHashMap<>();
            for (String ex : new String[]{"SESH", "SESZ"}) {
                List<Object> category = new ArrayList<>();
                for (Object[] r : REPOS) {
                    if (!r[1].equals(ex)) continue;
                    Market.Instrument i = server.market.get((String) r[0]);
                    double lot = ex.equals("SESH") ? 100000 : 10000;
                    category.add(Json.m("code", i.code, "exchange", i.exchange, "des", r[3] + "天", "name", i.name,
                            "earning_rate", i.last + "%", "earning_per", String.format(java.util.Locale.US, "%.2f", lot * i.last / 100 * (Integer) r[3] / 365)));
                }
                out.put(ex.toLowerCase(java.util.Locale.ROOT), Json.m("category", category));
            }
            return out;
        });
        // a loan placed today: lent today (sell_date), repaid at the term's end, moved on to a session (usable_date), drawable the
        // session after (withdraw_date); occupy_days the days it earns for
        s.register("/stock/getRepurchaseSellDesc", c -> {
            Object[] r = repo(c.text("code"));
            LocalDate today = LocalDate.now(), usable = session(today.plusDays((Integer) r[3]));
            return Json.m("code", r[0], "exchange", r[1], "occupy_days", String.valueOf(usable.toEpochDay() - today.toEpochDay()),
                    "sell_date", today.toString(), "usable_date", usable.toString(), "withdraw_date", session(usable.plusDays(1)).toString(),
                    "charge", r[5]);
        });
    }
}
