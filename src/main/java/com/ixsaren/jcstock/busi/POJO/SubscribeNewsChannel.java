/*
 * Two read-only NewsChannel lists, userSubscribeChannel and appChannelInfo; neither is set here,
 * so both start null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class SubscribeNewsChannel implements Serializable {
    private List<NewsChannel> userSubscribeChannel;
    private List<NewsChannel> appChannelInfo;

    public List<NewsChannel> getAppChannelInfo() {
        return appChannelInfo;
    }

    public List<NewsChannel> getUserSubscribeChannel() {
        return userSubscribeChannel;
    }
}
