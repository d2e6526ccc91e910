package com.obrinix.model;

import java.util.Date;

/**
 * A question sent to support and its answer.
 */
public class Ticket {
    private String question;
    private String answer;
    private Date date;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public Date getDate() {
        return date;
    }
}
