/*
 * Holds the nearby-apartment answer as a list of ItemsDTO rows. Each row gives an apartment's
 * title, scale and usage names, picture, unit count, coordinates and distance. All values are
 * read-only.
 */
package com.obrinix.model;

import java.util.List;

/**
 * Apartments near the user's apartment.
 */
public class GetNeighbourList {
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * A nearby apartment: its kind, picture, unit count, position and distance.
     */
    public static class ItemsDTO {
        private int id;
        private String title;
        private String typeScaleName;
        private String typeUsageName;
        private String buildingImage;
        /**
         * An int count of units, for example 12.
         */
        private int unitcount;
        private double latitude;
        private double longitude;
        /**
         * A double distance kept as the answer gave it; the class does not compute it from the
         * coordinates.
         */
        private double distance;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeScaleName() {
            return typeScaleName;
        }

        public String getTypeUsageName() {
            return typeUsageName;
        }

        public String getBuildingImage() {
            return buildingImage;
        }

        public int getUnitcount() {
            return unitcount;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getDistance() {
            return distance;
        }
    }
}
