// Stand-in for the app's backend: the broker (Trade, Account, OA and PMS APIs). Each user may open one securities
// account (through the account-opening steps, or openAccount for tests); it keeps cash per currency, orders that fill
// against the instrument table's moving prices (a reverse repo's loan, RepoModule's, taking the cash it lends), positions and a statement following from fills, deposits,
// withdrawals, currency exchange at the stand-in's rates, stock transfers in, IPO applications and their allotment,
// and margin credit against collateral. Its offerings are open for application (IPOS) or not yet or no longer (LATER:
// upcoming, waiting to list, listed), and each new-stock list answers those of its state and market.
package standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class TradeModule {
    /** Value of one unit of each currency in HKD; exchange is done at these rates less a 0.2% spread. */
    static final Map<String, Double> HKD_RATE = Map.of("HKD", 1.0, "USD", 7.8, "CNY", 1.08);
    static final String ADAPTER = "JCSEC";
    /** Status codes the order screens read: 1 queued, 2 part filled, 8 filled, 6 cancelled, 9 rejected. */
    static final Map<String, String> STATUS = Map.of("1", "已报", "2", "部分成交", "8", "已成交", "6", "已撤单", "9", "废单");
    /** IPOs open for application: code, name, exchange, price, lot, allotment ratio. */
    static final Object[][] IPOS = {{"02999", "新股示例一", "HKEX", 10.0, 500, 0.5}, {"NEWCO", "示例科技", "NASDAQ", 20.0, 1, 1.0}};
    /** Offerings outside their application: code, name, exchange, issue price, lot, state and days: "upcoming" opens for
     *  application in that many days, "waiting" (applications closed) lists in that many, "listed" listed that many
     *  sessions ago and trades in the instrument table. */
    static final Object[][] LATER = {{"03999", "新股示例二", "HKEX", 8.0, 1000, "upcoming", 4}, {"NEXTB", "示例生物", "NASDAQ", 15.0, 1, "waiting", 5},
            {"BABA", "阿里巴巴", "NYSE", 68.0, 1, "listed", 20}};

    public static final class Account {
        public final String number;
        public volatile String tradePassword;
        /** "1" margin, "0" cash: what the applicant chose (account_type 1 is the cash account); an approved type change makes it margin. */
        public volatile String type = "1";
        /** The funds account's account_version: none, an HK account; a test may set one, which the app reads as a US account (AppSession.isUsAccount). */
        public volatile String accountVersion;
        public final Map<String, Double> cash = new ConcurrentHashMap<>(Map.of("HKD", 0.0, "USD", 0.0, "CNY", 0.0));
        public final Map<String, Double> frozen = new ConcurrentHashMap<>(Map.of("HKD", 0.0, "USD", 0.0, "CNY", 0.0));
        /** code → {qty, available, cost price, collateral qty}. */
        public final Map<String, double[]> positions = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> statement = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> transfers = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> conversions = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> ipos = new CopyOnWriteArrayList<>();
        final Accounts.User user;

        Account(String number, String tradePassword, Accounts.User user) {
            this.number = number;
            this.tradePassword = tradePassword;
            this.user = user;
        }

        public double available(String currency) {
            return cash.getOrDefault(currency, 0.0) - frozen.getOrDefault(currency, 0.0);
        }
    }

    private final StandInServer server;
    private final AppModule app;
    private final Market market;
    private final AtomicInteger seq = new AtomicInteger(100000);
    private final Map<String, Account> byNumber = new ConcurrentHashMap<>();

    private static final Map<StandInServer, TradeModule> BY_SERVER = new ConcurrentHashMap<>();

    /** The broker of a running stand-in, for tests that open an account or fund it directly. */
    public static TradeModule of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    TradeModule(StandInServer server, AppModule app) {
        BY_SERVER.put(server, this);
        this.server = server;
        this.app = app;
        this.market = server.market;
        market.onMove(this::match);
    }

    private static String now() {
        return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Opens the user's securities account (what the last account-opening step does); tests may call it directly. */
    public Account openAccount(Accounts.User u, String tradePassword) {
        Object id = oa(u).get("/account/submitIDInfo");  // read before: the attributes' map takes no update inside its own
        return u.attribute("broker", () -> {
            Account a = new Account(String.valueOf(80000000 + seq.incrementAndGet()), tradePassword, u);
            if (id instanceof Map && "1".equals(String.valueOf(((Map<?, ?>) id).get("account_type")))) a.type = "0";
            byNumber.put(a.number, a);
            return a;
        });
    }

    /** Cash in (a deposit that arrived): also written to the statement and the message centre. */
    public void credit(Account a, String currency, double amount, String remark) {
        a.cash.merge(currency, amount, Double::sum);
        a.statement.add(0, Json.m("time", now(), "money_type", currency, "money", r2(amount), "sign", amount >= 0 ? "+" : "-",
                "msg_type_str", remark, "balance", r2(a.cash.get(currency)), "tab_id", seq.incrementAndGet()));
    }

    /** The user's securities account, or the refusal of a user without one. */
    Account account(Call c) throws ApiException {
        Account a = (Account) app.user(c).attributes.get("broker");
        if (a == null) throw new ApiException(10500, "您尚未开立证券账户");
        return a;
    }

    /** The order screens send a sell as dir -1 (a buy as 1); 3 and 4 are sells too. */
    static boolean sells(int dir) {
        return dir < 0 || dir == 3 || dir == 4;
    }

    static String currencyOf(String exchange) {
        return exchange.equals("HKEX") ? "HKD" : exchange.startsWith("SE") ? "CNY" : "USD";
    }

    /** The broker login's password: AES-CBC/Base64 with key = IV = account+account+adapter fixed to 16. */
    static String decrypt(String value, String seed) {
        try {
            String k = (seed + "0000000000000000").substring(0, 16);
            byte[] key = k.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception notEncrypted) {
            return value;
        }
    }

    private Object brokerLogin(Call c) throws ApiException {
        // the unlock dialog's login names the funds account in the header (user_type 8), not the session
        Account byAccount = byNumber.get(c.session());
        Accounts.User u = byAccount != null ? byAccount.user : app.user(c);
        JsonNode login = c.data.path("login");
        Account a = (Account) u.attributes.get("broker");
        String number = login.path("account").asText("");
        if (a == null || !number.isEmpty() && !number.equals(a.number)) throw new ApiException(10501, "资金账号不存在");
        String pw = decrypt(login.path("password").asText(""), number + number + login.path("trade_adapter").asText(""));
        // on the fingerprint path only the binding sends a password (encrypted as above); the key-only unlock and the switch-off send none
        boolean noPassword = c.path.equals("/auth/bindfingerprintsecret") && login.path("password").asText("").isEmpty();
        if (!noPassword && !pw.equals(a.tradePassword)) throw new ApiException(10502, "交易密码错误");
        u.attributes.put("tradeLogin", now());
        Map<String, Object> info = app.totalAccountInfo(u);
        info.put("funds_info", fundsInfo(u, a));
        info.put("phone_number", u.phone);  // the broker login screen (BrokerLoginInfo) asks for a bound phone without it
        @SuppressWarnings("unchecked") Map<String, Object> user = (Map<String, Object>) info.get("user_info");
        user.put("funds_info", fundsInfo(u, a));
        user.put("funds_account", a.number);
        return info;
    }

    /** The funds account as the app keeps it; account_version, which the app reads as a US account (AppSession.isUsAccount), only where a test set one: else HK ones. */
    private static Map<String, Object> fundsInfo(Accounts.User u, Account a) {
        return Json.m("funds_account", a.number, "phone_number", u.phone, "type", a.type, "is_verify", "1",
                "trade_adapter", ADAPTER, "status", "1", "account_version", a.accountVersion);
    }

    // ---- orders ----

    private Map<String, Object> order(Account a, Market.Instrument i, int dir, double price, long qty, String type) throws ApiException {
        if (qty <= 0 || qty % i.lot != 0) throw new ApiException(1, "委托数量须为每手" + i.lot + "股的整数倍");
        boolean market = type.toLowerCase(Locale.ROOT).contains("market");
        if (price <= 0 && !market) throw new ApiException(1, "请输入委托价格");
        String cur = currencyOf(i.exchange);
        boolean buy = !sells(dir), lends = lends(i, dir);
        double px = market ? i.last : price;
        if (lends) {
            if (a.available(cur) < qty * 100.0) throw new ApiException(1, "可用资金不足");
            a.frozen.merge(cur, qty * 100.0, Double::sum);
        } else if (buy) {
            double need = px * qty * (market ? 1.05 : 1);
            // beyond the cash, a margin loan within the collateral's credit (Ipo4Module)
            double lend = Math.max(0, need - a.available(cur));
            if (lend * HKD_RATE.get(cur) > creditLimit(a) - HKD_RATE.keySet().stream().mapToDouble(k -> Ipo4Module.debt(a, k) * HKD_RATE.get(k)).sum()) throw new ApiException(1, "可用资金不足");  // (the order screen takes 10026 for a network warning)
            if (lend > 0) Ipo4Module.lend(a, cur, lend);
            a.frozen.merge(cur, need, Double::sum);
        } else {
            double[] p = a.positions.get(i.code);
            if (p == null || p[1] < qty) throw new ApiException(1, "可卖数量不足");
            p[1] -= qty;
        }
        Map<String, Object> o = new ConcurrentHashMap<>(Json.m("order_seq", String.valueOf(seq.incrementAndGet()), "code", i.code,
                "exchange", i.exchange, "name", i.name, "stock_info", Market.stockInfo(i), "dir", dir, "type", type.isEmpty() ? "Limit" : type,
                "price", px, "price_str", String.valueOf(px), "orderprice", px, "qty", qty, "orderqty", qty, "matchqty", 0L, "matchamt", 0.0,
                "avg_trade_price", 0.0, "frozen", lends ? qty * 100.0 : buy ? r2(px * qty * (market ? 1.05 : 1)) : 0.0, "orderdatetime_new", now(), "funds_account", a.number));
        o.put("market", market);
        setStatus(a, o, "1");
        a.orders.add(0, o);
        fill(a, o, i);
        return o;
    }

    /** A reverse repo's loan (a sell of its code, whose price is the rate): it takes the cash it lends, 100 a unit, and holds no shares. */
    private static boolean lends(Market.Instrument i, int dir) {
        return i.type == Market.REPO && sells(dir);
    }

    private void setStatus(Account a, Map<String, Object> o, String status) {
        o.put("orderstatusval", status);
        o.put("status_real", status);
        o.put("orderstatus", STATUS.get(status));
        if (server.push != null) server.push.tradeReturn(a.user, a.number, o);
    }

    private static boolean open(Map<String, Object> o) {
        Object s = o.get("orderstatusval");
        return "1".equals(s) || "2".equals(s);
    }

    /** Fills an open order at the last price when it reaches the limit (market orders at once). */
    private synchronized void fill(Account a, Map<String, Object> o, Market.Instrument i) {
        if (!open(o)) return;
        int dir = (Integer) o.get("dir");
        boolean buy = !sells(dir), mkt = Boolean.TRUE.equals(o.get("market")), lends = lends(i, dir);
        double limit = ((Number) o.get("price")).doubleValue();
        if (!mkt && (buy ? i.last > limit : i.last < limit)) return;
        long qty = ((Number) o.get("qty")).longValue() - ((Number) o.get("matchqty")).longValue();
        double px = i.last, amount = lends ? qty * 100.0 : px * qty;
        String cur = currencyOf(i.exchange);
        double[] p = lends ? null : a.positions.computeIfAbsent(i.code, k -> new double[4]);
        if (buy || lends) {
            a.frozen.merge(cur, -((Number) o.get("frozen")).doubleValue(), Double::sum);
            o.put("frozen", 0.0);
        }
        if (buy) {
            p[2] = (p[2] * p[0] + amount) / (p[0] + qty);
            p[0] += qty;
            p[1] += qty;
        } else if (!lends) {
            p[0] -= qty;
            if (p[0] <= 0) a.positions.remove(i.code);
        }
        String what = lends ? "借出 " + i.name + " " + (long) amount + "元，年化收益率 " + px + "%" : (buy ? "买入 " : "卖出 ") + i.name + " " + qty + "股";
        credit(a, cur, buy || lends ? -amount : amount, lends ? "国债逆回购" + what : what + "@" + px);
        o.put("matchqty", ((Number) o.get("orderqty")).longValue());
        o.put("matchamt", r2(amount));
        o.put("avg_trade_price", px);
        setStatus(a, o, "8");
        app.message(a.user, 2, "成交通知", lends ? what : what + "，成交价 " + px);
    }

    private void match(Market.Instrument i) {
        for (Account a : byNumber.values())
            for (Map<String, Object> o : a.orders) if (i.code.equals(o.get("code")) && open(o)) fill(a, o, i);
        for (Account a : byNumber.values()) allot(a, false);
    }

    /** The order records, as the records page asks: one order (depute_seq), a code (symbol), a CUSTOM date range
     *  (start_date, end_date, digits of yyyyMMdd), states (status: PENDING, PARTIAL, FILLED, CANCELLED, FAILED, CANCELLING,
     *  comma-separated), then query_num of them after the order whose depute_seq is last_depute_seq; without query_num, all. */
    private List<Object> deputeAll(Call c) throws ApiException {
        Map<String, String> states = Map.of("PENDING", "1", "PARTIAL", "2", "FILLED", "8", "CANCELLED", "6", "FAILED", "9");
        List<String> asked = c.text("status").isEmpty() ? null : java.util.Arrays.stream(c.text("status").split(","))
                .map(t -> states.getOrDefault(t.trim(), "")).collect(Collectors.toList());
        boolean custom = "CUSTOM".equals(c.text("time_type"));
        String from = digits(c.text("start_date")), to = digits(c.text("end_date"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : account(c).orders) {
            Map<String, Object> r = new java.util.HashMap<>(o);
            String seqNo = String.valueOf(o.get("order_seq")), day = digits(String.valueOf(o.get("orderdatetime_new")));
            r.put("depute_seq", seqNo);
            r.put("last_depute_seq", seqNo);
            r.put("side_str", sells(((Number) o.get("dir")).intValue()) ? "卖出" : "买入");
            r.putIfAbsent("type_str", String.valueOf(o.getOrDefault("type", "Limit")).toLowerCase(Locale.ROOT).contains("market") ? "市价单" : "限价单");
            if (!c.text("depute_seq").isEmpty() && !c.text("depute_seq").equals(seqNo)) continue;
            if (!c.text("symbol").isEmpty() && !c.text("symbol").equalsIgnoreCase(String.valueOf(o.get("code")))) continue;
            if (custom && (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0)) continue;
            if (asked != null && !asked.contains(String.valueOf(o.get("orderstatusval")))) continue;
            out.add(r);
        }
        int n = c.data.path("query_num").asInt(0);
        if (n <= 0) return out;
        int start = 0;
        String cursor = c.text("last_depute_seq");
        if (!cursor.isEmpty()) {
            start = out.size();
            for (int k = 0; k < out.size(); k++) if (cursor.equals(((Map<?, ?>) out.get(k)).get("depute_seq"))) start = k + 1;
        }
        return new ArrayList<>(out.subList(start, Math.min(out.size(), start + n)));
    }

    /** The day (yyyyMMdd) of a date or date-time, as the app sends it or an order keeps it. */
    static String digits(String text) {
        String d = text.replaceAll("[^0-9]", "");
        return d.length() > 8 ? d.substring(0, 8) : d;
    }

    private Map<String, Object> findOrder(Account a, String seqNo) throws ApiException {
        return a.orders.stream().filter(o -> seqNo.equals(o.get("order_seq"))).findFirst()
                .orElseThrow(() -> new ApiException(1, "委托不存在"));
    }

    private Map<String, Object> cancel(Account a, Map<String, Object> o) throws ApiException {
        if (!open(o)) throw new ApiException(1, "该委托不可撤单");
        int dir = (Integer) o.get("dir");
        Market.Instrument i = market.get((String) o.get("code"));
        if (!sells(dir) || i != null && lends(i, dir)) {
            a.frozen.merge(currencyOf((String) o.get("exchange")), -((Number) o.get("frozen")).doubleValue(), Double::sum);
            o.put("frozen", 0.0);
        } else {
            double[] p = a.positions.get(o.get("code"));
            if (p != null) p[1] += ((Number) o.get("qty")).longValue() - ((Number) o.get("matchqty")).longValue();
        }
        setStatus(a, o, "6");
        return o;
    }

    // ---- views ----

    private List<Object> positions(Account a) {
        List<Object> out = new ArrayList<>();
        a.positions.forEach((code, p) -> {
            Market.Instrument i = market.get(code);
            if (i == null) return;
            double value = i.last * p[0];
            out.add(Json.m("code", code, "exchange", i.exchange, "name", i.name, "stock_info", Market.stockInfo(i),
                    "stkqty", (long) p[0], "stkavl", (long) p[1], "stkbuy", 0, "stksale", (long) (p[0] - p[1]),
                    "cost_price", r2(p[2]), "last_price", i.last, "tasset", r2(value), "share", (long) p[0],
                    "can_close_share", (long) p[1], "currency_id", currencyOf(i.exchange), "open_price", r2(p[2]),
                    "float_value", r2(value - p[2] * p[0]), "float_rate", String.format(Locale.US, "%.2f%%", p[2] == 0 ? 0 : (i.last / p[2] - 1) * 100),
                    "rise_and_fall_value", r2(i.change()), "rise_and_fall_rate", i.rate(), "daily_value", r2(i.change() * p[0]),
                    "today_profit", r2(i.change() * p[0]), "collateral", (long) p[3], "margin_value", r2(value * 0.5)));
        });
        return out;
    }

    Map<String, Object> assets(Account a, String cur) {
        double stock = 0;
        for (Map.Entry<String, double[]> e : a.positions.entrySet()) {
            Market.Instrument i = market.get(e.getKey());
            if (i != null) stock += i.last * e.getValue()[0] * HKD_RATE.get(currencyOf(i.exchange)) / HKD_RATE.get(cur);
        }
        double cash = a.cash.getOrDefault(cur, 0.0), avail = a.available(cur), credit = creditLimit(a) / HKD_RATE.get(cur);
        return Json.m("currency_id", cur, "balance", amountText(cash), "available", amountText(avail), "cash_available", amountText(avail),
                "availablefund", amountText(avail), "frozen", amountText(a.frozen.get(cur)), "total_frozen", amountText(a.frozen.get(cur)),
                "stock_assets", amountText(stock), "security_assets", amountText(stock), "net_assets", amountText(cash + stock), "total_assets", amountText(cash + stock),
                "withdraw_quota", amountText(Math.max(0, avail)), "arrears", amountText(Math.max(0, -cash)), "use_buy_power", amountText(avail + credit), "credit", amountText(credit),
                "pre_buying_power", amountText(cash + credit), "used_buying_power", amountText(a.frozen.get(cur)),
                "margin_useful", r2(credit), "is_main", cur.equals("HKD"),
                "margin_percent", amountText(credit > 0 ? Ipo4Module.debt(a, cur) * 100 / credit : 0) + "%",  // debt against the credit: the risk band
                "t0_count", Math.max(0, 3 - a.orders.stream().filter(o -> "8".equals(o.get("orderstatusval"))).count()), "currency_exchange_rate", HKD_RATE.get(cur), "trading_day", Integer.valueOf(LocalDate.now().toString().replace("-", "")));
    }

    private static String amountText(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Margin credit: half the market value (in HKD) of the stock pledged as collateral. */
    private double creditLimit(Account a) {
        double v = 0;
        for (Map.Entry<String, double[]> e : a.positions.entrySet()) {
            Market.Instrument i = market.get(e.getKey());
            if (i != null) v += i.last * e.getValue()[3] * HKD_RATE.get(currencyOf(i.exchange)) * 0.5;
        }
        return v;
    }

    // ---- IPO ----

    /** Each IPO's close, the deadline to change or withdraw a subscription: three days from today. */
    private static String issueEndDate() {
        return LocalDate.now().plusDays(3).toString();
    }

    private List<Object> ipoList(Account a) {
        List<Object> out = new ArrayList<>();
        for (Object[] ipo : IPOS) {
            boolean applied = a != null && a.ipos.stream().anyMatch(x -> ipo[0].equals(x.get("code")));
            // the new-share page's row (NowNewStockInfo): a lot's step, at least a lot, and the offering's page
            out.add(Json.m("code", ipo[0], "name", ipo[1], "exchange", ipo[2], "fix_price", ipo[3], "price_floor", ipo[3], "trading_unit", ipo[4],
                    "buy_limit", (Integer) ipo[4] * 100, "maxqty", (Integer) ipo[4] * 100, "currency", currencyOf((String) ipo[2]),
                    "edit_count", applied ? 1 : 0, "status", applied ? "1" : "0", "issue_end_date", issueEndDate(),
                    "expected_ipodate", LocalDate.now().plusDays(7).toString(), "buy_unit", ipo[4], "minqty", ipo[4],
                    "detail_url", "https://" + server.httpsHost() + "/ipo/detail?code=" + ipo[0]));
        }
        return out;
    }

    /** The offerings of one exchange family ("HK" or "US") open for application, as the US list's rows (NewStockBuyInfo). */
    private List<Object> openRows(Account a, String family) {
        List<Object> out = new ArrayList<>();
        for (Object o : ipoList(a)) {
            Map<String, Object> r = (Map<String, Object>) o;
            if (!family.equals(currencyOf((String) r.get("exchange")).equals("HKD") ? "HK" : "US")) continue;
            double price = (Double) r.get("fix_price");
            r.putAll(Json.m("price_ceiling", price, "issue_price", String.valueOf(price), "is_buying", "1".equals(r.get("status")) ? 1 : 0,
                    "mini_purchase_quota", r2(price * (Integer) r.get("trading_unit") * 1.01), "status_code", 0));
            out.add(r);
        }
        return out;
    }

    /** The offerings of LATER in the given state (and of the family, "HK" or "US", unless null), as NewStockBuyInfo. */
    private List<Object> laterRows(String state, String family) {
        List<Object> out = new ArrayList<>();
        for (Object[] o : LATER) {
            boolean hk = "HKEX".equals(o[2]);
            if (!state.equals(o[5]) || family != null && !family.equals(hk ? "HK" : "US")) continue;
            int days = (Integer) o[6];
            String date = LocalDate.now().plusDays(state.equals("listed") ? -days : days).toString();
            Map<String, Object> r = Json.m("code", o[0], "name", o[1], "exchange", o[2], "issue_price", String.valueOf(o[3]), "fix_price", o[3],
                    "price_ceiling", o[3], "price_floor", o[3], "ipoprice_high", o[3], "ipoprice_low", o[3], "trading_unit", o[4],
                    "currency", currencyOf((String) o[2]), "status_code", state.equals("upcoming") ? 1 : 2,
                    "issue_start_date", state.equals("upcoming") ? date : null, "list_date", state.equals("waiting") ? date : null,
                    "expected_ipodate", state.equals("upcoming") ? null : date, "matchdate", state.equals("waiting") ? LocalDate.now().plusDays(days - 1).toString() : null,
                    "detail_url", "https://" + server.httpsHost() + "/ipo/detail?code=" + o[0],
                    // the new-share calendar's columns: the day (of application, else of listing), price and state
                    "date", date, "price", o[3], "onsale_date", state.equals("upcoming") ? null : date,
                    "status_des", Map.of("upcoming", "待申购", "waiting", "待上市", "listed", "已上市").get(state));
            Market.Instrument i = state.equals("listed") ? market.get((String) o[0]) : null;
            if (i != null) {  // the price now, against the issue price and the close of its first session
                double first = (Double) ((Map<?, ?>) Market.kline(i, days + 1).get(0)).get("close_px"), issue = (Double) o[3];
                r.putAll(Json.m("last_px", i.last, "rise_and_fall_rate", i.rate(), "all_rate", String.format(Locale.US, "%+.2f%%", (i.last / issue - 1) * 100),
                        "first_day_pchg", Math.round((first / issue - 1) * 10000) / 10000.0,
                        "expected_ipodate", ((String) ((Map<?, ?>) Market.kline(i, days + 1).get(0)).get("date")).replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3")));
            }
            out.add(r);
        }
        return out;
    }

    private Object applyIpo(Call c) throws ApiException {
        Account a = account(c);
        String code = c.text("code");
        Object[] ipo = ipo(code);
        // the app's withdrawal of a subscription: order_type 2 with the order's seq (type is the payment: "0" cash, "1" financing)
        if (c.data.path("order_type").asInt() == 2) {
            Map<String, Object> x = a.ipos.stream().filter(o -> code.equals(o.get("code")) && "1".equals(o.get("status"))).findFirst()
                    .orElseThrow(() -> new ApiException(1, "没有可撤销的认购"));
            a.frozen.merge((String) x.get("currency"), -((Number) x.get("amount")).doubleValue(), Double::sum);
            x.put("status", "6");
            x.put("cancel_date", now());
            return x;
        }
        return apply(a, ipo, c.data.path("qty").asLong());
    }

    /** The lot of an offering by its code (1 for none): one allotment number stands for a lot. */
    private static int lot(Object code) {
        return java.util.Arrays.stream(IPOS).filter(y -> y[0].equals(code)).mapToInt(y -> (Integer) y[4]).findFirst().orElse(1);
    }

    private static Object[] ipo(String code) throws ApiException {
        for (Object[] x : IPOS) if (x[0].equals(code)) return x;
        throw new ApiException(1, "无此新股");
    }

    /** An application for qty shares of the offering, its amount frozen until the allotment. */
    private Map<String, Object> apply(Account a, Object[] ipo, long qty) throws ApiException {
        String code = (String) ipo[0];
        int lot = (Integer) ipo[4];
        if (qty <= 0 || qty % lot != 0) throw new ApiException(1, "认购数量须为每手" + lot + "股的整数倍");
        String cur = currencyOf((String) ipo[2]);
        double amount = qty * (Double) ipo[3] * 1.01 + 50;  // price, 1% levies, 50 handling fee
        if (a.available(cur) < amount) throw new ApiException(10026, "可用资金不足");
        a.frozen.merge(cur, amount, Double::sum);
        Map<String, Object> x = new ConcurrentHashMap<>(Json.m("order_seq", String.valueOf(seq.incrementAndGet()), "code", code,
                "name", ipo[1], "exchange", ipo[2], "qty", qty, "price", ipo[3], "amount", r2(amount), "currency", cur,
                "status", "1", "apply_time", now(), "applied_at", System.currentTimeMillis(), "hit_qty", 0L));
        a.ipos.add(0, x);
        return x;
    }

    /** Allotment (30 s after applying, or at once when forced): the table's ratio, in whole lots; the rest refunded. */
    public void allot(Account a, boolean force) {
        for (Map<String, Object> x : a.ipos) {
            if (!"1".equals(x.get("status"))) continue;
            if (!force && System.currentTimeMillis() - (Long) x.get("applied_at") < 30_000) continue;
            Object[] ipo = null;
            for (Object[] y : IPOS) if (y[0].equals(x.get("code"))) ipo = y;
            int lot = (Integer) ipo[4];
            long hit = (long) (((Number) x.get("qty")).longValue() * (Double) ipo[5]) / lot * lot;
            String cur = (String) x.get("currency");
            a.frozen.merge(cur, -((Number) x.get("amount")).doubleValue(), Double::sum);
            double cost = hit * (Double) ipo[3] * 1.01 + 50;
            credit(a, cur, -cost, "新股认购 " + ipo[1] + " 中签" + hit + "股");
            if (hit > 0) {
                double[] p = a.positions.computeIfAbsent((String) ipo[0], k -> new double[4]);
                p[2] = (p[2] * p[0] + cost) / (p[0] + hit);
                p[0] += hit;
                p[1] += hit;
            }
            x.put("hit_qty", hit);
            x.put("hit_date", LocalDate.now().toString());
            x.put("status", hit > 0 ? "8" : "9");
            // the result opens the new-share page, as the app's new-share links (page 1010, aid exchange_code_order_account) do
            app.message(a.user, 4, "新股中签结果", ipo[1] + (hit > 0 ? " 中签 " + hit + " 股" : " 未中签")).putAll(Json.m("type", "02", "page", "1010", "aid", ipo[2] + "_" + ipo[0] + "_" + x.get("order_seq") + "_" + a.number));
        }
    }

    // ---- account opening ----

    private static final String[] OA_STEPS = {"/account/submitIDInfo", "/account/submitIDPhotos", "/account/submitPhotos",
            "/account/submitTradingExperience", "/account/submitRiskAssessment", "/account/bindBank", "/account/submitInviteCode",
            "/account/videoEnqueue", "/account/accountNumber"};

    private Map<String, Object> oa(Accounts.User u) {
        return u.attribute("openAccount", ConcurrentHashMap::new);
    }

    private Object oaStep(Call c) throws ApiException {
        Accounts.User u = OpenAccountModule.applicant(server, c);  // after the OA login its header names the applicant
        if (u.phone.startsWith("guest")) throw new ApiException(1, "请先登录");
        Map<String, Object> oa = oa(u);
        Object sent = server.json.convertValue(c.data, Object.class);
        if (sent instanceof Map && oa.get(c.path) instanceof Map) {  // the ID information is sent a few fields a step
            Map<Object, Object> all = new java.util.LinkedHashMap<>((Map<?, ?>) oa.get(c.path));
            all.putAll((Map<?, ?>) sent);
            sent = all;
        }
        // the financial situation's answers come to the same path after the investment experience's
        if (c.path.equals("/account/submitTradingExperience") && oa.containsKey(c.path)) oa.put("financial", true);
        oa.put(c.path, sent);
        int done = 0;
        for (String step : OA_STEPS) if (oa.containsKey(step)) done++;
        oa.put("step", done);
        if (!c.text("trans_pwd").isEmpty()) {
            // the screens encrypt it with key = IV = last 8 of the phone + last 8 of the ID number
            String phone = c.text("phone_number").isEmpty() ? u.phone : c.text("phone_number");
            Object id = oa.get("/account/submitIDInfo") instanceof Map ? ((Map<?, ?>) oa.get("/account/submitIDInfo")).get("id") : null;
            String idNo = id == null ? "" : id.toString();
            oa.put("tradePassword", decrypt(c.text("trans_pwd"), phone.substring(Math.max(0, phone.length() - 8)) + idNo.substring(Math.max(0, idNo.length() - 8))));
        }
        if (c.path.equals("/account/accountNumber") || c.path.equals("/account/verifyOpenAccount") && u.attributes.containsKey("broker") || done == OA_STEPS.length) {
            Account a = openAccount(u, String.valueOf(oa.getOrDefault("tradePassword", "")));
            a.tradePassword = String.valueOf(oa.getOrDefault("tradePassword", a.tradePassword));
            app.message(u, 1, "开户成功", "您的证券账户 " + a.number + " 已开立");
            return Json.m("funds_account", a.number, "step", done, "status", "1");
        }
        return Json.m("step", done, "status", "0");
    }

    void register() {
        StandInServer s = server;
        for (String p : new String[]{"/auth/userLogin", "/auth/loginauthorization", "/auth/bindfingerprintsecret", "/auth/fundAccountGlobalLogin"})
            s.register(p, this::brokerLogin);
        s.register("/auth/getTradeGlobalVerifyCode", c -> {
            server.accounts.issueSmsCode(app.user(c).phone);
            return Json.m("result", "0");
        });
        s.register("/auth/checkAccountPassWordExpireDate", c -> Json.m("expire", 0));
        // the broker list (BrokerListActivity): the one broker, its trade requests sent to this server
        s.register("/exchange/getTradeAdapterList", c -> Json.m("trade", List.of(Json.m("local_id", 1, "trade_adapter", ADAPTER,
                "trade_name", "证券经纪", "trade_uri", "https://" + server.httpsHost(), "usable", "1", "list_visible", "1"))));
        Endpoint funds = c -> {
            Accounts.User u = app.user(c);
            Account a = (Account) u.attributes.get("broker");
            Map<String, Object> oa = oa(u);
            return a != null ? fundsInfo(u, a) : Json.m("status", "0", "phone", u.phone, "button_type", oa.getOrDefault("step", 0));
        };
        s.register("/account/getFundsAccountV3", funds);
        s.register("/user/getFundsAccount", funds);
        for (String p : OA_STEPS) s.register(p, this::oaStep);
        s.register("/account/verifyOpenAccount", this::oaStep);
        for (String p : new String[]{"/account/checkIDCard", "/account/verifyEnqueue", "/account/videoDequeue",
                "/account/refuseCallback", "/account/wangyiRegister", "/account/getCertiAudio"})
            s.register(p, c -> {
                oa(OpenAccountModule.applicant(server, c)).put(c.path, server.json.convertValue(c.data, Object.class));
                return Json.m("result", "0");
            });
        s.register("/account/getVerifCode", c -> {
            server.accounts.issueSmsCode(AppModule.phone(c).isEmpty() ? app.user(c).phone : AppModule.phone(c));
            return Json.m("result", "0");
        });
        s.register("/account/quitOpenAccount", c -> {
            oa(app.user(c)).clear();
            return null;
        });
        for (String p : new String[]{"/account/getIDInfo", "/account/kaihuinfo", "/account/getUserInfoDoc"})
            s.register(p, c -> {
                Accounts.User u = OpenAccountModule.applicant(server, c);
                Map<String, Object> oa = oa(u);
                Object id = oa.get("/account/submitIDInfo");
                if (id != null) {  // with the markets the broker account is granted
                    id = new java.util.HashMap<>((Map<?, ?>) id);
                    ((Map<String, Object>) id).putAll(UpgradeModule.permissions(u));
                    // an open margin account is type "6" here, which the trade home reads to switch a cash session to margin
                    Account a = (Account) u.attributes.get("broker");
                    if (a != null && "1".equals(a.type)) ((Map<String, Object>) id).put("account_type", "6");
                }
                Map<String, Object> reply = Json.m("id_info", id, "step", oa.getOrDefault("step", 0),
                        "academics", OpenAccountModule.ACADEMICS, "professions", OpenAccountModule.PROFESSIONS, "areas", OpenAccountModule.TAX_AREAS);
                reply.putAll(Acct4Module.disclosure(server));
                return reply;
            });
        // account, positions, orders
        s.register("/exchange/getAccountInfo", c -> {
            String cur = c.text("currency").isEmpty() ? "HKD" : c.text("currency");
            return assets(account(c), HKD_RATE.containsKey(cur) ? cur : "HKD");
        });
        s.register("/exchangeOMS/getAccountInfo", c -> {
            Account a = account(c);
            return Json.m("app_assets", HKD_RATE.keySet().stream().sorted().map(cur -> assets(a, cur)).collect(Collectors.toList()),
                    "app_positions", positions(a));
        });
        // positions_type 3, 还券's list: the stocks the account borrowed with their debt (ShortModule)
        s.register("/exchange/getStockPositions", c -> c.data.path("positions_type").asInt() == 3 ? ShortModule.repayable(app.user(c), account(c), market) : positions(account(c)));
        // what a collateral transfer may move: available shares in (transfer_type 2), pledged shares out (-2), as stkavl
        s.register("/exchange/getCollateralList", c -> Json.m("positions", positions(account(c)).stream().map(p -> (Map<String, Object>) p)
                .peek(p -> { if ("-2".equals(c.text("transfer_type"))) p.put("stkavl", p.get("collateral")); })
                .filter(p -> (Long) p.get("stkavl") > 0).collect(Collectors.toList())));
        s.register("/exchange/getMaxbuycount", c -> {
            Account a = account(c);
            Market.Instrument i = market.require(c.text("code"));
            double px = c.data.path("price").asDouble(i.last);
            int dir = c.data.path("dir").asInt(1);
            if (sells(dir) || dir == 9 || dir == 8) {  // 9: the shares a collateral transfer may pledge; 8: those 还券 may repay with
                double[] p = a.positions.get(i.code);
                return p == null ? 0 : (long) p[1];
            }
            return (long) (a.available(currencyOf(i.exchange)) / (px <= 0 ? i.last : px)) / i.lot * i.lot;
        });
        Endpoint update = c -> {
            Account a = account(c);
            Map<String, Object> old = findOrder(a, c.text("order_seq"));
            cancel(a, old);
            Market.Instrument i = market.require((String) old.get("code"));
            long qty = c.data.path("qty").asLong(((Number) old.get("qty")).longValue());
            return order(a, i, (Integer) old.get("dir"), c.data.path("price").asDouble(((Number) old.get("price")).doubleValue()), qty, (String) old.get("type"));
        };
        // the order screens change an open order by sending it again with its order_seq
        s.register("/exchange/stockOrder", c -> {
            if (!c.text("order_seq").isEmpty()) return update.handle(c);
            Account a = account(c);
            // dir 11: the new-share page's applications, the first one's and the other_orders' (NewSharesRequestFragment), each
            // one's result in the reply's error_message as the page lists them: "0_name (code)" or "-1_name (code);失败原因：why", "|" after each
            if (c.data.path("dir").asInt() == 11) {
                List<JsonNode> sent = new ArrayList<>(List.of(c.data));
                c.data.path("other_orders").forEach(sent::add);
                StringBuilder results = new StringBuilder();
                for (JsonNode o : sent) {
                    String line = o.path("name").asText() + " (" + o.path("code").asText() + ")";
                    try {
                        apply(a, ipo(o.path("code").asText()), o.path("qty").asLong());
                        results.append("0_").append(line).append('|');
                    } catch (ApiException refused) {
                        results.append("-1_").append(line).append(";失败原因：").append(refused.getMessage()).append('|');
                    }
                }
                c.replyHeader.put("error_message", results.toString());
                return null;
            }
            Market.Instrument i = market.require(c.text("code"));
            if (c.data.path("dir").asInt() == 8) return ShortModule.repay(app.user(c), a, i, c.data.path("qty").asLong());  // 还券
            return order(a, i, c.data.path("dir").asInt(1), c.data.path("price").asDouble(), c.data.path("qty").asLong(), c.text("type"));
        });
        s.register("/exchange/stockOrderCancel", c -> {
            Account a = account(c);
            List<Object> out = new ArrayList<>();
            // is_update 2: the trade home's 一键清仓, which sells at the market what the account may sell of each stock, in whole lots
            if (c.data.path("is_update").asInt() == 2) {
                for (Map.Entry<String, double[]> p : a.positions.entrySet()) {
                    Market.Instrument i = market.get(p.getKey());
                    long qty = i == null ? 0 : (long) p.getValue()[1] / i.lot * i.lot;
                    if (qty > 0) out.add(order(a, i, -1, i.last, qty, "MarketPrice"));
                }
                return Json.m("orders", out);
            }
            List<String> seqs = new ArrayList<>();
            for (JsonNode n : c.data.path("seqs")) seqs.add(n.isObject() ? n.path("order_seq").asText() : n.asText());
            if (!c.text("order_seq").isEmpty()) seqs.add(c.text("order_seq"));
            for (String q : seqs) out.add(cancel(a, findOrder(a, q)));
            return out;
        });
        s.register("/exchange/updateOrder", update);
        s.register("/exchange/getDepute", c -> {
            Account a = account(c);
            double[] amt = new double[2];
            for (Map<String, Object> o : a.orders) {
                int dir = (Integer) o.get("dir");
                amt[sells(dir) ? 1 : 0] += ((Number) o.get("matchamt")).doubleValue();
            }
            return Json.m("details", a.orders, "total_buy_amt", r2(amt[0]), "total_sale_amt", r2(amt[1]));
        });
        s.register("/exchange/getDeputeAll", this::deputeAll);
        s.register("/exchange/getTradeType", c -> Json.m("trade_types", List.of(Json.m("key", "LimitedPrice", "value", "限价单"),
                Json.m("key", "MarketPrice", "value", "市价单")), "follow_prices", List.of(), "term_of_validity", List.of()));
        // a US stock (not an index) may also trade before and after its session, if the order asks for it: off unless chosen
        s.register("/exchange/getPreTradeInfo", c -> {
            Market.Instrument i = market.get(c.text("code"));
            boolean us = i != null && "USD".equals(i.currency) && i.type == 1;
            return Json.m("can_pre_trade", us ? "Y" : "N", "pre_trade_default", "N", "hint_text", us ? "04:00-09:30, 16:00-20:00" : "");
        });
        s.register("/exchange/getDayTradingFrequency", c -> Json.m("count", account(c).orders.stream().filter(o -> "8".equals(o.get("orderstatusval"))).count()));
        // the account's H5 pages (bills, profit and loss, assets) that the trade home keeps for its menu
        s.register("/exchange/getBillList", c -> {
            String page = "https://" + server.httpsHost() + "/mining_fe/%s?account=" + account(c).number;
            return Json.m("billuri", String.format(page, "billList"), "profitlossurl", String.format(page, "profitLoss"), "assetsurl", String.format(page, "assets"));
        });
        s.register("/report/getYearUniversal", c -> account(c).statement);
        // cash: deposits, withdrawals, bank transfers, currency exchange
        Endpoint deposit = c -> {
            Account a = account(c);
            double amount = c.data.path("amount").asDouble(c.data.path("tranamt").asDouble());
            String cur = c.text("currency").isEmpty() ? (c.text("moneytype").isEmpty() ? "HKD" : c.text("moneytype")) : c.text("currency");
            if (!HKD_RATE.containsKey(cur)) cur = "HKD";
            if (amount <= 0) throw new ApiException(1, "请输入金额");
            boolean out = "2".equals(c.text("banktrantype")) || "1".equals(c.text("de_out")) || c.path.contains("saveTransferApply");
            if (out && a.available(cur) < amount) throw new ApiException(10026, "可取资金不足");
            credit(a, cur, out ? -amount : amount, out ? "出金" : "入金");
            Map<String, Object> t = Json.m("id", seq.incrementAndGet(), "type", out ? "withdraw" : "deposit", "currency", cur,
                    "amount", amount, "status", "1", "time", now(), "bank_name", c.text("bank_name"), "is_verify", c.text("is_verify"),
                    "payee_name", c.data.path("payee_name").textValue(), "bank_card_num", c.data.path("bank_card_num").textValue());  // a withdrawal's payee and card, when sent
            a.transfers.add(0, t);
            app.message(a.user, 5, out ? "出金通知" : "入金通知", (out ? "出金 " : "入金 ") + cur + " " + amount + " 已到账");
            return t;
        };
        for (String p : new String[]{"/exchange/exchangeTransfer", "/deposit/depositFromCN", "/depositus/saveRIAdeposit", "/transfer/saveTransferApply"})
            s.register(p, deposit);
        Endpoint records = c -> account(c).transfers;
        for (String p : new String[]{"/exchange/getPaymentInfo", "/depositus/getRIAtranfer"})
            s.register(p, records);
        s.register("/transfer/checkTransferAmount", c -> {
            Account a = account(c);
            String cur = List.of("HKD", "USD", "CNY").get(c.data.path("currency").asInt(0));  // the app's codes: 0 HKD, 1 USD, 2 CNH
            // over 500,000 (50万) the app offers its identity checks: it asks for them when is_exceeds50w is "0" (WithdrawHkFragment.handleExceedLimit)
            boolean over = c.data.path("amount").asDouble() > 500_000;
            return Json.m("withdraw_quota", amountText(a.available(cur)), "result", a.available(cur) >= c.data.path("amount").asDouble() ? "0" : "1",
                    "is_exceeds50w", over ? "0" : "1", "is_exceeds50w_msg", over ? "出金金额超过50万，请先验证身份" : null);
        });
        s.register("/account/getDepositeInfo", c -> Json.m("funds_account", account(c).number, "bank_name", "示例银行", "bank_account", "012-345-678901"));
        s.register("/conversion/getDebtAndRate", c -> {
            Account a = account(c);
            String in = c.text("currency_in").isEmpty() ? "USD" : c.text("currency_in"), out = c.text("currency_out").isEmpty() ? "HKD" : c.text("currency_out");
            return Json.m("rate", rate(out, in), "assets", HKD_RATE.keySet().stream().sorted().map(cur -> assets(a, cur)).collect(Collectors.toList()),
                    "hk_debt", amountText(Math.max(0, -a.cash.get("HKD"))), "us_debt", amountText(Math.max(0, -a.cash.get("USD"))), "cn_debt", amountText(Math.max(0, -a.cash.get("CNY"))));
        });
        s.register("/conversion/applyConversion", c -> {
            Account a = account(c);
            String in = c.text("currency_in"), out = c.text("currency_out");
            if (!HKD_RATE.containsKey(in) || !HKD_RATE.containsKey(out) || in.equals(out)) throw new ApiException(1, "币种有误");
            // the app sends the amount paid (money_out) or, when it is "0", the amount to receive (money_in)
            double money = c.data.path("money_out").asDouble() > 0 ? c.data.path("money_out").asDouble() : r2(c.data.path("money_in").asDouble() / rate(out, in));
            if (money <= 0 || a.available(out) < money) throw new ApiException(10026, "可用资金不足");
            double got = r2(money * rate(out, in));
            credit(a, out, -money, "货币兑换 " + out + "→" + in);
            credit(a, in, got, "货币兑换 " + out + "→" + in);
            // the record under the app's names (ConversionRecordInfo)
            Map<String, Object> x = Json.m("id", seq.incrementAndGet(), "out_ccy", out, "in_ccy", in, "out_money", money, "out_money_real", money,
                    "in_money", got, "in_money_real", got, "rate", String.valueOf(rate(out, in)), "status", 101, "apply_time", System.currentTimeMillis());
            a.conversions.add(0, x);
            return x;
        });
        s.register("/conversion/getConversionRecord", c -> Json.m("conversionlist", account(c).conversions));
        s.register("/conversion/getConversionMessage", c -> Json.m("conversion_message", "兑换按实时汇率成交"));
        // an exchange waits (101) until Funds4Module settles it (103); a waiting one is cancelled (104) and its bookings undone
        s.register("/conversion/cancelConversion", c -> {
            Account a = account(c);
            Map<String, Object> x = a.conversions.stream().filter(e -> e.get("id").equals(c.data.path("id").asInt())).findFirst()
                    .orElseThrow(() -> new ApiException(1, "无此兑换记录"));
            synchronized (x) {
                if (!x.get("status").equals(101)) throw new ApiException(10148, "兑换已完成，不可撤销");
                x.put("status", 104);
            }
            credit(a, (String) x.get("in_ccy"), -(Double) x.get("in_money"), "货币兑换撤销");
            credit(a, (String) x.get("out_ccy"), (Double) x.get("out_money"), "货币兑换撤销");
            return null;
        });
        // stock transfer in
        s.register("/transfer/submitStockTransfer", c -> {
            Account a = account(c);
            List<Object> done = new ArrayList<>();
            for (JsonNode n : c.data.path("stock_list")) {
                Market.Instrument i = market.require(n.path("code").asText());
                long qty = n.path("qty").asLong(n.path("quantity").asLong(n.path("amount").asLong()));
                if (qty <= 0) continue;
                double cost = n.path("cost_price").asDouble(i.last);
                double[] p = a.positions.computeIfAbsent(i.code, k -> new double[4]);
                p[2] = (p[2] * p[0] + cost * qty) / (p[0] + qty);
                p[0] += qty;
                p[1] += qty;
                done.add(Json.m("code", i.code, "qty", qty));
            }
            Map<String, Object> t = Json.m("id", seq.incrementAndGet(), "type", "stock_in", "stock_list", done, "status", "1", "time", now(),
                    "trader_name", c.text("trader_name"), "account_number", c.text("account_number"), "account_name", c.text("account_name"));
            a.transfers.add(0, t);
            // what the app reads (TrancsferResult): saved, and the receiving broker the other broker sends to
            t.put("is_save_stock_transfer", done.isEmpty() ? 0 : 1);
            t.put("trader_list", List.of(Json.m("trader_code", ADAPTER, "trader_name_ch", "证券经纪", "ccass", "B01234", "traderAccountNumber", a.number)));
            return t;
        });
        s.register("/transfer/getTraderList", c -> Json.m("trader_list", List.of(Json.m("trader_code", "B01", "trader_name_ch", "示例券商"),
                Json.m("trader_code", "other", "trader_name_ch", "其他"))));
        // IPO
        Endpoint ipoList = c -> Json.m("new_list", ipoList(c.userOrNull() == null ? null : (Account) c.userOrNull().attributes.get("broker")));
        // the new-share page (申购): the open offerings the account has not applied for
        s.register("/exchange/getNewStockList", c -> Json.m("new_list", ipoList(account(c)).stream()
                .filter(x -> "0".equals(((Map<?, ?>) x).get("status"))).collect(Collectors.toList())));
        s.register("/exchange/getHKNewStockList", ipoList);
        s.register("/exchange/getHKNewStockNewList", c -> Json.m("to_buy_list", ipoList((Account) app.user(c).attributes.get("broker"))));
        // the US offerings open for application (新股列表) and those waiting to list (待上市)
        s.register("/exchange/getUSNewStockList", c -> Json.m("usable_buy_list", openRows((Account) app.user(c).attributes.get("broker"), "US"),
                "to_buy_list", laterRows("waiting", "US")));
        s.register("/stock/getUSNewStockIPOList", c -> ipoList(c.userOrNull() == null ? null : (Account) c.userOrNull().attributes.get("broker")));
        // the US offerings listed (已上市), with their price now against the issue price and their first session's close
        s.register("/stock/getUSNewStockListed", c -> laterRows("listed", "US"));
        // the new-share calendar: the offerings to open for application (to_buy) and those open (buying)
        s.register("/stock/getNewStockList", c -> Json.m("show_menu", IPOS.length > 0 ? "buying" : "to_buy", "to_buy", Json.m("to_buy_list", laterRows("upcoming", null)),
                "buying", Json.m("buying_list", ipoList(c.userOrNull() == null ? null : (Account) c.userOrNull().attributes.get("broker")).stream()
                        .peek(r -> ((Map<String, Object>) r).putAll(Json.m("status_code", 0, "status_des", "申购中", "date", LocalDate.now().toString(),
                                "price", ((Map<?, ?>) r).get("fix_price")))).collect(Collectors.toList()))));
        // 配号查询: each application's allotment numbers, one a lot from a number of its own (its order's seq)
        s.register("/exchange/getNewStockMatch", c -> Json.m("match_list", account(c).ipos.stream().filter(x -> !"6".equals(x.get("status"))).map(x -> {
            int lot = lot(x.get("code"));
            return Json.m("name", x.get("name"), "code", x.get("code"), "mateno", x.get("order_seq") + "001",
                    "matchqty", String.valueOf(((Number) x.get("qty")).longValue() / lot), "bizdate", ((String) x.get("apply_time")).substring(0, 10));
        }).collect(Collectors.toList())));
        s.register("/exchange/getUSIPOStockDetail", c -> ipoList(c.userOrNull() == null ? null : (Account) c.userOrNull().attributes.get("broker"))
                .stream().filter(x -> c.text("code").equals(((Map<?, ?>) x).get("code"))).findFirst().orElseThrow(() -> new ApiException(1, "无此新股")));
        s.register("/exchange/HKIPORequest", this::applyIpo);
        s.register("/exchange/USIPORequest", this::applyIpo);
        // the records with the currency and status as the app's numbers (NewStockHitInfo: currency 2 HKD, 3 USD; order_status)
        s.register("/exchange/getIPOOrders", c -> Json.m("record_list", account(c).ipos.stream().map(x -> {
            Map<String, Object> y = new java.util.HashMap<>(x);
            y.put("currency", "USD".equals(x.get("currency")) ? 3 : 2);
            y.put("cash_part", x.get("amount"));
            // the app's order_status: 1 applied, 9 withdrawn, 6 allotted in full, 5 in part, 7 not allotted; jkamt the amount paid
            y.put("order_status", "8".equals(x.get("status")) && !x.get("hit_qty").equals(x.get("qty")) ? 5 : Map.of("1", 1, "6", 9, "8", 6, "9", 7).get(x.get("status")));
            y.put("jkamt", x.get("amount"));
            // the IPO's close (the deadline to change or withdraw), and the price applied at
            y.put("issue_end_date", issueEndDate());
            y.put("matchprice", x.get("price"));
            return y;
        }).collect(Collectors.toList())));
        s.register("/exchange/getIPOApplyResult", c -> Json.m("record_list", account(c).ipos.stream()
                .filter(x -> "8".equals(x.get("status"))).collect(Collectors.toList())));
        // 中签查询: the account's allotments as NewStockHitInfo; hitqty counts the numbers allotted, one a lot as 配号查询's, which the
        // page takes as 500 shares each (1000 on SESH) for its amount; matchdate the allotment's day as yyyyMMdd, jkamt the amount paid
        s.register("/exchange/getNewStockHit", c -> Json.m("hit_list", account(c).ipos.stream().filter(x -> "8".equals(x.get("status"))).map(x -> {
            long lot = lot(x.get("code"));
            long hit = ((Number) x.get("hit_qty")).longValue();
            return Json.m("name", x.get("name"), "code", x.get("code"), "exchange", x.get("exchange"), "hitqty", hit / lot, "matchprice", x.get("price"),
                    "matchdate", Integer.parseInt(((String) x.get("hit_date")).replace("-", "")), "jkamt", r2(hit * (Double) x.get("price") * 1.01 + 50));
        }).collect(Collectors.toList())));
        // margin: pledge stock as collateral (transfer_type 2, qty > 0) or release it (transfer_type -2 or qty < 0); answered as an order (its seq)
        s.register("/exchange/collateralTransfer", c -> {
            Account a = account(c);
            double[] p = a.positions.get(c.text("code"));
            long qty = c.data.path("transfer_count").asLong(c.data.path("qty").asLong());
            boolean release = "-2".equals(c.text("transfer_type")) || qty < 0;
            qty = Math.abs(qty);
            if (p == null || (release ? p[3] < qty : p[1] < qty)) throw new ApiException(1, "数量不足");
            p[3] += release ? -qty : qty;
            p[1] += release ? qty : -qty;
            return Json.m("order_seq", String.valueOf(seq.incrementAndGet()));
        });
        // the stocks the broker finances: every listed stock of the market, at the margin ratio creditLimit lends
        s.register("/stock/getMarginStockInfo", c -> market.all().stream()
                .filter(i -> i.type == 1 && currencyOf(i.exchange).equals(Map.of("HK", "HKD", "US", "USD", "A", "CNY").get(c.text("market"))) && i.code.startsWith(c.text("code").toUpperCase(Locale.ROOT)))
                .map(i -> Json.m("code", i.code, "last_px", i.last, "rise_and_fall_rate", i.rate(), "impawn_rate", "50",
                        "stock_info", Market.stockInfo(i), "finance_info", Json.m("impawn_rate", "50")))
                .limit(c.data.path("query_num").asInt(50)).collect(Collectors.toList()));
        // PMS (portfolio analysis) from the same account
        Endpoint overview = c -> {
            Account a = account(c);
            Map<String, Object> hk = assets(a, "HKD");
            double profit = 0;
            for (Object p : positions(a)) profit += (Double) ((Map<?, ?>) p).get("float_value");
            return Json.m("total_assets", hk.get("total_assets"), "position_profit", r2(profit), "positions", positions(a),
                    "trade_count", a.orders.stream().filter(o -> "8".equals(o.get("orderstatusval"))).count());
        };
        for (String p : new String[]{"/pms/overview", "/pms/getAnalysisSummary", "/pms/getPositionsDetail", "/pms/getPositonsTrend",
                "/pms/getPerformanceTrend", "/pms/getIndustryRate", "/pms/getRepurchaseProfit", "/pms/getExcessEarningComprise",
                "/pms/getExcessEarningsDesc", "/pms/getPerformanceHis", "/pms/getSpecialExchange"})
            s.register(p, overview);
    }

    /** Units of `to` one unit of `from` buys, less a 0.2% spread. */
    static double rate(String from, String to) {
        return Math.round(HKD_RATE.getOrDefault(from, 1.0) / HKD_RATE.getOrDefault(to, 1.0) * 0.998 * 10000) / 10000.0;
    }
}
