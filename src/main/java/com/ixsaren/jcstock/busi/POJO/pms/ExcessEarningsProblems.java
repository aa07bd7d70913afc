/*
 * Read-only question and answer pair of strings, listed inside ExcessEarningsInfo; neither has a
 * setter.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;

public class ExcessEarningsProblems implements Serializable {
    private String question;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
