package com.obrinix.modelDAO;

import java.util.List;

/**
 * Adds participants to a conversation on the messenger hub.
 */
public class CreateParticipantDAO {

    private String conversationId;

    private List<ParticipantsDTO> participants;

    public CreateParticipantDAO(String conversationId, List<ParticipantsDTO> participants) {
        this.conversationId = conversationId;
        this.participants = participants;
    }

    /**
     * One participant to add. The profile screen fills the list with the chosen users' ids.
     */
    public static class ParticipantsDTO {
    }
}
