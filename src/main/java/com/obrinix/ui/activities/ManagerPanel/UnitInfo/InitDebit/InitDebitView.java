/*
 * Activity where a manager sets a unit's initial tenant and landlord amounts. It reads unitNo from
 * the launching intent, fetches the current values and shows each as an absolute amount plus a
 * type label. A positive value gets the label of dialog option 1; zero or a negative value gets
 * the label of option 2. Tapping a label opens a two-option dialog that sets tenantIsDebit or
 * landlordIsDebit. The fab turns those flags into signs on the entered amounts and submits them. A
 * successful submit shows a toast and finishes the activity.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.InitDebit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.databinding.ActivityInitDebitBinding;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.UnitInitValue;
import com.obrinix.modelDAO.UnitSetUnitInitDebitDAO;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class InitDebitView extends ActivityMaster<ActivityInitDebitBinding, InitDebitPresenter>
        implements IInitDebit.View {

    /**
     * Read from the intent extras; it stays 0 when there are no extras or no unitNo key.
     */
    private int unitNo;
    /**
     * These flags are true when the matching amount is submitted as positive. They are set from
     * the fetched values and from the type dialog.
     */
    private boolean tenantIsDebit;
    private boolean landlordIsDebit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // unitNo must be read before initialData, which uses it for the fetch. A later intent that
        // reaches onNewIntent updates unitNo but does not fetch again.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_init_debit);

        // setupBinding has to run first, because initialData reads binding throughout.
        initialData(true);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            unitNo = bundle.getInt("unitNo");


        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {

            case R.id.back:
                onBackPress();
                break;

            case R.id.initDebitTypeLandlordSp:

                openTypeDialog(false);
                break;

            case R.id.initDebitTypeTenantSp:

                openTypeDialog(true);
                break;

            case R.id.fab:

                // Flags become signs. Debit keeps the amount positive and anything else negates
                // it, so 500 with tenantIsDebit false is sent as -500. A zero amount stays 0
                // either way.
                long tenantCoefficient = tenantIsDebit ? 1 : -1;

                long landlordCoefficient = landlordIsDebit ? 1 : -1;

               // Loading is stopped in SetUnitInitDebitSuccess once the submit succeeds.
               startLoading();// call loading service

                // The DAO takes the unit number, then the tenant amount, then the landlord amount.
                presenter.SetUnitInitDebit(new UnitSetUnitInitDebitDAO(unitNo, TextFieldUtil.getLongPrice(
                        binding.amountTenantEdt.getText()) * tenantCoefficient,
                        TextFieldUtil.getLongPrice(binding.amountLandlordEdt.getText()) * landlordCoefficient));

                break;

        }

    }

    @Override
    public void initialData(boolean hasNetwork) {
        super.initialData(hasNetwork);
        presenter = new InitDebitPresenter(this);
        binding.fab.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);

        TextFieldUtil.setFormatForPrice(binding.amountTenantEdt.getEditText());
        TextFieldUtil.setFormatForPrice(binding.amountLandlordEdt.getEditText());

        // A value of 1 enables the landlord row. Any other value hides the landlord field and
        // label and relabels the tenant field as the only amount.
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1){

            binding.initDebitTypeLandlordSp.setOnClickListener(this);
            // The starting label matches dialog option 2, which fits landlordIsDebit being false
            // until the fetch answers.
            binding.initDebitTypeLandlordSp.setText("\u0628\u0633\u062a\u0627\u0646\u06a9\u0627\u0631");


        }else{
            binding.amountLandlordEdt.setVisibility(View.GONE);
            binding.initDebitTypeLandlordSp.setVisibility(View.GONE);
            binding.amountTenantEdt.setLabel("\u0645\u0628\u0644\u063a");
            binding.amountTenantEdt.setHint("\u0645\u0628\u0644\u063a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
        }
        binding.initDebitTypeTenantSp.setOnClickListener(this);
        // Like the landlord label, this starts on option 2's text, which matches tenantIsDebit
        // being false.
        binding.initDebitTypeTenantSp.setText("\u0628\u0633\u062a\u0627\u0646\u06a9\u0627\u0631");

        // The result arrives in getInitDebitValueSuccess, which overwrites both labels and both
        // flags.
        presenter.getInitDebitValue(unitNo);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getInitDebitValueSuccess(UnitInitValue unitInitValue) {

        // call non loading service
        stopLoading();

        // Fields show only the magnitude, and the label carries the sign: a stored -300 shows as
        // 300 with option 2's label. A zero leaves the field as it was.
        if (unitInitValue.getTenant() != 0)
            binding.amountTenantEdt.setText(Math.abs(unitInitValue.getTenant()) + "");

        if (unitInitValue.getLandLord() != 0)
            binding.amountLandlordEdt.setText(Math.abs(unitInitValue.getLandLord()) + "");

        // Only a strictly positive value counts as debit. Zero takes option 2's label with the
        // flag false, so submitting it again sends 0 * -1 = 0.
        if (unitInitValue.getTenant() > 0) {

            binding.initDebitTypeTenantSp.setText("\u0628\u062f\u0647\u06a9\u0627\u0631");
            tenantIsDebit = true;

        } else {
            binding.initDebitTypeTenantSp.setText("\u0628\u0633\u062a\u0627\u0646\u06a9\u0627\u0631");
            tenantIsDebit = false;

        }

        // The landlord flag and label are set even when that row is hidden.
        if (unitInitValue.getLandLord() > 0) {

            binding.initDebitTypeLandlordSp.setText("\u0628\u062f\u0647\u06a9\u0627\u0631");
            landlordIsDebit = true;

        } else {
            binding.initDebitTypeLandlordSp.setText("\u0628\u0633\u062a\u0627\u0646\u06a9\u0627\u0631");
            landlordIsDebit = false;

        }


    }

    @Override
    public void SetUnitInitDebitSuccess(BaseViewModel baseViewModel) {
        // call non loading service
        stopLoading();

        Toasts.makeTextSuccess(this, getString
                (R.string.submitSuccessful));

        // The activity closes right after the success toast, so the screen does not stay open
        // after a submit.
        finish();

    }

    /**
     * currentIsTenant chooses which flag and label the picked option updates. Option id 1 sets the
     * flag true, so that amount is sent positive; id 2 sets it false.
     */
    private void openTypeDialog(boolean currentIsTenant){

        List<CustomDialog> listDialog = new ArrayList<>();

        // The listener compares against these ids. The names become the label text and are the
        // same strings used in getInitDebitValueSuccess.
        listDialog.add(new CustomDialog(1,"\u0628\u062f\u0647\u06a9\u0627\u0631"));
        listDialog.add(new CustomDialog(2,"\u0628\u0633\u062a\u0627\u0646\u06a9\u0627\u0631"));

        CustomDialogDF customDialogDF = new CustomDialogDF(this, listDialog,
                new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog customDialog) {

                if (currentIsTenant){

                    tenantIsDebit = customDialog.getID() == 1;
                    binding.initDebitTypeTenantSp.setText(customDialog.getName());

                }
                else {

                    landlordIsDebit = customDialog.getID() == 1;
                    binding.initDebitTypeLandlordSp.setText(customDialog.getName());
                }

            }
        });
        // The dialog is shown with its own tag, which is null for a fragment that has not been
        // added yet.
        customDialogDF.show(getSupportFragmentManager(), customDialogDF.getTag());
    }
}
