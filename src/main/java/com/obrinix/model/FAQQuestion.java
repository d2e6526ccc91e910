/*
 * Holds one help entry: its question, its answer text and a link address that goes with it.
 */
package com.obrinix.model;

/**
 * A help question.
 */
public class FAQQuestion {
    private String question;
    private String answer;
    private String linkAddress;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getLinkAddress() {
        return linkAddress;
    }
}
