/*
 * Read-only wrapper around one list of OAProblem, which its getter returns by reference.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class OAProblems implements Serializable {
    private List<OAProblem> problem;

    public List<OAProblem> getProblem() {
        return problem;
    }
}
