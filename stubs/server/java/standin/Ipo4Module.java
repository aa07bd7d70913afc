// Stand-in for the app's backend (not to be had here): broker answers read under paths the broker module (TradeModule)
// answered otherwise. The IPO hits as the hit notice reads them (/exchange/getPaymentInfo after the broker login,
// /exchange/getExchangeInfo); margin loans: a buy beyond the cash is lent against the collateral's credit (TradeModule's
// order), with interest at 6.8% a year for each day begun; the repayment page's usable cash and debt
// (/exchange/getExchangeTransfer) and the repayment (/exchange/capitalFlow), paying interest first.
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Ipo4Module {
    private final StandInServer server;

    Ipo4Module(StandInServer server) {
        this.server = server;
    }

    /** currency → {principal, time of the first loan}. */
    static Map<String, double[]> loans(TradeModule.Account a) {
        return a.user.attribute("marginLoans", ConcurrentHashMap::new);
    }

    /** Lends amount in currency: credited to the cash and owed. */
    static void lend(TradeModule.Account a, String cur, double amount) {
        double[] l = loans(a).computeIfAbsent(cur, k -> new double[]{0, System.currentTimeMillis()});
        l[0] += amount;
        a.cash.merge(cur, amount, Double::sum);
    }

    static double interest(TradeModule.Account a, String cur) {
        double[] l = loans(a).get(cur);
        return l == null ? 0 : Math.round(l[0] * 0.068 / 365 * (1 + (System.currentTimeMillis() - (long) l[1]) / 86_400_000L) * 100) / 100.0;
    }

    /** Principal and interest owed in currency. */
    static double debt(TradeModule.Account a, String cur) {
        double[] l = loans(a).get(cur);
        return l == null ? 0 : l[0] + interest(a, cur);
    }

    private TradeModule.Account account(Call c) throws ApiException {
        return TradeModule.of(server).account(c);
    }

    void register() {
        // the allotted IPOs as NewStockHitTipInfo (name, code, hitqty, hitmoney)
        Endpoint hits = c -> Json.m("new_stock_hit", account(c).ipos.stream().filter(x -> "8".equals(x.get("status")))
                .map(x -> Json.m("name", x.get("name"), "code", x.get("code"), "hitqty", String.valueOf(x.get("hit_qty")),
                        "hitmoney", String.format(java.util.Locale.US, "%.2f", ((Number) x.get("hit_qty")).longValue() * (Double) x.get("price"))))
                .collect(Collectors.toList()));
        // (MiscModule's deposit record paths, registered before, keep TradeModule's transfer records of this path)
        server.register("/exchange/getPaymentInfo", hits);
        server.register("/exchange/getExchangeInfo", hits);
        server.register("/exchange/getExchangeTransfer", c -> {
            TradeModule.Account a = account(c);
            return Json.m("usable", Math.max(0, a.available("HKD")), "repayment", debt(a, "HKD"));
        });
        server.register("/exchange/capitalFlow", c -> {
            TradeModule.Account a = account(c);
            double pay = c.data.path("payment").asDouble(), owed = debt(a, "HKD");
            if (pay <= 0 || pay > owed + 0.005) throw new ApiException(1, "还款金额有误");
            if (pay > a.available("HKD") + 0.005) throw new ApiException(10026, "可用资金不足");
            double[] l = loans(a).get("HKD");
            l[0] = Math.round((owed - pay) * 100) / 100.0;  // the interest due is paid first; what is left is owed afresh
            l[1] = System.currentTimeMillis();
            if (l[0] <= 0) loans(a).remove("HKD");
            TradeModule.of(server).credit(a, "HKD", -pay, "融资还款");
            return List.of();
        });
    }
}
