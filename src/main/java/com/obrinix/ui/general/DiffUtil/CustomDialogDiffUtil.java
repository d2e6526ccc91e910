package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.CustomDialog;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of custom dialog items. Rows are the same item when the item id matches, and
 * are rebound when any shown value differs.
 */
public class CustomDialogDiffUtil extends DiffUtil.Callback {

    private final List<CustomDialog> oldList;
    private final List<CustomDialog> newList;

    public CustomDialogDiffUtil(List<CustomDialog> oldList, List<CustomDialog> newList) {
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
        return Objects.equals(oldList.get(oldItemPosition).getID(), newList.get(newItemPosition).getID());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CustomDialog oldItem = oldList.get(oldItemPosition);
        CustomDialog newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.getName(), newItem.getName());
    }
}
