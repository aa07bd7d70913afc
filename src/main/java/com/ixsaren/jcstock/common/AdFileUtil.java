/*
 * Finds, writes, deletes and installs files in one app directory, and maps picked Uris to file
 * paths. getDirPath picks the external app files directory, or the internal one when that is
 * unavailable. getFile builds on it, and saveCachedFile, clearApkCache and installCachedApk all
 * resolve names through getFile, so they share that directory. getFileName turns a download URL
 * into the local name used with getFile. installCachedApk checks the archive's version before it
 * opens the system installer, and getPathFromUri reads the media DATA column for content Uris.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 应用文件目录下的文件: 广告图片, 下载的安装包, 调试日志; 以及从选图返回的 Uri 取文件路径.
 */
public class AdFileUtil {

    // 应用的文件目录(优先外部存储上的应用目录)
    public static String getDirPath(Context context) {
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files directory is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Null only when both lookups fail; getFile then passes a null parent, which java.io.File
        // treats as a path made of the name alone.
        return dir == null ? null : dir.getAbsolutePath();
    }

    public static File getFile(Context context, String name) {
        return new File(getDirPath(context), name);
    }

    public static String getLocalPath(Context context, String name) {
        return getFile(context, name).getAbsolutePath();
    }

    // 网址最后一段(去掉参数)作为本地文件名
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // 写入文件; data 为 null 时删除该文件
    public static void saveCachedFile(Context context, String name, byte[] data) {
        File file = getFile(context, name);
        // A null array is treated as a request to delete the file; the result of delete is not
        // checked.
        if (data == null) {
            file.delete();
            return;
        }
        // try-with-resources closes the stream; an IOException is only printed, so the caller
        // cannot tell that the write failed.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void appendText(String path, String text) {
        File file = new File(path);
        // Missing parent directories are created first; the true flag on FileWriter appends to
        // existing text instead of overwriting it.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 空内容统一为 ""
    public static String convert(String content) {
        return content == null ? "" : content;
    }

    public static void deleteApkFile(File file) {
        // A null or missing file is a no-op.
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    // 删除下载过的安装包
    public static void clearApkCache(Context context) {
        // Removes the file that ApkDownloadTask writes under APK_FILE_NAME.
        deleteApkFile(getFile(context, ApkDownloadTask.APK_FILE_NAME));
    }

    /**
     * 安装已下载的安装包; 安装包不存在, 无法解析或版本低于 versionCode 时返回 false
     * @param versionCode 要求的最低版本, null 表示不检查
     */
    public static boolean installCachedApk(Context context, String name, Long versionCode) {
        File file = getFile(context, name);
        if (!file.exists()) {
            return false;
        }
        // getPackageArchiveInfo parses the APK on disk and returns null when it cannot be read as
        // a package.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        // Example: a required versionCode of 120 against an archive at 118 returns false; a null
        // versionCode skips the version check.
        if (info == null || (versionCode != null && info.versionCode < versionCode)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context may not be an Activity, and ApkDownloadTask
        // passes the application context; the read grant lets the installer open the content Uri
        // from FileProviderUtil.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProviderUtil.getUriForFile(context, file), "application/vnd.android.package-archive");
        context.startActivity(intent);
        return true;
    }

    // 选图等返回的 Uri 对应的文件路径, 取不到时返回 null
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Any other Uri is queried for the DATA column, and the cursor is closed by
        // try-with-resources; getColumnIndexOrThrow throws IllegalArgumentException when the
        // column is absent, and that case is caught and returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }
}
