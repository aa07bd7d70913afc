/*
 * Wraps android.util.Log behind one global switch and tags each entry with its caller. When
 * LOG_ENABLED is true, the debug, error, info and verbose methods split the message into chunks of
 * MAX_CHUNK_LENGTH characters and log each chunk under a tag made of the caller's class, method
 * and source position, then the given tag, then the chunk index. getCallerElement reads a fixed
 * stack depth, so the reported frame is right only when it is called from inside one of these
 * logging methods; adding another wrapper layer shifts it.
 */
package com.ixsaren.jcstock.common;

import android.util.Log;

public class Logger {

	/**
	 * Starts false, so nothing is logged until some code sets it to true.
	 */
	public static boolean LOG_ENABLED;
	
	/**
	 * Upper bound in characters for the text passed to one Log call.
	 */
	private static int MAX_CHUNK_LENGTH = 2000;
	/**
	 * Throwing here also blocks instantiation through reflection.
	 */
	private Logger() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	public static void logDebug(String tag, String msg) {
		if (LOG_ENABLED) {
			if(msg==null)
				return ;
			// start and end bound the current chunk: a 4500-character message logs 0 to 2000 with
			// index 0, 2000 to 4000 with index 1, then 4000 to 4500 with index 2 and returns. An
			// empty message logs one empty entry with index 0, and text beyond 100 full chunks
			// (200000 characters) is not logged.
			int start = 0;
			int end = MAX_CHUNK_LENGTH;
			int lenght = msg.length();
			String logStr;
			int count=0;
			while(count < 100){
				if (lenght <= end) {
					logStr=msg.substring(start, lenght);
					Log.d(buildTag(getCallerElement()) + tag +count, logStr);
					return;
				}
				logStr=msg.substring(start, end);
				Log.d(buildTag(getCallerElement()) + tag +count, logStr);
				start = end;
				end += MAX_CHUNK_LENGTH;
				count++;
			}
		}
	}
	/**
	 * Same chunking as logDebug; a null message logs nothing.
	 */
	public static void logError(String tag, String msg) {
		if (LOG_ENABLED) {
			if(msg==null)
				return ;
			int start = 0;
			int end = MAX_CHUNK_LENGTH;
			int lenght = msg.length();
			String logStr;
			int count=0;
			while(count < 100){
				if (lenght <= end) {
					logStr=msg.substring(start, lenght);
					Log.e(buildTag(getCallerElement()) + tag +count, logStr);
					return;
				}
				logStr=msg.substring(start, end);
				Log.e(buildTag(getCallerElement()) + tag +count, logStr);
				start = end;
				end += MAX_CHUNK_LENGTH;
				count++;
			}
		}
	}
	/**
	 * Logs msg and the throwable's stack trace in one call, without chunking, and its tag carries
	 * no chunk index.
	 */
	public static void logException(String tag, String msg, Throwable tr){
		if (LOG_ENABLED) {
			Log.e(buildTag(getCallerElement()) + tag, msg, tr);
		}
	}
	private static String buildTag(StackTraceElement element) {
		// For an element that prints as "com.ixsaren.jcstock.Foo.bar(Foo.java:42)" this keeps
		// "(Foo.java:42)", and the method returns "--->Foo.bar(Foo.java:42)".
		String coordinates = element.toString();
		int start = coordinates.lastIndexOf('(');
		int until = coordinates.length();
		coordinates = coordinates.substring(start, until);

		String tag = "--->";
		String fullClassName = element.getClassName();
		String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
		String methodName = element.getMethodName();
		String infix = ".";
		return String.format("%s%s%s%s%s", tag, className, infix, methodName, coordinates);
	}
	public static StackTraceElement getCallerElement() {
		// index 4 is the code that called the logging method
		return Thread.currentThread().getStackTrace()[4];
	}
	/**
	 * Same chunking and tagging as logDebug, at info level.
	 */
	public static void logInfo(String tag, String msg) {
		if (LOG_ENABLED) {
			if(msg==null)
				return ;
			int start = 0;
			int end = MAX_CHUNK_LENGTH;
			int lenght = msg.length();
			String logStr;
			int count=0;
			while(count < 100){
				if (lenght <= end) {
					logStr=msg.substring(start, lenght);
					Log.i(buildTag(getCallerElement()) + tag +count, logStr);
					return;
				}
				logStr=msg.substring(start, end);
				Log.i(buildTag(getCallerElement()) + tag +count, logStr);
				start = end;
				end += MAX_CHUNK_LENGTH;
				count++;
			}
		}
	}
	/**
	 * Same chunking and tagging as logDebug, at verbose level.
	 */
	public static void logVerbose(String tag, String msg) {
		if (LOG_ENABLED) {
			if(msg==null)
				return ;
			int start = 0;
			int end = MAX_CHUNK_LENGTH;
			int lenght = msg.length();
			String logStr;
			int count=0;
			while(count < 100){
				if (lenght <= end) {
					logStr=msg.substring(start, lenght);
					Log.v(buildTag(getCallerElement()) + tag +count, logStr);
					return;
				}
				logStr=msg.substring(start, end);
				Log.v(buildTag(getCallerElement()) + tag +count, logStr);
				start = end;
				end += MAX_CHUNK_LENGTH;
				count++;
			}
		}
	}
	
}
