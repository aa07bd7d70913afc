/*
 * Debug logging helpers that prefix each message with the calling thread and source location, then
 * print it through android.util.Log, split into chunks when it is long. Each public entry point
 * leads to a per-level WithTag method or, for debug output with an optional Throwable, to logFull.
 * Each of these checks ENABLED, builds the prefixed text and passes it to printChunked, which
 * calls printByLevel once per chunk. While ENABLED is false, every public method returns before
 * doing any work.
 */
package com.android.base.develop.utils.other;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    /** 是否启用log输出; */
    public static final boolean ENABLED = false;

    /** 默认的tag; */
    public static final String TAG = "Test";

    /** android log有长度限制; */
    private static final int MAX_SEGMENT_LENGTH = 3072;

    enum Type {
        /** Verbose(啰嗦的) */
        V,
        /** Debug(调试) */
        D,
        /** Info(信息) */
        I,
        /** Warning(警告) */
        W,
        /** Error(错误) */
        E
    }

    private LogUtils() {}

    public static void logVerbose(String message) {
        logVerboseWithTag(TAG, message);
    }

    public static void logDebug(String message) {
        logDebugWithTag(TAG, message);
    }

    public static void logDebugWithTag(String tag, String message) {
        logFull(tag, message, null);
    }

    public static void logErrorWithThrowable(String message, Throwable t) {
        logFull(TAG, message, t);
    }

    public static void logThrowable(Throwable t) {
        logErrorWithThrowable(TAG, t);
    }

    public static void logInfo(String message) {
        logInfoWithTag(TAG, message);
    }

    public static void logWarning(String message) {
        logWarningWithTag(TAG, message);
    }

    public static void logError(String message) {
        logErrorWithTag(TAG, message);
    }

    /**
     * 获取调用者所在的线程、文件名和行号。
     *
     * @return 形如 [线程名(线程id): 文件名:行号] 的字符串，找不到时返回null
     */
    private static String getCallerLocation() {
        // Walks the stack from the innermost frame outward and returns the first frame that is not
        // native, not in java.lang.Thread (getStackTrace itself) and not in LogUtils, which is the
        // code that called into this class. Because every LogUtils frame is skipped, the result is
        // the same no matter how many internal helpers sit in between. Example output: [main(1):
        // MainActivity.java:42].
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (element.isNativeMethod()) {
                continue;
            }

            // java.lang.Thread
            if (element.getClassName().equals(Thread.class.getName())) {
                continue;
            }

            if (element.getClassName().equals(LogUtils.class.getName())) {
                continue;
            }

            return "[" + Thread.currentThread().getName() + "(" + Thread.currentThread().getId() + "): " + element.getFileName() + ":" +
                    element.getLineNumber() + "]";
        }
        // Reached only if every frame was skipped; callers then log the message without a location
        // prefix.
        return null;
    }

    /**
     * 按级别打印。
     */
    private static void printByLevel(Type type, String tag, String message, Throwable e) {
        switch (type) {
            case V:
                Log.v(tag, message);
                break;
            case D:
                Log.d(tag, message);
                break;
            case I:
                Log.i(tag, message);
                break;
            case W:
                Log.w(tag, message);
                break;
            case E:
            default:
                if (e == null) {
                    Log.e(tag, message);
                } else{
                    Log.e(tag, message, e);
                }
                break;
        }
    }

    /**
     * 构建Message，在消息前加上调用者位置。
     */
    private static String buildMessage(String msg) {
        String caller = "";
        if (!TextUtils.isEmpty(msg)) {
            caller = msg;
        }

        // 获取当前代码执行的调用者
        String callerLocation = getCallerLocation();

        if (!TextUtils.isEmpty(callerLocation)) {
            caller = callerLocation + " - " + caller;
        }

        return caller;
    }

    // 超长消息分段输出，tag后附加该段的起始位置
    private static void printChunked(Type type, String tag, String msg, Throwable e) {
        // Example with 7000 characters: chunks start at 0, 3072 and 6144 and are printed under the
        // tags Test0, Test3072 and Test6144, the last holding the remaining 856 characters. The
        // Throwable goes only with the final chunk, so the stack trace is printed once, after the
        // full text. A message of exactly 3072 characters is printed whole under the unchanged
        // tag.
        if (msg.length() <= MAX_SEGMENT_LENGTH) {
            printByLevel(type, tag, msg, e);
            return;
        }
        for (int i = 0; i < msg.length(); i += MAX_SEGMENT_LENGTH) {
            int end = i + MAX_SEGMENT_LENGTH;

            if (end < msg.length()) {
                printByLevel(type, tag + i, msg.substring(i, end), null);
            } else {
                printByLevel(type, tag + i, msg.substring(i), e);
            }
        }
    }



    public static void logVerboseWithTag(String tag, String message) {
        if (!ENABLED){
            return;
        }
        message = buildMessage(message);
        printChunked(Type.V, tag, message, null);
    }

    public static void logFull(String tag, String msg, Throwable t) {
        if (!ENABLED){
            return;
        }

        // Only logFull replaces a null or empty tag with TAG; the other WithTag methods pass the
        // tag on as given.
        tag = TextUtils.isEmpty(tag) ? TAG : tag;

        String caller = "";
        if (!TextUtils.isEmpty(msg)) {
            caller = msg;
        }

        String callerLocation = getCallerLocation();

        if (!TextUtils.isEmpty(callerLocation)) {
            caller = callerLocation + " - " + caller;
        }

        printChunked(Type.D, tag, caller, t);
    }

    public static void logInfoWithTag(String tag, String msg) {
        if (!ENABLED){
            return;
        }
        msg = buildMessage(msg);
        printChunked(Type.I, tag, msg, null);
    }

    public static void logWarningWithTag(String tag, String msg) {
        if (!ENABLED){
            return;
        }
        msg = buildMessage(msg);
        printChunked(Type.W, tag, msg, null);
    }

    public static void logErrorWithTag(String tag, String msg) {
        if (!ENABLED){
            return;
        }
        msg = buildMessage(msg);
        printChunked(Type.E, tag, msg, null);
    }
}
