/*
 * Wraps a hub answer for the user's conversation list: a success flag, the server's message lines
 * and one ValueDTO row per conversation. The outer fields are read-only. Each row can be changed
 * in place through its setters, so a holder of the list can update the last message, its date and
 * time texts, and the unread count of one row without fetching the list again.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with the conversations of the user.
 */
public class Conversation {
    private boolean succeeded;
    /**
     * A list, because the server can return several message lines in one answer.
     */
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
     * A conversation of the list with its last message and unread count.
     */
    public static class ValueDTO {
        private String id;
        private String title;
        private String conversationType;
        private String lastUserName;
        private String lastMessage;
        private String lastMessageDate;
        private String lastMessageDateCulture;
        private String lastMessageTimeCulture;
        /**
         * An int count. setUnRead can set it to 0 or to any other number a screen works out.
         */
        private int unRead;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getConversationType() {
            return conversationType;
        }

        public String getLastUserName() {
            return lastUserName;
        }

        public String getLastMessage() {
            return lastMessage;
        }

        /**
         * Only the last-message fields and unRead have setters; id, title, type and last user stay
         * as they arrived.
         */
        public void setLastMessage(String lastMessage) {
            this.lastMessage = lastMessage;
        }

        public String getLastMessageDate() {
            return lastMessageDate;
        }

        public void setLastMessageDate(String lastMessageDate) {
            this.lastMessageDate = lastMessageDate;
        }

        public void setLastMessageDateCulture(String lastMessageDateCulture) {
            this.lastMessageDateCulture = lastMessageDateCulture;
        }

        public void setLastMessageTimeCulture(String lastMessageTimeCulture) {
            this.lastMessageTimeCulture = lastMessageTimeCulture;
        }

        public int getUnRead() {
            return unRead;
        }

        public void setUnRead(int unRead) {
            this.unRead = unRead;
        }
    }
}
