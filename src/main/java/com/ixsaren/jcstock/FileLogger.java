/*
 * Keeps one lazily created logger whose init() sets a log file path made from the app's log
 * directory and today's yyyy-MM-dd string. enqueueLog adds each item to the static logQueue and
 * starts a new LogWriterThread when that thread's running flag is false. When
 * ServerConfig.useDevUrls is set, enqueueLog also logs the item and appends it to a text file in
 * AdFileUtil's directory. The static helpers deleteLogFile, hasLogContent and writeLog all read
 * the static logFilePath, so getInstance() must run first; until then the path is null and these
 * calls fail.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.ServerConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.concurrent.ConcurrentLinkedQueue;

@SuppressLint("SimpleDateFormat")
public class FileLogger {
    /**
     * Created and initialized on the first getInstance() call, so the date suffix stays the one
     * from that call unless init() runs again.
     */
    static FileLogger instance;
    public static String logFilePath, baseDir;
    private java.text.SimpleDateFormat dateFormat;
    public static String dateSuffix;
    // 日志队列
    public static ConcurrentLinkedQueue<String> logQueue = new ConcurrentLinkedQueue<String>();

    public FileLogger() {
        dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
    }

    public static synchronized void deleteLogFile() {
        File file = new File(logFilePath);
        if (file.exists()) {
            file.delete();
        }
    }

    private static synchronized String getFilesDirPath(Context context) {
        File f = context.getFilesDir();
        return f != null ? f.getAbsoluteFile().toString() : null;
    }

    public static synchronized String transform(String content) {
        return AdFileUtil.convert(content);
    }

    /**
     * Joins baseDir and dateSuffix with no separator, so any separator must already end baseDir.
     * Stores baseDir as a side effect and returns null if the directory lookup throws.
     */
    private String buildLogPath() {
        String path = null;
        try {
            baseDir = AppUtils.getLogDir(AppSession.getInstance().getContext());
            path = baseDir + dateSuffix;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return path;
    }

    /**
     * The argument is cast, so anything but a DateFormat throws ClassCastException; synchronized
     * because SimpleDateFormat is not thread-safe.
     */
    private synchronized String formatDate(Object format) {
        java.util.Date date = new java.util.Date();
        return ((DateFormat) format).format(date);
    }

    private synchronized String getTodayDate() {
        return formatDate(dateFormat);
    }

    public static FileLogger getInstance() {
        if (instance == null) {
            instance = new FileLogger();
            instance.init();
        }
        return instance;
    }

    public static synchronized boolean hasLogContent() {
        File file = new File(logFilePath);
        // A file of 3 bytes or fewer counts as having no content.
        if (file.exists() && file.length() > 3) {
            return true;
        } else {
            return false;
        }
    }

    public synchronized void enqueueLog(String item) {
        
        // The extra copy is written only when this lookup gives a path and dev URLs are on; the
        // item reaches logQueue either way.
        String dadianFilePath = AdFileUtil.getDirPath(JCStockApp.getInstance());
        
        if(null != dadianFilePath && ServerConfig.useDevUrls){
            Logger.logInfo("LogQueueService-----", item);
            
            AdFileUtil.appendText(dadianFilePath + "/dadian_0817.txt", item + "\r\n");
        }
        
        logQueue.add(item);
        // open a new write thread to write cache event
        if (!LogWriterThread.running) {
            new LogWriterThread().start();
        }
    }

    /**
     * Appends content exactly as given, with no newline added, and creates parent directories and
     * the file first when they are missing.
     */
    public static void writeLog(String content) {
        File file = new File(logFilePath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileWriter writer = null;
        BufferedWriter bufferWriter = null;
        try {
            writer = new FileWriter(file, true);
            bufferWriter = new BufferedWriter(writer);
            bufferWriter.write(content);
            // Closing an already closed writer does nothing, so the finally block matters only
            // when write throws.
            bufferWriter.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferWriter != null) {
                    bufferWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String getLogPath() {
        // When logFilePath is still null, a fresh path is built but not stored, so each such call
        // rebuilds it.
        return AdFileUtil.convert(logFilePath == null ? buildLogPath() : logFilePath);
    }

    /**
     * dateSuffix must be set first because buildLogPath reads it.
     */
    public void init() {
        dateSuffix = getTodayDate();
        logFilePath = buildLogPath();
    }
}
