/*
 * Shows the fund transfers held by the host ManagerFundView activity and handles sharing,
 * deleting, editing and history for them. The fragment reads transferList, cashId and the share
 * and resident flags from the host, and listens on the global event bus for messages the host
 * sends to its child tabs. A share message either asks the presenter for a server export, shared
 * as a PDF on return, or draws the whole list into a bitmap and shares that. Row actions arrive
 * through IBaseAdapter.
 */
package com.obrinix.ui.fragments.ManagerFundTransfer;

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
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveTransfer.SaveTransferView;
import com.obrinix.ui.general.Adapter.TransferAdapter;
import com.obrinix.ui.general.BSF.HistoryLogBSF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.SaveUtils;
import com.obrinix.utils.Toasts;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

public class ManagerFundTransferView extends FragmentMaster<ManagerFundTransferPresenter> implements IManagerFundTransfer.View, IBaseAdapter {

    // widgets
    private RecyclerView recyclerView;
    private View emptyView;

    // vars
    private ManagerFundView managerFundView;
    private TransferAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setup must run first because initialData looks up the list and empty view in binding.
        setup(R.layout.fragment_manager_fund_transfer);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is guarded because onViewCreated can run again for the same instance and
        // EventBus rejects registering a subscriber twice; the matching unregister is in
        // onDestroy.
        if (!GlobalBus.getBus().isRegistered(this)) GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    @Subscribe
    public void getMessage(MessageEvent.FundViewToChilds e) {
        // Only messages for the Transfer tab are handled: Share exports or captures the list, and
        // any other action rebuilds the adapter from the host's current list.
        if (e.getActions() == Enums.Actions.Share && e.getManagerFundView() == Enums.ManagerFundView.Transfer) {
            try {
                if (managerFundView.isTextShareMode) {
                    startLoading();
                    // The filter dates come from the date range in the shared user data, converted
                    // by PersianDateHelper, and the cash id comes from the host; loading stops in
                    // getTransferExportSuccess.
                    presenter.getTransferExport(new PublicFilter(
                            PersianDateHelper.convertPersianDateToDateTimeOffset(AppController.getInstance().userData.getDateFrom().getTime()),
                            PersianDateHelper.convertPersianDateToDateTimeOffset(AppController.getInstance().userData.getDateTo().getTime()),
                            managerFundView.cashId));
                } else {
                    // Measuring with the current width exact and the height unspecified keeps the
                    // height from being limited by the parent, and the bitmap is sized to that
                    // measured height.
                    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // ARGB_8888 takes four bytes per pixel, so a 1080 by 5000 capture needs about
                    // 21.6 MB, which is why OutOfMemoryError is caught with the other failures.
                    Bitmap b = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getMeasuredHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    recyclerView.draw(c);
                    SaveUtils.shareBitmap(b, getActivity(), getString(R.string.transfer));
                }
            } catch (Exception | OutOfMemoryError ex) {
                Toasts.makeTextError(getActivity(), getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));
            }
        } else if (e.getManagerFundView() == Enums.ManagerFundView.Transfer) {
            // A new adapter is built on each refresh message so the list shows the host's
            // transferList as it is now, and the empty view follows its size.
            adapter = new TransferAdapter(context, managerFundView.transferList, this);
            recyclerView.setAdapter(adapter);
            if (managerFundView.transferList.isEmpty()) emptyView.setVisibility(View.VISIBLE);
            else emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initialData(boolean needMoreDataFromServer) {
        super.initialData(needMoreDataFromServer);
        // The presenter is created here, so it stays null until onCreateView has run.
        presenter = new ManagerFundTransferPresenter(this);
        managerFundView = (ManagerFundView) getActivity();

        recyclerView = binding.findViewById(R.id.recyclerView);
        emptyView = binding.findViewById(R.id.emptyView);
        adapter = new TransferAdapter(getContext(), managerFundView.transferList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up with the button hidden shows it, and scrolling down with it shown
                // hides it; the isShown checks keep repeated scroll events from calling again.
                if (dy < 0 && !managerFundView.binding.fab.isShown())
                    managerFundView.showFab(getString(R.string.transfer));
                else if (dy > 0 && managerFundView.binding.fab.isShown())
                    managerFundView.binding.fab.hide();
            }
        });
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E result, View v) {
        // On the resident side every row action is ignored.
        if (managerFundView.isResidentSide) return;
        Transfer transferList = (Transfer) result;
        if (action == Enums.Actions.Delete) {
            // The delete claim is checked before the dialog opens and again when it answers; only
            // a true answer deletes.
            if (!AccessUtils.access(Enums.Claim.DTransfer)) return;
            new DeleteAlertDF(getActivity().getSupportFragmentManager(), context, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum action, E result, View v) {
                    if ((Boolean) result) {
                        if (AccessUtils.access(Enums.Claim.DTransfer))
                            presenter.deleteTransfer(transferList.getId());
                        else
                            Toasts.makeTextError(getContext(), getString(R.string.need_permission));
                    }
                }
            });
        } else if (action == Enums.Actions.Edit) {
            startActivity(new Intent(getContext(), SaveTransferView.class).putExtra("transferList", transferList));
        } else if (action == Enums.Actions.History) {
            HistoryLogBSF bottomSheetFragment = new HistoryLogBSF(context, Enums.HistoryLogEnum.Transfer, transferList.getId());
            bottomSheetFragment.show(requireActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());
        }
    }

    @Override
    public void deleteTransferSuccess() {
        // After a delete the host reloads its lists instead of this fragment removing the row
        // itself.
        managerFundView.getLists();
    }

    @Override
    public void getTransferExportSuccess(File file) {
        stopLoading();
        SaveUtils.sharePdf(file, getActivity(), getActivity().getSupportFragmentManager());
    }
}
