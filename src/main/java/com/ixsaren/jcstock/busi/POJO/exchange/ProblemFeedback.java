/*
 * Maps feedback entries to an ORMLite table named ProblemFeedback, with a nested list subclass for
 * collections of them.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "ProblemFeedback")
public class ProblemFeedback implements Serializable {
    public static class ProblemFeedbackList extends ArrayList<ProblemFeedback> {
    }

    /** The local row id. */
    @DatabaseField(generatedId = true)
    private int local_id;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
