/*
 * Activity that shows common-management entries in a RecyclerView and lets users with the right
 * claim add new ones through a floating button. It also handles edit and delete actions raised by
 * the list adapter. The presenter fills a single list owned by the activity, and each delivery
 * replaces its contents and notifies the adapter. After an add or edit the list reloads when the
 * activity resumes, and after a delete it reloads as soon as the delete succeeds.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.List;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCommonManagementBinding;
import com.obrinix.model.CommonManagement;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.Save.SaveCommonManagementView;
import com.obrinix.ui.general.Adapter.CommonManagementAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonManagementView extends ActivityMaster<ActivityCommonManagementBinding, CommonManagementPresenter> implements ICommonManagement.View, IBaseAdapter {

    private final List<CommonManagement> list = new ArrayList<>();
    private CommonManagementAdapter adapter;
    /**
     * Stays false until the first onResume, so the resume that follows onCreate does not repeat
     * the fetch initialData already made. Every later resume, such as returning from the save
     * screen, reloads the list.
     */
    boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_common_management);
        featureInit(Enums.Feature.CommonManagementBooking);
        initialData(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.fab) {
            startActivity(new Intent(context, SaveCommonManagementView.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(refresh) {
            presenter.getCommonManagementList();
        }
        refresh = true;
    }

    @Override
    public void initialData(boolean showProgress) {
        super.initialData(showProgress);
        presenter = new CommonManagementPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.fab.setOnClickListener(this);

        // Without the MCommonManagement claim the add button is hidden, but the list still loads.
        if (!AccessUtils.access(Enums.Claim.MCommonManagement))
            binding.fab.setVisibility(View.GONE);

        // The adapter is built on the activity's own list, which getCommonManagementListSuccess
        // refills in place.
        adapter = new CommonManagementAdapter(context, list, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter.getCommonManagementList();
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        binding.setViewModel(customViewModel);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getCommonManagementListSuccess(List<CommonManagement> response) {
        // Runs once with cached rows and again with the server's list, so the empty view and the
        // contents can change between the two calls.
        binding.emptyView.setVisibility(response.isEmpty() ? View.VISIBLE : View.GONE);
        stopLoading();
        list.clear();
        list.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCommonManagementSuccess() {
        stopLoading();
        presenter.getCommonManagementList();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {

        // The cast assumes the adapter reports only CommonManagement models. Actions other than
        // Delete and Edit are ignored.
        CommonManagement selectedModel = (CommonManagement) model;
        if (action == Enums.Actions.Delete) {
            delete(selectedModel.getId());
        } else if (action == Enums.Actions.Edit) {
            startActivity(new Intent(context, SaveCommonManagementView.class)
                    .putExtra("commonManagement", selectedModel));
        }
    }

    private void delete(int id) {
        // The callback given to the dialog ignores its arguments. When invoked, it shows progress
        // and sends the delete, and a successful delete triggers a reload.
        new DeleteAlertDF(getSupportFragmentManager(), context,
                "آیا از حذف مشاعات اطمینان دارید؟", new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum viewtype, E model, View view) {
                startLoading();
                presenter.deleteCommonManagement(id);
            }
        });
    }
}
