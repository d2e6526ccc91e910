/*
 * Gives RecyclerView's DiffUtil the two list sizes and two row checks. DiffUtil calls
 * areContentsTheSame only for pairs that areItemsTheSame matched, so the unit id decides whether a
 * row moves or is removed and inserted, and the five amounts and plaque decide whether a kept row
 * is rebound.
 */
package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.PaymentReactionFee;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of late fee and good dealer rows. Rows are the same item when the unit id
 * matches, and are rebound when any shown value differs.
 */
public class PaymentReactionDiffUtil extends DiffUtil.Callback {

    /**
     * Both lists are kept by reference and read during the diff, so neither may change until
     * DiffUtil has finished computing.
     */
    private final List<PaymentReactionFee> oldList;
    private final List<PaymentReactionFee> newList;

    public PaymentReactionDiffUtil(List<PaymentReactionFee> oldList, List<PaymentReactionFee> newList) {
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
        // Objects.equals makes two null unit ids count as the same item.
        return Objects.equals(oldList.get(oldItemPosition).getUnitId(), newList.get(newItemPosition).getUnitId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PaymentReactionFee oldItem = oldList.get(oldItemPosition);
        PaymentReactionFee newItem = newList.get(newItemPosition);
        // One differing value is enough: if only the resident late fee changes, the row keeps its
        // position and is rebound.
        return Objects.equals(oldItem.getUnitPlaque(), newItem.getUnitPlaque())
                && Objects.equals(oldItem.getLandlordAwardAmount(), newItem.getLandlordAwardAmount())
                && Objects.equals(oldItem.getResidentAwardAmount(), newItem.getResidentAwardAmount())
                && Objects.equals(oldItem.getLandLordLateFeeAmount(), newItem.getLandLordLateFeeAmount())
                && Objects.equals(oldItem.getResidentLateFeeAmount(), newItem.getResidentLateFeeAmount());
    }
}
