// Stand-in for the app's backend: the phone and devices a user has bound. An account whose login name is not a phone
// number (an e-mail) is answered 10154 at login, with a session to bind a phone under (/auth/bindMobileNo). The first
// device a user logs in from is bound; a login from another one is refused with 10105 until an SMS code binds it
// (/auth/bindUserDevice type 1, type 0 unbinds); /auth/getBindUserDevice lists them.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BindModule {
    private final StandInServer server;
    private final AppModule app;

    BindModule(StandInServer server, AppModule app) {
        this.server = server;
        this.app = app;
    }

    /** The user's bound devices: imei to model, in binding order. */
    public static Map<String, String> devices(Accounts.User u) {
        return u.attribute("devices", () -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** At login: a phone must be bound (else 10154), and the request's device must be one of the user's (the first
     * is bound; else 10105 names the phone). */
    static void check(AppModule app, Call c, Accounts.User u) throws ApiException {
        if (!u.phone.matches("\\d+") && !u.attributes.containsKey("phone")) {
            app.server.accounts.login(u);
            ApiException bindPhone = new ApiException(10154, "请绑定手机号");
            bindPhone.data = app.totalAccountInfo(u);
            throw bindPhone;
        }
        String imei = c.header.path("imei").asText("");
        if (imei.isEmpty()) return;
        Map<String, String> bound = devices(u);
        if (bound.isEmpty()) bound.put(imei, c.header.path("ua").path("model").asText(""));
        if (bound.containsKey(imei)) return;
        c.replyHeader.put("user_name", u.mobile());
        c.replyHeader.put("area_code", "86");
        throw new ApiException(10105, "请验证新设备");
    }

    void register() {
        server.register("/auth/bindUserDevice", c -> {
            String phone = c.text("phone_number");
            Accounts.User u = "0".equals(c.text("type")) ? c.user() : server.accounts.byPhone(phone);
            if (u == null) throw new ApiException(10004, "用户不存在");
            // the code of the phone, or of the user's e-mail when 通过邮箱验证 had it sent there
            Object email = u.attributes.get("email");
            boolean byMail = email != null && c.text("verify_code").equals(server.accounts.lastSmsCode(email.toString()));
            server.accounts.checkSmsCode(byMail ? email.toString() : u.mobile(), c.text("verify_code"));
            if ("0".equals(c.text("type"))) {
                devices(u).remove(c.text("unbind_imei"));
                return null;
            }
            devices(u).put(c.header.path("imei").asText(""), c.header.path("ua").path("model").asText(""));
            server.accounts.login(u);
            return app.totalAccountInfo(u);
        });
        server.register("/auth/getBindUserDevice", c -> {
            List<Object> list = new ArrayList<>();
            devices(c.user()).forEach((imei, model) -> list.add(Json.m("imei", imei, "model", model)));
            return Json.m("user_device_list", list);
        });
    }
}
