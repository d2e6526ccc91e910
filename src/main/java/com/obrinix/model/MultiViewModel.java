package com.obrinix.model;

import android.graphics.drawable.Drawable;

/**
 * A labelled row of the unit contact screens: name is the label, title the value, description a
 * second line. Actionable rows can be tapped.
 */
public class MultiViewModel {
    private int id;
    private String name;
    private String title;
    private String description;
    private Drawable icon;
    private boolean actionable;

    public MultiViewModel(int id, String name, String title, String description, Drawable icon, boolean actionable) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.actionable = actionable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isActionable() {
        return actionable;
    }
}
