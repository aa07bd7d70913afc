/*
 * Wraps a ReceiptsBean list, a hotName and a nullable Integer subscribeStatus; with no setters,
 * all three stay null unless assigned externally.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class ReceiptsResponseBean implements Serializable {
    private List<ReceiptsBean> receipts;
    private String hotName;
    private Integer subscribeStatus;

    public String getHotName() {
        return hotName;
    }

    public List<ReceiptsBean> getReceipts() {
        return receipts;
    }

    public Integer getSubscribeStatus() {
        return subscribeStatus;
    }
}
