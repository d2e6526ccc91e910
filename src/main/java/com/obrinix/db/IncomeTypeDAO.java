package com.obrinix.db;

import com.obrinix.model.IncomeType;

import java.util.List;

/**
 * An Interface for dealing Income Type Data Access Object.
 */
public interface IncomeTypeDAO {

    /**
     * Insert all Income type list to the Database.
     * @param incomeTypes List of Income Type
     */
    void insertAllIncomeType(List<IncomeType> incomeTypes);

    /**
     * Getting all Income type list in the Database
     * @return List is Income Type
     */
    List<IncomeType> getAllIncomeType();

    /**
     * Removes every row from the income type table, leaving it empty.
     */
    void deleteAllIncomeType();
}
