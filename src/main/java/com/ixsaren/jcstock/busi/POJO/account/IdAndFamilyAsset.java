/*
 * Holds four strings that pair an expiry value with a message, once for an ID and once for family
 * assets. There are getters only.
 */
package com.ixsaren.jcstock.busi.POJO.account;

import java.io.Serializable;

public class IdAndFamilyAsset implements Serializable {
    /**
     * The expiry values are strings, not dates, so any comparison needs parsing first.
     */
    private String idExpire;
    private String idExpireMsg;
    private String familyAssetsExpire;
    private String familyAssetsExpireMsg;

    public String getFamilyAssetsExpire() {
        return familyAssetsExpire;
    }

    public String getFamilyAssetsExpireMsg() {
        return familyAssetsExpireMsg;
    }

    public String getIdExpire() {
        return idExpire;
    }

    public String getIdExpireMsg() {
        return idExpireMsg;
    }
}
