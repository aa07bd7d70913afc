// Stand-in for the app's backend: a refusal, answered as header.response_code / error_message.
package standin;

public class ApiException extends Exception {
    public final int code;
    /** response_data sent along with the refusal (e.g. the account a 10154 asks to bind a phone to), or null. */
    public Object data;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The session in header.user_name is unknown or was ended (the app invalidates its session). */
    public static ApiException sessionInvalid() {
        return new ApiException(10151, "登录已失效，请重新登录");
    }
}
