/*
 * Groups SMS usage figures: three totals and two lists of per-subject counts, each list holding
 * SentSMSCountDetail entries of subject id, name and count. All values are stored exactly as
 * given, and none is computed from another.
 */
package com.obrinix.model;

import java.util.List;

public class SentSMSCount {

    private int totalAllowedCount;
    private int totalSentCount;
    /**
     * remainCount is stored, not derived from totalAllowedCount minus totalSentCount. For example,
     * 100 allowed and 40 sent only reads 60 remaining if 60 was passed in, and the setters keep no
     * such relation.
     */
    private int remainCount;
    /**
     * Both lists are kept by reference, so changes a caller makes to a passed list show through
     * the getters, and either list may be null.
     */
    private List<SentSMSCountDetail> thisMonth;
    private List<SentSMSCountDetail> allUsed;

    public SentSMSCount(int totalAllowedCount, int totalSentCount, int remainCount, List<SentSMSCountDetail> thisMonth, List<SentSMSCountDetail> allUsed) {
        this.totalAllowedCount = totalAllowedCount;
        this.totalSentCount = totalSentCount;
        this.remainCount = remainCount;
        this.thisMonth = thisMonth;
        this.allUsed = allUsed;
    }

    public int getTotalAllowedCount() {
        return totalAllowedCount;
    }

    public void setTotalAllowedCount(int totalAllowedCount) {
        this.totalAllowedCount = totalAllowedCount;
    }

    public int getTotalSentCount() {
        return totalSentCount;
    }

    public void setTotalSentCount(int totalSentCount) {
        this.totalSentCount = totalSentCount;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public List<SentSMSCountDetail> getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(List<SentSMSCountDetail> thisMonth) {
        this.thisMonth = thisMonth;
    }

    public List<SentSMSCountDetail> getAllUsed() {
        return allUsed;
    }

    public void setAllUsed(List<SentSMSCountDetail> allUsed) {
        this.allUsed = allUsed;
    }

    /**
     * Static nested, so entries can be built without an outer SentSMSCount instance; smsCount is a
     * plain int with no lower bound.
     */
    public static class SentSMSCountDetail {
        private int subjectTypeId;
        private String subjectTypeName;
        private int smsCount;

        public SentSMSCountDetail(int subjectTypeId, String subjectTypeName, int smsCount) {
            this.subjectTypeId = subjectTypeId;
            this.subjectTypeName = subjectTypeName;
            this.smsCount = smsCount;
        }

        public int getSubjectTypeId() {
            return subjectTypeId;
        }

        public void setSubjectTypeId(int subjectTypeId) {
            this.subjectTypeId = subjectTypeId;
        }

        public String getSubjectTypeName() {
            return subjectTypeName;
        }

        public void setSubjectTypeName(String subjectTypeName) {
            this.subjectTypeName = subjectTypeName;
        }

        public int getSmsCount() {
            return smsCount;
        }

        public void setSmsCount(int smsCount) {
            this.smsCount = smsCount;
        }
    }

}
