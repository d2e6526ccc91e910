/*
 * Runs a two-step contact import for one block. Once read-contacts permission is granted, it loads
 * the device contacts that have at least one valid phone number into a list the user picks numbers
 * from. The fab sends the picked numbers and blockNo for analysis; the reply fills personList and
 * blocksUnits and opens SaveContactView. While a back-stack entry exists, the fab instead checks
 * personList and submits it, and a successful save closes the activity. Back pops that entry and
 * restores the fab's select look.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityImportContactBinding;
import com.obrinix.model.BlocksUnit;
import com.obrinix.model.GroupAnalysisOfContacts;
import com.obrinix.model.Person;
import com.obrinix.modelDAO.AnalyseContactDAO;
import com.obrinix.modelDAO.ContactListDAO;
import com.obrinix.modelDAO.GroupAnalysisOfContactsDAO;
import com.obrinix.modelDAO.PhonesDAO;
import com.obrinix.modelDAO.UnitSaveContactListDAO;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact.SaveContact.SaveContactView;
import com.obrinix.ui.general.Adapter.PhonesAdapter;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class ImportContactView extends ActivityMaster<ActivityImportContactBinding, ImportContactPresenter> implements IImportContact.View {
    private static final int REQUEST_CODE_READ_CONTACTS = 1;
    private final List<ContactListDAO> contactListDAOS = new ArrayList<>();
    private final List<Person> personList = new ArrayList<>();
    private final List<BlocksUnit> blocksUnits = new ArrayList<>();
    /**
     * Read from the "blockNo" extra; it stays 0 if the intent has no extras and becomes 1 if the
     * extras lack the key.
     */
    private int blockNo;
    private PhonesAdapter adapter;

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            blockNo = extras.getInt("blockNo", 1);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_import_contact);
        // Reads the launch intent through the same path as later intents, so blockNo is set before
        // the fab can send it.
        onNewIntent(getIntent());
        // Runs after setupBinding because initialData attaches listeners and the adapter to the
        // binding's views.
        initialData(false);
    }

    @Override
    public void showMessage(String info) {
        super.showMessage(info);
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.fab) {
            // A back-stack entry means the analysis result screen is open, so the fab submits;
            // otherwise it sends the selected numbers for analysis.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                if (listIsValid()) {
                    startLoading();
                    presenter.UnitSaveContactList(new UnitSaveContactListDAO(personList));
                }
            } else {
                // The fab switches to its submit look before the selection is checked, so it
                // changes even when nothing is selected.
                binding.fab.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_tick));
                binding.fab.setText(context.getString(R.string.submit));

                List<AnalyseContactDAO> selectedList = selectedList();
                if (!selectedList.isEmpty()) {
                    startLoading();
                    presenter.GroupAnalysisOfContacts(new GroupAnalysisOfContactsDAO(selectedList, blockNo));
                } else
                    Toasts.makeTextError(context, "انتخاب حداقل یک آیتم الزامی میباشد.");
            }
        }
    }

    /**
     * Stops at the first person missing a unit number (0), a name (null or empty) or a relation
     * type (0), and shows the error for that field only. An empty personList passes.
     */
    private boolean listIsValid() {
        for (Person person : personList) {
            if (person.getUnitNo() == 0) {
                Toasts.makeTextError(context, "شماره واحد را وارد نمایید");
                return false;
            }
            if (person.getName() == null || person.getName().isEmpty()) {
                Toasts.makeTextError(context, "نام را وارد نمایید");
                return false;
            }
            if (person.getRelationTypeId() == 0) {
                Toasts.makeTextError(context, "نوع تفکیک را انتخاب نمایید");
                return false;
            }
        }
        return true;
    }

    @Override
    public void initialData(boolean isInit) {
        super.initialData(isInit);
        // The presenter is created here rather than in onCreate, so every presenter call depends
        // on initialData having run.
        presenter = new ImportContactPresenter(this);

        binding.back.back.setOnClickListener(this);
        binding.fab.setOnClickListener(this);

        // The adapter holds the same list object that showContact clears and refills, so
        // notifyDataSetChanged is enough to refresh it.
        adapter = new PhonesAdapter(contactListDAOS, context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum adapterId, E model, View view) {

            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        PermissionUtils.requestPermission(this, new String[]{PermissionUtils.readContactPermission()}, new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {
                startLoading();

                // this for show loading
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showContact();
                    }
                }, 200);
            }

            @Override
            public void notGranted() {
                Toasts.makeTextError(context, getString(R.string.need_permission));
            }
        });
    }

    /**
     * Rebuilds contactListDAOS from the device contacts, sorted by display name. For each contact
     * that reports a phone number it queries that contact's numbers, normalizes them, drops
     * repeats within the contact and keeps those that pass validCellPhone. A contact with no kept
     * number is left out, and the same number under two contacts appears under both.
     */
    private void showContact() {
        contactListDAOS.clear();
        Cursor cursor;

        String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER};
        cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, ContactsContract.Contacts.DISPLAY_NAME);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                List<PhonesDAO> phonesDAOS = new ArrayList<>();

                // HAS_PHONE_NUMBER is read as a string and parsed, so values above 0 trigger the
                // per-contact phone query.
                int hasPhoneNumber = Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)));
                if (hasPhoneNumber > 0) {
                    Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    while (phoneCursor.moveToNext()) {
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        // Example: "+98 912-345 6789" loses its spaces to give "+98912-3456789",
                        // the "+98" becomes "0" giving "0912-3456789", and the dash is dropped,
                        // leaving "09123456789". The next line then strips any remaining
                        // non-digit.
                        phoneNumber = phoneNumber.replace(" ", "").replace("+98", "0").replace("-", "").replace("_", "");
                        phoneNumber = phoneNumber.replaceAll("[^0-9]", "");

                        // true when the number is already in the list
                        boolean add = false;
                        for (PhonesDAO item : phonesDAOS)
                            if (phoneNumber.equals(item.getPhoneNumber())) {
                                add = true;
                                break;
                            }

                        // A number is added only when it matches the phone pattern and is not
                        // already among this contact's numbers, so duplicates are checked on the
                        // normalized form.
                        if (validCellPhone(phoneNumber) && !add)
                            phonesDAOS.add(new PhonesDAO(phoneNumber, false));
                    }
                    phoneCursor.close();
                }

                if (!phonesDAOS.isEmpty())
                    contactListDAOS.add(new ContactListDAO(id, name, phonesDAOS));
            }
            cursor.close();
            stopLoading();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_READ_CONTACTS -> {
                if (grantResults.length > 0) {
                    // Reloads the contacts only when request code 1 comes back with its first
                    // result granted; any other outcome is ignored.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        showContact();
                    }
                }
            }
        }
    }

    /**
     * Uses Android's general phone pattern, so it accepts any number that pattern matches, not
     * only mobile numbers.
     */
    private boolean validCellPhone(String number) {
        return Patterns.PHONE.matcher(number).matches();
    }

    @Override
    public void GroupAnalysisOfContactsSuccess(GroupAnalysisOfContacts groupAnalysisOfContacts) {
        personList.clear();
        personList.addAll(groupAnalysisOfContacts.getMembers());

        blocksUnits.clear();
        // An entry with value 0 is put ahead of the server's unit range, so the list of units
        // always starts with it.
        blocksUnits.add(new BlocksUnit(0, "نامشخص", "نامشخص"));
        blocksUnits.addAll(groupAnalysisOfContacts.getUnitNoRange());

        stopLoading();
        // Passes the same personList and blocksUnits objects that this activity later validates
        // and submits.
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new SaveContactView(personList, blocksUnits), R.id.frame_layout, true, true);
    }

    @Override
    public void UnitSaveContactListSuccess() {
        stopLoading();
        Toasts.makeTextSuccess(context, getString(R.string.contactsAddSuccessful));
        finish();
    }

    private List<AnalyseContactDAO> selectedList() {
        List<AnalyseContactDAO> analyseContactDAOS = new ArrayList<>();
        // Each selected number becomes its own entry paired with the contact's name, so a contact
        // with two selected numbers gives two entries.
        for (ContactListDAO contactListDAO : contactListDAOS)
            for (PhonesDAO phonesDAO : contactListDAO.getPhoneNumbers())
                if (phonesDAO.isSelected())
                    analyseContactDAOS.add(new AnalyseContactDAO(phonesDAO.getPhoneNumber(), contactListDAO.getName()));
        return analyseContactDAOS;
    }

    @Override
    public void onBackPress() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Pops at once rather than later, so the back-stack count is already 0 when the fab is
            // next pressed and it sends numbers for analysis again.
            getSupportFragmentManager().popBackStackImmediate();
            binding.fab.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_import_contacts_24));
            binding.fab.setText(context.getString(R.string.select));
        } else
            super.onBackPress();
    }
}
