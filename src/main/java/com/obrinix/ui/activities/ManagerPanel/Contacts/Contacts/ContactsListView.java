/*
 * Activity showing the contact list, with a debounced search plus add, edit, delete and detail
 * actions. It creates ContactsListPresenter in initialData and asks it for contacts and skills.
 * Results come back through the IContactsList.View callbacks, and row actions arrive through
 * onAdapterItemSelect. Three lists hold the state: allList keeps the last server result, newList
 * is the filtered list the adapter shows, and oldList is the snapshot DiffUtil compares against.
 * After each change the diff is dispatched and oldList is copied from newList.
 */
package com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts;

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
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityContactListBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.ContactInfo;
import com.obrinix.model.ContactList;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.activities.ManagerPanel.Contacts.ContactsDetail.ContactsDetailView;
import com.obrinix.ui.general.Adapter.ContactsListAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.SaveContactDF;
import com.obrinix.ui.general.DiffUtil.ContactDiffUtil;
import com.obrinix.utils.AppController;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactsListView extends ActivityMaster<ActivityContactListBinding, ContactsListPresenter> implements IContactsList.View, IBaseAdapter, TextWatcher {

    /**
     * Filled by skillsSuccess and handed to SaveContactDF. Add and edit do nothing while it is
     * empty.
     */
    private final List<BaseModel> skills = new ArrayList<>();
    private final List<ContactList> newList = new ArrayList<>();
    private final List<ContactList> oldList = new ArrayList<>();
    private final List<ContactList> allList = new ArrayList<>();
    private ContactsListAdapter adapter;
    /**
     * Read from the "IsResident" extra. In resident mode the add button is hidden and edit, delete
     * and refresh row actions are ignored. The flag is also passed to the adapter and the detail
     * screen.
     */
    private boolean isResident;
    /**
     * The pending search task, replaced on every text change so only the latest one runs.
     */
    private Runnable workRunnable;
    /**
     * Bound to the main looper so the delayed search runs on the UI thread, where binding and
     * adapter are touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before initialData so isResident is already set when the adapter is built and add
        // visibility is decided.
        onNewIntent(getIntent());

        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_contact_list);

        featureInit(Enums.Feature.Contacts);

        initialData(true);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);

        binding.setViewModel(viewModel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle intentData = intent.getExtras();

        // Without extras isResident keeps its current value, which is false on first creation.
        if (intentData != null) {
            isResident = intentData.getBoolean("IsResident");
        }
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);

        switch (view.getId()){
            case R.id.add:
                // Tapping add before the skills list has loaded is silently ignored.
                if (skills.isEmpty()) return;
                SaveContactDF df = new SaveContactDF(context, skills, this);
                df.show(getSupportFragmentManager(), df.getTag());
                break;
            case R.id.back:
                onBackPress();
                break;
            case R.id.closeSearch:
                // Keyboard-hiding failures are swallowed so the search text is still cleared.
                try {
                    KeyboardUtil.hideKeyboard(this);
                    KeyboardUtil.hideSoftKeyboard(view, this);
                } catch (Exception ignored) {}

                // Clearing the text triggers afterTextChanged, whose delayed search then restores
                // the full list.
                binding.searchEdt.setText("");
                break;
        }
    }

    @Override
    public void initialData(boolean isListener) {
        super.initialData(isListener);

        presenter = new ContactsListPresenter(this);

        binding.closeSearch.setOnClickListener(this);
        binding.searchEdt.addTextChangedListener(this);

        // The adapter is given newList, the list that is refilled before each diff dispatch.
        adapter = new ContactsListAdapter(newList, context, isResident, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Guards also lose the add button, but unlike residents they keep the edit and delete row
        // actions.
        if (isResident || AppController.getInstance().userData.isGuard())
            binding.add.setVisibility(android.view.View.GONE);

        // Both requests start together, and each success callback calls stopLoading on its own.
        presenter.contacts();
        presenter.skills();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (refresh) {
            refresh = false;
            presenter.contacts();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        onClickListeners(
            binding.back.back,
            binding.add
        );
    }

    @Override
    public void contactsSuccess(List<ContactList> contactLists) {
        stopLoading();

        // The new server result replaces allList, and newList is reset to the full list, dropping
        // any filter even if search text remains.
        allList.clear();
        allList.addAll(contactLists);

        newList.clear();
        newList.addAll(allList);

        // The search bar appears once contacts exist and is not hidden again here.
        if (allList.size() != 0) {
            binding.searchView.setVisibility(android.view.View.VISIBLE);
        }

        // The diff must be computed before oldList is overwritten. Copying first would make old
        // and new equal and dispatch no change.
        DiffUtil.calculateDiff(new ContactDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);

        // Emptiness follows the server result, not the filtered list.
        binding.emptyView.setVisibility(contactLists.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void contactGetSuccess(ContactInfo contactInfo) {
        stopLoading();

        startActivity(new Intent(context, ContactsDetailView.class).putExtra("contactInfo", contactInfo).putExtra("IsResident", isResident));
    }

    @Override
    public void contactDeleteSuccess() {
        // The whole list is reloaded. The loading started in the delete confirmation ends in
        // contactsSuccess.
        presenter.contacts();
    }

    @Override
    public void skillsSuccess(List<BaseModel> baseModels) {
        stopLoading();

        skills.clear();
        skills.addAll(baseModels);
    }

    @Override
    public<E> void onAdapterItemSelect(Enum type, E entity, android.view.View view) {
        // Edit opens SaveContactDF prefilled with the row, and only once skills have loaded.
        if (type == Enums.Actions.Edit && !isResident) {
            ContactList contactList = (ContactList) entity;

            if (!skills.isEmpty()) {
                SaveContactDF df = new SaveContactDF(context, contactList, skills,this);
                df.show(getSupportFragmentManager(), df.getTag());
            }
        }else if (type == Enums.Actions.Delete && !isResident) {
            ContactList contactList = (ContactList) entity;

            // DeleteAlertDF reports the user's choice as a Boolean entity, and only true starts
            // the delete.
            new DeleteAlertDF(getSupportFragmentManager(), this, new IBaseAdapter() {
                @Override
                public<E> void onAdapterItemSelect(Enum type, E entity, android.view.View view) {
                    if ((Boolean) entity) {
                        startLoading();
                        presenter.contactDelete(contactList.getId());
                    }
                }
            });
        }else if (type == Enums.Actions.Refresh && !isResident) {
            presenter.contacts();
        }else if (type == Enums.Actions.Show) {
            // Show is allowed in resident mode too. The detail screen opens later from
            // contactGetSuccess.
            ContactList contactList = (ContactList) entity;

            startLoading();
            presenter.contactGet(contactList.getContactId());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: filter only after typing pauses for 500 ms
        handler.removeCallbacks(workRunnable);
        workRunnable = () -> searchPlace();
        handler.postDelayed(workRunnable, 500);
    }

    /**
     * Rebuilds newList from allList. Empty text restores every contact; otherwise a contact is
     * kept when its name or skill name contains the text.
     */
    private void searchPlace(){
        newList.clear();

        if (binding.searchEdt.getText().length() == 0) {
            newList.addAll(allList);
        }else {
            newList.clear();

            for (ContactList contactList: allList) {
                // String.contains is case-sensitive, so "Ali" matches the name "Alice" but not
                // "alice".
                if (contactList.getName().contains(binding.searchEdt.getText().toString()) || contactList.getSkillName().contains(binding.searchEdt.getText().toString())) {
                    newList.add(contactList);
                }
            }
        }

        // Uses the same diff-then-snapshot order as contactsSuccess.
        DiffUtil.calculateDiff(new ContactDiffUtil(oldList, newList)).dispatchUpdatesTo(adapter);
        oldList.clear();
        oldList.addAll(newList);
    }
}
