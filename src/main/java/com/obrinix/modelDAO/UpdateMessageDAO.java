/*
 * Pairs a conversation id and a message id with that message's new content; every field is set
 * only through the constructor.
 */
package com.obrinix.modelDAO;

/**
 * The edited text of one chat message.
 */
public class UpdateMessageDAO {

    private String conversationId;

    private String messageId;

    private String content;

    public UpdateMessageDAO(String conversationId, String messageId, String content) {
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.content = content;
    }
}
