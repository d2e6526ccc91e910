package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with the unread count of a conversation.
 */
public class UnRead {
    private boolean succeeded;
    private List<String> message;
    private ValueDTO value;

    public boolean isSucceeded() {
        return succeeded;
    }

    public List<String> getMessage() {
        return message;
    }

    public ValueDTO getValue() {
        return value;
    }

    /**
     * The unread count of a conversation.
     */
    public static class ValueDTO {
        private String conversationId;
        private int unRead;

        public String getConversationId() {
            return conversationId;
        }

        public int getUnRead() {
            return unRead;
        }
    }
}
