/*
 * Holds a channel id, a display name and an isFixed string. channel and channelName can be set,
 * while isFixed has only a getter and stays null unless filled reflectively.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsChannel implements Serializable {
    private String channel;
    private String channelName;
    private String isFixed;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getIsFixed() {
        return isFixed;
    }

    /**
     * A named list type whose signature keeps NewsChannel as the element type, which reflection
     * can recover.
     */
    public static class NewsChannelList extends ArrayList<NewsChannel> {
    }
}
