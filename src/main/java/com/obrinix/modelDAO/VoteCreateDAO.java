package com.obrinix.modelDAO;

import com.obrinix.model.VoteOption;

import java.util.List;

/**
 * Creates (id 0) or updates a poll: subject, question, closing date and options.
 */
public class VoteCreateDAO {

    private int id;

    private String title;

    private String note;

    private String expireDate;

    private List<VoteOption> options;

    public VoteCreateDAO(int id, String title, String note, String expireDate, List<VoteOption> options) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.expireDate = expireDate;
        this.options = options;
    }
}
