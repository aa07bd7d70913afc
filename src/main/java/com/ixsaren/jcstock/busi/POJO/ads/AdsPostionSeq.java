/*
 * Collects the ad position keys as String constants. Each carries a numbered label comment, except
 * the video key. The string values, not the constant names, are what code compares or sends. So
 * changing a value changes the key, while renaming a constant does not.
 */
package com.ixsaren.jcstock.busi.POJO.ads;

/**
 * Ad position keys.
 */

public class AdsPostionSeq {

    /**
     * Unlike the other keys, its value is identical to its constant name, and it carries no
     * numbered label.
     */
    public static final String Key_Opening_Video = "Key_Opening_Video";
    // 闪屏
    public static final String Key_Opening_Screen = "openingScreen";

    // 4.首页轮播条
    public static final String Key_Home_Page_Carousel = "homeCarousel";

    // 5.新闻推荐页面轮播窗
    public static final String Key_news_Recommend_Top_Carousel = "newsRecommendTopCarousel";
    // 6.优选框
    public static final String Key_My_Option_Up = "myOptionPopup";
    // 7.交易
    public static final String Key_Trade_Page = "trade";
    // 8.A股详情页
    public static final String Key_A_Stock_Details_Page = "AStockDetailsPage";
    // 9.港股详情页
    public static final String Key_HK_Stock_Details_Page = "hkStockDetailsPage";
    // 10.美股详情页
    public static final String Key_US_Stock_Details_Page = "usStockDetailsPage";
    // 11.我的页广告
    public static final String Key_Mine_Page_Top = "mineTop";
    // 12.港股交易登录页
    public static final String Key_Hk_Trade_Login_Page = "hkTradeLoginPage";
    // 13.A股交易登录页
    public static final String Key_A_Trade_Login_Page = "ATradeLoginPage";
    // 14.我的页广告2
    public static final String Key_Mine_Page_Bottom = "mineBottom";
    // 15.金币商城头部
    public static final String Key_Gold_Coin_Mall_Top = "goldCoinMallTop";
    // 16.select bottom
    public static final String Key_My_Option_Bottom = "myOptionBottom";
}
