package com.obrinix.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message of the resident chat; isMine marks the user's own messages, loading one being sent.
 */
public class Message {
    /** The text as MessageSendDAO sends it (content). */
    @SerializedName(value = "text", alternate = {"content"})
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
