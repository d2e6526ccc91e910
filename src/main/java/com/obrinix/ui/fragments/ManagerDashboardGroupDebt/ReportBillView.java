/*
 * Shows a list of bills (Get4Unit items) for one month or a custom date range, with a horizontal
 * strip of months above it. A second after creation the views are bound, the month strip is filled
 * and the presenter is asked for a report. Results come back through ReportByDateSuccess, which
 * refills debtList and refreshes the list. The shared fields dateFrom and dateTo feed every report
 * and export request, so a month tap or a picked range also decides what later bus-triggered
 * reloads and PDF exports cover. Both adapters call back into this fragment for month picks and
 * per-bill actions, and GlobalBus messages can open the group-bill editor, start an export or
 * reload the report.
 */
package com.obrinix.ui.fragments.ManagerDashboardGroupDebt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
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
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerPaymentBinding;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Bill;
import com.obrinix.model.BillDetail;
import com.obrinix.model.Date;
import com.obrinix.model.Get4Unit;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.modelDAO.BillListDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.SaveGroupBillView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice.SaveInvoiceView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill.SaveUnitBillView;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveNews.SaveNewsView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.general.Adapter.MonthPickAdapter;
import com.obrinix.ui.general.Adapter.ReportBillAdapter;
import com.obrinix.ui.general.BSF.HistoryLogBSF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;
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
 * Acts as the presenter's view and as the click target of both adapters. Its host activity must be
 * a ManagerPaymentView, because initialData casts getActivity() to that type.
 */
public class ReportBillView extends FragmentMaster<ReportBillPresenter> implements IReportBill.View, MonthPickAdapter.MonthPickAdapterClick, ReportBillAdapter.ReportBillAdapterClick {

    private RecyclerView monthRec;
    private RecyclerView debtRec;
    private ObrinixTextView showDateFilterTv;
    private View emptyView;

    private MonthPickAdapter monthAdapter;

    /**
     * Backs the month adapter and is cleared and refilled in place, so the adapter keeps one list
     * reference.
     */
    private final List<Date> dateList = new ArrayList<>();
    /**
     * Backs debtAdapter and is refilled in place by ReportByDateSuccess, which calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    private final List<Get4Unit> debtList = new ArrayList<>();
    /**
     * Used only by the scroll listener, to show or hide the host activity's floating button.
     */
    private ManagerPaymentView managerPaymentView;

