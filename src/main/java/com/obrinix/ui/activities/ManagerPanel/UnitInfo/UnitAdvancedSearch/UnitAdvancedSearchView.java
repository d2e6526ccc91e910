/*
 * Shows the unit list with a search box that filters it locally. On creation the screen asks the
 * presenter for the list. getAdvancedListSuccess stores the result and displays it, and each text
 * change schedules search, which filters by the items' search text. Three lists are shared:
 * newList is what the adapter displays, oldList is a copy of the last displayed list that DiffUtil
 * compares against, and allList is the unfiltered result.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityUnitAdvancedSearchBinding;
import com.obrinix.model.UnitAdvance;
import com.obrinix.modelDAO.UnitAdvanceDAO;
import com.obrinix.ui.activities.GuardPanel.UnitList.GuardUnitListView;
import com.obrinix.ui.general.Adapter.UnitAdvancedSearchAdapter;
import com.obrinix.ui.general.DiffUtil.AdvanceSearchDiffUtil;
import com.obrinix.utils.AppController;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class UnitAdvancedSearchView extends ActivityMaster<ActivityUnitAdvancedSearchBinding,UnitAdvancedSearchPresenter>  implements IUnitAdvancedSearch.View, TextWatcher {
    private UnitAdvancedSearchAdapter adapter;
    /**
     * The adapter receives this list at creation, so it is only changed in place; a new list
     * object would never reach the adapter.
     */
    private final List<UnitAdvance.ItemsDTO> newList = new ArrayList<UnitAdvance.ItemsDTO>();
    /**
     * Snapshot of what the adapter showed before the latest change. DiffUtil compares it with
     * newList, so it has to be refreshed after each dispatch.
     */
    private final List<UnitAdvance.ItemsDTO> oldList = new ArrayList<UnitAdvance.ItemsDTO>();
    /**
     * Full unfiltered result; search always filters from this list, never from the one currently
     * shown.
     */
    private final List<UnitAdvance.ItemsDTO> allList = new ArrayList<UnitAdvance.ItemsDTO>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pending search task, kept so the next edit can cancel it.
     */
    private Runnable workRunnable;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getExtras();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_unit_advanced_search);
        featureInit(Enums.Feature.Unit);
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.closeSearch:
                binding.searchEdt.setText("");
                break;
            case R.id.infoUnitsView:
                startActivity(new Intent(this, GuardUnitListView.class));
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new UnitAdvancedSearchPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.infoUnitsView.setOnClickListener(this);
        // The button to the guard unit list is shown only to guard users.
        binding.infoUnitsView.setVisibility(AppController.getInstance().userData.isGuard() ? android.view.View.VISIBLE : android.view.View.GONE);
        adapter = new UnitAdvancedSearchAdapter(context, newList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.searchEdt.addTextChangedListener(this);
        binding.closeSearch.setOnClickListener(this);
        // startLoading is paired with the stopLoading call at the top of getAdvancedListSuccess.
        startLoading();
        presenter.getAdvancedList(new UnitAdvanceDAO(1,1000));
    }

    @Override
    public void getAdvancedListSuccess(UnitAdvance unitAdvanceList) {
        stopLoading();
        newList.clear();
        allList.clear();
        newList.addAll(unitAdvanceList.getItems());
        // An empty result skips the diff and redraws everything. allList stays empty, so later
        // searches show nothing, while oldList keeps the previous items.
        if (unitAdvanceList.getItems().size() != 0) {
            // Diffing the previous display against the new items updates only the rows that
            // changed. oldList is then replaced so the next diff starts from this state.
            DiffUtil.DiffResult diffUtil = DiffUtil.calculateDiff(new AdvanceSearchDiffUtil(oldList, newList));
            diffUtil.dispatchUpdatesTo(adapter);
            oldList.clear();
            oldList.addAll(newList);
            allList.addAll(newList);
        } else
            adapter.notifyDataSetChanged();

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Debounce: each edit cancels the pending search and schedules a new one, so search runs
        // once, 500 ms after the last keystroke.
        handler.removeCallbacks(workRunnable);
        // The text is read when the task runs, not when it was scheduled, so the search uses the
        // latest input.
        workRunnable = () -> search(binding.searchEdt.getText().toString());
        handler.postDelayed(workRunnable, 500 /*delay*/);
    }

    private void search(String value) {
        // Digits are normalised before matching because the field holds the JSON values as text.
        // contains() is case-sensitive.
        value = KeyboardUtil.convertToEnglishDigits(value);
        newList.clear();
        // After digit conversion, an empty query restores the full list.
        if (value.length() == 0) {
            newList.addAll(allList);
        } else {
            newList.clear();
            // Matches keep their order from allList.
            for (UnitAdvance.ItemsDTO item : allList) {
                if (item.getSearchField().contains(value))
                    newList.add(item);
            }
        }
        // Same diff-then-snapshot order as in getAdvancedListSuccess, so oldList always mirrors
        // what the adapter shows.
        DiffUtil.DiffResult diffUtil = DiffUtil.calculateDiff(new AdvanceSearchDiffUtil(oldList, newList));
        diffUtil.dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }
}
