// Stand-in for the app's backend: the users it registered, their sessions and the SMS codes it issued.
package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

public final class Accounts {

    public static final class User {
        public final long id;
        public volatile String phone;
        public volatile String password;
        public volatile String nickname;
        public volatile String avatar = "";
        public volatile String session;
        /** Anything a module keeps per user (watchlists, broker accounts, ...), by the module's own key. */
        public final Map<String, Object> attributes = new ConcurrentHashMap<>();

        User(long id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }

        /** The phone the user's SMS codes go to and logins find: the one bound last, else the one registered. */
        public String mobile() {
            return (String) attributes.getOrDefault("phone", phone);
        }

        @SuppressWarnings("unchecked")
        public <T> T attribute(String key, java.util.function.Supplier<T> create) {
            return (T) attributes.computeIfAbsent(key, k -> create.get());
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);
    private final Map<String, User> byPhone = new ConcurrentHashMap<>();
    private final Map<String, User> bySession = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final List<String> smsLog = new CopyOnWriteArrayList<>();
    /** Told (user, old session) when a login elsewhere ends a session: the push stand-in kicks it off. */
    private final List<BiConsumer<User, String>> sessionReplaced = new CopyOnWriteArrayList<>();

    public void onSessionReplaced(BiConsumer<User, String> listener) {
        sessionReplaced.add(listener);
    }

    /** Issues a fresh 6-digit code for the phone, as an SMS would carry it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsLog.add(phone + ":" + code);
        return code;
    }

    /** The last code sent to a phone (what the user reads off the SMS), or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and uses up the code sent to the phone. */
    public void checkSmsCode(String phone, String code) throws ApiException {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new ApiException(10013, "验证码错误");
        smsCodes.remove(phone);
    }

    public User byPhone(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    public User bySession(String session) {
        return session == null || session.isEmpty() ? null : bySession.get(session);
    }

    /** The user's phone becomes the new number (a changed bound phone): logins then take it. */
    public void changePhone(User user, String phone) {
        byPhone.remove(user.phone, user);
        user.phone = phone;
        byPhone.put(phone, user);
    }

    /** A phone bound to the user (an e-mail user's): logins and SMS codes find the user by it, and no longer by the one bound before. */
    public void bindPhone(User user, String before, String phone) {
        if (before != null) byPhone.remove(before, user);
        byPhone.put(phone, user);
    }

    public List<User> all() {
        return new ArrayList<>(new java.util.LinkedHashSet<>(byPhone.values()));  // a user with a bound phone once
    }

    public User register(String phone, String password) throws ApiException {
        User user = new User(ids.incrementAndGet(), phone, password);
        if (byPhone.putIfAbsent(phone, user) != null) throw new ApiException(10002, "该手机号已注册");
        return user;
    }

    /** Starts a new session for the user; an earlier one ends and its holder is kicked off. */
    public String login(User user) {
        String old = user.session;
        String session = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        user.session = session;
        bySession.put(session, user);
        if (old != null) {
            bySession.remove(old);
            for (BiConsumer<User, String> l : sessionReplaced) l.accept(user, old);
        }
        return session;
    }

    public void logout(User user) {
        if (user.session != null) bySession.remove(user.session);
        user.session = null;
    }
}
