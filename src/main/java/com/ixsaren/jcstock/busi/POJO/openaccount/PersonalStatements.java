/*
 * Read-only wrapper holding a list of PersonalStatement, which getStatements returns by reference,
 * not as a copy.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class PersonalStatements implements Serializable {
    private List<PersonalStatement> statements;

    public List<PersonalStatement> getStatements() {
        return statements;
    }
}
