/*
 * Offers two families of AES helpers over strings. The Base64 pair runs AES/CBC/PKCS5Padding with
 * the caller's key and IV strings used as raw bytes. The hex and byte family instead derives a
 * 128-bit key from a password through generateKey, which hashes it with the in-class routine
 * sha1Block, then runs the provider's default AES transformation with no IV. hexToBytes and
 * bytesToHex move between cipher bytes and uppercase hex text, so encryptHex and decryptHex
 * round-trip when given the same key string.
 */
package com.ixsaren.jcstock.common;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    private final static String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * The key is the UTF-8 bytes of keyStr, so its byte length must be a valid AES key size or
     * init throws; the IV uses the platform default charset and must be 16 bytes. Every failure,
     * including bad padding from a wrong key, is printed and rethrown.
     */
    public static String decryptBase64(String encryptText, String keyStr, String ivStr) throws Exception {
        try {
            byte[] bencryptText = Base64.decode(encryptText, Base64.NO_WRAP);
            byte[] raw = keyStr.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(bencryptText);
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static String encryptToBase64(String strSrc, String keyStr, String ivStr) {
        if (keyStr == null) {
            return null;
        }
        // Counts characters, not bytes: a 16-character key with non-ASCII letters encodes to more
        // than 16 UTF-8 bytes, init then throws inside the try, and the result is still null.
        if (keyStr.length() != 16) {
            return null;
        }
        try {
            SecretKeySpec skeySpec;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"
            byte[] raw = keyStr.getBytes("utf-8");
            skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());//使用CBC模式，需要一个向量iv

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(strSrc.getBytes("utf-8"));

            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把一个字节以两位十六进制字符追加到缓冲区
     */
    private static void appendHexByte(StringBuffer sp, byte b) {
        // Masking after the arithmetic shift keeps negative bytes in range: -1 (0xFF) gives index
        // 15 twice and appends "FF".
        sp.append(HEX_DIGITS.charAt((b >> 4) & 0x0f));
        sp.append(HEX_DIGITS.charAt(b & 0x0f));
    }

    /**
     * 解密十六进制的密文
     */
    public static String decryptHex(String str, String key) throws Exception {
        // The key string is hashed rather than used directly, so any length works, but the hex
        // text must come from encryptHex with the same key.
        byte[] sys = generateKey(key.getBytes());
        str = new String(aesDecrypt(sys, hexToBytes(str)));
        return str;
    }

    /**
     * AES解密
     */
    private static byte[] aesDecrypt(byte[] key, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        // With no mode or padding named, the provider's default transformation applies and no IV
        // is passed; aesEncrypt uses the same form so the two match.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(clear);
    }

    /**
     * 解密
     */
    public static byte[] decryptBytes(byte[] bytes, String md5Password) throws Exception {
        return aesDecrypt(generateKey(md5Password.getBytes()), bytes);
    }

    /**
     * 把字符加密为十六进制的字符串
     */
    public static String encryptHex(String str, String key) throws Exception {
        byte[] ans = encryptBytes(str, key);
        return bytesToHex(ans);
    }

    /**
     * AES加密
     */
    private static byte[] aesEncrypt(byte[] key, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    /**
     * 加密为字节
     */
    public static byte[] encryptBytes(String str, String password) throws Exception {
        // Both strings use the platform default charset, as does new String in decryptHex, so a
        // round-trip relies on the same charset at both ends.
        byte[] bs = aesEncrypt(generateKey(password.getBytes()), str.getBytes());
        return bs;
    }

    /**
     * 修改key长度为16，不够后面补0
     */
    public static String fixKeyLength(String key) {
        // Example: "abc" becomes "abc" followed by thirteen "0" characters, and a 20-character key
        // keeps its first 16.
        if (key.length() > 16) {
            key = key.substring(0, 16);
        } else if (key.length() < 16) {
            int i = key.length();
            for (int a = 0; a < 16 - i; a++) {
                key = key + "0";
            }
        }
        return key;
    }

    /**
     * 解码十六进制的字符
     */
    public static String decodeHexString(String s) {
        return new String(hexToBytes(s));
    }

    /**
     * 产生KEY
     * The 128-bit key that the SHA1PRNG of the "Crypto" provider, gone since Android 7, gave for this seed: SHA-1 over
     * the seed and a zero 64-bit counter, which it put a word further on than SHA-1 pads (and the length, once what is left
     * of the last frame holds over 48 bytes, in a frame of its own), so stored values and sent logs read as before.
     */
    private static byte[] generateKey(byte[] keyBytes) throws Exception {
        int[] h = {0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0};
        int[] w = new int[80], extra = new int[80];
        int n = 0;
        for (byte b : keyBytes) {
            // Packs seed byte n big-endian into word n>>2: byte 5 lands in w[1] at shift (3-1)*8 =
            // 16. The first byte of each word replaces the word instead of OR-ing, clearing what
            // an earlier frame left there.
            w[n >> 2] = ((n & 3) == 0 ? 0 : w[n >> 2]) | (b & 0xff) << ((3 - (n & 3)) << 3);
            if (++n == 64) {
                sha1Block(h, w);
                n = 0;
            }
        }
        int last = n == 0 ? 0 : (n + 7) >> 2;
        for (int i = last + 3; i < 18; i++) {
            w[i] = 0;
        }
        // The length counts the seed plus the 64-bit counter: a 16-byte seed gives 128 + 64 = 192
        // bits.
        long bits = ((long) keyBytes.length << 3) + 64;
        // A tail under 48 bytes leaves room for the length in words 14 and 15 of the same frame; a
        // longer one puts it in the extra frame.
        int[] lengthFrame = n < 48 ? w : extra;
        lengthFrame[14] = (int) (bits >>> 32);
        lengthFrame[15] = (int) bits;
        if ((n & 3) == 0) {
            w[last] = 0;
        }
        w[last + 1] = 0;
        w[last + 2] = 0x80000000 >>> ((n & 3) << 3);
        // Words 16 and 17 lie past the first frame's 16 input words, so they are copied to the
        // front of the extra frame before sha1Block overwrites w[16..79] with its working words.
        extra[0] = w[16];
        extra[1] = w[17];
        sha1Block(h, w);
        if (n > 48) {
            sha1Block(h, extra);
        }
        byte[] raw = new byte[16];
        for (int i = 0; i < raw.length; i++) {
            // Keeps the first 16 of the 20 digest bytes, big-endian: i = 5 reads h[1] shifted
            // right by 16.
            raw[i] = (byte) (h[i >> 2] >>> ((3 - (i & 3)) << 3));
        }
        return raw;
    }

    /**
     * One SHA-1 block: w[0..15] into the hash h (w[16..79] are its working words).
     */
    private static void sha1Block(int[] h, int[] w) {
        for (int t = 16; t < 80; t++) {
            // Expands the 16 input words into 80 schedule words in place, which is why callers
            // must pass 80-word arrays.
            w[t] = Integer.rotateLeft(w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16], 1);
        }
        int a = h[0], b = h[1], c = h[2], d = h[3], e = h[4];
        for (int t = 0; t < 80; t++) {
            // Rounds 0-19 use the choose function, 40-59 the majority function, and 20-39 and
            // 60-79 the parity function; k switches on the same 20-round bands.
            int f = t < 20 ? (b & c) | (~b & d) : t >= 40 && t < 60 ? (b & c) | (b & d) | (c & d) : b ^ c ^ d;
            int k = t < 20 ? 0x5A827999 : t < 40 ? 0x6ED9EBA1 : t < 60 ? 0x8F1BBCDC : 0xCA62C1D6;
            int next = Integer.rotateLeft(a, 5) + f + e + k + w[t];
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = next;
        }
        h[0] += a;
        h[1] += b;
        h[2] += c;
        h[3] += d;
        h[4] += e;
    }

    /**
     * 把十六进制字符串转换为字节
     */
    public static byte[] hexToBytes(String s) {
        // An odd-length string drops its last character and a non-hex pair throws
        // NumberFormatException; "ff" parses to 255, which byteValue narrows to -1.
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int pos = i * 2;
            bytes[i] = Integer.valueOf(s.substring(pos, pos + 2), 16)
                    .byteValue();
        }
        return bytes;
    }

    /**
     * 进行文本的16进制的转换
     */
    public static String stringToHex(String s) {
        return bytesToHex(s.getBytes());
    }

    /**
     * 进行bytes的16进制的转换
     */
    public static String bytesToHex(byte[] b) {
        // Null input yields an empty string instead of an exception.
        if (b == null) {
            return "";
        }
        StringBuffer sp = new StringBuffer(b.length * 2);
        for (int i = 0; i < b.length; i++)
            appendHexByte(sp, b[i]);
        return sp.toString();
    }
}
