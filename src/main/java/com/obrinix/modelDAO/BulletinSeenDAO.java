package com.obrinix.modelDAO;

import java.util.List;

/**
 * Marks these bulletins as seen.
 */
public class BulletinSeenDAO {

    private List<Integer> ids;

    public BulletinSeenDAO(List<Integer> ids) {
        this.ids = ids;
    }
}
