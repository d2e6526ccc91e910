package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with one message and who has seen it.
 */
public class MessageGetSignalR {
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
     * A message and the ids of the users who have seen it.
     */
    public static class ValueDTO {
        private String conversationId;
        private String content;
        private String creationDateTime;
        private String editorId;
        private List<String> viewers;

        public String getConversationId() {
            return conversationId;
        }

        public String getContent() {
            return content;
        }

        public String getCreationDateTime() {
            return creationDateTime;
        }

        public String getEditorId() {
            return editorId;
        }

        public List<String> getViewers() {
            return viewers;
        }
    }
}
