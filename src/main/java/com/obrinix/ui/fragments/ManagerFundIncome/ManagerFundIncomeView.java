/*
 * Fragment showing the income list held by its host fund activity, which owns the list, the cash
 * id, the share mode flag and the floating button. It rebuilds its adapter when the activity posts
 * a bus event for the Income tab. On a Share event it either asks the presenter for a PDF export
 * or renders the list into a bitmap to share. Item taps open delete confirmation, editing or
 * history, and after a delete the activity reloads its lists.
 */
package com.obrinix.ui.fragments.ManagerFundIncome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Income;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome.SaveIncomeView;
import com.obrinix.ui.general.Adapter.IncomeAdapter;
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

/**
 * Acts both as the presenter's view and as the adapter's item listener, so item actions come back
 * through onAdapterItemSelect.
 */
public class ManagerFundIncomeView extends FragmentMaster<ManagerFundIncomePresenter> implements IManagerFundIncome.View, IBaseAdapter {

    /**
     * Host activity, cast in initialData; this fragment reads its incomeList, cashId and flags but
     * does not assign them.
     */
    private ManagerFundView managerFundView;
    private RecyclerView recyclerView;
    private IncomeAdapter adapter;
    private View emptyView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // initialData looks up views through binding, so it has to run after setup.
        setup(R.layout.fragment_manager_fund_income);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so bus events reach this fragment
        // only while its views exist.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        GlobalBus.getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Subscribe
    public void getMessage(final MessageEvent.FundViewToChilds event) {
        // Share acts only when the Income tab is the target; any other action for this tab falls
        // through to the adapter rebuild below.
        if(event.getActions() == Enums.Actions.Share && event.getManagerFundView() == Enums.ManagerFundView.Income){
            try {
                // Text share mode exports a PDF for the user's saved date range and the activity's
                // cash id; the loading started here stops in getIncomeExportSuccess.
                if(managerFundView.isTextShareMode) {
                    startLoading();
                    presenter.getIncomeExport(new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(AppController.getInstance().userData.getDateFrom().getTime()),
                            PersianDateHelper.convertPersianDateToDateTimeOffset(AppController.getInstance().userData.getDateTo().getTime()),
                            managerFundView.cashId));
                }else {
                    // Width is pinned to the current width and height left unconstrained, so the
                    // bitmap takes the measured height rather than the on-screen one.
                    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    Bitmap bitmap = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    recyclerView.draw(canvas);
                    SaveUtils.shareBitmap(bitmap, getActivity(), getString(R.string.income));
                }
            }catch (Exception | OutOfMemoryError e) {
                // The catch also covers OutOfMemoryError, which a tall ARGB_8888 bitmap can raise:
                // at 4 bytes per pixel, 1080 by 5000 pixels needs about 21.6 MB.
                Toasts.makeTextError(getActivity(), getString(R.string.This_feature_is_not_supported_on_your_mobile_phone));
            }
        }else if (event.getManagerFundView() == Enums.ManagerFundView.Income){
            // A new adapter is built from the activity's current incomeList each time instead of
            // notifying the old one.
            adapter = new IncomeAdapter(context,managerFundView.incomeList,this);
            recyclerView.setAdapter(adapter);
            // The empty placeholder follows the list size after each rebuild.
            if (managerFundView.incomeList.isEmpty()){
                emptyView.setVisibility(View.VISIBLE);
            }else{
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // Each initialData call creates a fresh presenter bound to this fragment.
        presenter = new ManagerFundIncomePresenter(this);

        managerFundView = (ManagerFundView) getActivity();
        recyclerView = binding.findViewById(R.id.recyclerView);
        emptyView = binding.findViewById(R.id.emptyView);
        adapter = new IncomeAdapter(getContext(),managerFundView.incomeList,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up (dy below 0) shows the activity's button with the income label if
                // hidden; scrolling down (dy above 0) hides it.
                if (dy < 0 && !managerFundView.binding.fab.isShown()) {
                    managerFundView.showFab(getString(R.string.income));
                } else if (dy > 0 && managerFundView.binding.fab.isShown()) {
                    managerFundView.binding.fab.hide();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model,View view) {
        // On the resident side every item action is blocked, including edit and history.
        if(managerFundView.isResidentSide) return;
        final Income income = (Income) model;
        if (anEnum == Enums.Actions.Delete) {
            // The DIncome claim is checked before the dialog opens and again inside its callback,
            // just before the delete request is sent.
            if(!AccessUtils.access(Enums.Claim.DIncome)) return;
            new DeleteAlertDF(getActivity().getSupportFragmentManager(), context, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model,View view) {
                    // The dialog reports its choice as a Boolean model, and only true leads to the
                    // delete request.
                    if((Boolean) model){
                        if(AccessUtils.access(Enums.Claim.DIncome)) {
                            presenter.deleteIncome(income.getId());
                        }else{
                            Toasts.makeTextError(getContext(),getString(R.string.need_permission));
                        }
                    }
                }
            });
        }else if (anEnum == Enums.Actions.Edit){
            // Edit passes the whole Income object as the income extra, which requires Income to be
            // Parcelable or Serializable.
            startActivity(new Intent(getActivity(), SaveIncomeView.class).putExtra("income", income));
        }else if (anEnum == Enums.Actions.History){
            // History opens a bottom sheet for this income's id.
            HistoryLogBSF bsf = new HistoryLogBSF(context,Enums.HistoryLogEnum.Income,income.getId());
            bsf.show(requireActivity().getSupportFragmentManager(),bsf.getTag());
        }
    }

    @Override
    public void deleteIncomeSuccess() {
        // Instead of removing the row locally, the activity's getLists is asked to reload.
        managerFundView.getLists();
    }

    @Override
    public void getIncomeExportSuccess(File file) {
        // Ends the loading begun in the Share handler before handing the PDF to SaveUtils for
        // sharing.
        stopLoading();
        SaveUtils.sharePdf(file, getActivity(),getActivity().getSupportFragmentManager());
    }

}
