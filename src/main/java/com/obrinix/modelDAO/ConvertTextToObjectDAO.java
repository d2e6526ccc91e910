package com.obrinix.modelDAO;

/**
 * Free text (for example a pasted bank SMS) for the server to read an amount, date and ids from.
 */
public class ConvertTextToObjectDAO {

    private String text;

    public ConvertTextToObjectDAO(String text) {
        this.text = text;
    }
}
