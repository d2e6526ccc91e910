/*
 * An entry of a multi-choice dialog: id and name are fixed at construction, and only the check
 * state can change afterwards, through setCheck.
 */
package com.obrinix.model;

/**
 * An entry of the multi-choice dialog.
 */
public class CheckBoxDialogItem {
    private int id;
    private String name;
    private boolean check;

    public CheckBoxDialogItem(int id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
