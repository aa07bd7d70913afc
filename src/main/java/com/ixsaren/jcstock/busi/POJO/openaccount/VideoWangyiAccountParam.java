/*
 * Holds userid, name and token strings. Only userid has a setter, so name and token cannot be
 * assigned through this class's methods.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class VideoWangyiAccountParam implements Serializable {
    private String userid;
    private String name;
    private String token;

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
