/*
 * Shows a unit's cash-book entries in a list with date headers, filtered by a strip of
 * sharing-method chips, and opens a detail bottom sheet for a tapped row. The host activity
 * supplies the date range, the unit number and an optional preselected chip. The presenter loads
 * the chips and the cash book and reports back through the get...Success, showError and
 * networkWarning callbacks. Chip taps and row taps both arrive in onAdapterItemSelect, which
 * either reloads with a new sharing method or asks the presenter for the row's source document.
 * Two flags let only one cash-book request run at a time and queue at most one reload behind it.
 */
package com.obrinix.ui.fragments.ResidentDashboardUnitsBalanceFullScreen;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.model.Bill;
import com.obrinix.model.CashBook;
import com.obrinix.model.Income;
import com.obrinix.model.Invoice;
import com.obrinix.model.Receipt;
import com.obrinix.model.SharingMethod;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.BalanceUnitDAO;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen.UnitsBalanceFullScreenView;
import com.obrinix.ui.fragments.ManagerUnit_Balance.RecyclerSectionItemDecoration;
import com.obrinix.ui.general.Adapter.CirculationAdapter;
import com.obrinix.ui.general.Adapter.SharingTypeAdapter;
import com.obrinix.ui.general.BSF.TransactionResidentBSF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and is passed to both adapters as their IBaseAdapter, so chip and
 * row taps come back here.
 */
public class UnitsBalanceFullScreenFragmentView extends FragmentMaster<UnitsBalanceFullScreenFragmentPresenter> implements IUnitsBalanceFullScreenFragment.View, IBaseAdapter {

    private CirculationAdapter adapter;
    private View emptyView;
    private ProgressBar progressBar;
    private RecyclerView recyclerView, sharingTypeRv;
    /**
     * Host activity: read for the date range and unit number on every load, and for defaultFilter
     * once the chips arrive.
     */
    private UnitsBalanceFullScreenView unitsBalanceFullScreenView;

    /**
     * Sharing method sent with each cash-book request. It starts at 3 and holds the tapped chip's
     * id after any chip selection.
     */
    private int sharingMethodId = 3;

    /**
     * Rows for the adapter. The section decoration reads this field by position, so it always sees
     * the latest rows.
     */
    private final List<CashBook> list = new ArrayList<>();

