/*
 * Read-only question record of a description, an id and a list of OAOption. getOptions returns the
 * stored list itself, so edits to it change this object.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class OAProblem implements Serializable {
    private List<OAOption> options;
    private String questionDesc;
    private String questionId;

    public List<OAOption> getOptions() {
        return options;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public String getQuestionId() {
        return questionId;
    }
}
