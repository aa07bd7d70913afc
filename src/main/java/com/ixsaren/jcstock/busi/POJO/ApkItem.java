/*
 * Pairs an APK file path with its PackageInfo, and takes the title from the application label
 * through the given PackageManager. The empty constructor leaves all three fields null.
 */
package com.ixsaren.jcstock.busi.POJO;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;

public class ApkItem implements Serializable {
    public String apkFile;
    public PackageInfo packageInfo;
    public String title;

    public ApkItem(PackageManager pm, PackageInfo packageInfo, String apkFile) {
        this.packageInfo = packageInfo;
        this.apkFile = apkFile;
        this.title = packageInfo.applicationInfo.loadLabel(pm).toString();
    }

    public ApkItem() {
    }
}
