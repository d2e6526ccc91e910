/*
 * Gives DiffUtil the two sizes and two tests. The document id ties an old row to a new one, and
 * for tied rows the field chain decides whether the row is rebound.
 */
package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.Calculate;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of calculated group bill rows. Rows are the same item when the unit's
 * document id matches, and are rebound when any shown value differs.
 */
public class CalculateDiffUtil extends DiffUtil.Callback {

    private final List<Calculate> oldList;
    private final List<Calculate> newList;

    public CalculateDiffUtil(List<Calculate> oldList, List<Calculate> newList) {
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
        // Rows with the same docid are kept and possibly moved; a docid present only in the new
        // list is inserted.
        return Objects.equals(oldList.get(oldItemPosition).getDocid(), newList.get(newItemPosition).getDocid());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Calculate oldItem = oldList.get(oldItemPosition);
        Calculate newItem = newList.get(newItemPosition);
        // Objects.equals treats two nulls as equal. A flip of isBillState alone is enough to
        // rebind the row.
        return Objects.equals(oldItem.getPlaque(), newItem.getPlaque())
                && Objects.equals(oldItem.getResidentName(), newItem.getResidentName())
                && Objects.equals(oldItem.getDebit(), newItem.getDebit())
                && Objects.equals(oldItem.getRealValue(), newItem.getRealValue())
                && Objects.equals(oldItem.isBillState(), newItem.isBillState());
    }
}
