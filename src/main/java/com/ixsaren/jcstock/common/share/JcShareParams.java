/*
 * A mutable holder for seven string values sent along with a share link. Every field starts as
 * null, and each setter stores its argument as given, with no checks, trimming or defaults, so a
 * getter returns null until its setter is called.
 */
package com.ixsaren.jcstock.common.share;

/**
 * 分享链接上附加的统计参数; ShareUtils 把每个字段以 名称=值 追加到网址.
 */
public class JcShareParams {

    private String share;   // 分享人标识
    private String hmsr;   // 分享平台
    private String hmcu;   // 分享内容类别
    private String fontName;   // 网页字体
    private String code;   // 股票代码
    private String exchange;   // 交易所
    private String optionType;   // 期权类型

    public String getShare() {
        return share;
    }

    /**
     * Setting null is allowed and clears the value, leaving the field as if it had never been set.
     */
    public void setShare(String share) {
        this.share = share;
    }

    public String getHmsr() {
        return hmsr;
    }

    public void setHmsr(String hmsr) {
        this.hmsr = hmsr;
    }

    public String getHmcu() {
        return hmcu;
    }

    public void setHmcu(String hmcu) {
        this.hmcu = hmcu;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }
}
