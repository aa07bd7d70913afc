/*
 * Groups eight host domain strings for separate service areas, such as account API, app, H5, news,
 * opt, trade, and stock and trade push. Each value is stored and returned exactly as set, without
 * trimming, validation or a default, so an unset domain reads as null.
 */
package com.ixsaren.jcstock.busi.POJO.auth;

import java.io.Serializable;

public class HostDomain implements Serializable {
    /**
     * These snake_case fields keep their underscores in accessor names. A name-based mapper would
     * therefore use keys such as "account_api_domain" unchanged.
     */
    private String account_api_domain;
    private String app_domain;
    private String apph5_domain;
    private String news_domain;
    private String opt_domain;
    private String stock_push_domain;
    private String trade_domain;
    private String trade_push_domain;

    public String getAccount_api_domain() {
        return account_api_domain;
    }

    public String getApp_domain() {
        return app_domain;
    }

    public String getApph5_domain() {
        return apph5_domain;
    }

    public String getNews_domain() {
        return news_domain;
    }

    public String getOpt_domain() {
        return opt_domain;
    }

    public String getStock_push_domain() {
        return stock_push_domain;
    }

    public String getTrade_domain() {
        return trade_domain;
    }

    public String getTrade_push_domain() {
        return trade_push_domain;
    }

    public void setAccount_api_domain(String account_api_domain) {
        this.account_api_domain = account_api_domain;
    }

    public void setApp_domain(String app_domain) {
        this.app_domain = app_domain;
    }

    public void setApph5_domain(String apph5_domain) {
        this.apph5_domain = apph5_domain;
    }

    public void setNews_domain(String news_domain) {
        this.news_domain = news_domain;
    }

    public void setOpt_domain(String opt_domain) {
        this.opt_domain = opt_domain;
    }

    public void setStock_push_domain(String stock_push_domain) {
        this.stock_push_domain = stock_push_domain;
    }

    public void setTrade_domain(String trade_domain) {
        this.trade_domain = trade_domain;
    }

    /**
     * Only the stored reference changes. Code that has already read the old value keeps using it.
     */
    public void setTrade_push_domain(String trade_push_domain) {
        this.trade_push_domain = trade_push_domain;
    }
}
