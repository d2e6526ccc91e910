/*
 * Describes one panel tile by its enum type, label, icon and badge count, all set in a constructor
 * and read back through getters.
 */
package com.obrinix.model;

import android.graphics.drawable.Drawable;

import com.obrinix.config.Enums;

/**
 * A tile of a panel: what it opens, its label, icon and badge count.
 */
public class PanelItems {
    private Enums.PanelItemEnum type;
    private String name;
    private Drawable image;
    private int badge;

    /**
     * This form leaves badge at the int default 0; use the four-argument form when a count is
     * needed.
     */
    public PanelItems(Enums.PanelItemEnum type, String name, Drawable image) {
        this.type = type;
        this.name = name;
        this.image = image;
    }

    public PanelItems(Enums.PanelItemEnum type, String name, Drawable image, int badge) {
        this.type = type;
        this.name = name;
        this.image = image;
        this.badge = badge;
    }

    public Enums.PanelItemEnum getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Drawable getImage() {
        return image;
    }

    public int getBadge() {
        return badge;
    }
}
