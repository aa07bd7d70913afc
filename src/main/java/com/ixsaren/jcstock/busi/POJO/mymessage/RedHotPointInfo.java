/*
 * Read-only pair: a boxed Boolean hasRead, which may be null, and a myReward String.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.io.Serializable;

public class RedHotPointInfo implements Serializable {
    private Boolean hasRead;
    private String myReward;

    public Boolean getHasRead() {
        return hasRead;
    }

    public String getMyReward() {
        return myReward;
    }
}
