/*
 * Activity for entering a debt against one building unit, used both to create a new bill and to
 * edit an existing one. Launch extras supply the unit number, plaque, bill id and, for editing,
 * the bill itself. A non-null bill pre-fills every field and makes saving call update instead of
 * create. Bill types come from the local database into a picker list, the chosen date is kept in a
 * PersianDate field, and attachments live in a list shared with an embedded attachment fragment.
 * Saving shows a loader; on success the presenter calls back, and the screen stops loading and
 * closes.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.databinding.ActivityBillUnitSaveBinding;
import com.obrinix.db.DbManager;
import com.obrinix.model.BillType;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.model.Get4Unit;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SaveUnitBillView extends ActivityMaster<ActivityBillUnitSaveBinding, SaveUnitBillPresenter>
        implements ISaveUnitBill.View, CustomDialogDF.CustomDialogDFAction {

    private int unitNo;
    private String UnitPlaque;
    /**
     * Date sent with the bill. It is replaced by the bill's input date when editing and changed
     * field by field by the date picker callback.
     */
    private PersianDate persianDate = new PersianDate();
    private int billId;
    private Get4Unit bill;
    /**
     * Picker entries built from the stored bill types. getBillType fills it, and later taps on the
     * type field reuse it.
     */
    private final List<CustomDialog> dialogItems = new ArrayList<>();
    /**
     * Attachments. The same list object is given to the attachment fragment, and the ids it holds
     * when save is pressed are sent with the bill.
     */
    private final List<Gallery> files = new ArrayList<>();
    /**
     * 0 means no type has been chosen yet. Save is refused until a picker choice or an edited bill
     * sets a non-zero id.
     */
    private int billTypeId = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            unitNo = extras.getInt("unitNo");
            billId = extras.getInt("billId");
            UnitPlaque = extras.getString("UnitPlaque");
            bill = extras.getParcelable("bill");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_bill_unit_save);
        // The launching intent is passed through onNewIntent here so the extras are read before
        // initialData, which branches on bill and uses UnitPlaque.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.saveBtn:
                // Amounts below 1 are rejected with a toast before the type check.
                long amount = TextFieldUtil.getLongPrice(binding.amountEdt.getText());
                if (amount < 1) {
                    Toasts.makeTextError(context, getString(R.string.Please_enter_the_amount_received));
                } else if (billTypeId == 0) {
                    Toasts.makeTextError(context, getString(R.string.Please_specify_the_type_of_debt));
                } else {
                    startLoading();
                    List<Integer> integerList = new ArrayList<>();
                    for (Gallery image : files)
                        integerList.add(image.getId());

                    // Edit mode keeps the existing bill id, while create mode sends 0 for it. Both
                    // send 1 when the checkbox is ticked and 0 otherwise, the same value edit mode
                    // reads back into the checkbox.
                    if (bill != null)
                        presenter.updateBill(new BillCreate4UnitDAO(
                                billId,
                                unitNo,
                                0,
                                amount,
                                billTypeId,
                                binding.descriptionEdt.getText(),
                                PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                                binding.checkBox.isChecked() ? 1 : 0,
                                integerList));
                    else
                        presenter.createBill(new BillCreate4UnitDAO(
                                0,
                                unitNo,
                                0,
                                amount,
                                billTypeId,
                                binding.descriptionEdt.getText(),
                                PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                                binding.checkBox.isChecked() ? 1 : 0,
                                integerList));
                }
                break;

            case R.id.debtForSp:
                // If the type list is still empty, loading it with isLoading true opens the picker
                // once the data arrives. Otherwise the cached list is shown at once.
                if (dialogItems == null || dialogItems.size() == 0)
                    getBillType(true);
                else {
                    CustomDialogDF dialogDF = new CustomDialogDF(context, dialogItems, this);
                    dialogDF.show(getSupportFragmentManager(), dialogDF.getTag());
                }
                break;

        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is created here before the click listeners are attached, so it exists
        // before any click can reach onClick.
        presenter = new SaveUnitBillPresenter(this);
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);

        // The landlord/tenant section is shown only when that user option equals 1.
        binding.isLandlordModeView.setVisibility(AppController.getInstance().userData.getOptionLandlordTenant() == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.descriptionEdt.setIconListener(new CustomEditText.CustomEditTextInterface() {
            @Override
            public void rightIconListener() {
            }

            @Override
            public void leftIconListener() {
                // Any exception from starting voice input is caught and ignored, so a failure
                // leaves the description unchanged with no message.
                try {
                    runGoogleVoice();
                } catch (Exception ignored) {
                }
            }
        });

        TextFieldUtil.setFormatForPrice(binding.amountEdt.getEditText());
        binding.debtForSp.setOnClickListener(this);
        // Edit mode fills every field from the bill, including billTypeId, so the type check at
        // save passes without reopening the picker. The bill's attachments are copied into files
        // before the fragment receives the list.
        if (bill != null) {
            binding.titleTv.setText(context.getString(R.string.Submit_debt));
            persianDate = PersianDateHelper.convertDateToPersianDate(bill.getInputDate());
            binding.datePickerDP.setText(PersianDateHelper.convertDateToString(bill.getInputDate()));
            binding.descriptionEdt.setText(bill.getNote());
            billTypeId = bill.getCostTypeId();
            binding.debtForSp.setText(bill.getCostTypeName());
            binding.amountEdt.setText(bill.getAmount() + "");
            binding.checkBox.setChecked(bill.getDebtorTypeId() == 1);
            files.addAll(bill.getGalleryImageViewList());
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true, false);
        } else {
            if (UnitPlaque == null)
                UnitPlaque = "";
            // Create mode shows the plaque in the title: plaque 12 gives the title text followed
            // by "(12)". A missing plaque becomes an empty string, giving "()".
            binding.titleTv.setText(String.format("%s (%s)", context.getString(R.string.Submit_debt), UnitPlaque));
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true, false);
        }

        // The picker starts at persianDate, which holds the bill's date in edit mode.
        binding.datePickerDP.setInitDate(persianDate);
        binding.datePickerDP.setFragmentManager(getSupportFragmentManager());
        binding.datePickerDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                // Writes the chosen day, month and year both to the visible text and into
                // persianDate, which is the value save converts.
                binding.datePickerDP.setText(PersianDateHelper.convertIntToShamsiDate(day, month, year));
                persianDate.setShYear(year);
                persianDate.setShMonth(month);
                persianDate.setShDay(day);
            }

            @Override
            public void cancel() {
            }
        });
        // Preloads bill types without opening the picker, so the list may already be filled by the
        // first tap on the type field.
        getBillType(false);
    }


    @Override
    public void dialogItemListener(CustomDialog dialog) {
        // A picker choice sets the type id sent on save and shows its name in the field.
        billTypeId = dialog.getID();
        binding.debtForSp.setText(dialog.getName());
    }

    private void getBillType(boolean isLoading) {
        DbManager dbManager = new DbManager(context);
        dbManager.getBillTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum aEnum, E model, android.view.View view) {
                // The callback delivers the database rows as a generic model, which is cast to a
                // list of bill types. Each row becomes a picker entry of id and title appended to
                // dialogItems.
                List<BillType> billTypes = (List<BillType>) model;
                for (BillType billType : billTypes)
                    dialogItems.add(new CustomDialog(billType.getId(), billType.getTitle()));
                // Only the on-demand load from a tap opens the picker; the preload just fills the
                // list.
                if (isLoading) {
                    CustomDialogDF dialogDF = new CustomDialogDF(context, dialogItems, SaveUnitBillView.this);
                    dialogDF.show(getSupportFragmentManager(), dialogDF.getTag());
                }
            }
        });
    }

    private void runGoogleVoice() {
        // The performance trace covers only building and launching the recognizer intent, because
        // it stops before the result callback runs.
        Trace myTrace = FirebasePerformance.startTrace("google_voice");
        String voiceRecognitionPromptText = getString(R.string.prompt_activity_voice_recognition);
        Intent intent = Utility.getGoogleVoiceIntent(voiceRecognitionPromptText, Objects.requireNonNull(getClass().getPackage()).getName());
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The first recognition result replaces the whole description text rather than
                    // being appended to it.
                    String descriptionSpeech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
                    binding.descriptionEdt.setText(descriptionSpeech);
                }
            }
        });
        myTrace.stop();
    }


    @Override
    public void createBillSuccess() {
        // Both success callbacks end the loader started on save and then leave the screen.
        stopLoading();
        onBackPress();
    }

    @Override
    public void updateBillSuccess() {
        stopLoading();
        onBackPress();
    }


}
