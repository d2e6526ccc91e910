/*
 * Shows every unit in one list and opens a unit's dashboard when it is tapped. onCreate calls
 * initialData with loading on; initialData creates the presenter, binds the adapter to the shared
 * list and asks the presenter for the units. getUnitsSuccess refills that list in place and
 * toggles the empty view. A tap starts loading and requests the full unit by id. getUnitSuccess
 * stops loading and opens UnitDashboardView with the unit attached.
 */
package com.obrinix.ui.activities.GuardPanel.UnitList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityGuardUnitsBinding;
import com.obrinix.model.Unit;
import com.obrinix.model.UnitNestedList;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.general.Adapter.GuardUnitAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every unit of the apartment (GET api/Unit/NestedList, all blocks in one list) with plaque,
 * title, charge, residents and area. Tapping a unit loads it (GET api/Unit/Get/{unitNo}) and
 * opens its dashboard, where details, history and plaques can be read.
 */
public class GuardUnitListView extends ActivityMaster<ActivityGuardUnitsBinding, GuardUnitListPresenter> implements IGuardUnitList.View, IBaseAdapter {

    /**
     * The adapter holds this same instance, so it is refilled in place and never reassigned.
     */
    private final List<UnitNestedList.UnitsDTO> list = new ArrayList<>();
    private GuardUnitAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_guard_units);
        featureInit(Enums.Feature.Unit);
        initialData(true);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter has to exist before getUnits is called below.
        presenter = new GuardUnitListPresenter(this);
        findViewById(R.id.back).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter receives the shared list and this screen as its selection listener.
        adapter = new GuardUnitAdapter(list, context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        presenter.getUnits();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            onBackPress();
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E data, View view) {
        startLoading();
        // The tapped row's id is sent as the unit number.
        presenter.getUnit(((UnitNestedList.UnitsDTO) data).getId());
    }

    @Override
    public void getUnitsSuccess(List<UnitNestedList.UnitsDTO> units) {
        stopLoading();
        // Clearing and refilling the same list keeps the adapter's reference valid before the
        // refresh notice.
        list.clear();
        list.addAll(units);
        adapter.notifyDataSetChanged();
        // The empty view also appears when the server returned no blocks, because the presenter
        // turns that into an empty list.
        findViewById(R.id.emptyView).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getUnitSuccess(Unit unit) {
        stopLoading();
        // putExtra takes only Serializable or Parcelable objects, so Unit is passed as one of
        // these under the key "units".
        startActivity(new Intent(context, UnitDashboardView.class).putExtra("units", unit));
    }
}
