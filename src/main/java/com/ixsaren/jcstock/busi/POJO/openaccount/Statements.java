/*
 * Read-only wrapper for a list of Statement, returned by reference.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class Statements implements Serializable {
    private List<Statement> statements;

    public List<Statement> getStatements() {
        return statements;
    }
}
