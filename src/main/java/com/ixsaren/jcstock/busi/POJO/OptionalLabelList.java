/*
 * Carries a list of OptionalLabelInfo under labelJson; with no setter, it stays null unless set
 * externally.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class OptionalLabelList implements Serializable {
    private List<OptionalLabelInfo> labelJson;

    public List<OptionalLabelInfo> getLabelJson() {
        return labelJson;
    }
}
