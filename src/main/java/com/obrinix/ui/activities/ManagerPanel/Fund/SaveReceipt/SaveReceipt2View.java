/*
 * Shows a form for creating or editing a unit's cash receipt or pay-back, then sends it through
 * the presenter. onCreate reads the intent extras first (cash, unit, existing receipt), and from
 * these it works out how editable the screen is. initialData then sets up the listeners, sets
 * which amount fields show, and asks the presenter for the unit list or debit, the cash list and
 * clipboard text. Presenter callbacks fill shared fields (balanceSummary, unitFlatList, cashId,
 * convertTextToObject, files) that later clicks read. The save click checks the amount and access,
 * then creates or updates the receipt, and each success callback stops loading and leaves the
 * screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveReceiptResidentBinding;
import com.obrinix.db.DbManager;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.Cash;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.model.Receipt;
import com.obrinix.model.UnitFlatList;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.modelDAO.ReceiptPayDAO;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.general.Adapter.CashesAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SaveReceipt2View extends ActivityMaster<ActivitySaveReceiptResidentBinding, SaveReceiptPresenter> implements ISaveReceipt.View, CashesAdapter.CashedClick, IBaseAdapter {
    /**
     * Attachments for the receipt. The same list is handed to BaseAttachmentModuleView,
     * uploadImageSuccess appends to it, and the save click sends only the ids of its items.
     */
    private final List<Gallery> files = new ArrayList<>();
    /**
     * 0 means no unit is chosen. With the MReceipt claim, initialData then loads the unit list
     * instead of the debit, and save refuses to create the receipt.
     */
    private int unitNo;
    /**
     * Date sent with the receipt. It is replaced from an existing receipt or from parsed clipboard
     * text, and the date picker changes it in place.
     */
    private PersianDate persianDate = new PersianDate();
    /**
     * Set only from the receipt extra. It picks the pay-back title in initialData and in
     * getHeaderTitle.
     */
    private boolean IsPayBack;
    private Receipt receipt;
    private final List<UnitFlatList> unitFlatList = new ArrayList<>();
    /**
     * Decides which split amounts the save click sends. Its default Tenant matches the tenant
     * button that initialData checks for a new receipt.
     */
    private Separation separation = Separation.Tenant;
    /**
     * Derived in onNewIntent from who registered the receipt and its confirm status. Disable locks
     * every input and hides save.
     */
    private ReceiptState receiptState = ReceiptState.NEW;
    private CashesAdapter adapter;
    /**
     * -1 means no cash is chosen yet. getCashListSuccess replaces -1 with the first cash's id, and
     * an id taken from an existing receipt is kept.
     */
    private int cashId = -1;
    /**
     * Set true only in convertTextToObjectSuccess, when the parsed amount is above 0. Until then
     * the paste banner's clicks do nothing.
     */
    private boolean isClipboardEnable;
    private ConvertTextToObject convertTextToObject;
    private BalanceSummary balanceSummary;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate runs this before setupBinding, so it must only set fields and never touch
        // binding. Without extras every field keeps its default.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing keys give cashId -1 and unitNo 0, which are the "not chosen" values used
            // elsewhere.
            cashId = bundle.getInt("cashId", -1);
            unitNo = bundle.getInt("unitNo");
            receipt = bundle.getParcelable("receipt");
            if (receipt != null) {
                IsPayBack = receipt.isPayBack();
                // Resident-registered receipts become Disable when confirmed and Full when
                // unconfirmed or rejected. Manager or system receipts are always Disable. Any
                // other registrator or status leaves NEW.
                if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue()) {

                    if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) {
                        receiptState = ReceiptState.Disable;
                    } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) {
                        receiptState = ReceiptState.Full;


                    } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue()) {
                        receiptState = ReceiptState.Full;

                    }
                } else if (receipt.getRegistratorId() == Enums.Registrator.Manager.getValue() || receipt.getRegistratorId() == Enums.Registrator.System.getValue()) {
                    receiptState = ReceiptState.Disable;

                }


            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Order matters: the extras are read before the layout is bound, and initialData runs last
        // because it reads receipt, unitNo and receiptState.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_save_receipt_resident);
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back: {
                onBackPress();
                break;
            }
            case R.id.closePasteGoImg: {
                // Ignored until a clipboard text has parsed to a positive amount.
                if (isClipboardEnable) {
                    binding.pasteGo.pasteGoView.setVisibility(View.GONE);
                    binding.pasteGo.pasteGoView.setAlpha(0f);
                }
                break;
            }
            case R.id.pasteGoView: {
                if (isClipboardEnable) {
                    binding.pasteGo.pasteGoView.setVisibility(View.GONE);
                    binding.pasteGo.pasteGoView.setAlpha(0f);
                    // Copies the parsed amount, date and note into the form, and resets cashId to
                    // -1.
                    handleConvertTextToObject(convertTextToObject);
                    // The cash list is asked for again, so the cleared cash gets its default.
                    presenter.getCashList();
                }
                break;
            }
            case R.id.saveBtn: {
                // Both split fields are read even when hidden. A hidden field is cleared by the
                // radio listener, so it usually reads 0.
                long LandlordPrice = TextFieldUtil.getLongPrice(binding.amountLandlordEdt.getText());
                long TenantPrice = TextFieldUtil.getLongPrice(binding.amountTenantEdt.getText());

                // The split counts only when the landlord-tenant option is 1 and at least one
                // split field is non-zero. Otherwise the single amount field is used. Example:
                // option 1, landlord 0 and tenant 500000 give a remaining price of 500000.
                boolean isLandlordTenantSeparated = ((LandlordPrice != 0 || TenantPrice != 0) && (AppController.getInstance()
                        .userData.getOptionLandlordTenant() == 1));

                long remainingPrice = (isLandlordTenantSeparated)? LandlordPrice + TenantPrice :
                        TextFieldUtil.getLongPrice(binding.amountEdt.getText());

                // The sum is turned back into text to pass the isLong check. A failing value stops
                // here with an error toast.
                if (!Utility.isLong(remainingPrice + "")) {
                    Toasts.makeTextError(context, getString(R.string.Entered_number_is_not_allowed));
                    return;
                }
                // Zero or negative amounts are rejected before any loading starts.
                if (remainingPrice < 1) {
                    Toasts.makeTextError(context, getString(R.string.Please_enter_the_amount_received));
                    return;
                }

                // Loading starts before the claim check, so each early return below must call
                // stopLoading, or the spinner stays up.
                startLoading();
                // Either the manager claim or the resident claim allows saving.
                if (!AccessUtils.access(Enums.Claim.MReceipt) && !AccessUtils.access(Enums.Claim.MReceiptResident)) {
                    stopLoading();
                    Toasts.makeTextError(context, getString(R.string.need_permission));
                    return;
                }
                List<Integer> fileId = new ArrayList<>();
                for (Gallery gallery : files) {
                    fileId.add(gallery.getId());
                }
                // An existing online-paid receipt sends only its id and the two split amounts. Any
                // other existing receipt sends a full ReceiptDAO that keeps the receipt's own unit
                // number. Each split part is sent only when the chosen separation covers it.
                // Example: Both with landlord 200 and tenant 300 sends amount 500, landlord 200
                // and tenant 300.
                if (receipt != null) {
                    if (receipt.isOnlinePayment())
                        presenter.updateOnlineReceipt(new ReceiptPayDAO(receipt.getId(), LandlordPrice, TenantPrice));
                    else
                        presenter.updateReceipt(new ReceiptDAO(receipt.getId(), receipt.getUnitNo(), cashId,

                                remainingPrice, PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                                binding.descriptionEdt.getText(),
                                isLandlordTenantSeparated && (separation == Separation.LandLord || separation == Separation.Both)
                                        ? LandlordPrice : 0,
                                isLandlordTenantSeparated && (separation == Separation.Tenant || separation == Separation.Both)
                                        ? TenantPrice : 0,
                                false, false, fileId));
                } else {
                    // The unit is required only for a user with the MReceipt claim. A
                    // resident-only user saves with the unitNo from the extras.
                    if (unitNo == 0 && AccessUtils.access(Enums.Claim.MReceipt)) {
                        stopLoading();
                        Toasts.makeTextError(context, getString(R.string.enterUnitNo));
                        return;
                    }

                    // Id 0 marks a new receipt. The split amounts follow the same separation rules
                    // as the update.
                    presenter.createReceipt(new ReceiptDAO(0, unitNo, cashId,
                            remainingPrice, PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                            binding.descriptionEdt.getText(),
                            isLandlordTenantSeparated && (separation == Separation.LandLord || separation == Separation.Both)
                                    ? LandlordPrice : 0,
                            isLandlordTenantSeparated && (separation == Separation.Tenant || separation == Separation.Both)
                                    ? TenantPrice : 0,

                            false, false, fileId));
                }
                break;
            }
            case R.id.unitNoSp: {
                // Does nothing until getUnitListSuccess has filled the list.
                if (unitFlatList.isEmpty())
                    return;

                List<CustomDialog> updatedUnitFlatList = new ArrayList<>();
                // The block name is added only when the user has more than one block. A label is
                // then built as plaque, then " - " and the title if one is present, then " - " and
                // the block word with the block.
                boolean showBlockName = (AppController.getInstance().userData.getBlockCount() > 1);

                for (UnitFlatList i : unitFlatList) {
                    StringBuilder unitTitle = new StringBuilder().append(i.getPlaque());
                    if (i.getTitle() != null && !i.getTitle().isEmpty())
                        unitTitle.append(" - ").append(i.getTitle());

                    if (showBlockName)
                        unitTitle.append(" - ").append(getString(R.string.block)).append(" ").append(i.getBlock());

                    // The dialog item's id is the unit No, not the plaque, and it comes back
                    // through dialogItemListener.
                    updatedUnitFlatList.add(new CustomDialog(i.getNo(), unitTitle.toString()));
                }
                CustomDialogDF dialog = new CustomDialogDF(context, updatedUnitFlatList, true, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        // Choosing a unit reloads its debit, so the amount-field icons fill in
                        // that unit's balances.
                        unitNo = customDialog.getID();
                        presenter.getDebit(unitNo);
                    }
                });
                dialog.show(getSupportFragmentManager(), dialog.getTag());
                break;
            }
        }
    }

    /**
     * Which split amount fields are shown and which of their values the save click sends.
     */
    private enum Separation {
        LandLord,
        Tenant,
        Both
    }

    /**
     * How editable an existing receipt's form is. NEW means no receipt extra, or a case
     * onNewIntent did not map.
     */
    private enum ReceiptState {
        NEW,
        Full,
        Half,
        Disable,
        Share,
    }

    @Override
    public void initialData(boolean isRestarted) {
        super.initialData(isRestarted);

        // The presenter is created here, before any call to it, including the getDebit and
        // getUnitList calls just below.
        presenter = new SaveReceiptPresenter(this);

        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.pasteGo.closePasteGoImg.setOnClickListener(this);
        binding.pasteGo.pasteGoView.setOnClickListener(this);

        // A horizontal grid with a single row, so the cash items scroll sideways.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));

        // Mirrors the save rule: a manager with no unit picks one first, and otherwise the debit
        // of the given unit is loaded for the icon auto-fill.
        if (unitNo == 0 && AccessUtils.access(Enums.Claim.MReceipt))
            presenter.getUnitList();
        else
            presenter.getDebit(unitNo);

        // Applies clipboard values that were already parsed before this call.
        if (convertTextToObject != null)
            handleConvertTextToObject(convertTextToObject);

        // Non-admin users get a Persian suffix on the description label.
        if (!AppController.getInstance().userData.isAdmin())
            binding.descriptionEdt.setLabel(context.getString(R.string.descriptionLabel) + " یا شماره پیگیری");

        // The no-access view is hidden when either receipt claim is held.
        if (AccessUtils.access(Enums.Claim.MReceipt) || AccessUtils.access(Enums.Claim.MReceiptResident)) {
            binding.accessView.setVisibility(View.GONE);
        }
        TextFieldUtil.setFormatForPrice(binding.amountTenantEdt.getEditText());
        TextFieldUtil.setFormatForPrice(binding.amountLandlordEdt.getEditText());
        TextFieldUtil.setFormatForPrice(binding.amountEdt.getEditText());

        //region  onCheckedChangeListener
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tenantRb:
                        separation = Separation.Tenant;
                        binding.amountLandlordEdt.clearInput();
                        binding.amountLandlordEdt.setVisibility(View.GONE);

                        binding.amountTenantEdt.setVisibility(View.VISIBLE);

                        if (convertTextToObject != null)
                            binding.amountTenantEdt.setText(convertTextToObject.getAmount() + "");
                        break;
                    case R.id.landLordRb:
                        separation = Separation.LandLord;
                        binding.amountTenantEdt.clearInput();
                        binding.amountLandlordEdt.setVisibility(View.VISIBLE);

                        binding.amountTenantEdt.setVisibility(View.GONE);

                        if (convertTextToObject != null)
                            binding.amountLandlordEdt.setText(convertTextToObject.getAmount() + "");
                        break;
                    case R.id.bothRb:
                        separation = Separation.Both;
                        binding.amountLandlordEdt.setVisibility(View.VISIBLE);
                        binding.amountTenantEdt.setVisibility(View.VISIBLE);

                        if (convertTextToObject != null) {
                            binding.amountTenantEdt.setText(convertTextToObject.getAmount() + "");
                            binding.amountLandlordEdt.setText("");
                        }
                        break;
                }

            }
        });
        //endregion

        if (receipt != null) {
            // For an existing receipt under the landlord-tenant option, the stored split decides
            // the form. Both parts zero fall back to the single amount field. The checks use > 1,
            // so a stored part of exactly 1 matches no branch and checks no button.
            if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
                binding.radioGroup.setVisibility(View.VISIBLE);
                binding.amountEdt.setVisibility(View.GONE);
                if (receipt.getLandlord() == 0 && receipt.getTenant() == 0) {
                    binding.radioGroup.setVisibility(View.GONE);
                    binding.amountEdt.setVisibility(View.VISIBLE);
                    binding.amountTenantEdt.setVisibility(View.GONE);
                    binding.amountLandlordEdt.setVisibility(View.GONE);
                }
                // داشته باشد Tenant, Landlord Both Check بشود و Edt هر دو show شود در صورتی که
                else if (receipt.getLandlord() > 1 && receipt.getTenant() > 1) {
                    // setChecked fires the radio listener, which sets separation. Any field the
                    // listener clears is filled again below from the receipt.
                    binding.bothRb.setChecked(true);
                    binding.amountLandlordEdt.setVisibility(View.VISIBLE);
                    binding.amountTenantEdt.setVisibility(View.VISIBLE);

                }
                // ==0 داشته باشد و Tenant ==> در صورتی که
                else if (receipt.getLandlord() > 1) {
                    binding.landLordRb.setChecked(true);
                    binding.amountLandlordEdt.setVisibility(View.VISIBLE);
                }
                // ==0 داشته باشد و Landlord ==> در صورتی که
                else if (receipt.getTenant() > 1) {
                    binding.tenantRb.setChecked(true);
                    binding.amountTenantEdt.setVisibility(View.VISIBLE);
                }
            } else {
                binding.radioGroup.setVisibility(View.GONE);
                binding.amountEdt.setVisibility(View.VISIBLE);
                binding.amountTenantEdt.setVisibility(View.GONE);
                binding.amountLandlordEdt.setVisibility(View.GONE);
            }
            // Disable locks the amount and description fields and hides save. For an online
            // payment, Half shows only the split amounts. Any other state becomes Full.
            if (receiptState != ReceiptState.NEW) {
                if (receiptState == ReceiptState.Disable) {
                    //disable all EditText
                    KeyboardUtil.ActivateEditText(binding.amountEdt.getEditText(), false);
                    KeyboardUtil.ActivateEditText(binding.amountTenantEdt.getEditText(), false);
                    KeyboardUtil.ActivateEditText(binding.amountLandlordEdt.getEditText(), false);
                    KeyboardUtil.ActivateEditText(binding.descriptionEdt.getEditText(), false);
                    binding.saveBtn.setVisibility(View.GONE);
                } else if (receiptState == ReceiptState.Half) {
                    if (receipt.isOnlinePayment()) {
                        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
                            binding.amountTenantEdt.setVisibility(View.VISIBLE);
                            binding.amountLandlordEdt.setVisibility(View.VISIBLE);
                            binding.amountEdt.setVisibility(View.GONE);
                        }
                        binding.datePickerDP.setVisibility(View.GONE);
                        binding.descriptionEdt.setVisibility(View.GONE);
                        binding.radioGroup.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);

                    }
                } else {
                    receiptState = ReceiptState.Full;
                }
            }

            //region for Fill UI from Model
            binding.titleTv.setText(getHeaderTitle() + " (" + receipt.getUnitPlaque() + ")");
            // Stored so the date picker starts at the receipt's date and an unchanged date is sent
            // back at save.
            persianDate = PersianDateHelper.convertDateToPersianDate(receipt.getInputDate());
            binding.datePickerDP.setText(PersianDateHelper.convertDateToString(receipt.getInputDate()));
            // Set before getCashList runs, so the adapter marks this cash and getCashListSuccess
            // keeps it rather than picking the first.
            cashId = receipt.getCashId();
            binding.descriptionEdt.setText(receipt.getNote());
            // All three amount fields are filled whatever their visibility. The save click reads
            // only the ones that apply.
            binding.amountTenantEdt.setText(receipt.getTenant() + "");
            binding.amountLandlordEdt.setText(receipt.getLandlord() + "");
            binding.amountEdt.setText(receipt.getAmount() + "");
            // Existing attachments go into files, so their ids are sent again at save together
            // with new uploads.
            files.addAll(receipt.getGalleryImageViewList());

            // The attachment module gets a flag that is true only for confirmed receipts.
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(),
                    new BaseAttachmentModuleView(files, receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue(), false),
                    R.id.imagePickerFrame, true, false);
            //endregion
        } else {

            // A new receipt under the landlord-tenant option starts on the tenant split.
            if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
                binding.radioGroup.setVisibility(View.VISIBLE);
                binding.amountEdt.setVisibility(View.GONE);
                // Checking this button runs the listener, which sets separation to Tenant and
                // hides and clears the landlord field.
                binding.tenantRb.setChecked(true);
                binding.amountTenantEdt.setVisibility(View.VISIBLE);
            } else {
                binding.radioGroup.setVisibility(View.GONE);
                binding.amountEdt.setVisibility(View.VISIBLE);
                binding.amountTenantEdt.setVisibility(View.GONE);
                binding.amountLandlordEdt.setVisibility(View.GONE);

            }
            //region for FragmentUtil
            try {
                // Only a pay-back new receipt gets a title set here.
                if (IsPayBack)
                    binding.titleTv.setText(context.getString(R.string.newPayBack));
                else if (receipt != null)
                    binding.titleTv
                            .setText(context.getString(R.string.Cash_register_receipt) + " (" + receipt.getUnitPlaque() + ")");
            } catch (Exception ignored) {
            }
            // A new receipt gets the attachment module with only the shared files list.
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(),
                    new BaseAttachmentModuleView(files),
                    R.id.imagePickerFrame, true, false);
            //endregion
        }

        //region for DatePicker
        binding.datePickerDP.setInitDate(persianDate);
        // The listener writes into the current persianDate object. After handleConvertTextToObject
        // replaces that object, picks go into the new one.
        binding.datePickerDP.setFragmentManager(getSupportFragmentManager());
        binding.datePickerDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                binding.datePickerDP.setText(
                        PersianDateHelper.convertIntToShamsiDate(day, month, year));
                persianDate.setShYear(year);
                persianDate.setShMonth(month);
                persianDate.setShDay(day);
            }

            @Override
            public void cancel() { }
        });

        //endregion
        binding.amountEdt.setIconListener(new CustomEditText.CustomEditTextInterface() {
            @Override
            public void leftIconListener() {
                // The left icon fills in the total debit, and a debit of 0 or less shows as 0.
                // Example: a debit of -50000 fills in "0". Before getDebitSuccess it does nothing.
                if (balanceSummary != null)
                    binding.amountEdt.setText(String.valueOf(balanceSummary.getTotalDebit() > 0 ? balanceSummary.getTotalDebit() : 0));
            }

            @Override
            public void rightIconListener() {

            }
        });
        binding.amountLandlordEdt.setIconListener(new CustomEditText.CustomEditTextInterface() {
            @Override
            public void leftIconListener() {
                if (balanceSummary != null) {
                    // Same auto-fill for the landlord's part of the debit.
                    binding.amountLandlordEdt.setText(String.valueOf(balanceSummary.getLandlordDebit() > 0 ? balanceSummary.getLandlordDebit() : 0));
                }
            }

            @Override
            public void rightIconListener() {

            }
        });
        binding.amountTenantEdt.setIconListener(new CustomEditText.CustomEditTextInterface() {
            @Override
            public void leftIconListener() {
                if (balanceSummary != null) {
                    // Same auto-fill for the tenant's part of the debit.
                    binding.amountTenantEdt.setText(String.valueOf(balanceSummary.getTenantDebit() > 0 ? balanceSummary.getTenantDebit() : 0));
                }
            }

            @Override
            public void rightIconListener() {

            }
        });
        // Requested after cashId may have been set from the receipt, so the chosen cash is right
        // when the adapter is built.
        presenter.getCashList();

        // The clipboard is read only when no parsed object exists yet, so the banner is not
        // offered again.
        if (convertTextToObject == null)
            presenter.getDataFromClipBoard(context);

    }

    /**
     * Fills the form from parsed clipboard text. Under the landlord-tenant option the amount goes
     * to the tenant field, to match the default tenant split.
     */
    private void handleConvertTextToObject(ConvertTextToObject convertTextToObject) {
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
            binding.amountTenantEdt.setText(convertTextToObject.getAmount() + "");
        } else
            binding.amountEdt.setText(convertTextToObject.getAmount() + "");

        // Clears the cash choice. The next getCashListSuccess fills cashId with the first cash.
        cashId = -1;
        // The parsed date replaces persianDate, and the picker's text and start date are both
        // refreshed from it below.
        persianDate = PersianDateHelper.convertDateToPersianDate(convertTextToObject.getDate());

        if (convertTextToObject.getNote() != null) {
            // The note is copied only when one was parsed, so an existing description is otherwise
            // kept.
            binding.descriptionEdt.setText(convertTextToObject.getNote() + "");
        }

        binding.datePickerDP.setText(
                PersianDateHelper.convertPersianDateToString(persianDate));
        binding.datePickerDP.setInitDate(persianDate);
    }

    @Override
    public void getDebitSuccess(BalanceSummary balanceSummary) {
        // Cached for the amount-field icons. A later getDebit call for another unit overwrites it.
        this.balanceSummary = balanceSummary;
    }

    @Override
    public void createReceiptSuccess() {
        stopLoading();
        // The success toast shows only when clipboard text was parsed. Either way the screen
        // closes.
        if (convertTextToObject != null)
            Toasts.makeTextSuccess(context, getString(R.string.submitSuccessful));

        onBackPress();
    }

    @Override
    public void updateOnlineReceiptSuccess() {
        stopLoading();
        // Online updates close the screen without a toast.
        onBackPress();
    }

    @Override
    public void updateReceiptSuccess() {
        stopLoading();
        if (convertTextToObject != null)
            Toasts.makeTextSuccess(context, getString(R.string.submitSuccessful));

        onBackPress();
    }

    @Override
    public void getCashListSuccess(List<Cash> models) {
        // The cash list's visibility is changed only for admins. It shows when there is more than
        // one cash, unless an existing receipt was paid online. INVISIBLE keeps the list's layout
        // space.
        if (AppController.getInstance().userData.isAdmin()) {
            if (models.size() > 1) {
                if (receipt == null) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (!receipt.isOnlinePayment())
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    else
                        binding.recyclerView.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.recyclerView.setVisibility(View.INVISIBLE);
            }

        }
        // The adapter gets the current cashId to mark as selected, and the width of
        // componentsView.
        adapter = new CashesAdapter(models, context, this, binding.componentsView.getWidth(), cashId);
        binding.recyclerView.setAdapter(adapter);
        // Picks the first cash as default only when none is chosen, so a receipt's cash or the
        // user's click is kept.
        if (!models.isEmpty() && cashId == -1)
            cashId = models.get(0).getId();
    }

    @Override
    public void uploadImageSuccess(Gallery model) {
        stopLoading();

        // The uploaded item joins the files shared with the attachment module, and its id is sent
        // at save.
        files.add(model);
    }

    @Override
    public void confirmSuccess() {
        stopLoading();
        Toasts.makeTextSuccess(context, getString(R.string.receiptConfirmSuccessful));

    }

    @Override
    public void unConfirmSuccess() {
        stopLoading();
        Toasts.makeTextSuccess(context, getString(R.string.receiptUnConfirmSuccessful));


    }

    @Override
    public void getUnitListSuccess(List<UnitFlatList> models) {
        // Replaces the list rather than appending, so repeated loads do not duplicate units in the
        // picker.
        unitFlatList.clear();
        unitFlatList.addAll(models);
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {

    }

    @Override
    public void clickCashes(int cashId) {
        // The adapter's click callback. The chosen id is what save sends.
        this.cashId = cashId;
    }

    @Override
    public void getDataFromClipBoardSuccess(String s) {
        // Only text containing the localized rial word is sent for parsing.
        if (s.contains(context.getString(R.string.rial)))
            presenter.convertTextToObject(s);
    }

    @Override
    public void convertTextToObjectSuccess(ConvertTextToObject convertTextToObject, String s) {
        // Parsed text with an amount of 0 or less is dropped, so the banner never appears for it.
        if (convertTextToObject.getAmount() > 0) {
            isClipboardEnable = true;
            this.convertTextToObject = convertTextToObject;

            // Newlines are replaced with spaces so the banner shows the copied text on one line.
            binding.pasteGo.pasteGoTv.setText(s.replaceAll("\\n", " "));
            binding.pasteGo.pasteGoView.setVisibility(View.VISIBLE);
            // The banner fades from alpha 0 to 1 over 2000 ms. Closing it sets alpha back to 0 so
            // it can fade in again.
            binding.pasteGo.pasteGoView.animate().alpha(1f).setDuration(2000).start();
        }
    }

    /**
     * Loads cash types from the local DbManager and applies the same visibility, adapter and
     * default-cash rules as getCashListSuccess, without the admin check.
     */
    private void getCashes() {
        DbManager dbManager = new DbManager(context);
        dbManager.getCashTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
                // The callback passes the list as a generic model, so it is cast to List<Cash>
                // without a check.
                List<Cash> models = (List<Cash>) model;
                if (models.size() > 1) {
                    if (receipt == null) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        if (!receipt.isOnlinePayment())
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        else
                            binding.recyclerView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.recyclerView.setVisibility(View.INVISIBLE);

                }

                adapter = new CashesAdapter(models, context, SaveReceipt2View.this, binding.componentsView.getWidth(), cashId);
                binding.recyclerView.setAdapter(adapter);
                if (!models.isEmpty() && cashId == -1)
                    cashId = models.get(0).getId();

            }
        });
    }

    /**
     * Crops the chosen image, then uploads the result as a multipart part named "File". The reply
     * comes back in uploadImageSuccess.
     */
    private void handleCrop(Uri imagePath) {
        Utility.handleCrop(imagePath, context, new Utility.OnCropListener() {
            @Override
            public void accept(File file) {
                startLoading();
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

                String fileName;
                try {
                    // The file name is URL-encoded as UTF-8 for the multipart header. If that
                    // throws, a name built from the current time with pattern yyyyMMdd_HHmmss is
                    // used.
                    fileName = URLEncoder.encode(file.getName(), "utf-8");
                } catch (Exception e) {
                    fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                }

                MultipartBody.Part part = MultipartBody.Part.createFormData("File", fileName, requestBody);
                presenter.uploadImage(part);
            }

            @Override
            public void accept(Throwable throwable) {
                // A crop failure stops loading and prints the stack trace, and nothing is
                // uploaded.
                stopLoading();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Builds the title's leading text. Pay-back gets a fixed Persian prefix. Otherwise the text
     * depends on whether the user is admin, who registered the receipt and its confirm status, and
     * the receipt must be non-null here. An admin viewing a rejected resident receipt gets an
     * empty string.
     */
    private String getHeaderTitle() {
        if (IsPayBack)
            return "عودت وجه ";
        else {
            StringBuilder title = new StringBuilder();
            if (AppController.getInstance().userData.isAdmin()) {
                if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue()) {
                    if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) {
                        title.append("دریافتی ");
                    } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) {
                        title.append("اعلام پرداختی ");
                    } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue()) {
                    }
                } else {
                    title.append("دریافتی ");
                }
            }
            // Not Admin
            else {
                if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue()) {
                    if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) {
                        title.append("رسید پرداخت ");
                    } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) {
                        title.append("اعلام پرداخت ");
                    } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue()) {
                        title.append("اعلام پرداخت ");
                    }
                } else {
                    title.append("رسید پرداخت ");
                }
            }
            // The text ends with a space, so the caller can add the plaque directly after it.
            return title.toString();
        }
    }

}
