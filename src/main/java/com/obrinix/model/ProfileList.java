/*
 * Holds one profile menu entry: a numeric id, a title, a drawable icon and an int color, all fixed
 * in the constructor with no setters and read back through getters.
 */
package com.obrinix.model;

import android.graphics.drawable.Drawable;

/**
 * An entry of the profile menu.
 */
public class ProfileList {
    private int id;
    private String title;
    private Drawable drawable;
    private int color;

    public ProfileList(int id, String title, Drawable drawable, int color) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getColor() {
        return color;
    }
}
