/*
 * Pairs a question string with its answer string, both read through getters only.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Level2QA implements Serializable {
    private String question;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
