// Stand-in for the Tencent QQ open SDK com.tencent.tauth.Tencent (not served by Maven Central): only the privacy-consent flag the app sets.
package com.tencent.tauth;

public class Tencent {

    private static volatile boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
