package com.obrinix.model;

/**
 * A request body that carries only an id.
 */
public class BaseIdModel {
    private int id;

    public BaseIdModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
