/*
 * Wraps one gallery image id for setting a user's image; the id is stored unchanged, and 0 is
 * accepted.
 */
package com.obrinix.modelDAO;

public class SetUserImageDAO {

    private int galleryImageId;

    public SetUserImageDAO(int galleryImageId) {
        this.galleryImageId = galleryImageId;
    }
    public int getGalleryImageId() {
        return galleryImageId;
    }
    public void setGalleryImageId(int galleryImageId) {
        this.galleryImageId = galleryImageId;
    }


}
