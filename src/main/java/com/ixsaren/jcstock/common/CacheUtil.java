/*
 * Measures and empties the app's internal and external cache directories. Both helpers walk the
 * tree recursively. The size is summed from file lengths and then formatted by FileSizeFormatter.
 * Clearing removes everything inside each cache directory but keeps the directories themselves.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;

import java.io.File;

/**
 * 应用缓存(内部和外部缓存目录)的大小统计和清除.
 */
public class CacheUtil {

    // 缓存总大小, 如 "1.50M"
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable, and getFolderSize
        // counts a null directory as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return FileSizeFormatter.formatByteSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    // 用户在确认页确认后清除缓存
    public static void handleRequestResult(Context context) {
        clearAllCache(context);
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // Children of a directory are removed before the directory itself, because File.delete
            // fails on a directory that is not empty.
            child.delete();
        }
    }
}
