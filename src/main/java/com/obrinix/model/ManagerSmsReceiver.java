/*
 * Carries two lists of strings, main managers and added managers. There is no constructor, so both
 * lists are null until their setters are called, and the getters return the stored lists
 * themselves.
 */
package com.obrinix.model;

import java.util.List;

public class ManagerSmsReceiver {
    private List<String> mainManagers;
    private List<String> addedManagers;

    public List<String> getMainManagers() {
        return mainManagers;
    }

    public void setMainManagers(List<String> mainManagers) {
        this.mainManagers = mainManagers;
    }

    public List<String> getAddedManagers() {
        return addedManagers;
    }

    public void setAddedManagers(List<String> addedManagers) {
        this.addedManagers = addedManagers;
    }
}
