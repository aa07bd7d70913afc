/*
 * Holds one lazily created ShareManager whose initSdk sets up the analytics and sharing SDKs
 * according to whether the privacy policy has been accepted.
 */
package com.ixsaren.jcstock.common.share

import com.ixsaren.jcstock.common.ApiUrls
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.SdkInitializer
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure

class ShareManager {

    companion object {
        @JvmStatic fun getInstance() = SingletonHolder.holder
        private var initialized = false
    }

    /**
     * 静态内部类延迟加载单利
     */
    private object SingletonHolder {
        val holder = ShareManager()
    }

    fun initSdk() {
        // Before acceptance only UMConfigure.preInit runs, with the app key and channel; full
        // init, the Tencent permission flag and SdkInitializer wait for acceptance.
        if (!AppSession.getInstance().isPrivacyPolicyAccepted) {
            UMConfigure.preInit(AppSession.getInstance().context, AppSession.getInstance().umengAppKey, AppSession.getInstance().umengChannel)
        } else {
            UMConfigure.init(AppSession.getInstance().context, UMConfigure.DEVICE_TYPE_PHONE, null)
            Tencent.setIsPermissionGranted(true)
            SdkInitializer.getInstance().initialize()
        }
        if (ApiUrls.useOverrideUrls) {
            UMConfigure.setLogEnabled(true)
        }
    }

    init {
        // The flag lives in the companion, so any construction after the holder's first one
        // throws.
        if (initialized) throw Throwable("SingleTon is being attacked.")
        initialized = true
    }
}
