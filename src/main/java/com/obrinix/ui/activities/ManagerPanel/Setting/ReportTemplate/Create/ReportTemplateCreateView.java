/*
 * Screen for creating a new report template, or for editing one passed in the intent under the
 * "reportTemplate" extra. When a template is present, initialData fills in the title, the active
 * switch and the forUse value, and shows any header and footer images; saving then sends an update
 * instead of a create. Choosing a header or footer image goes through the system picker, a crop
 * step and an upload. The returned Gallery is kept in header or footer so getViewModel can attach
 * it to the saved template. Both save success callbacks stop loading, show a toast and close the
 * screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate.Create;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityReportTemplateCreateBinding;
import com.obrinix.model.Gallery;
import com.obrinix.model.ReportTemplate;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.ReportTemplateDAO;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportTemplateCreateView extends ActivityMaster<ActivityReportTemplateCreateBinding, ReportTemplateCreatePresenter> implements IReportTemplateCreate.View {
    /**
     * Non-null only in edit mode. Its presence decides update versus create on save, and it
     * supplies the id sent with an update.
     */
    private ReportTemplate reportTemplate;
    /**
     * Sent unchanged with every save. It is 0 for a new template; otherwise initialData copies it
     * from the edited template.
     */
    private int forUse = 0;
    /**
     * The image currently held for each slot, either read from the edited template or returned by
     * an upload. A null slot is left out of the saved image list.
     */
    private Gallery header, footer;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are absent when the screen is opened to create a template, and then
        // reportTemplate stays null.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            reportTemplate = extras.getParcelable("reportTemplate");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // The intent is read before initialData runs, because initialData uses reportTemplate to
        // choose between edit and create setup.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_report_template_create);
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
            case R.id.headerBtn:
                chooseHeaderImage();
                break;
            case R.id.footerBtn:
                chooseFooterImage();
                break;
            case R.id.saveBtn:
                // An empty title stops the save with an error toast, and no request is sent.
                if (binding.titleEdt.isEmpty())
                    Toasts.makeTextError(context, context.getString(R.string.enterTitle));
                else {
                    // Loading starts here. The create and update success callbacks stop it before
                    // closing the screen.
                    startLoading();
                    if (reportTemplate != null)
                        presenter.update(getViewModel(true));
                    else
                        presenter.create(getViewModel(false));
                }
                break;
        }
    }

    private ReportTemplateDAO getViewModel(boolean isUpdate) {
        // Adds one entry per filled slot, titled "header" or "footer", the same titles the
        // presenter matches when reading images back. For example, with only a footer chosen, the
        // list holds a single "footer" entry carrying that Gallery's id.
        List<ReportTemplateDAO.ImagesDTO> images = new ArrayList<>();
        if (header != null)
            images.add(new ReportTemplateDAO.ImagesDTO("header", header.getId()));
        if (footer != null)
            images.add(new ReportTemplateDAO.ImagesDTO("footer", footer.getId()));

        // A create always sends id 0. An update sends the edited template's id.
        ReportTemplateDAO reportTemplateDAO = new ReportTemplateDAO(isUpdate ? reportTemplate.getId() : 0,
                binding.titleEdt.getText(),
                binding.isActiveSw.isChecked(),
                forUse, images);
        return reportTemplateDAO;

    }

    @Override

    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is created here, after onCreate has set up the binding, so the click
        // handlers and the lookups below have a presenter to use.
        presenter = new ReportTemplateCreatePresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.headerBtn.setOnClickListener(this);
        binding.footerBtn.setOnClickListener(this);
        if (reportTemplate != null) {
            binding.titleEdt.setText(reportTemplate.getTitle());
            forUse = reportTemplate.getForUse();
            binding.isActiveSw.setChecked(reportTemplate.isActive());
            // The existing header is stored in the field so that saving without a new pick keeps
            // its image id in the DTO list.
            if (presenter.isHaveHeader(reportTemplate)) {
                header = presenter.getHeader(reportTemplate);
                // The image is loaded by the Gallery's name, formatted into the image path and
                // passed through ApiClient.serverUrl.
                Glide.with(context).load(ApiClient.serverUrl(String.format("https://api.reports.example/api/ImageGallery/GetImage/%s.jpg", presenter.getHeader(reportTemplate).getName()))).into(binding.headerImg);
            }
            if (presenter.isHaveFooter(reportTemplate)) {
                // Same handling as the header, using the footer slot and its image view.
                footer = presenter.getFooter(reportTemplate);
                Glide.with(context).load(ApiClient.serverUrl(String.format("https://api.reports.example/api/ImageGallery/GetImage/%s.jpg", presenter.getFooter(reportTemplate).getName()))).into(binding.footerCoverImg);
            }
        }
    }

    @Override
    public void createSuccess() {
        stopLoading();
        Toasts.makeTextSuccess(context, "با موفقیت ایجاد شد");
        onBackPress();

    }

    @Override
    public void updateSuccess() {
        stopLoading();
        Toasts.makeTextSuccess(context, "با موفقیت ویرایش شد");
        onBackPress();
    }

    @Override
    public void uploadImageSuccess(Gallery baseViewModel, boolean isHeader) {
        stopLoading();
        // The pick button for the filled slot is hidden, and this class never shows it again.
        if (isHeader) {
            binding.headerBtn.setVisibility(View.GONE);
            header = baseViewModel;
            Glide.with(context).load(ApiClient.serverUrl(String.format("https://api.reports.example/api/ImageGallery/GetImage/%s.jpg", baseViewModel.getName()))).into(binding.headerImg);
        } else {
            binding.footerBtn.setVisibility(View.GONE);
            footer = baseViewModel;
            Glide.with(context).load(ApiClient.serverUrl(String.format("https://api.reports.example/api/ImageGallery/GetImage/%s.jpg", baseViewModel.getName()))).into(binding.footerCoverImg);
        }

    }

    private void chooseFooterImage() {
        // Opens the system image picker. Its result arrives in
        // galleryFooterActivityResultLauncher.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryFooterActivityResultLauncher.launch(pickPhoto);
    }

    private void chooseHeaderImage() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryHeaderActivityResultLauncher.launch(pickPhoto);
    }

    /**
     * Both launchers are registered as field initializers, so registration happens while the
     * activity is being constructed, before it starts, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> galleryHeaderActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        handleCrop(data.getData(), true);
                    }
                }
            });
    ActivityResultLauncher<Intent> galleryFooterActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        handleCrop(data.getData(), false);
                    }
                }
            });

    /**
     * Crops the picked image with Utility.handleCrop and uploads the resulting file. isHeader is
     * carried through to the presenter so the upload result lands in the right slot.
     */
    private void handleCrop(Uri uri, boolean isHeader) {
        Utility.handleCrop(uri, context, new Utility.OnCropListener() {
            @Override
            public void accept(File file) {
                startLoading();
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                String fileName;
                try {
                    // Percent-encodes the name for the multipart header. For example, "my
                    // photo.jpg" becomes "my+photo.jpg", since URLEncoder turns a space into "+".
                    fileName = URLEncoder.encode(file.getName(), "utf-8");
                } catch (Exception e) {
                    // fall back to a timestamp name when the file name can't be encoded
                    fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                }


                // The file is sent under the form field "File" with the encoded or timestamp file
                // name.
                MultipartBody.Part multimedia = MultipartBody.Part.createFormData("File", fileName, requestBody);
                presenter.uploadImage(multimedia, isHeader);
            }

            @Override
            public void accept(Throwable throwable) {
                // A failed crop shows an error toast, and no upload is sent.
                stopLoading();
                throwable.printStackTrace();
                Toasts.makeTextError(context, "خطا در برش تصویر");
            }
        });

    }
}
