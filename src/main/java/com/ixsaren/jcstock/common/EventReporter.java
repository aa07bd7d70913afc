/*
 * Builds comma-separated event lines and queues them on FileLogger, and also offers helpers that
 * look up resource strings. Each report method starts its line with AppLogger.getLogHeader(), a
 * two-digit event code and the current user's id from AppSession, then appends its own fields in a
 * fixed order. Any Exception raised while building or queuing a line is caught and printed, so a
 * report call does not throw to its caller. The resource helpers return null when the Context is
 * null instead of failing.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;

import com.ixsaren.jcstock.FileLogger;
import com.ixsaren.jcstock.R;

public class EventReporter {

	/**
	 * Fills the resource text's format specifier with val; for example a resource "%d items" with
	 * val 3 gives "3 items".
	 */
	public static String getFormattedString(Context context, int resId, int val) {
		if (context == null) {
			return null;
		}
		String str = context.getResources().getString(resId);
		if (str == null) {
			return null;
		}
		// String.format uses the default locale and throws if the resource holds a specifier that
		// cannot take an int, such as %s or a second argument.
		return String.format(str, val);
	}

	public static String getColumnName(Context context, String columnId) {
		if (context == null) {
			return null;
		}
		// The names and ids are parallel arrays: the name at index i belongs to the id at index i,
		// so "25" maps to str_perspective and both arrays must be edited together.
		String[] columnNames = { context.getString(R.string.str_headline),
				context.getString(R.string.str_business),
				context.getString(R.string.str_stock),
				context.getString(R.string.str_perspective),
				context.getString(R.string.str_subscription),
				context.getString(R.string.str_posts) };
		String[] columnIds = { "21", "22", "26", "25", "30", "viewpoint" };
		for (int i = 0; i < columnIds.length; i++) {
			// equals is called on the argument, so columnId must be non-null; an id not in the
			// list falls through to null.
			if (columnId.equals(columnIds[i])) {
				return columnNames[i];
			}
		}
		return null;
	}

	public static String getResourceString(Context context, int resId) {
		if (context == null) {
			return null;
		}
		return context.getResources().getString(resId);
	}

	/**
	 * Code 02 line: user id, then query key, begin time and end time in that order.
	 */
	public static void reportQuery(String querykeyVal, String beginTimeVal,
			String endTimeVal) {
		try {
			String line = AppLogger.getLogHeader()
					+ ",02,"
					+ AppSession.getInstance().getUser().getUserId() + "," + querykeyVal
					+ "," + beginTimeVal + "," + endTimeVal;
			FileLogger.getInstance().enqueueLog(line);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	/**
	 * Joins args with commas after code 05; "a","b","c" gives body "a,b,c". While body is still
	 * empty or null the next arg replaces it, so "" then "b" gives "b" rather than ",b", and no
	 * args leaves an empty trailing field.
	 */
	public static void reportBatch(String... args) {
		try {
			String body = "";
			for (int i = 0; i < args.length; i++) {
				if (body == null || body.isEmpty()) {
					body = args[i];
				} else {
					body = body + "," + args[i];
				}
			}
			String line = AppLogger.getLogHeader()
					+ ",05,"
					+ AppSession.getInstance().getUser().getUserId()
					+ "," + body;
			FileLogger.getInstance().enqueueLog(line);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	/**
	 * Code 03: key and value become one field joined by an underscore, so "tab" and "news" give
	 * "tab_news"; the three trailing fields are each the text null, because concatenating a null
	 * reference yields that text.
	 */
	public static void reportPair(String key1, String val1) {
		try {
			String line = AppLogger.getLogHeader()
					+ ",03,"
					+ AppSession.getInstance().getUser().getUserId() + "," + key1 + "_"
					+ val1 + "," + null + "," + null + "," + null;
			FileLogger.getInstance().enqueueLog(line);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	public static void reportClick(String from, String type) {
		try {
			String line = AppLogger.getLogHeader()
					+ ",07,"
					+ AppSession.getInstance().getUser().getUserId() + "," + from + ","
					+ type;

			FileLogger.getInstance().enqueueLog(line);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	/**
	 * Shares code 07 with reportClick but adds the code field, so 07 lines carry either two or
	 * three fields after the user id.
	 */
	public static void reportDetailClick(String from, String code, String type) {
		try {
			String line = AppLogger.getLogHeader()
					+ ",07,"
					+ AppSession.getInstance().getUser().getUserId() + "," + from + ","
					+ code + "," + type;

			FileLogger.getInstance().enqueueLog(line);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	public static void reportShare(String code, String viewPointId,
			String type) {
		try {
			// Field order differs from parameter order: type is written before viewPointId.
			String line = AppLogger.getLogHeader()
					+ ",12,"
					+ AppSession.getInstance().getUser().getUserId() + "," + code + ","
					+ type + "," + viewPointId;

			FileLogger.getInstance().enqueueLog(line);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	public static void reportSubscribe(String code1, String type1, String val1) {
		try {
			String line = AppLogger.getLogHeader()
					+ ",11,"
					+ AppSession.getInstance().getUser().getUserId() + "," + code1 + ","
					+ type1 + "," + val1;
			FileLogger.getInstance().enqueueLog(line);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	public static void reportOrder(String code1, String type1, String val1,
			int val2) {
		try {
			// val2 is an int and is written in decimal.
			String line = AppLogger.getLogHeader()
					+ ",09,"
					+ AppSession.getInstance().getUser().getUserId() + "," + code1 + ","
					+ type1 + "," + val1 + "," + val2;

			FileLogger.getInstance().enqueueLog(line);
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

}
