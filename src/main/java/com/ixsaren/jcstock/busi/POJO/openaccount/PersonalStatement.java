/*
 * Read-only holder of one title string, with no setter.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class PersonalStatement implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
