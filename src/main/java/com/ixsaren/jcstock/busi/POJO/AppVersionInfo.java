/*
 * A serializable holder of update details with getters only. The shown code never assigns any
 * field, and every field is a boxed type, so any of them can be null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class AppVersionInfo implements Serializable {
    /**
     * A boxed Long, so a missing value is null, and unboxing it in a numeric comparison would
     * throw.
     */
    private Long internalVersion;
    private String downloadUrl;
    private String upgradeDocuments;
    private String verionName;
    private Integer upgradeCycle;
    private String apkMd5;
    private Integer isUpdate;
    private Integer forceUpdateversion;

    public String getApkMd5() {
        return apkMd5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Integer getForceUpdateversion() {
        return forceUpdateversion;
    }

    public Long getInternalVersion() {
        return internalVersion;
    }

    public Integer getIsUpdate() {
        return isUpdate;
    }

    public Integer getUpgradeCycle() {
        return upgradeCycle;
    }

    public String getUpgradeDocuments() {
        return upgradeDocuments;
    }

    public String getVerionName() {
        return verionName;
    }
}
