/*
 * Holds one support chat message, fixed at construction: id, text, a file name, a date and which
 * side sent it.
 */
package com.obrinix.model;

/**
 * A message of the support chat; isUserMessage tells the user's own messages from the answers.
 */
public class Support {
    private int id;
    private String message;
    private String fileName;
    /**
     * The date is kept as a String, not a Date, so it is shown as given and not parsed or
     * formatted here.
     */
    private String date;
    private boolean isUserMessage;

    public Support(int id, String message, String fileName, String date, boolean isUserMessage) {
        this.id = id;
        this.message = message;
        this.fileName = fileName;
        this.date = date;
        this.isUserMessage = isUserMessage;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDate() {
        return date;
    }

    public boolean isUserMessage() {
        return isUserMessage;
    }
}
