/*
 * Holds the title, description, link, thumbnail, share type and extra parameters of one web share
 * through plain getters and setters, with no checks. Unset fields stay null and shareType stays 0.
 */
package com.ixsaren.jcstock.common.share;

import com.umeng.socialize.media.UMImage;

/**
 * 分享到第三方平台的网页内容.
 */
public class JcBaseShareContent {

    private String title;
    private String content;   // 描述
    private String url;
    private UMImage umImage;   // 缩略图
    private int shareType;   // 0 资讯, 1 链接
    private JcShareParams shareParams;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UMImage getUmImage() {
        return umImage;
    }

    public void setUmImage(UMImage umImage) {
        this.umImage = umImage;
    }

    public int getShareType() {
        return shareType;
    }

    /**
     * Any int is stored as given; the field comment gives meanings only for 0 and 1.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public JcShareParams getShareParams() {
        return shareParams;
    }

    public void setShareParams(JcShareParams shareParams) {
        this.shareParams = shareParams;
    }
}
