/*
 * Holds one lazily built Jackson mapper shared by the app and wraps reading and writing JSON.
 * Failures are printed and reported as null instead of thrown, so callers must check for null.
 * PreferenceUtils uses the same mapper, so its settings shape all JSON stored in preferences.
 */
package com.ixsaren.jcstock.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;

public class JsonUtils {
	/**
	 * Volatile so that a thread reading it outside the lock sees a fully configured mapper.
	 */
	private static volatile ObjectMapper mapper = null;

	public static <T> T readJson(String json, Class<T> valueType){
		try {
			return getMapper().readValue(json, valueType);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// A parse or mapping failure returns null, the same result as the JSON text "null".
		return null;
	}
	public static String writeJson(Object obj){
		try {
			return getMapper().writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	public static ObjectMapper getMapper() {
		if (mapper == null) {
			synchronized (JsonUtils.class) {
				if (mapper == null) {
					// Configured on a local variable and published only at the end, so no thread
					// can pick up a half-configured mapper.
					ObjectMapper m = new ObjectMapper();
					m.configure(SerializationFeature.INDENT_OUTPUT, true);
					// Java field names map to snake case in JSON, e.g. userName is read and
					// written as user_name.
					m.setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE);
					// Null fields are left out when writing.
					m.setSerializationInclusion(JsonInclude.Include.NON_NULL);
					// 忽略未知属性
					m.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
					mapper = m;
				}
			}
		}
		return mapper;
	}
}
