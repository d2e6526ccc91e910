package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with one created, edited or deleted message.
 */
public class MessageSignalRObject {
    private boolean succeeded;
    private List<String> message;
    private MessageSignalR.ValueDTO value;

    public boolean isSucceeded() {
        return succeeded;
    }

    public List<String> getMessage() {
        return message;
    }

    public MessageSignalR.ValueDTO getValue() {
        return value;
    }
}
