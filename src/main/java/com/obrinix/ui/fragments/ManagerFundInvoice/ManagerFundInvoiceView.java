/*
 * Shows a fund's invoices in a vertical list under a horizontal strip of cost-type categories,
 * reading every list from the host ManagerFundView activity. The host drives it over the global
 * event bus: a FundViewToChilds event delivers fresh invoices, delivers cost types, or asks for a
 * share, and an ApplyFilterToFundInvoiceView event selects a category from outside. Category taps
 * and row actions both arrive through onAdapterItemSelect, which filters the list or opens the
 * matching screen, sheet or dialog. The presenter runs deletion and PDF export and answers through
 * invoiceDeleteSuccess and getInvoiceExportSuccess.
 */
package com.obrinix.ui.fragments.ManagerFundInvoice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.model.CashBillan;
import com.obrinix.model.CostType;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.InvoiceList;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.SaveGroupBillView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice.SaveInvoiceView;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveNews.SaveNewsView;
import com.obrinix.ui.general.Adapter.CategoryInvoiceAdapter;
import com.obrinix.ui.general.Adapter.InvoiceListAdapter;
import com.obrinix.ui.general.BSF.HistoryLogBSF;
import com.obrinix.ui.general.BSF.TransactionResidentBSF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.Toasts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Serves as the presenter's view and as the listener for both the category adapter and the invoice
 * adapter, so one callback receives CostType and InvoiceList models.
 */
public class ManagerFundInvoiceView extends FragmentMaster<ManagerFundInvoicePresenter> implements IManagerFundInvoice.View, IBaseAdapter {

    private RecyclerView recyclerView, categoryRv;
    /**
     * Cast once in initialData; the invoice list, cost types, cash id and the share and resident
     * flags are all read from it when events arrive.
     */
    private ManagerFundView managerFundView;
    private InvoiceListAdapter invoiceListAdapter;
    private CategoryInvoiceAdapter categoryInvoiceAdapter;

    private View emptyView;

