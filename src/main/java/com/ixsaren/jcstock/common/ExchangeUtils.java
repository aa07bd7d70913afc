/*
 * Answers whether an exchange code passes either of AppSession's two exchange checks.
 */
package com.ixsaren.jcstock.common;

/**
 * 市场相关的判断.
 */
public class ExchangeUtils {

    // 有扩展信息(A+H 关联股票等)的市场: 港股和沪深A股
    public static boolean isSupportedExchange(String exchange) {
        return AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange);
    }
}
