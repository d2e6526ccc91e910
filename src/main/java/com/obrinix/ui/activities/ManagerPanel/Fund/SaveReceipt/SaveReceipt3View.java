/*
 * Shows one saved receipt read-only and lets an admin confirm, unconfirm or reject a receipt that
 * a resident registered. onCreate runs onNewIntent on the launch intent to load the receipt and
 * flags from extras. It then binds the layout and calls initialDataDisable, which creates the
 * presenter, wires the buttons and fills the fields from the receipt. After a 1500 ms delay it
 * either captures and shares the receipt view (share mode) or shows the attachment list. Presenter
 * results come back through the ISaveReceipt.View callbacks, which stop the loading indicator and
 * show a toast or close the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveReceiptDisableBinding;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.Cash;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.Gallery;
import com.obrinix.model.Receipt;
import com.obrinix.model.UnitFlatList;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.general.Adapter.AttachmentAdapter;
import com.obrinix.ui.general.Adapter.CashesAdapter;
import com.obrinix.ui.general.DF.RejectReceiptDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class SaveReceipt3View extends ActivityMaster<ActivitySaveReceiptDisableBinding, SaveReceiptPresenter> implements ISaveReceipt.View, CashesAdapter.CashedClick, IBaseAdapter {


    /**
     * -1 when no cash id came in the extras; initialDataDisable replaces it with the receipt's own
     * cash id, and clickCashes can change it again.
     */
    private int cashId = -1;
    private int unitNo;
    private boolean IsPayBack;
    private AttachmentAdapter attachmentAdapter;
    private final List<Gallery> files = new ArrayList<>();
    private final List<UnitFlatList> unitFlatList = new ArrayList<>();
    private final Separation separation = Separation.Tenant;
    private Receipt receipt;
    private boolean IsShareMode;


    /**
     * Reads the extras into fields; getInt falls back to -1 for cashId and 0 for unitNo. IsPayBack
     * is taken from the receipt only when one was passed, so it otherwise keeps its earlier value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            cashId = bundle.getInt("cashId", -1);
            unitNo = bundle.getInt("unitNo");
            receipt = bundle.getParcelable("receipt");
            IsShareMode = bundle.getBoolean("IsShareMode");
            if (receipt != null) {
                IsPayBack = receipt.isPayBack();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Must run before initialDataDisable, which reads receipt and IsShareMode straight away.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_save_receipt_disable);
        featureInit(Enums.Feature.Receive);
        initialDataDisable(false);
    }


    @Override
    public void onViewModelChange(CustomViewModel model) {
        super.onViewModelChange(model);
        binding.setViewModel(model);
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            onBackPress();
        }
    }


    @Override
    public void initialData(boolean fromReload) {
        super.initialData(fromReload);
    }


    /**
     * Creates the presenter first so any button tap has something to call, then wires listeners,
     * sets button states and fills every text field from receipt.
     */
    private void initialDataDisable(boolean fromReload) {

        presenter = new SaveReceiptPresenter(this);
        if (IsShareMode) {
            // Width and height are read at click time, so the view has to be laid out by then; any
            // exception from capturing or sharing shows a not-supported toast instead of
            // finishing.
            binding.sharingBtn.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    try {
                        int height = binding.sharingView.getHeight();

                        int width = binding.sharingView.getWidth();

                        SaveUtils.shareBitmap(binding.sharingView, SaveReceipt3View.this, height, width, getString(R.string.receipt));
                        finish();
                    } catch (Exception e) {
                        Toasts.makeTextError(SaveReceipt3View.this, getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));
                    }
                }
            });
        }

        // An option value of 0 hides both the landlord and tenant amount sections.
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 0) {
            binding.receiptLandlordView.setVisibility(GONE);
            binding.receiptTenantView.setVisibility(GONE);
        }
        // The zigzag view starts 350 dp (converted to pixels for this context) above its place and
        // slides to y = 0 over 1500 ms after a 100 ms delay.
        binding.zigzagView.setTranslationY(-ScreenUtil.convertDpToPixel(350, context));
        binding.zigzagView.animate().y(0).setStartDelay(100).setDuration(1500).start();

        binding.back.back.setOnClickListener(this);

        // Toggles the state of a resident-registered receipt for admins: a confirmed one is
        // unconfirmed and an unconfirmed one is confirmed. The loading started here is stopped in
        // confirmSuccess or unConfirmSuccess.
        binding.confirmBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (AppController.getInstance().userData.isAdmin()) {
                    if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue()) {
                        if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) {
                            startLoading();
                            presenter.unConfirm(receipt.getId());
                        } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) {
                            startLoading();
                            presenter.confirm(receipt.getId());
                        } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue()) {

                        }
                    }
                }

            }
        });
        // For a confirmed receipt this also calls unConfirm. For an unconfirmed one it opens
        // RejectReceiptDF with the receipt id, and that dialog's callback hides both buttons and
        // reports success.
        binding.rejectBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (AppController.getInstance().userData.isAdmin()) {
                    if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue()) {

                        if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) {
                            startLoading();
                            presenter.unConfirm(receipt.getId());
                        } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) {



                            RejectReceiptDF rejectReceiptDF = new RejectReceiptDF(receipt.getId(), context, new IBaseAdapter() {
                                @Override
                                public <E> void onAdapterItemSelect(Enum state, E model, android.view.View view) {
                                    stopLoading();
                                    binding.confirmBtn.setVisibility(GONE);
                                    binding.rejectBtn.setVisibility(GONE);
                                    Toasts.makeTextSuccess(context, getString(R.string.receiptRejectSuccessful));
                                }
                            });
                            rejectReceiptDF.show(getSupportFragmentManager(), rejectReceiptDF.getTag());


                        } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue()) {

                        }
                    }
                }

            }
        });


        // Sets the starting button state: for resident receipts, confirmed gives an unconfirm
        // label and hides reject, unconfirmed gives a confirm label, and rejected hides both.
        // Non-admins never see either button. For an admin viewing a receipt not registered by a
        // resident, the buttons are left as the layout declares them.
        if (AppController.getInstance().userData.isAdmin()) {
            if (receipt.getRegistratorId() == Enums.Registrator.Resident.getValue()) {
                if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Confirm.getValue()) {
                    binding.confirmBtn.setText(context.getString(R.string.unConfirm));
                    binding.rejectBtn.setVisibility(GONE);
                } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.UnConfirm.getValue()) {
                    binding.confirmBtn.setText(context.getString(R.string.confirm));
                } else if (receipt.getConfirmStatusId() == Enums.ConfirmStatus.Reject.getValue()) {
                    binding.confirmBtn.setVisibility(GONE);
                    binding.rejectBtn.setVisibility(GONE);
                }
            }
        } else {
            binding.confirmBtn.setVisibility(GONE);
            binding.rejectBtn.setVisibility(GONE);
        }

        // getHeaderTitle ends its labels with a space, so with plaque 12 the title reads "<label>
        // (12)".
        binding.titleTv.setText(getHeaderTitle() + " (" + receipt.getUnitPlaque() + ")");
        binding.dateTv.setText(PersianDateHelper.convertDateToString(receipt.getInputDate()));

        // A landlord cash is shown only for an id above 0, and then the tenant cash row gets a
        // fixed label to tell the two apart.
        if (receipt.getCashIdLandlord() > 0) {
            binding.cashLandlordView.setVisibility(VISIBLE);
            binding.cashLandlordTv.setText(receipt.getCashNameLandlord());
            binding.cashTenantTitleTv.setText("صندوق ساکن");
        }

        cashId = receipt.getCashId();
        binding.descriptionTv.setText(receipt.getNote());
        // "%,d" adds grouping separators for the default locale, for example 1500000 becomes
        // 1,500,000, followed by the user's currency text.
        binding.tenantAmountTv.setText(String.format("%,d", receipt.getTenant()) + AppController.getInstance().userData.getCurrency());
        binding.landlordAmountTv.setText(String.format("%,d", receipt.getLandlord()) + AppController.getInstance().userData.getCurrency());
        binding.amountTv.setText(String.format("%,d", receipt.getAmount()) + AppController.getInstance().userData.getCurrency());
        binding.cashTv.setText(receipt.getCashName());

        // files is the list later handed to AttachmentAdapter, so it is filled before the adapter
        // exists.
        files.addAll(receipt.getGalleryImageViewList());

        // In share mode the view is captured and shared; otherwise the attachment list is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (IsShareMode) {

                    try {
                        // Reuses the share listener set above, which measures, shares and finishes
                        // the activity; by now the 1500 ms delay has given the view time to be
                        // laid out. Errors are swallowed here because the listener already reports
                        // its own.
                        binding.sharingBtn.performClick();
                    } catch (Exception ignored) {

                    }
                } else {
                    attachmentAdapter = new AttachmentAdapter(context, files, false, new IBaseAdapter() {
                        @Override
                        public <E> void onAdapterItemSelect(Enum state, E model, android.view.View view) {

                        }

                    });
                    binding.fileRv.setAdapter(attachmentAdapter);
                    // Span count 1 with horizontal orientation gives a single row of attachments
                    // that scrolls sideways.
                    binding.fileRv.setLayoutManager(new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false));
                    binding.actionView.setVisibility(VISIBLE);
                }
            }
        }, 1500);


    }

    /**
     * Successful create and update calls all end the same way: stop loading and leave the screen.
     */
    @Override
    public void createReceiptSuccess() {
        stopLoading();
        onBackPress();

    }

    @Override
    public void updateOnlineReceiptSuccess() {
        stopLoading();
        onBackPress();


    }

    @Override
    public void updateReceiptSuccess() {
        stopLoading();
        onBackPress();

    }

    /**
     * Appends the uploaded image and refreshes the whole list. It expects attachmentAdapter to
     * exist, which happens only in the delayed non-share branch of initialDataDisable.
     */
    @Override
    public void uploadImageSuccess(Gallery gallery) {
        stopLoading();
        files.add(gallery);
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the loading begun by the confirm button and shows a toast; the button label is not
     * changed here.
     */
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


    /**
     * Clears the list before copying, so a repeated response replaces the units instead of
     * duplicating them.
     */
    @Override
    public void getUnitListSuccess(List<UnitFlatList> data) {
        unitFlatList.clear();
        unitFlatList.addAll(data);
    }

    @Override
    public void convertTextToObjectSuccess(ConvertTextToObject data, String userCommand) {

    }

    /**
     * Records the cash picked in CashesAdapter, overwriting the id taken from the receipt.
     */
    @Override
    public void clickCashes(int id) {
        cashId = id;
    }

    /**
     * Only clipboard text that contains the localized rial string is sent for parsing; the result
     * arrives in convertTextToObjectSuccess.
     */
    @Override
    public void getDataFromClipBoardSuccess(String data) {
        if (data.contains(context.getString(R.string.rial))) {
            presenter.convertTextToObject(data);
        }
    }

    @Override
    public void getCashListSuccess(List<Cash> data) {

    }

    @Override
    public void getDebitSuccess(BalanceSummary data) {

    }

    @Override
    public <E> void onAdapterItemSelect(Enum state, E model, android.view.View view) {

    }

    /**
     * A pay-back receipt always gets its own label. Otherwise, for admins a resident receipt gets
     * one label when confirmed, another when unconfirmed, and an empty string when rejected, while
     * other registrators get the confirmed label. For non-admins a resident receipt gets a receipt
     * label when confirmed and a payment-notice label when unconfirmed or rejected, and other
     * registrators get the receipt label.
     */
    private String getHeaderTitle() {

        if (IsPayBack) {
            return "عودت وجه ";
        } else {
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
            } else {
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


            return title.toString();
        }
    }



    /**
     * Three ways to split an amount between landlord and tenant; the separation field is fixed to
     * Tenant.
     */
    private enum Separation {
        LandLord, Tenant, Both
    }
}
