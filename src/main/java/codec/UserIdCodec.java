package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the user id for the request header that identifies the caller.
 */
public class UserIdCodec {

    /**
     * The UTF-8 bytes of the id in Base64 without line breaks, so the result is safe in an HTTP
     * header. A null id encodes as the empty string.
     */
    public static String encode(String userId) {
        if (userId == null) {
            return "";
        }
        return Base64.encodeToString(userId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
