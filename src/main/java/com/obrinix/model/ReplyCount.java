package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with the reply count of messages.
 */
public class ReplyCount {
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
     * The reply count of the messages.
     */
    public static class ValueDTO {
        private int count;
        private List<String> messageIds;

        public int getCount() {
            return count;
        }

        public List<String> getMessageIds() {
            return messageIds;
        }
    }
}
