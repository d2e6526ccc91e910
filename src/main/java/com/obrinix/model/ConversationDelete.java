/*
 * Carries the outcome of deleting a conversation: a success flag and the message lines that come
 * with it.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Hub answer of deleting a conversation.
 */
public class ConversationDelete {
    private boolean succeeded;
    private List<String> message;

    public boolean isSucceeded() {
        return succeeded;
    }

    public List<String> getMessage() {
        return message;
    }
}
