package com.obrinix.modelDAO;

/**
 * Creates (id 0) or renames a cost type. Not the Room DAO of the same name in com.obrinix.db.
 */
public class CostTypeDAO {

    private int id;

    private String title;

    public CostTypeDAO(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
