// Stand-in for the app's backend (not to be had here): the wire encodings of the app's request families.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * How a body travels, chosen by its Content-Type as the app sends it:
 * application/x-gzip is zlib-deflated JSON (answered deflated); application/octet-stream is JSON, AES-128-CBC
 * with key = IV = "tradepms" padded with '0', Base64, then deflated (answered as deflated plain JSON);
 * anything else is plain JSON (answered plain).
 */
public enum Envelope {
    DEFLATE, AES_DEFLATE, PLAIN;

    static final String TRADE_KEY = "tradepms00000000";

    public static Envelope of(String contentType) {
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-gzip")) return DEFLATE;
        if (type.startsWith("application/octet-stream")) return AES_DEFLATE;
        return PLAIN;
    }

    public String decode(byte[] body) throws Exception {
        switch (this) {
            case DEFLATE:
                return new String(inflate(body), StandardCharsets.UTF_8);
            case AES_DEFLATE:
                byte[] base64 = inflate(body);
                return new String(aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(
                        new String(base64, StandardCharsets.US_ASCII).trim())), StandardCharsets.UTF_8);
            default:
                return new String(body, StandardCharsets.UTF_8);
        }
    }

    public byte[] encodeReply(String json) {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        return this == PLAIN ? bytes : deflate(bytes);
    }

    /** What the app sends for a family: used by tests and tools that talk to the stand-in as the app does. */
    public byte[] encodeRequest(String json) throws Exception {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        switch (this) {
            case DEFLATE: return deflate(bytes);
            case AES_DEFLATE:
                return deflate(Base64.getEncoder().encode(aes(Cipher.ENCRYPT_MODE, bytes)));
            default: return bytes;
        }
    }

    public static byte[] aes(int mode, byte[] data) throws Exception {
        byte[] key = TRADE_KEY.getBytes(StandardCharsets.US_ASCII);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return cipher.doFinal(data);
    }

    public static byte[] inflate(byte[] data) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
            out.write(buf, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    public static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        return out.toByteArray();
    }
}
