/*
 * Wraps a hub answer for a page of chat messages: a success flag, message lines and one ValueDTO
 * per message. A ValueDTO can come from the server or be built locally through its constructor.
 * The local path leaves id, userName, creationDateTime and the counts unset, and marks the message
 * with loading. Setters on content, editorId, counts, loading and the two screen marks let a row
 * be changed in place as answers and user actions come in.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with a page of messages of a conversation.
 */
public class MessageSignalR {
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
     * A chat message. loading marks a message sent or changed whose answer has not come yet;
     * iWantDeleteThisMessage and highlightMode are the selection and jump marks of the chat screen.
     */
    public static class ValueDTO {
        private String id;
        /**
         * The conversation the message belongs to. The constructor also sets it, so a local
         * message knows its conversation before the server answers.
         */
        private String conversationId;
        private String content;
        private String creatorId;
        private String userName;
        private String editorId;
        private String forwardUserName;
        private String creationDateTime;
        private String creationDateCulture;
        private String creationTimeCulture;
        /**
         * The quoted message this one answers. It may be null for a plain message, since the
         * constructor stores whatever it is given.
         */
        private ReplyToDTO replyTo;
        /**
         * No setter, so a message built through the constructor keeps attachments null.
         */
        private List<String> attachments;
        /**
         * Replies counted for this message. It starts at 0 on a locally built message and is
         * changed only through setCountReply.
         */
        private int countReply;
        private int countView;
        private boolean isOwner;
        private boolean loading;
        private boolean iWantDeleteThisMessage;
        private boolean highlightMode;

        /**
         * Builds a message locally from its text, creator, display time, conversation, owner flag,
         * loading flag and reply target. id, userName, editorId, creationDateTime,
         * creationDateCulture and attachments stay null, and countReply and countView stay 0,
         * until something else sets them. A row built this way has no server id.
         */
        public ValueDTO(String content, String creatorId, String creationTimeCulture, String conversationId, boolean isOwner, boolean loading, ReplyToDTO replyTo) {
            this.content = content;
            this.creatorId = creatorId;
            this.creationTimeCulture = creationTimeCulture;
            this.conversationId = conversationId;
            this.isOwner = isOwner;
            // Passed in, so a local row for an outgoing message can start in the loading state.
            this.loading = loading;
            this.replyTo = replyTo;
        }

        public String getId() {
            return id;
        }

        public String getConversationId() {
            return conversationId;
        }

        public String getContent() {
            return content;
        }

        /**
         * Replaces the text in place, so an edited message keeps its position in a list.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getUserName() {
            return userName;
        }

        public String getEditorId() {
            return editorId;
        }

        /**
         * Records who last edited the message; it is null until an edit sets it.
         */
        public void setEditorId(String editorId) {
            this.editorId = editorId;
        }

        public String getForwardUserName() {
            return forwardUserName;
        }

        public String getCreationDateTime() {
            return creationDateTime;
        }

        public String getCreationDateCulture() {
            return creationDateCulture;
        }

        public String getCreationTimeCulture() {
            return creationTimeCulture;
        }

        public ReplyToDTO getReplyTo() {
            return replyTo;
        }

        public List<String> getAttachments() {
            return attachments;
        }

        public int getCountReply() {
            return countReply;
        }

        public void setCountReply(int countReply) {
            this.countReply = countReply;
        }

        public int getCountView() {
            return countView;
        }

        /**
         * Views counted for this message. It starts at 0 on a locally built message and is changed
         * through this setter.
         */
        public void setCountView(int countView) {
            this.countView = countView;
        }

        public boolean isOwner() {
            return isOwner;
        }

        public boolean isLoading() {
            return loading;
        }

        /**
         * Cleared by the caller once the server has answered, which ends the pending state set at
         * construction.
         */
        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        /**
         * The getter keeps the field's leading lowercase i, giving isiWantDeleteThisMessage.
         */
        public boolean isiWantDeleteThisMessage() {
            return iWantDeleteThisMessage;
        }

        /**
         * Sets the jump mark for this row.
         */
        public void setHighlightMode(boolean highlightMode) {
            this.highlightMode = highlightMode;
        }

        /**
         * Sets or clears the selection mark for this row.
         */
        public void setiWantDeleteThisMessage(boolean iWantDeleteThisMessage) {
            this.iWantDeleteThisMessage = iWantDeleteThisMessage;
        }

        /**
         * The message this one answers.
         */
        public static class ReplyToDTO {
            /**
             * The id of the quoted message, next to the quoted sender's name and text.
             */
            private String messageId;
            private String userName;
            private String content;

            public String getMessageId() {
                return messageId;
            }

            public String getUserName() {
                return userName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
