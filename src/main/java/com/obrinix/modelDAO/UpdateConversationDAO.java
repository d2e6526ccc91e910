package com.obrinix.modelDAO;

/**
 * Renames a conversation and sets its channel code.
 */
public class UpdateConversationDAO {

    private String conversationId;

    private String name;

    private String channelCode;

    public UpdateConversationDAO(String conversationId, String name, String channelCode) {
        this.conversationId = conversationId;
        this.name = name;
        this.channelCode = channelCode;
    }
}
