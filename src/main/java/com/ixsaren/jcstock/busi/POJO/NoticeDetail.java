/*
 * Holds a notice's id and content strings, read through getters only, plus a named list type for
 * several of them.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class NoticeDetail implements Serializable {
    private String id;
    private String noticeContent;

    public String getId() {
        return id;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public static class NoticeDetailList extends ArrayList<NoticeDetail> {
    }
}
