/*
 * Shows one list of fund receipts, or of pay-backs when isPayBack is set, for a month or a custom
 * date range, inside a host activity that must be a ManagerPaymentView. initialData builds a
 * horizontal month strip and asks the presenter for the current month's rows; the presenter
 * answers through the IManagerFundReceipts.View callbacks. Month taps and the range picker replace
 * dateFrom and dateTo and fetch again, and row actions from ReceiptAdapter become presenter calls
 * or dialogs. After a delete, confirm, unconfirm or reject it posts an "all" message on GlobalBus,
 * and each ActivityFragmentMessage it receives either exports a PDF or reloads with the current
 * range and filterItem.
 */
package com.obrinix.ui.fragments.ManagerFundReceipts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Enums;
import com.obrinix.model.Date;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Receipt;
import com.obrinix.model.ReceiptList;
import com.obrinix.modelDAO.ReceiptFilterDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt1View;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt3View;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.general.Adapter.MonthPickAdapter;
import com.obrinix.ui.general.Adapter.ReceiptAdapter;
import com.obrinix.ui.general.BSF.HistoryLogBSF;
import com.obrinix.ui.general.DF.RejectReceiptDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.Toasts;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Plays three roles at once: the presenter's view callbacks, the click target of the month strip
 * (monthListener), and the action target of each receipt row (onAdapterItemSelect).
 */
