/*
 * Shows a form for entering a vehicle plaque for a unit and passes it to SaveUnitPlaquePresenter
 * as either a create or an update. The intent extras decide the mode. When an existing plaque is
 * passed, the form is filled from it and saving updates it by id. Otherwise, saving creates a new
 * plaque for the given unit number. Car plaques use two-digit, center-word, three-digit and region
 * fields, while motorcycle plaques use top and bottom fields. Text watchers move focus along as
 * each field is filled. A success callback stops the loader and closes the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitPlaque;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveUnitPlaqueBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.UnitPlaque;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.UnitPlaqueCreateDAO;
import com.obrinix.modelDAO.UnitPlaqueUpdateDAO;
import com.obrinix.ui.general.PopupWindow.PlaqueWordWindow;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;

public class SaveUnitPlaqueView extends ActivityMaster<ActivitySaveUnitPlaqueBinding, SaveUnitPlaquePresenter> implements ISaveUnitPlaque.View {

    /**
     * Unit that a new plaque belongs to. It is sent only on create and stays 0 when the intent has
     * no unitNo extra.
     */
    private int unitNo = 0;
    /**
     * Plaque being edited; null means the screen creates a new one. It decides both the prefill in
     * initialData and which presenter call the save button makes.
     */
    private UnitPlaque unitPlaque;
    /**
     * Value sent to the server as the center word. It keeps this default until the user picks a
     * word from the popup, or until the edited plaque's word matches an entry in
     * DataHelper.getPlaqueWords().
     */
    private String centerWord = "ب";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Also called from onCreate with the launch intent, so the extras are read both on a fresh
        // start and on a reused activity. When there are no extras, the previous values stay as
        // they were.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            unitPlaque = extras.getParcelable("editUnitPlaque");
            unitNo = extras.getInt("unitNo", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_save_unit_plaque);
        featureInit(Enums.Feature.Unit);
        // Must run before initialData, which reads unitPlaque to decide between prefilling the
        // form and leaving it empty.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.centerWordTv:
                // Opens a popup of plaque words anchored to the tapped view. The chosen item's
                // object becomes the value sent to the server and its name becomes the label
                // shown. Focus and the keyboard then move to the three-digit field.
                new PlaqueWordWindow(DataHelper.getPlaqueWords(), SaveUnitPlaqueView.this, v, false, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View view) {
                        BaseModel baseModel = (BaseModel) model;
                        centerWord = (String) baseModel.getObject();
                        binding.centerWordTv.setText(baseModel.getName());
                        binding.threeDigitEdt.requestFocus();
                        KeyboardUtil.openKeyboard(binding.threeDigitEdt, context);
                    }
                });
                break;
            case R.id.saveBtn:
                if (!AccessUtils.access(Enums.Claim.MUnit))
                    Toasts.makeTextError(this, getString(R.string.need_permission));
                if (binding.plaqueOwnerEdt.isEmpty()) {
                    Toasts.makeTextError(context, getString(R.string.enterPlaqueOwner));
                    return;
                }

                // Validation follows the selected plaque type and checks only that type's fields,
                // each by a minimum length. The first short field stops the save with its own
                // message. For example, a car plaque whose two-digit field holds "1" stops at the
                // first check.
                if (binding.carRb.isChecked()) {
                    if (binding.twoDigitEdt.getText().toString().length() < 2) {
                        Toasts.makeTextError(context, getString(R.string.enterTwoDigitSection));
                        return;
                    }
                    if (binding.threeDigitEdt.getText().toString().length() < 3) {
                        Toasts.makeTextError(context, getString(R.string.enterThreeDigitSection));
                        return;
                    }
                    if (binding.iranNumberEdt.getText().toString().length() < 2) {
                        Toasts.makeTextError(context, getString(R.string.enterIranDigitSection));
                        return;
                    }
                } else {
                    if (binding.topWordEdt.getText().toString().length() < 3) {
                        Toasts.makeTextError(context, getString(R.string.enterTopDigitSection));
                        return;
                    }
                    if (binding.bottomWordEdt.getText().toString().length() < 5) {
                        Toasts.makeTextError(context, getString(R.string.enterBottomDigitSection));
                        return;
                    }
                }

                // Both request objects receive the fields of both plaque types, and the motor flag
                // tells the server which set applies. An update is keyed on the existing plaque's
                // id, while a create is keyed on unitNo.
                if (unitPlaque != null) {
                    presenter.updateUnitPlaque(new UnitPlaqueUpdateDAO(unitPlaque.getId(),
                            binding.iranNumberEdt.getText().toString(),
                            binding.twoDigitEdt.getText().toString(),
                            centerWord,
                            binding.threeDigitEdt.getText().toString(),
                            binding.plaqueOwnerEdt.getText(),
                            binding.motorRb.isChecked(),
                            binding.topWordEdt.getText().toString(),
                            binding.bottomWordEdt.getText().toString(),
                            binding.descriptionEdt.getText()));
                } else {
                    presenter.createUnitPlaque(new UnitPlaqueCreateDAO(unitNo,
                            binding.iranNumberEdt.getText().toString(),
                            binding.twoDigitEdt.getText().toString(),
                            centerWord,
                            binding.threeDigitEdt.getText().toString(),
                            binding.plaqueOwnerEdt.getText(),
                            binding.motorRb.isChecked(),
                            binding.topWordEdt.getText().toString(),
                            binding.bottomWordEdt.getText().toString(),
                            binding.descriptionEdt.getText()));
                }
                // The loader starts after the request is handed to the presenter. It is stopped in
                // createUnitPlaqueSuccess and updateUnitPlaqueSuccess.
                startLoading();
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is created here, after the binding exists, and is bound to this view so
        // its callbacks reach the methods below.
        presenter = new SaveUnitPlaquePresenter(this);
        // With the MUnit claim the access view is hidden. Without it the save button is hidden
        // instead, so the form cannot be submitted from here.
        if (AccessUtils.access(Enums.Claim.MUnit)) {
            binding.accessView.setVisibility(android.view.View.GONE);
        } else {
            binding.saveBtn.setVisibility(android.view.View.GONE);
        }
        binding.centerWordTv.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);

        // Switching the type shows only that type's fields and selects the first of them, so
        // typing replaces its content.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.carRb:
                    binding.plaqueMotorView.setVisibility(android.view.View.GONE);
                    binding.plaqueCarView.setVisibility(android.view.View.VISIBLE);
                    binding.twoDigitEdt.requestFocus();
                    binding.twoDigitEdt.selectAll();
                    break;
                case R.id.motorRb:
                    binding.plaqueMotorView.setVisibility(android.view.View.VISIBLE);
                    binding.plaqueCarView.setVisibility(android.view.View.GONE);
                    binding.topWordEdt.requestFocus();
                    binding.topWordEdt.selectAll();
                    break;
            }
        });

        if (unitPlaque != null) {
            binding.plaqueOwnerEdt.setText(unitPlaque.getPlaqueOwner());
            binding.twoDigitEdt.setText(unitPlaque.getLeftWord());
            binding.threeDigitEdt.setText(unitPlaque.getRightWord());
            binding.iranNumberEdt.setText(unitPlaque.getIranNumber());
            binding.topWordEdt.setText(unitPlaque.getMotorTopWord());
            binding.bottomWordEdt.setText(unitPlaque.getMotorBottomWord());
            binding.descriptionEdt.setText(unitPlaque.getDescription());

            // Compares the stored center word with each entry's object to find the display name.
            // If nothing matches, the default centerWord and the current label are kept.
            for (BaseModel baseModel : DataHelper.getPlaqueWords()) {
                if (baseModel.getObject().equals(unitPlaque.getCenterWord())) {
                    centerWord = (String) baseModel.getObject();
                    binding.centerWordTv.setText(baseModel.getName());
                }
            }

            // Checking the motor button fires the radio group listener registered above, which
            // swaps in the motorcycle fields. Registering that listener first is what lets the
            // prefill show the right layout.
            if (unitPlaque.isMotor()) {
                binding.motorRb.setChecked(true);
            }
        }

        // These watchers advance focus once a field reaches its full length. Two digits open the
        // word popup, three digits move to the region field, and both the region field and the
        // five-character motorcycle field move to the owner field. For example, typing the second
        // digit here triggers a click on the center word.
        TextFieldUtil.returnText(binding.twoDigitEdt, s -> {
            if (s.length() == 2) binding.centerWordTv.performClick();
        });
        TextFieldUtil.returnText(binding.threeDigitEdt, s -> {
            if (s.length() == 3) binding.iranNumberEdt.requestFocus();
        });
        TextFieldUtil.returnText(binding.iranNumberEdt, s -> {
            if (s.length() == 2) {
                binding.plaqueOwnerEdt.getEditText().requestFocus();
                binding.plaqueOwnerEdt.getEditText().selectAll();
            }
        });
        TextFieldUtil.returnText(binding.topWordEdt, s -> {
            if (s.length() == 3) {
                binding.bottomWordEdt.requestFocus();
                binding.bottomWordEdt.selectAll();
            }
        });
        TextFieldUtil.returnText(binding.bottomWordEdt, s -> {
            if (s.length() == 5) {
                binding.plaqueOwnerEdt.getEditText().requestFocus();
                binding.plaqueOwnerEdt.getEditText().selectAll();
            }
        });

        // Opens the keyboard on the two-digit field 200 ms after setup, through a handler on the
        // thread running initialData.
        new Handler().postDelayed(() -> KeyboardUtil.openKeyboard(binding.twoDigitEdt, context), 200);
    }

    /**
     * Runs once the presenter reports a successful create; by then the must-update flag has
     * already been set. It stops the loader and leaves the screen.
     */
    @Override
    public void createUnitPlaqueSuccess() {
        stopLoading();
        onBackPress();
    }

    /**
     * Same handling after a successful update: the loader stops and the screen closes.
     */
    @Override
    public void updateUnitPlaqueSuccess() {
        stopLoading();
        onBackPress();
    }

}
