package com.obrinix.components.cluster;

/**
 * A point that the ClusterManager places on the map, with the apartment details the map screen
 * shows for it.
 */
public interface ClusterItem {
    double getLatitude();

    double getLongitude();

    String getTitle();

    String getSnippet();

    int getID();

    String getScaleName();

    String getUsageName();

    String getApartmentName();

    String getApartmentImage();

    int getUnitCount();

    int getIndex();

    long getCreateDate();

    String getCreateDateFromNow();
}
