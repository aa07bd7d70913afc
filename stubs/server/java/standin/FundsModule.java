// Stand-in for the app's backend (not to be had here): the funds screens' calls of the Account and Trade APIs that
// the broker module (TradeModule) answers otherwise or not at all: the deposit regions and receiving banks, deposit
// proofs and their records (a proof is credited to the account's cash 5 s after it was sent; one of 100,000 or more
// only after a proof image of the transfer; a record not yet credited may be changed, sent again with its id, or recalled).
package standin;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class FundsModule {
    /** The app's currency numbers. */
    static final Map<Integer, String> CURRENCY = Map.of(2, "HKD", 3, "USD", 4, "CNY");
    private final StandInServer server;
    private final AppModule app;
    private final AtomicInteger ids = new AtomicInteger(500);

    FundsModule(StandInServer server, AppModule app) {
        this.server = server;
        this.app = app;
        server.market.onMove(i -> server.accounts.all().forEach(this::creditDeposits));
    }

    private static String r2(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    /** A ratio as the position list shows it, e.g. "12.34%". */
    private static String percent(double ratio) {
        return r2(ratio * 100) + "%";
    }

    private TradeModule.Account account(Call c) throws ApiException {
        return TradeModule.of(server).account(c);
    }

    private static List<Map<String, Object>> deposits(Accounts.User u) {
        return u.attribute("deposits", CopyOnWriteArrayList::new);
    }

    /** The broker's bank that takes a deposit in the region. */
    private static Map<String, Object> receivingBank(TradeModule.Account a, String region) {
        return Json.m("id", 1, "bank_code", "012", "bank_name", "Example Bank (HK)", "bank_namecn", "示例银行",
                "deposit_bank_name_cn", "示例银行", "receiver_account_code", "012-345-" + a.number, "receiver_account_name", "JCSEC Client A/C",
                "swift_code", "EXAMHKHH", "region", region, "use_type", 2, "show_order", 1,
                // as this stand-in credits a deposit: the whole amount, 5 s after it was sent
                "cost", "0.00", "arrival_time", "5秒");
    }

    private static Map<String, Object> region(String name, String hint, String... options) {
        return Json.m("region", name, "subr_rgion", hint, "list", options(hint.substring(0, 2), options));
    }

    private static List<Map<String, Object>> options(String code, String... names) {
        List<Map<String, Object>> list = new CopyOnWriteArrayList<>();
        for (int i = 0; i < names.length; i++) list.add(Json.m("region", names[i], "code", code + (i + 1), "status", 1));
        return list;
    }

    /** The mainland sub-account that deposits from the mainland are paid into, once the account has asked for one (generateSubaccount):
     *  effective from the day it was made for a year, with the mainland deposit steps (cn_info 1). */
    private static Map<String, Object> subaccount(TradeModule.Account a) {
        java.time.LocalDate since = (java.time.LocalDate) a.user.attributes.get("subaccount/" + a.number);
        boolean made = since != null;
        return Json.m("is_open_account", 1, "is_subaccount", made ? 1 : 0, "isAutomatCash", "0", "account_code", made ? "888-" + a.number : null,
                "receiver_account_name", made ? a.user.nickname : null, "bank_namecn", made ? "示例银行" : null, "bank_name", made ? "Example Bank (HK)" : null,
                "swift_code", made ? "EXAMHKHH" : null, "bank_code", made ? "012" : null, "is_effective", made ? 1 : 0, "cn_info", made ? 1 : 0,
                "effect_date", made ? since.toString() : null, "expire_date", made ? since.plusYears(1).toString() : null);
    }

    /** The mainland region: each of its choices opens a dialog of the currencies it can be deposited in, its own list. */
    private static Map<String, Object> mainland() {
        Map<String, Object> cn = region("资金在大陆", "cn 内地银行", "已有港币或美元", "只有人民币");
        List<Map<String, Object>> choices = (List<Map<String, Object>>) cn.get("list");
        choices.get(0).put("list", options("cn1", "存入港币", "存入美元"));
        choices.get(1).put("list", options("cn2", "兑换港币存入", "兑换美元存入", "其他币种存入"));
        return cn;
    }

    /** Pending deposit proofs (code 1, in progress) older than 5 s are credited to the account's cash and written to its statement (code 3, done). */
    private void creditDeposits(Accounts.User u) {
        TradeModule.Account a = (TradeModule.Account) u.attributes.get("broker");
        if (a == null) return;
        for (Map<String, Object> d : deposits(u)) {
            if ((Integer) d.get("code") != 1 || System.currentTimeMillis() - (Long) d.get("sent") < 5_000) continue;
            String cur = CURRENCY.getOrDefault(d.get("currency"), "HKD");
            double amount = Double.parseDouble((String) d.get("deposit_amount"));
            a.cash.merge(cur, amount, Double::sum);
            a.statement.add(0, Json.m("time", d.get("apply_date"), "money_type", cur, "money", amount, "sign", "+",
                    "msg_type_str", "入金", "balance", a.cash.get(cur), "tab_id", ids.incrementAndGet()));
            d.put("code", 3);
            d.put("credited", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
        }
    }

    /** The bank of a card the bind page stored (bank_code, bank_account): the one of its code, else the one whose card numbers begin as its number does. */
    private static String[] bank(Map<String, Object> card) {
        return java.util.Arrays.stream(MiscModule.BANKS).filter(b -> card.get("bank_code") != null ? b[0].equals(card.get("bank_code"))
                : String.valueOf(card.get("bank_account")).startsWith(b[3])).findFirst().orElse(null);
    }

    private List<Object> cards(Call c) throws ApiException {
        TradeModule.Account a = account(c);
        List<Object> out = new CopyOnWriteArrayList<>();
        for (Map<String, Object> card : a.user.attribute("records/bank", CopyOnWriteArrayList<Map<String, Object>>::new)) {
            String[] b = bank(card);
            if (b != null) out.add(Json.m("bank_id", card.get("id"), "bank_name", b[1], "bank_code", b[0], "swift_code", b[2],
                    "bank_card_num", card.get("bank_account"), "payee_name", a.user.nickname, "bank_type_id", 1, "funds_account", a.number,
                    // the bank's region, from its SWIFT code's country, which the deposit form's region row takes
                    "short_bank_type_name", Map.of("HK", "香港", "US", "美国", "CN", "内地").getOrDefault(b[2].substring(4, 6), "海外")));
        }
        return out;
    }

    void register() {
        StandInServer s = server;
        s.register("/account/getDepositeInfo", c -> Json.m("list", List.of(
                mainland(),
                region("资金在香港", "hk 香港银行", "存入港币", "存入美元", "存入人民币"),
                region("资金在美国", "us 美国银行", "存入港币", "存入美元"),
                region("资金在海外", "hw 海外银行", "存入港币", "存入美元"))));
        s.register("/deposit/getSubaccount", c -> subaccount(account(c)));
        s.register("/deposit/generateSubaccount", c -> {
            TradeModule.Account a = account(c);
            a.user.attributes.putIfAbsent("subaccount/" + a.number, java.time.LocalDate.now());
            return subaccount(a);
        });
        s.register("/deposit/chooseDepositBank", c -> List.of(receivingBank(account(c), c.text("region"))));
        // the deposits sent with their way (deposit_type), newest first, each as the bank it went to: 再入一笔 repeats the first;
        // each carries the user's sub-account state too, as the region page takes the record for its sub-account
        s.register("/deposit/getDepositRecordLast", c -> {
            TradeModule.Account a = account(c);
            List<Map<String, Object>> out = new java.util.ArrayList<>();
            for (Map<String, Object> d : deposits(a.user))
                if (d.get("deposit_type") != null) {
                    Map<String, Object> bank = subaccount(a);
                    bank.putAll(receivingBank(a, (String) d.get("region")));
                    bank.put("deposit_type", d.get("deposit_type"));
                    bank.put("currency", String.valueOf(d.get("currency")));
                    out.add(bank);
                }
            return out;
        });
        s.register("/deposit/submitDepositCert", c -> {
            TradeModule.Account a = account(c);
            // a record's 修改 sends it again with its id: its amount, currency and paying bank change, and it is credited 5 s later
            if (!c.text("id").isEmpty() && c.data.path("deposit_amount").asDouble() > 0) {
                Map<String, Object> d = deposits(a.user).stream().filter(x -> x.get("id").toString().equals(c.text("id"))).findFirst()
                        .orElseThrow(() -> new ApiException(1, "无此入金记录"));
                if (d.get("code").equals(3)) throw new ApiException(1, "入金已到账，不能修改");
                double amount = c.data.path("deposit_amount").asDouble();
                boolean proof = amount >= 100_000 && c.text("dom1").isEmpty();  // as a new deposit, from 100,000 on it waits for a proof
                d.putAll(Json.m("deposit_amount", String.format("%.2f", amount), "transfer_amount", String.format("%.2f", amount),
                        "currency", c.data.path("currency").asInt(2), "deposit_bank_name", c.text("deposit_bank_name"),
                        "deposit_account_name", c.text("deposit_account_name"), "deposit_bank_card", c.text("deposit_bank_card"),
                        "code", proof ? 6 : 1, "sent", System.currentTimeMillis(), "ver", String.valueOf(Integer.parseInt(String.valueOf(d.get("ver"))) + 1)));
                return proof ? Json.m("id", d.get("id"), "is_need_dom", "1") : Json.m("id", d.get("id"));
            }
            // the proof images (dom1..dom4) for a deposit that waits for them (code 6): it is credited 5 s later
            if (!c.text("id").isEmpty()) {
                Map<String, Object> d = deposits(a.user).stream().filter(x -> x.get("id").toString().equals(c.text("id")) && x.get("code").equals(6))
                        .findFirst().orElseThrow(() -> new ApiException(1, "无此待补充资料的入金"));
                if (c.text("dom1").isEmpty()) throw new ApiException(1, "请上传证明图片");
                d.put("proofs", List.of("dom1", "dom2", "dom3", "dom4").stream().filter(k -> !c.text(k).isEmpty()).count());
                d.put("sent", System.currentTimeMillis());
                d.put("code", 1);
                return Json.m("id", d.get("id"));
            }
            double amount = c.data.path("deposit_amount").asDouble();
            if (amount <= 0) throw new ApiException(1, "请输入入金金额");
            // from 100,000 on a deposit waits (code 6) for a proof image of the transfer
            boolean proof = amount >= 100_000 && c.text("dom1").isEmpty();
            Map<String, Object> d = Json.m("id", ids.incrementAndGet(), "apply_date", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19),
                    "currency", c.data.path("currency").asInt(2), "deposit_amount", String.format("%.2f", amount), "transfer_amount", String.format("%.2f", amount),
                    "code", proof ? 6 : 1, "ver", "1", "funds_account", a.number, "sent", System.currentTimeMillis(),
                    "deposit_bank_name", c.text("deposit_bank_name"), "deposit_account_name", c.text("deposit_account_name"), "deposit_bank_card", c.text("deposit_bank_card"),
                    "credited", "");
            if (!c.text("deposit_type").isEmpty()) {
                d.put("deposit_type", c.text("deposit_type"));
                d.put("region", c.text("region"));
            }
            deposits(a.user).add(0, d);
            return proof ? Json.m("id", d.get("id"), "is_need_dom", "1") : Json.m("id", d.get("id"));
        });
        // the cards the bind page stored (MiscModule's records/bank), as the app reads them; a stored card is bound (status 1)
        s.register("/deposit/getBindBankList", c -> {
            Accounts.User u = app.user(c);
            return Json.m("bind_bank_list", u.attribute("records/bank", CopyOnWriteArrayList<Map<String, Object>>::new).stream().map(b -> Json.m(
                    "bank_account", b.get("bank_account"), "bank_code", bank(b) == null ? null : bank(b)[0], "account_name", u.nickname, "msg_id", String.valueOf(b.get("id")),
                    "bank_name", bank(b) == null ? null : bank(b)[1],
                    "bind_status", Integer.valueOf(String.valueOf(b.get("status"))))).collect(java.util.stream.Collectors.toList()));
        });
        // the app reads any account_version as a US account (AppSession.isUsAccount); this broker's accounts are HK ones
        s.register("/account/getFundsAccountV3", c -> {
            TradeModule.Account a = (TradeModule.Account) app.user(c).attributes.get("broker");
            return a == null ? Json.m("status", "0", "phone", app.user(c).phone) : Json.m("funds_account", a.number, "phone_number", a.user.phone,
                    "type", a.type, "is_verify", "1", "trade_adapter", TradeModule.ADAPTER, "status", "1", "account_version", a.accountVersion);
        });
        // IPOs: those open for application, with the lots a user may apply for and their amounts (price, 1% levies) and the
        // 50 fee apart, as the eIPO fee that the lot rows and the confirmation add once; the least amount is a lot's
        s.register("/exchange/getHKNewStockNewList", c -> {
            TradeModule.Account a = (TradeModule.Account) app.user(c).attributes.get("broker");
            List<Object> open = new CopyOnWriteArrayList<>();
            for (Object[] ipo : TradeModule.IPOS) {
                if (!"HKEX".equals(ipo[2])) continue;
                int lot = (Integer) ipo[4];
                double price = (Double) ipo[3];
                List<Object> counts = new CopyOnWriteArrayList<>();
                for (int n : new int[]{1, 2, 5, 10, 20}) counts.add(Json.m("amount", n * lot, "figure", Math.round(n * lot * price * 1.01 * 100) / 100.0));
                boolean applied = a != null && a.ipos.stream().anyMatch(x -> ipo[0].equals(x.get("code")) && "1".equals(x.get("status")));
                open.add(Json.m("code", ipo[0], "name", ipo[1], "exchange", ipo[2], "price", price, "price_ceiling", price, "price_floor", price,
                        "issue_price", String.valueOf(price), "trade_unit", String.valueOf(lot), "buy_limit", (double) lot * 20, "count_list", counts,
                        "is_buying", applied ? 1 : 0, "is_placing", 0, "e_ipofee", 50.0, "mini_purchase_quota", ((Map<?, ?>) counts.get(0)).get("figure"), "issue_end_date", java.time.LocalDate.now().plusDays(3).toString(),
                        "list_date", java.time.LocalDate.now().plusDays(7).toString()));
            }
            return Json.m("usable_buy_list", open, "to_buy_list", List.of());
        });
        // the account's assets per currency under the app's currency ids (T_HKD, ...), and its positions
        s.register("/exchangeOMS/getAccountInfo", c -> {
            TradeModule.Account a = account(c);
            List<Object> assets = new CopyOnWriteArrayList<>(), positions = new CopyOnWriteArrayList<>(), plain = new CopyOnWriteArrayList<>();
            Map<String, Double> totals = new java.util.HashMap<>();
            for (String cur : List.of("HKD", "USD", "CNY")) {
                double stock = 0;
                for (Map.Entry<String, double[]> e : a.positions.entrySet()) {
                    Market.Instrument i = server.market.get(e.getKey());
                    if (i != null) stock += i.last * e.getValue()[0] * TradeModule.HKD_RATE.get(TradeModule.currencyOf(i.exchange)) / TradeModule.HKD_RATE.get(cur);
                }
                double cash = a.cash.get(cur), avail = a.available(cur);
                // the trade stand-in's figures (buying power, ...), with these under the app's currency ids
                Map<String, Object> asset = TradeModule.of(server).assets(a, cur);
                assets.add(asset);
                asset.putAll(Json.m("currency_id", "T_" + (cur.equals("CNY") ? "CNH" : cur), "balance", r2(cash), "available", r2(avail),
                        "availablefund", r2(avail), "cash_available", r2(avail), "usable", r2(avail), "frozen", r2(a.frozen.get(cur)), "stock_assets", r2(stock),
                        "total_assets", r2(cash + stock), "net_assets", r2(cash + stock), "withdraw_quota", r2(Math.max(0, avail))));
                totals.put(cur, cash + stock);
                // the currency's own cash under its plain id (HKD, ...), which the withdrawal page weighs against the T_ one
                Map<String, Object> own = new java.util.LinkedHashMap<>(asset);
                own.put("currency_id", cur.equals("CNY") ? "CNH" : cur);
                plain.add(own);
            }
            assets.addAll(plain);
            a.positions.forEach((code, p) -> {
                Market.Instrument i = server.market.get(code);
                if (i != null) positions.add(Json.m("instrument", code, "exchange", i.exchange, "name", i.name, "share", p[0], "can_close_share", p[1],
                        "open_price", r2(p[2]), "last_price", i.last, "tasset", r2(i.last * p[0]), "float_value", r2((i.last - p[2]) * p[0]),
                        "currency_id", "T_" + TradeModule.currencyOf(i.exchange), "today_profit", r2(i.change() * p[0]),
                        "float_rate", percent(p[2] == 0 ? 0 : i.last / p[2] - 1), "tasset_rate", percent(i.last * p[0] / totals.get(TradeModule.currencyOf(i.exchange)))));
            });
            // a row for each money-fund holding (a fund unit is worth 1 of its currency), which the fund row's menu redeems
            for (Object[] f : MoneyFundModule.FUNDS) {
                double held = MoneyFundModule.holdings(a).getOrDefault(f[0], 0.0);
                if (held > 0) positions.add(Json.m("instrument", f[0], "exchange", f[4].equals("HKD") ? "HKEX" : "NASDAQ", "name", f[1], "share", held,
                        "can_close_share", held, "open_price", 1.0, "last_price", 1.0, "tasset", r2(held), "float_value", 0.0, "float_rate", percent(0),
                        "today_profit", r2(held * (Double) f[5] / 10000), "tasset_rate", percent(held / totals.get(f[4])), "currency_id", f[4], "is_monetary_fund", 1));
            }
            return Json.m("app_assets", assets, "app_positions", positions);
        });
        // 银证转账's bank: the first card the user bound, else the broker's bank that takes deposits; it asks its 6-digit password (need_bank_pass 1)
        s.register("/exchange/getExchangeHoldings", c -> {
            List<Object> bound = cards(c);
            Map<?, ?> card = bound.isEmpty() ? receivingBank(account(c), "hk") : (Map<?, ?>) bound.get(0);
            return Json.m("bankname", card.containsKey("bank_namecn") ? card.get("bank_namecn") : card.get("bank_name"), "bankcode", card.get("bank_code"), "need_bank_pass", "1");
        });
        // its records: the HKD the account's cash took in from the bank (+) and gave out to it (-), newest first, with the totals
        s.register("/exchange/getExchangeAssets", c -> {
            List<Object> details = new CopyOnWriteArrayList<>();
            double in = 0, out = 0;
            for (Map<String, Object> t : account(c).transfers) {
                if (!"HKD".equals(t.get("currency"))) continue;
                boolean o = "withdraw".equals(t.get("type"));
                double amount = ((Number) t.get("amount")).doubleValue();
                if (o) out += amount; else in += amount;
                details.add(Json.m("date_time", t.get("time"), "opt", o ? "-" : "+", "fundeffect", r2(amount), "status", "成功"));
            }
            return Json.m("details", details, "totalin", in, "totalout", out);
        });
        // the statement (fills, deposits, exchanges) with the times as epoch milliseconds, newest first: those of the
        // days sdate..edate (yyyyMMdd or yyyy-MM-dd), of the kind msgtype (1 all, 2 trades, 3 cash in and out, 4 IPOs, 6 others), older than the
        // time of the page before, page_size a page
        s.register("/exchange/getBosAbstract", c -> {
            List<Object> out = new CopyOnWriteArrayList<>();
            int type = c.data.path("msgtype").asInt(1);
            for (Map<String, Object> e : account(c).statement) {
                String day = ((String) e.get("time")).substring(0, 10).replace("-", ""), what = (String) e.get("msg_type_str");
                int kind = what.matches("(买入|卖出).*") ? 2 : what.matches("(入金|出金)") ? 3 : what.startsWith("新股") ? 4 : 6;
                long time = LocalDateTime.parse(((String) e.get("time")).replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                if (day.compareTo(c.text("sdate").replace("-", "")) < 0 || day.compareTo(c.text("edate").replace("-", "")) > 0 || type != 1 && type != kind
                        || !c.text("time").isEmpty() && time >= Long.parseLong(c.text("time")) || out.size() >= c.data.path("page_size").asInt(30)) continue;
                Map<String, Object> x = new java.util.LinkedHashMap<>(e);
                x.put("time", time);
                out.add(x);
            }
            return out;
        });
        // the cards the user bound (MiscModule's bank records) as the withdraw page reads them; bind status 1 bound, 3 none
        s.register("/transfer/getFrenquentlyBank", this::cards);
        s.register("/transfer/GetUserBindBankStatus", c -> Json.m("type", cards(c).isEmpty() ? 3 : 1));
        // a withdrawal's check: null lets it be sent, a message is shown instead
        s.register("/transfer/checkTransferApply", c -> account(c).available(List.of("HKD", "USD", "CNY").get(c.data.path("currency").asInt(0))) < c.data.path("amount").asDouble() ? "可取资金不足" : null);
        // the banks a deposit may come from, those whose name holds the bankName searched for, in one bank_info_list
        s.register("/accountCA/getBankName", c -> List.of(Json.m("bank_info_list", java.util.Arrays.stream(MiscModule.BANKS)
                .filter(b -> b[1].contains(c.text("bankName"))).map(b -> Json.m("name", b[1], "bank_code", b[0])).collect(java.util.stream.Collectors.toList()))));
        // the account names a deposit may be paid from: the holder's
        s.register("/transfer/getTransferAccount", c -> Json.m("account_name_list", List.of(Json.m("account_name", account(c).user.nickname, "switchable", 0))));
        // the records of de_out 1, the deposits, or 2, the withdrawals (done once sent; their currencies numbered 0 HKD, 1 USD, 2 CNY),
        // those sent on the days start_date..end_date, in the state code (0 all), page_size of them
        s.register("/deposit/getDepositRecord", c -> Json.m("deposit_list", records(c).stream()
                .filter(r -> day(r).compareTo(c.text("start_date")) >= 0 && (c.text("end_date").isEmpty() || day(r).compareTo(c.text("end_date")) <= 0))
                .filter(r -> c.data.path("code").asInt(0) == 0 || r.get("code").equals(c.data.path("code").asInt()))
                .limit(c.data.path("page_size").asInt(50)).collect(java.util.stream.Collectors.toList())));
        // one record's detail (de_out and id), as the detail page reads it: times as epoch milliseconds, history_time the
        // steps passed (sent; and credited, twice, once done), with deposit_step 2, the page's step view
        s.register("/deposit/getWithdrawRecord", c -> {
            Map<String, Object> r = record(c);
            String sent = String.valueOf(millis((String) r.get("apply_date")));
            String done = (String) r.get("credited");
            String steps = done == null || done.isEmpty() ? sent : sent + ";" + millis(done) + ";" + millis(done);
            if (c.data.path("de_out").asInt(1) == 2)
                return Json.m("id", r.get("id"), "insert_date", sent, "currency", r.get("currency"), "amount", r.get("deposit_amount"),
                        "amount_real", r.get("transfer_amount"), "code", r.get("code"), "bank_name", r.get("bank_name"), "history_time", steps, "deposit_step", 2,
                        "payee_name", r.get("payee_name"), "bank_card_num", r.get("bank_card_num"));
            return Json.m("id", r.get("id"), "apply_date", sent, "currency", r.get("currency"), "deposit_amount", r.get("deposit_amount"),
                    "transfer_amount", r.get("transfer_amount"), "code", r.get("code"), "ver", r.get("ver"), "region", r.get("region"),
                    "deposit_bank_name", r.get("deposit_bank_name"), "deposit_account_name", r.get("deposit_account_name"),
                    "deposit_bank_card", r.get("deposit_bank_card"), "history_time", steps, "deposit_step", 2,
                    "history_detail_button", RECALLABLE.contains(r.get("code")));  // 修改 and 撤回 while in progress or waiting for a proof
        });
        // 撤回 (de_out and id): a deposit not yet credited is recalled, 已撤销 (code 4), and never credited; a done one is refused
        s.register("/deposit/cancelDeposit", c -> {
            Map<String, Object> r = record(c);
            if (r.get("code").equals(4)) throw new ApiException(10137, "已取消出入金申请");
            if (!RECALLABLE.contains(r.get("code"))) throw new ApiException(1, "该记录已完成，不能撤回");
            r.put("code", 4);
            return null;
        });
    }

    /** The states of a record that may still be changed or recalled: in progress (1), waiting for a proof (6). */
    private static final List<Integer> RECALLABLE = List.of(1, 6);

    /** The record of de_out (1 deposits, 2 withdrawals) with the id sent. */
    private Map<String, Object> record(Call c) throws ApiException {
        return records(c).stream().filter(x -> x.get("id").toString().equals(c.text("id"))).findFirst()
                .orElseThrow(() -> new ApiException(1, "无此记录"));
    }

    /** The records of de_out 1, the deposits, or 2, the withdrawals, newest first. */
    private List<Map<String, Object>> records(Call c) throws ApiException {
        TradeModule.Account a = account(c);
        if (c.data.path("de_out").asInt(1) != 2) return deposits(a.user);
        return a.transfers.stream().filter(t -> "withdraw".equals(t.get("type"))).map(t -> Json.m("id", t.get("id"), "apply_date", t.get("time"),
                "currency", List.of("HKD", "USD", "CNY").indexOf(t.get("currency")), "deposit_amount", t.get("amount"), "transfer_amount", t.get("amount"),
                "code", 3, "bank_name", t.get("bank_name"), "payee_name", t.get("payee_name"), "bank_card_num", t.get("bank_card_num"), "credited", t.get("time"))).collect(java.util.stream.Collectors.toList());
    }

    private static String day(Map<String, Object> record) {
        return ((String) record.get("apply_date")).substring(0, 10);
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
