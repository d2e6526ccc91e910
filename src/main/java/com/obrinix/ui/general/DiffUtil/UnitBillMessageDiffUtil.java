/*
 * Feeds DiffUtil the sizes of two lists of per-unit bill messages and two checks. A pair is
 * compared for content only after its unit numbers matched, so a new bill text for the same unit
 * gives a change at that row instead of a remove and insert.
 */
package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.UnitsBillMessage;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of unit bill message rows. Rows are the same item when the unit number
 * matches, and are rebound when any shown value differs.
 */
public class UnitBillMessageDiffUtil extends DiffUtil.Callback {

    private final List<UnitsBillMessage> oldList;
    private final List<UnitsBillMessage> newList;

    public UnitBillMessageDiffUtil(List<UnitsBillMessage> oldList, List<UnitsBillMessage> newList) {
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
        // Two null unit numbers are equal under Objects.equals, so such rows match each other.
        return Objects.equals(oldList.get(oldItemPosition).getUnitNo(), newList.get(newItemPosition).getUnitNo());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UnitsBillMessage oldItem = oldList.get(oldItemPosition);
        UnitsBillMessage newItem = newList.get(newItemPosition);
        // Contacts are compared with their own equals, so a rebuilt contacts value whose type does
        // not override equals reads as changed even when it holds the same data.
        return Objects.equals(oldItem.getUnitPlaque(), newItem.getUnitPlaque())
                && Objects.equals(oldItem.getBillText(), newItem.getBillText())
                && Objects.equals(oldItem.getContacts(), newItem.getContacts());
    }
}
