/*
 * Holds process-wide state as public static fields that any code can read or overwrite, next to
 * fixed constants: a request code and a test and a non-test page address each for the nationality
 * and hkAccount pages.
 */
package com.ixsaren.jcstock.common;

import android.graphics.Bitmap;

import com.ixsaren.jcstock.busi.POJO.openaccount.Bank;

/**
 * 保存一些全局状态变量，在需要的时候可以使用此对象更新或获取相应的值。
 */

public class AppGlobals {
 public static String cachedUserName;
 public static Bank selectedBank;

 /**
  * Starts as "zh-cn" and keeps that value until some caller assigns another tag.
  */
 public static String languageTag = "zh-cn";

 public static final  int      requestCode = 787;
 // 国籍和账户 Url
 public static final String nationalityUrlTest = "http://203.0.113.10:7503/h5_fe/nationality";
 public static final String nationalityUrl = "https://h5.app.example/h5_fe/nationality";
 public static final String hkAccountUrlTest = "http://203.0.113.10:7503/h5_fe/hkAccout";
 public static final String hkAccountUrl = "https://h5.app.example/h5_fe/hkAccout";

 public static String picturePath;
 public static String cameraPath;
 public static String cropPath;

 /**
  * Bitmaps held here stay referenced until a caller sets the field back to null.
  */
 public static Bitmap cachedBitmap;
 public static boolean pendingFlag;
 public static String pendingValue;
 public static Bitmap pendingBitmap;
 public static String pendingPath;
 public static String pendingName;


}
