// Stand-in for the open-account (OA) backend: the applicant the OA login's header names, and the sub-step an applicant
// has reached (submitVerifCode), read from the steps TradeModule records.
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OpenAccountModule {
    /** The choices the account-information step offers: education, profession, tax country or area. */
    static final List<Map<String, Object>> ACADEMICS = List.of(Json.m("academic_id", "1", "title", "本科"), Json.m("academic_id", "2", "title", "硕士"));
    static final List<Map<String, Object>> PROFESSIONS = List.of(Json.m("profession_id", "1", "title", "金融"), Json.m("profession_id", "2", "title", "教育"));
    static final List<Map<String, Object>> TAX_AREAS = List.of(Json.m("area_id", "1", "area_name", "中国", "tax_name", "中国"),
            Json.m("area_id", "2", "area_name", "中国香港", "tax_name", "中国香港"));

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

    /** Step 1's sub-step: the region sent leads to the ID card (1), its photos to the ID fields (2), those to the account
     *  information (3), that (its e-mail) to the bank card (5). */
    private Object substep(Call c) throws ApiException {
        Map<String, Object> steps = applicant(server, c).attribute("openAccount", ConcurrentHashMap::new);
        Map<?, ?> id = idInfo(steps);
        int sub = id == null ? 0 : id.get("email") != null ? 5 : id.get("id") != null && id.get("name") != null ? 3
                : steps.containsKey("/account/submitIDPhotos") ? 2 : 1;
        return Json.m("step_id", 1, "sub_step_id", sub);
    }

    void register() {
        StandInServer s = server;
        s.register("/account/submitVerifCode", this::substep);
    }
}
