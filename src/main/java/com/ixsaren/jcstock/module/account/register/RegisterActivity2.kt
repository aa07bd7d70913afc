package com.ixsaren.jcstock.module.account.register

import android.os.Bundle
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R

/**
 * 注册设置密码页: 承载 RegisterFragment, 注册信息(UserLogin)放在 intent 的 userLoginKey() 下.
 */
class RegisterActivity2 : JCFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_fragment)
        // After recreation the fragment manager restores the fragment itself.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            supportFragmentManager.beginTransaction().add(R.id.contentFrame, RegisterFragment()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun userLoginKey(): String = "user_login"
    }
}
