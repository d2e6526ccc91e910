package com.obrinix.modelDAO;

/**
 * Asks for the bulletins; an empty apartment id asks for those of every apartment.
 */
public class BulletinListDAO {

    private String apartmentId;

    public BulletinListDAO(String apartmentId) {
        this.apartmentId = apartmentId;
    }
}
