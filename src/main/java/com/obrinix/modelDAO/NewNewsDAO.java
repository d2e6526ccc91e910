/*
 * Carries the content of one new news item: a title, body text and the int ids aptId, attachmentId
 * and relationTypeId. The constructor sets all fields together, and none of them is validated.
 */
package com.obrinix.modelDAO;

public class NewNewsDAO {

    private String title;

    private String text;

    private int aptId;

    private int attachmentId;

    private int relationTypeId;

    /**
     * The three trailing int ids are positional, so passing attachmentId and relationTypeId in the
     * wrong order still compiles.
     */
    public NewNewsDAO(String title, String text, int aptId, int attachmentId, int relationTypeId) {
        this.title = title;
        this.text = text;
        this.aptId = aptId;
        this.attachmentId = attachmentId;
        this.relationTypeId = relationTypeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getAptId() {
        return aptId;
    }

    public void setAptId(int aptId) {
        this.aptId = aptId;
    }

    public int getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public int getRelationTypeId() {
        return relationTypeId;
    }

    public void setRelationTypeId(int relationTypeId) {
        this.relationTypeId = relationTypeId;
    }
}
