/*
 * Holds items and keeps a running mean of their coordinates, updated on each add, so the getters
 * need no pass over the list.
 */
package com.obrinix.components.cluster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Items drawn as one marker. Its position is the mean of the items' positions.
 */
public class Cluster<T extends ClusterItem> {

    private final List<T> items = new ArrayList<>();
    private double latitude;
    private double longitude;

    void add(T item) {
        items.add(item);
        double n = items.size();
        // Incremental mean: latitudes 10 then 20 give 10, then 10 + (20 - 10) / 2 = 15.
        latitude += (item.getLatitude() - latitude) / n;
        longitude += (item.getLongitude() - longitude) / n;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }
}
