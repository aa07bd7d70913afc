// Stand-in for the app's backend (not to be had here): the broker's money-market funds, one a market (HK in HKD, US in
// USD). A subscription (type 1) moves cash of the fund's currency into the fund at once, a redemption (type 2) pays out
// no more than is held; each is kept as an order the record page lists, newest first.
package standin;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public final class MoneyFundModule {
    /** code, name, ISIN, market, currency, 7-day yield per 10,000, annualised rate %. */
    static final Object[][] FUNDS = {{"HKMMF", "港元货币市场基金", "HK0000MMF001", "HK", "HKD", 0.98, 3.62},
            {"USMMF", "美元货币市场基金", "US0000MMF001", "US", "USD", 1.21, 4.45}};
    private final StandInServer server;

    MoneyFundModule(StandInServer server) {
        this.server = server;
    }

    /** fund code → amount held. */
    public static Map<String, Double> holdings(TradeModule.Account a) {
        return a.user.attribute("moneyFunds", ConcurrentHashMap::new);
    }

    public static List<Map<String, Object>> orders(TradeModule.Account a) {
        return a.user.attribute("moneyFundOrders", CopyOnWriteArrayList::new);
    }

    private TradeModule.Account account(Call c) throws ApiException {
        return TradeModule.of(server).account(c);
    }

    void register() {
        server.register("/exchange/getMonetaryFundList", c -> {
            TradeModule.Account a = account(c);
            return Arrays.stream(FUNDS).map(f -> Json.m("fund_code", f[0], "fund_name", f[1], "isin_code", f[2], "market", f[3],
                    "currency", f[4], "seven_days_value", f[5], "annualized_rate", f[6],
                    "cash", Math.max(0, a.available((String) f[4])), "holding", holdings(a).getOrDefault(f[0], 0.0))).collect(Collectors.toList());
        });
        server.register("/exchange/HKMonetaryFundRequest", c -> {
            TradeModule.Account a = account(c);
            Object[] f = Arrays.stream(FUNDS).filter(x -> x[0].equals(c.text("fund_code"))).findFirst().orElseThrow(() -> new ApiException(1, "基金不存在"));
            double amount = c.data.path("amount").asDouble();
            boolean buy = c.data.path("type").asInt() == 1;
            String cur = (String) f[4];
            if (amount <= 0) throw new ApiException(1, "请输入金额");
            if (amount > (buy ? a.available(cur) : holdings(a).getOrDefault(f[0], 0.0)) + 0.005)
                throw new ApiException(10026, buy ? "可用资金不足" : "超过可赎回金额");
            holdings(a).merge((String) f[0], buy ? amount : -amount, Double::sum);
            TradeModule.of(server).credit(a, cur, buy ? -amount : amount, buy ? "货币基金申购" : "货币基金赎回");
            orders(a).add(0, Json.m("fund_name", f[1], "currency", cur, "amount", amount, "type", buy ? "申购" : "赎回",
                    "state", "已确认", "create_time", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19)));
            return List.of();
        });
        server.register("/exchange/getMonetaryFundOrders", c -> orders(account(c)));
    }
}
