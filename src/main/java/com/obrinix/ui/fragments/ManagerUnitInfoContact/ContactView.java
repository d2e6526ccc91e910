/*
 * Shows one unit's details and, for users with the RUnitPhone claim, its members' phone numbers as
 * rows in a RecyclerView, and opens the unit edit or initial debit screens from those rows. The
 * unit comes from the hosting activity's "units" extra, which onCreateView reads before
 * initialData creates the presenter and adapter and requests the data. Each presenter result and
 * the dashboard's UpdateContactList event funnels into getListMembersSuccess, which rebuilds the
 * shared row list from the current unit. Bus events are received between onViewCreated and
 * onDestroy, and onResume refetches once whenever the global ContactViewMustUpdate flag is set.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoContact;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseViewModel;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.MultiViewModel;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit.EditUnitView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.InitDebit.InitDebitView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.general.Adapter.ContactAdapter;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ContactView extends FragmentMaster<ContactPresenter> implements IContact.View, IBaseAdapter {
    private ContactAdapter adapter;
    /**
     * Rows shown by the adapter; the final instance is handed to the adapter once and then cleared
     * and refilled in place by getListMembersSuccess.
     */
    private final List<MultiViewModel> list = new ArrayList<>();
    /**
     * Members from the latest result, sent as the "LIST" extra to EditUnitView; the cast works
     * because ArrayList is Serializable.
     */
    private final List<Person> memberList = new ArrayList<>();
    /**
     * Must be set before initialData for users with the RUnitPhone claim, since that path calls
     * unit.getNo() without a null check; getWithPersonSuccess replaces it with the fetched unit.
     */
    private Unit unit;

    /**
     * A plain helper, not the Activity callback: onCreateView passes it the activity's intent, and
     * the unit is left unchanged when there are no extras.
     */
    protected void onNewIntent(Intent intent) {
        Bundle value = intent.getExtras();
        if (null != value) {
            unit = value.getParcelable("units");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_contact);
        // Runs before initialData because initialData and the row builder read the unit.
        onNewIntent(getActivity().getIntent());
        initialData(false);
        dataProcessor.setBool(Constants.GuideContactViewSetting, false);
        dataProcessor.setBool(Constants.GuideContactViewEdit, false);
        return binding.getRootView();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the initial debit button is handled here; the unit number goes as the "unitNo"
        // extra.
        if (v.getId() == R.id.initDebitView) {
            startActivity(new Intent(context, InitDebitView.class).putExtra("unitNo", unit.getNo()));
        }
    }

    @Subscribe
    public void getMessage(final MessageEvent.UnitDashboardToChildes event) {
        // Rebuilds the rows from the members already held in unit, without a new presenter
        // request.
        if (event.getType() == UnitDashboardView.UnitDashboardEnum.UpdateContactList) {
            List<Person> personList = unit.getMembers();
            getListMembersSuccess(personList);
        } else if (event.getType() == UnitDashboardView.UnitDashboardEnum.EditUnitPage) {
            startActivity(new Intent(context, EditUnitView.class)
                    .putExtra("units", unit)
                    .putExtra("LIST", (Serializable) memberList)
                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.close));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is undone in onDestroy, so bus events reach this fragment only while
        // both calls are in effect.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so one set flag gives one refetch.
        if (AppController.getInstance().userData.isContactViewMustUpdate()) {
            AppController.getInstance().userData.setContactViewMustUpdate(false);
            presenter.getWithPerson(this.unit.getNo());
        }
    }

    @Override
    public void initialData(boolean loadInBack) {
        super.initialData(loadInBack);
        // The presenter is created here, during onCreateView, so it already exists when onResume
        // calls it.
        presenter = new ContactPresenter(this);
        startLoading();
        RecyclerView rv = binding.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        adapter = new ContactAdapter(list, context, this);
        rv.setAdapter(adapter);
        // With the claim, both the member list and the unit with its persons are requested.
        // Without it, a non-admin with a unit gets the detail rows at once with no phone rows. In
        // every other case loading just stops and the list stays empty.
        if (AccessUtils.access(Enums.Claim.RUnitPhone)) {
            presenter.getListMembers(unit.getNo());
            presenter.getWithPerson(this.unit.getNo());
        } else {
            if (!AppController.getInstance().userData.isAdmin() && unit != null) {
                getListMembersSuccess(new ArrayList<>());
            } else {
                stopLoading();
            }
        }
    }

    @Override
    public void getListMembersSuccess(List<Person> personList) {
        stopLoading();
        memberList.clear();
        memberList.addAll(personList);
        // Fixed ids 1–9 tag each detail field, and onAdapterItemSelect switches on them to choose
        // the field to edit.
        list.clear();
        list.add(new MultiViewModel(1, getString(R.string.plaqueLabel), unit.getUnitPlaque(), "", ContextCompat.getDrawable(context, R.drawable.ic_door), false));
        list.add(new MultiViewModel(2, getString(R.string.nameFamilyNameLabel), unit.getResidentName(), "", ContextCompat.getDrawable(context, R.drawable.ic_name), false));
        // The charge is truncated to a whole number and grouped by the default locale. For
        // example, 1250000.75 becomes 1250000 and is shown as "1,250,000" in a comma-grouping
        // locale, followed by the currency text.
        list.add(new MultiViewModel(3, getString(R.string.defaultChargingUnitLabel), String.format("%,d", Double.valueOf(unit.getDefaultSharj()).longValue()) + AppController.getInstance().userData.getCurrency(), "", ContextCompat.getDrawable(context, R.drawable.ic_economy), false));
        list.add(new MultiViewModel(4, getString(R.string.residentCountLabel), unit.getResidentCount() + getString(R.string.people), "", ContextCompat.getDrawable(context, R.drawable.ic_family), false));
        list.add(new MultiViewModel(5, getString(R.string.areaLabel), unit.getUnitArea() + getString(R.string.meter), "", ContextCompat.getDrawable(context, R.drawable.ic_area), false));
        // Floor, parking and storage rows appear only when the matching user setting is on, so ids
        // 6–8 may be missing.
        if (AppController.getInstance().userData.isUnitFieldFloor()) {
            list.add(new MultiViewModel(6, getString(R.string.floorLabel), unit.getFloor() + " " + getString(R.string.floor), "", ContextCompat.getDrawable(context, R.drawable.ic_floor), false));
        }
        if (AppController.getInstance().userData.isUnitFieldParking()) {
            list.add(new MultiViewModel(7, getString(R.string.parkingLabel), unit.getParkingCount() + getString(R.string.number), "", ContextCompat.getDrawable(context, R.drawable.ic_parking), false));
        }
        if (AppController.getInstance().userData.isUnitFieldStore()) {
            list.add(new MultiViewModel(8, getString(R.string.storageAreaLabel), unit.getStoreArea() + getString(R.string.meter), "", ContextCompat.getDrawable(context, R.drawable.ic_area), false));
        }
        list.add(new MultiViewModel(9, getString(R.string.description), unit.getNote(), "", ContextCompat.getDrawable(context, R.drawable.ic_comment), false));
        if (AccessUtils.access(Enums.Claim.RUnitPhone)) {
            // Phone rows use the person's id as their id, so they can share a number with ids 1–9.
            for (Person person : personList)
                list.add(new MultiViewModel(person.getId(), getString(R.string.phoneNumberLabel), person.getPhone(), person.getName(), ContextCompat.getDrawable(context, R.drawable.ic_phone), true));
        }
        // The empty view depends only on the member count, so it shows even while the detail rows
        // are listed.
        binding.findViewById(R.id.emptyView).setVisibility(personList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getWithPersonSuccess(final Unit units) {
        // Later edits and refreshes use this fetched unit instead of the one from the intent.
        this.unit = units;
        List<Person> personList = units.getMembers();
        getListMembersSuccess(personList);
    }

    @Override
    public void updateUnitSettingSuccess(final BaseViewModel model) {
        // The model is not read; the rows are redrawn from the members of the unit already held.
        List<Person> personList = unit.getMembers();
        getListMembersSuccess(personList);
    }

    @Override
    public <E> void onAdapterItemSelect(final Enum anEnum, final E item, final View view) {
        final MultiViewModel model = (MultiViewModel) item;
        // Only users with the MUnit claim, and only the Edit action, open the editor; anything
        // else is ignored.
        if (AccessUtils.access(Enums.Claim.MUnit)) {
            if (anEnum == Enums.Actions.Edit) {
                // Phone rows are recognized by their label text, not their id, because their
                // person ids could clash with the detail ids 1–9; they open the editor with the
                // close value.
                if (model.getName().equals(getString(R.string.phoneNumberLabel))) {
                    startActivity(new Intent(context, EditUnitView.class)
                            .putExtra("units", unit)
                            .putExtra("LIST", (Serializable) memberList)
                            .putExtra("unitEnum", EditUnitView.EditUnitEnums.close));
                } else {
                    // Each detail id opens the editor with the EditUnitEnums value for that field;
                    // ids outside 1–9 do nothing.
                    switch (model.getId()) {
                        case 1:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.plaqueEdt));
                            break;
                        case 2:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.nameFamilyNameEdt));
                            break;
                        case 3:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.fixedChargeEdt));
                            break;
                        case 4:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.rCountEdt));
                            break;
                        case 5:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.areaEdt));
                            break;
                        case 6:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.floorEdt));
                            break;
                        case 7:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.parkingEdt));
                            break;
                        case 8:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.storageAreaEdt));
                            break;
                        case 9:
                            startActivity(new Intent(context, EditUnitView.class)
                                    .putExtra("units", unit)
                                    .putExtra("LIST", (Serializable) memberList)
                                    .putExtra("unitEnum", EditUnitView.EditUnitEnums.noteEdt));
                            break;
                    }
                }
            }
        }
    }
}
