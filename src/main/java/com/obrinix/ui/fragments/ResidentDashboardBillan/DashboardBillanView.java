/*
 * Shows a resident's costs for the selected cash and date range as a pie chart and a matching
 * list. initialData builds the chart, gives each cost a colour, fills the list adapter and sets
 * the date and cash labels. The cash list, cashId, date range and presenter it reads all live on
 * the hosting ResidentDashboardView. Choosing a cash or a valid date range writes back into that
 * activity and asks its presenter to reload. New data that arrives on the event bus replaces
 * billan and runs initialData again, so that method must stay safe to repeat. Tapping a slice
 * highlights the list row with the same index.
 */
package com.obrinix.ui.fragments.ResidentDashboardBillan;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBillan;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.general.Adapter.BillanCostAdapter;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.MyValueFormatter;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DashboardBillanView extends FragmentMaster<DashboardBillanPresenter> implements IDashboardBillan.View, IBaseAdapter {
    /**
     * Starts as the constructor's value and is replaced by each Billan bus event; initialData
     * reads its cost list without a null check.
     */
    private CashBillan billan;
    private final IBaseAdapter iBaseAdapter;
    private RecyclerView costRecyclerView;
    private PieChart pieChart;
    private ObrinixTextView dateTv, cashTv;
    /**
     * Rebuilt on every setupChart call, so it always holds the chart's current data set.
     */
    private PieData data;
    private BillanCostAdapter billanCostAdapter;
    /**
     * Cast from getActivity() in initialData, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private ResidentDashboardView residentDashboardView;

    public DashboardBillanView(CashBillan billan, IBaseAdapter iBaseAdapter) {
        this.billan = billan;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setup must run first: it inflates the layout that initialData searches with
        // findViewById.
        setup(R.layout.fragment_dashboard_billan);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void initialData(boolean hasLoading) {
        // Runs again on every Billan bus event, and each run creates a new presenter, a new chart
        // data set and a new adapter, and re-attaches the click listeners.
        super.initialData(hasLoading);

        presenter = new DashboardBillanPresenter(this);
        residentDashboardView= (ResidentDashboardView) getActivity();
        pieChart = binding.findViewById(R.id.chart);
        dateTv = binding.findViewById(R.id.dateTv);
        cashTv = binding.findViewById(R.id.cashTv);

        cashTv.setOnClickListener(this);
        dateTv.setOnClickListener(this);
        binding.findViewById(R.id.moreBtn).setOnClickListener(this);

        // Seven colours are shared by the chart slices and the list rows, both picked by cost
        // index modulo 7.
        int[] pieColors=new int[]{ContextCompat.getColor(context, R.color.blue_background),ContextCompat.getColor(context, R.color.teal_background),
                ContextCompat.getColor(context, R.color.orange_background),ContextCompat.getColor(context, R.color.red_background),ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.green),ContextCompat.getColor(context, R.color.red)};
        // The chart is built before the cost items get their colours, but both use the same index
        // order, so slice i and row i still match.
        setupChart(billan.getCosts(),pieColors);

        costRecyclerView = binding.findViewById(R.id.rec_billan);
        costRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        costRecyclerView.setNestedScrollingEnabled(false);

        // Cost i gets pieColors[i % 7], so index 8 reuses the colour of index 1, and the pie data
        // set repeats its colour list the same way. Both branches then attach an adapter, so the
        // adapter is set even when the cost list is empty.
        if (billan.getCosts().size() !=0){
            for (int i=0;i < billan.getCosts().size();i++){
                billan.getCosts().get(i).setColor(pieColors[i % 7]);
            }
            billanCostAdapter = new BillanCostAdapter(billan.getCosts(), this);
            costRecyclerView.setAdapter(billanCostAdapter);
        }
        else {
            billanCostAdapter = new BillanCostAdapter(billan.getCosts(), this);
            costRecyclerView.setAdapter(billanCostAdapter);
        }

        // The label reads the range from userData dates, not from the activity's PersianDate
        // fields; a valid picker choice updates both.
        dateTv.setText(getString(R.string.from) + " " + PersianDateHelper.convertDateToString(AppController.getInstance().userData.getDateFrom()) +
                " " + getString(R.string.to) + " " +
                PersianDateHelper.convertDateToString(AppController.getInstance().userData.getDateTo()));

        // With at most one cash there is nothing to switch to, so the cash selector frame is
        // hidden.
        if (residentDashboardView.cashList.size() <= 1) {
            binding.findViewById(R.id.frameLayout16).setVisibility(View.GONE);
        }
        // Shows the name of the cash whose id equals the activity's cashId, if one matches.
        for (Cash cash : residentDashboardView.cashList) {
            if (cash.getId() == residentDashboardView.cashId)
                cashTv.setText(cash.getName());
        }

        // Falls back to the first cash only while the label is still empty. On a rerun the same
        // TextView keeps the name it showed before.
        if (residentDashboardView.cashList != null && !residentDashboardView.cashList.isEmpty()
                && cashTv.getText().length() == 0) {
            cashTv.setText(residentDashboardView.cashList.get(0).getName());
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The three clickable views registered in initialData are told apart by id.
        if (id == R.id.dateTv) {
            openDateRangePicker();
        } else if (id == R.id.moreBtn) {
            // Opens the fund screen from the resident side and passes -1 as UnitNo.
            startActivity(new Intent(context, ManagerFundView.class).putExtra("isResidentSide", true)
                    .putExtra("UnitNo", -1));
        } else if (id == R.id.cashTv) {
            openCashPicker(v);
        }
    }

    private void setupChart(final List<CashBillan.CostsDTO> costsBeanList, int[] pieColors){
        final List<PieEntry> valueList = new ArrayList<>();
        for (int i=0;i < costsBeanList.size();i++){
            String title=costsBeanList.get(i).getTitle();
            // Titles of 15 or more characters are cut to their first 14 characters plus "...". A
            // 20-character title becomes 17 characters.
            if (title.length()>=15)
               title=costsBeanList.get(i).getTitle().substring(0, 14)+"...";
            // The entry's data holds the cost index i, which the selection listener turns back
            // into the list row to highlight.
            valueList.add(new PieEntry((float) costsBeanList.get(i).getAmount(),title,i));
        }

        PieDataSet pieDataSet = new PieDataSet(valueList, "");

        // With percent values on, the value passed in is a percentage, and the int cast cuts off
        // the fraction: 33.7 shows as "33%".
        pieDataSet.setValueFormatter(new MyValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int)value + "%";
            }
        });

        data = new PieData(pieDataSet);
        data.setValueTextSize(12f);
        data.setValueTypeface(Typeface.createFromAsset(getActivity().getAssets(),"iran_sans.ttf"));
        data.setValueTextColor(ContextCompat.getColor(context, R.color.whiteEver));

        pieDataSet.setColors(pieColors);

        // No legend is drawn. The slice colours are matched only by the coloured list rows.
        pieChart.getLegend().setEnabled(false);
        pieChart.setData(data);
        pieChart.animateY(2000);
        pieChart.setEntryLabelColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        pieChart.setEntryLabelTextSize(10);

        pieChart.setCenterTextSize(12);
        pieChart.setEntryLabelTypeface(Typeface.createFromAsset(getActivity().getAssets(),"iran_sans.ttf"));
        pieChart.setCenterText(getString(R.string.Types_of_costs));
        pieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        pieChart.setHoleColor(ContextCompat.getColor(context, R.color.snow));
        pieChart.setUsePercentValues(true);   // the shown value will be "percent value%"

        pieChart.setCenterTextTypeface(Typeface.createFromAsset(getActivity().getAssets(),"iran_sans.ttf"));
        pieChart.setDrawCenterText(true);
        // Slice names are not drawn on the slices. A name appears only in the centre text once a
        // slice is selected.
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDrawSlicesUnderHole(true);
        // An empty description replaces the chart library's default description text.
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry entry = (PieEntry) e;
                // The centre text becomes the label, Constants.INTER, the raw amount with grouping
                // separators and the user's currency. An amount of 1234567 is formatted as
                // "1,234,567" in a locale that groups with commas.
                pieChart.setCenterText(entry.getLabel() + Constants.INTER + String.format("%,d", (long) entry.getValue()) + AppController.getInstance().userData.getCurrency());
                // The data was stored as the boxed cost index, so this cast recovers the list
                // position.
                int index = (int) entry.getData();
                // billanCostAdapter is assigned in initialData right after setupChart returns, so
                // it exists before the user can select a slice.
                billanCostAdapter.highlightItem(index);
            }

            @Override
            public void onNothingSelected() {
                // Deselecting restores the default centre title and clears the list highlight.
                pieChart.setCenterText(getString(R.string.Types_of_costs));
                billanCostAdapter.RemoveHighlight();
            }
        });
    }

    private void openCashPicker(View view) {
        // Each cash becomes a BaseModel of id and name, the form MenuWindow lists.
        List<BaseModel> baseModels = new ArrayList<>();
        for (Cash cash : residentDashboardView.cashList) {
            baseModels.add(new BaseModel(cash.getId(), cash.getName()));
        }
        new MenuWindow(baseModels, getActivity(), view, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                BaseModel contact = (BaseModel) model;
                // The label, the activity's cashId and the reload request are all updated, and the
                // reload keeps the activity's current date range.
                cashTv.setText(contact.getName());

                residentDashboardView.cashId = contact.getId();
                residentDashboardView.presenter.residentApp(PersianDateHelper.convertPersianDateToDateTimeOffset(residentDashboardView.dateFrom),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(residentDashboardView.dateTo),
                        residentDashboardView.cashId, true);
            }
        });
    }
    private void openDateRangePicker() {
        PersianDate persianDate = new PersianDate();
        // The keyboard is hidden before the picker dialog opens.
        KeyboardUtil.hideKeyboard(getActivity());
        Typeface iran_sans = Typeface.createFromAsset(getActivity().getAssets(), "iran_sans.ttf");
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // The year wheel spans the 20 years before the current year, in Shamsi or Gregorian
        // depending on isFa: for current year Y it runs from Y-20 to Y. The picker also opens on
        // the activity's current range.
        DateRangePicker picker = new DateRangePicker()
                .setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(residentDashboardView.dateFrom))
                .setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(residentDashboardView.dateTo))
                .setMinYear(AppController.getInstance().userData.isFa() ? (persianDate.getShYear() - 20) : persianDate.getGrgYear() - 20)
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
                .setTypeface(iran_sans)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(iran_sans)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate))
                .setOnChooseListener(new OnChoose() {
                    // The picked range is built on copies of the activity's dates. The activity
                    // and userData take it only when toDate finds it valid, so a rejected range
                    // is never kept.
                    private final PersianDate pickedFrom = new PersianDate(residentDashboardView.dateFrom.toDate());
                    private final PersianDate pickedTo = new PersianDate(residentDashboardView.dateTo.toDate());

                    @Override
                    public void fromDate(Calendar calendar, boolean isSolarPicker, int year, int month, int dayOfMonth, String date) {
                        if (isSolarPicker) {
                            pickedFrom.setShYear(year);
                            pickedFrom.setShMonth(month);
                            pickedFrom.setShDay(dayOfMonth);
                        } else {
                            pickedFrom.setGrgYear(year);
                            pickedFrom.setGrgMonth(month);
                            pickedFrom.setGrgDay(dayOfMonth);
                        }
                    }

                    @Override
                    public void toDate(Calendar calendar, boolean isSolarPicker, int year, int month, int dayOfMonth, String date) {
                        if (isSolarPicker) {
                            pickedTo.setShYear(year);
                            pickedTo.setShMonth(month);
                            pickedTo.setShDay(dayOfMonth);
                        } else {
                            pickedTo.setGrgYear(year);
                            pickedTo.setGrgMonth(month);
                            pickedTo.setGrgDay(dayOfMonth);
                        }

                        // The from parts are read from pickedFrom in the calendar the picker used.
                        // The to parts come from this callback's arguments, which pickedTo now
                        // also holds.
                        boolean isValidate = PersianDateHelper.isValidate(true,
                                isSolarPicker ? pickedFrom.getShDay() : pickedFrom.getGrgDay(),
                                isSolarPicker ? pickedFrom.getShMonth() : pickedFrom.getGrgMonth(),
                                isSolarPicker ? pickedFrom.getShYear() : pickedFrom.getGrgYear(),
                                dayOfMonth, month, year, AppController.getInstance().userData.isFa());

                        if (isValidate) {
                            // The copies themselves become the activity's dates, and the next
                            // picker opens with fresh copies of them. userData is updated too, so
                            // the label built in initialData matches.
                            residentDashboardView.dateFrom = pickedFrom;
                            residentDashboardView.dateTo = pickedTo;
                            AppController.getInstance().userData.setDateFrom(PersianDateHelper.convertPersianDateToDate(pickedFrom));
                            AppController.getInstance().userData.setDateTo(PersianDateHelper.convertPersianDateToDate(pickedTo));
                            dateTv.setText(getString(R.string.from) + " " + PersianDateHelper.convertPersianDateToString(residentDashboardView.dateFrom)
                                    + " " + getString(R.string.to) + " " + PersianDateHelper.convertPersianDateToString(residentDashboardView.dateTo));

                            // The reload uses the new range with the current cashId, the same
                            // request a cash change makes.
                            residentDashboardView.presenter.residentApp(PersianDateHelper.convertPersianDateToDateTimeOffset(residentDashboardView.dateFrom),
                                    PersianDateHelper.convertPersianDateToDateTimeOffset(residentDashboardView.dateTo),
                                    residentDashboardView.cashId, true);

                        } else {
                            // On a rejected range nothing is written back, so the activity and
                            // userData keep their previous dates.
                            Toasts.makeTextError(context, getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                        }

                    }

                    @Override
                    public void cancel() {
                    }

                });
        picker.show(fragmentManager, "PersianDateRangePicker");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here and registering in onResume limits bus delivery to the time the
        // fragment is resumed, and keeps register and unregister calls paired.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalBus.getBus().register(this);
    }

    @Subscribe
    public void getMessage(MessageEvent.DashboardViewToChildren messageEvent) {
        // Events for other dashboard children are ignored.
        if (messageEvent.getActions() == Enums.DashboardChild.Billan) {
            try {
                // A payload that is not a CashBillan, or any exception thrown while initialData
                // rebuilds the screen, is caught and shown as an error toast instead.
                billan = (CashBillan) messageEvent.getObject();
                initialData(false);
            } catch (Exception e) {
                Toasts.makeTextError(getActivity(), getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));
            }
        }
    }
}
