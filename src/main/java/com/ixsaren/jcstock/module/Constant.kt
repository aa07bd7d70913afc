/*
 * Shared success test for TMessage results: a null message, or any arg1 other than 0, counts as
 * failure; for example arg1 = -1 gives false.
 */
package com.ixsaren.jcstock.module

import com.ixsaren.jcstock.busi.POJO.TMessage

/**
 * 模块页面共用的判断: 接口返回的消息 arg1 为 0 表示成功.
 */
class Constant {
    companion object {
        @JvmStatic
        fun isSuccess(message: TMessage?): Boolean = message != null && message.arg1 == 0

        /** 与 isSuccess 相同, 供以对象方式调用 */
        @JvmField
        val resultChecker = ResultChecker()
    }

    class ResultChecker {
        fun isSuccess(message: TMessage?): Boolean = Constant.isSuccess(message)
    }
}
