/*
 * Carries an answer to a support ticket: the ticket id, a flag for whether to send a notification,
 * and the answer text, each stored and returned without checks.
 */
package com.obrinix.modelDAO;

public class SupportAnswerTicketDAO {

    private int id;
    private boolean sendNotification;
    private String answer;


    /**
     * The flag sits between id and answer, so the argument order must match exactly.
     */
    public SupportAnswerTicketDAO(int id, boolean sendNotification, String answer) {
        this.id = id;
        this.sendNotification = sendNotification;
        this.answer = answer;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public boolean isSendNotification() {
        return sendNotification;
    }
    public void setSendNotification(boolean sendNotification) {
        this.sendNotification = sendNotification;
    }

    public String getAnswer() {
        return answer;
    }
    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
