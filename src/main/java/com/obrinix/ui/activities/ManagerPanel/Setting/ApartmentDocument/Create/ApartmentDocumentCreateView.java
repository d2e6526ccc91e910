/*
 * Form activity that either creates a new apartment document or edits one passed in the intent
 * under the apartmentDocument key. onCreate reads the intent before initialData, so initialData
 * can prefill the title and the files list that the attachment fragment works on. Saving requires
 * a non-empty title. Whether apartmentDocument is set decides between update and create, and
 * getViewModel gathers the title and attachment ids into the DAO. Both success callbacks show a
 * toast and close the screen, which lets the list screen reload.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.Create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityApartmentDocumentCreateBinding;
import com.obrinix.model.ApartmentDocument;
import com.obrinix.model.Gallery;
import com.obrinix.modelDAO.ApartmentDocumentDAO;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.fragments.BaseFileAttachmentModule.BaseFileAttachmentModuleView;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class ApartmentDocumentCreateView extends ActivityMaster<ActivityApartmentDocumentCreateBinding, ApartmentDocumentCreatePresenter> implements IApartmentDocumentCreate.View {

    /**
     * Null means create mode, and a non-null value switches the form to edit mode.
     */
    private ApartmentDocument apartmentDocument;
    /**
     * The same list instance is handed to the attachment fragment, and getViewModel reads it at
     * save time.
     */
    private final List<Gallery> files = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle args = intent.getExtras();
        // Without extras the field stays null, which means create mode.
        if (args != null) {
            apartmentDocument = args.getParcelable("apartmentDocument");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Has to run before initialData so that the edit-mode prefill sees apartmentDocument.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_apartment_document_create);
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
        } else if (id == R.id.saveBtn) {
            // An empty title stops the save with an error toast, and no request is sent.
            if (binding.titleEdt.isEmpty()) {
                Toasts.makeTextError(context, context.getString(R.string.enterTitle));
            } else {
                startLoading();
                // isUpdate is true only on this branch, so getViewModel calls getId only when
                // apartmentDocument is non-null.
                if (apartmentDocument != null) {
                    presenter.update(getViewModel(true));
                } else {
                    presenter.create(getViewModel(false));
                }
            }
        }
    }

    /**
     * Turns each attachment into its id in list order. For example, files with ids 12 and 15 give
     * [12, 15], and an empty list sends no ids. The document id is 0 for a new document.
     */
    private ApartmentDocumentDAO getViewModel(boolean isUpdate) {
        List<Integer> fileIds = new ArrayList<>();
        for(Gallery gallery:files){
            fileIds.add(gallery.getId());
        }
        return new ApartmentDocumentDAO(
                isUpdate ? apartmentDocument.getId() : 0,
                binding.titleEdt.getText(),fileIds
        );
    }

    @Override
    public void initialData(boolean isPullToRefresh) {
        super.initialData(isPullToRefresh);
        presenter = new ApartmentDocumentCreatePresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        if (apartmentDocument != null) {
            binding.titleEdt.setText(apartmentDocument.getTitle());
            // Existing attachments are copied into files before the fragment is created, so the
            // fragment starts with them.
            files.addAll(apartmentDocument.getFiles());
        }

        // Limits the attachment picker to pdf, png, jpg and jpeg files.
        BaseFileAttachmentModuleView baseFileAttachmentModuleView = new BaseFileAttachmentModuleView(this.files,false,new String[]{
                "pdf",
                "png",
                "jpg",
                "jpeg"
        });
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), baseFileAttachmentModuleView, R.id.imagePickerFrame, true, false);
    }

    @Override
    public void createSuccess(ApartmentDocument apartmentDocument) {
        stopLoading();
        Toasts.makeTextSuccess(context,"با موفقیت ایجاد شد");
        // Closing returns to the list screen, where mustRefresh triggers a reload.
        onBackPress();
    }

    @Override
    public void updateSuccess(ApartmentDocument apartmentDocument) {
        stopLoading();
        Toasts.makeTextSuccess(context,"با موفقیت ویرایش شد");
        onBackPress();
    }
}
