package com.ixsaren.jcstock.event;

import com.google.protobuf.MessageLite;

public class NettyStatusEvent {
    private MessageLite data;
    private Integer type;
    private Long time;

    public MessageLite getData() {
        return data;
    }

    public void setData(MessageLite data) {
        this.data = data;
    }

    /** The data, as the push listeners read it. */
    public Object getPayload() {
        return data;
    }

    /** The message type (push info type, or the connection state), as the push listeners read it. */
    public Integer getStatus() {
        return type;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
