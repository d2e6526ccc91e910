/*
 * Holds one page of unit records along with the paging counters that came with it. Each unit is an
 * ItemsDTO, which holds its own people, plaques and history as nested lists. No member computes
 * anything except setSearchField, which adds text to what is already there. The page fields use
 * boxed Integer and Boolean, so they read null until set. The ItemsDTO numbers are primitives, so
 * they read 0, 0.0 or false until set.
 */
package com.obrinix.model;

import java.util.List;

public class UnitAdvance {

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show up here; it is null until set.
     */
    private List<ItemsDTO> items;
    /**
     * Boxed, so this and the other paging fields below return null until assigned, and unboxing
     * such a null into an int or boolean throws NullPointerException.
     */
    private Integer pageIndex;
    private Integer totalPages;
    private Integer totalCount;
    /**
     * Kept apart from pageIndex and totalPages; nothing here derives these flags from those
     * counters, so they must be set on their own.
     */
    private Boolean hasPreviousPage;
    private Boolean hasNextPage;


    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * One unit row: identity and layout numbers, money amounts, three nested lists and a search
     * string built up by repeated setSearchField calls.
     */
    public static class ItemsDTO {
        private int unitNo;
        private int unitId;
        private String residentName;
        private int blockNumber;
        private String unitPlaque;
        private int residentCount;
        private String unitNote;
        /**
         * Area figures are double while defaultCharge is long, so code that mixes them does
         * floating-point arithmetic.
         */
        private double area;
        private int floorNumber;
        private double storeArea;
        private long defaultCharge;
        private int parkingCount;
        private int sortIndex;
        /**
         * These three lists start null, not empty, so callers must check for null before
         * iterating.
         */
        private List<PersonListDTO> personList;
        private List<UnitPlaque> plaqueList;
        private List<UnitHistory> historyList;
        /**
         * Late-fee and award amounts are held as double here, while UnitFlatList keeps the award
         * amounts as long, so copying them across needs an explicit cast.
         */
        private double landLordLateFeeAmount;
        private double residentLateFeeAmount;
        private double landlordAwardAmount;
        private double residentAwardAmount;
        /**
         * Starts null and only grows through setSearchField; there is no setter that clears or
         * replaces it.
         */
        private String searchField;

        public int getUnitNo() {
            return unitNo;
        }

        public void setUnitNo(int unitNo) {
            this.unitNo = unitNo;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public String getResidentName() {
            return residentName;
        }

        public void setResidentName(String residentName) {
            this.residentName = residentName;
        }

        public int getBlockNumber() {
            return blockNumber;
        }

        public void setBlockNumber(int blockNumber) {
            this.blockNumber = blockNumber;
        }

        public String getUnitPlaque() {
            return unitPlaque;
        }

        public void setUnitPlaque(String unitPlaque) {
            this.unitPlaque = unitPlaque;
        }

        public int getResidentCount() {
            return residentCount;
        }

        public void setResidentCount(int residentCount) {
            this.residentCount = residentCount;
        }

        public String getUnitNote() {
            return unitNote;
        }

        public void setUnitNote(String unitNote) {
            this.unitNote = unitNote;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public int getFloorNumber() {
            return floorNumber;
        }

        public void setFloorNumber(int floorNumber) {
            this.floorNumber = floorNumber;
        }

        public double getStoreArea() {
            return storeArea;
        }

        public void setStoreArea(double storeArea) {
            this.storeArea = storeArea;
        }

        public long getDefaultCharge() {
            return defaultCharge;
        }

        public void setDefaultCharge(long defaultCharge) {
            this.defaultCharge = defaultCharge;
        }

        public int getParkingCount() {
            return parkingCount;
        }

        public void setParkingCount(int parkingCount) {
            this.parkingCount = parkingCount;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        public double getLandlordAwardAmount() {
            return landlordAwardAmount;
        }

        public void setLandlordAwardAmount(double landlordAwardAmount) {
            this.landlordAwardAmount = landlordAwardAmount;
        }

        public double getResidentAwardAmount() {
            return residentAwardAmount;
        }

        public void setResidentAwardAmount(double residentAwardAmount) {
            this.residentAwardAmount = residentAwardAmount;
        }

        public double getLandLordLateFeeAmount() {
            return landLordLateFeeAmount;
        }

        public void setLandLordLateFeeAmount(double landLordLateFeeAmount) {
            this.landLordLateFeeAmount = landLordLateFeeAmount;
        }

        public double getResidentLateFeeAmount() {
            return residentLateFeeAmount;
        }

        public void setResidentLateFeeAmount(double residentLateFeeAmount) {
            this.residentLateFeeAmount = residentLateFeeAmount;
        }

        public List<PersonListDTO> getPersonList() {
            return personList;
        }

        public void setPersonList(List<PersonListDTO> personList) {
            this.personList = personList;
        }

        public List<UnitPlaque> getPlaqueList() {
            return plaqueList;
        }

        public void setPlaqueList(List<UnitPlaque> plaqueList) {
            this.plaqueList = plaqueList;
        }

        public List<UnitHistory> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<UnitHistory> historyList) {
            this.historyList = historyList;
        }

        public String getSearchField() {
            return searchField;
        }

        // Appends to the existing search text instead of replacing it
        public void setSearchField(String searchField) {
            // The first call stores the value as given, and later calls join with a single space,
            // so "A" then "12" yields "A 12". A null passed after a value is concatenated as the
            // text null, and a null passed while the field is still null leaves it null.
            this.searchField = this.searchField == null ? searchField : this.searchField + " " + searchField;
        }

        /**
         * One person linked to a unit. It repeats the unit's unitNo and unitId, and nothing here
         * keeps those in step with the enclosing ItemsDTO.
         */
        public static class PersonListDTO {
            private int pid;
            private boolean opNotification;
            private String pname;
            private int unitNo;
            private int unitId;
            private String personMobileNo;
            private int relationTypeId;
            /**
             * Primitive boolean, so it is false until set; read it through isLefted rather than a
             * get-prefixed getter.
             */
            private boolean lefted;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getUnitNo() {
                return unitNo;
            }

            public void setUnitNo(int unitNo) {
                this.unitNo = unitNo;
            }

            public int getUnitId() {
                return unitId;
            }

            public void setUnitId(int unitId) {
                this.unitId = unitId;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            /**
             * Boolean getters in this class use the is prefix, unlike the get-prefixed Boolean
             * getters of the outer page class.
             */
            public boolean isOpNotification() {
                return opNotification;
            }

            public void setOpNotification(boolean opNotification) {
                this.opNotification = opNotification;
            }

            public String getPersonMobileNo() {
                return personMobileNo;
            }

            public void setPersonMobileNo(String personMobileNo) {
                this.personMobileNo = personMobileNo;
            }

            public int getRelationTypeId() {
                return relationTypeId;
            }

            public void setRelationTypeId(int relationTypeId) {
                this.relationTypeId = relationTypeId;
            }

            public boolean isLefted() {
                return lefted;
            }

            public void setLefted(boolean lefted) {
                this.lefted = lefted;
            }
        }

    }
}
