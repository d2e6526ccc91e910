package com.obrinix.model;

/**
 * A message of the resident chat; isMine marks the user's own messages, loading one being sent.
 */
public class Message {
    private String text;
    private long lastModifiedDate;
    private boolean isMine;
    private boolean loading;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isLoading() {
        return loading;
    }
}
