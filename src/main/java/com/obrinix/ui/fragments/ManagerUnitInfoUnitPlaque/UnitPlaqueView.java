/*
 * Ties the plaque list to its presenter and adapter. onCreateView takes the unit from the host
 * intent, and initialData wires the RecyclerView and starts the first fetch. Replies refill the
 * single list the adapter shows. Saves made elsewhere are noticed in onResume through a flag in
 * AppController's user data, and a confirmed delete ends in a full refetch.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoUnitPlaque;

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
import com.obrinix.model.UnitPlaque;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitPlaque.SaveUnitPlaqueView;
import com.obrinix.ui.general.Adapter.UnitPlaqueAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

/**
 * Plaque tab of the unit dashboard: the unit's car and motorcycle plaques (GET
 * api/UnitPlaque/List). Edit opens SaveUnitPlaqueView; delete asks first. The list is reloaded
 * when the tab comes back from a save.
 */
public class UnitPlaqueView extends FragmentMaster<UnitPlaquePresenter> implements IUnitPlaque.View, IBaseAdapter {

    /**
     * Shared with the adapter, so it is refilled in place.
     */
    private final List<UnitPlaque> list = new ArrayList<>();
    /**
     * Assigned in initialData before the first fetch, so it exists by the time
     * getUnitPlaquesSuccess notifies it.
     */
    private UnitPlaqueAdapter adapter;
    /**
     * Null when the host intent has no extras; initialData and onResume then do not fetch.
     */
    private Unit unit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_unit_plaque);
        // The unit comes from the host dashboard's own intent.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            unit = extras.getParcelable("units");
        }
        // The unit must be read first, since initialData fetches only when unit is set.
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void initialData(boolean loading) {
        super.initialData(loading);
        presenter = new UnitPlaquePresenter(this);
        RecyclerView recyclerView = binding.findViewById(R.id.recyclerView);
        // Passing this fragment as the listener routes row Edit and Delete actions to
        // onAdapterItemSelect.
        adapter = new UnitPlaqueAdapter(context, list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (unit != null) {
            presenter.getUnitPlaques(unit.getNo());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Raised by the save screen after a create or update; cleared before the reload.
        if (AppController.getInstance().userData.isUnitPlaqueMustUpdate() && unit != null) {
            AppController.getInstance().userData.setUnitPlaqueMustUpdate(false);
            presenter.getUnitPlaques(unit.getNo());
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {
        UnitPlaque unitPlaque = (UnitPlaque) model;
        if (action == Enums.Actions.Edit) {
            // The plaque goes under "editUnitPlaque" together with the unit number, and the return
            // is handled by the flag check in onResume.
            startActivity(new Intent(context, SaveUnitPlaqueView.class)
                    .putExtra("editUnitPlaque", unitPlaque)
                    .putExtra("unitNo", unit.getNo()));
        } else if (action == Enums.Actions.Delete) {
            new DeleteAlertDF(getActivity().getSupportFragmentManager(), context, new IBaseAdapter() {
                @Override
                public <T> void onAdapterItemSelect(Enum anEnum, T answer, View v) {
                    // The answer arrives as a Boolean, and only true deletes. Loading started here
                    // ends when the refetched list reaches getUnitPlaquesSuccess.
                    if ((Boolean) answer) {
                        startLoading();
                        presenter.deleteUnitPlaque(unitPlaque.getId());
                    }
                }
            });
        }
    }

    @Override
    public void getUnitPlaquesSuccess(List<UnitPlaque> list) {
        stopLoading();
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view follows the new list: zero plaques shows it, and one or more hides it.
        binding.findViewById(R.id.emptyView).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteUnitPlaqueSuccess() {
        // Nothing is removed locally; a full refetch brings the rows and the empty view back in
        // line with the server.
        presenter.getUnitPlaques(unit.getNo());
    }
}
