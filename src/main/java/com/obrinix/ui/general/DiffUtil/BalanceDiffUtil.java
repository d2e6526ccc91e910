/*
 * Feeds DiffUtil the list sizes, an id check and a field check. The field check is only asked
 * about rows whose ids matched.
 */
package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.BalanceUnits;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of unit balance rows. Rows are the same item when the unit id matches, and
 * are rebound when any shown value differs.
 */
public class BalanceDiffUtil extends DiffUtil.Callback {

    private final List<BalanceUnits> oldList;
    private final List<BalanceUnits> newList;

    public BalanceDiffUtil(List<BalanceUnits> oldList, List<BalanceUnits> newList) {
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
        // Objects.equals copes with null ids, and two null ids match.
        return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        BalanceUnits oldItem = oldList.get(oldItemPosition);
        BalanceUnits newItem = newList.get(newItemPosition);
        // Example: id 12 in both lists, with remDebit going from 500 to 700, is the same item with
        // changed contents. The row is rebound in place rather than removed and inserted. A change
        // of isShow alone also rebinds.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getUnitPlaque(), newItem.getUnitPlaque())
                && Objects.equals(oldItem.getRemCredit(), newItem.getRemCredit())
                && Objects.equals(oldItem.getRemDebit(), newItem.getRemDebit())
                && Objects.equals(oldItem.getIsShow(), newItem.getIsShow());
    }
}
