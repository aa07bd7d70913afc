/*
 * Holds the commission reply: a tip text and three string lists of labels, own commission and
 * other commission, exposed through getters only.
 */
package com.ixsaren.jcstock.busi.POJO.trade;

import java.io.Serializable;
import java.util.List;

public class CommissionResp implements Serializable {
    private String tip_context;
    /**
     * Any list left unassigned is null rather than empty, so check it before iterating.
     */
    private List<String> labels;
    private List<String> self_commission;
    private List<String> other_commission;

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getOther_commission() {
        return other_commission;
    }

    public List<String> getSelf_commission() {
        return self_commission;
    }

    public String getTip_context() {
        return tip_context;
    }
}
