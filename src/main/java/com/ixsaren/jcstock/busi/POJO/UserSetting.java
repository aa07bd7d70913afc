/*
 * Stores one user's notification preferences in the UserSetting table through ORMLite, keyed by
 * userId. The two push types are integers that read as on only when equal to 1. The price-wave
 * alert and the deal reminder are Booleans. The should* methods turn each of the four into a plain
 * boolean that treats null as off.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "UserSetting")
public class UserSetting implements Serializable {
    /**
     * The frequency fields are stored and returned as given; nothing in this class reads or checks
     * them.
     */
    @DatabaseField
    private Integer mobileFrequency;
    @DatabaseField
    private Integer wifiFrequency;
    @DatabaseField
    private Integer newsPushType;
    @DatabaseField
    private Integer activitiesPushType;
    @DatabaseField
    private Boolean stockPriceWaveAlert;
    @DatabaseField
    private Boolean stockDealReminder;
    /**
     * userId is the primary key and is not generated. It must be set before the row is saved, and
     * each user id identifies at most one row.
     */
    @DatabaseField(id = true)
    private Integer userId;

    public Integer getActivitiesPushType() {
        return activitiesPushType;
    }

    public void setActivitiesPushType(Integer activitiesPushType) {
        this.activitiesPushType = activitiesPushType;
    }

    public Integer getMobileFrequency() {
        return mobileFrequency;
    }

    public void setMobileFrequency(Integer mobileFrequency) {
        this.mobileFrequency = mobileFrequency;
    }

    public Integer getNewsPushType() {
        return newsPushType;
    }

    /**
     * This Integer overload stores any number as given. For example, 2 is kept as 2, and
     * shouldPushNews then reads it as off.
     */
    public void setNewsPushType(Integer newsPushType) {
        this.newsPushType = newsPushType;
    }

    public Boolean getStockDealReminder() {
        return stockDealReminder;
    }

    public void setStockDealReminder(Boolean stockDealReminder) {
        this.stockDealReminder = stockDealReminder;
    }

    public Boolean getStockPriceWaveAlert() {
        return stockPriceWaveAlert;
    }

    public void setStockPriceWaveAlert(Boolean stockPriceWaveAlert) {
        this.stockPriceWaveAlert = stockPriceWaveAlert;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getWifiFrequency() {
        return wifiFrequency;
    }

    public void setWifiFrequency(Integer wifiFrequency) {
        this.wifiFrequency = wifiFrequency;
    }

    /**
     * The two push types are stored as 1 (on) or 0 (off); null counts as off.
     */
    public void setNewsPushType(boolean on) {
        // A literal true or false selects this overload, while an Integer argument selects the one
        // above. A null Boolean object passed here would be unboxed and throw
        // NullPointerException.
        this.newsPushType = on ? 1 : 0;
    }

    public void setActivitiesPushType(boolean on) {
        // Mirrors setNewsPushType(boolean) for activities: true stores 1 and false stores 0.
        this.activitiesPushType = on ? 1 : 0;
    }

    public boolean shouldPushNews() {
        // The null check runs first, so the unboxing in == never throws. Only exactly 1 counts as
        // on.
        return newsPushType != null && newsPushType == 1;
    }

    public boolean shouldPushActivities() {
        // Same rule as shouldPushNews: for example, null, 0 or 2 all return false.
        return activitiesPushType != null && activitiesPushType == 1;
    }

    public boolean shouldPushStockPriceWave() {
        // Boolean.TRUE.equals returns false for both null and FALSE, so an unset alert reads as
        // off.
        return Boolean.TRUE.equals(stockPriceWaveAlert);
    }

    public boolean shouldStockReminder() {
        // Treats a null reminder as off in the same way as shouldPushStockPriceWave.
        return Boolean.TRUE.equals(stockDealReminder);
    }
}
