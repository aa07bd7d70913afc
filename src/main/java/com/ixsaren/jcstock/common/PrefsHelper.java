/*
 * Reads and writes typed values in the SharedPreferences file named by PREFS_NAME, opened with
 * mode 0, which is Context.MODE_PRIVATE. The int methods also take a file name and fall back to
 * PREFS_NAME when it is null. The secure string methods pass values through AesCrypto hex
 * encryption with CIPHER_KEY, so a value stored by putSecureString must be read with
 * getSecureString. Every write uses commit, which writes to disk synchronously on the calling
 * thread.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

	public static final String PREFS_NAME = "config";

	/**
	 * The same key is used to encrypt and decrypt, so changing it means previously stored secure
	 * strings no longer decrypt as they did.
	 */
	public static final String CIPHER_KEY = "YOUR_CIPHER_KEY";

	public static final String OPEN_ACCOUNT_HOTLINE_KEY = "openaccounthotline";

	public static boolean getBooleanPref(Context context, String key,
			boolean defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		return prefs.getBoolean(key, defaultValue);
	}

	/**
	 * When the key is absent, defaultValue is decrypted like stored text, so it must itself be hex
	 * ciphertext made with CIPHER_KEY; if decryption throws, the method returns null rather than
	 * defaultValue.
	 */
	public static String getSecureString(Context context, String key,
			String defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		String encrypted = prefs.getString(key, defaultValue);
		String value = null;
		try {
			value = AesCrypto.decryptHex(encrypted, CIPHER_KEY);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
		return value;
	}

	public static int getIntPref(Context context, String prefsName, String key,
			int defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(
				prefsName == null ? PREFS_NAME : prefsName, 0);
		return prefs.getInt(key, defaultValue);
	}

	public static long getLongPref(Context context, String key,
			long defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		return prefs.getLong(key, defaultValue);
	}

	public static String getStringPref(Context context, String key,
			String defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		return prefs.getString(key, defaultValue);
	}

	public static void putBooleanPref(Context context, String key, boolean val) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, val).commit();
	}

	/**
	 * If encryption or the write throws, the exception is printed and nothing is committed, so any
	 * old value under key stays.
	 */
	public static void putSecureString(Context context, String key, String val) {
		try {
			SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME,
					0);
			String encrypted = AesCrypto.encryptHex(val, CIPHER_KEY);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(key, encrypted).commit();
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	public static void putIntPref(Context context, String prefsName,
			String key, int val) {
		SharedPreferences prefs = context.getSharedPreferences(
				prefsName == null ? PREFS_NAME : prefsName, 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, val).commit();
	}

	public static void putLongPref(Context context, String key, long val) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key, val).commit();
	}

	public static void putStringPref(Context context, String key, String val) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, val).commit();
	}

}
