package com.obrinix.modelDAO;

/**
 * Creates (id 0) or updates a financial period: its title and start date.
 */
public class PeriodDAO {

    private int id;

    private String title;

    private String startDate;

    public PeriodDAO(int id, String title, String startDate) {
        this.id = id;
        this.title = title;
        this.startDate = startDate;
    }
}
