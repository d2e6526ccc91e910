/*
 * Shows one unit's details and its members' phone numbers as a list of rows, and routes edit taps
 * to the unit editing screen. The unit arrives as the "units" extra. initialData creates the
 * presenter and asks it for the member list and, with phone access, the unit with its persons.
 * Each presenter success callback rebuilds the shared row list through getListMembersSuccess,
 * which keeps memberList and the rows in step for the edit intents. onResume refetches once
 * whenever the shared user data flags that this screen must update.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.Contact;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.guide.GuideView;
import com.obrinix.components.guide.config.Gravity;
import com.obrinix.components.guide.listener.GuideListener;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityContactBinding;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.MultiViewModel;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit.EditUnitView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.InitDebit.InitDebitView;
import com.obrinix.ui.general.Adapter.ContactAdapter;
import com.obrinix.ui.general.PopupWindow.UnitSettingWindow;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactView extends ActivityMaster<ActivityContactBinding, ContactPresenter> implements IContact.View, IBaseAdapter {

    /**
     * Rows bound to the adapter; ids 1 to 9 mark unit fields, and phone rows carry the person id
     * instead.
     */
    private final List<MultiViewModel> list = new ArrayList<>();
    /**
     * Members of the unit, sent to EditUnitView as a Serializable extra; the cast works because
     * this is an ArrayList.
     */
    private final List<Person> memberList = new ArrayList<>();

    private ContactAdapter adapter;
    private Unit units;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the extras from getIntent() and requires a "units" parcelable; with none the
        // activity finishes.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            units = extras.getParcelable("units");
        }

        if (units == null) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_contact);
        // Called directly so the unit is parsed before anything dereferences it.
        onNewIntent(getIntent());
        if (units == null) {
            // finish() was already requested; stopping here keeps initialData from calling getNo()
            // on a null unit.
            return;
        }
        initialData(false);

        // Writes false under the same keys that the two guides pass to show().
        dataProcessor.setBool(Constants.GuideContactViewSetting, false);
        dataProcessor.setBool(Constants.GuideContactViewEdit, false);
    }


    private void showSettingGuide() {
        new GuideView.Builder(context)
                .setTitle("مقادیر اولیه واحد ها")
                .setContentText("اگر واحد قبل از اینکه به شارژبوک بیای بدهکار یا بستانکار بوده\n دکمه تنظیمات رو فشار بده و مقدار اولیه واحدها رو انتخاب کن \uD83D\uDE09")
                .setGravity(Gravity.auto)
                .setDismissType(com.obrinix.components.guide.config.DismissType.anywhere)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        // Dismissing the settings guide leads straight into the edit button guide.
                        showEditGuide();
                    }
                })
                .setTargetView(binding.settingView)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build()
                .show(Constants.GuideContactViewSetting);
    }

    private void showEditGuide() {
        new GuideView.Builder(context)
                .setTitle("ویرایش اطلاعات واحد")
                .setContentText("اگر خواستی واحدی رو ویرایش کنی یا شماره تماس  تنظیم کنی\n" +
                        "فقط کافیه این دکمه رو بزنی \uD83D\uDE09")
                .setGravity(Gravity.auto)
                .setDismissType(com.obrinix.components.guide.config.DismissType.anywhere)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {

                    }
                })
                .setTargetView(binding.editBtn)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build()
                .show(Constants.GuideContactViewEdit);
    }

    @Override
    public void showMessage(String content) {
        super.showMessage(content);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // The listener is set on the nested back view of the binding in initialData.
                onBackPress();
                break;
            case R.id.settingView:
                setting();
                break;
            case R.id.editBtn:
                // The "close" mode opens the editor without choosing a single field, unlike the
                // per-row modes in onAdapterItemSelect.
                startActivity(new Intent(ContactView.this, EditUnitView.class)
                        .putExtra("units", units)
                        .putExtra("LIST", (Serializable) memberList)
                        .putExtra("unitEnum", EditUnitView.EditUnitEnums.close));
                break;
            case R.id.initDebitView:
                startActivity(new Intent(ContactView.this, InitDebitView.class)
                        .putExtra("unitNo", units.getNo()));
                break;
        }
    }

    private void setting() {
        // The popup returns its choice as the model argument; it is cast to UpdateUnitSettingDAO
        // and sent to the presenter, whose success callback redraws the rows.
        new UnitSettingWindow(this, binding.settingView, units.getNo(), new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum action, E model, View view) {
                UpdateUnitSettingDAO dao = (UpdateUnitSettingDAO) model;
                presenter.updateUnitSetting(dao);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (AppController.getInstance().userData.isContactViewMustUpdate()) {
            // The flag is cleared before the refetch, so each time it is set it causes exactly one
            // reload.
            AppController.getInstance().userData.setContactViewMustUpdate(false);
            presenter.getWithPerson(units.getNo());
        }
    }

    @Override
    public void initialData(boolean exit) {
        super.initialData(exit);

        // The presenter is created here, so every presenter call in this class depends on
        // initialData having run.
        presenter = new ContactPresenter(this);

        presenter.getListMembers(units.getNo());

        binding.back.back.setOnClickListener(this);
        binding.editBtn.setOnClickListener(this);
        binding.settingView.setOnClickListener(this);

        // Without the MUnit claim the edit button is hidden; onAdapterItemSelect applies the same
        // check to row taps.
        if (!AccessUtils.access(Enums.Claim.MUnit)) {
            binding.editBtn.setVisibility(View.GONE);
        }

        if (AccessUtils.access(Enums.Claim.Setting)) {
            binding.settingView.setVisibility(View.VISIBLE);
        } else {
            binding.settingView.setVisibility(View.GONE);
        }


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactAdapter(list, context, this);
        binding.recyclerView.setAdapter(adapter);

        binding.titleTv.setText(units.getUnitPlaque());


        // Phone numbers need the RUnitPhone claim; only then is the unit with its persons
        // requested in addition to the plain member list.
        if (AccessUtils.access(Enums.Claim.RUnitPhone)) {
            presenter.getWithPerson(units.getNo());
        }
    }

    @Override
    public void getListMembersSuccess(List<Person> list) {
        memberList.clear();
        memberList.addAll(list);

        // The rows are rebuilt from scratch each time, so repeated callbacks never duplicate them.
        this.list.clear();
        this.list.add(new MultiViewModel(1, getString(R.string.plaqueLabel), units.getUnitPlaque(), "", ContextCompat.getDrawable(context, R.drawable.ic_door), false));
        this.list.add(new MultiViewModel(2, getString(R.string.nameFamilyNameLabel), units.getResidentName(), "", ContextCompat.getDrawable(context, R.drawable.ic_name), false));
        // The default charge is truncated to a long and grouped by the default locale, for example
        // 1500000.7 becomes "1,500,000" before the currency is appended.
        this.list.add(new MultiViewModel(3, getString(R.string.defaultChargingUnitLabel), String.format("%,d", Double.valueOf(units.getDefaultSharj()).longValue()) + AppController.getInstance().userData.getCurrency(), "", ContextCompat.getDrawable(context, R.drawable.ic_economy), false));
        this.list.add(new MultiViewModel(4, getString(R.string.residentCountLabel), units.getResidentCount() + getString(R.string.people), "", ContextCompat.getDrawable(context, R.drawable.ic_family), false));
        this.list.add(new MultiViewModel(5, getString(R.string.areaLabel), units.getUnitArea() + getString(R.string.meter), "", ContextCompat.getDrawable(context, R.drawable.ic_area), false));
        // Rows 6 to 8 appear only when the building's user data enables that field, so row
        // positions shift but ids stay fixed.
        if (AppController.getInstance().userData.isUnitFieldFloor())
            this.list.add(new MultiViewModel(6, getString(R.string.floorLabel), units.getFloor() + " " + getString(R.string.floor), "", ContextCompat.getDrawable(context, R.drawable.ic_floor), false));

        if (AppController.getInstance().userData.isUnitFieldParking())
            this.list.add(new MultiViewModel(7, getString(R.string.parkingLabel), units.getParkingCount() + getString(R.string.number), "", ContextCompat.getDrawable(context, R.drawable.ic_parking), false));


        if (AppController.getInstance().userData.isUnitFieldStore())
            this.list.add(new MultiViewModel(8, getString(R.string.storageAreaLabel), units.getStoreArea() + getString(R.string.meter), "", ContextCompat.getDrawable(context, R.drawable.ic_area), false));

        this.list.add(new MultiViewModel(9, getString(R.string.description), units.getNote(), "", ContextCompat.getDrawable(context, R.drawable.ic_comment), false));
        if (AccessUtils.access(Enums.Claim.RUnitPhone)) {
            // Phone rows use the person id and the phone label; onAdapterItemSelect recognizes
            // them by that label, because their ids can overlap 1 to 9.
            for (Person p : list) {
                this.list.add(new MultiViewModel(p.getId(), getString(R.string.phoneNumberLabel), p.getPhone(), p.getName(), ContextCompat.getDrawable(context, R.drawable.ic_phone), true));
            }
        }
        // The empty view reflects the member list, not the rows, so it shows when there are no
        // members even though the unit rows are present.
        if (list.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void getWithPersonSuccess(Unit units) {
        // The fuller unit replaces the one from the intent, so later edits and redraws use its
        // fields.
        this.units = units;
        getListMembersSuccess(units.getMembers());
    }

    @Override
    public void updateUnitSettingSuccess(BaseViewModel view) {
        // Redraws from the unit already held, using its stored members; the response object itself
        // is not read.
        getListMembersSuccess(units.getMembers());
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {
        MultiViewModel item = (MultiViewModel) model;
        // Only users with the MUnit claim can edit, and only the Edit action is handled.
        if (!AccessUtils.access(Enums.Claim.MUnit))
            return;
        if (action == Enums.Actions.Edit) {
            // Phone rows open the editor in "close" mode; the other rows map their id to a field,
            // for example a tap on the area row (id 5) opens areaEdt.
            if (item.getName().equals(getString(R.string.phoneNumberLabel))) {
                startActivity(new Intent(ContactView.this, EditUnitView.class)
                        .putExtra("units", units)
                        .putExtra("LIST", (Serializable) memberList)
                        .putExtra("unitEnum", EditUnitView.EditUnitEnums.close));
            } else {
                switch (item.getId()) {
                    case 1:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.plaqueEdt));
                        break;
                    case 2:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.nameFamilyNameEdt));
                        break;
                    case 3:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.fixedChargeEdt));
                        break;
                    case 4:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.rCountEdt));
                        break;
                    case 5:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.areaEdt));
                        break;
                    case 6:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.floorEdt));
                        break;
                    case 7:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.parkingEdt));
                        break;
                    case 8:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.storageAreaEdt));
                        break;
                    case 9:
                        startActivity(new Intent(ContactView.this, EditUnitView.class)
                                .putExtra("units", units)
                                .putExtra("LIST", (Serializable) memberList)
                                .putExtra("unitEnum", EditUnitView.EditUnitEnums.noteEdt));
                        break;
                }
            }
        }
    }

}
