/*
 * Reads the country/area list saved as a config object under AREA_INFO_KEY and rebuilds it as an
 * AreaInfoList.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;

import com.ixsaren.jcstock.busi.POJO.AreaInfoList;

/**
 * 缓存在配置里的国家/地区列表(首页请求后保存).
 */
public class AreaInfoCache {

    // 没有缓存时返回 null
    public static AreaInfoList loadAreaInfoList(Context context) {
        return PreferenceUtils.getConfigObject(context, PreferenceUtils.AREA_INFO_KEY, AreaInfoList.class);
    }
}
