// Stand-in for the open-account (OA) backend: the applicant the OA login's header names, and the sub-step an applicant
// has reached (submitVerifCode), read from the steps TradeModule records.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OpenAccountModule {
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

    /** Step 1's sub-step: the region sent leads to the ID card (1), its photos to the ID fields (2), those to the account information (3). */
    private Object substep(Call c) throws ApiException {
        Map<String, Object> steps = applicant(server, c).attribute("openAccount", ConcurrentHashMap::new);
        Map<?, ?> id = idInfo(steps);
        int sub = id == null ? 0 : id.get("id") != null && id.get("name") != null ? 3 : steps.containsKey("/account/submitIDPhotos") ? 2 : 1;
        return Json.m("step_id", 1, "sub_step_id", sub);
    }

    void register() {
        StandInServer s = server;
        s.register("/account/submitVerifCode", this::substep);
    }
}
