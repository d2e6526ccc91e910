/*
 * Holds the options for a bill message: a block number, a target, a relation type and a flag for
 * allocating a payment id. The constructor takes relationType third and allocatePaymentId fourth,
 * while the fields store them in the reverse order. Because target and relationType are both ints,
 * swapping them compiles without error, and nothing checks their ranges.
 */
package com.obrinix.modelDAO;

public class UnitsBillMessageDAO {
    private int blockNo;
    private int target;
    private boolean allocatePaymentId;
    private int relationType;

    public UnitsBillMessageDAO(int blockNo, int target, int relationType, boolean allocatePaymentId) {
        this.blockNo = blockNo;
        this.target = target;
        this.allocatePaymentId = allocatePaymentId;
        this.relationType = relationType;
    }

    /**
     * Exposes blockNo under the name block, so under JavaBeans naming the property is block.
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

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }
}
