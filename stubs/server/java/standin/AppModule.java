// Stand-in for the app's backend: start-up calls, users (guest, phone + SMS code, password), sessions, settings,
// messages and feedback of the App API (/MiningStock) and the OA login calls.
package standin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class AppModule {
    final StandInServer server;
    private final Accounts accounts;
    /** Sessions ended by a login elsewhere: asked with them, the app hears 10332 (its re-login dialog; 10151-10153 are the trade session's). */
    private final Set<String> replaced = ConcurrentHashMap.newKeySet();
    private final AtomicInteger guests = new AtomicInteger();
    private final AtomicInteger ids = new AtomicInteger(1);

    AppModule(StandInServer server) {
        this.server = server;
        this.accounts = server.accounts;
        accounts.onSessionReplaced((u, old) -> replaced.add(old));
    }

    /** The user (a guest too) of the call's session; a session ended by a login elsewhere answers 10332. */
    Accounts.User user(Call call) throws ApiException {
        if (replaced.contains(call.session())) throw new ApiException(10332, "您的账号已在其他设备登录");
        return call.user();
    }

    /** host_domain: every service on the HTTPS listener, both pushes on the push stand-in. */
    Map<String, Object> hostDomain() {
        String h = server.httpsHost(), p = server.push == null ? "" : server.push.hostPort();
        return Json.m("app_domain", h, "trade_domain", h, "opt_domain", h, "account_api_domain", h, "apph5_domain", h,
                "news_domain", h, "stock_push_domain", p, "trade_push_domain", p);
    }

    static Map<String, Object> userInfo(Accounts.User u) {
        boolean guest = u.phone.startsWith("guest");
        return Json.m("user_name", u.session, "user_password", String.valueOf(u.id), "user_id", u.id,
                "nickname", u.nickname, "name", u.nickname, "photo_url", u.avatar, "user_type", guest ? 6 : 1,
                "mobile_phone_number", guest ? null : u.mobile(), "area_country_code", "86",
                "email", u.attributes.get("email"), "birthday", u.attributes.get("birthday"),
                "is_service", 0,  // not one of the service (customer-support) accounts
                "is_set_pass_word", u.password.isEmpty() ? 0 : 1);  // 0 for a user signed up by a code, with no login password
    }

    Map<String, Object> totalAccountInfo(Accounts.User u) {
        return Json.m("user_info", userInfo(u), "host_domain", hostDomain(), "access_token", u.session);
    }

    /** Passwords are kept as the app's upper-case MD5; a plain one is hashed first. */
    static String pw(String p) {
        if (p == null || p.isEmpty()) return "";
        if (p.matches("[0-9a-fA-F]{32}")) return p.toUpperCase(Locale.ROOT);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(p.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String phone(Call c) {
        for (String f : new String[]{"mobile_phone_number", "phone_number", "username", "user_name", "phone"})
            if (!c.text(f).isEmpty()) return c.text(f);
        return c.header.path("user_name").asText("");
    }

    /** Code login: the code must be the last one sent to the phone; an unknown phone is registered by it. */
    private Object loginByCode(Call c, String phone, String code, String password) throws ApiException {
        if (phone.isEmpty()) throw new ApiException(1, "请输入手机号");
        accounts.checkSmsCode(phone, code);
        Accounts.User u = accounts.byPhone(phone);
        if (u == null) u = accounts.register(phone, pw(password));
        else if (!password.isEmpty()) u.password = pw(password);
        // the code proves the phone: the device it is sent from is bound, with no 10105 to verify it again
        String imei = c.header.path("imei").asText("");
        if (!imei.isEmpty()) BindModule.devices(u).putIfAbsent(imei, c.header.path("ua").path("model").asText(""));
        BindModule.check(this, c, u);
        accounts.login(u);
        return totalAccountInfo(u);
    }

    private Object loginByPassword(Call c, String phone, String password) throws ApiException {
        Accounts.User u = accounts.byPhone(phone);
        if (u == null) throw new ApiException(10004, "用户不存在");
        // an account signed up by a code has no password: the app offers 验证码登录 or 设置密码 (10221)
        if (u.password.isEmpty()) throw new ApiException(10221, "您尚未设置登录密码");
        if (password.isEmpty() || !u.password.equals(pw(password))) throw new ApiException(10003, "密码错误");
        BindModule.check(this, c, u);
        accounts.login(u);
        return totalAccountInfo(u);
    }

    /** The address or phone a code is for: the e-mail when it goes by mail (send_type 1), else the phone. */
    private static String codeTo(Call c) {
        return "1".equals(c.text("send_type")) && !c.text("email").isEmpty() ? c.text("email") : phone(c);
    }

    private Object sendSms(Call c) throws ApiException {
        String to = codeTo(c);
        if (to.isEmpty()) throw new ApiException(1, "请输入手机号");
        accounts.issueSmsCode(to);  // an e-mail's code is kept under its address, as a phone's
        return hostDomain();
    }

    private Object register(Call c) throws ApiException {
        if (c.data.path("user_type").asInt(c.header.path("user_type").asInt()) == 6 && phone(c).isEmpty()) {
            Accounts.User g = accounts.register("guest" + guests.incrementAndGet(), "");
            g.nickname = "游客";
            accounts.login(g);
            return userInfo(g);
        }
        String phone = phone(c), code = c.text("verify_code");
        String password = c.text("user_password").isEmpty() ? c.text("password") : c.text("user_password");
        accounts.checkSmsCode(phone, code);
        Accounts.User u = accounts.register(phone, pw(password));
        accounts.login(u);
        return c.path.startsWith("/auth") ? totalAccountInfo(u) : userInfo(u);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(Accounts.User u, String key) {
        return u.attribute(key, CopyOnWriteArrayList::new);
    }

    /** A message for the user's message centre (used by the trading module for fills and transfers): its class in msg_type, its jump kind none ("03"). */
    Map<String, Object> message(Accounts.User u, int type, String title, String content) {
        Map<String, Object> m = Json.m("msg_id", ids.incrementAndGet(), "type", "03", "msg_type", type,
                "title", title, "subject", title, "content", content, "msg_time", System.currentTimeMillis(),
                "date_str", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19), "has_read", 0);
        list(u, "messages").add(0, m);
        return m;
    }

    void register() {
        StandInServer s = server;
        // start-up
        s.register("/user/registeruser", this::register);
        s.register("/auth/registeruser", this::register);
        s.register("/layout/getUserRights", c -> {
            Accounts.User u = c.userOrNull();
            Object rights = u == null ? null : u.attributes.get("lv2");
            int lv2 = rights == null ? 0 : 1;
            return Json.m("is_buylv2", lv2, "is_buylv2_hk", lv2, "is_buylv2_us", lv2, "is_buy_option_us", 0,
                    "user_lv2_right_hk", lv2, "user_lv2_right_us", lv2, "user_option_right_us", 0);
        });
        s.register("/stock/isStockTime", c -> {
            LocalDateTime now = LocalDateTime.now(server.market.clock);
            boolean day = now.getDayOfWeek() != DayOfWeek.SATURDAY && now.getDayOfWeek() != DayOfWeek.SUNDAY;
            int hm = now.getHour() * 100 + now.getMinute();
            return Json.m("is_stockdate", day ? 1 : 0, "is_stocktime", day && hm >= 930 && hm < 1600 ? 1 : 0);
        });
        // a prompt placed for the user (attribute "prompt") pops up once
        s.register("/hint/promptDialogBox", c -> {
            Object prompt = user(c).attributes.remove("prompt");
            return Json.m("pop_up", prompt == null ? 0 : 1, "pop_up_content", prompt == null ? "" : prompt);
        });
        s.register("/layout/getAppConfig", c -> {
            Accounts.User u = c.userOrNull();
            Map<String, Object> cfg = u == null ? Map.of() : u.attribute("config", ConcurrentHashMap::new);
            List<Object> out = new ArrayList<>();
            for (com.fasterxml.jackson.databind.JsonNode item : c.data.path("app_user_config")) {
                String type = item.path("param_type").asText();
                cfg.forEach((k, v) -> {
                    if (k.startsWith(type + "/")) out.add(Json.m("param_type", type, "param_key", k.substring(type.length() + 1), "param_value", v));
                });
            }
            return out;
        });
        s.register("/layout/setAppConfig", c -> {
            Map<String, Object> cfg = c.user().attribute("config", ConcurrentHashMap::new);
            for (com.fasterxml.jackson.databind.JsonNode item : c.data.path("app_user_config"))
                cfg.put(item.path("param_type").asText() + "/" + item.path("param_key").asText(), item.path("param_value").asText());
            return c.data;
        });
        for (String p : new String[]{"/user/reportdeviceinfo", "/user/reporttoken", "/log/upload", "/userbehavior", "/log/uploadLogFile"})
            s.register(p, c -> {
                Accounts.User u = c.userOrNull();
                if (u != null) u.attributes.put(c.path, c.data.toString());
                // a device report is answered with the device's key code, which the push auth then brings
                if (c.path.equals("/user/reportdeviceinfo")) c.replyHeader.put("key_code", server.push.keyCode(c.header.path("imei").asText(), c.session()));
                return null;
            });
        // SMS codes and logins
        for (String p : new String[]{"/auth/sendverificationsms", "/user/sendverificationsms", "/exchange/getSmsVerifyCode"})
            s.register(p, this::sendSms);
        s.register("/user/getLoginVerifyCody", c -> {
            String phone = phone(c);
            if (!phone.isEmpty()) accounts.issueSmsCode(phone);
            return Json.m("login", accounts.byPhone(phone) == null ? 0 : 1);
        });
        s.register("/auth/globalLogin", c -> {
            String phone = c.header.path("user_name").asText(""), code = c.text("verify_code");
            String password = c.header.path("user_password").asText("");
            return code.isEmpty() ? loginByPassword(c, phone, password) : loginByCode(c, phone, code, password);
        });
        s.register("/auth/userGlobalLoginByValidateCode", c -> loginByCode(c, phone(c),
                c.text("verify_code").isEmpty() ? c.text("phone_verify_code") : c.text("verify_code"), c.text("password")));
        s.register("/auth/fastRegisterUser", c -> {
            if (c.data.path("cur_register_step").asInt() != 1) return loginByCode(c, phone(c), c.text("verify_code"), c.text("password"));
            // step 1 only checks the code: step 2 sends it again with the password
            if (accounts.byPhone(phone(c)) != null) throw new ApiException(10002, "该手机号已注册");
            if (!c.text("verify_code").equals(accounts.lastSmsCode(phone(c)))) throw new ApiException(10013, "验证码错误");
            return null;
        });
        s.register("/user/userlogin", c -> {
            String code = c.text("verify_code").isEmpty() ? c.text("verif_code") : c.text("verify_code");
            String password = c.header.path("user_password").asText("");
            if (code.isEmpty() && !password.isEmpty()) {  // the open-account login: phone and password, no new app session
                Accounts.User u = accounts.byPhone(phone(c));
                if (u == null || !u.password.equals(pw(password))) throw new ApiException(10003, "账号或密码错误");
                return Json.m("user_name", u.phone, "user_type", 1, "mobile_phone_number", u.phone, "area_country_code", "86");
            }
            return loginByCode(c, phone(c), code, "");
        });
        s.register("/auth/checkUser", c -> Json.m("is_register", accounts.byPhone(phone(c)) == null ? 0 : 1));
        s.register("/user/checkverificationcode", c -> {
            String phone = phone(c);
            accounts.checkSmsCode(phone, c.text("verify_code"));
            accounts.issueSmsCode(phone);  // the reset step that follows needs a fresh one
            return "ok";
        });
        s.register("/user/checkVerifyCode", c -> {  // the code sent to the e-mail, else to the phone
            accounts.checkSmsCode(c.text("email").isEmpty() ? phone(c) : c.text("email"), c.text("verify_code"));
            return "ok";
        });
        Endpoint reset = c -> {
            Accounts.User u = accounts.byPhone(phone(c));
            if (u == null) throw new ApiException(10004, "用户不存在");
            accounts.checkSmsCode(u.mobile(), c.text("verify_code"));
            u.password = pw(c.text("user_password").isEmpty() ? c.text("password") : c.text("user_password"));
            accounts.login(u);
            return totalAccountInfo(u);
        };
        s.register("/auth/updateUserLoginPassWord", reset);
        Endpoint change = c -> {
            // the security screen's change names the user by phone (session id and body), not by the session
            Accounts.User u = c.userOrNull();
            if (u == null) u = accounts.byPhone(phone(c));
            if (u == null) throw ApiException.sessionInvalid();
            if (!u.password.isEmpty() && !u.password.equals(pw(c.text("old_user_password")))) throw new ApiException(10003, "原密码错误");
            u.password = pw(c.text("user_password"));
            return null;
        };
        // the account security's change sends the old password here instead of a code
        s.register("/user/updateuserpasswordWithCode", c -> (c.text("verify_code") + c.text("phone_verify_code")).isEmpty() ? change.handle(c) : reset.handle(c));
        s.register("/user/updateuserpassword", change);
        s.register("/user/checkUserPassword", c -> {
            Accounts.User u = user(c);
            if (!u.password.equals(pw(c.text("user_password").isEmpty() ? c.text("password") : c.text("user_password"))))
                throw new ApiException(10076, "密码错误");  // the app reads 10076 as a mismatch
            return Json.m("login", 1);
        });
        s.register("/user/getUserLoginInfo", c -> userInfo(user(c)));
        s.register("/user/userlogout", c -> {
            accounts.logout(user(c));
            return null;
        });
        s.register("/user/getuserinfo", c -> userInfo(user(c)));
        s.register("/user/updateuserinfo", c -> {
            Accounts.User u = user(c);
            if (!c.text("nickname").isEmpty()) u.nickname = c.text("nickname");
            if (!c.text("photo_url").isEmpty()) u.avatar = c.text("photo_url");
            for (String f : new String[]{"email", "birthday"}) if (!c.text(f).isEmpty()) u.attributes.put(f, c.text(f));
            return userInfo(u);
        });
        Endpoint bind = c -> {
            // the password login's 设置密码 opens the page logged out, naming no session: the phone's account without a password, which the code proves
            String phone = phone(c), code = c.text("verify_code").isEmpty() ? c.text("phone_verify_code") : c.text("verify_code");
            Accounts.User owner = accounts.byPhone(phone);
            boolean loggedOut = c.session().isEmpty() && owner != null && owner.password.isEmpty();
            Accounts.User u = loggedOut ? owner : user(c);
            // the code stays good: the app's bind-phone screen sends it again with the new login password
            if (!code.equals(accounts.lastSmsCode(phone))) throw new ApiException(10013, "验证码错误");
            if (owner != null && owner != u) throw new ApiException(10002, "该手机号已注册");
            accounts.bindPhone(u, (String) u.attributes.put("phone", phone), phone);
            if (!c.text("user_password").isEmpty()) u.password = pw(c.text("user_password"));
            if (loggedOut) accounts.login(u);  // the app takes the reply as a login
            return totalAccountInfo(u);
        };
        s.register("/auth/bindMobileNo", bind);
        s.register("/user/bindMobileNo", bind);
        s.register("/user/alterMobileNo", c -> {  // the app reads no account info from this reply
            bind.handle(c);
            accounts.changePhone(user(c), phone(c));
            return null;
        });
        s.register("/user/alterEmail", c -> {  // the new address is bound with the code sent to it
            Accounts.User u = user(c);
            accounts.checkSmsCode(c.text("email"), c.text("verify_code"));
            u.attributes.put("email", c.text("email"));
            return "ok";
        });
        // message centre and notifications
        s.register("/news/msg/getAbstract", c -> {
            Map<Object, List<Map<String, Object>>> byType = new java.util.TreeMap<>();
            for (Map<String, Object> m : list(user(c), "messages")) byType.computeIfAbsent(m.get("msg_type"), k -> new ArrayList<>()).add(m);
            List<Object> out = new ArrayList<>();
            // a class is named by its newest message's title; amount is its unread count
            byType.forEach((t, l) -> out.add(Json.m("type", t, "msg_type", t, "type_str", l.get(0).get("title"),
                    "content", l.get(0).get("content"), "date", l.get(0).get("date_str"), "amount",
                    l.stream().filter(m -> Integer.valueOf(0).equals(m.get("has_read"))).count())));
            return Json.m("a_lst", out);
        });
        s.register("/news/msg/page", c -> {
            List<Object> out = new ArrayList<>();
            String type = c.text("msg_type").isEmpty() ? c.text("type") : c.text("msg_type");
            String day = null;  // the list reads an item with date_str as the header of the messages after it
            for (Map<String, Object> m : list(user(c), "messages"))
                if (type.isEmpty() || type.equals(String.valueOf(m.get("msg_type")))) {
                    Map<String, Object> item = new java.util.LinkedHashMap<>(m);
                    String d = String.valueOf(item.remove("date_str")).split(" ")[0];
                    if (!d.equals(day)) out.add(Json.m("date_str", day = d));
                    out.add(item);
                    m.put("has_read", 1);
                }
            return Json.m("item", out);
        });
        s.register("/news/getMyMessage", c -> Json.m("item", list(user(c), "messages")));
        s.register("/news/msg/redhot", c -> {
            Accounts.User u = c.userOrNull();
            long unread = u == null ? 0 : list(u, "messages").stream().filter(m -> Integer.valueOf(0).equals(m.get("has_read"))).count();
            return Json.m("has_read", unread == 0 ? 1 : 0, "my_reward", 0);
        });
        // the ways (1004 邮件, 1003 微信) each kind is notified by; a way sent (the 邮件/微信 page's save) is kept
        s.register("/notified/getnotifiedtype", c -> {
            Map<String, Object> n = notified(c);
            for (String f : new String[]{"notified_type", "login_notified_type", "outmoney_notified_type",
                    "change_account_notified_type", "resetpassword_notified_type"})
                if (c.data.path(f).isInt()) n.put(f, c.data.path(f).asInt());
            return n;
        });
        // the 邮件 entry, then the 微信 one: a WeChat counts as bound by the user's phone
        s.register("/notified/getNotifiedMessage", c -> {
            Accounts.User u = user(c);
            Object email = u.attributes.get("email");
            String phone = u.mobile();
            return List.of(Json.m("message", "通知将发送至您的邮箱", "value", email == null ? "尚未绑定邮箱" : email),
                    Json.m("message", "通知将发送至您绑定的微信", "value", phone.matches("\\d{11}")
                            ? "微信(" + phone.substring(0, 3) + "****" + phone.substring(7) + ")" : "尚未绑定微信"));
        });
        s.register("/notified/applychangenotifienstate", c -> {
            Map<String, Object> n = notified(c);
            c.data.fields().forEachRemaining(e -> n.put(e.getKey(), e.getValue().asText()));
            return n;
        });
        s.register("/news/notice/findManagerNotice", c -> List.of());
        // feedback
        s.register("/user/problemfeedback", c -> {
            Map<String, Object> f = Json.m("id", ids.incrementAndGet(), "content", c.text("content"), "status", 0,
                    "create_time", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            list(user(c), "feedback").add(0, f);
            return f;
        });
        s.register("/user/getfeedbacklist", c -> list(user(c), "feedback"));
        s.register("/user/getProblemfeedbackCount", c -> Json.m("count", list(user(c), "feedback").size()));
        s.register("/user/delproblemfeedback", c -> {
            String id = c.text("id");
            list(user(c), "feedback").removeIf(f -> String.valueOf(f.get("id")).equals(id));
            return null;
        });
        s.register("/user/functionSuggest", c -> {
            list(user(c), "feedback").add(0, Json.m("id", ids.incrementAndGet(), "content", c.data.toString()));
            return null;
        });
    }

    private Map<String, Object> notified(Call c) throws ApiException {
        // every kind by 邮件 at first; del_notified_state 1001, which the page shows as its switch on (1002 off, 1007 in review)
        return user(c).attribute("notified", () -> new ConcurrentHashMap<>(Json.m("notified_type", 1004, "login_notified_type", 1004,
                "outmoney_notified_type", 1004, "resetpassword_notified_type", 1004, "change_account_notified_type", 1004,
                "del_notified_state", 1001)));
    }
}
