package com.obrinix.modelDAO;

import java.util.List;

/**
 * Creates a conversation on the messenger hub: its name, its type (1 for a group, 0 otherwise)
 * and its participants.
 */
public class CreateConversationDAO {

    private String name;

    private int type;

    private List<ParticipantsDTO> participants;

    public CreateConversationDAO(String name, int type, List<ParticipantsDTO> participants) {
        this.name = name;
        this.type = type;
        this.participants = participants;
    }

    /**
     * One participant. Contacts carry the user id as a number; the hub keys users by that id as
     * text, so it is kept as text.
     */
    public static class ParticipantsDTO {

        private String userId;

        private String userName;

        public ParticipantsDTO(Long userId, String userName) {
            this.userId = userId == null ? null : String.valueOf(userId);
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
