package com.ixsaren.jcstock.common.timer;

/**
 * 交易登录超时倒计时的账户类型, 每种账户各有一个倒计时.
 */
public enum CountDownType {
    /** A股交易账户 */
    AAccount,
    /** 港美股交易账户 */
    HKAccount
}
