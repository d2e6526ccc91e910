/*
 * Screen for entering a transfer of an amount from a source cash to a destination cash, either new
 * or an edit of an existing one. The mode is fixed from the launch intent before the layout is
 * built: a cash book entry or transfer extra selects an update mode, otherwise it creates. In
 * update modes the fields are prefilled and the transfer is fetched through the presenter, and
 * only after that are cashes loaded and the attachment picker attached. In create mode both happen
 * at once. Source, destination, date and attachments are kept in fields that the save button packs
 * into a TransferDAO.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveTransfer;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveTransferBinding;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBook;
import com.obrinix.model.Gallery;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.TransferDAO;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.general.Adapter.CashesAdapter;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SaveTransferView extends ActivityMaster<ActivitySaveTransferBinding, SaveTransferPresenter> implements ISaveTransfer.View {

    /**
     * Set from the launch extras; a non-null one selects its update mode and supplies the id and
     * starting values.
     */
    private CashBook cashBook;
    private Transfer transfer;
    /**
     * Date sent with the transfer; the date picker changes it in place, and the update modes
     * replace it with the record's date.
     */
    private PersianDate persianDate = new PersianDate();
    /**
     * Backing list shared by both cash adapters, refilled in place on each cash load.
     */
    private final List<Cash> list = new ArrayList<>();
    /**
     * Selected cash ids, with -1 meaning none is chosen. They are written by adapter clicks, the
     * fetched transfer and the create-mode defaults.
     */
    private int sourceRowId = -1;
    private int destinationRowId = -1;
    /**
     * The same list is given to the attachment fragment, and the ids of its items are sent on
     * save.
     */
    private final List<Gallery> files = new ArrayList<>();
    private TransferType transferType = TransferType.CREATE;

    private enum TransferType {
        CREATE, UPDATE_FROM_CASHBOOK,UPDATE_FROM_TRANSFER
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            cashBook = bundle.getParcelable("cashBook");
            // If both extras are present, this later check wins, so UPDATE_FROM_TRANSFER takes
            // priority.
            transfer = bundle.getParcelable("transferList");
            if (cashBook != null){
                transferType = TransferType.UPDATE_FROM_CASHBOOK;
            }
            if (transfer != null){
                transferType = TransferType.UPDATE_FROM_TRANSFER;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Must run before initialData, which branches on transferType and reads cashBook or
        // transfer.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_save_transfer);
        featureInit(Enums.Feature.MultiCashAndTransfer);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel model) {
        super.onViewModelChange(model);
        binding.setViewModel(model);
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.saveBtn) {
            if (AccessUtils.access(Enums.Claim.MTransfer)) {
                if (binding.amountEdt.isEmpty()) {
                    Toasts.makeTextError(context, getString(R.string.Enter_the_amount_of_transfer));
                    return;
                }
                // Collects the ids of the current attachments; this local list hides the cash list
                // field.
                List<Integer> list = new ArrayList<>();
                for (Gallery galleryImageView : files) {
                    list.add(galleryImageView.getId());
                }
                if (transferType.equals(TransferType.UPDATE_FROM_CASHBOOK)){
                    // An edit started from a cash book entry uses that entry's source id as the
                    // transfer id.
                    presenter.update(cashBook.getSourceId(),new TransferDAO(cashBook.getSourceId(), sourceRowId, destinationRowId, TextFieldUtil.getLongPrice(binding.amountEdt.getText()), PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate), binding.descriptionEdt.getText(), list));
                }else if (transferType.equals(TransferType.UPDATE_FROM_TRANSFER)){
                    presenter.update(transfer.getId(),new TransferDAO(transfer.getId(), sourceRowId, destinationRowId, TextFieldUtil.getLongPrice(binding.amountEdt.getText()), PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate), binding.descriptionEdt.getText(), list));
                }else if (transferType.equals(TransferType.CREATE)){
                    // Id 0 marks a new transfer.
                    presenter.create(new TransferDAO(0, sourceRowId, destinationRowId, TextFieldUtil.getLongPrice(binding.amountEdt.getText()), PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate), binding.descriptionEdt.getText(), list));
                }
                // The loading started here is stopped by createSuccess or updateSuccess.
                startLoading();
            } else {
                Toasts.makeTextError(SaveTransferView.this, getString(R.string.need_permission));
            }
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is built here, so no presenter call can run before initialData.
        presenter = new SaveTransferPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        // With the claim, the access notice is hidden; without it, the save button is hidden, and
        // onClick checks the claim again.
        if (AccessUtils.access(Enums.Claim.MTransfer)) {
            binding.accessView.setVisibility(android.view.View.GONE);
        } else {
            binding.saveBtn.setVisibility(android.view.View.GONE);
        }
        binding.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
        binding.datePickerDP.setInitDate(persianDate);
        binding.datePickerDP.setFragmentManager(getSupportFragmentManager());
        // The listener reads the persianDate field when it fires, so it still updates the object
        // assigned later in the update branches.
        binding.datePickerDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                binding.datePickerDP.setText(PersianDateHelper.convertIntToShamsiDate(day, month, year));
                persianDate.setShYear(year);
                persianDate.setShMonth(month);
                persianDate.setShDay(day);
            }

            @Override
            public void cancel() {

            }
        });
        Utility.setFormatForPrice(binding.amountEdt.getEditText());
        if (transferType.equals(TransferType.UPDATE_FROM_CASHBOOK)){
            // Prefills the amount from the entry's debit until the fetched transfer replaces it in
            // getSuccess.
            binding.amountEdt.setText("" + (cashBook.getDebit()));
            persianDate = PersianDateHelper.convertDateToPersianDate(cashBook.getInputDate());
            binding.datePickerDP.setInitDate(persianDate);
            binding.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
            // Cashes and the attachment picker are loaded only after this fetch returns.
            presenter.get(cashBook.getSourceId());
        }
        if (transferType.equals(TransferType.UPDATE_FROM_TRANSFER)){
            binding.amountEdt.setText("" + (transfer.getAmount()));
            persianDate = PersianDateHelper.convertDateToPersianDate(transfer.getInputDate());
            binding.datePickerDP.setInitDate(persianDate);
            binding.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
            binding.descriptionEdt.setText(transfer.getNote());
            // Values from the extra show at once; the fetch then refreshes them and brings in
            // cashes and attachments.
            presenter.get(transfer.getId());
        }
        if (transferType.equals(TransferType.CREATE)){
            // Create mode starts with an empty attachment list and loads cashes straight away.
            presenter.getCashes(context);
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true, false);
        }
    }

    @Override
    public void createSuccess() {
        stopLoading();
        onBackPress();
    }

    @Override
    public void updateSuccess() {
        stopLoading();
        onBackPress();
    }

    @Override
    public void getSuccess(Transfer transfer) {
        stopLoading();
        binding.descriptionEdt.setText(transfer.getNote());
        binding.amountEdt.setText("" + transfer.getAmount());
        this.transfer = transfer;
        // Set before getCashes so both adapters open with the transfer's cashes already selected.
        sourceRowId = transfer.getSourceId();
        destinationRowId = transfer.getDestinationId();
        presenter.getCashes(context);
        // Existing attachments are added before the fragment is created with this same list.
        files.addAll(transfer.getGalleryImageViewList());
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true, false);
    }

    @Override
    public void getCashesSuccess(List<Cash> cash) {
        list.clear();
        list.addAll(cash);
        // For a new transfer, preselect the first two cashes as source and destination
        if (!cash.isEmpty() && transferType.equals(TransferType.CREATE)) {
            // Example: cashes with ids 5 and 9 give source 5 and destination 9. With a single cash
            // both stay -1, and ids already chosen are kept.
            if (cash.size() > 1 && sourceRowId == -1) {
                sourceRowId = cash.get(0).getId();
            }
            if (cash.size() > 1 && destinationRowId == -1) {
                destinationRowId = cash.get(1).getId();
            }
        }
        // Single-row horizontal grid with reverseLayout set, so items are placed from the end.
        binding.sourceRV.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, true));
        binding.destinationRv.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, true));
        // Each adapter gets the shared list, the starting selection and a callback that writes the
        // picked id back to its field. The width of componentsView is read now, when the cashes
        // load.
        CashesAdapter cashesAdapter = new CashesAdapter(list, this, rowId -> sourceRowId = rowId,
                binding.componentsView.getWidth(), sourceRowId);
        binding.sourceRV.setAdapter(cashesAdapter);

        CashesAdapter destinationAdapter = new CashesAdapter(list, this, rowId -> destinationRowId = rowId,
                binding.componentsView.getWidth(), destinationRowId);
        binding.destinationRv.setAdapter(destinationAdapter);
    }
}
