package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.CheckBoxDialogItem;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of check box dialog items. Rows are the same item when the item id matches,
 * and are rebound when any shown value differs.
 */
public class DialogItemDiffUtil extends DiffUtil.Callback {

    private final List<CheckBoxDialogItem> oldList;
    private final List<CheckBoxDialogItem> newList;

    public DialogItemDiffUtil(List<CheckBoxDialogItem> oldList, List<CheckBoxDialogItem> newList) {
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
        CheckBoxDialogItem oldItem = oldList.get(oldItemPosition);
        CheckBoxDialogItem newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.isCheck(), newItem.isCheck());
    }
}
