/*
 * Groups units under one named container, such as a block per the sample. Each group holds an id,
 * a name and a list of UnitsDTO entries carrying every unit's plaque, title and remaining credit
 * and debit. The outer class only stores the list and does not sum or otherwise process the units.
 */
package com.obrinix.model;

import java.util.List;

public class BalanceUnitNested {

    /**
     * name : Block 5
     * units : [{"id":1,"unitPlaque":1,"title":"string","remCredit":100,"remDebit":100}]
     */

    private int id;
    private String name;
    /**
     * Stored as given; null or empty lists are kept unchanged.
     */
    private List<UnitsDTO> units;

    public BalanceUnitNested(int id, String name, List<UnitsDTO> units) {
        this.id = id;
        this.name = name;
        this.units = units;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UnitsDTO> getUnits() {
        return units;
    }

    public void setUnits(List<UnitsDTO> units) {
        this.units = units;
    }

    /**
     * Static, so entries can be created without an outer BalanceUnitNested instance.
     */
    public static class UnitsDTO {
        /**
         * id : 1
         * unitPlaque : 1
         * title : string
         * remCredit : 100
         * remDebit : 100
         */

        private int id;
        /**
         * Text, although the sample shows the number 1.
         */
        private String unitPlaque;
        private String title;
        /**
         * remCredit and remDebit are long amounts, stored without checks; the sample has 100 for
         * each.
         */
        private long remCredit;
        private long remDebit;

        public UnitsDTO(int id, String unitPlaque, String title, long remCredit, long remDebit) {
            this.id = id;
            this.unitPlaque = unitPlaque;
            this.title = title;
            this.remCredit = remCredit;
            this.remDebit = remDebit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUnitPlaque() {
            return unitPlaque;
        }

        public void setUnitPlaque(String unitPlaque) {
            this.unitPlaque = unitPlaque;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getRemCredit() {
            return remCredit;
        }

        public void setRemCredit(long remCredit) {
            this.remCredit = remCredit;
        }

        public long getRemDebit() {
            return remDebit;
        }

        public void setRemDebit(long remDebit) {
            this.remDebit = remDebit;
        }
    }
}
