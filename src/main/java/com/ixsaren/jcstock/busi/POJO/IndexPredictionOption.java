package com.ixsaren.jcstock.busi.POJO;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "IndexPredictionOption")
public class IndexPredictionOption implements Serializable {
    public static class IndexPredictionOptions extends ArrayList<IndexPredictionOption> {
    }

    /** The local row id: nothing the code reads is stored yet. */
    @DatabaseField(generatedId = true)
    private int local_id;
}
