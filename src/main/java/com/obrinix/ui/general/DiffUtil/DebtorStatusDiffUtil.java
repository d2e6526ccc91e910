package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.UnitBills;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of debtor status groups of a unit's bills. Rows are the same item when the
 * debtor type matches, and are rebound when any shown value differs.
 */
public class DebtorStatusDiffUtil extends DiffUtil.Callback {

    private final List<UnitBills.ItemsDTO> oldList;
    private final List<UnitBills.ItemsDTO> newList;

    public DebtorStatusDiffUtil(List<UnitBills.ItemsDTO> oldList, List<UnitBills.ItemsDTO> newList) {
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
        return Objects.equals(oldList.get(oldItemPosition).getDebtorTypeId(), newList.get(newItemPosition).getDebtorTypeId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UnitBills.ItemsDTO oldItem = oldList.get(oldItemPosition);
        UnitBills.ItemsDTO newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.getTotalAmount(), newItem.getTotalAmount())
                && Objects.equals(oldItem.getItems(), newItem.getItems());
    }
}
