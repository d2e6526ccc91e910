/*
 * Models a settings group as a list of entries, each with id, name, description, icon, color and
 * an optional disabled flag and status text. A group is built one of two ways: the three-argument
 * constructor gives a plain group, and the four-argument one marks it as a switch group by setting
 * paymentReactionMode and storing the switch state in disable. Nothing is changed after
 * construction.
 */
package com.obrinix.model;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A group of the setting screens.
 */
public class SettingOption {
    private int id;
    private String name;
    private List<SettingOptionItem> items;
    private boolean disable;
    private boolean paymentReactionMode;

    /**
     * Plain group: disable and paymentReactionMode both stay false, so isPaymentReactionMode tells
     * the two kinds apart.
     */
    public SettingOption(int id, String name, List<SettingOptionItem> items) {
        this.id = id;
        this.name = name;
        this.items = items;
    }

    /**
     * A group with an on/off switch: the good-payer and late fee group. disable is the state of the
     * switch.
     */
    public SettingOption(int id, String name, List<SettingOptionItem> items, boolean disable) {
        this.id = id;
        this.name = name;
        this.items = items;
        this.disable = disable;
        // Set to true only here, so only groups built through this constructor report
        // isPaymentReactionMode as true.
        this.paymentReactionMode = true;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SettingOptionItem> getItems() {
        return items;
    }

    public boolean isDisable() {
        return disable;
    }

    public boolean isPaymentReactionMode() {
        return paymentReactionMode;
    }

    /**
     * An entry of a setting group; status is a short state text shown beside it.
     */
    public static class SettingOptionItem {
        private int id;
        private String name;
        private String description;
        private Drawable icon;
        private int color;
        private boolean disable;
        private String status;

        /**
         * The short form leaves disable false and status null; callers reading getStatus must
         * allow for null.
         */
        public SettingOptionItem(int id, String name, String description, Drawable icon, int color) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.icon = icon;
            this.color = color;
        }

        public SettingOptionItem(int id, String name, String description, Drawable icon, int color, boolean disable, String status) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.icon = icon;
            this.color = color;
            this.disable = disable;
            this.status = status;
        }

        /**
         * Named getID, not getId as on SettingOption, so callers must use this exact spelling.
         */
        public int getID() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public Drawable getIcon() {
            return icon;
        }

        public int getColor() {
            return color;
        }

        public boolean isDisable() {
            return disable;
        }

        public String getStatus() {
            return status;
        }
    }
}
