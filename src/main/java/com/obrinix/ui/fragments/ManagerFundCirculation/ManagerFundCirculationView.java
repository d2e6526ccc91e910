/*
 * Shows the host activity's cash-book entries as a list grouped under date headers, and lets the
 * user view, edit, delete or share them. The entries and the mode flags (isResidentSide,
 * isTextShareMode, cashId) live in the ManagerFundView activity. This fragment reads them directly
 * and rebuilds its adapter when a bus message for the Circulation tab arrives. Taps reach
 * onAdapterItemSelect, which either asks the presenter for details or opens an edit screen or a
 * delete confirmation. Presenter callbacks stop loading and then show the result, or call
 * managerFundView.getLists() to reload after a delete.
 */
package com.obrinix.ui.fragments.ManagerFundCirculation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.CashBook;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Income;
import com.obrinix.model.Invoice;
import com.obrinix.model.Receipt;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome.SaveIncomeView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice.SaveInvoiceView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt1View;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveTransfer.SaveTransferView;
import com.obrinix.ui.fragments.ManagerUnit_Balance.RecyclerSectionItemDecoration;
import com.obrinix.ui.general.Adapter.CirculationAdapter;
import com.obrinix.ui.general.BSF.TransactionResidentBSF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

public class ManagerFundCirculationView extends FragmentMaster<ManagerFundCirculationPresenter> implements IManagerFundCirculation.View, IBaseAdapter {

    private RecyclerView recyclerView;
    private View emptyView;
    private CirculationAdapter adapter;
    /**
     * Host activity, cast in initialData; its cashBookList is the list the adapter and the section
     * decoration both index into.
     */
    private ManagerFundView managerFundView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initialData looks views up through binding, so it must run after setup has provided the
        // layout.
        setup(R.layout.fragment_manager_fund_circulation);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here and unregistration in onDestroyView bound bus delivery to the view's
        // lifetime; keep the pair matched, or the bus keeps calling into a fragment whose views
        // are gone.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }


