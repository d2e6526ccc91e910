/*
 * Screen that lists periods and lets the user add, edit or delete them. onCreate calls
 * initialData, which wires the presenter, the adapter over the shared list and the click
 * listeners, then starts the first load. The fab opens the dialog with null (create), the
 * adapter's edit action opens it with a period, and its delete action asks for confirmation before
 * calling yearDelete. Each success reloads the list through getYearList, and getYearListSuccess
 * refills the list in place for the adapter. The latest dialog is kept in falert, so the success
 * and error callbacks can stop its loader.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Cycle;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerCycleBinding;
import com.obrinix.model.Period;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.PeriodDAO;
import com.obrinix.ui.general.Adapter.ManagmentPeriodAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class ManagerCycleView extends ActivityMaster<ActivityManagerCycleBinding, ManagerCyclePresenter>
        implements IManagerCycle.View, IBaseAdapter {

    private ManagmentPeriodAdapter adapter;
    /**
     * The adapter is given this very object, so it is final and is refilled rather than replaced.
     */
    private final List<Period> list = new ArrayList<>();
    /**
     * Null until openDialog runs for the first time; each later openDialog replaces it with the
     * new dialog.
     */
    private Falert falert;
    /**
     * Holds the date shown and edited in the dialog. openDialog sets it from a period's start date
     * only when editing. A create dialog opened later starts from whatever date the field last
     * held.
     */
    private PersianDate persianDate = new PersianDate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_cycle);
        featureInit(Enums.Feature.Periods);
        initialData(true);
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);

        binding.setViewModel(customViewModel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            case R.id.back:
                onBackPress();
                break;

            case R.id.fab:
                openDialog(null);
                break;
        }
    }

    @Override
    public void initialData(boolean show) {
        super.initialData(show);

        // The presenter is built before getYearList runs at the end, and the adapter is attached
        // before the first result can arrive.
        presenter = new ManagerCyclePresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManagmentPeriodAdapter(list, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.fab.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        presenter.getYearList();
    }

    @Override
    public void getYearListSuccess(List<Period> list) {
        stopLoading();
        // Clearing first means the list ends up empty when the server returns no periods. Clear
        // and addAll keep the same object the adapter holds.
        this.list.clear();
        if (!list.isEmpty()) {
            this.list.addAll(list);
        }
        // The whole list may have changed, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }

    /**
     * The dialog is built with setAutoDismiss(false) and shows its loader while a create or update
     * runs, so a failed one stops the loader here and leaves the dialog open to send again.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        if (falert != null) {
            falert.startAnimationImageClick(false);
        }
    }

    @Override
    public void networkWarning() {
        super.networkWarning();
        if (falert != null) {
            falert.startAnimationImageClick(false);
        }
    }

    @Override
    public void yearCreateSuccess() {
        // Create always comes from the dialog, so falert is set here; the loader stops, the dialog
        // closes, and the list reloads.
        try {
            falert.startAnimationImageClick(false);
            falert.dismissAlert();
            presenter.getYearList();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void yearUpdateSuccess() {
        // The reload comes before the try block, so it runs even if the dialog calls throw.
        presenter.getYearList();
        try {
            falert.startAnimationImageClick(false);
            falert.dismissAlert();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void yearDeleteSuccess() {
        // Delete is confirmed through DeleteAlertDF, not through falert. falert here is the last
        // add or edit dialog, if one was opened, and the reload has already been requested before
        // the try.
        presenter.getYearList();

        try {
            falert.startAnimationImageClick(false);
            falert.dismissAlert();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // Both actions pass a Period as the model, so the cast is shared by both branches.
        final Period activeYear = (Period) model;
        if (ManagmentPeriodAdapter.Action.DeleteLastCycle.equals(anEnum)) {
            new DeleteAlertDF(getSupportFragmentManager(), this, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model1, View view) {
                    // The confirmation passes a Boolean as its model; only true sends the delete,
                    // using the id of the period captured above.
                    if ((Boolean) model1) {
                        presenter.yearDelete(activeYear.getId());
                    }
                }
            });
        } else if (ManagmentPeriodAdapter.Action.EditLastCycle.equals(anEnum)) {
            openDialog(activeYear);
        }
    }

    private void openDialog(Period activeYear) {

        // Editing starts the picker at the period's start date; creating keeps the current
        // persianDate.
        if (activeYear != null) {
            persianDate = PersianDateHelper.convertDateToPersianDate(activeYear.getStartDate());
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh layout is inflated on every call, so each dialog has its own name field and
        // picker.
        View contentAlertView = inflater.inflate(R.layout.alert_add_new_period, null, false);

        CustomDatePicker datePickerDP = contentAlertView.findViewById(R.id.datePickerDP);
        CustomEditText nameEdt = contentAlertView.findViewById(R.id.nameEdt);

        if (activeYear != null) {
            nameEdt.setText(activeYear.getTitle());
        }
        // The picker's text and start date both come from persianDate, so they match when the
        // dialog opens.
        datePickerDP.setText(PersianDateHelper.convertIntToShamsiDate(persianDate.getShDay(), persianDate.getShMonth(), persianDate.getShYear()));
        datePickerDP.setInitDate(persianDate);
        datePickerDP.setFragmentManager(getSupportFragmentManager());
        datePickerDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void cancel() {
            }

            @Override
            public void date(int day, int month, int year) {
                // A picked date is written into persianDate, which onClickPositive reads when it
                // builds the PeriodDAO.
                datePickerDP.setText(PersianDateHelper.convertIntToShamsiDate(day, month, year));
                persianDate.setShYear(year);
                persianDate.setShMonth(month);
                persianDate.setShDay(day);
            }
        });

        View loaderView = inflater.inflate(R.layout.loader2, null, false);
        // Auto-dismiss is off so the dialog stays open with its loader while the request runs. The
        // success callbacks dismiss it; showError and networkWarning stop the loader.
        falert = new Falert(this)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(contentAlertView)
                .loaderView(loaderView)
                .setLoaderBackgroundColor(ContextCompat.getColor(context, R.color.whiteTransparent))
                .setAutoDismiss(false)
                .setPositiveText(getString(R.string.send))
                .setNegativeText(getString(R.string.cansell))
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
                .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        // A name of 0 or 1 characters is rejected with a toast, and the dialog
                        // stays open. For example, "A" is refused while "AB" is sent.
                        if (nameEdt.getText().length() <= 1) {
                            Toasts.makeTextError(ManagerCycleView.this,
                                    getString(R.string.Please_enter_the_description_box));
                        } else {
                            // A non-null activeYear means edit, so its id is sent; create sends id
                            // 0.
                            if (activeYear != null) {
                                if (falert != null) {
                                    falert.startAnimationImageClick(true);
                                }

                                //Update
                                presenter.yearUpdate(new PeriodDAO(activeYear.getId(), nameEdt.getText(), PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate)));
                            } else {
                                //Create
                                if (falert != null) {
                                    falert.startAnimationImageClick(true);
                                }

                                // Id 0 marks a new period; the date is converted from persianDate
                                // at the moment of the click.
                                presenter.yearCreate(new PeriodDAO(0, nameEdt.getText(), PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate)));
                            }
                        }
                    }

                    @Override
                    public void onClickNegative() {
                        // Cancel closes the dialog without sending anything.
                        falert.dismiss();
                    }
                });

        // Shown through the activity's fragment manager with an empty tag.
        falert.show(getSupportFragmentManager(), "");
    }
}
