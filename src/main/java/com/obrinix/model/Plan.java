/*
 * Holds a plan's id, title and granted features, where each feature is reduced to its numeric id;
 * all values are read through getters only.
 */
package com.obrinix.model;

import java.util.List;

/**
 * A subscription plan and the features it grants.
 */
public class Plan {
    private int id;
    private String title;
    private List<FeatureDTO> feature;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<FeatureDTO> getFeature() {
        return feature;
    }

    public static class FeatureDTO {
        private int id;

        public int getId() {
            return id;
        }
    }
}
