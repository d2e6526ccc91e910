package com.obrinix.modelDAO;

import java.util.List;

/**
 * Forwards one message of a conversation to the chosen users.
 */
public class ForwardMessageDAO {

    private String messageId;

    private String conversationId;

    private List<Long> userIds;

    public ForwardMessageDAO(String messageId, String conversationId, List<Long> userIds) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.userIds = userIds;
    }
}
