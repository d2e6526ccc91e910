/*
 * Wraps a hub answer for one conversation: a success flag, message lines and a single ValueDTO
 * holding the title, type, channel code and participant list. Nothing in the class writes these
 * values. The caller reads the participants to see each member's id, name and admin flag.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Hub answer with one conversation and its participants.
 */
public class ConversationGet {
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
     * A conversation: its title, type (User or Group), channel code and members.
     */
    public static class ValueDTO {
        private String title;
        private String conversationType;
        private String channelId;
        /**
         * One entry per member. The class makes no check that the list is non-null or free of
         * duplicates.
         */
        private List<ParticipantsDTO> participants;

        public String getTitle() {
            return title;
        }

        public String getConversationType() {
            return conversationType;
        }

        public String getChannelId() {
            return channelId;
        }

        public List<ParticipantsDTO> getParticipants() {
            return participants;
        }

        /**
         * A member of the conversation.
         */
        public static class ParticipantsDTO {
            private String userId;
            private String userName;
            private boolean isAdmin;

            /**
             * The only constructor, and it sets all three fields, so a participant built in code
             * needs no setters.
             */
            public ParticipantsDTO(String userId, String userName, boolean isAdmin) {
                this.userId = userId;
                this.userName = userName;
                this.isAdmin = isAdmin;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Returns the isAdmin field; the getter takes the field's own name, so no separate
             * "getIsAdmin" exists.
             */
            public boolean isAdmin() {
                return isAdmin;
            }
        }
    }
}
