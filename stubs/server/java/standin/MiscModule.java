// Stand-in for the app's backend: the long tail of the API, table-driven. Each row keeps the user's own records of
// one kind (bound bank cards, predictions, uploads, ...; condition orders are Trade4Module's): "add" stores the
// request with an id and time, "list" returns them newest first, "del" removes one by id, "last" returns the newest.
// Paths that mean the same as one already served are answered by it.
package standin;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Sets up the endpoints in register(). Each RECORDS row becomes a row() endpoint, and each ALIASES
 * path is handed to the path that answers it. The remaining paths get their own handlers in that
 * method. Per-user state is kept in the user's attributes map under keys such as "records/<kind>",
 * "follows", "goldcoins", "checkin" and "broker". Handlers that scan all accounts (followers, the
 * rankings, the prediction ranking) therefore see what other users' requests stored. Record ids
 * come from one counter shared by every user and kind, so the first id handed out is 2.
 */
final class MiscModule {
    static final String[][] RECORDS = {
            {"/deposit/bindBankInfo", "add", "bank"}, {"/deposit/getBindBankList", "list", "bank"}, {"/deposit/deleteBindBank", "del", "bank"},
            {"/transfer/SaveFrenquentlyBank", "add", "frequentBank"},
            {"/deposit/submitDepositCert", "add", "depositCert"}, {"/deposit/chooseDepositBank", "add", "depositBank"},
            {"/deposit/getDepositMessage", "last", "depositCert"},
            {"/stock/indexprediction", "add", "prediction"}, {"/stock/getuserpredictionlist", "list", "prediction"},
            {"/stock/getmypredayprediction", "last", "prediction"}, {"/stock/getuserpredictionstatistics", "list", "prediction"},
            {"/stock/getspecificuserpredictionstatistics", "list", "prediction"}, {"/stock/getpredictionresult", "last", "prediction"},
            {"/stock/setNewStockNoti", "add", "ipoNotice"}, {"/stock/getNewStockNoti", "last", "ipoNotice"},
            {"/user/addUserNewStockMessage", "add", "ipoNotice"}, {"/coupon/couponList", "list", "coupon"}, {"/coupon/myCouponIndex", "list", "coupon"},
            {"/account/saveIdentificationCode", "add", "idCode"},
            {"/account/checkIdentificationCode", "last", "idCode"}, {"/account/saveTargetCrypto", "add", "crypto"},
            {"/account/checkTargetCrypto", "last", "crypto"}, {"/account/updateOptionAgreement", "add", "optionAgreement"},
            {"/accountCA/applyAccount", "add", "caAccount"}, {"/accountCA/checkAccountCA", "list", "caAccount"},
            {"/exchange/bindTradeUserDevice", "add", "tradeDevice"}, {"/exchange/getTradeDeviceList", "list", "tradeDevice"},
            {"/exchange/checkDevice", "last", "tradeDevice"}, {"/auth/getBindUserDevice", "list", "tradeDevice"},
            {"/accountH5USA/submitphotoID", "add", "photoId"},
    };
    /** path, the path already served that answers it. */
    static final String[][] ALIASES = {
            {"/exchange/marginOrderCancel", "/exchange/stockOrderCancel"}, {"/exchangeOMS/getUserAssetRatio", "/exchangeOMS/getAccountInfo"},
            {"/exchange/getExchangeHistory", "/exchange/getDeputeAll"},
            {"/exchange/transferOut", "/transfer/saveTransferApply"},
            {"/deposit/getDepositRecord", "/exchange/getPaymentInfo"}, {"/deposit/getDepositHistory", "/exchange/getPaymentInfo"},
            {"/depositus/getRIAtranferdatil", "/exchange/getPaymentInfo"},
            {"/deposit/checkDepositAmount", "/transfer/checkTransferAmount"},
            {"/stock/getHKNewStockList", "/exchange/getHKNewStockNewList"},
            {"/stock/getNewStockPurchaseInfo", "/exchange/getUSIPOStockDetail"},
            {"/exchange/getNewStockQuota", "/exchange/getNewStockList"}, {"/exchange/getNewStockAccountInfo", "/exchange/getAccountInfo"},
            {"/exchange/getNewTradeType", "/exchange/getTradeType"},
            {"/layout/getIndexInfo", "/layout/getMarketIndexInfo"}, {"/layout/getAllVirtualCurrency", "/layout/getAllFxIndexInfo"},
            {"/stock/getCompanyProfile", "/stock/getStockProfile"}, {"/stock/getStockId", "/stock/getStockProfile"},
            {"/news/msg/hotnews", "/hot/getHotSubject"},
            {"/mockinfo/getMockPositonsTrend", "/pms/overview"}, {"/pms/getAnalysisDetail", "/pms/overview"}, {"/pms/getProfit", "/pms/overview"},
            {"/pms/getSpecialPosition", "/pms/overview"}, {"/pms/getExchangeStatistics", "/pms/overview"},
            {"/pms/getCreatePositonsInfo", "/pms/overview"},
            {"/deposit/authFundsAccount", "/account/getFundsAccountV3"}, {"/depositus/getfundsaccountjump", "/account/getFundsAccountV3"},
            {"/deposit/getDepositeWenAn", "/account/getDepositeInfo"},
    };

