/*
 * Describes an invitation request for a block: the block number, a newMembers count and a list of
 * FilterDTO entries. The outer object keeps the caller's list reference, not a copy.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class UnitInvitePersonDAO {

    private int block;
    private int newMembers;
    private List<FilterDTO> filter;

    /**
     * Static, so entries can be built without an outer instance; each entry pairs one unitNo with
     * one personId, and duplicate pairs are not prevented.
     */
    public static class FilterDTO {
        private int unitNo;
        private int personId;
        public FilterDTO(int unitNo, int personId) {
            this.unitNo = unitNo;
            this.personId = personId;
        }
        public int getUnitNo() { return unitNo; }
        public void setUnitNo(int unitNo) { this.unitNo = unitNo; }
        public int getPersonId() { return personId; }
        public void setPersonId(int personId) { this.personId = personId; }
    }

    /**
     * A null or empty filter list is stored as given, with no check.
     */
    public UnitInvitePersonDAO(int block, int newMembers, List<FilterDTO> filter) {
        this.block = block;
        this.newMembers = newMembers;
        this.filter = filter;
    }

    public int getBlock() {
        return block;
    }
    public void setBlock(int block) {
        this.block = block;
    }

    public int getNewMembers() {
        return newMembers;
    }
    public void setNewMembers(int newMembers) {
        this.newMembers = newMembers;
    }

    public List<FilterDTO> getFilter() {
        return filter;
    }
    public void setFilter(List<FilterDTO> filter) {
        this.filter = filter;
    }
}
