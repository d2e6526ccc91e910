/*
 * Pairs two lists of BaseModel entries, usages and scales, given together to the constructor. Only
 * the list references are stored, so later changes the caller makes to those lists show through
 * the getters.
 */
package com.obrinix.model;

import java.util.List;

public class BuildingType {
    public BuildingType(List<BaseModel> usages, List<BaseModel> scales) {
        this.usages = usages;
        this.scales = scales;
    }

    private List<BaseModel> usages;

    private List<BaseModel> scales;

    public List<BaseModel> getUsages() {
        return usages;
    }

    public void setUsages(List<BaseModel> usages) {
        this.usages = usages;
    }

    public List<BaseModel> getScales() {
        return scales;
    }

    public void setScales(List<BaseModel> scales) {
        this.scales = scales;
    }
}
