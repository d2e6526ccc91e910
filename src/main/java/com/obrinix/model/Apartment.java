package com.obrinix.model;

/**
 * An apartment the user belongs to, with the panel info the app opens it with. The home list also
 * uses it for its extra cards (help, add, bulletin...), told apart by type.
 */
public class Apartment {
    private String id;
    private Info info;
    private int type;
    private int badgeCount;

    public Apartment(String id, Info info) {
        this.id = id;
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
