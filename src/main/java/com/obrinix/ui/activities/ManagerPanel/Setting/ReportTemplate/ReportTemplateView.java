/*
 * Lists report templates and lets admin users add, edit or delete them. The list is fetched in
 * initialData, again after a delete, and again on return from the create/edit screen. Each result
 * replaces the contents of the list the adapter holds. mustRefresh is set just before the
 * create/edit screen opens and is checked in onResume, so that return path reloads only after the
 * screen was actually opened.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityReportTemplateBinding;
import com.obrinix.model.ReportTemplate;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate.Create.ReportTemplateCreateView;
import com.obrinix.ui.general.Adapter.ReportTemplateAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

public class ReportTemplateView extends ActivityMaster<ActivityReportTemplateBinding, ReportTemplatePresenter> implements IReportTemplate.View, IBaseAdapter {
    /**
     * Final list shared with the adapter. It is cleared and refilled instead of replaced, so the
     * adapter keeps the same reference.
     */
    private final List<ReportTemplate> list = new ArrayList<>();
    private ReportTemplateAdapter adapter;
    /**
     * Set before the create/edit screen starts. onResume clears it after reloading.
     */
    boolean mustRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_report_template);
       featureInit(Enums.Feature.ReportTemplate);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        binding.setViewModel(customViewModel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.fab:
                // initialData already hides the fab for non-admins; this check refuses the action
                // as well.
                if(!AppController.getInstance().userData.isAdmin())
                    return;
                mustRefresh = true;
                startActivity(new Intent(context,ReportTemplateCreateView.class));
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new ReportTemplatePresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.fab.setVisibility(AppController.getInstance().userData.isAdmin()? View.VISIBLE :View.GONE);
        adapter = new ReportTemplateAdapter(list, context, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        presenter.reportTemplates();
    }



    @Override
    public void reportTemplatesSuccess(List<ReportTemplate> reportTemplates) {
        list.clear();
        list.addAll(reportTemplates);
        adapter.notifyDataSetChanged();
        // The empty view shows only when the server returns zero templates.
        binding.emptyView.setVisibility(reportTemplates.isEmpty()? View.VISIBLE : View.GONE);
     }

    @Override
    public void deleteSuccess() {
        stopLoading();
        presenter.reportTemplates();
    }
    @Override
    public <E> void onAdapterItemSelect(Enum type, E model, View view) {
        // Edit and delete requests from the adapter are ignored for non-admin users.
        if(!AppController.getInstance().userData.isAdmin())
            return;
        if(type == Enums.Actions.Edit){
            ReportTemplate item = (ReportTemplate) model;
            mustRefresh = true;
            // The template goes as a parcelable extra, which the create screen reads in
            // onNewIntent to enter edit mode.
            startActivity(new Intent(context, ReportTemplateCreateView.class).putExtra("reportTemplate",item));
        } else if(type == Enums.Actions.Delete){
            deleteReportTemplate((ReportTemplate)model);
        }

    }
    private void deleteReportTemplate(final ReportTemplate reportTemplate) {
        new DeleteAlertDF(getSupportFragmentManager(), context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum type, E model, View view) {
                // The dialog reports the user's choice as a Boolean model. Only true starts the
                // delete.
                boolean delete = (Boolean) model;
                if (delete) {
                    startLoading();
                    // deleteSuccess stops this loading state and then reloads the list.
                    presenter.delete(reportTemplate.getId());
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. mustRefresh is false then, so the first load
        // comes only from initialData.
        if(mustRefresh)
            presenter.reportTemplates();
        mustRefresh = false;

    }

}
