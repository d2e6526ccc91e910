/*
 * Edits one unit's details and its list of phone contacts. onCreate reads the unit, the field to
 * focus and an optional people list from the launching intent, then initialData fills the form and
 * asks the presenter for relation types and, when allowed, the unit's members. The send button
 * checks the numeric fields and every person, builds a UnitDAO from the form plus unit values the
 * form does not edit, and hands it to the presenter. People can be added blank, picked from device
 * contacts after a read-contacts permission check, or removed through a confirmation dialog. The
 * list field is shared with PhoneNumberAdapter, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityEditUnitBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.UnitDAO;
import com.obrinix.ui.general.Adapter.PhoneNumberAdapter;
import com.obrinix.ui.general.BSF.PhoneNumberPickerBSF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DecimalDigitsInputFilter;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class EditUnitView extends ActivityMaster<ActivityEditUnitBinding, EditUnitPresenter> implements IEditUnit.View, IBaseAdapter {

    /**
     * Valid numbers found for the most recently picked contact; it is cleared at the start of each
     * pick result.
     */
    List<String> stringList = new ArrayList<>();
    private Unit unit;
    private EditUnitEnums unitEnums;
    private PhoneNumberAdapter adapter;
    /**
     * Same instance the adapter gets in initialData, so after that it is changed in place rather
     * than replaced.
     */
    private List<Person> list = new ArrayList<>();
    /**
     * Final and handed to the adapter, so relationTypesSuccess must fill it in place for the
     * adapter to see the types.
     */
    private final List<BaseModel> relationTypes = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            unit = extras.getParcelable("units");
            unitEnums = (EditUnitEnums) intent.getSerializableExtra("unitEnum");
            try {
                // The element type is unchecked; a value that is not a List throws, is caught
                // below, and leaves the current list as it was.
                List<Person> extraList = (List<Person>) intent.getSerializableExtra("LIST");
                if (extraList != null)
                    list = extraList;

            } catch (Exception exception) {

            }
        }

        // Without a unit the form cannot be filled; finish() alone does not stop onCreate, which
        // checks unit again.
        if (unit == null) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must exist before initialData writes to it, and the intent must be read before
        // the unit is used.
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_edit_unit);
        featureInit(Enums.Feature.Unit);
        onNewIntent(getIntent());
        // Skips initialData, which would otherwise dereference the null unit while the activity is
        // finishing.
        if (unit == null)
            return;
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        binding.setViewModel(customViewModel);
    }

    @Override
    public void showMessage(String m) {
        super.showMessage(m);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                KeyboardUtil.hideKeyboard(this);
                onBackPress();
                break;

            case R.id.sendBtn:
                // Checks run in order and stop at the first bad field, so at most one field shows
                // an error per press.
                if (!Utility.isInt(binding.rCountEdt.getText().toString())) {
                    binding.rCountEdt.setError(getString(R.string.Entered_number_is_not_allowed));
                    return;

                } else if (!Utility.isInt(binding.parkingEdt.getText().toString())) {
                    binding.parkingEdt.setError(getString(R.string.Entered_number_is_not_allowed));
                    return;

                } else if (!Utility.isInt(binding.floorEdt.getText().toString())) {
                    binding.floorEdt.setError(getString(R.string.Entered_number_is_not_allowed));
                    return;

                } else if (!Utility.isFloat(binding.areaEdt.getText().toString())) {
                    binding.areaEdt.setError(getString(R.string.Entered_number_is_not_allowed));
                    return;

                } else if (!Utility.isFloat(binding.fixedChargeEdt.getText().toString())) {
                    binding.fixedChargeEdt.setError(getString(R.string.Entered_number_is_not_allowed));
                    return;

                } else if (!Utility.isFloat(binding.storageAreaEdt.getText().toString())) {
                    binding.storageAreaEdt.setError(getString(R.string.Entered_number_is_not_allowed));
                    return;
                }

                // The relation-type check comes first, so a row missing both a relation and a
                // valid phone shows the relation error.
                if (!relationTypesIsValid(list)) {
                    Toasts.makeTextError(context, "تفکیک نوع مالک یا ساکن بودن تلفن همراه را مشخص نمایید");
                    return;

                } else if (!phonesIsValid(list)) {
                    Toasts.makeTextError(context, "تلفن همراه وارد شده صحیح نمی باشد");
                    return;
                }

                // Block, number, initial debit and unit type fields come unchanged from the loaded
                // unit; the rest are read from the form.
                int block = unit.getBlock();
                int no = unit.getNo();
                // An empty field becomes 0; otherwise the text is parsed as a float and widened,
                // e.g. "85.5" gives 85.5.
                double area = binding.areaEdt.getText().length() > 0 ? Float.parseFloat(binding.areaEdt.getText().toString()) : 0;
                int rCount = binding.rCountEdt.getText().length() > 0 ? Integer.parseInt(binding.rCountEdt.getText().toString()) : 0;
                int parking = binding.parkingEdt.getText().length() > 0 ? Integer.parseInt(binding.parkingEdt.getText().toString()) : 0;
                int floor = binding.floorEdt.getText().length() > 0 ? Integer.parseInt(binding.floorEdt.getText().toString()) : 0;
                String familyName = binding.nameFamilyNameEdt.getText().toString();
                String plaque = binding.plaqueEdt.getText().length() > 0 ? binding.plaqueEdt.getText().toString() : "";
                // The fixed-charge field is formatted by Utility.setFormatForPrice in initialData,
                // so it is read back through getLongPrice rather than parsed directly.
                double fixedCharge = TextFieldUtil.getLongPrice(binding.fixedChargeEdt.getText().toString());
                long initDebit = unit.getInitDebit();
                String note = !binding.noteEdt.getText().toString().isEmpty() ? binding.noteEdt.getText().toString() : "";
                String unitTypeName = unit.getUnitTypeName();
                int unitTypeId = unit.getUnitTypeId();
                int unitDynamicRate = unit.getUnitDynamicRate();
                // Commas are removed before parsing, e.g. "1,250.5" becomes 1250.5; an empty field
                // becomes 0.
                double storageArea = binding.storageAreaEdt.getText().length() > 0 ? Float.parseFloat(binding.storageAreaEdt.getText().toString().replaceAll(",", "")) : 0;

                UnitDAO unitDAO = new UnitDAO(block, no, area, rCount, parking, floor, familyName, plaque, fixedCharge, initDebit, note, unitTypeName, unitTypeId, unitDynamicRate, storageArea, list);
                // The loading state stays until updateMemberSuccess calls stopLoading.
                startLoading();
                presenter.updateMember(unitDAO);

                break;

            case R.id.addPhoneBtn:
                // A blank row with id 0; its empty phone fails phonesIsValid until the user fills
                // it in.
                list.add(new Person(0, "", "", false, true, 3, 0));
                adapter.notifyDataSetChanged();
                break;

            case R.id.addPhoneBookBtn:
                askForContactPermission();
                break;
        }
    }

    /**
     * True for an empty list; otherwise false if any phone is null or shorter than 11 characters,
     * e.g. a 10-digit "0900000000" fails. No upper length or digit check is made here.
     */
    private boolean phonesIsValid(List<Person> list) {
        if (list.isEmpty()) {
            return true;
        }
        boolean result = true;
        for (Person item : list) {
            if (item.getPhone() == null || item.getPhone().length() < 11) {
                result = false;
            }
        }
        return result;
    }

    /**
     * A relation type id of 0 counts as unset; rows added from the contacts picker start with 0,
     * so the user must choose one before sending.
     */
    private boolean relationTypesIsValid(List<Person> list) {
        if (list.isEmpty()) {
            return true;
        }
        boolean result = true;
        for (Person item : list) {
            if (item.getRelationTypeId() == 0)
                result = false;
        }
        return result;
    }

    @Override
    public void initialData(boolean refresh) {
        super.initialData(refresh);
        // The presenter is created here, not in onCreate, so no presenter call may happen before
        // initialData runs.
        presenter = new EditUnitPresenter(this, context);
        binding.areaEdt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 2)});
        binding.addPhoneBtn.setOnClickListener(this);
        binding.addPhoneBookBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);

        presenter.relationTypes();
        Utility.setFormatForPrice(binding.fixedChargeEdt);

        binding.nameFamilyNameEdt.setText(unit.getResidentName());
        binding.plaqueEdt.setText(unit.getUnitPlaque());
        binding.rCountEdt.setText("" + unit.getResidentCount());

        binding.areaEdt.setText("" + unit.getUnitArea());
        // The fraction is dropped before display, e.g. a default of 1500.75 shows as "1500".
        binding.fixedChargeEdt.setText("" + Double.valueOf(unit.getDefaultSharj()).longValue());
        binding.floorEdt.setText("" + unit.getFloor());
        binding.parkingEdt.setText("" + unit.getParkingCount());
        binding.storageAreaEdt.setText("" + unit.getStoreArea());
        binding.noteEdt.setText(unit.getNote());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets list and relationTypes by reference, so later in-place fills show up
        // after notifyDataSetChanged.
        adapter = new PhoneNumberAdapter(list, context, this, relationTypes);
        binding.recyclerView.setAdapter(adapter);
        // Members are fetched only when the intent brought none and the user holds the RUnitPhone
        // claim.
        if ((list == null || list.isEmpty()) && AccessUtils.access(Enums.Claim.RUnitPhone))
            presenter.getListMembers(unit.getNo());

        if (!AccessUtils.access(Enums.Claim.MUnitPhone))
            binding.claimAddContact.setVisibility(View.GONE);

        // Hidden fields keep their filled-in values, which are still validated and sent on save.
        if (!AppController.getInstance().userData.isUnitFieldFloor()) {
            binding.floorView.setVisibility(View.GONE);
        }
        if (!AppController.getInstance().userData.isUnitFieldParking()) {
            binding.parkingView.setVisibility(View.GONE);
        }
        if (!AppController.getInstance().userData.isUnitFieldStore()) {
            binding.storageAreaView.setVisibility(View.GONE);
        }

        // 500 ms later on this thread's looper, opens the keyboard and focuses the field named by
        // unitEnums.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (unitEnums != EditUnitEnums.close) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                // close matches no case, so no field is focused and the keyboard is not shown
                // either.
                switch (unitEnums) {
                    case nameFamilyNameEdt:
                        binding.nameFamilyNameEdt.requestFocus();
                        break;

                    case plaqueEdt:
                        binding.plaqueEdt.requestFocus();
                        break;

                    case rCountEdt:
                        binding.rCountEdt.requestFocus();
                        break;

                    case areaEdt:
                        binding.areaEdt.requestFocus();
                        break;

                    case fixedChargeEdt:
                        binding.fixedChargeEdt.requestFocus();
                        break;

                    case floorEdt:
                        binding.floorEdt.requestFocus();
                        break;

                    case parkingEdt:
                        binding.parkingEdt.requestFocus();
                        break;

                    case storageAreaEdt:
                        binding.storageAreaEdt.requestFocus();
                        break;

                    case noteEdt:
                        binding.noteEdt.requestFocus();
                        break;
                }
            }
        }, 500);

        // The scroll view itself can take focus, so touching empty space moves focus off the edit
        // texts; returning false lets the touch still scroll.
        binding.scroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scroll.setFocusable(true);
        binding.scroll.setFocusableInTouchMode(true);
        binding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        // Selecting all on focus lets typing replace the prefilled value instead of adding to it.
        binding.nameFamilyNameEdt.setSelectAllOnFocus(true);
        binding.plaqueEdt.setSelectAllOnFocus(true);
        binding.rCountEdt.setSelectAllOnFocus(true);
        binding.areaEdt.setSelectAllOnFocus(true);
        binding.fixedChargeEdt.setSelectAllOnFocus(true);
        binding.floorEdt.setSelectAllOnFocus(true);
        binding.parkingEdt.setSelectAllOnFocus(true);
        binding.storageAreaEdt.setSelectAllOnFocus(true);
    }

    @Override
    public void getListMembersSuccess(List<Person> people) {
        // clear plus addAll keeps the instance the adapter holds; assigning a new list would leave
        // the adapter showing the old one.
        list.clear();
        list.addAll(people);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMemberSuccess() {
        // Only flags the contact view for refresh; the screen stays open because a delete is part
        // of ongoing editing.
        AppController.getInstance().userData.setContactViewMustUpdate(true);
    }

    @Override
    public void updateMemberSuccess(BaseViewModel base) {
        stopLoading();
        // Flags the contact view for refresh before closing so it reloads the saved data.
        AppController.getInstance().userData.setContactViewMustUpdate(true);
        finish();
    }

    @Override
    public void relationTypesSuccess(List<BaseModel> list_relationTypes) {
        // Filled in place because the adapter holds this list.
        relationTypes.clear();
        relationTypes.addAll(list_relationTypes);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum Action, E model, View view) {
        Person member = (Person) model;
        if (Action == Enums.Actions.Delete) {

            if (!FeatureUtils.checkWithPopup(Enums.Feature.Unit, context, view))
                return;

            new DeleteAlertDF(getSupportFragmentManager(), this, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum Action, E model, View view) {
                    boolean isDelete = (Boolean) model;
                    if (isDelete) {
                        list.remove(member);
                        adapter.notifyDataSetChanged();
                        if (member.getId() == 0)
                            return;

                        presenter.deleteMember(member.getId());
                    }
                }
            });
        }
    }

    /**
     * On API 23 and up, a missing read-contacts permission is requested, after an explanation
     * dialog when the platform asks for a rationale. Otherwise it opens the picker. The request's
     * answer comes back through onRequestPermissionsResult.
     */
    public void askForContactPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.permissionIsGranted(context, PermissionUtils.readContactPermission())) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, PermissionUtils.readContactPermission())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.Access_to_contacts));
                    builder.setPositiveButton(getString(R.string.ok), null);
                    builder.setMessage(getString(R.string.contact_permission_hint));
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            checkPermission(new String[]{PermissionUtils.readContactPermission()});
                        }
                    });
                    builder.show();
                } else {
                    checkPermission(new String[]{PermissionUtils.readContactPermission()});
                }
            } else {
                galleryStartActivityForResult();
            }
        } else {
            galleryStartActivityForResult();
        }
    }

    /**
     * Opens the contacts picker. On RESULT_OK it reads the chosen contact's id, name and has-phone
     * flag, then loads that contact's phone numbers and keeps those that pass validCellPhone. Zero
     * numbers show an error, one number is added directly, and several numbers open a bottom sheet
     * for the user to choose. Rows added this way have id 0 and relation type 0.
     */
    private void galleryStartActivityForResult() {
        Intent intentPick = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

        activityLauncher.launch(intentPick,
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultIntent = result.getData();
                        stringList.clear();
                        Cursor cursor;
                        cursor = getContentResolver().query(resultIntent.getData(), null, null, null, null);
                        // Only the first row of the picked contact is read.
                        if (cursor.getCount() > 0 && cursor.moveToNext()) {

                            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            int columnIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                            int hasPhoneNumber = Integer.parseInt(cursor.getString(columnIndex));
                            if (hasPhoneNumber > 0) {
                                // The phone query selects rows whose CONTACT_ID equals the id read
                                // above.
                                Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

                                while (cursorPhone.moveToNext()) {
                                    int phoneColumnIndex = cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                    // Normalize to plain digits, replacing the +98 country code with a leading 0
                                    String phoneNumber = cursorPhone.getString(phoneColumnIndex).replace(" ", "").replace("+98", "0").replace("-", "").replace("_", "").replaceAll("[^0-9]", "");


                                    // For example "+98 900-000 0000" becomes "09000000000", which
                                    // also meets the 11-character check in phonesIsValid.
                                    if (validCellPhone(phoneNumber))
                                        stringList.add(phoneNumber);

                                }
                                // No number passed validation, so nothing is added.
                                if (stringList == null || stringList.size() == 0) {
                                    Toasts.makeTextError(this, getString(R.string.the_entered_cellphone_is_incorrect));
                                } else if (stringList.size() == 1) {
                                    list.add(new Person(0, name, stringList.get(0), false, true, 0, 0));
                                    adapter.notifyDataSetChanged();
                                } else {

                                    // The bottom sheet adds whichever number the user taps, under
                                    // the contact's name.
                                    PhoneNumberPickerBSF phoneNumberPickerBSF = new PhoneNumberPickerBSF(stringList, new PhoneNumberPickerBSF.PhoneNumberPickerBSFAction() {
                                        @Override
                                        public void phoneNumberSelected(String PhoneNumber) {
                                            list.add(new Person(0, name, PhoneNumber, false, true, 0, 0));
                                            adapter.notifyDataSetChanged();
                                        }
                                    });

                                    phoneNumberPickerBSF.show(getSupportFragmentManager(), phoneNumberPickerBSF.getTag());

                                }

                                cursorPhone.close();

                            }
                        }
                        cursor.close();
                    }
                });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryStartActivityForResult();
                } else {
                    Toasts.makeTextError(this, getString(R.string.need_permission));
                }
                return;
            }
        }
    }

    /**
     * Patterns.PHONE is a general phone pattern; the stricter 11-character check happens in
     * phonesIsValid on send.
     */
    private boolean validCellPhone(String number) {
        return Patterns.PHONE.matcher(number).matches();
    }

    /**
     * Each value except close names the field to focus when the screen opens; close means no focus
     * and no keyboard.
     */
    public enum EditUnitEnums {
        close, nameFamilyNameEdt, plaqueEdt, rCountEdt, areaEdt, noteEdt, fixedChargeEdt, floorEdt, parkingEdt, storageAreaEdt
    }
}
