package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with the participants of a conversation.
 */
public class Participants {
    private boolean succeeded;
    private List<String> message;

    public boolean isSucceeded() {
        return succeeded;
    }

    public List<String> getMessage() {
        return message;
    }
}
