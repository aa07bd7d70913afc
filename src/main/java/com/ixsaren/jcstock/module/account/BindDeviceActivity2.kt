package com.ixsaren.jcstock.module.account

import android.app.Activity
import android.os.Bundle
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R

/**
 * 绑定设备页: 承载 AccountBindPresenter. 账号、区号和密码 MD5 放在 intent 的 extra 里,
 * 绑定成功后以 resultCodeBound 结束.
 */
class BindDeviceActivity2 : JCFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_fragment)
        // After recreation the fragment manager restores the fragment itself.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            supportFragmentManager.beginTransaction().add(R.id.contentFrame, AccountBindPresenter()).commit()
        }
    }

    companion object {
        const val extraAccount = "account"
        const val extraAreaCode = "areaCode"
        const val extraPasswordMd5 = "passwordMd5"
        const val resultCodeBound = Activity.RESULT_OK
    }
}
