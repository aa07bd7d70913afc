/*
 * Buffers encrypted log entries in memory and appends them to a per-day file under the app's log
 * directory. init must run first, because the constructor allocates the shared buffer and stores
 * the context used for the file path. writeLog encrypts each entry, frames it with a four-byte
 * length and flushes the buffer to disk first when the new entry would not fit. All state is
 * static, so every caller shares one buffer and one file.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 应用内的日志打印工具，会缓存写本地文件
 */
public class AppLogger {

	static final String TAG = "JCLog";
	static final int BUFFER_SIZE = 10240;
	public static final String ENCRYPT_KEY = "YOUR_LOG_ENCRYPT_KEY";
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Holds framed entries until flushBuffer; bufferLength is the count of valid bytes from the
	 * start.
	 */
	static byte[] buffer = null;
	static int bufferLength = 0;
	/**
	 * Filled lazily by getCachedUserToken and then reused for the life of the process.
	 */
	static String cachedUserToken;
	static String cachedLogTag;
	static Context appContext;
	private static AppLogger instance = null;

	AppLogger(Context context) {
		buffer = new byte[BUFFER_SIZE];
		appContext = context;
	}

	/**
	 * 将buffer存的日志记录刷到文件中
	 */
	public static void flushBuffer() {
		// An empty buffer creates no file and opens no stream.
		if (bufferLength != 0) {
			String path = getLogFilePath();
			File file = new File(path);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(file, true);
				fos.write(buffer, 0, bufferLength);
				fos.flush();
				fos.close();
				// Reset only after a successful write, so entries stay buffered and are retried on
				// the next flush if the write throws.
				bufferLength = 0;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Reads a big-endian length header written by intToBytes, e.g. bytes 00 00 01 2C give 256 + 44
	 * = 300.
	 */
	public static int bytesToInt(byte[] bytes) {
		return ((bytes[0] & 0xFF) << 24) + ((bytes[1] & 0xFF) << 16) + ((bytes[2] & 0xFF) << 8) + (bytes[3] & 0xFF);
	}

	/**
	 * 日志文件格式，0-3字节为一条信息的长度，4~n为加密后的一条日志正文
	 * 获取日志存放路径
	 */
	public static String getLogFilePath() {
		Date now = new Date();
		// The file name is the current date as yyyy-MM-dd, so all entries from one day append to
		// the same file.
		String fileName = dateFormat.format(now);
		return AppUtils.getLogDir(appContext) + fileName;
	}

	public static String getLogTime() {
		Date currentTime = new Date();
		return dateTimeFormat.format(currentTime);
	}

	public static void init(Context context) {
		if (instance == null) {
			instance = new AppLogger(context);
		}
	}

	public static void writeLog(String logPiece) {
		try {
			byte[] encryptedLog = AesCrypto.encryptBytes(logPiece, ENCRYPT_KEY);
			// The 4 counts the length header, so the check covers the whole framed entry.
			if (encryptedLog.length + 4 + bufferLength > BUFFER_SIZE) {
				flushBuffer();
			}
			byte[] header = intToBytes(encryptedLog.length);
			System.arraycopy(header, 0, buffer, bufferLength, 4);
			bufferLength += 4;
			System.arraycopy(encryptedLog, 0, buffer, bufferLength, encryptedLog.length);
			bufferLength += encryptedLog.length;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getCachedUserToken() {
		if (cachedUserToken == null) {
			// Fetched from the AppSession singleton once; a null result is fetched again on the
			// next call.
			cachedUserToken = AppSession.getInstance().getUmengChannel();
		}
		return cachedUserToken;
	}

	public static String getLogHeader() {
		// Two empty comma-separated fields followed by the current date-time.
		return ",," + getLogTime();
	}

	public static byte[] intToBytes(int value) {
		byte[] result = new byte[4];
		for (int i = 0; i<4; i++) {
			// Big-endian: for 300, shifts 24, 16, 8 and 0 give bytes 0, 0, 1 and 44.
			result[i] = (byte)(value>> (24 - i * 8));
		}
		return result;
	}

	public static String getLogTag() {
		if (cachedLogTag == null) {
			// The value comes from TradeFeatureFlags, which returns a fixed string.
			cachedLogTag = TradeFeatureFlags.getMiningPKey();
		}
		return cachedLogTag;
	}
}
