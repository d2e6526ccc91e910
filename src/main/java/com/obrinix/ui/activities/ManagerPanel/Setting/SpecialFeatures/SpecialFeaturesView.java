package com.obrinix.ui.activities.ManagerPanel.Setting.SpecialFeatures;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivitySpecialFeaturesBinding;
import com.obrinix.modelDAO.ApartmentSetConfigDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

/**
 * Turns the apartment's optional sections on or off: income (the fund's income tab and income
 * types) and paybacks (the units panel's payback tab). Each switch is saved at once (PUT
 * api/Apartment/SetConfig, both flags together); if saving fails the switches go back to the
 * stored values.
 */
public class SpecialFeaturesView extends ActivityMaster<ActivitySpecialFeaturesBinding, SpecialFeaturesPresenter> implements ISpecialFeatures.View, CompoundButton.OnCheckedChangeListener {

    private SwitchCompat incomeSw, paybackSw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_special_features);
        initialData(false);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new SpecialFeaturesPresenter(this);
        findViewById(R.id.back).setOnClickListener(this);
        incomeSw = findViewById(R.id.incomeSw);
        paybackSw = findViewById(R.id.paybackSw);
        showStoredValues();
    }

    /**
     * Listeners are detached while the stored values are put back, so that does not save again.
     */
    private void showStoredValues() {
        incomeSw.setOnCheckedChangeListener(null);
        paybackSw.setOnCheckedChangeListener(null);
        incomeSw.setChecked(AppController.getInstance().userData.isShowIncome());
        paybackSw.setChecked(AppController.getInstance().userData.isShowPayback());
        incomeSw.setOnCheckedChangeListener(this);
        paybackSw.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            onBackPress();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        startLoading();
        presenter.setConfig(new ApartmentSetConfigDAO(incomeSw.isChecked(), paybackSw.isChecked()));
    }

    @Override
    public void setConfigSuccess(ApartmentSetConfigDAO config) {
        stopLoading();
        Toasts.makeTextSuccess(context, getString(R.string.Changes_saved_successfully));
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        showStoredValues();
    }

    @Override
    public void networkWarning() {
        super.networkWarning();
        showStoredValues();
    }

    @Override
    public void unAuthorize() {
        super.unAuthorize();
        showStoredValues();
    }
}
