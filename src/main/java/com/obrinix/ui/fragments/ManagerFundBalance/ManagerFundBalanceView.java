/*
 * Shows a fund's balance sheet: a list of rows, a list of costs and a pie chart of those costs.
 * All of it is read from the billan object held by the hosting ManagerFundView activity. The
 * fragment does not load data itself. It waits for FundViewToChilds events on the global bus,
 * which it listens to between onViewCreated and onDestroyView. It then either redraws from the
 * activity's data or shares a picture of the scroll content. Selecting a cost item posts a
 * FundChildsToParent event back to the activity.
 */
package com.obrinix.ui.fragments.ManagerFundBalance;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.model.CashBillan;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.general.Adapter.BillanCostAdapter;
import com.obrinix.ui.general.Adapter.BillanRowAdapter;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.MyValueFormatter;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerFundBalanceView extends FragmentMaster<ManagerFundBalancePresenter>
        implements IManagerFundBalance.View , IBaseAdapter {

    /**
     * New copies of the cost entries, used only to build the pie chart; refilled whenever costs
     * are present.
     */
    private final List<CashBillan.CostsDTO> costsBeanList = new ArrayList<>();

    private RecyclerView costRecyclerView, rowRecyclerView;
    private BillanCostAdapter billanCostAdapter;
    private BillanRowAdapter billanRowAdapter;
    private ManagerFundView managerFundView;
    private PieData data;
    private PieChart pieChart;
    private View emptyList;
    private NestedScrollView scroll;

    /**
     * Called from onCreateView after the layout is set up; it looks up every view this fragment
     * uses, so the other methods assume it has already run.
     */
    @Override
    public void initialData(boolean refresh) {
        super.initialData(refresh);
        presenter = new ManagerFundBalancePresenter(this);

        // The cast requires the host activity to be a ManagerFundView, because getMessage reads
        // its billan and tab layout directly.
        managerFundView = (ManagerFundView) getActivity();

        costRecyclerView = binding.findViewById(R.id.rec_billan);
        rowRecyclerView = binding.findViewById(R.id.recyclerView);
        pieChart = binding.findViewById(R.id.chart);
        // An empty no-data text keeps the chart blank, instead of showing the chart library's
        // default message before data arrives.
        pieChart.setNoDataText("");
        emptyList = binding.findViewById(R.id.listEmpty);
        scroll = binding.findViewById(R.id.scroll);
        costRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cost list sits inside the NestedScrollView, so its own scrolling is turned off and
        // the whole page scrolls as one.
        costRecyclerView.setNestedScrollingEnabled(false);
        // Users without the CashBook claim never see the rows list, although getMessage still
        // attaches its adapter.
        if (!AccessUtils.access(Enums.Claim.CashBook))
            rowRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setup must run before initialData, because initialData finds its views through binding.
        setup(R.layout.fragment_manager_fund_balance);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void networkWarning() {
        super.networkWarning();
        // Each failure callback also hides the spinner; otherwise it would keep spinning with no
        // data to replace it.
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void unAuthorize() {
        super.unAuthorize();
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView means bus events are only handled
        // while the views exist, so getMessage can use them directly.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * Receives every FundViewToChilds event, but only events aimed at the Billan tab do anything.
     */
    @Subscribe
    public void getMessage(MessageEvent.FundViewToChilds fundViewToChilds) {
        if (fundViewToChilds.getActions() == Enums.Actions.Share && fundViewToChilds.getManagerFundView() == Enums.ManagerFundView.Billan) {
            try {
                // The first child of the scroll view holds the full content, so its size, not the
                // visible viewport, sets the size of the shared image.
                int totalHeight = scroll.getChildAt(0).getHeight();
                int totalWidth = scroll.getChildAt(0).getWidth();
                SaveUtils.shareBitmap(scroll, getActivity(), totalHeight, totalWidth, getString(R.string.billan));
            } catch (Exception e) {
                // Any failure while capturing or sharing ends in an error toast instead of a
                // crash.
                Toasts.makeTextError(getActivity(), getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));
            }
            return;
        }
        if (fundViewToChilds.getManagerFundView() == Enums.ManagerFundView.Billan) {
            // When the activity has no balance data, or that data lacks rows or costs, the tab
            // tagged with the billan string is removed from the activity's tab layout instead of
            // showing an empty page.
            if (managerFundView.billan == null || managerFundView.billan.getRows() == null || managerFundView.billan.getCosts() == null) {
                // The loop counts from 1 to the tab count and works on index i - 1, so it visits
                // positions 0 through count - 1.
                for (int i = 1; i <= managerFundView.binding.tabLayout.getTabCount(); i++) {
                    if (managerFundView.binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.billan))) {
                        managerFundView.binding.tabLayout.removeTabAt(i - 1);
                    }
                }
                return;
            }
            binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
            // The row adapter gets the activity's list directly, and this fragment as its click
            // callback.
            billanRowAdapter = new BillanRowAdapter(managerFundView.billan.getRows(), getContext(), this);
            rowRecyclerView.setAdapter(billanRowAdapter);
            rowRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (managerFundView.billan.getCosts().size() != 0) {
                pieChart.setVisibility(View.VISIBLE);
                emptyList.setVisibility(View.GONE);
                // Builds new CostsDTO copies with the same id, title and amount for the chart,
                // while the adapter below is given the activity's original list.
                costsBeanList.clear();
                for (int i = 0; i < managerFundView.billan.getCosts().size(); i++) {
                    int id = managerFundView.billan.getCosts().get(i).getId();
                    String title = managerFundView.billan.getCosts().get(i).getTitle();
                    long amount = managerFundView.billan.getCosts().get(i).getAmount();
                    CashBillan.CostsDTO costsDTO = new CashBillan.CostsDTO(id, title, amount);
                    costsBeanList.add(costsDTO);
                }
                billanCostAdapter = new BillanCostAdapter(managerFundView.billan.getCosts(), this);
                costRecyclerView.setAdapter(billanCostAdapter);
                try {
                    setupChart(costsBeanList);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                // With no costs the chart is hidden and the empty-list placeholder is shown; the
                // cost adapter is still rebuilt over the empty list.
                pieChart.setVisibility(View.GONE);
                try {
                    setupChart(costsBeanList);
                } catch (Exception e) {
                    e.getMessage();
                }
                emptyList.setVisibility(View.VISIBLE);
                costsBeanList.clear();
                billanCostAdapter = new BillanCostAdapter(managerFundView.billan.getCosts(), this);
                costRecyclerView.setAdapter(billanCostAdapter);
            }
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // Only cost items are forwarded to the activity; clicks that carry any other model type
        // are ignored.
        if (model instanceof CashBillan.CostsDTO) {
            CashBillan.CostsDTO costsDTO = (CashBillan.CostsDTO) model;
            MessageEvent.FundChildsToParent fundChildsToParent = new MessageEvent.FundChildsToParent(costsDTO);
            GlobalBus.getBus().post(fundChildsToParent);
        }
    }

    /**
     * Builds one pie slice per cost, with the amount as its value and a possibly shortened title
     * as its label. It then styles the chart and installs a selection listener that shows the
     * chosen slice's amount in the centre.
     */
    private void setupChart(final List<CashBillan.CostsDTO> costsBeanList) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < costsBeanList.size(); i++) {
            String title = costsBeanList.get(i).getTitle();
            // Titles of 15 or more characters are cut to their first 14 characters plus "...", so
            // a 20-character title becomes 17 characters long.
            if (title.length() >= 15) {
                title = costsBeanList.get(i).getTitle().substring(0, 14) + "...";
            }
            entries.add(new PieEntry(costsBeanList.get(i).getAmount(), title));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setValueFormatter(new MyValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Because setUsePercentValues is on, the value reaching this formatter is the
                // slice's percentage, and it is truncated rather than rounded: 33.9 becomes "33%".
                return (int) value + "%";
            }
        });
        data = new PieData(dataSet);
        data.setValueTextSize(12);
        data.setValueTypeface(Typeface.createFromAsset(getActivity().getAssets(), "iran_sans.ttf"));
        data.setValueTextColor(ContextCompat.getColor(context, R.color.whiteEver));
        // There are seven colours, and the data set reuses them in order when there are more
        // slices, so the eighth slice gets the first colour again.
        int[] MY_COLORS = {
                ContextCompat.getColor(context, R.color.blue_background),
                ContextCompat.getColor(context, R.color.teal_background),
                ContextCompat.getColor(context, R.color.orange_background),
                ContextCompat.getColor(context, R.color.red_background),
                ContextCompat.getColor(context, R.color.blue),
                ContextCompat.getColor(context, R.color.green),
                ContextCompat.getColor(context, R.color.red)
        };

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i : MY_COLORS) {
            colors.add(i);
        }
        dataSet.setColors(colors);

        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        // The legend is drawn outside the chart area, stacked vertically at the middle of the
        // right side.
        legend.setDrawInside(false);
        legend.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));

        pieChart.setData(data);
        // Slices animate in over 2000 milliseconds each time data is set.
        pieChart.animateY(2000);
        pieChart.setEntryLabelColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        pieChart.setEntryLabelTextSize(10);
        pieChart.setCenterTextSize(12);
        pieChart.setEntryLabelTypeface(Typeface.createFromAsset(getActivity().getAssets(), "iran_sans.ttf"));
        pieChart.setCenterText(getString(R.string.Types_of_costs));

        pieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        pieChart.setHoleColor(ContextCompat.getColor(context, R.color.snow));
        pieChart.setUsePercentValues(true);
        pieChart.setCenterTextTypeface(Typeface.createFromAsset(getActivity().getAssets(), "iran_sans.ttf"));

        pieChart.setDrawCenterText(true);
        // Slice labels are hidden on the chart itself; titles appear only in the legend and, once
        // a slice is selected, in the centre text.
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDrawSlicesUnderHole(true);
        // An empty description removes the chart library's default description label.
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry entry = (PieEntry) e;
                // Shows the label, then the Constants.INTER text, then the raw amount with
                // grouping separators, then the user's currency. For example, an amount of 1250000
                // is written as 1,250,000 in a locale that groups with commas.
                pieChart.setCenterText(entry.getLabel() + Constants.INTER + String.format("%,d", (long) entry.getValue()) + AppController.getInstance().userData.getCurrency());
            }

            @Override
            public void onNothingSelected() {
                // Deselecting restores the default heading, so the centre never keeps the last
                // selected amount.
                pieChart.setCenterText(getString(R.string.Types_of_costs));
            }
        });
    }
}