    /**
     * The range sent with every request. loadAfterAFewSecond sets dateFrom's day to 1, so the
     * first report starts on day 1 of dateFrom's month and ends at dateTo's default value.
     */
    private PersianDate dateFrom = new PersianDate();
    private PersianDate dateTo = new PersianDate();
    private ReportBillAdapter debtAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_report_bill);
        // Views are not bound here; initialData defers binding and the first request by one
        // second.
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
    public void initialData(boolean isSwipe) {
        super.initialData(isSwipe);
        // A new presenter is made on every call, including the call from createByMethodSuccess,
        // which replaces the earlier one.
        presenter = new ReportBillPresenter(this);
        managerPaymentView = (ManagerPaymentView) getActivity();
        // The delayed load runs after 1000 ms. Any exception it throws is caught and ignored here,
        // so a failed load leaves the lists as they were.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    loadAfterAFewSecond();
                } catch (Exception e) {
                }
            }
        }, 1000);
    }

    private void loadAfterAFewSecond() {
        // The day field that is changed depends on the user's calendar: the solar (sh) fields for
        // Persian, otherwise the Gregorian (grg) fields.
        if (AppController.getInstance().userData.isFa()) {
            dateFrom.setShDay(1);
        } else {
            dateFrom.setGrgDay(1);
        }
        monthRec = binding.findViewById(R.id.monthRec);
        debtRec = binding.findViewById(R.id.debtRec);
        showDateFilterTv = binding.findViewById(R.id.showDateFilterTv);
        emptyView = binding.findViewById(R.id.emptyView);
        // The month list must be filled before the adapter below is created over it.
        fillDateToDateRec();
        monthAdapter = new MonthPickAdapter(dateList, getActivity(), this);
        // A horizontal GridLayoutManager with a span count of 1 lays the months out in a single
        // scrolling row.
        monthRec.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        monthRec.setAdapter(monthAdapter);
        debtAdapter = new ReportBillAdapter(debtList, getActivity(), this);
        debtRec.setLayoutManager(new LinearLayoutManager(getActivity()));
        debtRec.setAdapter(debtAdapter);

        // Every report and export request in this class is built the same way: both range ends
        // converted with convertPersianDateToDateTimeOffset, then 0, true, true.
        presenter.ReportByDate(new BillListDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom), PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo), 0, true, true));
        // The method can run more than once on the same view (initialData is called again after a
        // create), so old listeners are cleared first to keep them from stacking.
        debtRec.clearOnScrollListeners();
        debtRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up (dy < 0) shows the button only when it is hidden and the user holds
                // the MBill claim. Scrolling down hides it whatever the claims are, and dy == 0
                // changes nothing.
                if (dy < 0) {
                    if (!managerPaymentView.binding.fab.isShown()) {
                        if (AccessUtils.access(Enums.Claim.MBill)) {
                            managerPaymentView.binding.fab.show();
                        }
                    }
                } else if (dy > 0) {
                    if (managerPaymentView.binding.fab.isShown()) {
                        managerPaymentView.binding.fab.hide();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If either update flag is set, a FragmentActivityMessage carrying the "all" string is
        // posted. This fragment subscribes to ActivityFragmentMessage, a different type, so its
        // own getMessage does not receive this post.
        if (AppController.getInstance().userData.isPaymentViewMustUpdate() || AppController.getInstance().userData.isFundMustUpdate()) {
            MessageEvent.FragmentActivityMessage activityFragmentMessage = new MessageEvent.FragmentActivityMessage(getString(R.string.all));
            GlobalBus.getBus().post(activityFragmentMessage);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids a second registration when the view is recreated while the fragment
        // lives on, since EventBus throws if the same subscriber registers twice.
        if (!GlobalBus.getBus().isRegistered(this)) GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onViewCreated, so the bus stops delivering to this
        // fragment once it is destroyed.
        GlobalBus.getBus().unregister(this);
    }

    @Subscribe
    public void getMessage(MessageEvent.ActivityFragmentMessage activityActivityMessage) {
        // "Click" opens an empty group-bill editor. The GroupBill share value exports the current
        // range and shows a loader until exportBillSuccess runs. Any other text reloads the report
        // for the current range without starting the loader.
        if (activityActivityMessage.getMessage().equals("Click")) {
            startActivity(new Intent(context, SaveGroupBillView.class));
        } else if (activityActivityMessage.getMessage().equals(Enums.ShareTypeEnum.GroupBill.getValue())) {
            startLoading();
            presenter.exportBill(new BillListDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom), PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo), 0, true, true));
        } else {
            presenter.ReportByDate(new BillListDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom), PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo), 0, true, true));
        }
    }

    @Override
    public void getByMethodSuccess(Bill bill) {
        stopLoading();
        // Opens the group-bill editor with the fetched bill under the "bill" extra, so it edits
        // that bill instead of creating a new one.
        startActivity(new Intent(context, SaveGroupBillView.class).putExtra("bill", bill));
    }

    @Override
    public void createByMethodSuccess(BaseViewModel item) {
        // Re-runs the full setup: new presenter, rebound views and, after the one-second delay, a
        // fresh report.
        initialData(false);
    }

    @Override
    public void updateByMethodSuccess(BaseViewModel item) {
        stopLoading();
        // The loader is stopped before the "all" message is posted.
        MessageEvent.FragmentActivityMessage activityFragmentMessage = new MessageEvent.FragmentActivityMessage(getString(R.string.all));
        GlobalBus.getBus().post(activityFragmentMessage);
    }

    @Override
    public void deleteBillSuccess() {
        // Loading is started but not stopped in this method; in this class only
        // ReportByDateSuccess and the other success callbacks stop it.
        startLoading();
        MessageEvent.FragmentActivityMessage activityFragmentMessage = new MessageEvent.FragmentActivityMessage(getString(R.string.all));
        GlobalBus.getBus().post(activityFragmentMessage);
    }

    @Override
    public void ReportByDateSuccess(List<Get4Unit> result) {
        // Copies the results into the existing list rather than replacing it, so debtAdapter keeps
        // pointing at it.
        debtList.clear();
        debtList.addAll(result);
        // The refresh waits 500 ms. The null checks cover a result that arrives before
        // loadAfterAFewSecond has bound the adapter and views; emptyView is shown exactly when the
        // result is empty.
        new Handler().postDelayed(() -> {
            if (debtAdapter != null) debtAdapter.notifyDataSetChanged();
            if (emptyView != null) emptyView.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            stopLoading();
        }, 500);
    }

    @Override
    public void exportBillSuccess(File file) {
        stopLoading();
        // The loader stops first, then the exported file is handed to SaveUtils.sharePdf using the
        // activity's fragment manager.
        SaveUtils.sharePdf(file, getActivity(), getActivity().getSupportFragmentManager());
    }

    @Override
    public void getUnitBillSuccess(int billId, Get4Unit bill) {
        stopLoading();
        // The unit-bill editor gets the unit number, the bill id used in the request and the
        // fetched bill as three separate extras.
        startActivity(new Intent(context, SaveUnitBillView.class).putExtra("unitNo", bill.getUnitNo()).putExtra("billId", billId).putExtra("bill", bill));
    }

    @Override
    public void updateUnitBillSuccess() {
        startLoading();
        MessageEvent.FragmentActivityMessage activityFragmentMessage = new MessageEvent.FragmentActivityMessage(getString(R.string.all));
        GlobalBus.getBus().post(activityFragmentMessage);
    }

    @Override
    public void monthListener(Date date) {
        // An ID of -1 is the trailing "older" entry added by fillDateToDateRec; it opens the
        // custom range picker instead of loading a month.
        if (date.getID() != -1) {
            startLoading();
            // Both ends are replaced by new objects, so the range covers exactly the tapped month.
            // For example, month 7 of year Y gives 1 July of Y up to the last day of that month.
            dateFrom = new PersianDate();
            dateFrom.setShDay(1);
            dateTo = new PersianDate();
            // Hidden because a month pick does not use the custom-range label.
            showDateFilterTv.setVisibility(View.GONE);
            if (AppController.getInstance().userData.isFa()) {
                dateFrom.setShYear(date.getYear());
                dateFrom.setShMonth(date.getID());
                dateTo.setShYear(date.getYear());
                dateTo.setShMonth(date.getID());
                dateFrom.setShDay(1);
                // The end day is set after the year and month, so the month's day count is read
                // for the tapped month.
                dateTo.setShDay(dateTo.getMonthDays());
            } else {
                dateFrom.setGrgYear(date.getYear());
                dateFrom.setGrgMonth(date.getID());
                dateFrom.setGrgDay(1);
                dateTo.setGrgYear(date.getYear());
                dateTo.setGrgMonth(date.getID());
                dateTo.setGrgDay(dateTo.getGrgMonthDays());
            }
            presenter.ReportByDate(new BillListDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom), PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo), 0, true, true));
        } else {
            getCustomizeDate();
        }

    }

    @Override
    public void debtEditListener(Get4Unit reportBill) {
        // Without the MBill claim a tap does nothing and no loader starts.
        if (!AccessUtils.access(Enums.Claim.MBill)) return;
        startLoading();
        // Only group bills use getByMethod; unit bills and any other kind both go through
        // getUnitBill with the same id.
        if (reportBill.isUnitBill()) {
            presenter.getUnitBill(reportBill.getId());
        } else if (reportBill.isGroup()) {
            presenter.getByMethod(reportBill.getId());
        } else {
            presenter.getUnitBill(reportBill.getId());
        }
    }

    @Override
    public void debtDeleteListener(Get4Unit reportBill) {
        // Deletion needs the DBill claim. The request goes out only after the alert dialog reports
        // a value.
        if (!AccessUtils.access(Enums.Claim.DBill)) return;
        new DeleteAlertDF(getActivity().getSupportFragmentManager(), getActivity(), new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum typeClick, E b, View v) {
                // The dialog passes a Boolean as b, and only true sends deleteBill. Success then
                // reaches deleteBillSuccess, which posts the "all" message.
                if ((Boolean) b)
                    presenter.deleteBill(reportBill.getId());
            }
        });
    }

    @Override
    public void shareView(View view) {
        // The bitmap is shared after 200 ms and the loader is stopped at 2000 ms on a separate
        // timer, whether or not sharing has finished.
        startLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SaveUtils.shareBitmap(view, getActivity());
            }
        }, 200);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopLoading();
            }
        }, 2000);
    }

    @Override
    public void addToNews(Get4Unit reportBill) {
        startActivity(new Intent(getContext(), SaveNewsView.class).putExtra("reportBill", reportBill));
    }

    @Override
    public void addToInvoice(Get4Unit reportBill) {
        startActivity(new Intent(getContext(), SaveInvoiceView.class).putExtra("reportBill", reportBill));
    }

    @Override
    public void copy(Get4Unit reportBill) {
        StringBuilder text = new StringBuilder();
        // Builds the clipboard text from fixed label prefixes: the note, the input date, the
        // amount in rials, a blank line, then one line per BillDetail with the resident's name and
        // debit. Lines are separated by Constants.INTER.
        String desc = "یادداشت: " + reportBill.getNote();
        text.append(desc).append(Constants.INTER);
        String date = "تاریخ: " + PersianDateHelper.convertDateToString(reportBill.getInputDate());
        text.append(date).append(Constants.INTER);
        // %,d groups digits with the default locale's separator; for example, 1500000 becomes
        // 1,500,000 in an English locale.
        date = "مبلغ: " + String.format("%,d", reportBill.getAmount()) + " " + context.getString(R.string.rial);
        text.append(date).append(Constants.INTER);
        text.append(Constants.INTER);
        for (BillDetail bd : reportBill.getBillDetailList()) {
            date = bd.getResidentName() + ":  " + String.format("%,d", bd.getDebit()) + " " + context.getString(R.string.rial);
            text.append(date).append(Constants.INTER);
        }
        // Replaces the system clipboard's primary clip with the text under the label "label", then
        // shows a confirmation.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text.toString());
        clipboard.setPrimaryClip(clip);
        showMessage("در حافظه دستگاه کپی شد");
    }

    @Override
    public void history(Get4Unit reportBill) {
        // Opens the history sheet for the Bill log type, keyed by this bill's id.
        HistoryLogBSF bsf = new HistoryLogBSF(context, Enums.HistoryLogEnum.Bill, reportBill.getId());
        bsf.show(requireActivity().getSupportFragmentManager(), bsf.getTag());
    }

    private void getCustomizeDate() {
        // The font is loaded from assets each time the picker opens, and the same typeface is
        // applied twice in the builder below.
        Typeface fontPersian = Typeface.createFromAsset(getActivity().getAssets(), "iran_sans.ttf");
        FragmentManager fm = getActivity().getSupportFragmentManager();
        PersianDate persianDate = new PersianDate();
        // The picker opens on the current dateFrom and dateTo. It allows years Y-20 through Y,
        // where Y is the current year in the user's calendar, and shows solar dates when the user
        // is Persian.
        DateRangePicker picker = new DateRangePicker()
                .setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(dateFrom))
                .setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(dateTo))
                .setMinYear(AppController.getInstance().userData.isFa() ? persianDate.getShYear() - 20 : persianDate.getGrgYear() - 20)
                .setMaxYear(AppController.getInstance().userData.isFa() ? persianDate.getShYear() : persianDate.getGrgYear())
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
                .setTypeface(fontPersian)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(fontPersian)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate))
                .setOnChooseListener(new OnChoose() {
                    @Override
                    public void fromDate(Calendar cal, boolean isSolarDate, int year, int month, int day, String dayOfWeekName) {
                        // Only changes dateFrom in place and sends no request; toDate sends the
                        // request and reads dateFrom as last set here.
                        if (isSolarDate) {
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
                    public void toDate(Calendar cal, boolean isSolarDate, int year, int month, int day, String dayOfWeekName) {
                        if (isSolarDate) {
                            dateTo.setShYear(year);
                            dateTo.setShMonth(month);
                            dateTo.setShDay(day);
                        } else {
                            dateTo.setGrgYear(year);
                            dateTo.setGrgMonth(month);
                            dateTo.setGrgDay(day);
                        }
                        // The start fields are read in the calendar the picker reports, while the
                        // end comes from the callback values. If the check fails, an error toast
                        // shows, but dateFrom and dateTo keep the values already written, and
                        // later reloads and exports use them.
                        if (PersianDateHelper.isValidate(true, isSolarDate ? dateFrom.getShDay() : dateFrom.getGrgDay(), isSolarDate ? dateFrom.getShMonth() : dateFrom.getGrgMonth(), isSolarDate ? dateFrom.getShYear() : dateFrom.getGrgYear(), day, month, year, AppController.getInstance().userData.isFa())) {
                            // On a valid range the label shows both ends, the loader starts and
                            // the report is requested for the new range.
                            showDateFilterTv.setText(getString(R.string.from) + PersianDateHelper.convertPersianDateToString(dateFrom) + getString(R.string.to) + PersianDateHelper.convertPersianDateToString(dateTo));
                            showDateFilterTv.setVisibility(View.VISIBLE);
                            startLoading();
                            presenter.ReportByDate(new BillListDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom), PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo), 0, true, true));

                        } else {
                            Toasts.makeTextError(getContext(), getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                        }
                    }

                    // Cancelling sends no request and leaves dateFrom and dateTo as they are.
                    @Override
                    public void cancel() {
                    }
                });
        // The dialog is shown under the tag "PersianDateRangePicker" in the activity's fragment
        // manager.
        picker.show(fm, "PersianDateRangePicker");
    }

    /**
     * Builds the month strip newest first, wrapping back into last year, with a trailing "older"
     * entry. For current month 4 of year Y the list is 4,3,2,1 of Y, then 12..5 of Y-1, then the
     * sentinel: always 13 entries. It clears dateList first, so every call rebuilds the same entries.
     */
    private void fillDateToDateRec() {
        // monthName is reused across iterations. Each i from 1 to 12 matches exactly one branch,
        // so it is set before each add.
        int currentYear;
        int currentMonth;
        String monthName = null;
        PersianDate persianDate = new PersianDate();
        dateList.clear();
        if (AppController.getInstance().userData.isFa()) {
            currentYear = persianDate.getShYear();
            currentMonth = persianDate.getShMonth();
        } else {
            currentYear = persianDate.getGrgYear();
            currentMonth = persianDate.getGrgMonth();
        }
        // Current-year entries, from the current month down to 1. For current month 4 this adds 4,
        // 3, 2, 1.
        for (int i = currentMonth; i >= 1; i--) {
            if (i == 1) monthName = getString(R.string.month1);
            if (i == 2) monthName = getString(R.string.month2);
            if (i == 3) monthName = getString(R.string.month3);
            if (i == 4) monthName = getString(R.string.month4);
            if (i == 5) monthName = getString(R.string.month5);
            if (i == 6) monthName = getString(R.string.month6);
            if (i == 7) monthName = getString(R.string.month7);
            if (i == 8) monthName = getString(R.string.month8);
            if (i == 9) monthName = getString(R.string.month9);
            if (i == 10) monthName = getString(R.string.month10);
            if (i == 11) monthName = getString(R.string.month11);
            if (i == 12) monthName = getString(R.string.month12);
            dateList.add(new Date(i, monthName, currentYear));
        }
        // Previous-year entries, from 12 down to one past the current month. When the current
        // month is 12 this loop adds nothing.
        for (int i = 12; i > currentMonth; i--) {
            if (i == 1) monthName = getString(R.string.month1);
            if (i == 2) monthName = getString(R.string.month2);
            if (i == 3) monthName = getString(R.string.month3);
            if (i == 4) monthName = getString(R.string.month4);
            if (i == 5) monthName = getString(R.string.month5);
            if (i == 6) monthName = getString(R.string.month6);
            if (i == 7) monthName = getString(R.string.month7);
            if (i == 8) monthName = getString(R.string.month8);
            if (i == 9) monthName = getString(R.string.month9);
            if (i == 10) monthName = getString(R.string.month10);
            if (i == 11) monthName = getString(R.string.month11);
            if (i == 12) monthName = getString(R.string.month12);
            dateList.add(new Date(i, monthName, currentYear - 1));
        }
        //Older
        dateList.add(new Date(-1, getString(R.string.older), -1));
    }
}
