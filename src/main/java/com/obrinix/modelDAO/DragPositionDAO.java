package com.obrinix.modelDAO;

/**
 * A reordering: either two adapter positions (a row dragged from one to the other) or an item id
 * and its new 1-based order, depending on who builds it.
 */
public class DragPositionDAO {

    private final int from;

    private final int to;

    public DragPositionDAO(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }
}
