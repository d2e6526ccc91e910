/*
 * Holds the data for opening a support ticket: the question text and whether a notification should
 * be sent. No id is carried, and the question is not checked for null or empty.
 */
package com.obrinix.modelDAO;

public class TicketCreateDAO {

    private boolean sendNotification;
    private String question;


    public TicketCreateDAO(boolean sendNotification, String question) {
        this.sendNotification = sendNotification;
        this.question = question;
    }

    public boolean isSendNotification() {
        return sendNotification;
    }
    public void setSendNotification(boolean sendNotification) {
        this.sendNotification = sendNotification;
    }

    public String getQuestion() {
        return question;
    }
    public void setQuestion(String question) {
        this.question = question;
    }
}
