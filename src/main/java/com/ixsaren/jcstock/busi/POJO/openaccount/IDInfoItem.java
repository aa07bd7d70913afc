/*
 * Read-only record of a title and two id strings, plus two nested list types that hold these
 * items. The nested classes add no members beyond their ArrayList parent.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.ArrayList;

public class IDInfoItem implements Serializable {
    private String title;
    private String academicId;
    private String professionId;

    public String getAcademicId() {
        return academicId;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getTitle() {
        return title;
    }

    public static class Academics extends ArrayList<IDInfoItem> {
    }

    public static class Professions extends ArrayList<IDInfoItem> {
    }
}
