package com.obrinix.modelDAO;

/**
 * Updates a news item: the fields of NewNewsDAO plus the id of the item.
 */
public class NewUpdateNews {

    private String title;

    private String text;

    private int aptId;

    private int id;

    private int relationTypeId;

    private int attachmentId;

    public NewUpdateNews(String title, String text, int aptId, int id, int relationTypeId, int attachmentId) {
        this.title = title;
        this.text = text;
        this.aptId = aptId;
        this.id = id;
        this.relationTypeId = relationTypeId;
        this.attachmentId = attachmentId;
    }
}
