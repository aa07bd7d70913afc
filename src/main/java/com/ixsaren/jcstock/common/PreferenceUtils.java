/*
 * Reads and writes values in two private SharedPreferences files, "config" and "notice_config",
 * through typed wrappers for each. The runtime type of the value, or of the default on reads,
 * picks the matching SharedPreferences method. Any other object is stored as a JSON string made by
 * the shared JsonUtils mapper and read back with fromJson. Most writes use apply and return before
 * the disk write ends, while putPreferenceSync uses commit and waits.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

public class PreferenceUtils {
	public static String configFileName = "config"; // 配置文件名
	public static String noticeFileName = "notice_config"; // 配置文件名
	public static final String AREA_INFO_KEY = "AREAINFO"; //地区信息
	private static ObjectMapper mapper = null;

	// 重置配置为初始状态
	public static void clearConfig(Context context) {
		clearPreferences(context, configFileName);
	}

	/**
	 * Removes every key in the named file, not only those this class wrote.
	 */
	public static void clearPreferences(Context context, String filename) {
		SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.apply();
	}

	public static boolean hasConfigKey(Context context, String key) {
		return hasKey(context, configFileName, key);
	}

	public static boolean hasKey(Context context, String filename, String key) {
		SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);

		return sp.contains(key);
	}

	public static boolean hasNoticeKey(Context context, String key) {
		return hasKey(context, noticeFileName, key);
	}

	// 根据defObject的类型调用对应sharedPreferences的方法
	public static Object getConfigValue(Context context, String key, Object defObject) {
		return getPreference(context, configFileName, key, defObject);
	}

	/**
	 * The type of defObject decides which getter runs, so the stored value must have that type, or
	 * SharedPreferences throws ClassCastException.
	 */
	public static Object getPreference(Context context, String filename, String key, Object defObject) {
		if (context == null) { // 有些情况下会为空
			return null;
		}
		SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		if (defObject instanceof String) {
			return sp.getString(key, (String) defObject);
		} else if (defObject instanceof Integer) {
			return sp.getInt(key, (Integer) defObject);
		} else if (defObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defObject);
		} else if (defObject instanceof Float) {
			return sp.getFloat(key, (Float) defObject);
		} else if (defObject instanceof Long) {
			return sp.getLong(key, (Long) defObject);
		} else if (defObject == null) {
			// A null default reads the key as a string; getConfigObject and
			// getObjectFromPreference depend on this to fetch stored JSON.
			return sp.getString(key, null);
		} else {
			// A default of another type, e.g. a Double, returns null without reading the file.
			return null;
		}
	}

	// 获取所有的配置
	public static Map<String, ?> getAllConfig(Context context) {
		return getAllPreferences(context, configFileName);
	}

	public static Map<String, ?> getAllPreferences(Context context, String filename) {
		SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		return sp.getAll();
	}

	protected static ObjectMapper getMapper() {
		return JsonUtils.getMapper();
	}

	protected static String toJson(Object value) {
		ObjectMapper mapper = getMapper();

		try {
			return mapper.writeValueAsString(value);

		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Object getNoticeValue(Context context, String key, Object defObject) {
		return getPreference(context, noticeFileName, key, defObject);
	}

	public static<T> T getConfigObject(Context context, String key, Class<?> valueType) {
		// The key must hold a string; the result is cast to whatever type T the caller assigns it
		// to.
		return (T) fromJson((String) getPreference(context, configFileName, key, null), (Class<T>) valueType);
	}

	public static<T> T getObjectFromPreference(Context context, String filename, String key, Class<?> valueType) {
		return (T) fromJson((String) getPreference(context, filename, key, null), (Class<T>) valueType);
	}

	protected static <T extends Object> T fromJson(String json, Class<T> valueType) {
		// A missing key reaches here as null and yields null without parsing.
		if (json == null) {
			return null;
		}

		ObjectMapper mapper = getMapper();

		try {
			mapper = getMapper();
			return mapper.readValue(json, valueType);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	// 根据value的类型调用对应sharedPreferences的方法
	public static void putConfigValue(Context context, String key, Object value) {
		putPreference(context, configFileName, key, value);
	}

	public static void putPreference(Context context, String filename, String key, Object value) {
		SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		// Same dispatch order as getPreference, so a value written here can be read back with a
		// default of the same type.
		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value == null) {
			// SharedPreferences treats a null string as a removal of the key.
			editor.putString(key, null);
		} else {
			// Other types become JSON, e.g. a Double 1.5 is stored as the string "1.5" and must be
			// read with a null or String default.
			String json = toJson(value);
			if (json == null) return; // not serializable: keep the stored value
			editor.putString(key, json);
		}

		editor.apply();
	}

	public static void putNoticeValue(Context context, String key, Object value) {
		putPreference(context, noticeFileName, key, value);
	}

	public static void putConfigJson(Context context, String key, Object value) {
		// Even a String is JSON-encoded here, so "abc" is stored with its quotes and must be read
		// back through getConfigObject.
		String json = toJson(value);
		if (json != null) putPreference(context, configFileName, key, json);
	}

	public static void putPreferenceJson(Context context, String filename, String key, Object value) {
		String json = toJson(value);
		if (json != null) putPreference(context, filename, key, json);
	}

	public static void putPreferenceSync(Context context, String filename, String key, Object value) {
		SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value == null) {
			editor.putString(key, null);
		} else {
			String json = toJson(value);
			if (json == null) return; // not serializable: keep the stored value
			editor.putString(key, json);
		}

		// commit blocks until the file is written, unlike the apply used by the other writers.
		editor.commit();

		// Each synchronous write is then recorded through Logger with file, key and value.
		Logger.logError("putSynchro",
				"filename=" + filename + ";key=" + key + ";object=" + String.valueOf(value));
	}

	// 移除指定key的配置值
	public static void removeConfigKey(Context context, String key) {
		removePreference(context, configFileName, key);
	}

	public static void removePreference(Context context, String filename, String key) {
		SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(key);
		editor.apply();
	}

	public static void removeNoticeKey(Context context, String key) {
		removePreference(context, noticeFileName, key);
	}

}
