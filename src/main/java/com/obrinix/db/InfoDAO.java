package com.obrinix.db;

import com.obrinix.model.Info;

/**
 * An Interface for dealing Info Data Access Object.
 */
public interface InfoDAO {

    /**
     * Insert an Info to the Database.
     * @param info An object of Info
     */
    void insertInfo(Info info);

    /**
     * Getting the Info in the Database for a specific "guid".
     * @param guid Global Unique Id
     * @return Info
     */
    Info getInfo(String guid);

    /**
     * Delete the Info in the Database for a specific "guid".
     * @param guid Global Unique Id
     */
    void deleteInfo(String guid);
}
