/*
 * Shows a resident's receipts for a chosen date range, with a horizontal strip of month entries
 * that picks the range and a list of the receipts found. On startup the strip is built, the range
 * is set from day 1 of the current month through a new PersianDate, and the presenter is asked for
 * receipts with three confirm statuses. Choosing a month replaces the range with that whole month.
 * The "older" entry opens a date range picker whose choice starts a new request. Presenter
 * callbacks refill the shared receiptLists; after an edit or delete the list is reloaded with the
 * same dateFrom, dateTo and filterItem.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentReceiptHistory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityResidentReceiptHistoryBinding;
import com.obrinix.model.Date;
import com.obrinix.model.Receipt;
import com.obrinix.model.ReceiptList;
import com.obrinix.modelDAO.ReceiptFilterDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt2View;
import com.obrinix.ui.general.Adapter.MonthPickAdapter;
import com.obrinix.ui.general.Adapter.ReceiptResidentAdapter;
import com.obrinix.ui.general.BSF.ShowAttachmentBSF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.obrinix.utils.Date.PersianDateHelper.convertPersianDateToCalendar;
import static com.obrinix.utils.Date.PersianDateHelper.convertPersianDateToDateTimeOffset;
import static com.obrinix.utils.Date.PersianDateHelper.isValidate;

public class ResidentReceiptHistoryView extends ActivityMaster<ActivityResidentReceiptHistoryBinding, ResidentReceiptHistoryPresenter> implements IResidentReceiptHistory.View, IBaseAdapter, MonthPickAdapter.MonthPickAdapterClick {

    /**
     * Backs monthAdapter; it is filled once by fillDateToDateRec before the adapter is created.
     */
    private final List<Date> dateList = new ArrayList<>();
    /**
     * Backs receiptAdapter, which holds this same list, so results are swapped in place and the
     * adapter is notified rather than given a new list.
     */
    private final List<ReceiptList> receiptLists = new ArrayList<>();
    /**
     * Kept as a field so the dialog's own button listener can dismiss it.
     */
    private Falert deleteAlert;
    private MonthPickAdapter monthAdapter;
    private ReceiptResidentAdapter receiptAdapter;
    /**
     * dateFrom and dateTo are the current filter range, read by every reload; monthListener
     * replaces them and the picker callbacks change them in place.
     */
    private PersianDate dateFrom = new PersianDate();
    private PersianDate dateTo = new PersianDate();
    /**
     * Confirm statuses sent with every request; filled in initialData with UnConfirm, Reject and
     * Confirm.
     */
    private final List<Integer> filterItem = new ArrayList<>();
    /**
     * Set only before opening the edit screen, so onResume reloads once on return and not on every
     * resume.
     */
    private boolean refresh = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_resident_receipt_history);
        initialData(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back button is handled here; other ids go only to the base class.
        if(v.getId() == R.id.back){
            onBackPress();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading so a later resume does not request again.
        if (refresh) {
            refresh = false;
            stopLoading();
            presenter.getReceiptList(new ReceiptFilterDAO(
                    convertPersianDateToDateTimeOffset(dateFrom),
                    convertPersianDateToDateTimeOffset(dateTo),
                    0,
                    0,
                    3,
                    false,
                    filterItem
            ));
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter must exist before the getReceiptList call at the end of this method.
        presenter = new ResidentReceiptHistoryPresenter(this);

        filterItem.add(Enums.ConfirmStatus.UnConfirm.getValue());
        filterItem.add(Enums.ConfirmStatus.Reject.getValue());
        filterItem.add(Enums.ConfirmStatus.Confirm.getValue());

        // register listener
        binding.back.back.setOnClickListener(this);

        // The range starts on day 1 of the current month, in the Solar Hijri or Gregorian calendar
        // as the user setting chooses.
        if (AppController.getInstance().userData.isFa()) {
            dateFrom.setShDay(1);
        } else {
            dateFrom.setGrgDay(1);
        }
        fillDateToDateRec();


        // initial adapter
        monthAdapter = new MonthPickAdapter(dateList, ResidentReceiptHistoryView.this,this);
        // A one-row horizontal grid, so the month entries scroll sideways.
        binding.categoryRv.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        binding.categoryRv.setAdapter(monthAdapter);

        receiptAdapter = new ReceiptResidentAdapter(context, receiptLists, this);
        binding.receiptRv.setLayoutManager(new LinearLayoutManager(context));
        binding.receiptRv.setAdapter(receiptAdapter);

        presenter.getReceiptList(new ReceiptFilterDAO(
                convertPersianDateToDateTimeOffset(dateFrom),
                convertPersianDateToDateTimeOffset(dateTo),
                0,
                0,
                3,
                false,
                filterItem
        ));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
        // Both actions treat the selected model as a ReceiptList.
        ReceiptList receipt = (ReceiptList) model;
        if (aEnum == Enums.Actions.Edit) {
            startLoading();
            // false marks this as an edit request, so getReceiptSuccess opens the edit screen
            // rather than a preview.
            presenter.getReceipt(receipt.getId(), false);
        } else if (aEnum == Enums.Actions.Delete) {
            // Delete is offered only for receipts registered by a resident that are rejected or
            // not yet confirmed; for any other receipt the action does nothing.
            if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue() && (
                    receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue() ||
                    receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue())) {

                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View alertView = inflater.inflate(R.layout.alert_delete, null, false);

                // Auto-dismiss is off, so each button listener dismisses the dialog itself.
                deleteAlert = new Falert(context)
                        .setButtonType(FalertButtonType.Double_BUTTON)
                        .customView(alertView)
                        .setAutoDismiss(false)
                        .setPositiveText(context.getString(R.string.yes))
                        .setNegativeText(context.getString(R.string.no))
                        .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                        .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                        .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                        .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                        .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                        .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                        .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                        .setstrokeButtonsSize(2)
                        .setAlertRadius(40)
                        .setButtonRadius(80)
                        .setButtonTextSize(13)
                        .setHeaderIconEnable(true)
                        .setButtonEnable(true)
                        .setTypeFace(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                        .setDoubleButtonListener(new DoubleButtonListener() {
                            @Override
                            public void onClickPositive() {
                                startLoading();
                                // The list is reloaded in deleteReceiptSuccess, not here.
                                presenter.deleteReceipt(receipt.getId());
                                deleteAlert.dismissAlert();
                            }

                            @Override
                            public void onClickNegative() {
                                deleteAlert.dismissAlert();
                            }
                        });

                deleteAlert.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void getReceiptListSuccess(List<ReceiptList> receiptList) {
        stopLoading();
        // Cleared first so results from an earlier range never remain; an empty result leaves the
        // list empty and shows the empty view.
        receiptLists.clear();
        if (receiptList.size() != 0) {

            binding.emptyView.setVisibility(View.GONE);
            receiptLists.addAll(receiptList);
        } else {
            // empty view enable
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        receiptAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReceiptSuccess(int id, Receipt receipt, boolean isPreview) {
        stopLoading();
        // Receipts requested for editing open the save screen with the cash id, unit number and
        // the receipt itself; refresh makes onResume reload on return.
        if (!isPreview) {
            refresh = true;
            startActivity(new Intent(context, SaveReceipt2View.class)
                    .putExtra("cashId", receipt.getCashId())
                    .putExtra("unitNo", receipt.getUnitNo())
                    .putExtra("receipt", receipt));
        } else {
            // The preview path shows the receipt's gallery images in a bottom sheet whose item
            // listener does nothing.
            ShowAttachmentBSF bsf = new ShowAttachmentBSF(receipt.getGalleryImageViewList(), new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {

                }
            });
            bsf.show(getSupportFragmentManager(), bsf.getTag());
        }
    }

    @Override
    public void deleteReceiptSuccess() {
        stopLoading();
        // Reloads with the unchanged range and statuses so the deleted receipt leaves the list.
        presenter.getReceiptList(new ReceiptFilterDAO(
                convertPersianDateToDateTimeOffset(dateFrom),
                convertPersianDateToDateTimeOffset(dateTo),
                0,
                0,
                3,
                false,
                filterItem
        ));
    }

    /**
     * Builds the month strip newest first: the current year's months from the current month down
     * to 1, then the previous year's months from 12 down to the month after the current one, then
     * an "older" entry. With current month 4 of year Y the order is 4,3,2,1 of Y, then 12 down to
     * 5 of Y-1, then older; for any month from 1 to 12 this gives 13 entries.
     */
    private void fillDateToDateRec() {
        PersianDate pDate = new PersianDate();
        int months;
        int years;
        // Month and year come from the calendar matching the user setting, so labels and years
        // agree with the dates sent to the server.
        if (AppController.getInstance().userData.isFa()) {
            months = pDate.getShMonth();
            years = pDate.getShYear();
        } else {
            months = pDate.getGrgMonth();
            years = pDate.getGrgYear();
        }

        // Each i from 1 to 12 maps to its month label string; each entry holds that month number,
        // label and year.
        for (int i = months; i >= 1; i--) {

            String lbl = null;
            if (i == 1) lbl = getString(R.string.month1);
            if (i == 2) lbl = getString(R.string.month2);
            if (i == 3) lbl = getString(R.string.month3);
            if (i == 4) lbl = getString(R.string.month4);
            if (i == 5) lbl = getString(R.string.month5);
            if (i == 6) lbl = getString(R.string.month6);
            if (i == 7) lbl = getString(R.string.month7);
            if (i == 8) lbl = getString(R.string.month8);
            if (i == 9) lbl = getString(R.string.month9);
            if (i == 10) lbl = getString(R.string.month10);
            if (i == 11) lbl = getString(R.string.month11);
            if (i == 12) lbl = getString(R.string.month12);
            dateList.add(new Date(i, lbl, years));
        }

        // Runs while i is above the current month, so in month 12 no entries from the previous
        // year are added.
        for (int i = 12; i > months; i--) {

            String lbl = null;
            if (i == 1) lbl = getString(R.string.month1);
            if (i == 2) lbl = getString(R.string.month2);
            if (i == 3) lbl = getString(R.string.month3);
            if (i == 4) lbl = getString(R.string.month4);
            if (i == 5) lbl = getString(R.string.month5);
            if (i == 6) lbl = getString(R.string.month6);
            if (i == 7) lbl = getString(R.string.month7);
            if (i == 8) lbl = getString(R.string.month8);
            if (i == 9) lbl = getString(R.string.month9);
            if (i == 10) lbl = getString(R.string.month10);
            if (i == 11) lbl = getString(R.string.month11);
            if (i == 12) lbl = getString(R.string.month12);
            dateList.add(new Date(i, lbl, (years - 1)));
        }

        // The -1 id marks the "older" entry; monthListener opens the range picker for it instead
        // of filtering by a month.
        dateList.add(new Date(-1, getString(R.string.older), -1));

    }

    private void getCustomizeDate() {
        Typeface iranSans = Typeface.createFromAsset(getAssets(), "iran_sans.ttf");
        PersianDate pDate = new PersianDate();
        // The picker starts on the current range and allows years from 20 before the current year
        // through the current year, in the calendar the user setting chooses.
        new DateRangePicker()
                .setCurrentFromDate(convertPersianDateToCalendar(dateFrom))
                .setCurrentToDate(convertPersianDateToCalendar(dateTo))
                .setMinYear((AppController.getInstance().userData.isFa() ? pDate.getShYear() : pDate.getGrgYear()) - 20)
                .setMaxYear(AppController.getInstance().userData.isFa() ? pDate.getShYear() : pDate.getGrgYear())
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
                .setTypeface(iranSans)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(iranSans)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate))
                .setOnChooseListener(new OnChoose() {
                    @Override
                    public void fromDate(Calendar calendar, boolean isSolarHijri, int year, int month, int day, String date) {
                        // fromDate only stores the start; the request is sent from toDate.
                        if (isSolarHijri) {
                            dateFrom.setShYear(year);
                            dateFrom.setShMonth(month);
                            dateFrom.setShDay(day);
                        } else {
                            dateFrom.setGrgYear(year);
                            dateFrom.setGrgMonth(month);
                            dateFrom.setGrgDay(day);
                        }
                    }

                    @Override
                    public void toDate(Calendar calendar, boolean isSolarHijri, int year, int month, int day, String date) {
                        // dateTo is set before validation, so an invalid pair still leaves both
                        // dates changed while the list keeps its old results.
                        if (isSolarHijri) {
                            dateTo.setShYear(year);
                            dateTo.setShMonth(month);
                            dateTo.setShDay(day);
                        } else {
                            dateTo.setGrgYear(year);
                            dateTo.setGrgMonth(month);
                            dateTo.setGrgDay(day);
                        }

                        // Checks the stored start against the new end in the calendar the picker
                        // reported; only a valid pair starts loading and a new request, otherwise
                        // an error toast is shown.
                        if (isValidate(true,
                                isSolarHijri ? dateFrom.getShDay() : dateFrom.getGrgDay(),
                                isSolarHijri ? dateFrom.getShMonth() : dateFrom.getGrgMonth(),
                                isSolarHijri ? dateFrom.getShYear() : dateFrom.getGrgYear(),
                                day, month, year, AppController.getInstance().userData.isFa())) {

                            startLoading();
                            presenter.getReceiptList(new ReceiptFilterDAO(
                                    convertPersianDateToDateTimeOffset(dateFrom),
                                    convertPersianDateToDateTimeOffset(dateTo),
                                    0,
                                    0,
                                    3,
                                    false,
                                    filterItem
                            ));

                        } else Toasts.makeTextError(context, getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .show(getSupportFragmentManager(), "PersianDateRangePicker");

    }

    @Override
    public void monthListener(Date date) {
        // Any id other than the -1 sentinel is a month number from 1 to 12 with its year.
        if (date.getID() != -1) {
            startLoading();
            // New objects replace the range so that nothing from the previous selection, such as a
            // picked day or year, carries over.
            dateFrom = new PersianDate();
            dateFrom.setShDay(1);
            dateTo = new PersianDate();

            // Year and month are set before the month length is read, so the end day is asked of
            // the chosen month. Picking month 2 of year Y gives a range from day 1 to that month's
            // last day.
            if (AppController.getInstance().userData.isFa()) {
                dateFrom.setShYear(date.getYear());
                dateFrom.setShMonth(date.getID());

                dateTo.setShYear(date.getYear());
                dateTo.setShMonth(date.getID());

                dateFrom.setShDay(1);
                dateTo.setShDay(dateTo.getMonthDays());
            } else {
                dateFrom.setGrgYear(date.getYear());
                dateFrom.setGrgMonth(date.getID());
                dateFrom.setGrgDay(1);

                dateTo.setGrgYear(date.getYear());
                dateTo.setGrgMonth(date.getID());
                dateTo.setGrgDay(dateTo.getGrgMonthDays());
            }

            // The request uses the whole-month range with the same statuses as the startup
            // request.
            presenter.getReceiptList(new ReceiptFilterDAO(
                    convertPersianDateToDateTimeOffset(dateFrom),
                    convertPersianDateToDateTimeOffset(dateTo),
                    0,
                    0,
                    3,
                    false,
                    filterItem
            ));
        } else getCustomizeDate();
    }
}
