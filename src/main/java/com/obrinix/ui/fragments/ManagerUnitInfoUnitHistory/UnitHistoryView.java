/*
 * Connects the history list to its presenter and adapter. onCreateView reads the unit, then
 * initialData builds the presenter and RecyclerView and starts the first fetch. Each reply refills
 * the list that the adapter holds. Edits open another screen and are picked up in onResume through
 * a flag in AppController's user data, and a successful delete fetches the list again.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoUnitHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.model.UnitHistory;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitHistory.SaveUnitHistoryView;
import com.obrinix.ui.general.Adapter.UnitHistoryAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

/**
 * History tab of the unit dashboard: the unit's residence cycles (GET api/UnitHistory/List).
 * Edit opens SaveUnitHistoryView; delete (last cycle only) asks first. The list is reloaded when
 * the tab comes back from a save.
 */
public class UnitHistoryView extends FragmentMaster<UnitHistoryPresenter> implements IUnitHistory.View, IBaseAdapter {

    /**
     * Shared with the adapter, so it is refilled in place.
     */
    private final List<UnitHistory> list = new ArrayList<>();
    /**
     * Built in initialData, which runs before any fetch, so it is set when getUnitHistoriesSuccess
     * calls notifyDataSetChanged.
     */
    private UnitHistoryAdapter adapter;
    /**
     * Stays null when the host intent has no extras, and then initialData and onResume skip
     * fetching.
     */
    private Unit unit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_unit_history);
        // The unit comes from the host dashboard's own intent.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            unit = extras.getParcelable("units");
        }
        // This runs after unit is read; without a unit, the fetch in initialData is skipped.
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void initialData(boolean loading) {
        super.initialData(loading);
        presenter = new UnitHistoryPresenter(this);
        RecyclerView recyclerView = binding.findViewById(R.id.recyclerView);
        // This fragment is passed as the adapter's IBaseAdapter, so Edit and Delete taps on rows
        // arrive in onAdapterItemSelect.
        adapter = new UnitHistoryAdapter(context, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (unit != null) {
            presenter.getUnitHistories(unit.getNo());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Raised by the save screen after a create or update; cleared before the reload.
        if (AppController.getInstance().userData.isUnitHistoryMustUpdate() && unit != null) {
            AppController.getInstance().userData.setUnitHistoryMustUpdate(false);
            presenter.getUnitHistories(unit.getNo());
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {
        UnitHistory unitHistory = (UnitHistory) model;
        if (action == Enums.Actions.Edit) {
            // The save screen gets the history and the unit number, and coming back from it
            // triggers the flag check in onResume.
            startActivity(new Intent(context, SaveUnitHistoryView.class)
                    .putExtra("unitHistory", unitHistory)
                    .putExtra("unitNo", unit.getNo()));
        } else if (action == Enums.Actions.Delete) {
            new DeleteAlertDF(getActivity().getSupportFragmentManager(), context, new IBaseAdapter() {
                @Override
                public <T> void onAdapterItemSelect(Enum anEnum, T answer, View v) {
                    // The dialog reports the answer as a Boolean, and only true starts the delete.
                    // Loading starts here and is stopped when the refetched list arrives in
                    // getUnitHistoriesSuccess.
                    if ((Boolean) answer) {
                        startLoading();
                        presenter.deleteUnitHistory(unitHistory.getId());
                    }
                }
            });
        }
    }

    @Override
    public void getUnitHistoriesSuccess(List<UnitHistory> list) {
        stopLoading();
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        // Visibility follows the received list: an empty reply shows the empty view, and a reply
        // with rows hides it.
        binding.findViewById(R.id.emptyView).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteUnitHistorySuccess() {
        // The deleted row is not removed locally; a full refetch keeps the rows and the empty view
        // in line with the server.
        presenter.getUnitHistories(unit.getNo());
    }
}
