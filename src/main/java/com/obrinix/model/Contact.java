package com.obrinix.model;

/**
 * A messenger contact. selected is the pick state of the contact pickers.
 */
public class Contact {
    private Long userId;
    private String name;
    private String galleryImageName;
    private boolean selected;

    public Long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getGalleryImageName() {
        return galleryImageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
