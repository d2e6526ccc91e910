/*
 * Collects personal details, and company details when its checkbox is ticked, in a full-height
 * bottom sheet. initializeObjects binds the views and copies the DAO's company flag into the
 * checkbox and the field visibility. It also wires a date picker whose choice updates both the
 * shown text and persianDate. On save, errorHandler checks the required fields in order; only when
 * all pass does onClick copy every field and the converted date into the DAO, notify the caller
 * and dismiss. onStart stretches the sheet and, after layout, sets its peek height to the content
 * height so it opens fully.
 */
package com.obrinix.ui.general.BSF;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.modelDAO.BankAccountOpenDAO;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

/**
 * Bottom sheet that collects personal details (and company details when the checkbox is ticked).
 * It writes them into the passed BankAccountOpenDAO and hands that same object back through
 * iBaseAdapter. A sheet the system re-created has its own empty details and no caller: save
 * only closes it.
 */
public class AccountNumberDetailsBSF extends BottomSheetDialogFragment implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    private CustomEditText nameEdt;
    private CustomEditText lastNameEdt;
    private CustomEditText fatherNameEdt;
    private CustomEditText nationalCodeEdt;
    private CustomEditText idCodeEdt;
    private CustomEditText idSerialEdt;
    private CustomEditText companyNameEdt;
    private CustomEditText economicCodeEdt;

    private CustomDatePicker birthdayDP;
    private AppCompatCheckBox isCompanyCb;


    private ProgressBarButton saveBtn;


    private View bottomSheet;
    private PersianDate persianDate;
    /**
     * Context used for the error strings; it comes from the constructor or, when that was null,
     * from onAttach.
     */
    private Context context;
    /**
     * Null for a sheet built through the no-argument constructor, so onClick checks it before
     * calling.
     */
    private final IBaseAdapter iBaseAdapter;
    /**
     * Updated in place on save, so the caller sees the new values through its own reference as
     * well.
     */
    private final BankAccountOpenDAO bankAccountOpenDAO;

    /**
     * Public no-argument constructor for the framework to use when it re-creates the fragment; it
     * gets a new empty DAO and no context or callback.
     */
    public AccountNumberDetailsBSF() {
        this(null, new BankAccountOpenDAO(), null);
    }

    public AccountNumberDetailsBSF(Context context, BankAccountOpenDAO bankAccountOpenDAO, IBaseAdapter baseAdapter) {
        this.context = context;
        this.bankAccountOpenDAO = bankAccountOpenDAO;
        this.iBaseAdapter = baseAdapter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept; only a missing one is replaced, so
        // errorHandler can still load strings after re-creation.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bsf_account_number_details, container, false);
        initializeObjects(view);
        return view;
    }

    private void initializeObjects(View view){
        nameEdt = view.findViewById(R.id.nameEdt);
        lastNameEdt = view.findViewById(R.id.lastNameEdt);
        fatherNameEdt = view.findViewById(R.id.fatherNameEdt);
        nationalCodeEdt = view.findViewById(R.id.nationalCodeEdt);
        idCodeEdt = view.findViewById(R.id.idCodeEdt);
        idSerialEdt = view.findViewById(R.id.idSerialEdt);
        companyNameEdt = view.findViewById(R.id.companyNameEdt);
        economicCodeEdt = view.findViewById(R.id.economicCodeEdt);
        birthdayDP = view.findViewById(R.id.birthdayDP);
        isCompanyCb = view.findViewById(R.id.isCompanyCb);
        // Set before the change listener is attached at the end of this method, so no callback
        // fires; the company fields are therefore hidden by hand just below.
        isCompanyCb.setChecked(bankAccountOpenDAO.isCompany());

        saveBtn = view.findViewById(R.id.saveBtn);
        saveBtn.getButton().setOnClickListener(this);


        if(!bankAccountOpenDAO.isCompany()){
            companyNameEdt.setVisibility(View.GONE);
            economicCodeEdt.setVisibility(View.GONE);
        }

        // persianDate is both the picker's start date and the value that save converts; the
        // listener below changes it in place, and cancel keeps the last chosen date.
        persianDate = new PersianDate();
        birthdayDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
        birthdayDP.setInitDate(persianDate);
        birthdayDP.setTimeSpan(100);
        birthdayDP.setFragmentManager(getActivity().getSupportFragmentManager());
        // date listener
        birthdayDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                // Text and persianDate are updated together, so the date shown and the date saved
                // stay the same.
                birthdayDP.setText(PersianDateHelper.convertIntToShamsiDate(day,month,year));
                persianDate.setShYear(year);
                persianDate.setShMonth(month);
                persianDate.setShDay(day);
            }

            @Override
            public void cancel() {

            }
        });

        isCompanyCb.setOnCheckedChangeListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.saveBtn:
                if (errorHandler()){
                    // Company name and economic code are copied whatever the checkbox state, so
                    // text left in hidden fields still reaches the DAO.
                    bankAccountOpenDAO.setCompany(isCompanyCb.isChecked());
                    bankAccountOpenDAO.setDateOfBirth(PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate));
                    bankAccountOpenDAO.setCompanyName(companyNameEdt.getText());
                    bankAccountOpenDAO.setEconomicCode(economicCodeEdt.getText());
                    bankAccountOpenDAO.setFatherName(fatherNameEdt.getText());
                    bankAccountOpenDAO.setFirstName(nameEdt.getText());
                    bankAccountOpenDAO.setIdCode(idCodeEdt.getText());
                    bankAccountOpenDAO.setIdSerial(idSerialEdt.getText());
                    bankAccountOpenDAO.setLastName(lastNameEdt.getText());
                    bankAccountOpenDAO.setNationalCode(nationalCodeEdt.getText());
                    // The DAO goes back as the model argument; a sheet with no callback just
                    // closes.
                    if (iBaseAdapter != null) iBaseAdapter.onAdapterItemSelect(null,bankAccountOpenDAO,null);
                    dismiss();
                }
                break;
        }
    }


    /**
     * Checks the fields top to bottom and stops at the first empty one, setting an error only
     * there and returning false; the company fields count only while the checkbox is ticked.
     * Example: name filled and last name empty gives last name its error, returns false, and
     * father name onward are not checked.
     */
    private boolean errorHandler(){
        if(nameEdt.isEmpty()){
            nameEdt.setError(context.getString(R.string.enterName));
            return false;
        }
        else if(lastNameEdt.isEmpty()){
            lastNameEdt.setError(context.getString(R.string.enterLastName));
            return false;
        }
        else if(fatherNameEdt.isEmpty()){
            fatherNameEdt.setError(context.getString(R.string.enterFatherName));
            return false;
        }else if(nationalCodeEdt.isEmpty()){
            nationalCodeEdt.setError(context.getString(R.string.enterNationalCode));
            return false;
        }else if(idCodeEdt.isEmpty()){
            idCodeEdt.setError(context.getString(R.string.enterIdCode));
            return false;
        }
        else if(idSerialEdt.isEmpty()){
            idSerialEdt.setError(context.getString(R.string.enterIdSerial));
            return false;
        }
        else if(companyNameEdt.isEmpty() && isCompanyCb.isChecked()){
            companyNameEdt.setError(context.getString(R.string.enterCompanyName));
            return false;
        }
        else if(economicCodeEdt.isEmpty()&& isCompanyCb.isChecked()){
            economicCodeEdt.setError(context.getString(R.string.enterEconomicCode));
            return false;
        }
        return true;
    }




    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The container is stretched to full height; the post below runs after layout, when
            // the measured content height is known, and uses it as the peek height so all content
            // shows at once.
            bottomSheet = getDialog().findViewById(R.id.bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();

        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes visibility; errorHandler reads the checkbox itself, so hidden company
        // fields are not required.
        if(!isChecked){
            companyNameEdt.setVisibility(View.GONE);
            economicCodeEdt.setVisibility(View.GONE);
        }else{
            companyNameEdt.setVisibility(View.VISIBLE);
            economicCodeEdt.setVisibility(View.VISIBLE);
        }
    }
}
