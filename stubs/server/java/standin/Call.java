// Stand-in for the app's backend: one decoded request.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;

public final class Call {
    public final String path;
    public final JsonNode header;
    public final JsonNode data;
    public final JsonNode data1;
    private final Accounts accounts;
    /** Fields the endpoint adds to the reply header (the request's user_type is echoed unless set here). */
    public final java.util.Map<String, Object> replyHeader = new java.util.LinkedHashMap<>();

    Call(String path, JsonNode body, Accounts accounts) {
        this.path = path;
        JsonNode root = body == null ? MissingNode.getInstance() : body;
        this.header = root.path("header");
        // CommonPostRequest and NewsPostRequest send the POJO itself when there is no envelope.
        this.data = root.has("request_data") || root.has("header") ? root.path("request_data") : root;
        this.data1 = root.path("request_data1");
        this.accounts = accounts;
    }

    /** header.user_name, the session id the stand-in gave at login. */
    public String session() {
        return header.path("user_name").asText("");
    }

    /** The logged-in user of this request's session, or a session-invalid refusal. */
    public Accounts.User user() throws ApiException {
        Accounts.User user = userOrNull();
        if (user == null) throw ApiException.sessionInvalid();
        return user;
    }

    /** The user if the session is valid, else null (for paths a guest may call too). */
    public Accounts.User userOrNull() {
        Accounts.User u = accounts.bySession(session()), p = accounts.byPhone(session());
        if (u != null || p == null || p.session == null) return u;
        // the app's own session id is the phone (a password change sets it so), signed with the password's MD5
        String time = header.path("system_time").asText("null");
        return AppModule.pw(session() + p.password + time).equals(header.path("auth_code").asText()) ? p : null;
    }

    public String text(String field) {
        return data.path(field).asText("");
    }

    /** A required text field of request_data; an empty one is refused with the given message. */
    public String require(String field, String message) throws ApiException {
        String value = text(field).trim();
        if (value.isEmpty()) throw new ApiException(1, message);
        return value;
    }
}