    /**
     * A cash-book request is in flight, and whether another was asked for while it was. Only one
     * request runs at a time, so a result always belongs to the latest filter.
     */
    private boolean cashBookLoading, cashBookReloadNeeded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_units_balance_full_screen_fragment);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);

        // The presenter must exist before getCalculationTypes and callCashBook below, which both
        // call into it.
        presenter = new UnitsBalanceFullScreenFragmentPresenter(this);

        // The cast throws ClassCastException if this fragment is hosted by any other activity
        // type.
        unitsBalanceFullScreenView = (UnitsBalanceFullScreenView) getActivity();

        // When the option is 0 the chip strip is hidden, but the chips are still requested and
        // loaded into it, and the filter stays at its initial value.
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 0) {
            binding.findViewById(R.id.categoryRv).setVisibility(View.GONE);
        }

        emptyView = binding.findViewById(R.id.emptyView);
        recyclerView = binding.findViewById(R.id.recyclerView);
        sharingTypeRv = binding.findViewById(R.id.categoryRv);
        emptyView = binding.findViewById(R.id.emptyView);
        progressBar = binding.findViewById(R.id.progressBar);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A span count of 1 with horizontal orientation lays the chips out as one
        // sideways-scrolling row.
        sharingTypeRv.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));

        adapter = new CirculationAdapter(context, list, this, false);
        recyclerView.setAdapter(adapter);

        // Draws a 40dp date header above the first row of each run of rows that share the same
        // formatted input date.
        RecyclerSectionItemDecoration sectionItemDecoration =
                new RecyclerSectionItemDecoration((int) ScreenUtil.convertDpToPixel(40, context),
                        true,
                        new RecyclerSectionItemDecoration.SectionCallback() {
                            @Override
                            public boolean isSection(int position) {
                                // Starts true, so any exception in the try block marks the row as
                                // the start of a section.
                                boolean result = true;
                                try {
                                    String date = PersianDateHelper.convertDateToString(list.get(position).getInputDate());
                                    // At position 0, list.get(-1) throws before the comparison, so
                                    // the catch keeps result true and the first row always gets a
                                    // header. For example, dates D, D, E give headers at positions
                                    // 0 and 2.
                                    String previousDate = PersianDateHelper.convertDateToString(list.get(position - 1).getInputDate());
                                    if (position == 0 || !date.equals(previousDate))
                                        result = true;
                                    else
                                        result = false;
                                } catch (Exception ex) {
                                }

                                return result;
                            }

                            @Override
                            public String getSectionHeader(int position) {
                                try {
                                    return PersianDateHelper.convertDateToString(list.get(position).getInputDate());
                                } catch (Exception ex) {
                                    // Fallback header text when the row can't be read or its date
                                    // can't be formatted.
                                    return "z";
                                }
                            }
                        });
        recyclerView.addItemDecoration(sectionItemDecoration);


        presenter.getCalculationTypes();

        callCashBook();
    }

    @Override
    public void getUnitBookSuccess(List<CashBook> cashBooks) {
        // If a chip was tapped while this request ran, the newer request has just been sent and
        // these rows, fetched with the old filter, are dropped. For example, tapping chip B while
        // A's rows load only sets the flag; A's result then sends B's request here and is
        // discarded, and the progress bar stays up until B's rows arrive.
        if (cashBookDone())
            return;
        progressBar.setVisibility(View.GONE);
        // The list is still cleared and refilled on an empty result, so old rows disappear behind
        // the empty view.
        if (cashBooks.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        list.clear();
        list.addAll(cashBooks);
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed request ends the one in flight, so a later filter tap sends again; a filter asked
     * for meanwhile is sent now.
     */
    @Override
    public void showError(String message) {
        super.showError(message);
        cashBookDone();
    }

    @Override
    public void networkWarning() {
        super.networkWarning();
        cashBookDone();
    }

    /** Ends the request in flight; true when a filter asked for meanwhile is sent now. */
    private boolean cashBookDone() {
        // Cleared first so that the nested callCashBook below doesn't see a request in flight and
        // queue itself again.
        cashBookLoading = false;
        if (!cashBookReloadNeeded)
            return false;
        cashBookReloadNeeded = false;
        callCashBook();
        return true;
    }

    @Override
    public void getCalculationTypesSuccess(List<SharingMethod> calculationTypes) {
        // A fresh adapter is set on each result. Its taps reach onAdapterItemSelect as
        // SharingMethod models.
        sharingTypeRv.setAdapter(new SharingTypeAdapter(calculationTypes, context, this));

        // Only positions above 0 are preselected; position 0 leaves the initial filter in place.
        if (unitsBalanceFullScreenView.defaultFilter > 0) {
            // Waits 500 ms, then retries on every pre-draw until the chip's view holder exists.
            // Before layout, findViewHolderForAdapterPosition returns null, the resulting
            // exception is swallowed, and the listener stays registered for the next frame.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        sharingTypeRv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                try {
                                    // Clicks the chip's root view as a user tap would. The
                                    // listener is removed only after the click succeeds, so a
                                    // failed attempt is retried on the next frame.
                                    sharingTypeRv.findViewHolderForAdapterPosition(unitsBalanceFullScreenView.defaultFilter).itemView.findViewById(R.id.root).performClick();
                                    sharingTypeRv.getViewTreeObserver().removeOnPreDrawListener(this);
                                } catch (Exception e) {

                                }

                                // Returning true lets each frame draw normally while the listener
                                // waits.
                                return true;
                            }
                        });
                    } catch (Exception e) {

                    }
                }
            }, 500);

        }
    }

    @Override
    public void getBillSuccess(String headerTitle, Bill bill) {

        stopLoading();

        // Each detail type passes its own flag: true for bills and invoices, false for incomes and
        // transfers, and the payback flag for receipts. Bills also pass their detail lines, and
        // receipts pass tenant and landlord.
        TransactionResidentBSF bottomSheetDialog = new TransactionResidentBSF(getContext(),
                headerTitle,
                bill.getCostTypeName(),
                bill.getAmount(),
                bill.getInputDate(),
                bill.getNote(),
                true,
                bill.getGalleryImageViewList(),
                bill.getBillDetailList());

        // getTag() on a sheet not yet added returns null, so each sheet is shown without a tag.
        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), bottomSheetDialog.getTag());
    }

    @Override
    public void getReceiptSuccess(String headerTitle, Receipt receipt) {
        stopLoading();

        TransactionResidentBSF bottomSheetDialog = new TransactionResidentBSF(getContext(),
                headerTitle,
                receipt.getUnitPlaque(),
                receipt.getAmount(),
                receipt.getInputDate(),
                receipt.getNote(),
                receipt.isPayBack(),
                receipt.getGalleryImageViewList(),
                receipt.getTenant(),
                receipt.getLandlord());

        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), bottomSheetDialog.getTag());
    }

    @Override
    public void getIncomeSuccess(String headerTitle, Income income) {
        stopLoading();

        TransactionResidentBSF bottomSheetDialog = new TransactionResidentBSF(getContext(),
                headerTitle,
                income.getIncomeTypeName(),
                income.getAmount(),
                income.getInputDate(),
                income.getNote(),
                false,
                income.getGalleryImageViewList());

        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), bottomSheetDialog.getTag());
    }

    @Override
    public void getInvoiceSuccess(String headerTitle, Invoice invoice) {
        stopLoading();

        TransactionResidentBSF bottomSheetDialog = new TransactionResidentBSF(getContext(),
                headerTitle,
                invoice.getTitle(),
                invoice.getAmount(),
                invoice.getInputDate(),
                invoice.getNote(),
                true,
                invoice.getGalleryImageViewList());

        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), bottomSheetDialog.getTag());
    }

    @Override
    public void getTransferSuccess(String headerTitle, Transfer transfer) {
        stopLoading();

        TransactionResidentBSF bottomSheetDialog = new TransactionResidentBSF(getContext(),
                headerTitle,
                transfer.getDescription(),
                transfer.getAmount(),
                transfer.getInputDate(),
                transfer.getNote(),
                false,
                transfer.getGalleryImageViewList());

        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), bottomSheetDialog.getTag());
    }

    @Override
    public <E> void onAdapterItemSelect(Enum operation, E model, View view) {

        // SharingMethod models come from chip taps. CashBook models come from rows, where the
        // operation decides which source document is fetched by row title and sourceId.
        if (model instanceof SharingMethod) {
            // Stored before the call because callCashBook reads sharingMethodId when it sends, and
            // a queued reload reads it the same way.
            sharingMethodId = ((SharingMethod) model).getId();
            callCashBook();
        } else if (model instanceof CashBook && operation == CirculationAdapter.CirculationEnum.PreviewWithDetail) {

            CashBook cashBook = (CashBook) model;
            // PreviewWithDetail opens the row as a bill.
            presenter.getBill(cashBook.getRowTitle(), cashBook.getSourceId());

        } else if (model instanceof CashBook && operation == CirculationAdapter.CirculationEnum.EditReceipt) {

            CashBook cashBook = (CashBook) model;
            presenter.getReceipt(cashBook.getRowTitle(), cashBook.getSourceId());

        } else if (model instanceof CashBook && operation == CirculationAdapter.CirculationEnum.EditInvoice) {

            CashBook cashBook = (CashBook) model;
            presenter.getInvoice(cashBook.getRowTitle(), cashBook.getSourceId());

        } else if (model instanceof CashBook && operation == CirculationAdapter.CirculationEnum.EditIncome) {

            CashBook cashBook = (CashBook) model;
            presenter.getIncome(cashBook.getRowTitle(), cashBook.getSourceId());

        } else if (model instanceof CashBook && operation == CirculationAdapter.CirculationEnum.EditTransfer) {
            CashBook cashBook = (CashBook) model;
            presenter.getTransfer(cashBook.getRowTitle(), cashBook.getSourceId());
        } else if (model instanceof CashBook && operation == CirculationAdapter.CirculationEnum.EditPayback) {
            CashBook cashBook = (CashBook) model;
            // Paybacks use the same receipt fetch as EditReceipt. Any other operation or model
            // matches no branch and does nothing.
            presenter.getReceipt(cashBook.getRowTitle(), cashBook.getSourceId());
        }
    }

    public void callCashBook() {
        // Shown even when the request is only queued, so the bar stays up until the queued
        // filter's rows arrive.
        progressBar.setVisibility(View.VISIBLE);
        // Several calls during one request collapse into a single reload that uses whatever
        // sharingMethodId holds when it is sent.
        if (cashBookLoading) {
            cashBookReloadNeeded = true;
            return;
        }
        cashBookLoading = true;
        // The dates are converted at send time, so a queued reload uses the activity's range as it
        // stands when that reload is sent.
        presenter.getUnitBook(new BalanceUnitDAO(
                PersianDateHelper.convertPersianDateToDateTimeOffset(unitsBalanceFullScreenView.dateFrom),
                PersianDateHelper.convertPersianDateToDateTimeOffset(unitsBalanceFullScreenView.dateTo),
                unitsBalanceFullScreenView.unitNo,
                sharingMethodId
        ));
    }
}
