/*
 * Mutable pair of an option id and a question id, both strings with a getter and a setter. Both
 * stay null until they are set.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class OAAnswer implements Serializable {
    private String optionId;
    private String questionId;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
