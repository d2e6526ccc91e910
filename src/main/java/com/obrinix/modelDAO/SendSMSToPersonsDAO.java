package com.obrinix.modelDAO;

import java.util.List;

/**
 * One SMS text sent to each of the chosen persons.
 */
public class SendSMSToPersonsDAO {

    private List<Integer> personIds;

    private String content;

    public SendSMSToPersonsDAO(List<Integer> personIds, String content) {
        this.personIds = personIds;
        this.content = content;
    }
}
