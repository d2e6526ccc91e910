/*
 * Supplies DiffUtil with both list sizes, an identity test and a content test. DiffUtil asks
 * areContentsTheSame only for pairs that passed areItemsTheSame. So the unit id decides moves,
 * inserts and removals, and the field chain decides whether a kept row is rebound.
 */
package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.UnitAdvance;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of unit rows of the advanced search. Rows are the same item when the unit id
 * matches, and are rebound when any shown value differs.
 */
public class AdvanceSearchDiffUtil extends DiffUtil.Callback {

    /**
     * Held by reference; neither list may change while DiffUtil is computing.
     */
    private final List<UnitAdvance.ItemsDTO> oldList;
    private final List<UnitAdvance.ItemsDTO> newList;

    public AdvanceSearchDiffUtil(List<UnitAdvance.ItemsDTO> oldList, List<UnitAdvance.ItemsDTO> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals lets two null unit ids match. Old [3, 5] against new [5, 3] gives a move,
        // not removals and inserts.
        return Objects.equals(oldList.get(oldItemPosition).getUnitId(), newList.get(newItemPosition).getUnitId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UnitAdvance.ItemsDTO oldItem = oldList.get(oldItemPosition);
        UnitAdvance.ItemsDTO newItem = newList.get(newItemPosition);
        // A field left out of this chain changes on screen only if its row is rebound for another
        // reason.
        return Objects.equals(oldItem.getUnitNo(), newItem.getUnitNo())
                && Objects.equals(oldItem.getUnitPlaque(), newItem.getUnitPlaque())
                && Objects.equals(oldItem.getResidentName(), newItem.getResidentName())
                && Objects.equals(oldItem.getBlockNumber(), newItem.getBlockNumber())
                && Objects.equals(oldItem.getResidentCount(), newItem.getResidentCount())
                && Objects.equals(oldItem.getArea(), newItem.getArea())
                && Objects.equals(oldItem.getFloorNumber(), newItem.getFloorNumber())
                && Objects.equals(oldItem.getParkingCount(), newItem.getParkingCount())
                && Objects.equals(oldItem.getUnitNote(), newItem.getUnitNote());
    }
}
