/*
 * Runs the screen for creating or editing a group bill. It asks the presenter for bill types,
 * blocks, sharing methods and nested units, then fills the form from an incoming bill or
 * invoiceList when one was passed in. On save, it either asks the presenter to calculate per-unit
 * shares or reuses the bill's stored details, and shows the result in CalculateDF. Confirming
 * there sends a BillCreateDAO to saveBill or updateBill, and success of either closes the screen.
 * Callbacks write the fields costTypeId, sharingMethodId, blockNo, persianDate, the units'
 * selected flags and galleryFiles, and the save path reads them.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveGroupBillBinding;
import com.obrinix.model.Bill;
import com.obrinix.model.BillType;
import com.obrinix.model.BillUnit;
import com.obrinix.model.Block;
import com.obrinix.model.Calculate;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.model.InvoiceList;
import com.obrinix.model.SharingMethod;
import com.obrinix.model.UnitNestedList;
import com.obrinix.modelDAO.BillCreateDAO;
import com.obrinix.modelDAO.CalculateDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.Calculate.CalculateDF;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.general.Adapter.BlockAdapter;
import com.obrinix.ui.general.Adapter.SharingMethodAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.UnitPickerDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class SaveGroupBillView extends ActivityMaster<ActivitySaveGroupBillBinding, SaveGroupBillPresenter>
        implements ISaveGroupBill.View, CustomDialogDF.CustomDialogDFAction, SharingMethodAdapter.CalculatorTypeAction, BlockAdapter.CalculatorTypeAction {
    private Bill bill;
    private InvoiceList invoiceList;
    /**
     * -1 means no cost type is chosen yet, and save refuses to continue while it stays -1.
     */
    private int costTypeId = -1;
    /**
     * -1 means no sharing method is chosen yet. It is set from the bill, or to the first method
     * for a new bill once the sharing methods arrive.
     */
    private int sharingMethodId = -1;
    private final List<SharingMethod> SharingMethods = new ArrayList<>();
    private final List<CustomDialog> billTypes = new ArrayList<>();
    private final List<Block> blocks = new ArrayList<>();
    private final List<Gallery> galleryFiles = new ArrayList<>();
    private final List<UnitNestedList> units = new ArrayList<>();
    /**
     * Starts at 0, which is also the selection given to BlockAdapter when prefilling from
     * invoiceList.
     */
    private int blockNo = 0;
    /**
     * The date picker listener writes the chosen date into this same object. At confirmation it is
     * converted with convertPersianDateToDateTimeOffset.
     */
    private PersianDate persianDate = new PersianDate();

    @Override
    protected void onNewIntent(Intent intent) {
        // The fields keep their earlier values when the intent has no extras.
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bill = bundle.getParcelable("bill");
            invoiceList = bundle.getParcelable("invoiceList");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_save_group_bill);
        // Called by hand so the launch intent's extras are read before initialData starts the
        // presenter requests whose callbacks use bill and invoiceList.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.saveBtn) {
            // Checks run in a fixed order: sharing method, then amount, then cost type. The first
            // failure shows its toast and nothing is sent.
            if (sharingMethodId == -1) {
                Toasts.makeTextError(context, getString(R.string.Identify_the_type_of_debt));
            } else if (binding.amountEdt.getText().length() == 0) {
                Toasts.makeTextError(context, getString(R.string.Determine_the_amount));
            } else if (costTypeId == -1) {
                Toasts.makeTextError(context, getString(R.string.Please_fill_in_the_Debt_field));
            } else {
                // The loading state is ended in calculateBillSuccess, whichever branch below runs.
                startLoading();
                // Recalculate unless the existing bill's details still match the entered values
                if (bill == null ||
                        bill.getBillDetailList().isEmpty() ||
                        bill.getAmount() != TextFieldUtil.getLongPrice(binding.amountEdt.getText()) ||
                        costTypeId != bill.getCostTypeId() ||
                        bill.getShareTypeId() != sharingMethodId ||
                        blockNo != bill.getBlockNo() ||
                        !isSameUnitSelection()) {
                    // The second argument is the isUpdate flag. For example, editing a bill whose
                    // amount was 500000 and is now 600000 recalculates with isUpdate true, while a
                    // new bill recalculates with false.
                    presenter.calculateBill(new CalculateDAO(
                            TextFieldUtil.getLongPrice(binding.amountEdt.getText()),
                            costTypeId,
                            sharingMethodId,
                            blockNo,
                            getLastUserIdSelected()
                    ), !(bill == null));

                } else
                    calculateBillSuccess(bill.getBillDetailList(), true);

            }
        } else if (id == R.id.debtTypeSp) {
            // The chosen item comes back through dialogItemListener.
            CustomDialogDF customDF = new CustomDialogDF(context, billTypes, this);
            customDF.show(getSupportFragmentManager(), customDF.getTag());

        } else if (id == R.id.unitsSp) {
            unitsDialogPicker();
        }
    }

    @Override
    public void initialData(boolean isLoading) {
        super.initialData(isLoading);
        // The presenter is created before the four requests. Each result arrives through the
        // matching Success or Response callback of this class.
        presenter = new SaveGroupBillPresenter(this);
        presenter.getBillType(context);
        presenter.getBlocks(context);
        presenter.getCalculationTypes(context);
        presenter.getUnitNested();
        TextFieldUtil.setFormatForPrice(binding.amountEdt.getEditText());
        // The field shows persianDate as first constructed until a date is picked or a bill or
        // invoice date replaces it.
        binding.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.unitsSp.setOnClickListener(this);
        binding.debtTypeSp.setOnClickListener(this);
        binding.datePickerDP.setInitDate(persianDate);
        binding.datePickerDP.setFragmentManager(getSupportFragmentManager());
        // Each picked day, month and year is written into persianDate, which the confirmation in
        // calculateBillSuccess reads.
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

    }

    @Override
    public void getCalculationTypesSuccess(List<SharingMethod> SharingMethodList) {
        // The field keeps the full list. The local copy made on the next line shadows it, so
        // everything below in this method works on that copy.
        SharingMethods.clear();
        SharingMethods.addAll(SharingMethodList);
        ArrayList<SharingMethod> SharingMethods = new ArrayList<>(this.SharingMethods);
        SharingMethodAdapter calculatorTypeAdapter = new SharingMethodAdapter(SharingMethods, context, this);
        binding.recyclerView.setAdapter(calculatorTypeAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));


        // Prefills the amount, note and date from invoiceList. The adapter gets the current
        // sharingMethodId, which may still be -1, and getPositionOfItem then falls back to
        // position 0.
        if (invoiceList != null) {
            binding.amountEdt.setText("" + invoiceList.getAmount());
            binding.descriptionEdt.setText(invoiceList.getNote());
            try {
                // If parsing fails, the exception is swallowed and persianDate keeps its previous
                // value.
                persianDate = PersianDateHelper.convertDateToPersianDate(invoiceList.getInputDate());
            } catch (Exception e) {

            }
            SharingMethodAdapter sharingMethodAdapter = new SharingMethodAdapter(SharingMethods, context, this, sharingMethodId);
            binding.recyclerView.setAdapter(sharingMethodAdapter);
            binding.recyclerView.getLayoutManager().scrollToPosition(getPositionOfItem(sharingMethodId, SharingMethods));
            BlockAdapter blockAdapter = new BlockAdapter(blocks, context, this, 0);
            binding.blockRec.setAdapter(blockAdapter);
            // Farsi users see the date formatted straight from the input date. Others see it built
            // from persianDate's Gregorian fields.
            if (AppController.getInstance().userData.isFa())
                binding.datePickerDP.setText(PersianDateHelper.convertDateToString(invoiceList.getInputDate()));
            else
                binding.datePickerDP.setText(PersianDateHelper.convertIntToShamsiDate(persianDate.getGrgDay(), persianDate.getGrgMonth(), persianDate.getGrgYear()));
            // The cost type is matched by name. When several names match, the last one wins, and
            // no match leaves costTypeId at -1.
            for (CustomDialog customDialog : billTypes) {
                if (customDialog.getName().equals(invoiceList.getCostTypeName())) {
                    costTypeId = customDialog.getID();

                    binding.debtTypeSp.setText(customDialog.getName());
                }
            }

        }
        // Values from the bill overwrite any invoiceList values set above, because this block runs
        // after it.
        if (bill != null) {
            blockNo = bill.getBlockNo();
            sharingMethodId = bill.getShareTypeId();
            binding.amountEdt.setText("" + bill.getAmount());
            binding.debtTypeSp.setText(bill.getCostTypeName());
            costTypeId = bill.getCostTypeId();
            binding.descriptionEdt.setText(bill.getNote());
            // Debtor type 1 maps to checked. At confirmation, checked is sent as 1 and unchecked
            // as 0.
            binding.checkBox.setChecked(bill.getDebtorTypeId() == 1);
            try {
                persianDate = PersianDateHelper.convertDateToPersianDate(bill.getInputDate());
            } catch (Exception e) {

            }
            SharingMethodAdapter sharingMethodAdapter = new SharingMethodAdapter(SharingMethods, context, this, sharingMethodId);
            binding.recyclerView.setAdapter(sharingMethodAdapter);
            binding.recyclerView.getLayoutManager().scrollToPosition(getPositionOfItem(sharingMethodId, SharingMethods));
            BlockAdapter blockAdapter = new BlockAdapter(blocks, context, this, bill.getBlockNo());
            binding.blockRec.setAdapter(blockAdapter);
            if (AppController.getInstance().userData.isFa())
                binding.datePickerDP.setText(PersianDateHelper.convertDateToString(bill.getInputDate()));
            else
                binding.datePickerDP.setText(PersianDateHelper.convertIntToShamsiDate(persianDate.getGrgDay(), persianDate.getGrgMonth(), persianDate.getGrgYear()));

            // The bill's existing attachments are added to galleryFiles before that list is handed
            // to the attachment fragment.
            galleryFiles.addAll(bill.getGalleryImageViewList());
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(galleryFiles), R.id.imagePickerFrame, true, false);
            // Shows the unit count only for a FilterUnits bill with units. getUnitNestedResponse
            // also sets this label, and whichever callback runs last decides the text.
            binding.unitsSp.setText(
                    (bill.getGroupType() == Enums.GroupTypeEnum.FilterUnits.getValue() && !bill.getUnits().isEmpty()) ?
                            String.format("%d %s", bill.getUnits().size(), context.getString(R.string.unit)) :
                            context.getString(R.string.allUnits));
        } else {
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(galleryFiles), R.id.imagePickerFrame, true, false);
            // A new bill defaults to the first sharing method in the received list.
            if (SharingMethods != null && SharingMethods.size() != 0)
                sharingMethodId = SharingMethods.get(0).getId();
        }
    }

    @Override
    public void getBillTypeListSuccess(List<BillType> billTypeList) {
        billTypes.clear();
        // Each BillType becomes a CustomDialog holding its id and title for the picker. Empty
        // input leaves billTypes empty.
        if (billTypeList.size() != 0) {
            for (BillType tmp : billTypeList) {
                billTypes.add(new CustomDialog(tmp.getId(), tmp.getTitle()));
            }
        }
    }

    @Override
    public void getBlocksSuccess(List<Block> blockList) {
        blocks.clear();
        blocks.addAll(blockList);
        // The block selector is hidden when there are zero or one blocks, though blocks still
        // holds the list.
        if (blockList.isEmpty() || blockList.size() <= 1)
            binding.blockView.setVisibility(View.GONE);
        else {
            // This adapter has no preselection. Later prefill code replaces it with one that
            // preselects a block.
            BlockAdapter blockAdapter = new BlockAdapter(blockList, context, this);
            binding.blockRec.setAdapter(blockAdapter);
            binding.blockRec.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));

        }
    }

    @Override
    public void calculateBillSuccess(List<Calculate> calculateList, boolean isUpdate) {
        stopLoading();
        // Attachment ids are taken from galleryFiles when the calculation result arrives, the same
        // list given to the attachment fragment.
        List<Integer> galleryImageIdList = new ArrayList<>();
        for (Gallery tmp : galleryFiles) {
            galleryImageIdList.add(tmp.getId());
        }
        // CalculateDF shows the calculated details and hands back the confirmed detail list as
        // model, which is cast to List<Calculate>.
        CalculateDF df = new CalculateDF(calculateList, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum whichAction, E model, View view) {
                // Loading is ended by saveBillSuccess or updateBillSuccess.
                startLoading();
                List<Calculate> billDetailList = (List<Calculate>) model;
                // Both requests carry the same fields except the id: the bill's id for an update
                // and 0 for a new bill. Form values are read at confirmation time, not when the
                // calculation was requested.
                if (isUpdate) {
                    presenter.updateBill(new BillCreateDAO(
                            (bill.getId()),
                            TextFieldUtil.getLongPrice(binding.amountEdt.getText()),
                            PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                            costTypeId,
                            blockNo,
                            binding.descriptionEdt.getText(),
                            binding.checkBox.isChecked() ? 1 : 0,
                            sharingMethodId,
                            true,
                            billDetailList,
                            galleryImageIdList,
                            getLastUserIdSelected()
                    ));
                } else {
                    presenter.saveBill(new BillCreateDAO(
                            0,
                            TextFieldUtil.getLongPrice(binding.amountEdt.getText()),
                            PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                            costTypeId,
                            blockNo,
                            binding.descriptionEdt.getText(),
                            binding.checkBox.isChecked() ? 1 : 0,
                            sharingMethodId,
                            true,
                            billDetailList,
                            galleryImageIdList,
                            getLastUserIdSelected()
                    ));
                }

            }
        });
        df.show(getSupportFragmentManager(), df.getTag());
    }

    @Override
    public void saveBillSuccess() {
        // Closes the screen once the new bill is stored.
        stopLoading();
        onBackPress();
    }

    @Override
    public void updateBillSuccess() {
        // Closes the screen once the edited bill is stored.
        stopLoading();
        onBackPress();
    }

    @Override
    public void getUnitNestedResponse(List<UnitNestedList> unitNestedListList, int totalUnitSize) {
        units.clear();
        units.addAll(unitNestedListList);
        // Marks as selected each unit whose id appears among the bill's units. The nested loops
        // compare every bill unit against every unit in every group.
        if (bill != null) {
            for (BillUnit billUnit : bill.getUnits()) {
                for (UnitNestedList unitNestedList : units) {

                    for (UnitNestedList.UnitsDTO unit : unitNestedList.getUnits()) {
                        if (unit.getId() == billUnit.getUnitId()) {
                            unit.setSelected(true);
                        }
                    }
                }
            }
            // A ForAllUnits bill selects every unit. Otherwise the label reads all units when
            // counts match, for example 12 of 12; with 5 of 12 it shows the count 5 with the unit
            // word.
            if (bill.getGroupType() == Enums.GroupTypeEnum.ForAllUnits.getValue()) {
                makeUnitListIsSelected();
                binding.unitsSp.setText(context.getString(R.string.allUnits));
            } else {
                binding.unitsSp.setText(bill.getUnits().size() == totalUnitSize ? context.getString(R.string.allUnits) : String.format("%d %s", bill.getUnits().size(), context.getString(R.string.unit)));
            }
        } else {

            // A new bill starts with every unit selected, so saving without opening the picker
            // sends all unit ids.
            makeUnitListIsSelected();
        }
    }

    @Override
    public void dialogItemListener(CustomDialog item) {
        // Stores the picked type's name for display and its id for the save checks and requests.
        binding.debtTypeSp.setText(item.getName());
        costTypeId = item.getID();
    }

    @Override
    public void changeSharingMethod(int id) {
        // Choosing a different method on an existing bill empties its stored details. The isEmpty
        // check on save then forces a recalculation, while choosing the same method again keeps
        // them.
        if (bill != null && id != sharingMethodId)
            bill.getBillDetailList().clear();
        sharingMethodId = id;
    }

    private int getPositionOfItem(int calculationTypeId, List<SharingMethod> SharingMethods) {
        int pos = 0;
        // Returns the index of the last entry with the given id, or 0 when none matches.
        for (int i = 0; i < SharingMethods.size(); i++) {
            if (SharingMethods.get(i).getId() == calculationTypeId)
                pos = i;
        }
        return pos;
    }

    @Override
    public void clickBlock(int blockNo) {
        // Stores the block picked in BlockAdapter, which save compares with the bill's block
        // number.
        this.blockNo = blockNo;
    }

    private List<Integer> getLastUserIdSelected() {
        List<Integer> unitList = new ArrayList<>();
        // Collects the ids of selected units across all groups in iteration order. An id that
        // appears in several groups is added once per selected occurrence.
        for (UnitNestedList unitNestedList : units) {
            for (UnitNestedList.UnitsDTO unit : unitNestedList.getUnits()) {
                if (unit.isSelected()) {
                    unitList.add(unit.getId());
                }
            }
        }
        return unitList;
    }

    private boolean isSameUnitSelection() {
        // Compares sizes first, then requires every bill unit to be selected. For example, bill
        // {3,7} with selection {3,7} gives true, while selection {3,8} gives false because 7 is
        // not found.
        if (bill.getUnits().size() != getLastUserIdSelected().size())
            return false;
        for (BillUnit billUnit : bill.getUnits()) {
            boolean found = false;
            for (UnitNestedList unitNestedList : units) {
                for (UnitNestedList.UnitsDTO unit : unitNestedList.getUnits()) {
                    if (unit.isSelected() && unit.getId() == billUnit.getUnitId())
                        found = true;
                }
            }
            if (!found)
                return false;
        }
        return true;
    }

    private void unitsDialogPicker() {
        // After the picker reports a selection, the label is recomputed from the selected flags on
        // units through getLastUserIdSelected.
        UnitPickerDF unitPickerDF = new UnitPickerDF(units, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum whichAction, E model, View view) {
                binding.unitsSp.setText(String.format("%d %s %s",
                        getLastUserIdSelected().size(),
                        context.getString(R.string.unit), " انتخاب شده است"));
            }
        });
        unitPickerDF.show(getSupportFragmentManager(), unitPickerDF.getTag());
    }

    private void makeUnitListIsSelected() {
        // Sets the selected flag on every unit and on every group.
        for (UnitNestedList unitNestedList : units) {

            for (UnitNestedList.UnitsDTO unit : unitNestedList.getUnits()) {
                unit.setSelected(true);
            }
            unitNestedList.setSelected(true);
        }
    }

}
