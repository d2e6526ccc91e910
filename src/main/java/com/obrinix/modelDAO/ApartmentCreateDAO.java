/*
 * Carries the input for creating an apartment: unit count, two type ids, title, defaultEqualSharj
 * and initCash amounts, the manager's unit and block numbers, a landlordTenant int and a list of
 * nested BlocksDTO rows. Each row holds its own number, title, unit count and isAdd flag. An
 * instance is filled either by the ten-argument constructor or by the no-arg constructor followed
 * by setters. Nothing here validates or derives values, so callers must keep fields consistent,
 * for example unitCount against the per-block unit counts.
 */
package com.obrinix.modelDAO;

import java.util.List;

public class ApartmentCreateDAO {



    private int unitCount;
    private int typeUsageId;
    private int typeScaleId;
    private String title;
    private long defaultEqualSharj;
    private long initCash;
    private int managerUnitNo;
    private int managerBlockNo;
    private int landlordTenant;
    /**
     * The list reference is stored and returned as given, with no copy, so later edits to the
     * caller's list show through getBlocks. It is null when the no-arg constructor is used and
     * setBlocks is never called.
     */
    private List<BlocksDTO> blocks;

    /**
     * Assigns each argument straight to its field with no checks, so the two unit counts and the
     * manager numbers are not compared with each other.
     */
    public ApartmentCreateDAO(int unitCount, int typeUsageId, int typeScaleId, String title, long defaultEqualSharj, long initCash, int managerUnitNo, int managerBlockNo, int landlordTenant, List<BlocksDTO> blocks) {
        this.unitCount = unitCount;
        this.typeUsageId = typeUsageId;
        this.typeScaleId = typeScaleId;
        this.title = title;
        this.defaultEqualSharj = defaultEqualSharj;
        this.initCash = initCash;
        this.managerUnitNo = managerUnitNo;
        this.managerBlockNo = managerBlockNo;
        this.landlordTenant = landlordTenant;
        this.blocks = blocks;
    }

    /**
     * Leaves every int and long at 0 and both title and blocks at null until setters run.
     */
    public ApartmentCreateDAO() {
    }

    public int getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    public int getTypeUsageId() {
        return typeUsageId;
    }

    public void setTypeUsageId(int typeUsageId) {
        this.typeUsageId = typeUsageId;
    }

    public int getTypeScaleId() {
        return typeScaleId;
    }

    public void setTypeScaleId(int typeScaleId) {
        this.typeScaleId = typeScaleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDefaultEqualSharj() {
        return defaultEqualSharj;
    }

    public void setDefaultEqualSharj(long defaultEqualSharj) {
        this.defaultEqualSharj = defaultEqualSharj;
    }

    public long getInitCash() {
        return initCash;
    }

    public void setInitCash(long initCash) {
        this.initCash = initCash;
    }

    public int getManagerUnitNo() {
        return managerUnitNo;
    }

    public void setManagerUnitNo(int managerUnitNo) {
        this.managerUnitNo = managerUnitNo;
    }

    public int getManagerBlockNo() {
        return managerBlockNo;
    }

    public void setManagerBlockNo(int managerBlockNo) {
        this.managerBlockNo = managerBlockNo;
    }

    public int getLandlordTenant() {
        return landlordTenant;
    }

    public void setLandlordTenant(int landlordTenant) {
        this.landlordTenant = landlordTenant;
    }

    public List<BlocksDTO> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<BlocksDTO> blocks) {
        this.blocks = blocks;
    }


    /**
     * Static nested, so rows can be created without an outer ApartmentCreateDAO instance.
     */
    public static class BlocksDTO{


        /**
         * Accessed through isAdd() and setAdd(), so tools that follow bean naming see a property
         * called add, not isAdd.
         */
        private boolean isAdd;
        private int no;
        private String title;
        private int unitCount;


        public BlocksDTO() {
        }

        /**
         * Sets only unitCount; isAdd stays false, no stays 0 and title stays null.
         */
        public BlocksDTO(int unitCount) {
            this.unitCount = unitCount;

        }

        public int getUnitCount() {
            return unitCount;
        }

        public void setUnitCount(int unitCount) {
            this.unitCount = unitCount;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }



    }

}