    /**
     * setup must run before initialData, because initialData finds every view through binding.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_manager_fund_invoice);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void networkWarning() {
        // Each of these four overrides keeps the base handling and also hides the list's progress
        // bar, so a failed or interrupted load doesn't leave it spinning.
        super.networkWarning();
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void unAuthorize() {
        super.unAuthorize();
        binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered guard skips a second registration when the view is created again for
        // the same fragment instance, which the bus would otherwise reject.
        if (!GlobalBus.getBus().isRegistered(this)) GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated so the bus stops delivering events to this
        // fragment once it is destroyed.
        GlobalBus.getBus().unregister(this);
    }

    @Subscribe
    public void applyFilterToFundInvoiceView(MessageEvent.ApplyFilterToFundInvoiceView applyFilterToFundInvoiceView) {
        // Only a CostsDTO payload is handled, and it is matched to a category by title text alone.
        if (applyFilterToFundInvoiceView.getObject() instanceof CashBillan.CostsDTO) {
            CashBillan.CostsDTO costsDTO = (CashBillan.CostsDTO) applyFilterToFundInvoiceView.getObject();

            // Relies on categoryInvoiceAdapter having been built by a CostType event. The loop
            // doesn't stop at a match, so if titles repeat, the last matching category stays
            // selected.
            for (int i = 0; i < managerFundView.costTypeList.size(); i++) {
                CostType costType = managerFundView.costTypeList.get(i);
                if (costType.getTitle().equals(costsDTO.getTitle())) {
                    categoryInvoiceAdapter.setSelectedItem(i);
                    // Routing through onAdapterItemSelect applies the same filtering as tapping
                    // the category.
                    onAdapterItemSelect(null, costType, null);
                    categoryInvoiceAdapter.notifyDataSetChanged();
                    Objects.requireNonNull(categoryRv.getLayoutManager()).smoothScrollToPosition(categoryRv, new RecyclerView.State(), i);

                }
            }
        }
    }

    @Subscribe
    public void getMessage(MessageEvent.FundViewToChilds fundViewToChilds) {

        if (fundViewToChilds.getActions() == Enums.Actions.Share && fundViewToChilds.getManagerFundView() == Enums.ManagerFundView.Invoice) {
            // Text-share mode asks the presenter for an export over the user's chosen date range
            // and this fund's cash id; the file comes back through getInvoiceExportSuccess, which
            // ends the loading started here.
            if (managerFundView.isTextShareMode) {
                startLoading();
                presenter.getInvoiceExport(
                        new PublicFilter(
                                PersianDateHelper.convertPersianDateToDateTimeOffset(AppController.getInstance().userData.getDateFrom().getTime()),
                                PersianDateHelper.convertPersianDateToDateTimeOffset(AppController.getInstance().userData.getDateTo().getTime()),
                                managerFundView.cashId));
            } else {
                try {
                    // Render the whole list at full height into a bitmap for sharing
                    this.recyclerView.measure(
                            View.MeasureSpec.makeMeasureSpec(this.recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // At 4 bytes per pixel, a list 1080 pixels wide measured 6000 tall needs 1080
                    // × 6000 × 4 = 25,920,000 bytes, so an OutOfMemoryError is caught together
                    // with exceptions; a zero width makes createBitmap throw, which is caught too.
                    Bitmap b = Bitmap.createBitmap(this.recyclerView.getWidth(), this.recyclerView
                            .getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    this.recyclerView.draw(c);
                    SaveUtils.shareBitmap(b, getActivity(), getString(R.string.invoice));
                } catch (Exception | OutOfMemoryError e) {

                    // Any failure while measuring, drawing or sharing ends here with a toast
                    // instead of a crash.
                    Toasts.makeTextError(getActivity(), getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));

                }
            }
        } else if (fundViewToChilds.getManagerFundView() == Enums.ManagerFundView.Invoice) {
            // The current category is re-applied after a reload so the filter survives a refresh.
            // For a non-zero id this adapter is replaced by a filtered one. Before the cost types
            // arrive the whole list shows, as "All costs", the first category, does.
            invoiceListAdapter = new InvoiceListAdapter(managerFundView.invoiceLists, context, this);
            if (categoryInvoiceAdapter != null) onAdapterItemSelect(null, categoryInvoiceAdapter.getSelectedItem(), null);
            recyclerView.setAdapter(invoiceListAdapter);
            // invoiceListAdapter is the field, so after the category is re-applied it points at
            // the filtered adapter and this check reflects the chosen category, not the full list.
            if (invoiceListAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // The list is ready, so the spinner shown while the host loaded is hidden.
            binding.findViewById(R.id.progressBar).setVisibility(View.GONE);
        } else if (fundViewToChilds.getManagerFundView() == Enums.ManagerFundView.CostType) {
            // From here on the category adapter exists, so outside filter events and invoice
            // reloads can read and change its selection.
            categoryInvoiceAdapter = new CategoryInvoiceAdapter(managerFundView.costTypeList, context, this);
            categoryRv.setAdapter(categoryInvoiceAdapter);
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);

        // A fresh presenter is created each time initialData runs; every presenter call in this
        // fragment goes through it.
        presenter = new ManagerFundInvoicePresenter(this);
        // The host must be a ManagerFundView; any other activity makes this cast throw.
        managerFundView = (ManagerFundView) getActivity();

        emptyView = binding.findViewById(R.id.emptyView);
        recyclerView = (RecyclerView) binding.findViewById(R.id.recyclerView);
        categoryRv = (RecyclerView) binding.findViewById(R.id.categoryRv);
        emptyView = binding.findViewById(R.id.emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A one-row horizontal grid lays the categories out as a single strip that scrolls
        // sideways.
        categoryRv.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));

        // Without the invoice-management claim the add button is hidden when the list is set up.
        if (AccessUtils.access(Enums.Claim.MInvoice) == false) {
            managerFundView.binding.fab.hide();
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // A negative dy means the list moved toward its top, which brings the button back;
                // a positive dy means it moved down, which hides it.
                if (dy < 0 && !managerFundView.binding.fab.isShown())
                    managerFundView.showFab(getString(R.string.invoice));
                else if (dy > 0 && managerFundView.binding.fab.isShown())
                    managerFundView.binding.fab.hide();
            }
        });

    }


    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

        if (model instanceof CostType) {
            CostType costType = (CostType) model;
            // Id 0 stands for all costs, so the full list is shown unfiltered.
            if (costType.getId() == 0) {
                invoiceListAdapter = new InvoiceListAdapter(managerFundView.invoiceLists, context, this);
                recyclerView.setAdapter(invoiceListAdapter);
                if (managerFundView.invoiceLists.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                List<InvoiceList> items = new ArrayList<>();


                // Filtering compares each invoice's cost-type name with the category title; for a
                // category titled "Water", only invoices whose cost-type name is exactly "Water"
                // are kept.
                for (InvoiceList item : managerFundView.invoiceLists) {
                    if (item.getCostTypeName().equals(costType.getTitle())) {
                        items.add(item);
                    }
                }
                invoiceListAdapter = new InvoiceListAdapter(items, context, this);
                recyclerView.setAdapter(invoiceListAdapter);
                if (items.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }

            }

        } else if (model instanceof InvoiceList) {

            InvoiceList invoice = (InvoiceList) model;
            // On the resident side any tap opens a read-only detail sheet, and the action enum is
            // ignored.
            if (managerFundView.isResidentSide) {


                TransactionResidentBSF bottomFilterSheet = new TransactionResidentBSF(getContext(), invoice.getCostTypeName(), invoice.getNote(), invoice.getAmount(), invoice.getInputDate(),invoice.getNote(),true,invoice.getGalleryImageViewList());
                bottomFilterSheet.show(getActivity().getSupportFragmentManager(), bottomFilterSheet.getTag());


            } else {
                // The remaining branches are manager actions chosen by the enum the row adapter
                // sends.
                if (anEnum == Enums.Actions.Delete) {
                    // Without the delete claim the action returns silently, with no dialog or
                    // message.
                    if (!AccessUtils.access(Enums.Claim.DInvoice)) return;

                    DeleteAlertDF deleteAlertDF = new DeleteAlertDF(getActivity().getSupportFragmentManager(), context,
                            new IBaseAdapter() {
                                @Override
                                public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                                    // The dialog reports the user's answer as a Boolean model;
                                    // only a confirmation sends the delete request.
                                    boolean status = (boolean) model;
                                    if (status)
                                        presenter.invoiceDelete(invoice.getId());
                                }
                            });
                } else if (anEnum == Enums.Actions.Edit) {
                    startActivity(new Intent(getContext(), SaveInvoiceView.class).putExtra("invoiceList", invoice));
                } else if (anEnum == Enums.Actions.Share) {
                    // The spinner is stopped after a fixed 2000 ms rather than when sharing
                    // finishes.
                    startLoading();
                    SaveUtils.shareBitmap(view, getActivity());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopLoading();
                        }
                    }, 2000);

                } else if (anEnum == Enums.Actions.Show) {
                    // Builds labelled lines joined by Constants.INTER; %,d groups digits with the
                    // default locale's separator, so 1500000 becomes "1,500,000" in an English
                    // locale.
                    String title = "عنوان: " + invoice.getCostTypeName() + Constants.INTER + "توضیح: " + invoice.getNote() +
                            Constants.INTER + "تاریخ: " + PersianDateHelper.convertDateToString(invoice.getInputDate()) +
                            Constants.INTER + "مبلغ: " + String.format("%,d", invoice.getAmount()) + " " + context.getString(R.string.rial) +
                            Constants.INTER + Constants.INTER;
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("label", title);
                    clipboardManager.setPrimaryClip(clipData);

                    showMessage("در حافظه دستگاه کپی شد");
                } else if (anEnum == Enums.Actions.Add) {
                    // The Add and Enable actions open the group-bill and news screens, each
                    // receiving the chosen invoice as the "invoiceList" extra.
                    startActivity(new Intent(context, SaveGroupBillView.class).putExtra("invoiceList", invoice));

                } else if (anEnum == Enums.Actions.Enable) {
                    startActivity(new Intent(context, SaveNewsView.class).putExtra("invoiceList", invoice));
                } else if (anEnum == Enums.Actions.History) {
                    // Opens the change history for this invoice's id.
                    HistoryLogBSF bottomFilterSheet = new HistoryLogBSF(context, Enums.HistoryLogEnum.Invoice, invoice.getId());
                    bottomFilterSheet.show(requireActivity().getSupportFragmentManager(), bottomFilterSheet.getTag());
                }
            }

        }
    }

    @Override
    public void invoiceDeleteSuccess() {
        // After a delete, the host reloads its lists instead of this fragment removing the row
        // itself.
        managerFundView.getLists();
    }

    @Override
    public void getInvoiceExportSuccess(File file) {
        // Ends the loading started when the text-mode share was requested, then hands the exported
        // file to the PDF share flow.
        stopLoading();
        SaveUtils.sharePdf(file, getActivity(), getActivity().getSupportFragmentManager());
    }
}
