/*
 * Pairs a list of people with a list of unit-number ranges, as two independent references with no
 * check that they match in size or content.
 */
package com.obrinix.model;

import java.util.List;

public class GroupAnalysisOfContacts {
    private List<Person> members;
    /**
     * Stored exactly as passed in, so it may be null.
     */
    private List<BlocksUnit> unitNoRange;

    public GroupAnalysisOfContacts(List<Person> members, List<BlocksUnit> unitNoRange) {
        this.members = members;
        this.unitNoRange = unitNoRange;
    }

    public List<Person> getMembers() {
        return members;
    }

    public void setMembers(List<Person> members) {
        this.members = members;
    }

    public List<BlocksUnit> getUnitNoRange() {
        return unitNoRange;
    }

    public void setUnitNoRange(List<BlocksUnit> unitNoRange) {
        this.unitNoRange = unitNoRange;
    }
}
