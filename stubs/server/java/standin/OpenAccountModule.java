// Stand-in for the open-account (OA) backend: the OA login's applicant, the step each applicant has reached
// (submitVerifCode, getAccountStatus), and the ID information and photos kept at each step.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class OpenAccountModule {
    private final StandInServer server;

    OpenAccountModule(StandInServer server) {
        this.server = server;
    }

    /** The applicant: the app session's user, or after the OA login the user its header names (phone, password MD5). */
    private Accounts.User applicant(Call c) throws ApiException {
        Accounts.User u = c.userOrNull();
        if (u != null) return u;
        u = server.accounts.byPhone(c.session());
        if (u == null || !u.password.equals(c.header.path("user_password").asText())) throw ApiException.sessionInvalid();
        return u;
    }

    /** The applicant's file: step_id, sub_step_id and the ID information (id_info) sent so far. */
    static Map<String, Object> file(Accounts.User u) {
        return u.attribute("oa", () -> new ConcurrentHashMap<>(Json.m("step_id", 1, "sub_step_id", 0, "id_info", new ConcurrentHashMap<>())));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> idInfo(Accounts.User u) {
        return (Map<String, Object>) file(u).get("id_info");
    }

    private Object substep(Call c) throws ApiException {
        Map<String, Object> f = file(applicant(c));
        return Json.m("step_id", f.get("step_id"), "sub_step_id", f.get("sub_step_id"));
    }

    private static void advance(Accounts.User u, int subStep) {
        file(u).merge("sub_step_id", subStep, (a, b) -> Math.max((Integer) a, (Integer) b));
    }

    void register() {
        StandInServer s = server;
        s.register("/account/submitVerifCode", this::substep);
        s.register("/account/getAccountStatus", this::substep);
        s.register("/account/getIDInfo", c -> Json.m("id_info", idInfo(applicant(c))));
        // each step's data moves the applicant on: the region to the ID card, its photos to the ID fields, those
        // (name and number) to the account information
        s.register("/account/submitIDInfo", c -> {
            Accounts.User u = applicant(c);
            c.data.fields().forEachRemaining(e -> idInfo(u).put(e.getKey(), server.json.convertValue(e.getValue(), Object.class)));
            advance(u, !c.text("id").isEmpty() && !c.text("name").isEmpty() ? 3 : c.data.has("countries") ? 1 : 0);
            return null;
        });
        s.register("/account/submitIDPhotos", c -> {
            Accounts.User u = applicant(c);
            for (String f : new String[]{"front", "reverse", "id_head_photo"}) if (!c.text(f).isEmpty()) idInfo(u).put(f, c.text(f));
            if (idInfo(u).containsKey("front") && idInfo(u).containsKey("reverse")) advance(u, 2);
            return null;
        });
    }
}
