/*
 * Read-only holder grouping an IDInfo, an image server path string, and the academic, profession
 * and area lists. Every field has only a getter, so no method in this class assigns them.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class IDInfoDetail implements Serializable {
    private IDInfo idInfo;
    private String imageServerPath;
    private IDInfoItem.Academics academics;
    private IDInfoItem.Professions professions;
    private Area.Areas areas;

    public IDInfoItem.Academics getAcademics() {
        return academics;
    }

    public Area.Areas getAreas() {
        return areas;
    }

    public IDInfo getIdInfo() {
        return idInfo;
    }

    public String getImageServerPath() {
        return imageServerPath;
    }

    public IDInfoItem.Professions getProfessions() {
        return professions;
    }
}
