package com.obrinix.model;

/**
 * An SMS template or one of its keys.
 */
public class SMSTemplate {
    private String key;
    private String title;
    private String content;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
