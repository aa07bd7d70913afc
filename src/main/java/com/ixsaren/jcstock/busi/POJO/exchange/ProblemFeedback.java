package com.ixsaren.jcstock.busi.POJO.exchange;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "ProblemFeedback")
public class ProblemFeedback implements Serializable {
    public static class ProblemFeedbackList extends ArrayList<ProblemFeedback> {
    }

    /** The local row id: nothing the code reads is stored yet. */
    @DatabaseField(generatedId = true)
    private int local_id;
}
