package com.ixsaren.jcstock.module.agreement;

import java.io.Serializable;

/**
 * An agreement the user is asked to accept: the dialog text, the agreement page url, and the part
 * of the text (urlContent, contained in content) that links to that page.
 */
public class AgreementResponse implements Serializable {

    private String content;
    private String url;
    private String urlContent;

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

    public String getUrlContent() {
        return urlContent;
    }

    public void setUrlContent(String urlContent) {
        this.urlContent = urlContent;
    }
}
