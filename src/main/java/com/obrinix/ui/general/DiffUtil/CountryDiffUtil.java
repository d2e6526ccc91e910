package com.obrinix.ui.general.DiffUtil;

import androidx.recyclerview.widget.DiffUtil;

import com.obrinix.model.Country;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of country rows. Rows are the same item when the country code matches, and
 * are rebound when any shown value differs.
 */
public class CountryDiffUtil extends DiffUtil.Callback {

    private final List<Country> oldList;
    private final List<Country> newList;

    public CountryDiffUtil(List<Country> oldList, List<Country> newList) {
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
        return Objects.equals(oldList.get(oldItemPosition).getCode(), newList.get(newItemPosition).getCode());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Country oldItem = oldList.get(oldItemPosition);
        Country newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getDial_code(), newItem.getDial_code());
    }
}
