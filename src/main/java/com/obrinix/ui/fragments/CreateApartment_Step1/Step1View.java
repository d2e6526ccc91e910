/*
 * Apartment creation form that writes each field into the host activity's createByAppDAO as the
 * user edits it. initialData binds the views and listeners, then asks the presenter for building
 * types; when they arrive, getBuildingTypesSuccess stores them on the host and preselects the
 * first usage and scale. Until that happens the usage and scale pickers do nothing, and afterwards
 * each pick replaces the label and the matching DAO id. The charge division switch toggles the
 * equal charge field between hidden holding "0" and visible and empty, and the landlord switch
 * stores 1 or 0.
 */
package com.obrinix.ui.fragments.CreateApartment_Step1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BuildingType;
import com.obrinix.model.CustomDialog;
import com.obrinix.ui.activities.Public.CreateApartment.CreateApartmentView;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.TextFieldUtil;

import java.util.ArrayList;
import java.util.List;

public class Step1View extends FragmentMaster<Step1Presenter> implements IStep1.View, CompoundButton.OnCheckedChangeListener {

    private CustomEditText defaultEqualChargeEdt, unitCountEdt;
    private CustomSpinner usageSp, scaleSp;
    private SwitchCompat landlordOptionSw, chargeDivisionSw;

    /**
     * Host activity shared with this form: it holds buildingType, which the pickers read, and
     * createByAppDAO, which every listener here writes into.
     */
    private CreateApartmentView createApartmentView;
    private View hintView;



