package com.obrinix.modelDAO;

/**
 * Creates (id 0) or renames an income type. Not the Room DAO of the same name in com.obrinix.db.
 */
public class IncomeTypeDAO {

    private int id;

    private String title;

    public IncomeTypeDAO(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
