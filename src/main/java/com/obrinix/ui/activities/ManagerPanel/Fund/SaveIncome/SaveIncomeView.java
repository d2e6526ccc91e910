/*
 * Lets the user create or edit an income record with an amount, an income type, a Persian-calendar
 * date, a description, a cash and attachments. The launch intent may carry a "cashBook" or an
 * "income" extra, and which one is present decides how the form is prefilled and which id a save
 * is keyed on. In edit mode `initialData` asks the presenter for the stored record, and
 * `getSuccess` fills the rest of the form, loads the cashes and adds the attachment fragment. In
 * create mode `initialData` does those last two steps itself. Income types are fetched quietly at
 * start and cached, so the type picker can open without another fetch. A save sends an `IncomeDAO`
 * to the presenter, and both success callbacks stop the loading state and leave the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveIncomeBinding;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBook;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.model.Income;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.IncomeDAO;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.general.Adapter.CashesAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SaveIncomeView extends ActivityMaster<ActivitySaveIncomeBinding, SaveIncomePresenter> implements ISaveIncome.View, CashesAdapter.CashedClick {
    private CashesAdapter adapter;
    /**
     * Filled from the intent extras; when non-null, the form is an edit of a cash book entry whose
     * source id is used as the record id.
     */
    private CashBook cashBook;
    /**
     * Holds the edited income, or a fresh `Income` created once a type is picked; the save check
     * reads its income type id.
     */
    private Income income;
    /**
     * Cache of income-type dialog entries, filled by `incomeTypeSuccess`; while it is empty, a tap
     * on the type field triggers a fetch that opens the dialog when it arrives.
     */
    private final List<CustomDialog> dialogItems = new ArrayList<>();
    /**
     * This same list is handed to `BaseAttachmentModuleView`; at save time the id of each item it
     * holds goes into the request.
     */
    private final List<Gallery> files = new ArrayList<>();
    /**
     * The selected date; it is replaced when editing, and the date listener writes the picked day,
     * month and year into it before a save converts it.
     */
    private PersianDate persianDate = new PersianDate();
    /**
     * -1 means nothing chosen yet; `getCashesSuccess` replaces a -1 `cashId` with the first cash's
     * id.
     */
    private int cashId = -1, incomeTypeId = -1;
    /**
     * Backing list for the cashes adapter, cleared and refilled on every cash load.
     */
    private final List<Cash> list = new ArrayList<Cash>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Bundle extras = intent.getExtras();
        if (null != extras) {
            this.cashBook = extras.getParcelable("cashBook");
            this.income = extras.getParcelable("income");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_save_income);
        featureInit(Enums.Feature.Income);
        // Called by hand so the launch intent's extras are stored before `initialData` reads
        // `cashBook` and `income`.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel model) {
        super.onViewModelChange(model);
        binding.setViewModel(model);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.incomeTypeSp:
                // The first tap fetches types with show=true, so the dialog opens on arrival;
                // later taps reuse the cache.
                if (dialogItems.isEmpty()) presenter.incomeType(true, context);
                else loadIncomeTypeDialog(dialogItems);
                break;
            case R.id.saveBtn:
                if (!AccessUtils.access(Enums.Claim.MIncome))
                    Toasts.makeTextError(this, getString(R.string.need_permission));
                // Checks run in order: amount first, then a type id of at least 1 on `income`,
                // which `loadIncomeTypeDialog` or `getSuccess` create when needed.
                if (binding.amountEdt.isEmpty()) {
                    Toasts.makeTextError(context, getString(R.string.Enter_the_amount_of_income));
                } else if (income == null || income.getIncomeTypeId() < 1) {
                    Toasts.makeTextError(context, getString(R.string.Enter_the_type_of_income));
                } else {
                    // This local list shadows the cash field and collects only attachment ids.
                    final List<Integer> list = new ArrayList<Integer>();
                    for (Gallery item : files) list.add(item.getId());

                    // A cash book entry takes precedence and updates by its source id. Otherwise
                    // an income with a non-zero id is updated, and anything else is created with
                    // id 0 and the `incomeTypeId` field.
                    if (cashBook != null) {
                        presenter.update(new IncomeDAO(
                                cashBook.getSourceId(),
                                TextFieldUtil.getLongPrice(binding.amountEdt.getText()),
                                binding.descriptionEdt.getText(),
                                income.getIncomeTypeId(),
                                PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                                cashId,
                                list
                        ));
                    } else if (income != null && income.getId() != 0)
                        presenter.update(new IncomeDAO(
                                income.getId(),
                                TextFieldUtil.getLongPrice(binding.amountEdt.getText()),
                                binding.descriptionEdt.getText(),
                                income.getIncomeTypeId(),
                                PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                                cashId,
                                list
                        ));
                    else
                        presenter.create(new IncomeDAO(
                                0,
                                TextFieldUtil.getLongPrice(binding.amountEdt.getText()),
                                binding.descriptionEdt.getText(),
                                incomeTypeId,
                                PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                                cashId,
                                list
                        ));

                    // Loading starts after dispatch and is stopped in `createSuccess` or
                    // `updateSuccess`.
                    startLoading();
                }
                break;
        }
    }

    @Override
    public void initialData(boolean isForce) {
        super.initialData(isForce);
        // The presenter must exist before the `get`, `getCashes` and `incomeType` calls further
        // down.
        presenter = new SaveIncomePresenter(this);

        // With the claim, the access notice is hidden; without it, the save button is hidden
        // instead.
        if (AccessUtils.access(Enums.Claim.MIncome)) binding.accessView.setVisibility(View.GONE);
        else binding.saveBtn.setVisibility(View.GONE);

        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.incomeTypeSp.setOnClickListener(this);

        Utility.setFormatForPrice(binding.amountEdt.getEditText());

        binding.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
        binding.datePickerDP.setInitDate(persianDate);
        binding.datePickerDP.setFragmentManager(getSupportFragmentManager());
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

        // Cash book mode: the amount comes from the debit and the date from its input date, then
        // the full record is fetched by source id.
        if (cashBook != null) {
            binding.amountEdt.setText("" + cashBook.getDebit());
            persianDate = PersianDateHelper.convertDateToPersianDate(cashBook.getInputDate());
            binding.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
            presenter.get(cashBook.getSourceId());
        }

        // Income mode: the form is filled from the passed object, then the full record is fetched
        // by id so `getSuccess` can load the cash and attachments.
        if (income != null) {
            binding.amountEdt.setText("" + income.getAmount());
            persianDate = PersianDateHelper.convertDateToPersianDate(income.getInputDate());
            binding.datePickerDP.setInitDate(persianDate);
            binding.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
            binding.descriptionEdt.setText(income.getNote());
            binding.incomeTypeSp.setText(income.getIncomeTypeName());
            income.setIncomeTypeId(income.getIncomeTypeId());
            incomeTypeId = income.getIncomeTypeId();
            presenter.get(income.getId());
        }

        // In create mode no `getSuccess` follows, so the cashes and an empty attachment fragment
        // are loaded here.
        if (income == null && cashBook == null) {
            presenter.getCashes(context);
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true, false);
        }

        // Preloads the type list without opening the dialog.
        presenter.incomeType(false, context);
    }

    private void loadIncomeTypeDialog(List<CustomDialog> list) {
        CustomDialogDF dialog = new CustomDialogDF(this, list, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog item) {
                // Creating `income` here lets the save check find the picked type in create mode.
                if (income == null) income = new Income();
                income.setIncomeTypeId(item.getID());
                incomeTypeId = item.getID();
                binding.incomeTypeSp.setText(item.getName());
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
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
    public void getSuccess(Income item) {
        stopLoading();
        binding.descriptionEdt.setText(item.getNote());
        binding.incomeTypeSp.setText(item.getTitle());
        if (income == null) income = new Income();
        income.setIncomeTypeId(item.getIncomeTypeId());
        incomeTypeId = item.getIncomeTypeId();
        cashId = item.getCashId();
        presenter.getCashes(context);
        files.addAll(item.getGalleryImageViewList());
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true, false);
    }

    @Override
    public void incomeTypeSuccess(List<CustomDialog> list, boolean show) {
        // The cache is replaced rather than appended, and the dialog opens only when the request
        // came from a tap.
        dialogItems.clear();
        dialogItems.addAll(list);
        if (show) loadIncomeTypeDialog(list);
    }

    @Override
    public void getCashesSuccess(List<Cash> list) {
        // The cash picker is shown only with two or more cashes; with one cash it stays hidden and
        // that cash becomes the default below.
        if (list.size() > 1) {
            binding.cashTv.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.cashTv.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        this.list.clear();
        this.list.addAll(list);
        adapter = new CashesAdapter(this.list, this, this, binding.componentsView.getWidth(), cashId);
        binding.recyclerView.setAdapter(adapter);
        // A one-row horizontal grid with reversed layout order.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, true));
        // Example: a new income with cashes whose ids are 5 and 7 keeps `cashId` = 5 unless the
        // user taps another cash.
        if (!list.isEmpty() && cashId == -1) cashId = list.get(0).getId();
    }

    @Override
    public void clickCashes(int cashId) {
        this.cashId = cashId;
    }
}
