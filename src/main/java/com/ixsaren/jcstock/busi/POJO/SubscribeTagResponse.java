/*
 * Read-only SubscribeTag lists, subscribed and toSubscribe; both stay null unless assigned
 * externally.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class SubscribeTagResponse implements Serializable {
    private List<SubscribeTag> subscribed;
    private List<SubscribeTag> toSubscribe;

    public List<SubscribeTag> getSubscribed() {
        return subscribed;
    }

    public List<SubscribeTag> getToSubscribe() {
        return toSubscribe;
    }
}
