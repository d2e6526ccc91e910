package com.obrinix.model;

/**
 * An entry of the search drop down; object is the model the entry stands for.
 */
public class DialogItem {
    private int id;
    private String name;
    private Object object;

    public DialogItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