    /** Instrument kinds the table holds none of (option contracts, funds): their lists are empty. */
    static final String[] NONE_LISTED = {"/stock/getOptionStockInfo",
            "/product/productlist",
            "/stock/getZjEventLst", "/hkipo/recursive", "/layout/getExcessEarningProblems"};
    /** Banks a card may be bound to: id, name, SWIFT, how their card numbers begin. */
    static final String[][] BANKS = {{"1", "中国银行(香港)", "BKCHHKHH", "6217"}, {"2", "汇丰银行", "HSBCHKHH", "4"}, {"3", "招商银行", "CMBCCNBS", "6225"}};

    private final StandInServer server;
    private final AppModule app;
    private final AtomicInteger ids = new AtomicInteger(1);

    MiscModule(StandInServer server, AppModule app) {
        this.server = server;
        this.app = app;
    }

    private List<Map<String, Object>> records(Accounts.User u, String kind) {
        return u.attribute("records/" + kind, CopyOnWriteArrayList::new);
    }

    private Endpoint row(String op, String kind) {
        return c -> {
            List<Map<String, Object>> list = records(app.user(c), kind);
            switch (op) {
                case "add": {
                    @SuppressWarnings("unchecked") Map<String, Object> item = c.data.isObject()
                            ? server.json.convertValue(c.data, Map.class) : Json.m("value", server.json.convertValue(c.data, Object.class));
                    item.put("id", ids.incrementAndGet());
                    item.put("create_time", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
                    item.put("status", "1");
                    list.add(0, item);
                    return item;
                }
                case "del":
                    String id = c.text("id");
                    if (!list.removeIf(x -> String.valueOf(x.get("id")).equals(id)) && !list.isEmpty() && id.isEmpty()) list.remove(0);
                    return null;
                case "last":
                    return list.isEmpty() ? Json.m("status", "0") : list.get(0);
                default:
                    return list;
            }
        };
    }

    /** The ids of the users that u follows. */
    private static java.util.Set<String> follows(Accounts.User u) {
        return u.attribute("follows", java.util.concurrent.ConcurrentHashMap::newKeySet);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Cash and stock in HKD. */
    private double netAssets(TradeModule.Account a) {
        double v = 0;
        for (Map.Entry<String, Double> e : a.cash.entrySet()) v += e.getValue() * TradeModule.HKD_RATE.get(e.getKey());
        for (Map.Entry<String, double[]> e : a.positions.entrySet()) {
            Market.Instrument i = server.market.get(e.getKey());
            if (i != null) v += i.last * e.getValue()[0] * TradeModule.HKD_RATE.get(TradeModule.currencyOf(i.exchange));
        }
        return v;
    }

    void register() {
        StandInServer s = server;
        for (String[] r : RECORDS) s.register(r[0], row(r[1], r[2]));
        for (String[] a : ALIASES) s.alias(a[0], a[1]);
        // the US bank cards bound (usBank records): listed with the record's id as bind_seq and its status as bind_status,
        // 1 (to verify) when bound, 2 (已绑定) once verified; untying sets the status the app sends (3 unbound), and 7 (删除)
        // removes the card; binding a card the user holds already (the same ABA and account numbers: 解绑后重新绑定) binds it
        // anew, to verify again. The binding page shows the user's name as the account's; 入金/出金 offer the verified cards.
        Endpoint bindUsBank = row("add", "usBank");
        s.register("/depositus/bindingBankCards", c -> {
            records(app.user(c), "usBank").removeIf(r -> c.text("bank_aba_no").equals(String.valueOf(r.get("bank_aba_no")))
                    && c.text("bank_account_no").equals(String.valueOf(r.get("bank_account_no"))));
            return bindUsBank.handle(c);
        });
        s.register("/depositus/getbindingBankCards", c -> Json.m("buttontype", 1, "ria_bind_bandlist", records(app.user(c), "usBank").stream().map(r -> {
            Map<String, Object> card = new java.util.LinkedHashMap<>(r);
            card.putAll(Json.m("bind_seq", r.get("id"), "bind_status", r.get("status"), "submitted_time", r.get("create_time")));
            return card;
        }).collect(Collectors.toList())));
        Endpoint usBankStatus = c -> {
            List<Map<String, Object>> cards = records(app.user(c), "usBank");
            String to = c.path.endsWith("/verifyBankcards") ? "2" : c.text("bind_status");
            for (Map<String, Object> r : cards)
                if (String.valueOf(r.get("id")).equals(c.text("bind_seq"))) {
                    if (to.equals("7")) cards.remove(r); else r.put("status", to);
                }
            return null;
        };
        s.register("/depositus/untyingbindingBankCards", usBankStatus);
        s.register("/depositus/verifyBankcards", usBankStatus);
        // the binding page's account name, the question 储蓄 asks before it is picked, and the tip once a card is bound
        s.register("/depositus/getLoadingdata", c -> {
            String name = app.user(c).nickname;
            return Json.m("name", name,
                    "saving", "请确认该账户是" + name + "名下的美国储蓄账户（Savings Account）。部分银行限制储蓄账户每月的转出次数，"
                            + "超出时ACH入金的扣款可能被银行退回或收费。确定绑定储蓄账户吗？",
                    "tipstext", "银行卡已提交绑定，待验证：请在银行卡列表点击验证银行卡，填入三笔验证金额，验证后即可用于ACH入金和出金。");
        });
        s.register("/depositus/getdepositLoadingdata", c -> Json.m("name", app.user(c).nickname, "depositlist", "", "withdrawlist", "",
                "listbankcard", records(app.user(c), "usBank").stream().filter(r -> "2".equals(r.get("status"))).map(r -> r.get("bank_account_no")).collect(Collectors.toList())));
        // the trade home's photo-ID prompt: nothing to supplement (0) unless the broker asks the user for one (the
        // account's photoIdDue, shown on the banner: 1), then under review (2) once a photo ID is uploaded
        s.register("/accountH5USA/photoIDbutton", c -> {
            Accounts.User u = app.user(c);
            Object due = u.attributes.get("photoIdDue");
            return !records(u, "photoId").isEmpty() ? Json.m("button_type", "2") : due == null ? Json.m("button_type", "0") : Json.m("button_type", "1", "button_time", due);
        });
        s.register("/user/followuser", c -> {
            Accounts.User u = app.user(c);
            String target = c.data.isValueNode() ? c.data.asText() : c.text("user_id");
            java.util.Set<String> follows = follows(u);
            if (c.data1.asInt() == 2) follows.remove(target); else follows.add(target);  // request_data1: 1 follow, 2 unfollow
            return Json.m("is_followed", follows.contains(target) ? 1 : 0, "follow_user_count", follows.size());
        });
        s.register("/user/getfollowuserlist", c -> {
            java.util.Set<String> follows = follows(app.user(c));
            return server.accounts.all().stream().filter(u -> follows.contains(String.valueOf(u.id))).map(AppModule::userInfo).collect(Collectors.toList());
        });
        s.register("/user/getfolloweduserlist", c -> {
            String me = String.valueOf(app.user(c).id);
            return server.accounts.all().stream().filter(u -> u.attributes.get("follows") instanceof java.util.Set<?> f && f.contains(me))
                    .map(AppModule::userInfo).collect(Collectors.toList());
        });
        // the other users, a page from offset, each with whether the caller follows them
        s.register("/user/getuserlist", c -> {
            Accounts.User me = app.user(c);
            java.util.Set<String> follows = follows(me);
            return server.accounts.all().stream().filter(u -> !u.phone.startsWith("guest") && u != me).sorted(java.util.Comparator.comparingLong(u -> u.id))
                    .skip(c.data.path("offset").asInt()).limit(c.data.path("max_items").asInt(10))
                    .map(u -> Json.m("user_id", u.id, "nickname", u.nickname, "photo_url", u.avatar,
                            "is_followed", follows.contains(String.valueOf(u.id)) ? 1 : 0)).collect(Collectors.toList());
        });
        s.register("/user/dailycheckin", c -> {
            Accounts.User u = app.user(c);
            String today = java.time.LocalDate.now().toString();
            if (today.equals(u.attributes.put("checkin", today))) throw new ApiException(1, "今日已签到");
            int coins = (Integer) u.attributes.merge("goldcoins", 10, (a, b) -> (Integer) a + (Integer) b);
            return Json.m("gold_coin", coins, "add", 10);
        });
        s.register("/goldcoin/myinfo", c -> Json.m("gold_coin", app.user(c).attributes.getOrDefault("goldcoins", 0)));
        s.register("/user/getGoldcoinDayProfit", c -> Json.m("gold_coin", app.user(c).attributes.getOrDefault("goldcoins", 0)));
        // 短线暴涨股 (sort_type 1) and 近期滞涨股 (2): the market's stocks (A shares unless market names HK or US) as quotes whose
        // rise is their change over the period (dimension 1 three days, 2 a week, 3 a month, 4 three months), most risen first
        // for the one, least for the other, at most amount
        s.register("/stock/getBoomStockOrStagflationStock", c -> {
            int days = switch (c.text("dimension")) { case "1" -> 3; case "3" -> 22; case "4" -> 66; default -> 5; };
            String currency = Map.of("HK", "HKD", "US", "USD").getOrDefault(c.text("market"), "CNY");
            Map<Market.Instrument, double[]> change = new java.util.HashMap<>();  // each stock's close days sessions ago and its price now
            for (Market.Instrument i : server.market.all())
                if (i.type == 1 && i.currency.equals(currency))
                    change.put(i, new double[]{(Double) ((Map<?, ?>) Market.kline(i, days + 1).get(0)).get("close_px"), i.last});
            java.util.Comparator<Market.Instrument> byRise = java.util.Comparator.comparingDouble(i -> change.get(i)[1] / change.get(i)[0]);
            int amount = c.data.path("amount").asInt(0);
            return Json.m("sort", change.keySet().stream().sorted(c.text("sort_type").equals("2") ? byRise : byRise.reversed())
                    .limit(amount > 0 ? amount : change.size()).map(i -> {
                        double from = change.get(i)[0], now = change.get(i)[1];
                        Map<String, Object> q = Market.quote(i);
                        q.put("last_px", now);
                        q.put("rise_and_fall_value", Market.round(now - from, now));
                        q.put("rise_and_fall_rate", String.format(java.util.Locale.US, "%+.2f%%", (now - from) * 100 / from));
                        return q;
                    }).collect(Collectors.toList()));
        });
        s.register("/stock/getLevel2Introduce", c -> Json.m("content", "Level-2 行情提供十档买卖盘及逐笔委托队列"));
        s.register("/stock/getindexpredictionoptions", c -> server.market.all().stream().filter(i -> i.type == 0)
                .map(i -> Json.m("code", i.code, "exchange", i.exchange, "name", i.name)).collect(Collectors.toList()));
        s.register("/stock/getpredictionranking", c -> server.accounts.all().stream()
                .filter(u -> !records(u, "prediction").isEmpty())
                .map(u -> Json.m("nickname", u.nickname, "count", records(u, "prediction").size())).collect(Collectors.toList()));
        // the name carries the code after it, as the area picker splits it ("中国香港 852", "Hong Kong+852")
        Endpoint areas = c -> Json.m("area_info", List.of(
                Json.m("area_country_code", "+86", "area_name", "中国大陆 86", "area_name_us", "China+86", "mobile_length", 11),
                Json.m("area_country_code", "+852", "area_name", "中国香港 852", "area_name_us", "Hong Kong+852", "mobile_length", 8),
                Json.m("area_country_code", "+1", "area_name", "美国 1", "area_name_us", "United States+1", "mobile_length", 10)));
        s.register("/stock/findAreaInfo", areas);
        s.register("/share/getAreaCountryCodeByIp", c -> Json.m("area_code", "86"));
        for (String p : NONE_LISTED) s.register(p, c -> List.of());
        Endpoint banks = c -> java.util.Arrays.stream(BANKS).map(b -> Json.m("bank_id", b[0], "bank_name", b[1], "swift_code", b[2],
                "bank_type_id", b[0], "bank_type_name", b[1])).collect(Collectors.toList());
        for (String p : new String[]{"/account/getBankList", "/deposit/getBankList", "/depositus/getbanktypemessage"})
            s.register(p, banks);
        s.register("/account/getHotline", c -> Json.m("hotline", "400-000-0000", "hot_line", "400-000-0000"));
        s.register("/account/getInviteCode", c -> Json.m("invite_code", Long.toString(app.user(c).id, 36).toUpperCase()));
        s.register("/account/getH5LoginToken", c -> Json.m("token", app.user(c).session));
        s.register("/account/getAccountQrCode", c -> Json.m("url", "https://" + server.httpsHost() + "/share?invite=" + app.user(c).id));
        for (String p : new String[]{"/account/getOpenAccountNotice", "/deposit/depositTimeInfo"})
            s.register(p, c -> Json.m("content", c.path.substring(c.path.lastIndexOf('/') + 1), "need", 0));
        s.register("/account/checkIdAndFamilyAsset", c -> Json.m("result", "0"));
        s.register("/stock/getNewStockPara", c -> Json.m("handling_fee", 50, "fee_rate", "1%"));
        s.register("/stock/getCompanyFinancial", c -> Json.m("code", c.text("code"), "items", List.of()));
        s.register("/stock/getStockDealCensus", c -> {
            Map<Object, Long> byPrice = new java.util.TreeMap<>();
            for (Object t : Market.ticks(server.market.require(c.text("code"))))
                byPrice.merge(((Map<?, ?>) t).get("price"), ((Number) ((Map<?, ?>) t).get("order_qty")).longValue(), Long::sum);
            return byPrice.entrySet().stream().map(e -> Json.m("price", e.getKey(), "volume", e.getValue())).collect(Collectors.toList());
        });
        s.register("/exchange/getCommissionCalculation", c -> {
            double amount = c.data.path("amount").asDouble(c.data.path("price").asDouble() * c.data.path("qty").asDouble());
            double commission = Math.max(3, amount * 0.0003), levy = amount * 0.00135, platform = 15;
            Map<String, Object> r = Json.m("amount", amount, "commission", round(commission), "levy", round(levy), "platform_fee", platform,
                    "total", round(commission + levy + platform));
            // the calculator's opening request asks only for the fee tips (tip_context_flag 1)
            if (c.data.path("tip_context_flag").asInt() == 1) r.put("tip_context", "佣金0.03%（最低3元），平台费15元/笔，交易征费0.135%");
            return r;
        });
        Endpoint ranking = c -> server.accounts.all().stream().filter(u -> u.attributes.get("broker") != null)
                .map(u -> Json.m("nickname", u.nickname, "user_id", u.id, "total_assets", round(netAssets((TradeModule.Account) u.attributes.get("broker")))))
                .sorted((a, b) -> Double.compare((Double) b.get("total_assets"), (Double) a.get("total_assets"))).collect(Collectors.toList());
        for (String p : new String[]{"/mockinfo/getMockExchangeRanking", "/mockinfo/getMockRankingForMain", "/mockinfo/getSelfMockExchangeRanking"})
            s.register(p, ranking);
        s.register("/prediction/getindexpredictioninfo", c -> Json.m("count", records(app.user(c), "prediction").size()));
        s.register("/stock/getPredictionShowInfo", c -> Json.m("show", 1));
        s.register("/weixin/appReward", c -> Json.m("gold_coin", app.user(c).attributes.getOrDefault("goldcoins", 0)));
        s.register("/chat/getIntelligenceQA", c -> {
            String q = c.text("question").isEmpty() ? c.text("content") : c.text("question");
            for (Market.Instrument i : server.market.all())
                if (!q.isEmpty() && (q.contains(i.name) || q.toUpperCase().contains(i.code)))
                    return Json.m("answer", i.name + " 最新价 " + i.last + "（" + i.rate() + "）");
            return Json.m("answer", "暂未找到相关内容");
        });
        // the fills (当日成交, or 历史成交's between strdate and enddate, yyyyMMdd): each filled order with its match price, quantity and
        // time, and the buy and sell totals
        s.register("/exchange/getExchangeDetail", c -> {
            List<Object> fills = new java.util.ArrayList<>();
            double[] amt = new double[2];
            int from = c.data.path("strdate").asInt(0), to = c.data.path("enddate").asInt(Integer.MAX_VALUE);
            for (Map<String, Object> o : TradeModule.of(server).account(c).orders) {
                if (((Number) o.get("matchqty")).longValue() == 0) continue;
                int day = Integer.parseInt(TradeModule.digits(String.valueOf(o.get("orderdatetime_new"))));
                if (day < from || day > to) continue;
                amt[TradeModule.sells((Integer) o.get("dir")) ? 1 : 0] += ((Number) o.get("matchamt")).doubleValue();
                Map<String, Object> f = new java.util.LinkedHashMap<>(o);
                f.putAll(Json.m("match_price", o.get("avg_trade_price"), "match_qty", o.get("matchqty"),
                        "exchange_date_time_new", o.get("orderdatetime_new"), "exchange_date", o.get("orderdatetime_new")));
                fills.add(f);
            }
            return Json.m("details", fills, "total_buy_amt", amt[0], "total_sale_amt", amt[1]);
        });
        s.register("/exchange/updateTradePassword", c -> {
            Object a = app.user(c).attributes.get("broker");
            if (a == null) throw new ApiException(10500, "您尚未开立证券账户");
            TradeModule.Account acct = (TradeModule.Account) a;
            String seed = acct.number + acct.number + TradeModule.ADAPTER;
            if (!TradeModule.decrypt(c.text("old_password"), seed).equals(acct.tradePassword)) throw new ApiException(10502, "原交易密码错误");
            if (!c.text("new_password").isEmpty()) acct.tradePassword = TradeModule.decrypt(c.text("new_password"), seed);
            return null;
        });
    }
}
