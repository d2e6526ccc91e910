/*
 * Holds two boolean display settings, showIncome and showPayback. Both are set through the only
 * constructor and can be changed later by setters, so every instance must be given both values up
 * front.
 */
package com.obrinix.modelDAO;

public class ApartmentSetConfigDAO {

    private boolean showIncome;
    private boolean showPayback;

    public ApartmentSetConfigDAO(boolean showIncome, boolean showPayback) {
        this.showIncome = showIncome;
        this.showPayback = showPayback;
    }

    public boolean isShowIncome() {
        return showIncome;
    }

    public void setShowIncome(boolean showIncome) {
        this.showIncome = showIncome;
    }

    public boolean isShowPayback() {
        return showPayback;
    }

    public void setShowPayback(boolean showPayback) {
        this.showPayback = showPayback;
    }
}
