package com.obrinix.modelDAO;

/**
 * Creates (id 0) or renames a cash (fund).
 */
public class CashDAO {

    private int id;

    private String name;

    public CashDAO(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
