package com.ixsaren.jcstock.common;

import android.os.Build;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    private final static String HEX_DIGITS = "0123456789ABCDEF";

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
        sp.append(HEX_DIGITS.charAt((b >> 4) & 0x0f));
        sp.append(HEX_DIGITS.charAt(b & 0x0f));
    }

    /**
     * 解密十六进制的密文
     */
    public static String decryptHex(String str, String key) throws Exception {
        byte[] sys = generateKey(key.getBytes());
        str = new String(aesDecrypt(sys, hexToBytes(str)));
        return str;
    }

    /**
     * AES解密
     */
    private static byte[] aesDecrypt(byte[] key, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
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
        byte[] bs = aesEncrypt(generateKey(password.getBytes()), str.getBytes());
        return bs;
    }

    /**
     * 修改key长度为16，不够后面补0
     */
    public static String fixKeyLength(String key) {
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
     */
    private static byte[] generateKey(byte[] keyBytes) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        SecureRandom random;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        } else {
            random = SecureRandom.getInstance("SHA1PRNG");
        }
        random.setSeed(keyBytes);
        keyGenerator.init(128, random);
        SecretKey key = keyGenerator.generateKey();
        byte[] raw = key.getEncoded();
        return raw;
    }

    /**
     * 把十六进制字符串转换为字节
     */
    public static byte[] hexToBytes(String s) {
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
        if (b == null) {
            return "";
        }
        StringBuffer sp = new StringBuffer(b.length * 2);
        for (int i = 0; i < b.length; i++)
            appendHexByte(sp, b[i]);
        return sp.toString();
    }
}