public class ManagerFundReceiptsView extends FragmentMaster<ManagerFundReceiptsPresenter>
        implements IManagerFundReceipts.View, MonthPickAdapter.MonthPickAdapterClick, IBaseAdapter {

    /**
     * Made visible only when the last getReceiptsResponse held no rows, and hidden otherwise.
     */
    private View emptyView;
    /**
     * Month strip entries, filled once by fillDateToDateRec before the adapter is built; the last
     * entry has ID -1 and opens the custom range picker.
     */
    private final List<Date> dateList = new ArrayList<>();
    private MonthPickAdapter monthAdapter;
    /**
     * Holds a reference to receiptLists, so that list is cleared and refilled in place rather than
     * replaced.
     */
    private ReceiptAdapter receiptAdapter;
    private RecyclerView monthRv, receiptRv;
    /**
     * The rows the adapter draws; only getReceiptsResponse changes it, followed by
     * notifyDataSetChanged.
     */
    private final List<ReceiptList> receiptLists = new ArrayList<>();
    /**
     * Current filter range shared by every fetch and PDF export; monthListener replaces both
     * objects, while the range picker writes into the existing ones.
     */
    private PersianDate dateFrom = new PersianDate();
    private PersianDate dateTo = new PersianDate();
    /**
     * Kept in fields because each dialog's button listener must call dismissAlert on its own
     * dialog.
     */
    private Falert deleteAlert, rejectAlert, unConfirmAlert;
    /**
     * Confirm statuses sent in every ReceiptFilterDAO; initialData adds UnConfirm and Confirm.
     */
    private final List<Integer> filterItem = new ArrayList<>();
    /**
     * The host activity cast in initialData; it supplies landlordTenantOption, the tab layout read
     * in getMessage, and the amounts array that getReceiptsResponse writes.
     */
    private ManagerPaymentView managerPaymentView;
    /**
     * Decides which kind of list this instance shows. It goes into every ReceiptFilterDAO, selects
     * which tab's export this instance answers, and picks the history log type. It is kept in the
     * arguments, so a page the system re-creates shows the same kind.
     */
    private boolean isPayBack;

    /**
     * Used when the system re-creates the fragment; onCreate then takes isPayBack from the saved
     * arguments, so the false passed here does not stick.
     */
    public ManagerFundReceiptsView() {
        this(false);
    }

    public ManagerFundReceiptsView(boolean isPayBack) {
        this.isPayBack = isPayBack;
        Bundle arguments = new Bundle();
        // Kept under the same key that onCreate reads back; requireArguments would throw if no
        // arguments had been set.
        arguments.putBoolean("isPayBack", isPayBack);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPayBack = requireArguments().getBoolean("isPayBack");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setup has to come first because initialData looks up every view through binding.
        setup(R.layout.fragment_manager_fund_reciepts);
        initialData(false);
        return binding.getRootView();
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void initialData(boolean isRetry) {
        super.initialData(isRetry);
        // These two values are the confirm statuses sent in every ReceiptFilterDAO.
        filterItem.add(Enums.ConfirmStatus.UnConfirm.getValue());
        filterItem.add(Enums.ConfirmStatus.Confirm.getValue());
        // Created here rather than earlier because the first getReceipts call below needs it.
        presenter = new ManagerFundReceiptsPresenter(this);
        // Throws ClassCastException if the fragment sits in any other activity;
        // landlordTenantOption, the tabs and the amounts all come from this host.
        managerPaymentView = (ManagerPaymentView) getActivity();

        emptyView = binding.findViewById(R.id.emptyView);
        monthRv = binding.findViewById(R.id.categoryRv);
        receiptRv = binding.findViewById(R.id.receiptRv);
        emptyView = binding.findViewById(R.id.emptyView);

        // Moves the start to day 1 in the calendar the user reads, solar fields when isFa and
        // Gregorian fields otherwise, so the first load covers the month up to dateTo.
        if (AppController.getInstance().userData.isFa())
            dateFrom.setShDay(1);
        else
            dateFrom.setGrgDay(1);
        // Must run before the MonthPickAdapter is built, because the adapter is given dateList.
        fillDateToDateRec();
        monthAdapter = new MonthPickAdapter(dateList, getActivity(), this);
        // A grid with span 1 laid out horizontally gives one scrolling row of month chips.
        monthRv.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
        monthRv.setAdapter(monthAdapter);

        receiptAdapter = new ReceiptAdapter(context, receiptLists, this);
        receiptRv.setLayoutManager(new LinearLayoutManager(context));
        receiptRv.setAdapter(receiptAdapter);
        // Starts the spinner-free first load; the answer comes back in getReceiptsResponse.
        presenter.getReceipts(new ReceiptFilterDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom),
                PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo),
                0, 0, managerPaymentView.landlordTenantOption, isPayBack, filterItem));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receives ActivityFragmentMessage events in getMessage. This registration stays active
        // until the unregister in onDestroyView.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so a destroyed view no longer gets bus events.
        GlobalBus.getBus().unregister(this);
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Subscribe
    public void getMessage(MessageEvent.ActivityFragmentMessage activityActivityMessage) {
        // Tag of the tab the host's ViewPager currently shows.
        Object tag = managerPaymentView.binding.tabLayout
                .getTabAt(managerPaymentView.binding.viewPager.getCurrentItem()).getTag();
        // A share-type message means export a PDF of the current range rather than reload.
        if (activityActivityMessage.getMessage().equals(Enums.ShareTypeEnum.Receipt.getValue()) ||
                activityActivityMessage.getMessage().equals(Enums.ShareTypeEnum.PayBack.getValue())) {
            if (tag.equals(getString(R.string.payments)) && isPayBack) {
                startLoading();
                // Same filter as the list, so the PDF holds the rows on screen; the file arrives
                // in receiptExportPdfSuccess.
                presenter.receiptExportPdf(new ReceiptFilterDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo),
                        0, 0, managerPaymentView.landlordTenantOption, isPayBack, filterItem));
            } else if (tag.equals(getString(R.string.reciepts)) && !isPayBack) {
                startLoading();
                presenter.receiptExportPdf(new ReceiptFilterDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo),
                        0, 0, managerPaymentView.landlordTenantOption, isPayBack, filterItem));
            }
        } else {
            // Reload with the unchanged range, e.g. after a row action posted its "all" message.
            presenter.getReceipts(new ReceiptFilterDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom),
                    PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo),
                    0, 0, managerPaymentView.landlordTenantOption, isPayBack, filterItem));
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void monthListener(Date date) {
        // ID -1 is the "older" sentinel that fillDateToDateRec adds last; any other ID is a month
        // number from 1 to 12 with its year.
        if (date.getID() != -1) {
            startLoading();
            // Fresh objects replace the shared range, so a range picked earlier does not carry
            // over.
            dateFrom = new PersianDate();
            dateFrom.setShDay(1);

            dateTo = new PersianDate();
            // The entry's year and month go into the calendar the user reads. For month 2 of a
            // Gregorian year, dateFrom gets day 1 and dateTo gets getGrgMonthDays() for that
            // month, 28 or 29, so the query covers the whole month.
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
            presenter.getReceipts(new ReceiptFilterDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom),
                    PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo),
                    0, 0, managerPaymentView.landlordTenantOption, isPayBack, filterItem));
        } else {
            getCustomizeDate();
        }
    }

    // Current year's months back to the first, then the rest of last year's months, then an "older" entry for a custom range
    private void fillDateToDateRec() {
        // Builds exactly 13 entries, whatever the current month is. If the current month is 3, the
        // first loop adds 3, 2 and 1 of this year, the second adds 12 down to 4 of last year, and
        // the sentinel comes last.
        int lastMonth, lastYear;
        // The current date in the user's calendar sets where the strip starts.
        PersianDate rightNow = new PersianDate();
        if (AppController.getInstance().userData.isFa()) {
            lastMonth = rightNow.getShMonth();
            lastYear = rightNow.getShYear();
        } else {
            lastMonth = rightNow.getGrgMonth();
            lastYear = rightNow.getGrgYear();
        }
        String monthName;
        // Each i from 1 to 12 matches exactly one month string resource; the month names are
        // looked up, not formatted.
        for (int i = lastMonth; i >= 1; i--) {
            monthName = null;
            if (i == 1)
                monthName = getString(R.string.month1);
            if (i == 2)
                monthName = getString(R.string.month2);
            if (i == 3)
                monthName = getString(R.string.month3);
            if (i == 4)
                monthName = getString(R.string.month4);
            if (i == 5)
                monthName = getString(R.string.month5);
            if (i == 6)
                monthName = getString(R.string.month6);
            if (i == 7)
                monthName = getString(R.string.month7);
            if (i == 8)
                monthName = getString(R.string.month8);
            if (i == 9)
                monthName = getString(R.string.month9);
            if (i == 10)
                monthName = getString(R.string.month10);
            if (i == 11)
                monthName = getString(R.string.month11);
            if (i == 12)
                monthName = getString(R.string.month12);
            dateList.add(new Date(i, monthName, lastYear));
        }

        // Stops above lastMonth, so no month number appears twice across the two loops.
        for (int i = 12; i > lastMonth; i--) {
            monthName = null;
            if (i == 1)
                monthName = getString(R.string.month1);
            if (i == 2)
                monthName = getString(R.string.month2);
            if (i == 3)
                monthName = getString(R.string.month3);
            if (i == 4)
                monthName = getString(R.string.month4);
            if (i == 5)
                monthName = getString(R.string.month5);
            if (i == 6)
                monthName = getString(R.string.month6);
            if (i == 7)
                monthName = getString(R.string.month7);
            if (i == 8)
                monthName = getString(R.string.month8);
            if (i == 9)
                monthName = getString(R.string.month9);
            if (i == 10)
                monthName = getString(R.string.month10);
            if (i == 11)
                monthName = getString(R.string.month11);
            if (i == 12)
                monthName = getString(R.string.month12);
            dateList.add(new Date(i, monthName, lastYear - 1));
        }
        // ID -1 and year -1 mark the entry monthListener treats as a request for a custom range.
        dateList.add(new Date(-1, getString(R.string.older), -1));
    }

    private void getCustomizeDate() {
        // Loads the picker's font from the app assets.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "iran_sans.ttf");
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        PersianDate rightNow = new PersianDate();
        // The picker opens on the current range and offers the last 20 years up to the current
        // year, in solar mode when isFa and Gregorian otherwise.
        DateRangePicker newFragment = new DateRangePicker()
                .setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(dateFrom))
                .setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(dateTo))
                .setMinYear(AppController.getInstance().userData.isFa() ? rightNow.getShYear() - 20 : rightNow.getGrgYear() - 20)
                .setMaxYear(AppController.getInstance().userData.isFa() ? rightNow.getShYear() : rightNow.getGrgYear())
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
                .setTypeface(typeface)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(typeface)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate))
                .setOnChooseListener(new OnChoose() {
                    // Carries the start date from fromDate over to toDate. The fields are seeded
                    // from dateFrom's solar fields, so toDate still has a start date if fromDate
                    // never fires.
                    private int startYear = dateFrom.getShYear(), startMonth = dateFrom.getShMonth(), startDay = dateFrom.getShDay();

                    @Override
                    public void fromDate(Calendar startCalendar, boolean isSolar
                            , int startYear, int startMonth, int startDay, String rangeTitle) {
                        // The picker reports the start and the end in separate callbacks, so the
                        // start is kept here until toDate runs.
                        this.startYear = startYear;
                        this.startMonth = startMonth;
                        this.startDay = startDay;
                    }

                    @Override
                    public void toDate(Calendar endCalendar, boolean isSolar
                            , int endYear, int endMonth, int endDay, String rangeTitle) {
                        // dateFrom and dateTo take the picked range only when it passes this
                        // check, so a later export or reload never uses a rejected range.
                        if (PersianDateHelper.isValidate(true
                                , startDay, startMonth, startYear
                                , endDay, endMonth, endYear
                                , AppController.getInstance().userData.isFa())) {
                            // isSolar follows the mode set through setSolarDate, so the picked
                            // numbers go into the matching set of fields.
                            if (isSolar) {
                                dateFrom.setShYear(startYear);
                                dateFrom.setShMonth(startMonth);
                                dateFrom.setShDay(startDay);
                                dateTo.setShYear(endYear);
                                dateTo.setShMonth(endMonth);
                                dateTo.setShDay(endDay);
                            } else {
                                dateFrom.setGrgYear(startYear);
                                dateFrom.setGrgMonth(startMonth);
                                dateFrom.setGrgDay(startDay);
                                dateTo.setGrgYear(endYear);
                                dateTo.setGrgMonth(endMonth);
                                dateTo.setGrgDay(endDay);
                            }
                            // Unlike the first load, this reload shows the spinner;
                            // getReceiptsResponse stops it.
                            startLoading();
                            presenter.getReceipts(new ReceiptFilterDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom),
                                    PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo),
                                    0, 0, managerPaymentView.landlordTenantOption, isPayBack, filterItem));
                        } else {
                            // On an invalid range the toast is the only effect; dateFrom and
                            // dateTo keep their old values.
                            Toasts.makeTextError(getContext(), getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
        // The tag names the picker within the activity's fragment manager.
        newFragment.show(fragmentManager, "PersianDateRangePicker");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getReceiptsResponse(List<ReceiptList> receiptLists) {
        stopLoading();
        emptyView.setVisibility(receiptLists.isEmpty() ? View.VISIBLE : View.GONE);
        // A long, so many large amounts can be added without overflowing an int.
        long totalReceiptUnits = 0;
        this.receiptLists.clear();
        for (ReceiptList receiptList : receiptLists) {
            this.receiptLists.add(receiptList);
            if (receiptList.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue())
                totalReceiptUnits += receiptList.getAmount();
        }
        receiptAdapter.notifyDataSetChanged();
        managerPaymentView.amounts[1] = totalReceiptUnits;
        managerPaymentView.refreshAmount();
    }

    @Override
    public void getReceiptSuccess(int id, boolean isShare, Receipt data) {
        stopLoading();
        startActivity(new Intent(context, isShare || data.getRegistratorId() == Enums.Registrator.Resident.getValue() ?
                        SaveReceipt3View.class : SaveReceipt1View.class)
                .putExtra("cashId", data.getCashId())
                .putExtra("unitNo", data.getUnitNo())
                .putExtra("IsShareMode", isShare)
                .putExtra("receipt", data));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void deleteReceiptSuccess() {
        stopLoading();
        MessageEvent.FragmentActivityMessage message = new MessageEvent.FragmentActivityMessage(getString(R.string.all));
        GlobalBus.getBus().post(message);
    }

    @Override
    public void confirmSuccess() {
        stopLoading();
        MessageEvent.FragmentActivityMessage message = new MessageEvent.FragmentActivityMessage(getString(R.string.all));
        GlobalBus.getBus().post(message);
    }

    @Override
    public void unConfirmSuccess() {
        stopLoading();
        MessageEvent.FragmentActivityMessage message = new MessageEvent.FragmentActivityMessage(getString(R.string.all));
        GlobalBus.getBus().post(message);
    }


    @Override
    public void receiptExportPdfSuccess(File file) {
        stopLoading();
        SaveUtils.sharePdf(file, getActivity(), getActivity().getSupportFragmentManager());
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        ReceiptList receiptList = (ReceiptList) model;
        if (anEnum == Enums.Actions.Edit) {
            startLoading();
            presenter.getReceipt(receiptList.getId(), false);
        } else if (anEnum == Enums.Actions.Delete) {
            // Deleting an unconfirmed receipt that a resident registered becomes a reject, so it
            // goes through the reject confirmation instead.
            if (receiptList.getRegistratorId() == Enums.Registrator.Resident.getValue() && receiptList.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) {
                rejectDialog(receiptList);
            } else {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View customView = inflater.inflate(R.layout.alert_delete, null, false);
                // setAutoDismiss(false) means the dialog closes only through the dismissAlert
                // calls in both button handlers.
                deleteAlert = new Falert(context)
                        .setButtonType(FalertButtonType.Double_BUTTON)
                        .customView(customView)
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
                                // The dialog closes right after the request is sent;
                                // deleteReceiptSuccess stops the spinner.
                                presenter.deleteReceipt(receiptList.getId());
                                deleteAlert.dismissAlert();
                            }

                            @Override
                            public void onClickNegative() {
                                deleteAlert.dismissAlert();
                            }
                        });
                deleteAlert.show(getActivity().getSupportFragmentManager(), "");
            }
        } else if (anEnum == Enums.Actions.UnConfirm) {
            // Unconfirm runs at once, with no confirmation dialog.
            startLoading();
            presenter.unConfirm(receiptList.getId());
        } else if (anEnum == Enums.Actions.Approve) {
            startLoading();
            presenter.confirm(receiptList.getId());
        } else if (anEnum == Enums.Actions.Reject) {
            // The spinner stays on while the reject dialog is open; the dialog's callback stops
            // it.
            startLoading();
            rejectReceipt(receiptList.getId());
        } else if (anEnum == Enums.Actions.Share) {
            startLoading();
            presenter.getReceipt(receiptList.getId(), true);
        } else if (anEnum == Enums.Actions.History) {
            // The log type follows the list kind, pay-back or receipt, for the row's id.
            HistoryLogBSF bsf = new HistoryLogBSF(context,
                    isPayBack ? Enums.HistoryLogEnum.PayBack : Enums.HistoryLogEnum.Receipt,
                    receiptList.getId());
            bsf.show(requireActivity().getSupportFragmentManager(), bsf.getTag());
        }
    }

    private void rejectReceipt(int id) {
        // When the dialog reports back, the callback stops the spinner and posts the "all"
        // message, the same as the other row actions.
        RejectReceiptDF df = new RejectReceiptDF(id, context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
                stopLoading();
                MessageEvent.FragmentActivityMessage message = new MessageEvent.FragmentActivityMessage(getString(R.string.all));
                GlobalBus.getBus().post(message);
            }
        });
        df.show(getActivity().getSupportFragmentManager(), df.getTag());
    }

    /**
     * Asks for confirmation before opening the reject dialog for the given receipt.
     */
    private void rejectDialog(ReceiptList receiptList) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.alert_reject, null, false);
        rejectAlert = new Falert(context)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(customView)
                .setAutoDismiss(false)
                .setPositiveText(context.getString(R.string.yesSure))
                .setNegativeText(context.getString(R.string.cansell))
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.disableColor))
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
                        // The reject dialog opens before the confirmation closes; rejectReceipt
                        // reads only the id.
                        rejectReceipt(receiptList.getId());
                        rejectAlert.dismissAlert();
                    }

                    @Override
                    public void onClickNegative() {
                        rejectAlert.dismissAlert();
                    }
                });
        rejectAlert.show(getActivity().getSupportFragmentManager(), "");
    }

    @Deprecated
    private void unConfirmDialog(ReceiptList receiptList) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.alert_un_confirm, null, false);
        unConfirmAlert = new Falert(context)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(customView)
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
                        // Starts the spinner for the request; unConfirmSuccess stops it.
                        startLoading();
                        presenter.unConfirm(receiptList.getId());
                        unConfirmAlert.dismissAlert();
                    }

                    @Override
                    public void onClickNegative() {
                        unConfirmAlert.dismissAlert();
                    }
                });
        unConfirmAlert.show(getActivity().getSupportFragmentManager(), "");
    }
}
