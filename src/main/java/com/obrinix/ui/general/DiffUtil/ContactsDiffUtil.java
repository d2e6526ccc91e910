/*
 * Gives DiffUtil the sizes, an identity test on contact id and a content test. DiffUtil applies
 * the content test only to pairs whose ids matched.
 */
package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.InvitePerson;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of invitation contact rows. Rows are the same item when the contact id
 * matches, and are rebound when any shown value differs.
 */
public class ContactsDiffUtil extends DiffUtil.Callback {

    private final List<InvitePerson.ContactsDTO> oldList;
    private final List<InvitePerson.ContactsDTO> newList;

    public ContactsDiffUtil(List<InvitePerson.ContactsDTO> oldList, List<InvitePerson.ContactsDTO> newList) {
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
        // Two rows with null ids count as the same item, since Objects.equals treats nulls as
        // equal.
        return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        InvitePerson.ContactsDTO oldItem = oldList.get(oldItemPosition);
        InvitePerson.ContactsDTO newItem = newList.get(newItemPosition);
        // isSelected is part of the content, so a row whose selection flips is rebound. This shows
        // only when the old and new lists hold different objects, since a shared instance reads
        // the same value on both sides.
        return Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getPhoneNumber(), newItem.getPhoneNumber())
                && Objects.equals(oldItem.getUnitNo(), newItem.getUnitNo())
                && Objects.equals(oldItem.isSelected(), newItem.isSelected())
                && Objects.equals(oldItem.isJoinedToSystem(), newItem.isJoinedToSystem());
    }
}
