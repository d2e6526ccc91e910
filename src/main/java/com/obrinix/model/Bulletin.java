/*
 * Plain holder for a posted item: its id, text, post time as a Date, an attached media file name
 * and an action id. All are set through the constructor and can be changed through setters. The
 * Date is kept by reference, so mutating the object passed in, or the one returned by
 * getPostDateTime, also changes this holder.
 */
package com.obrinix.model;

import java.util.Date;

public class Bulletin {
    public Bulletin(int id, String text, Date postDateTime, String mediaFileName, int actionId) {
        this.id = id;
        this.text = text;
        this.postDateTime = postDateTime;
        this.mediaFileName = mediaFileName;
        this.actionId = actionId;
    }

    private int id;
    private String text;
    private Date postDateTime;
    private String mediaFileName;
    private int actionId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getPostDateTime() {
        return postDateTime;
    }

    public void setPostDateTime(Date postDateTime) {
        this.postDateTime = postDateTime;
    }

    public String getMediaFileName() {
        return mediaFileName;
    }

    public void setMediaFileName(String mediaFileName) {
        this.mediaFileName = mediaFileName;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }
}
