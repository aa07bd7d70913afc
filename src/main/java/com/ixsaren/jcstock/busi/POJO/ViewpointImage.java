/*
 * Saves one small-image URL per row in the ViewpointImage table through ORMLite.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ViewpointImage")
public class ViewpointImage implements Serializable {
    /**
     * This class declares no id field, so its rows have no key from this class. Viewpoint keeps
     * its image list only in memory.
     */
    @DatabaseField
    private String smallImageUrl;

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }
}
