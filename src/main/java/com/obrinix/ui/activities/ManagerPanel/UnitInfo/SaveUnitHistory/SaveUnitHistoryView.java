/*
 * Screen for creating or editing one unit-history entry, which holds a description, a start date,
 * an optional end date and a remind-me flag. onCreate binds the layout and reads the extras
 * through onNewIntent, then initialData builds the presenter and fills the form. A parcelled
 * unitHistory in the extras switches the screen to edit mode; without one, saving creates an entry
 * for unitNo. The two PersianDate fields hold the chosen dates: the date-picker listeners update
 * them, and they are read when save is pressed. Success callbacks from the presenter stop the
 * loader and leave the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveUnitHistoryBinding;
import com.obrinix.model.UnitHistory;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.UnitHistoryCreateDAO;
import com.obrinix.modelDAO.UnitHistoryUpdateDAO;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;

public class SaveUnitHistoryView extends ActivityMaster<ActivitySaveUnitHistoryBinding, SaveUnitHistoryPresenter> implements ISaveUnitHistory.View {
    /**
     * Null means create mode. It is set only from the intent extras.
     */
    private UnitHistory unitHistory;
    /**
     * Unit number sent with a create request. It stays 0 when the extras omit it.
     */
    private int unitNo = 0;
    /**
     * The picker listeners change these in place, and initialData may replace them with dates
     * taken from unitHistory.
     */
    private PersianDate persianDateFrom = new PersianDate();
    private PersianDate persianDateTo = new PersianDate();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            unitHistory = bundle.getParcelable("unitHistory");
            unitNo = bundle.getInt("unitNo", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_save_unit_history);
        featureInit(Enums.Feature.Unit);
        // The extras must be read before initialData, because initialData chooses between create
        // and edit by checking unitHistory.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        super.binding.setViewModel(customViewModel);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.saveBtn) {
            // The claim is checked again on click, even though initialData already hides the
            // button when the claim is missing.
            if (!AccessUtils.access(Enums.Claim.MUnit)) {
                Toasts.makeTextError(this, getString(R.string.need_permission));
                return;
            }
            if (binding.descriptionEdt.isEmpty()) {
                Toasts.makeTextError(context, getString(R.string.enterDescription));
            } else {
                // Edit mode updates the entry by its id; create mode sends unitNo instead. In both
                // modes an empty end-date field sends null, so a persianDateTo that was never
                // picked is not sent.
                if (unitHistory != null) {
                    presenter.updateUnitHistory(new UnitHistoryUpdateDAO(unitHistory.getId(),
                            binding.descriptionEdt.getText(),
                            PersianDateHelper.convertPersianDateToDateTimeOffset(persianDateFrom),
                            !binding.datePickerToDP.getText().isEmpty() ? PersianDateHelper.convertPersianDateToDateTimeOffset(persianDateTo) : null,
                            binding.remindMeCb.isChecked()));
                } else {
                    presenter.createUnitHistory(new UnitHistoryCreateDAO(unitNo,
                            binding.descriptionEdt.getText(),
                            PersianDateHelper.convertPersianDateToDateTimeOffset(persianDateFrom),
                            !binding.datePickerToDP.getText().isEmpty() ? PersianDateHelper.convertPersianDateToDateTimeOffset(persianDateTo) : null,
                            binding.remindMeCb.isChecked()));
                }
                // The success callbacks below stop this loader.
                startLoading();
            }
        }
    }

    @Override
    public void initialData(boolean showLoading) {
        super.initialData(showLoading);
        // The presenter is built here rather than in onCreate, so each call to initialData
        // replaces it.
        presenter = new SaveUnitHistoryPresenter(SaveUnitHistoryView.this);
        // Without the claim the save button is hidden; with it, the access notice is hidden
        // instead.
        if (AccessUtils.access(Enums.Claim.MUnit)) {
            binding.accessView.setVisibility(View.GONE);
        } else {
            binding.saveBtn.setVisibility(View.GONE);
        }
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        if (unitHistory != null) {
            // The concatenation always yields a String, even when the description is null.
            binding.descriptionEdt.setText(unitHistory.getDescription() + "");
            persianDateFrom = PersianDateHelper.convertDateToPersianDate(unitHistory.getContractDate());
            binding.datePickerFromDP.setText(PersianDateHelper.convertPersianDateToString(persianDateFrom));
            if (unitHistory.getVacateDate() != null) {
                persianDateTo = PersianDateHelper.convertDateToPersianDate(unitHistory.getVacateDate());
                binding.datePickerToDP.setText(PersianDateHelper.convertPersianDateToString(persianDateTo));
            }
            binding.remindMeCb.setChecked(unitHistory.isRemindMe());
        }
        // The start text is set again so that create mode also shows the default start date.
        binding.datePickerFromDP.setText(PersianDateHelper.convertPersianDateToString(persianDateFrom));
        binding.datePickerFromDP.setInitDate(persianDateFrom);
        binding.datePickerFromDP.setFragmentManager(getSupportFragmentManager());
        // In create mode, or when no vacate date is stored, the end picker gets no initial date.
        // Its text then stays empty, and save sends no end date.
        binding.datePickerToDP.setInitDate(unitHistory != null && unitHistory.getVacateDate() != null ? persianDateTo : null);
        binding.datePickerToDP.setMustPast(-1);
        // The latest end date that can be picked is ten years after a freshly built PersianDate.
        binding.datePickerToDP.setMaxPersianDate(new PersianDate().addYear(10L));
        binding.datePickerToDP.setFragmentManager(getSupportFragmentManager());

        binding.datePickerFromDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                // The shown text and the stored date are updated together; save converts the
                // stored date, not the text.
                binding.datePickerFromDP.setText(PersianDateHelper.convertIntToShamsiDate(day, month, year));
                persianDateFrom.setShYear(year);
                persianDateFrom.setShMonth(month);
                persianDateFrom.setShDay(day);
            }

            @Override
            public void cancel() {
            }
        });
        binding.datePickerToDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                // Picking an end date fills the field, which makes save include persianDateTo.
                binding.datePickerToDP.setText(PersianDateHelper.convertIntToShamsiDate(day, month, year));
                persianDateTo.setShYear(year);
                persianDateTo.setShMonth(month);
                persianDateTo.setShDay(day);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Both success paths close the screen the same way, after hiding the loader.
     */
    @Override
    public void createUnitHistorySuccess() {
        stopLoading();
        onBackPress();
    }

    @Override
    public void updateUnitHistorySuccess() {
        stopLoading();
        onBackPress();
    }
}