    // ON CREATE ======================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_create_apartment_step_1);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        // Only the usage and scale pickers are routed here; any other id does nothing beyond the
        // base handling.
        if (viewId == R.id.usageSp) {
            usageDialog();
        } else if (viewId == R.id.scaleSp) {
            scaleDialog();
        }
    }

    // INITIALIZE =====================================================================================

    private void usageDialog() {
        // buildingType stays null until getBuildingTypesSuccess stores it, so a tap before the
        // request answers opens nothing.
        if (createApartmentView.buildingType == null) {
            return;
        }
        List<BaseModel> base = createApartmentView.buildingType.getUsages();
        List<CustomDialog> dialogs = new ArrayList<>();
        // Each usage becomes a dialog row with the same id and name, so the chosen row's id can be
        // stored directly.
        for (BaseModel model : base) {
            dialogs.add(new CustomDialog(model.getId(), model.getName()));
        }
        CustomDialogDF df = new CustomDialogDF(getContext(), dialogs, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog dialog) {
                // The label shows the chosen name while the DAO keeps its id; for example, picking
                // a row with id 3 passes 3 to setTypeUsageId.
                usageSp.setText(dialog.getName());
                createApartmentView.createByAppDAO.setTypeUsageId(dialog.getID());
            }
        });
        df.show(getActivity().getSupportFragmentManager(), df.getTag());

    }

    private void scaleDialog() {
        if (createApartmentView.buildingType == null) {
            return;
        }
        List<BaseModel> base = createApartmentView.buildingType.getScales();
        List<CustomDialog> dialogs = new ArrayList<>();
        for (BaseModel model : base) {
            dialogs.add(new CustomDialog(model.getId(), model.getName()));
        }
        CustomDialogDF df = new CustomDialogDF(getContext(), dialogs, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog dialog) {
                scaleSp.setText(dialog.getName());
                createApartmentView.createByAppDAO.setTypeScaleId(dialog.getID());
            }
        });
        df.show(getActivity().getSupportFragmentManager(), df.getTag());

    }

    @Override
    public void initialData(boolean isRecall) {
        super.initialData(isRecall);
        presenter = new Step1Presenter(this);
        // Must be a CreateApartmentView or the cast throws; every listener below depends on its
        // DAO.
        createApartmentView = (CreateApartmentView) getActivity();

        CustomEditText nameEdt = binding.findViewById(R.id.nameEdt);
        CustomEditText initCashEdt = binding.findViewById(R.id.initCashEdt);
        defaultEqualChargeEdt = binding.findViewById(R.id.defaultEqualChargeEdt);
        unitCountEdt = binding.findViewById(R.id.unitCountEdt);
        hintView = binding.findViewById(R.id.hintView);

        usageSp = binding.findViewById(R.id.usageSp);
        scaleSp = binding.findViewById(R.id.scaleSp);
        landlordOptionSw = binding.findViewById(R.id.landlordOptionSw);
        chargeDivisionSw = binding.findViewById(R.id.chargeDivisionSw);

        // This fragment is itself the click and checked-change listener, so taps reach onClick and
        // switch changes reach onCheckedChanged.
        usageSp.setOnClickListener(this);
        scaleSp.setOnClickListener(this);
        landlordOptionSw.setOnCheckedChangeListener(this);
        chargeDivisionSw.setOnCheckedChangeListener(this);

        TextFieldUtil.setFormatForPrice(initCashEdt.getEditText());
        TextFieldUtil.setFormatForPrice(defaultEqualChargeEdt.getEditText());

        // Starts in the same hidden, zero state that onCheckedChanged sets when the charge
        // division switch turns off.
        defaultEqualChargeEdt.setVisibility(View.GONE);
        defaultEqualChargeEdt.setText("0");
        hintView.setVisibility(View.GONE);

        // The request starts before the text listeners are attached; its answer arrives later
        // through getBuildingTypesSuccess.
        presenter.getBuildingTypes();

        TextFieldUtil.returnText(nameEdt.getEditText(), new TextFieldUtil.ITextField() {
            @Override
            public void text(String text) {
                createApartmentView.createByAppDAO.setTitle(text);
            }
        });

        TextFieldUtil.returnText(initCashEdt.getEditText(), new TextFieldUtil.ITextField() {
            @Override
            public void text(String text) {
                // getLongPrice turns the formatted price text into the long value that the DAO
                // stores.
                createApartmentView.createByAppDAO.setInitCash(TextFieldUtil.getLongPrice(text));
            }
        });

        TextFieldUtil.returnText(defaultEqualChargeEdt.getEditText(), new TextFieldUtil.ITextField() {
            @Override
            public void text(String text) {
                createApartmentView.createByAppDAO.setDefaultEqualSharj(TextFieldUtil.getLongPrice(text));
            }
        });

        TextFieldUtil.returnText(unitCountEdt.getEditText(), new TextFieldUtil.ITextField() {
            @Override
            public void text(String text) {
                // Digits from other scripts are converted first so that parseInt can read them.
                // Empty or null input stores 0, and so does a count too large to read.
                text = KeyboardUtil.convertToEnglishDigits(text);
                // Non-digit text also fails parseInt and stores 0; for example, "12" stores 12 and
                // "1a" stores 0.
                try {
                    if (text != null && text.length() > 0) {
                        createApartmentView.createByAppDAO.setUnitCount(Integer.parseInt(text));
                    } else {
                        createApartmentView.createByAppDAO.setUnitCount(0);
                    }
                } catch (NumberFormatException e) {
                    createApartmentView.createByAppDAO.setUnitCount(0);
                }
            }
        });
    }

    @Override
    public void getBuildingTypesSuccess(BuildingType buildingTypes) {
        // Stored before the defaults are applied, so the pickers work even if setting a default
        // fails below.
        createApartmentView.buildingType = buildingTypes;
        // Shows the first scale and usage as defaults. A null or empty list is caught and leaves
        // the labels as they were. The DAO ids are set to match the shown defaults.
        try {
            scaleSp.setText(createApartmentView.buildingType.getScales().get(0).getName());
            // The steps run in order, so an empty usage list after a non-empty scale list keeps
            // the scale default and skips the usage one; for example, one scale and no usages sets
            // only the scale label and id.
            createApartmentView.createByAppDAO.setTypeScaleId(createApartmentView.buildingType.getScales().get(0).getId());
            usageSp.setText(createApartmentView.buildingType.getUsages().get(0).getName());
            createApartmentView.createByAppDAO.setTypeUsageId(createApartmentView.buildingType.getUsages().get(0).getId());
        } catch (Exception e) {

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        int viewId = compoundButton.getId();
        // Turning the switch on shows the field empty for the user to fill and shows the hint;
        // turning it off hides both and puts "0" back.
        if (viewId == R.id.chargeDivisionSw) {
            if (b) {
                defaultEqualChargeEdt.setVisibility(View.VISIBLE);
                defaultEqualChargeEdt.setText("");
                hintView.setVisibility(View.VISIBLE);
            } else {
                defaultEqualChargeEdt.setVisibility(View.GONE);
                defaultEqualChargeEdt.setText("0");
                hintView.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.landlordOptionSw) {
            // Checked stores 1 and unchecked stores 0.
            createApartmentView.createByAppDAO.setLandlordTenant(b ? 1 : 0);
        }
    }
}
