/*
 * Describes a bill message aimed at selected units. It holds the same block, target, relation type
 * and payment-id flag as UnitsBillMessageDAO, plus a list of FilterDTO entries, each pairing a
 * unit number with a person id. The constructor stores the list reference as given and getFilter
 * returns that same reference, so any change to the list by the caller or a reader shows through
 * this object.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class UnitsBillMessageByUnitNoDAO {
    private int blockNo;
    private int target;
    private boolean allocatePaymentId;
    private List<FilterDTO> filter;
    private int relationType;

    /**
     * target and relationType are adjacent int arguments, so swapping them compiles. Note that
     * relationType comes before allocatePaymentId here, unlike the field order.
     */
    public UnitsBillMessageByUnitNoDAO(int blockNo, int target, int relationType, boolean allocatePaymentId, List<FilterDTO> filter) {
        this.blockNo = blockNo;
        this.target = target;
        this.allocatePaymentId = allocatePaymentId;
        this.filter = filter;
        this.relationType = relationType;
    }

    /**
     * Exposes blockNo under the name block.
     */
    public int getBlock() {
        return blockNo;
    }

    public void setBlock(int blockNo) {
        this.blockNo = blockNo;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public boolean isAllocatePaymentId() {
        return allocatePaymentId;
    }

    public void setAllocatePaymentId(boolean allocatePaymentId) {
        this.allocatePaymentId = allocatePaymentId;
    }

    public List<FilterDTO> getFilter() {
        return filter;
    }

    public void setFilter(List<FilterDTO> filter) {
        this.filter = filter;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    /**
     * Static nested class, so an entry can be built without an outer instance. Both ints are plain
     * primitives, which default to 0 and cannot be null.
     */
    public static class FilterDTO{
        private int unitNo;
        private int personId;

        public FilterDTO(int unitNo, int personId) {
            this.unitNo = unitNo;
            this.personId = personId;
        }

        public int getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(int unitNo) {
            this.unitNo = unitNo;
        }

        public int getPersonId() {
            return personId;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }
    }
}
