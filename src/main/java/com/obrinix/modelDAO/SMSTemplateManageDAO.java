package com.obrinix.modelDAO;

/**
 * Sets the text of one SMS template, by key. A null content restores the template's default text.
 */
public class SMSTemplateManageDAO {

    private String key;

    private String content;

    public SMSTemplateManageDAO(String key, String content) {
        this.key = key;
        this.content = content;
    }
}
