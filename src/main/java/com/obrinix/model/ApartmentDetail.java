/*
 * Holds the descriptive fields of one apartment: title, picture, unit count, scale and usage type,
 * and two forms of the creation date. The fields are set through the constructor and changed
 * through setters, and there is no other logic.
 */
package com.obrinix.model;

import java.util.Date;

public class ApartmentDetail {
    /**
     * unitCount : 28
     * createDate : 1991/05/02
     * scaleType : آپارتمانی
     * usageType : مسکونی
     */

    private String title;
    private String picture;
    /**
     * The sample above gives 28 units; any int is accepted with no range check.
     */
    private int unitCount;
    /**
     * Kept as text, for example 1991/05/02, independently of createDateEn; nothing here keeps the
     * two in step.
     */
    private String createDate;
    private String scaleType;
    private String usageType;
    /**
     * The same creation date as a java.util.Date, set and read on its own.
     */
    private Date createDateEn;

    public ApartmentDetail(String title, String picture, int unitCount, String createDate, String scaleType, String usageType, Date createDateEn) {
        this.title = title;
        this.picture = picture;
        this.unitCount = unitCount;
        this.createDate = createDate;
        this.scaleType = scaleType;
        this.usageType = usageType;
        this.createDateEn = createDateEn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getScaleType() {
        return scaleType;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public String getUsageType() {
        return usageType;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }

    public Date getCreateDateEn() {
        return createDateEn;
    }

    public void setCreateDateEn(Date createDateEn) {
        this.createDateEn = createDateEn;
    }
}
