/*
 * Builds a Uri for a file that other apps can open, choosing the scheme by API level.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 给其他应用(相机, 裁剪, 查看器)用的文件 Uri: Android 7.0 起用 FileProvider, 之前直接用 file://.
 */
public class FileProviderUtil {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the provider declared in the manifest, and the file must
            // sit under that provider's configured paths, or an IllegalArgumentException is
            // thrown.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
