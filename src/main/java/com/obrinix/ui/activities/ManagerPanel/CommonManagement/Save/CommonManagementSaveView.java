/*
 * Form for creating or editing a common-area booking. onCreate reads the intent through
 * onNewIntent before the layout is bound; initialData then fills the form from the booking being
 * edited, else from the shortcut slot, with a default range of 08:00 to 10:00, and requests the
 * area and unit lists. The area id, area object, unit id and requestDate are shared between the
 * pickers, the list callbacks and save. save validates them with the picker's times, builds one
 * DAO and calls create or update depending on editItem. Either success raises the shared reload
 * flag and closes the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCommonManagementSaveBinding;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.model.CustomDialog;
import com.obrinix.modelDAO.CommonManagementBookingDAO;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.joery.timerangepicker.TimeRangePicker;

/**
 * Books a common area for a unit on one day and time range, optionally billing the unit. Opened
 * three ways: with "commonManagementBookingList" to edit that booking, with "shortcut" (a free
 * slot tapped on the dashboard) to book it, or with "currentDate" (epoch millis) to book on that
 * day. Admins pick the unit; for others the server uses their own unit.
 */
public class CommonManagementSaveView extends ActivityMaster<ActivityCommonManagementSaveBinding, CommonManagementSavePresenter> implements ICommonManagementSave.View {

    /**
     * Non-null means update mode; its id goes into the DAO, while a new booking sends 0.
     */
    private CommonManagementBookingList editItem;
    /**
     * Only prefills the form; saving it still creates a new booking.
     */
    private CommonManagementBookingList shortcut;
    /**
     * Today by default; save keeps only its year, month and day.
     */
    private PersianDate requestDate = new PersianDate();
    /**
     * 0 means no area chosen, which save rejects.
     */
    private int commonManagementId;
    private CommonManagement commonManagement;
    /**
     * 0 means no unit chosen; save requires one only from admins.
     */
    private int unitId;
    /**
     * Both lists are filled by the presenter callbacks and kept as the same instances, so the
     * dialogs built on click read the latest content.
     */
    private final List<CustomDialog> commonManagementDialogs = new ArrayList<>();
    private final List<CustomDialog> unitDialogs = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // With no extras every prefill source stays null and the booking starts on today.
        if (extras == null) return;
        editItem = extras.getParcelable("commonManagementBookingList");
        shortcut = extras.getParcelable("shortcut");
        // Checked with containsKey because getLong returns 0 for a missing key, which would set
        // the date to the epoch.
        if (extras.containsKey("currentDate")) {
            requestDate = new PersianDate(extras.getLong("currentDate"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called directly so the launch intent is read before initialData fills the form from it.
        onNewIntent(getIntent());
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_common_management_save);
        featureInit(Enums.Feature.CommonManagementBooking);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new CommonManagementSavePresenter(this);

        onClickListeners(binding.back.back, binding.saveBtn, binding.commonManagementSp, binding.unitNoSp, binding.datePickerBtn);
        // The amount field follows the bill switch.
        binding.billSwitch.setOnCheckedChangeListener((button, checked) -> binding.amountEdt.setVisibility(checked ? View.VISIBLE : View.GONE));
        TextFieldUtil.setFormatForPrice(binding.amountEdt.getEditText());

        // With the claim the access notice is hidden; without it the save button is hidden
        // instead.
        if (AccessUtils.access(Enums.Claim.MCommonManagement)) binding.accessView.setVisibility(View.GONE);
        else binding.saveBtn.setVisibility(View.GONE);
        // Only admins choose the unit and bill it; the unit list is not sent to others.
        boolean isAdmin = AppController.getInstance().userData.isAdmin();
        binding.unitNoSp.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        binding.billView.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        // An edited booking takes precedence over a shortcut when both are present.
        CommonManagementBookingList source = editItem != null ? editItem : shortcut;
        // Defaults in minutes of the day: 480 is 08:00 and 600 is 10:00.
        int startMinutes = 8 * 60;
        int endMinutes = 10 * 60;
        if (source != null) {
            commonManagementId = source.getApmCommonManagementId();
            commonManagement = source.getCommonManagement();
            binding.commonManagementSp.setText(source.getApmCommonManagementTitle());
            // Each prefilled value replaces its default only when present.
            if (source.getRequestDate() != null) requestDate = new PersianDate(source.getRequestDate());
            if (source.getTimeFrom() != null) startMinutes = PersianDateHelper.convertTimeToMinute(source.getTimeFrom());
            if (source.getTimeTo() != null) endMinutes = PersianDateHelper.convertTimeToMinute(source.getTimeTo());
        }
        if (editItem != null) {
            unitId = editItem.getUnitId();
            binding.unitNoSp.setText(editItem.getUnitPlaque());
            binding.bodyEdt.setText(editItem.getDescription());
            // A booking counts as billed when its amount is above 0; the amount is filled in
            // either way.
            binding.billSwitch.setChecked(editItem.getBillAmount() > 0);
            binding.amountEdt.setText(String.valueOf(editItem.getBillAmount()));
        } else if (commonManagement != null) {
            // A new booking on a known area starts with that area's default bill amount.
            binding.amountEdt.setText(String.valueOf(commonManagement.getBillAmount()));
        }
        // Set explicitly because a checked-change listener fires only on a change, and an
        // unchanged switch would leave the field as laid out.
        binding.amountEdt.setVisibility(binding.billSwitch.isChecked() ? View.VISIBLE : View.GONE);
        binding.datePickerBtn.setText(PersianDateHelper.convertPersianDateToString(requestDate));

        binding.picker.setHourFormat(TimeRangePicker.HourFormat.FORMAT_24);
        binding.picker.setStartTimeMinutes(startMinutes);
        binding.picker.setEndTimeMinutes(endMinutes);
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(@NonNull TimeRangePicker.Time startTime) {
                updateTimes();
            }

            @Override
            public void onEndTimeChange(@NonNull TimeRangePicker.Time endTime) {
                updateTimes();
            }

            @Override
            public void onDurationChange(@NonNull TimeRangePicker.TimeDuration duration) {
                updateDuration();
            }
        });
        // Keeps the scroll container from taking drags meant for the picker.
        binding.picker.setOnTouchListener((v, event) -> {
            // Stops the scrolling parent from taking the drag as a scroll.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // The event is handed to the picker itself and consumed by returning true.
            v.onTouchEvent(event);
            return true;
        });
        // The labels are filled once here because the picker's listener fires only on later
        // changes.
        updateTimes();
        updateDuration();

