/*
 * Carries one Integer message id, fixed at construction and possibly null.
 */
package com.ixsaren.jcstock.event;

public class CommonEvent {
    private Integer msgId;

    public CommonEvent(Integer msgId) {
        this.msgId = msgId;
    }

    public Integer getMsgId() {
        return msgId;
    }
}
