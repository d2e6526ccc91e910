package com.obrinix.model;

import java.util.List;

/**
 * Hub answer telling which messages of a conversation were read.
 */
public class ReadMessage {
    private boolean succeeded;
    private ValueDTO value;

    public boolean isSucceeded() {
        return succeeded;
    }

    public ValueDTO getValue() {
        return value;
    }

    /**
     * The read messages of a conversation.
     */
    public static class ValueDTO {
        private String conversationId;
        private List<String> messageIds;

        public String getConversationId() {
            return conversationId;
        }

        public List<String> getMessageIds() {
            return messageIds;
        }
    }
}
