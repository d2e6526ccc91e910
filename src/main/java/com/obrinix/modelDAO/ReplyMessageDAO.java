package com.obrinix.modelDAO;

/**
 * Asks the messenger hub for the replies to one message.
 */
public class ReplyMessageDAO {

    private String conversationId;

    private String messageId;

    public ReplyMessageDAO(String conversationId, String messageId) {
        this.conversationId = conversationId;
        this.messageId = messageId;
    }
}
