package com.obrinix.model;

/**
 * An id and a display name, as the server sends its small lookup lists. object is a local payload
 * the screens attach (a Drawable for a menu entry, a plate letter) and is never sent.
 */
public class BaseModel {
    private int id;
    private String name;
    private transient Object object;

    public BaseModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public BaseModel(int id, String name, Object object) {
        this.id = id;
        this.name = name;
        this.object = object;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getObject() {
        return object;
    }
}
