package com.ixsaren.jcstock.event;

import com.google.protobuf.MessageLite;

public class NettyStatusEvent {
    private Integer status;
    private MessageLite data;
    private Integer type;
    private Object payload;
    private Long time;

    public MessageLite getData() {
        return data;
    }

    public void setData(MessageLite data) {
        this.data = data;
    }

    public Object getPayload() {
        return payload;
    }

    public Integer getStatus() {
        return status;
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
