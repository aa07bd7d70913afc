// Stand-in for the open-account desk's later steps: the account types offered, the agreements to read, the risk
// disclosure (its audio and text), and the application's review: in review ("0") once signed, then approved ("1") by
// the desk, which opens the broker account with the trade password set on the way.
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Acct4Module {
    /** Where the risk disclosure's audio is (the device's player stands in for playing it). */
    public static final String DISCLOSURE_AUDIO = "/oa/risk_disclosure.mp3";

    private final StandInServer server;

    Acct4Module(StandInServer server) {
        this.server = server;
    }

    /** The desk approves the application: the broker account opens with the trade password the applicant set. */
    public static void approve(StandInServer server, Accounts.User u) {
        Map<String, Object> oa = u.attribute("openAccount", ConcurrentHashMap::new);
        TradeModule.of(server).openAccount(u, String.valueOf(oa.getOrDefault("tradePassword", "")));
    }

    /** The ID information's extra reply parts on /account/kaihuinfo: the risk disclosure. */
    static Map<String, Object> disclosure(StandInServer server) {
        return Json.m("video_info", Json.m("video_path", "https://" + server.httpsHost() + DISCLOSURE_AUDIO),
                "people_info", Json.m("licensed_representative", "李四", "license", "AAA123", "picture", null),
                "text_info", List.of(Json.m("content", "证券价格可升可跌，买卖证券未必一定能够赚取利润。")));
    }

    void register() {
        server.register("/account/getAccountList", c -> Json.m("accounts", List.of(
                Json.m("account_type_id", "1", "title", "现金账户", "is_support", 1),
                Json.m("account_type_id", "2", "title", "融资账户", "is_support", 1))));
        server.register("/account/getOpenAccountNotice", c -> Json.m("statements", "2".equals(c.text("category"))
                ? List.of(Json.m("name", "开户指引", "url", "https://" + server.httpsHost() + "/oa/guide.html"))
                : List.of(Json.m("name", "客户协议", "url", "https://" + server.httpsHost() + "/oa/agreement.html"),
                        Json.m("name", "风险披露声明", "url", "https://" + server.httpsHost() + "/oa/risk.html"))));
        server.register("/account/getAccountStatus", c -> {
            Accounts.User u = OpenAccountModule.applicant(server, c);
            Map<String, Object> oa = u.attribute("openAccount", ConcurrentHashMap::new);
            boolean open = u.attributes.containsKey("broker"), signed = oa.get("/account/submitPhotos") instanceof Map
                    && "3".equals(((Map<?, ?>) oa.get("/account/submitPhotos")).get("photo_type"));  // the signature is the last photo
            return Json.m("step", oa.getOrDefault("step", 0), "status", open ? "1" : "0", "result", open ? "1" : signed ? "0" : "3",
                    "notice", open ? "开户成功" : signed ? "开户资料审核中" : "", "sub_notice", open ? "您的证券账户已开立" : signed ? "审核结果将以短信通知您" : "");
        });
    }
}
