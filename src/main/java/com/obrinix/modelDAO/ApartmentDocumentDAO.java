package com.obrinix.modelDAO;

import java.util.List;

/**
 * Creates (id 0) or updates an apartment document: its title and the gallery ids of its files.
 */
public class ApartmentDocumentDAO {

    private int id;

    private String title;

    private List<Integer> fileIds;

    public ApartmentDocumentDAO(int id, String title, List<Integer> fileIds) {
        this.id = id;
        this.title = title;
        this.fileIds = fileIds;
    }
}
