/*
 * Fragment that shows the given person and block-unit lists in a RecyclerView through
 * PhoneNumberWithUnitNoAdapter, with relation types supplied to the adapter. onCreateView sets up
 * the layout and then calls initialData. initialData creates the presenter, prepares the
 * RecyclerView and asks for relation types. The adapter is built only in relationTypesSuccess,
 * which the presenter calls before relationTypes returns.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact.SaveContact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BlocksUnit;
import com.obrinix.model.Person;
import com.obrinix.ui.general.Adapter.PhoneNumberWithUnitNoAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaveContactView extends FragmentMaster<SaveContactPresenter> implements ISaveContact.View, IBaseAdapter {

    private RecyclerView recyclerView;
    private PhoneNumberWithUnitNoAdapter adapter;
    /**
     * Both lists are held by reference from the constructor and passed unchanged to the adapter;
     * the no-argument constructor supplies empty lists.
     */
    private final List<Person> personList;
    private final List<BlocksUnit> blocksUnits;

    public SaveContactView() {
        this(new ArrayList<>(), new ArrayList<>());
    }

    public SaveContactView(List<Person> personList, List<BlocksUnit> blocksUnits) {
        this.personList = personList;
        this.blocksUnits = blocksUnits;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout must be set up before initialData, because initialData looks up the
        // RecyclerView through binding.
        setup(R.layout.fragment_save_contact);
        initialData(false);

        return binding.getRootView();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {


        }
    }

    @Override
    public void initialData(boolean hasData) {
        super.initialData(hasData);
        // The presenter must exist before relationTypes is called below, and the layout manager is
        // set before the adapter is attached in relationTypesSuccess.
        presenter = new SaveContactPresenter(this);


        recyclerView = binding.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // This calls back into relationTypesSuccess before returning, so recyclerView must already
        // be assigned here.
        presenter.relationTypes(context);

    }

    @Override
    public void relationTypesSuccess(List<BaseModel> listData) {

        // A new adapter is built on each call, with this fragment as its IBaseAdapter listener and
        // the relation types passed along with the two lists.
        adapter = new PhoneNumberWithUnitNoAdapter(personList,blocksUnits, context,this,listData);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum eAdapterItemOnClick, E object, View view) {

    }
}
