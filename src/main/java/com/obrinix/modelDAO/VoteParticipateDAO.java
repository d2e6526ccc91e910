package com.obrinix.modelDAO;

/**
 * The option a resident picks in a poll.
 */
public class VoteParticipateDAO {

    private int optionId;

    private int voteId;

    public VoteParticipateDAO(int optionId, int voteId) {
        this.optionId = optionId;
        this.voteId = voteId;
    }
}
