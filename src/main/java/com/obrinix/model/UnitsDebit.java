/*
 * Holds one total debit amount as a long, set by the constructor and changeable by its setter.
 */
package com.obrinix.model;

public class UnitsDebit {
    private long totalDebit;

    public UnitsDebit(long totalDebit) {
        this.totalDebit = totalDebit;
    }

    public long getTotalDebit() {
        return totalDebit;
    }

    public void setTotalDebit(long totalDebit) {
        this.totalDebit = totalDebit;
    }
}
