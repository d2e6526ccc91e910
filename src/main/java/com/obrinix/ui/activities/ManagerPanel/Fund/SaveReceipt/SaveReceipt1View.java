/*
 * Records a new fund receipt, payment or payback, or edits an existing receipt, and sends the
 * result through SaveReceiptPresenter. Extras are read in onNewIntent before the layout is bound.
 * initialData then wires the views, asks the presenter for the unit list or the unit's debit, the
 * cash list and clipboard text, and fills fields from a passed receipt, a parsed text object or an
 * image. Presenter callbacks keep the debit summary, cash list, units and uploaded images in
 * fields that the save button reads to build a ReceiptDAO or ReceiptPayDAO. When the
 * landlord/tenant option is on, the amount is split over two fields chosen by a radio group.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import static com.obrinix.utils.Date.PersianDateHelper.convertDateToPersianDate;
import static com.obrinix.utils.Date.PersianDateHelper.convertDateToString;
import static com.obrinix.utils.Date.PersianDateHelper.convertIntToShamsiDate;
import static com.obrinix.utils.Date.PersianDateHelper.convertPersianDateToDateTimeOffset;
import static com.obrinix.utils.Date.PersianDateHelper.convertPersianDateToString;
import static com.obrinix.utils.FragmentUtil.addFragmentToActivity;
import static com.obrinix.utils.TextFieldUtil.getLongPrice;
import static com.obrinix.utils.TextFieldUtil.setFormatForPrice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveReceiptBinding;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.BalanceUnits;
import com.obrinix.model.Cash;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.model.Receipt;
import com.obrinix.model.UnitFlatList;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.modelDAO.ReceiptPayDAO;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.general.Adapter.CashesAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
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

public class SaveReceipt1View extends ActivityMaster<ActivitySaveReceiptBinding, SaveReceiptPresenter> implements ISaveReceipt.View, CashesAdapter.CashedClick, IBaseAdapter {

    /**
     * Defaults to 0 when no unit is passed; 0 together with the MReceipt claim means the user must
     * pick a unit from the unit dialog before saving.
     */
    private int unitNo;
    private Receipt receipt;
    /**
     * -1 means no cash chosen yet; getCashListSuccess then picks the first cash, and clickCashes
     * or a passed receipt overwrite it.
     */
    private int cashId = -1;
    private boolean isClipboardEnable;
    /**
     * Shared by reference with every BaseAttachmentModuleView created here, so uploads and receipt
     * images appended to it show in the attachment frame and their ids are sent on save.
     */
    private final List<Gallery> files = new ArrayList<>();
    /**
     * Holds the Shamsi date that is sent on save; the date picker edits it in place, while a
     * passed receipt or parsed text replaces it.
     */
    private PersianDate persianDate = new PersianDate();
    private BalanceUnits balance;
    /**
     * Set to "Fill" only when an image URI was parsed from the extras; initialData checks it to
     * start the crop and upload.
     */
    private String Path;
    private Uri uri;
    private final List<UnitFlatList> unitFlatList = new ArrayList<>();
    /**
     * Tenant by default, matching the tenant radio button that is checked for new receipts.
     */
    private Separation separation = Separation.Tenant;
    private ConvertTextToObject convertTextToObject;
    /**
     * Stays null until getDebitSuccess, and while null the fill-debit icons on the amount fields
     * do nothing.
     */
    private BalanceSummary balanceSummary;
    private boolean IsPayBack ;
    private boolean IsPayment;
    /**
     * Null until the cash list arrives; handleConvertTextToObject uses this to tell whether cashes
     * are already shown.
     */
    private CashesAdapter adapter;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            cashId = bundle.getInt("cashId",-1);
            unitNo = bundle.getInt("unitNo");
            balance = bundle.getParcelable("balance");
            receipt = bundle.getParcelable("receipt");
            convertTextToObject = bundle.getParcelable("convertTextToObject");
            IsPayment = bundle.getBoolean("IsPayment");
            try {
                // a passed image is cropped and uploaded once the screen is set up
                uri = Uri.parse(bundle.getString("imageUri"));
                // Only reached when parsing did not throw; after an exception Path keeps its old
                // value and no crop is started.
                Path = "Fill";
            }catch (Exception e){
            }
            if (receipt!=null){
                // Editing an existing payback receipt keeps the payback feature and title.
                IsPayBack = receipt.isPayBack();

            }

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Must run before featureInit and initialData, because both read the fields that
        // onNewIntent fills.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_save_receipt);
        // Either payback or payment opens the PayBack feature; all other cases use Receive.
        featureInit( IsPayBack || IsPayment ? Enums.Feature.PayBack : Enums.Feature.Receive );
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        // Binds the new view model to the layout so its data-bound views refresh.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.back:
                onBackPress();
                break;

            case R.id.closePasteGoImg:
                // The banner can be closed only after convertTextToObjectSuccess has enabled it;
                // alpha is reset to 0 so the next fade-in starts from transparent.
                if (isClipboardEnable) {
                    binding.pasteGo.pasteGoView.setVisibility(View.GONE);
                    binding.pasteGo.pasteGoView.setAlpha(0.f);
                }
                break;

            case R.id.pasteGoView:
                if (isClipboardEnable) {
                    binding.pasteGo.pasteGoView.setVisibility(View.GONE);
                    binding.pasteGo.pasteGoView.setAlpha(0.f);
                    // Tapping the banner applies the parsed amount, date and note to the form.
                    handleConvertTextToObject(convertTextToObject);
                }
                break;

            case R.id.saveBtn:

                // Both split fields are always read, even when hidden; a hidden field cleared by
                // the radio listener reads as 0.
                long landLordAmount = getLongPrice(binding.amountLandlordEdt.getText());
                long tenantAmount = getLongPrice(binding.amountTenantEdt.getText());
                // The split is used only when the landlord/tenant option is on and at least one
                // split field is non-zero; otherwise the single amount field is used. Example:
                // landlord 300000 and tenant 200000 give a total of 500000, while 0 and 0 fall
                // back to amountEdt.
                boolean isLandlordTenant = (landLordAmount != 0 || tenantAmount != 0) && AppController.getInstance().userData.getOptionLandlordTenant() == 1;
                long totalAmount = isLandlordTenant ? landLordAmount + tenantAmount : getLongPrice(binding.amountEdt.getText());
                // Checks the string form of the computed total with Utility.isLong before the
                // positive-amount check.
                if (!Utility.isLong(totalAmount + "")) {
                  Toasts.makeTextError(context,getString(R.string.Entered_number_is_not_allowed));
                } else if (totalAmount < 1)
                    Toasts.makeTextError(context,getString(R.string.Please_enter_the_amount_received));
                else {
                    // Loading starts before the permission check, so the denied branch has to stop
                    // it again.
                    startLoading();

                    // Saving needs either the manager receipt claim or the resident receipt claim.
                    if (!AccessUtils.access(Enums.Claim.MReceipt) && !AccessUtils.access(Enums.Claim.MReceiptResident)) {
                        stopLoading();
                        Toasts.makeTextError(context,getString(R.string.need_permission));
                        return;
                    }

                    List<Integer> imageId = new ArrayList<>();
                    for (Gallery gallery : files) {
                        imageId.add(gallery.getId());
                    }

                    if (receipt != null) {
                        if (receipt.isOnlinePayment()) {
                            // Online-paid receipts are updated with only the landlord and tenant
                            // amounts; the cash, date, note and images are not sent on this path.
                            presenter.updateOnlineReceipt(new ReceiptPayDAO(receipt.getId(), landLordAmount, tenantAmount));
                        } else {

                            // Each split amount is sent only when the chosen separation includes
                            // it. Example: Tenant separation with tenant 200000 sends landlord 0
                            // and tenant 200000, and the total is 200000.
                            presenter.updateReceipt(new ReceiptDAO(
                                    receipt.getId(),
                                    receipt.getUnitNo(),
                                    cashId,
                                    totalAmount,
                                    convertPersianDateToDateTimeOffset(persianDate),
                                    binding.descriptionEdt.getText(),
                                    (isLandlordTenant && (separation == Separation.LandLord || separation == Separation.Both)) ? landLordAmount : 0,
                                    (isLandlordTenant && (separation == Separation.Tenant || separation == Separation.Both)) ? tenantAmount : 0,
                                    false,IsPayment, imageId));
                        }
                    } else {

                        // A manager must choose a unit first. A user without the MReceipt claim
                        // may save with unitNo 0.
                        if (unitNo == 0 && AccessUtils.access(Enums.Claim.MReceipt)) {
                            stopLoading();
                            Toasts.makeTextError(context,getString(R.string.enterUnitNo));
                        } else {
                            presenter.createReceipt(new ReceiptDAO(
                                    0,
                                    unitNo,
                                    cashId,
                                    totalAmount,
                                    convertPersianDateToDateTimeOffset(persianDate),
                                    binding.descriptionEdt.getText(),
                                    (isLandlordTenant && (separation == Separation.LandLord || separation == Separation.Both)) ? landLordAmount : 0,
                                    (isLandlordTenant && (separation == Separation.Tenant || separation == Separation.Both)) ? tenantAmount : 0,
                                    binding.checkBoxSMS.isChecked(),
                                    IsPayment,imageId));
                        }
                    }
                }
                break;

            case R.id.unitNoSp:
                // When the unit list has not loaded or is empty, the tap does nothing.
                if (!unitFlatList.isEmpty()) {
                    List<CustomDialog> customDialogList = new ArrayList<>();
                    // The block suffix is added only when the user's building has more than one
                    // block.
                    boolean isBlock = AppController.getInstance().userData.getBlockCount() > 1;
                    for (UnitFlatList list : unitFlatList) {
                        StringBuilder plaque = new StringBuilder();
                        plaque.append(list.getPlaque());
                        // Example label: plaque 12, title A and block 2 give "12 - A - " followed
                        // by the block word and " 2" when blocks are shown.
                        if (list.getTitle() != null && !list.getTitle().isEmpty())
                            plaque.append(" - ").append(list.getTitle());

                        if (isBlock)
                            plaque.append(" - ").append(getString(R.string.block)).append(" ").append(list.getBlock());

                        customDialogList.add(
                                new CustomDialog(
                                        list.getNo(),
                                        plaque.toString()
                                ));
                    }
                    CustomDialogDF customDialogDF = new CustomDialogDF(context, customDialogList, true, new CustomDialogDF.CustomDialogDFAction() {
                        @Override
                        public void dialogItemListener(CustomDialog customDialog) {
                            // Picking a unit replaces unitNo and fetches that unit's debit, so the
                            // fill icons use the new unit's balance.
                            unitNo = customDialog.getID();
                            binding.unitNoSp.setText(customDialog.getName());
                            presenter.getDebit(unitNo);
                        }
                    });
                    customDialogDF.show(getSupportFragmentManager(), customDialogDF.getTag());
                }
                break;
        }
    }

    @Override
    public void initialData(boolean isFirst) {
        super.initialData(isFirst);
        // The presenter is created here, so every presenter call in this class runs after
        // initialData.
        presenter = new SaveReceiptPresenter(this);

        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.pasteGo.closePasteGoImg.setOnClickListener(this);
        binding.pasteGo.pasteGoView.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context,1,GridLayoutManager.HORIZONTAL,false));

        // Managers without a passed unit get the unit picker and the unit list; everyone else
        // loads the debit for the passed unit (0 if none was passed).
        if (unitNo == 0 && AccessUtils.access(Enums.Claim.MReceipt)) {
            binding.unitNoSp.setVisibility(View.VISIBLE);
            binding.unitNoSp.setOnClickListener(this);
            presenter.getUnitList();
        } else
            presenter.getDebit(unitNo);

        // Starts the crop and upload for an image URI that came with the intent.
        if (Path!=null&&Path.equals("Fill"))
            handleCrop(uri);


        // A parsed text object passed in the intent is applied at once, and the clipboard is then
        // not read (see the end of this method).
        if (convertTextToObject != null)
            handleConvertTextToObject(convertTextToObject);


        // Non-admins get an extended label with extra Persian text on the description field.
        if (!AppController.getInstance().userData.isAdmin())
            binding.descriptionEdt.setLabel(context.getString(R.string.descriptionLabel) + " یا شماره پیگیری");



        // The access notice is hidden when the user holds either receipt claim.
        if (AccessUtils.access(Enums.Claim.MReceipt) || AccessUtils.access(Enums.Claim.MReceiptResident))
            binding.accessView.setVisibility(View.GONE);


        // Formats typed prices in the three amount fields; getLongPrice reads them back as numbers
        // on save.
        setFormatForPrice(binding.amountTenantEdt.getEditText());
        setFormatForPrice(binding.amountLandlordEdt.getEditText());
        setFormatForPrice(binding.amountEdt.getEditText());

        // Registered before any radio button is checked below, so those setChecked calls run this
        // listener when they change the selection.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.landLordRb:
                        separation = Separation.LandLord;
                        // Choosing only landlord clears and hides the tenant field so its value
                        // adds 0 to the total on save.
                        binding.amountTenantEdt.clearInput();
                        binding.amountLandlordEdt.setVisibility(View.VISIBLE);
                        binding.amountTenantEdt.setVisibility(View.GONE);
                        if (convertTextToObject!=null){
                            // When a parsed text object exists, its amount is moved into the field
                            // that is now visible.
                            binding.amountLandlordEdt.setText(convertTextToObject.getAmount()+"");
                        }
                        break;

                    case R.id.tenantRb:
                        separation = Separation.Tenant;
                        binding.amountLandlordEdt.clearInput();
                        binding.amountLandlordEdt.setVisibility(View.GONE);
                        binding.amountTenantEdt.setVisibility(View.VISIBLE);
                        if (convertTextToObject!=null) {
                            binding.amountTenantEdt.setText(convertTextToObject.getAmount() + "");
                        }
                        break;

                    case R.id.bothRb:
                        separation = Separation.Both;
                        binding.amountLandlordEdt.setVisibility(View.VISIBLE);
                        binding.amountTenantEdt.setVisibility(View.VISIBLE);
                        if (convertTextToObject!=null){
                            binding.amountTenantEdt.setText(convertTextToObject.getAmount()+"");
                            // For Both, the parsed amount goes to the tenant field and the
                            // landlord field is emptied for manual entry.
                            binding.amountLandlordEdt.setText("");
                        }
                        break;
                }
            }
        });


        if (receipt != null) {
            // The split layout applies only when the user's landlord/tenant option equals 1.
            if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
                binding.radioGroup.setVisibility(View.VISIBLE);
                binding.amountEdt.setVisibility(View.GONE);

                // A receipt with no split amounts is shown with the single amount field even when
                // the option is on.
                if (receipt.getLandlord() == 0 && receipt.getTenant() == 0) {
                    binding.radioGroup.setVisibility(View.GONE);
                    binding.amountEdt.setVisibility(View.VISIBLE);
                    binding.amountTenantEdt.setVisibility(View.GONE);
                    binding.amountLandlordEdt.setVisibility(View.GONE);
                } else if (receipt.getLandlord() > 1 && receipt.getTenant() > 1) {
                    binding.bothRb.setChecked(true);
                    binding.amountLandlordEdt.setVisibility(View.VISIBLE);
                    binding.amountTenantEdt.setVisibility(View.VISIBLE);
                } else {
                    if (receipt.getLandlord() > 1) {
                        binding.landLordRb.setChecked(true);
                        binding.amountLandlordEdt.setVisibility(View.VISIBLE);
                    } else if (receipt.getTenant() > 1) {
                        binding.tenantRb.setChecked(true);
                        binding.amountTenantEdt.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.radioGroup.setVisibility(View.GONE);
                binding.amountEdt.setVisibility(View.VISIBLE);
                binding.amountTenantEdt.setVisibility(View.GONE);
                binding.amountLandlordEdt.setVisibility(View.GONE);
            }

            // getHeaderTitle reads the receipt, so it is called only in this non-null branch.
            binding.titleTv.setText(getHeaderTitle() + " (" + receipt.getUnitPlaque() + ")");

            persianDate = convertDateToPersianDate(receipt.getInputDate());
            binding.datePickerDP.setText(convertDateToString(receipt.getInputDate()));
            // The receipt's cash replaces the -1 default, so getCashListSuccess keeps it and
            // passes it to the adapter as the selection.
            cashId = receipt.getCashId();
            binding.descriptionEdt.setText(receipt.getNote());
            // All three amount fields are filled after the radio selection, so these values
            // overwrite any text the radio listener set.
            binding.amountTenantEdt.setText(receipt.getTenant() + "");
            binding.amountLandlordEdt.setText(receipt.getLandlord() + "");
            binding.amountEdt.setText(receipt.getAmount() + "");
            // Existing receipt images are added to the shared list so their ids are sent again on
            // update.
            files.addAll(receipt.getGalleryImageViewList());
            addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true,false);

        } else {

            if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
                binding.radioGroup.setVisibility(View.VISIBLE);
                binding.amountEdt.setVisibility(View.GONE);
                // New receipts start on the tenant split, matching the separation default.
                binding.tenantRb.setChecked(true);
                binding.amountTenantEdt.setVisibility(View.VISIBLE);
            } else {
                binding.radioGroup.setVisibility(View.GONE);
                binding.amountEdt.setVisibility(View.VISIBLE);
                binding.amountTenantEdt.setVisibility(View.GONE);
                binding.amountLandlordEdt.setVisibility(View.GONE);
            }

            // Only admins see the SMS checkbox; it is read only when creating a receipt.
            if (AppController.getInstance().userData.isAdmin())
                binding.checkBoxSMS.setVisibility(View.VISIBLE);

            try {

                // Title priority is payback, then payment, then the plain receipt title, with the
                // unit plaque appended when a balance was passed.
                if (IsPayBack) {
                    binding.titleTv.setText(context.getString(R.string.newPayBack));
                }else if (IsPayment)
                    binding.titleTv.setText(context.getString(R.string.newPayment));
                else if (balance == null)
                    binding.titleTv.setText(context.getString(R.string.Cash_register_receipt));
                else
                    binding.titleTv.setText(context.getString(R.string.Cash_register_receipt) + " (" + balance.getUnitPlaque() + ")");
            } catch (Exception e) {
            }
        }
        // Attaches the image module to the shared files list, so later uploads show in it.
        addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true,false);

        // The picker starts from the receipt date, or from the current date held by a new
        // PersianDate.
        binding.datePickerDP.setInitDate(persianDate);
        binding.datePickerDP.setFragmentManager(getSupportFragmentManager());
        binding.datePickerDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                // Updates the shown text and the fields of persianDate in place, so the next save
                // sends the picked date.
                binding.datePickerDP.setText(convertIntToShamsiDate(day, month, year));
                persianDate.setShYear(year);
                persianDate.setShMonth(month);
                persianDate.setShDay(day);
            }

            @Override
            public void cancel() {

            }
        });


        // In payment mode the fill-debit icons are removed; otherwise each icon fills its field
        // from the loaded debit summary.
        if (!IsPayment){
            binding.amountEdt.setIconListener(new CustomEditText.CustomEditTextInterface() {
                @Override
                public void leftIconListener() {
                    if (balanceSummary != null) {
                        // Only a positive debit is filled; a zero or negative total debit puts 0
                        // into the field. Example: -20000 becomes 0.
                        binding.amountEdt.setText(String.valueOf(balanceSummary.getTotalDebit() > 0 ? balanceSummary.getTotalDebit() : 0));
                    }
                }

                @Override
                public void rightIconListener() {

                }
            });

            binding.amountLandlordEdt.setIconListener(new CustomEditText.CustomEditTextInterface() {
                @Override
                public void leftIconListener() {
                    if (balanceSummary != null) {
                        // Same rule as the total field, using the landlord part of the debit.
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
                        // Same rule, using the tenant part of the debit.
                        binding.amountTenantEdt.setText(String.valueOf(balanceSummary.getTenantDebit() > 0 ? balanceSummary.getTenantDebit() : 0));
                    }
                }

                @Override
                public void rightIconListener() {

                }
            });

        }else {
            binding.amountEdt.setImageLeftDrawable(null);
            binding.amountLandlordEdt.setImageLeftDrawable(null);
            binding.amountTenantEdt.setImageLeftDrawable(null);
        }
        // The cash list is always requested; its callback creates the adapter and may set cashId.
        presenter.getCashList();

        // The clipboard is read only when no parsed text object was passed with the intent.
        if (convertTextToObject == null)
            presenter.getDataFromClipBoard(context);

    }

    /**
     * Applies a parsed text object: its amount goes to the tenant field when the split option is
     * on, otherwise to the single amount field, and its date and note replace the form's values.
     */
    private void handleConvertTextToObject(ConvertTextToObject convertTextToObject) {
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
            binding.amountTenantEdt.setText(convertTextToObject.getAmount()+"");
        }else {
            binding.amountEdt.setText(convertTextToObject.getAmount()+"");
        }

        // Before the cash list has loaded, the clipboard flow drops any chosen cash and the list
        // sets the first cash when it arrives. Once the list is shown, the chosen cash is kept.
        if (adapter == null)
            cashId = -1;
        // Replaces persianDate with a new object, so the picker is given it again below to keep
        // the picker and the saved date in step.
        persianDate = convertDateToPersianDate(convertTextToObject.getDate());
        // A missing note leaves the description unchanged.
        if (convertTextToObject.getNote() != null)
            binding.descriptionEdt.setText(convertTextToObject.getNote() + "");

        binding.datePickerDP.setText(convertPersianDateToString(persianDate));
        binding.datePickerDP.setInitDate(persianDate);

    }

    @Override
    public void getDebitSuccess(BalanceSummary balance) {
        // Stored only for the fill-debit icons; nothing is shown when it arrives.
        this.balanceSummary = balance;
    }

    @Override
    public void createReceiptSuccess() {
        stopLoading();
        // The success toast appears only when the form came from parsed text; the screen closes in
        // both cases.
        if (convertTextToObject != null)
            Toasts.makeTextSuccess(context,getString(R.string.submitSuccessful));
        onBackPress();
    }

    @Override
    public void updateOnlineReceiptSuccess() {
        // Closes the screen after an online receipt update, with no toast.
        stopLoading();
        onBackPress();
    }

    @Override
    public void updateReceiptSuccess() {
        stopLoading();
        // Same rule as createReceiptSuccess: toast only for parsed-text forms, then close.
        if (convertTextToObject != null)
            Toasts.makeTextSuccess(context,getString(R.string.submitSuccessful));
        onBackPress();
    }

    @Override
    public void getCashListSuccess(List<Cash> cashList) {
        // Only admins have the cash row's visibility set: it shows for more than one cash, except
        // on online-paid receipts; one cash or none hides it.
        if (AppController.getInstance().userData.isAdmin()) {
            if (cashList.size() > 1) {
                if (receipt == null)
                    binding.recyclerView.setVisibility(View.VISIBLE);
                else {
                    if (!receipt.isOnlinePayment())
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    else binding.recyclerView.setVisibility(View.INVISIBLE);
                }
            } else
               binding.recyclerView.setVisibility(View.INVISIBLE);
        }



        // The adapter gets the current cashId to mark the selection and the component row's width
        // for layout; from now on handleConvertTextToObject keeps the chosen cash.
        adapter = new CashesAdapter(cashList, context, this,binding.componentsView.getWidth(),cashId);
        binding.recyclerView.setAdapter(adapter);
        // With no chosen cash the first one becomes the default. Example: cashes with ids 7 and 9
        // and cashId -1 give cashId 7. An empty list leaves -1.
        if (!cashList.isEmpty() && cashId == -1)
            cashId = cashList.get(0).getId();

    }

    @Override
    public void uploadImageSuccess(Gallery gallery) {
        stopLoading();
        // The new image joins the shared list, and the module is attached again so it shows the
        // updated list.
        files.add(gallery);
        addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true,false);
    }

    @Override
    public void confirmSuccess() {
        stopLoading();
        // Confirm and unconfirm results only stop loading and show a toast; the form is left as it
        // is.
        Toasts.makeTextSuccess(context,getString(R.string.receiptConfirmSuccessful));
    }

    @Override
    public void unConfirmSuccess() {
        stopLoading();
        Toasts.makeTextSuccess(context,getString(R.string.receiptUnConfirmSuccessful));
    }

    @Override
    public void getUnitListSuccess(List<UnitFlatList> unitList) {
        // Clears and refills the final list, so the unit dialog always reads the latest units.
        unitFlatList.clear();
        unitFlatList.addAll(unitList);
    }

    @Override
    public void clickCashes(int cashId) {
        // Called by CashesAdapter when the user taps a cash; save sends this id.
        this.cashId = cashId;
    }

    @Override
    public void getDataFromClipBoardSuccess(String clipboard) {
        // Only clipboard text containing the rial word is sent to the presenter for parsing.
        if (clipboard.contains(context.getString(R.string.rial)))
            presenter.convertTextToObject(clipboard);

    }

    @Override
    public void convertTextToObjectSuccess(ConvertTextToObject cto, String clipboard) {
        // The paste banner appears only for a parsed amount above zero; it enables the banner taps
        // and stores the object for the radio listener and the save toast.
        if (cto.getAmount() > 0) {
            isClipboardEnable = true;
            this.convertTextToObject = cto;
            // Newlines are replaced with spaces so the clipboard text shows on one line in the
            // banner.
            binding.pasteGo.pasteGoTv.setText(clipboard.replaceAll("\\n", " "));
            binding.pasteGo.pasteGoView.setVisibility(View.VISIBLE);
            // Fades the banner in from the alpha that the close actions reset to 0.
            binding.pasteGo.pasteGoView.animate().alpha(1).setDuration(2000).start();
        }

    }

    /**
     * Crops the image through Utility and uploads the cropped file as a multipart part named File;
     * the result comes back in uploadImageSuccess.
     */
    private void handleCrop(Uri resultUri) {
        Utility.handleCrop(resultUri, context, new Utility.OnCropListener() {
            @Override
            public void accept(File file) {
                startLoading();
                RequestBody fileImage = RequestBody.create(MediaType.parse("image/*"), file);
                String fileName;
                try {
                    // The file name is URL-encoded as UTF-8; if encoding throws, a yyyyMMdd_HHmmss
                    // timestamp of the current time is used instead.
                    fileName = URLEncoder.encode(file.getName(), "utf-8");
                } catch (Exception e) {
                    fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                }
                MultipartBody.Part imagePart = MultipartBody.Part.createFormData("File", fileName, fileImage);
                presenter.uploadImage(imagePart);
            }

            @Override
            public void accept(Throwable throwable) {
                // A crop failure stops the loading indicator and prints the stack trace, and no
                // upload is made.
                stopLoading();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Which split amounts the save button sends: landlord only, tenant only, or both.
     */
    private enum Separation {
        LandLord, Tenant, Both

    }

    /**
     * Requires a non-null receipt. Payback returns a fixed title. Otherwise the text depends on
     * whether the viewer is an admin and, for receipts registered by a resident, on the confirm
     * status. An admin viewing a rejected resident receipt gets an empty string.
     */
    private String getHeaderTitle() {

        if ( IsPayBack )
            return "عودت وجه ";

        StringBuilder title = new StringBuilder();
        if (AppController.getInstance().userData.isAdmin()){
            if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue()) {
                if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) { //confirm by admin
                    title.append("دریافتی ");
                } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) { //came from resident
                    title.append("اعلام پرداختی ");
                }else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue()) {
                }
            }else title.append("دریافتی ");

        }else{
            if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue()) {
                if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) { //confirm by admin
                    title.append("رسید پرداخت ");
                } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) { //came from resident
                    title.append("اعلام پرداخت ");
                }else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue()) { //came from resident
                    title.append("اعلام پرداخت ");
                }
            }else title.append("رسید پرداخت ");
        }
        return title.toString();
    }


    private void galleryStartActivityForResult() {
        // Opens the system image picker on external storage images.
        Intent galleryPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityLauncher.launch(galleryPickerIntent, result -> {
            // Only an OK result is handled: a returned URI goes to crop and upload, and a missing
            // intent shows an error toast. Other result codes do nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null)
                    handleCrop(data.getData());
                else
                    Toasts.makeTextError(context, "خطا در بارگذاری تصویر");

            }
        });
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aChoice, E item, View view) {

    }


}