    /**
     * Reacts only when the message targets the Circulation tab. Share in text mode requests a PDF
     * export; Share otherwise renders the list to an image; any other action rebuilds the adapter
     * from the activity's current list.
     */
    @Subscribe
    public void getMessage(MessageEvent.FundViewToChilds message) {
        if (message.getActions() == Enums.Actions.Share && message.getManagerFundView() == Enums.ManagerFundView.Circulation) {
            if (managerFundView.isTextShareMode) {
                startLoading();
                // The export filter covers the user's stored date range, converted from Persian
                // dates, for the activity's current cash; the file comes back in
                // getCashBookExportSuccess, which ends the loading started above.
                presenter.getCashBookExport(new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(AppController.getInstance().userData.getDateFrom().getTime()),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(AppController.getInstance().userData.getDateTo().getTime()), managerFundView.cashId));
            } else {
                // The image path is capped at 50 entries. Over the cap it shows an error, calls
                // the activity's onResume and stops without sharing.
                if (managerFundView.cashBookList.size() > 50) {
                    Toasts.makeTextError(getActivity(), getString(R.string.size_of_list_is_long));
                    managerFundView.onResume();
                    return;
                } else {

                    // Measuring with the current width as EXACTLY and height as UNSPECIFIED lets
                    // the measured height grow past the on-screen height toward the whole list,
                    // and the bitmap is sized from it; the 50-entry cap above bounds that size.
                    try {
                        // measure
                        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        //draw
                        Bitmap bitmap = Bitmap.createBitmap(recyclerView.getWidth(),
                                recyclerView.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888);
                        // Drawing the RecyclerView onto a canvas backed by the bitmap captures its
                        // rows and decorations as pixels, which are then handed to SaveUtils for
                        // sharing.
                        Canvas canvas = new Canvas(bitmap);
                        recyclerView.draw(canvas);
                        //share
                        SaveUtils.shareBitmap(bitmap, getActivity(), getString(R.string.cycle));

                    } catch (Exception | OutOfMemoryError e) {
                        // Reached on any exception or OutOfMemoryError while measuring,
                        // allocating, drawing or sharing. ARGB_8888 takes 4 bytes per pixel, so
                        // 1080 by 20000 pixels needs 86,400,000 bytes, about 86 MB.
                        Toasts.makeTextError(getActivity(), getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));
                    }
                }


            }


        } else if (message.getManagerFundView() == Enums.ManagerFundView.Circulation) {
            // A new adapter is built over the same activity list reference, so whatever the
            // activity has loaded by now is what gets shown.
            adapter = new CirculationAdapter(context, managerFundView.cashBookList, this, true);
            recyclerView.setAdapter(adapter);
            // The empty placeholder tracks the list: shown when it has no entries, hidden
            // otherwise.
            if (managerFundView.cashBookList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void initialData(boolean needReload) {
        super.initialData(needReload);
        // The presenter is created here, so onCreateView must reach initialData before any bus
        // message or tap uses it.
        presenter = new ManagerFundCirculationPresenter(this);
        // Assumes the host is a ManagerFundView; any other activity makes this cast throw a
        // ClassCastException.
        managerFundView = (ManagerFundView) getActivity();

        recyclerView = binding.findViewById(R.id.recyclerView);
        emptyView = binding.findViewById(R.id.emptyView);

        // The adapter gets this fragment as its IBaseAdapter listener, so item actions come back
        // through onAdapterItemSelect.
        adapter = new CirculationAdapter(getContext(), managerFundView.cashBookList, this, true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // Header rows are drawn by an item decoration rather than by extra list items. Its header
        // size is 40 dp converted to pixels, and the two callbacks below decide where headers go
        // and what they say.
        RecyclerSectionItemDecoration sectionItemDecoration = new RecyclerSectionItemDecoration(
                (int) ScreenUtil.convertDpToPixel(40, context), true,
                new RecyclerSectionItemDecoration.SectionCallback() {
                    @Override
                    public boolean isSection(int position) {
                        // A row starts a section unless it is not the first row and its formatted
                        // date equals the previous row's. For dates A, A, B, positions 0, 1 and 2
                        // give true, false and true. Any exception while reading the dates leaves
                        // the answer true.
                        boolean isHeaderSection = true;
                        try {
                            String currentDate = PersianDateHelper.convertDateToString(managerFundView.cashBookList.get(position).getInputDate());
                            String previousDate = PersianDateHelper.convertDateToString(managerFundView.cashBookList.get(position - 1).getInputDate());

                            if ((position != 0) && currentDate.equals(previousDate)) {
                                isHeaderSection = false;
                            }
                        } catch (Exception ignore) {

                        }
                        return isHeaderSection;
                    }

                    @Override
                    public String getSectionHeader(int position) {
                        // "z" is the header text returned when reading or formatting the entry's
                        // date throws.
                        String getHeader = "z";
                        try {
                            getHeader = PersianDateHelper.convertDateToString(managerFundView.cashBookList.get(position).getInputDate());
                        } catch (Exception ignore) {

                        }
                        return getHeader;
                    }


                });
        recyclerView.addItemDecoration(sectionItemDecoration);

    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // Every action from the adapter is expected to carry a CashBook; another model type would
        // make this cast throw.
        CashBook book = (CashBook) model;

        // On the resident side only the edit actions respond, and each one fetches details for
        // read-only display. EditPayback goes through getResidentReceipt just as EditReceipt does,
        // and delete actions do nothing.
        if (managerFundView.isResidentSide) {
            if (CirculationAdapter.CirculationEnum.EditIncome.equals(anEnum)) {
                presenter.getResidentIncome(book.getRowTitle(), book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.EditInvoice.equals(anEnum)) {
                presenter.getResidentInvoice(book.getRowTitle(), book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.EditReceipt.equals(anEnum)) {
                presenter.getResidentReceipt(book.getRowTitle(), book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.EditPayback.equals(anEnum)) {
                presenter.getResidentReceipt(book.getRowTitle(), book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.EditTransfer.equals(anEnum)) {
                presenter.getResidentTransfer(book.getRowTitle(), book.getSourceId());
            }
        } else {
            // Each delete branch also requires its claim. Without the claim the action matches
            // none of the later edit branches, so nothing happens. Income and transfer deletes
            // additionally need a feature check; when checkWithPopup returns false the method
            // returns before any dialog.
            if (CirculationAdapter.CirculationEnum.DeleteIncome.equals(anEnum) && AccessUtils.access(Enums.Claim.DIncome)) {
                if (!FeatureUtils.checkWithPopup(Enums.Feature.Income, context, view)) {

                    return;
                }

                deleteAlert(anEnum, book.getSourceId());

            } else if (CirculationAdapter.CirculationEnum.DeleteInvoice.equals(anEnum) && AccessUtils.access(Enums.Claim.DInvoice)) {
                deleteAlert(anEnum, book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.DeleteReceipt.equals(anEnum) && AccessUtils.access(Enums.Claim.DReceipt)) {
                deleteAlert(anEnum, book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.DeleteTransfer.equals(anEnum) && AccessUtils.access(Enums.Claim.DTransfer)) {
                if (!FeatureUtils.checkWithPopup(Enums.Feature.MultiCashAndTransfer, context, view)) {

                    return;
                }

                deleteAlert(anEnum, book.getSourceId());


            } else if (CirculationAdapter.CirculationEnum.DeletePayback.equals(anEnum) && AccessUtils.access(Enums.Claim.DReceipt)) {
                deleteAlert(anEnum, book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.EditIncome.equals(anEnum)) {
                // Income, invoice and transfer edits open their screens directly with the CashBook
                // row under "cashBook". Receipts and paybacks first fetch the full Receipt by
                // source id.
                startActivity(new Intent(getActivity(), SaveIncomeView.class).putExtra("cashBook", book));
            } else if (CirculationAdapter.CirculationEnum.EditInvoice.equals(anEnum)) {
                startActivity(new Intent(getContext(), SaveInvoiceView.class).putExtra("cashBook", book));
            } else if (CirculationAdapter.CirculationEnum.EditReceipt.equals(anEnum)) {
                // The fetched receipt arrives in getReceiptSuccess, which opens the receipt
                // editor.
                presenter.getReceipt(book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.EditPayback.equals(anEnum)) {
                presenter.getReceipt(book.getSourceId());
            } else if (CirculationAdapter.CirculationEnum.EditTransfer.equals(anEnum)) {
                startActivity(new Intent(getContext(), SaveTransferView.class).putExtra("cashBook", book));
            }
        }

    }

    @Override
    public void deleteReceiptSuccess() {
        // After a successful delete the activity reloads its lists; the adapter here is not edited
        // in place.
        managerFundView.getLists();
    }

    @Override
    public void deleteInvoiceSuccess() {
        managerFundView.getLists();
    }

    @Override
    public void deleteIncomeSuccess() {
        managerFundView.getLists();
    }

    @Override
    public void deleteTransferSuccess() {
        managerFundView.getLists();
    }

    @Override
    public void getReceiptSuccess(Receipt receipt) {
        stopLoading();

        // The receipt editor gets the cash id and unit number as separate extras, alongside the
        // Receipt itself.
        startActivity(new Intent(context, SaveReceipt1View.class)
                .putExtra("cashId", receipt.getCashId())
                .putExtra("unitNo", receipt.getUnitNo())
                .putExtra("receipt", receipt));
    }

    @Override
    public void getCashBookExportSuccess(File file) {
        stopLoading();

        // Hands the exported PDF to SaveUtils to share, using the activity's fragment manager.
        SaveUtils.sharePdf(file, getActivity(), getActivity().getSupportFragmentManager());

    }

    @Override
    public void getResidentReceipt(String label, Receipt receipt) {
        stopLoading();

        // The bottom sheet shows the unit plaque as the subtitle, the receipt's own payback flag,
        // and both tenant and landlord.
        TransactionResidentBSF transactionResidentBSF =
                new TransactionResidentBSF(getContext(),
                        label,
                        receipt.getUnitPlaque(),
                        receipt.getAmount(),
                        receipt.getInputDate(),
                        receipt.getNote(),
                        receipt.isPayBack(),
                        receipt.getGalleryImageViewList(),
                        receipt.getTenant(),
                        receipt.getLandlord());


        transactionResidentBSF.show(getActivity().getSupportFragmentManager(), transactionResidentBSF.getTag());
    }

    @Override
    public void getResidentPayBack(String label, Receipt receipt) {
        stopLoading();

        // Builds the same sheet from the same fields as getResidentReceipt; only the label passed
        // in tells the two apart.
        TransactionResidentBSF transactionResidentBSF =
                new TransactionResidentBSF(getContext(),
                        label,
                        receipt.getUnitPlaque(),
                        receipt.getAmount(),
                        receipt.getInputDate(),
                        receipt.getNote(),
                        receipt.isPayBack(),
                        receipt.getGalleryImageViewList(),
                        receipt.getTenant(),
                        receipt.getLandlord());


        transactionResidentBSF.show(getActivity().getSupportFragmentManager(), transactionResidentBSF.getTag());
    }

    @Override
    public void getResidentTransfer(String label, Transfer transfer) {
        stopLoading();

        // Transfers have no plaque, tenant or landlord, so the description fills the subtitle and
        // the flag is fixed at false.
        TransactionResidentBSF transactionResidentBSF =
                new TransactionResidentBSF(getContext(),
                        label,
                        transfer.getDescription(),
                        transfer.getAmount(),
                        transfer.getInputDate(),
                        transfer.getNote(),
                        false
                        , transfer.getGalleryImageViewList());


        transactionResidentBSF.show(getActivity().getSupportFragmentManager(), transactionResidentBSF.getTag());

    }

    @Override
    public void getResidentIncome(String label, Income income) {
        stopLoading();

        // Uses the income type name as the subtitle and a fixed false flag.
        TransactionResidentBSF transactionResidentBSF =
                new TransactionResidentBSF(getContext(),
                        label,
                        income.getIncomeTypeName(),
                        income.getAmount(),
                        income.getInputDate(),
                        income.getNote(),
                        false
                        , income.getGalleryImageViewList());

        transactionResidentBSF.show(getActivity().getSupportFragmentManager(), transactionResidentBSF.getTag());

    }

    @Override
    public void getResidentInvoice(String label, Invoice invoice) {
        stopLoading();

        // Uses the invoice title as the subtitle and a fixed true flag in the slot where receipts
        // pass isPayBack.
        TransactionResidentBSF transactionResidentBSF =
                new TransactionResidentBSF(getContext(),
                        label,
                        invoice.getTitle(),
                        invoice.getAmount(),
                        invoice.getInputDate(),
                        invoice.getNote(),
                        true, invoice.getGalleryImageViewList());


        transactionResidentBSF.show(getActivity().getSupportFragmentManager(), transactionResidentBSF.getTag());
    }


    /**
     * Shows a delete confirmation whose callback captures anEnum and sourceId from this call.
     * Income, receipt, payback and transfer deletes re-check their claim when confirmed and show a
     * permission error if it is gone; invoice deletes call the presenter without a second check.
     */
    private void deleteAlert(Enum anEnum, int sourceId) {
        new DeleteAlertDF(getActivity().getSupportFragmentManager(), context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum selectedEnum, E model, View view) {
                // The dialog reports its answer as a Boolean model, with true meaning confirmed; a
                // null here would throw while unboxing.
                boolean isDelete = (Boolean) model;
                if (isDelete) {
                    if (CirculationAdapter.CirculationEnum.DeleteIncome.equals(anEnum)) {
                        if (AccessUtils.access(Enums.Claim.DIncome)) {
                            presenter.deleteIncome(sourceId);
                        } else {
                            Toasts.makeTextError(getContext(), getString(R.string.need_permission));

                        }
                    } else if (CirculationAdapter.CirculationEnum.DeleteInvoice.equals(anEnum)) {
                        presenter.deleteInvoice(sourceId);

                    } else if (CirculationAdapter.CirculationEnum.DeleteReceipt.equals(anEnum)) {
                        if (AccessUtils.access(Enums.Claim.DReceipt)) {
                            presenter.deleteReceipt(sourceId);
                        } else {
                            Toasts.makeTextError(getContext(), getString(R.string.need_permission));

                        }
                    } else if (CirculationAdapter.CirculationEnum.DeletePayback.equals(anEnum)) {
                        if (AccessUtils.access(Enums.Claim.DReceipt)) {
                            // Paybacks are deleted through the receipt endpoint and guarded by the
                            // receipt claim.
                            presenter.deleteReceipt(sourceId);
                        } else {
                            Toasts.makeTextError(getContext(), getString(R.string.need_permission));

                        }
                    } else if (CirculationAdapter.CirculationEnum.DeleteTransfer.equals(anEnum)) {
                        if (AccessUtils.access(Enums.Claim.DTransfer)) {
                            presenter.deleteTransfer(sourceId);
                        } else {
                            Toasts.makeTextError(getContext(), getString(R.string.need_permission));

                        }
                    }
                }
            }
        });
    }


}
