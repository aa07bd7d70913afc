/*
 * Carries a label ordering as a JSON string built from OptionalLabelInfo objects.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.ixsaren.jcstock.common.JsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 保存排序后的标签顺序到系统的POJO
 *
 */
public class SaveLabelsOrderParam implements Serializable {

    private String labelJson;

    public String getLabelJson() {
        return labelJson;
    }

    /**
     * Takes the list, not a string: JsonUtils.writeJson serializes it, so getLabelJson returns
     * text.
     */
    public void setLabelJson(List<OptionalLabelInfo> myLabels) {

        this.labelJson = JsonUtils.writeJson(myLabels);
    }

}
