/*
 * Caches ad state in the "ads" preference file through PreferenceUtils: each slot's ad is stored
 * under "ad_" plus the slot key, timestamps under "time_" plus a key, and one initial time under
 * its own key. saveAdTag removes a slot's ad and stamps its time in one step.
 * isOpeningScreenAdValid combines the cached "openingScreen" ad with the image file named by
 * AdFileUtil and an MD5 check from Md5Util. The context is taken from DevelopBase on every call,
 * so the singleton holds no context itself.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.text.TextUtils;

import com.android.base.develop.DevelopBase;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;

import java.io.File;

/**
 * 广告缓存: 各广告位最近一次下发的广告, 各广告的展示/关闭时间, 以及应用退到后台的时间(用于开屏广告间隔).
 * 数据存在 "ads" 配置文件里.
 */
public class AdManager {

    private static final String FILE_NAME = "ads";
    private static final String AD_PREFIX = "ad_";
    private static final String TIME_PREFIX = "time_";
    private static final String INITIAL_TIME_KEY = "initial_time";
    private static final String OPENING_SCREEN = "openingScreen";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * The context is fetched on every call instead of being stored in the singleton.
     */
    private Context context() {
        return DevelopBase.getContext();
    }

    // 保存广告位的广告
    public void saveAd(String locationSeq, BaseAdsInfo ad) {
        PreferenceUtils.putPreferenceJson(context(), FILE_NAME, AD_PREFIX + locationSeq, ad);
    }

    // 广告位缓存的广告, 没有返回 null
    public BaseAdsInfo getAd(String locationSeq) {
        return PreferenceUtils.getObjectFromPreference(context(), FILE_NAME, AD_PREFIX + locationSeq, BaseAdsInfo.class);
    }

    // 记下该标记的广告已关闭(或已没有广告): 删除缓存的广告, 记录当前时间
    public void saveAdTag(String tag) {
        // The tag uses the same key space as saveAd's locationSeq, so passing a slot key clears
        // that slot's ad and records its time under "time_" plus the tag.
        PreferenceUtils.removePreference(context(), FILE_NAME, AD_PREFIX + tag);
        saveAdTime(tag);
    }

    // 记录广告的展示/关闭时间
    public void saveAdTime(String key) {
        PreferenceUtils.putPreference(context(), FILE_NAME, TIME_PREFIX + key, System.currentTimeMillis());
    }

    // 上次记录的时间, 没有返回 0
    public long getAdTime(String key) {
        // The cast holds because the default is 0L and saveAdTime stores a long, so 0 means the
        // time was never recorded.
        return (Long) PreferenceUtils.getPreference(context(), FILE_NAME, TIME_PREFIX + key, 0L);
    }

    public void setInitialTime(long time) {
        PreferenceUtils.putPreference(context(), FILE_NAME, INITIAL_TIME_KEY, time);
    }

    public long getInitialTime() {
        return (Long) PreferenceUtils.getPreference(context(), FILE_NAME, INITIAL_TIME_KEY, 0L);
    }

    public void clearInitialTime() {
        PreferenceUtils.removePreference(context(), FILE_NAME, INITIAL_TIME_KEY);
    }

    // 开屏广告可以展示: 信息完整, 当前在投放期内, 图片已下载且 MD5 一致
    public boolean isOpeningScreenAdValid() {
        BaseAdsInfo ad = getAd(OPENING_SCREEN);
        // An id of -1 counts as "no ad", as does any missing field needed for the checks below.
        if (ad == null || ad.getId() == null || ad.getId() == -1 || TextUtils.isEmpty(ad.getPicUrl())
                || ad.getSdate() == null || ad.getEdate() == null || ad.getMd5() == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Both bounds are inclusive millisecond timestamps; for example, with sdate 1000 and edate
        // 2000, a current time of 2000 still passes and 2001 fails.
        if (now < ad.getSdate() || now > ad.getEdate()) {
            return false;
        }
        // The image file is located by the last path segment of picUrl, using the same naming as
        // AdFileUtil.getFileName.
        File file = AdFileUtil.getFile(context(), AdFileUtil.getFileName(ad.getPicUrl()));
        // The comparison ignores case, so an upper-case or lower-case hex MD5 from the server
        // matches either form from Md5Util.
        return file.exists() && ad.getMd5().equalsIgnoreCase(Md5Util.fileMd5(file));
    }
}
