/*
 * Creates or edits an invoice entry, collecting a cost type, amount, date, cash, description and
 * attachments, and sends them through presenter.updateByApp when save is tapped. onCreate reads
 * the intent extras through onNewIntent, then initialData wires the listeners. initialData either
 * loads an existing invoice, using the cashBook source id or the invoiceList id, or starts a blank
 * Invoice, and it also requests cost types, cashes and clipboard text. The presenter callbacks
 * fill the shared fields costID, cashId, persianDate, files and dialogItems, which the save click
 * then reads. Clipboard text that parses to a positive amount is offered as a paste banner that
 * fills the form.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveInvoiceBinding;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBook;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.CostType;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.model.Get4Unit;
import com.obrinix.model.Invoice;
import com.obrinix.model.InvoiceList;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.ui.fragments.BaseAttachmentModule.BaseAttachmentModuleView;
import com.obrinix.ui.general.Adapter.CashesAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AccessUtils;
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

public class SaveInvoiceView extends ActivityMaster<ActivitySaveInvoiceBinding, SaveInvoicePresenter>
        implements ISaveInvoice.View, CashesAdapter.CashedClick {
    /**
     * Choices for the cost-type picker, filled by getCostTypeSuccess. While it is empty, a tap on
     * the picker requests the cost types again instead of opening the dialog.
     */
    private final List<CustomDialog> dialogItems = new ArrayList<>();
    private Invoice invoice;
    private PersianDate persianDate;
    /**
     * Zero means no cost type is chosen, and save refuses to proceed while it stays zero.
     */
    private int costID;
    /**
     * -1 means no cash is chosen yet. getCashesSuccess replaces it with the first cash's id, while
     * a loaded invoice or a tap in the cash list sets it directly.
     */
    private int cashId = -1;
    /**
     * Set true only when clipboard text parsed to a positive amount. It gates the paste banner
     * clicks and suppresses the success toast after saving.
     */
    private boolean isClipboardEnable;
    private ConvertTextToObject convertTextToObject;
    private final List<Cash> list = new ArrayList<>();
    private CashesAdapter adapter;
    /**
     * Attachment list handed to BaseAttachmentModuleView as the same list object; its ids are what
     * save sends.
     */
    private final List<Gallery> files;
    private String Path;

    private InvoiceList invoiceList;
    private CashBook cashBook;
    private Get4Unit reportBill;

    private Uri uri;

    public SaveInvoiceView() {
        persianDate = new PersianDate();
        files = new ArrayList<>();
    }

    /**
     * Called from onCreate with the launching intent, so these fields are set before initialData
     * branches on them. If reading or parsing imageUri throws, the catch leaves uri and Path
     * unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            cashBook = extras.getParcelable("cashBook");
            invoiceList = extras.getParcelable("invoiceList");
            reportBill = extras.getParcelable("reportBill");
            convertTextToObject = extras.getParcelable("convertTextToObject");

            try {
                uri = (Uri.parse(extras.getString("imageUri")));
                Path = "Fill";
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_save_invoice);
        // Must run before initialData, which decides between loading, prefilling or a blank
        // invoice based on the extras read here.
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.back:
                this.onBackPress();
                break;
            case R.id.invoiceTypeSp:
                if (dialogItems == null || dialogItems.size() == 0) {
                    presenter.getCostType(context);
                } else {
                    // A picked entry stores its id in costID and shows its name in the picker
                    // field.
                    CustomDialogDF dialog = new CustomDialogDF(this, dialogItems, new CustomDialogDF.CustomDialogDFAction() {
                        @Override
                        public void dialogItemListener(CustomDialog customDialog) {
                            costID = customDialog.getID();
                            binding.innerView.invoiceTypeSp.setText(customDialog.getName());
                        }
                    });
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
                break;

            case R.id.saveBtn:
                // invoice is null while getInvoice is still loading, so a save tap in that window
                // does nothing.
                if (invoice != null) {
                    if (costID == 0) {
                        Toasts.makeTextError(context, getString(R.string.enterInvoiceType));
                        return;
                    }

                    if (binding.innerView.amountEdt.isEmpty()) {
                        Toasts.makeTextError(context, getString(R.string.enterAmount));
                        return;
                    }

                    startLoading();

                    // Only attachment ids are sent; this local list shadows the field of cash
                    // items.
                    List<Integer> list = new ArrayList<>();
                    for (Gallery g : files) {
                        list.add(g.getId());
                    }

                    // For a new entry the id comes from a default-constructed Invoice. The amount
                    // is read from the price-formatted field through getLongPrice.
                    presenter.updateByApp(new InvoiceCreateDAO(
                            invoice.getId(),
                            TextFieldUtil.getLongPrice(binding.innerView.amountEdt.getText()), // amount
                            costID,
                            cashId,
                            PersianDateHelper.convertPersianDateToDateTimeOffset(persianDate),
                            binding.innerView.descriptionEdt.getText(),
                            list
                    ));
                }
                break;
            case R.id.closePasteGoImg:
                // Closing only hides the banner, while tapping the banner also applies the parsed
                // values to the form.
                if (isClipboardEnable) {
                    binding.innerView.pasteModule.pasteGoView.setVisibility(View.GONE);
                    binding.innerView.pasteModule.pasteGoView.setAlpha(0f);
                }
                break;
            case R.id.pasteGoView:
                if (isClipboardEnable) {
                    binding.innerView.pasteModule.pasteGoView.setVisibility(View.GONE);
                    binding.innerView.pasteModule.pasteGoView.setAlpha(0f);
                    handleConvertTextToObject(convertTextToObject);
                }
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new SaveInvoicePresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.innerView.invoiceTypeSp.setOnClickListener(this);
        binding.innerView.datePickerDP.setOnClickListener(this);
        binding.innerView.pasteModule.closePasteGoImg.setOnClickListener(this);
        binding.innerView.pasteModule.pasteGoView.setOnClickListener(this);

        Utility.setFormatForPrice(binding.innerView.amountEdt.getEditText());
        binding.innerView.amountEdt.requestFocus();


        // Parsed text passed in through the intent is applied at once, and the clipboard check at
        // the end is then skipped.
        if (convertTextToObject != null)
            handleConvertTextToObject(convertTextToObject);


        binding.innerView.descriptionEdt.setIconListener(new CustomEditText.CustomEditTextInterface() {
            @Override
            public void leftIconListener() {
                try {
                    googleVoiceStartActivityForResult();
                } catch (Exception ignore) {
                }
            }

            @Override
            public void rightIconListener() {

            }
        });

        // With the MIncome claim the access notice is hidden; without it the save button is
        // hidden.
        if (AccessUtils.access(Enums.Claim.MIncome))
            binding.innerView.accessView.setVisibility(View.GONE);
        else
            binding.saveBtn.setVisibility(View.GONE);

        binding.innerView.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
        binding.innerView.datePickerDP.setInitDate(persianDate);
        binding.innerView.datePickerDP.setFragmentManager(this.getSupportFragmentManager());
        // A picked date updates the current persianDate in place, and save converts that object to
        // a date-time offset.
        binding.innerView.datePickerDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                binding.innerView.datePickerDP.setText(PersianDateHelper.convertIntToShamsiDate(day, month, year));
                persianDate.setShYear(year);
                persianDate.setShMonth(month);
                persianDate.setShDay(day);
            }

            @Override
            public void cancel() {

            }
        });

        // Priority is cashBook, then invoiceList, then a blank invoice. For a loaded invoice the
        // attachment fragment is added in getInvoiceSuccess after files is filled; here it starts
        // with an empty list.
        if (cashBook != null) {
            startLoading();
            presenter.getInvoice(cashBook.getSourceId());
        } else if (invoiceList != null) {
            startLoading();
            presenter.getInvoice(invoiceList.getId());
        } else {
            invoice = new Invoice();

            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(),
                    new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true, false);
        }

        // A report bill prefills date, amount and note. Its cost type is matched by title later,
        // in getCostTypeSuccess.
        if (reportBill != null) {
            persianDate = PersianDateHelper.convertDateToPersianDate(reportBill.getInputDate());

            binding.innerView.datePickerDP.setText(PersianDateHelper.convertDateToString(persianDate.toDate()));
            binding.innerView.amountEdt.setText(reportBill.getAmount() + "");
            binding.innerView.descriptionEdt.setText(reportBill.getNote());
        }

        // getCashes is also requested again after an invoice loads, so the adapter is rebuilt with
        // the loaded cashId.
        presenter.getCostType(context);
        presenter.getCashes(context);

        if (convertTextToObject == null)
            presenter.getDataFromClipBoard(context);
    }

    private void handleConvertTextToObject(ConvertTextToObject convertTextToObject) {
        // Replaces the persianDate object, so later picker selections and save use the parsed
        // date, not the earlier one.
        persianDate = PersianDateHelper.convertDateToPersianDate(convertTextToObject.getDate());
        binding.innerView.amountEdt.setText(convertTextToObject.getAmount() + "");
        if (convertTextToObject.getNote() != null)
            binding.innerView.descriptionEdt.setText(convertTextToObject.getNote() + "");
        binding.innerView.datePickerDP.setText(PersianDateHelper.convertPersianDateToString(persianDate));
        binding.innerView.datePickerDP.setInitDate(persianDate);
    }

    @Override
    public void getCostTypeSuccess(List<CostType> costTypeList) {
        stopLoading();

        // An empty result leaves the previous dialogItems and costID untouched.
        if (costTypeList.size() != 0) {
            dialogItems.clear();
            for (CostType r : costTypeList) {
                dialogItems.add(new CustomDialog(r.getId(), r.getTitle()));
                if (reportBill != null)
                    if (reportBill.getCostTypeName().equals(r.getTitle())) {
                        costID = r.getId();

                        binding.innerView.invoiceTypeSp.setText(r.getTitle());
                    }
            }
            // Covers an invoice that arrived before the cost types: its name lookup then returned
            // an empty string, and this fills it in once the items exist.
            if (costID != 0)
                binding.innerView.invoiceTypeSp.setText(getCostTypeName(costID, dialogItems));
        }
    }

    @Override
    public void getInvoiceSuccess(Invoice invoice) {
        stopLoading();
        this.invoice = invoice;
        // The loaded date replaces persianDate, so saving without touching the picker keeps the
        // stored date.
        persianDate = PersianDateHelper.convertDateToPersianDate(invoice.getInputDate());
        binding.innerView.datePickerDP.setInitDate(persianDate);
        binding.innerView.datePickerDP.setText(PersianDateHelper.convertDateToString(invoice.getInputDate()));

        costID = invoice.getCostTypeId();
        cashId = invoice.getCashId();
        binding.innerView.amountEdt.setText(invoice.getAmount() + "");
        binding.innerView.invoiceTypeSp.setText(getCostTypeName(costID, dialogItems));
        binding.innerView.datePickerDP.setText(PersianDateHelper.convertDateToString(invoice.getInputDate()));
        binding.innerView.descriptionEdt.setText(invoice.getNote());
        // Appends to the shared list, so the attachment fragment created next shows the existing
        // files.
        files.addAll(invoice.getGalleryImageViewList());

        // show the invoice attachments
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(),
                new BaseAttachmentModuleView(files), R.id.imagePickerFrame, true, false);


        presenter.getCashes(context);
    }

    @Override
    public void updateByAppSuccess() {
        stopLoading();


        // Clears the fund update flag only for an entry that came from a report bill.
        if (reportBill != null)
            AppController.getInstance().userData.setFundMustUpdate(false);


        // The toast shows only for parsed data passed through the intent. Data taken from the
        // clipboard also sets isClipboardEnable, which blocks the toast.
        if (convertTextToObject != null && !isClipboardEnable)
            Toasts.makeTextSuccess(context, getString(R.string.submitSuccessful));

        this.onBackPress();
    }

    @Override
    public void removeAttachmentSuccess() {
        stopLoading();
    }

    @Override
    public void getCashesSuccess(List<Cash> cash) {
        // The cash chooser is shown only for two or more cashes. With a single cash it stays
        // hidden and that cash is selected automatically below.
        if (cash.size() > 1) {
            binding.innerView.cashTv.setVisibility(View.VISIBLE);
            binding.innerView.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.innerView.cashTv.setVisibility(View.GONE);
            binding.innerView.recyclerView.setVisibility(View.GONE);
        }

        list.clear();
        list.addAll(cash);

        // The adapter is built with the current cashId and this activity as its click receiver, so
        // taps reach clickCashes.
        adapter = new CashesAdapter(list, this,
                this, binding.innerView.componentsView.getWidth(), cashId);
        binding.innerView.recyclerView.setAdapter(adapter);
        // A one-row horizontal grid with reversed layout order.
        binding.innerView.recyclerView.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, true));

        // Defaults to the first cash only when none is chosen, so a loaded or tapped cashId
        // survives a second call.
        if (!cash.isEmpty())
            if (cashId == -1)
                cashId = cash.get(0).getId();
    }

    @Override
    public void getDataFromClipBoardSuccess(String s) {
        if (s.contains("ریال"))
            presenter.convertTextToObject(s);
    }

    @Override
    public void convertTextToObjectSuccess(ConvertTextToObject convert, String s) {
        // Results with an amount of zero or less are ignored. Newlines become spaces so the text
        // fits the banner, which then fades in over 2000 ms.
        if (convert.getAmount() > 0) {
            isClipboardEnable = true;
            convertTextToObject = convert;
            binding.innerView.pasteModule.pasteGoTv.setText(s.replaceAll("\\n", " "));

            binding.innerView.pasteModule.pasteGoView.setVisibility(View.VISIBLE);
            binding.innerView.pasteModule.pasteGoView
                    .animate()
                    .alpha(1f)
                    .setDuration(2000)
                    .start();
        }
    }

    /**
     * Starts speech recognition with the package name of this class. On success, the first
     * recognized phrase replaces the description text.
     */
    private void googleVoiceStartActivityForResult() {
        Intent intent = Utility.getGoogleVoiceIntent(getString(R.string.prompt_activity_voice_recognition), Objects.requireNonNull(this.getClass().getPackage()).getName());
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                assert result.getData() != null;
                ArrayList<String> arrayList = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String recognizedTextFromVoice = Objects.requireNonNull(arrayList).get(0);
                binding.innerView.descriptionEdt.setText(recognizedTextFromVoice);
            }
        });
    }

    @Override
    public void clickCashes(int cashId) {
        this.cashId = cashId;
    }

    /**
     * Linear search by id that returns an empty string when nothing matches, for example for id 0
     * or before the cost types have loaded.
     */
    private String getCostTypeName(int id, List<CustomDialog> list) {
        for (CustomDialog c : list)
            if (c.getID() == id)
                return c.getName();
        return "";
    }
}
