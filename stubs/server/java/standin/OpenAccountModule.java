// Stand-in for the open-account (OA) backend: the applicant the OA login's header names, and the sub-step an applicant
// has reached (submitVerifCode), read from the steps TradeModule records.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OpenAccountModule {
    /** The choices the account-information step offers: education, profession, tax country or area. */
    static final List<Map<String, Object>> ACADEMICS = List.of(Json.m("academic_id", "1", "title", "本科"), Json.m("academic_id", "2", "title", "硕士"));
    static final List<Map<String, Object>> PROFESSIONS = List.of(Json.m("profession_id", "1", "title", "金融"), Json.m("profession_id", "2", "title", "教育"));
    static final List<Map<String, Object>> TAX_AREAS = List.of(Json.m("area_id", "1", "area_name", "中国", "tax_name", "中国"),
            Json.m("area_id", "2", "area_name", "中国香港", "tax_name", "中国香港"));
    /** The investment-experience questions: id, question, then four options. */
    static final String[][] QUESTIONS = {{"1", "您的股票投资经验", "无", "1年以下", "1至5年", "5年以上"},
            {"2", "您的衍生品交易经验", "无", "1年以下", "1至5年", "5年以上"}};
    /** What the applicant declares on the personal-statement step. */
    static final List<Map<String, Object>> STATEMENTS = List.of(Json.m("title", "本人并非美国公民或美国税务居民"),
            Json.m("title", "本人开立账户仅为本人使用"));

    private final StandInServer server;

    OpenAccountModule(StandInServer server) {
        this.server = server;
    }

    /** The applicant: the app session's user, or after the OA login the user its header names (phone, password MD5). */
    static Accounts.User applicant(StandInServer server, Call c) throws ApiException {
        Accounts.User u = c.userOrNull();
        if (u != null) return u;
        u = server.accounts.byPhone(c.session());
        if (u == null || !u.password.equals(c.header.path("user_password").asText())) throw ApiException.sessionInvalid();
        return u;
    }

    /** The last ID information sent (the region, then the card's typed fields), or null. */
    private static Map<?, ?> idInfo(Map<String, Object> steps) {
        Object id = steps.get("/account/submitIDInfo");
        return id instanceof Map ? (Map<?, ?>) id : null;
    }

    /** Step 1's sub-step: none sent, the materials (0); the region sent leads to the ID card (1), its photos to the ID fields (2), those to the account
     *  information (3), that (its e-mail) to the bank card (5), the personal statement agreed to the
     *  investment experience (7), its answers to the financial situation (8), that answered to the account type (9), the type
     *  chosen to the trade password (14), that set to the agreements (10), those agreed to the risk disclosure (11), that heard
     *  to the photo with the ID card (12), and the signature, the last photo, to the confirm page (13). */
    private Object substep(Call c) throws ApiException {
        Map<String, Object> steps = applicant(server, c).attribute("openAccount", ConcurrentHashMap::new);
        Map<?, ?> id = idInfo(steps) == null ? Map.of() : idInfo(steps);
        Object photo = steps.get("/account/submitPhotos") instanceof Map ? ((Map<?, ?>) steps.get("/account/submitPhotos")).get("photo_type") : null;
        int sub = "3".equals(photo) ? 13 : id.get("agree4") != null ? 12 : id.get("agree3") != null ? 11 : steps.containsKey("tradePassword") ? 10
                : id.get("account_type") != null ? 14 : steps.containsKey("financial") ? 9
                : steps.containsKey("/account/submitTradingExperience") ? 8 : id.get("agree2") != null ? 7 : id.get("email") != null ? 5 : id.get("id") != null && id.get("name") != null ? 3
                : steps.containsKey("/account/submitIDPhotos") ? 2 : id.isEmpty() ? 0 : 1;
        return Json.m("step_id", 1, "sub_step_id", sub);
    }

    void register() {
        StandInServer s = server;
        s.register("/account/submitVerifCode", this::substep);
        s.register("/account/getPersonalStatement", c -> Json.m("statements", STATEMENTS));
        s.register("/account/getNeedAnswer", c -> {
            List<Object> problems = new ArrayList<>();
            for (String[] q : QUESTIONS) {
                List<Object> options = new ArrayList<>();
                for (int i = 2; i < q.length; i++) options.add(Json.m("option_id", q[0] + "-" + (i - 1), "option_content", q[i], "selected", "0"));
                problems.add(Json.m("question_id", q[0], "question_desc", q[1], "options", options));
            }
            return Json.m("problem", problems);
        });
    }
}
