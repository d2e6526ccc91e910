/*
 * Carries one map marker's data for the cluster component: a fixed LatLng position plus a title,
 * snippet, id and a set of display values, all returned through the ClusterItem overrides.
 * Latitude and longitude are read straight from the stored LatLng rather than kept as separate
 * fields. The four-argument constructor fills only position, title, snippet and id, leaving the
 * other strings null and unitCount, index and createDate zero. The longer constructor fills every
 * field.
 */
package com.obrinix.model;

import com.google.android.gms.maps.model.LatLng;
import com.obrinix.components.cluster.ClusterItem;

public class SampleClusterItem implements ClusterItem {

    /**
     * Final and set only by the constructors, so an item's position cannot change; there is no
     * setter for it.
     */
    private final LatLng location;
    private String Title;
    private String Snippet;
    private int ID;
    private String scaleName;
    private String usageName;
    private String apartmentName;
    private String apartmentImage;
    private int unitCount;
    private int index;
    private long createDate;
    private String createDateFromNow;

    /**
     * Leaves scaleName, usageName, apartmentName, apartmentImage and createDateFromNow null, so
     * anything calling those getters on items built here must handle null.
     */
    public SampleClusterItem(LatLng latLng, String title, String snippet, int id) {
        location = latLng;
        Title = title;
        Snippet = snippet;
        ID = id;
    }

    /**
     * createDate is a long whose unit the class does not fix, and createDateFromNow is a separate
     * string. Neither is derived from the other, so updating one through its setter leaves the
     * other unchanged.
     */
    public SampleClusterItem(LatLng location, String title, String snippet, int ID, String scaleName, String usageName, String apartmentName, String apartmentImage, int unitCount, int index, long createDate, String createDateFromNow) {
        this.location = location;
        Title = title;
        Snippet = snippet;
        this.ID = ID;
        this.scaleName = scaleName;
        this.usageName = usageName;
        this.apartmentName = apartmentName;
        this.apartmentImage = apartmentImage;
        this.unitCount = unitCount;
        this.index = index;
        this.createDate = createDate;
        this.createDateFromNow = createDateFromNow;
    }

    public LatLng getLocation() {
        return location;
    }

    @Override
    public String getScaleName() {
        return scaleName;
    }

    @Override
    public String getUsageName() {
        return usageName;
    }

    @Override
    public String getApartmentName() {
        return apartmentName;
    }

    @Override
    public String getApartmentImage() {
        return apartmentImage;
    }

    @Override
    public int getUnitCount() {
        return unitCount;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public long getCreateDate() {
        return createDate;
    }

    @Override
    public String getCreateDateFromNow() {
        return createDateFromNow;
    }

    /**
     * Dereferences location, so an item built with a null LatLng throws NullPointerException here
     * and in getLongitude.
     */
    @Override
    public double getLatitude() {
        return location.latitude;
    }

    @Override
    public double getLongitude() {
        return location.longitude;
    }

    @Override
    public String getTitle() {
        return Title;
    }

    @Override
    public String getSnippet() {
        return Snippet;
    }

    @Override
    public int getID() {
        return ID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setSnippet(String snippet) {
        Snippet = snippet;
    }

    public void setID(int id) {
        ID = id;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public void setUsageName(String usageName) {
        this.usageName = usageName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setApartmentImage(String apartmentImage) {
        this.apartmentImage = apartmentImage;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateFromNow(String createDateFromNow) {
        this.createDateFromNow = createDateFromNow;
    }
}