        // Both lists are requested as the screen opens; the unit list matters only for admins.
        presenter.commonManagementList();
        presenter.unitFlatList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.commonManagementSp) {
            // Choosing an area replaces the id, the object and the title.
            CustomDialogDF dialog = new CustomDialogDF(context, commonManagementDialogs, item -> {
                commonManagementId = item.getID();
                commonManagement = (CommonManagement) item.getObject();
                binding.commonManagementSp.setText(item.getName());
                if (editItem == null) {
                    // New bookings take the chosen area's default amount, while an edit keeps its
                    // billed amount.
                    binding.amountEdt.setText(String.valueOf(commonManagement.getBillAmount()));
                }
            });
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        } else if (id == R.id.unitNoSp) {
            CustomDialogDF dialog = new CustomDialogDF(context, unitDialogs, true, item -> {
                unitId = item.getID();
                binding.unitNoSp.setText(item.getName());
            });
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        } else if (id == R.id.datePickerBtn) {
            openDatePicker();
        } else if (id == R.id.saveBtn) {
            save();
        }
    }

    private void save() {
        // Checks run in order and stop at the first error toast: area, then unit for admins, then
        // times.
        if (commonManagementId == 0) {
            Toasts.makeTextError(context, getString(R.string.enterCommonManagement));
            return;
        }
        if (AppController.getInstance().userData.isAdmin() && unitId == 0) {
            Toasts.makeTextError(context, getString(R.string.choose_your_unit));
            return;
        }
        // The start is wrapped into one day, 0 to 1439 minutes, to compare with the end.
        int start = binding.picker.getStartTime().getTotalMinutes() % (24 * 60);
        int end = endMinutes();
        // Equal or reversed times are rejected, so a range past midnight such as 22:00 to 02:00
        // (1320 against 120) fails, while 22:00 to 00:00 passes because the end becomes 1439.
        if (start == end) {
            Toasts.makeTextError(context, "زمان شروع و زمان پایان مساوی می باشد.");
            return;
        }
        if (start > end) {
            Toasts.makeTextError(context, "زمان شروع از زمان پایان بزرگتر می باشد.");
            return;
        }
        boolean isHaveBill = binding.billSwitch.isChecked();
        // Time of day is zeroed so only the date is sent, converted to a date-time offset below.
        PersianDate day = new PersianDate().initJalaliDate(requestDate.getShYear(), requestDate.getShMonth(), requestDate.getShDay(), 0, 0, 0);
        // The id is 0 for a new booking. The end is sent from the adjusted endMinutes, e.g. 23:59
        // for a midnight end, and the amount is sent only when billed, else 0.
        CommonManagementBookingDAO dao = new CommonManagementBookingDAO(
                editItem != null ? editItem.getId() : 0,
                commonManagementId,
                unitId,
                PersianDateHelper.convertPersianDateToDateTimeOffset(day),
                binding.picker.getStartTime().toString(),
                new TimeRangePicker.Time(end).toString(),
                isHaveBill,
                isHaveBill ? TextFieldUtil.getLongPrice(binding.amountEdt.getText()) : 0,
                binding.bodyEdt.getText());
        // Loading is stopped in the success callbacks.
        startLoading();
        if (editItem == null) presenter.commonManagementBookingCreate(dao);
        else presenter.commonManagementBookingUpdate(dao);
    }

    private void updateTimes() {
        // The start label uses the picker's raw total minutes, while the end label uses the
        // adjusted end.
        binding.startTime.setText(PersianDateHelper.convertMinutesToTimeString(binding.picker.getStartTime().getTotalMinutes()));
        binding.endTime.setText(PersianDateHelper.convertMinutesToTimeString(endMinutes()));
    }

    /**
     * The picker's end in minutes of the day; an end at midnight (00:00) is the day's last minute,
     * 23:59, so that the booking ends on its own day (a free slot up to the day's end ends there).
     */
    private int endMinutes() {
        // For example, an end of 1440 minutes gives 0, which is returned as 1439, shown as 23:59.
        int end = binding.picker.getEndTime().getTotalMinutes() % (24 * 60);
        return end == 0 ? 24 * 60 - 1 : end;
    }

    private void updateDuration() {
        // Hours are always shown and the minutes part only when not zero, e.g. 1:30 reads as one
        // hour and thirty minutes.
        StringBuilder text = new StringBuilder();
        text.append(binding.picker.getDuration().getHour()).append(" ساعت");
        if (binding.picker.getDuration().getMinute() > 0) {
            text.append(" و ").append(binding.picker.getDuration().getMinute()).append(" دقیقه");
        }
        binding.duration.set("مدت زمان رزرو", text.toString(), "");
    }

    private void openDatePicker() {
        // Today's year bounds the picker to this year and the next.
        PersianDate today = new PersianDate();
        Calendar current = Calendar.getInstance();
        // The picker opens on the current requestDate.
        current.setTime(requestDate.toDate());
        new DateRangePicker()
                .setCurrentFromDate(current)
                .setMinYear(today.getShYear())
                .setMaxYear(today.getShYear() + 1)
                .setSolarDate(true)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) context.getResources().getDimension(R.dimen.date_picker_text_size))
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setTabText(context.getString(R.string.date))
                .setOnChooseListener(new OnChoose() {
                    @Override
                    public void fromDate(Calendar calendar, boolean isSolarDate, int year, int month, int day, String fullDate) {
                        // Only today or a later day can be booked.
                        if (PersianDateHelper.isValidate(false, day, month, year, true)) {
                            // On a rejected day requestDate keeps its previous value.
                            requestDate = new PersianDate().initJalaliDate(year, month, day);
                            binding.datePickerBtn.setText(PersianDateHelper.convertPersianDateToString(requestDate));
                        } else {
                            Toasts.makeTextError(context, "لطفا تاریخ زمان حال یا آینده را انتخاب نمایید");
                        }
                    }

                    @Override
                    public void toDate(Calendar calendar, boolean isSolarDate, int year, int month, int day, String fullDate) {
                    }

                    @Override
                    public void cancel() {
                    }
                })
                .show(getSupportFragmentManager(), "PersianDateRangePicker");
    }

    @Override
    public void commonManagementBookingCreateSuccess() {
        stopLoading();
        // The dashboard reloads its bookings when it sees this flag.
        AppController.getInstance().userData.setReminderMustUpdate(true);
        Toasts.makeTextSuccess(context, getString(R.string.submitSuccessful));
        // Closing returns to the screen that opened this form.
        finish();
    }

    @Override
    public void commonManagementBookingUpdateSuccess() {
        stopLoading();
        AppController.getInstance().userData.setReminderMustUpdate(true);
        Toasts.makeTextSuccess(context, getString(R.string.Changes_saved_successfully));
        finish();
    }

    @Override
    public void commonManagementListSuccess(List<CustomDialog> dialogs) {
        // Refilled in place so an already-built dialog and later ones see the new list.
        commonManagementDialogs.clear();
        commonManagementDialogs.addAll(dialogs);
        // A single area needs no choosing.
        if (commonManagementId == 0 && dialogs.size() == 1) {
            CustomDialog only = dialogs.get(0);
            commonManagementId = only.getID();
            commonManagement = (CommonManagement) only.getObject();
            binding.commonManagementSp.setText(only.getName());
            binding.amountEdt.setText(String.valueOf(commonManagement.getBillAmount()));
        }
    }

    @Override
    public void unitFlatListSuccess(List<CustomDialog> dialogs) {
        // Refilled in place for the unit dialog.
        unitDialogs.clear();
        unitDialogs.addAll(dialogs);
    }
}
