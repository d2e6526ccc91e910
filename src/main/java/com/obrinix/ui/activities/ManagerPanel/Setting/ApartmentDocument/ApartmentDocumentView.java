/*
 * Activity that lists apartment documents, lets admins open the create and edit screen or delete
 * entries, and lets users download a document and share it. initialData builds the presenter,
 * adapter and listeners, then requests the list. Results arrive through the
 * IApartmentDocument.View callbacks, which refill the list that backs the adapter. Admin rights
 * decide whether the add button is shown and are checked again on each click or admin action.
 * mustRefresh records that a child screen was opened, so onResume reloads the list once on return.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityApartmentDocumentBinding;
import com.obrinix.model.ApartmentDocument;
import com.obrinix.model.Gallery;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.Create.ApartmentDocumentCreateView;
import com.obrinix.ui.general.Adapter.ApartmentDocumentAdapter;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.SaveUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApartmentDocumentView extends ActivityMaster<ActivityApartmentDocumentBinding, ApartmentDocumentPresenter> implements IApartmentDocument.View, IBaseAdapter {

    private ApartmentDocumentAdapter adapter;
    /**
     * This activity owns the list and shares it with the adapter. It is changed in place, so the
     * adapter's reference stays valid.
     */
    private final List<ApartmentDocument> list = new ArrayList<>();

    /**
     * Set before the create or edit screen opens, and cleared in onResume after the reload it
     * triggers.
     */
    boolean mustRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_apartment_document);
        featureInit(Enums.Feature.ApartmentDocument);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.fab) {
            // Repeats the visibility rule from initialData, so a click from a non-admin does
            // nothing.
            if (!AppController.getInstance().userData.isAdmin()) {
                return;
            }
            // Must be set before startActivity so that the next onResume, after this screen
            // returns, refetches the list.
            mustRefresh = true;
            startActivity(new Intent(context, ApartmentDocumentCreateView.class));
        }
    }

    @Override
    public void initialData(boolean isPullToRefresh) {
        super.initialData(isPullToRefresh);
        // The presenter has to exist before presenter.list() runs at the end of this method.
        presenter = new ApartmentDocumentPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.fab.setVisibility(AppController.getInstance().userData.isAdmin()?View.VISIBLE:View.GONE);
        adapter = new ApartmentDocumentAdapter(list,context,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        if(!AppController.getInstance().userData.isAdmin()){
            // Non-admins get a different empty-state text, since the add button is hidden for
            // them.
            binding.emptyView.setText(context.getString(R.string.apartmentDocumentResidentDescription));
        }
        presenter.list();
    }

    @Override
    public void listSuccess(List<ApartmentDocument> apartmentDocuments) {
        // Clearing and then adding replaces the contents in place. For example, 5 old items and a
        // 3-item response leave 3 rows, and an empty response shows emptyView.
        list.clear();
        list.addAll(apartmentDocuments);
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(apartmentDocuments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteSuccess() {
        // After a delete, the whole list is fetched again instead of removing the row locally.
        stopLoading();
        presenter.list();
    }

    @Override
    public void downloadSuccess(File file) {
        stopLoading();
        // Loading started at the download request ends here, before the saved file is handed to
        // SaveUtils for sharing.
        SaveUtils.sharePdf(file, this,getSupportFragmentManager());
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
        // Edit and Delete are admin-only and return silently for other users, while Download is
        // open to everyone.
        if (aEnum == Enums.Actions.Edit) {
            if (!AppController.getInstance().userData.isAdmin()) {
                return;
            }
            ApartmentDocument apartmentDocument = (ApartmentDocument) model;
            mustRefresh = true;
            startActivity(new Intent(context, ApartmentDocumentCreateView.class).putExtra("apartmentDocument", apartmentDocument));
        } else if (aEnum == Enums.Actions.Delete) {
            if (!AppController.getInstance().userData.isAdmin()) {
                return;
            }
            deleteApartmentDocument((ApartmentDocument) model);
        }else if (aEnum == Enums.Actions.Download) {
            // Loading is shown until downloadSuccess or the presenter's error path responds.
            startLoading();
            Gallery gallery = (Gallery) model;
            presenter.download(gallery.getName(),gallery.getFileExtension());
        }
    }

    private void deleteApartmentDocument(ApartmentDocument apartmentDocument) {
        // DeleteAlertDF reports the user's choice as a Boolean model, and only true starts the
        // delete. The apartmentDocument captured here supplies the id.
        new DeleteAlertDF(getSupportFragmentManager(), context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
                if ((Boolean) model) {
                    startLoading();
                    presenter.delete(apartmentDocument.getId());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a child screen was opened, and the flag is reset either way so later
        // resumes do not refetch.
        if(mustRefresh){
            presenter.list();
        }
        mustRefresh = false;
    }
}
