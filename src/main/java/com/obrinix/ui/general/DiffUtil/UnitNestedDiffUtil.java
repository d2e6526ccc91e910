package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.UnitNestedList;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of block groups of the unit picker. Rows are the same item when the group id
 * matches, and are rebound when any shown value differs.
 */
public class UnitNestedDiffUtil extends DiffUtil.Callback {

    private final List<UnitNestedList> oldList;
    private final List<UnitNestedList> newList;

    public UnitNestedDiffUtil(List<UnitNestedList> oldList, List<UnitNestedList> newList) {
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
        return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UnitNestedList oldItem = oldList.get(oldItemPosition);
        UnitNestedList newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.isSelected(), newItem.isSelected())
                && Objects.equals(oldItem.getUnits(), newItem.getUnits());
    }
}
