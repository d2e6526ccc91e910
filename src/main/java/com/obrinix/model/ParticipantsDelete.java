/*
 * Holds the result of removing a participant: a success flag and a list of text messages, read
 * only through getters.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Hub answer of removing a participant.
 */
public class ParticipantsDelete {
    private boolean succeeded;
    private List<String> messages;

    public boolean isSucceeded() {
        return succeeded;
    }

    public List<String> getMessages() {
        return messages;
    }
}
