/*
 * Holds the result of deleting several messages at once: a success flag, text messages, and one
 * entry per deleted message, each carrying only that message's id as a string.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Hub answer of deleting several messages.
 */
public class MessagesDelete {
    private boolean succeeded;
    private List<String> message;
    private List<ValueDTO> value;

    public boolean isSucceeded() {
        return succeeded;
    }

    public List<String> getMessage() {
        return message;
    }

    public List<ValueDTO> getValue() {
        return value;
    }

    /**
     * A deleted message.
     */
    public static class ValueDTO {
        private String id;

        public String getId() {
            return id;
        }
    }
}
