/*
 * Pairs a list of AnalyseContactDAO entries with a block number; the list is stored by reference
 * and can be replaced, while blockNo is final and fixed at construction.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class GroupAnalysisOfContactsDAO {
    private List<AnalyseContactDAO> persons;
    private final int blockNo;

    public GroupAnalysisOfContactsDAO(List<AnalyseContactDAO> persons, int blockNo) {
        this.persons = persons;
        this.blockNo = blockNo;
    }

    public List<AnalyseContactDAO> getPersons() {
        return persons;
    }

    public void setPersons(List<AnalyseContactDAO> persons) {
        this.persons = persons;
    }
}
