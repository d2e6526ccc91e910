/*
 * Gives DiffUtil the sizes, an id test and a content test. DiffUtil runs the content test only on
 * pairs whose ids matched.
 */
package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.ContactList;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of building contact rows. Rows are the same item when the contact id matches,
 * and are rebound when any shown value differs.
 */
public class ContactDiffUtil extends DiffUtil.Callback {

    private final List<ContactList> oldList;
    private final List<ContactList> newList;

    public ContactDiffUtil(List<ContactList> oldList, List<ContactList> newList) {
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
        // The contact id is the identity, so a renamed contact stays the same row and is updated
        // in place.
        return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ContactList oldItem = oldList.get(oldItemPosition);
        ContactList newItem = newList.get(newItemPosition);
        // Example: the same contact id with the average rate changing from 3.5 to 4 fails this
        // check, and the row is rebound. Name, phone, skill name and average rate are the only
        // fields compared.
        return Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getPhone(), newItem.getPhone())
                && Objects.equals(oldItem.getSkillName(), newItem.getSkillName())
                && Objects.equals(oldItem.getAverageRate(), newItem.getAverageRate());
    }
}
