package com.obrinix.model;

import java.util.List;

/**
 * A block with its units, as the unit pickers list them. selected is the block checkbox.
 */
public class UnitNestedList {
    private int id;
    private String name;
    private boolean selected;
    private List<UnitsDTO> units;

    public UnitNestedList(int id, String name, List<UnitsDTO> units) {
        this.id = id;
        this.name = name;
        this.units = units;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<UnitsDTO> getUnits() {
        return units;
    }

    /**
     * The number of units of this block that are selected.
     */
    public int getSelectedSize() {
        if (units == null) return 0;
        int size = 0;
        for (UnitsDTO unit : units) {
            if (unit.isSelected()) size++;
        }
        return size;
    }

    /**
     * A unit: title and plaque, resident count, area and monthly charge (sharj).
     */
    public static class UnitsDTO {
        private int id;
        private String title;
        private String plaque;
        private int count;
        private double area;
        private long sharj;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPlaque() {
            return plaque;
        }

        public int getCount() {
            return count;
        }

        public double getArea() {
            return area;
        }

        public long getSharj() {
            return sharj;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
