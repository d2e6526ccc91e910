package com.obrinix.modelDAO;

/**
 * Renames a block. Not the Room DAO of the same name in com.obrinix.db.
 */
public class BlockDAO {

    private String title;

    private int id;

    public BlockDAO(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
