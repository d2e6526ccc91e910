/*
 * Activity for writing or editing a news item, with an optional image, and sending it through
 * SaveNewsPresenter. Intent extras decide the starting content: an existing news item is edited,
 * while a parsed text object, a bill report or an invoice list pre-fills the title and text.
 * Images come from the camera or the gallery and pass through Utility.handleCrop, which stores the
 * cropped file in myFile, while the Path field tracks the image state across these steps. On save
 * the fields are checked and the file, if present, is wrapped as a multipart part; a successful
 * response closes the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveNews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySaveNewsBinding;
import com.obrinix.model.BillDetail;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.model.Get4Unit;
import com.obrinix.model.InvoiceList;
import com.obrinix.model.NewsList;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.PermissionUtils;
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

public class SaveNewsView extends ActivityMaster<ActivitySaveNewsBinding, SaveNewsPresenter> implements ISaveNews.View {

    /**
     * Target file for the camera capture; it is kept as a field because the result callback reads
     * it after the camera returns.
     */
    private File fileName;

    private File myFile;
    private Get4Unit reportBill;
    private InvoiceList invoiceList;
    private Uri uri;
    private ConvertTextToObject convertTextToObject;
    /**
     * Empty means no image; otherwise it holds the cropped file's absolute path, apart from the
     * pending-crop marker set in onNewIntent. onClick only checks for empty.
     */
    private String Path = "";

    /**
     * Replaced by the parsed text object's date when one is passed in; it is sent as the DateTime
     * argument on save.
     */
    private PersianDate persianDate = new PersianDate();
    private NewsList news;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            news = bundle.getParcelable("news");
            reportBill = bundle.getParcelable("reportBill");
            invoiceList = bundle.getParcelable("invoiceList");
            convertTextToObject = bundle.getParcelable("convertTextToObject");

            // "Fill" marks an image handed in by the caller that still has to be cropped
            try {
                 // If parsing throws, the exception is swallowed and Path keeps its previous
                 // value.
                 uri= Uri.parse(bundle.getString("imageUri"));
                Path="Fill";
            } catch (Exception ignored) {

            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setupBinding(R.layout.activity_save_news);
        featureInit(Enums.Feature.News);
        // Must run before initialData, which reads the fields filled from the extras and decides
        // whether to start a crop.
        onNewIntent(getIntent());

        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.saveBtn:
                KeyboardUtil.hideKeyboard(SaveNewsView.this);

                // Title is checked before text, so only one error toast appears per tap.
                if (binding.titleNewsEdt.isEmpty()) {
                    Toasts.makeTextError(context, getString(R.string.enterTitleNews));
                    return;
                }
                if (binding.textNewsEdt.isEmpty()) {
                    Toasts.makeTextError(context, getString(R.string.enterTextNews));
                    return;
                }

                // No image: the presenter gets a null file part, and news id 0 asks for a new item
                // while an existing item's id asks for an update.
                if (Path.equals("")) {
                    startLoading();
                    presenter.createNews(news==null?0: news.getId(),
                            binding.titleNewsEdt.getText(),
                            binding.textNewsEdt.getText(),
                            PersianDateHelper.convertPersianDateToString(this.persianDate),
                            "",
                            null);
                } else {
                    // If Path is set but myFile is still null, the tap does nothing and no loading
                    // is shown. This happens while Path is "Fill" and the crop has not finished.
                    if (myFile != null) {
                        startLoading();
                        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), myFile);
                        String fileName;
                        try {
                            // The name is URL-encoded as UTF-8, so spaces become '+', e.g. "my
                            // pic.jpg" is sent as "my+pic.jpg".
                            fileName = URLEncoder.encode(myFile.getName(), "utf-8");
                        } catch (Exception e) {
                            // Fallback name built from the current time in the pattern
                            // yyyyMMdd_HHmmss, with no extension.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                            fileName = sdf.format(new Date());
                        }
                        // The form field is named File; the presenter passes this part straight to
                        // the create or update call.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("File", fileName, reqFile);
                        presenter.createNews(news==null?0: news.getId(),
                                binding.titleNewsEdt.getText(),
                                binding.textNewsEdt.getText(),
                                PersianDateHelper.convertPersianDateToString(this.persianDate),
                                "",
                                body
                        );
                    }
                }
                break;
            case R.id.back:
                onBackPress();
                break;
            case R.id.newsImg:
            case R.id.fab:
                addImage();
                break;
        }
    }

    @Override
    public void initialData(boolean loadAPI) {
        super.initialData(loadAPI);
        presenter = new SaveNewsPresenter(this);
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.newsImg.setOnClickListener(this);

        // Without the MNews claim the form stays read-only: save is hidden and tapping the image
        // no longer opens the picker.
        if (AccessUtils.access(Enums.Claim.MNews)) {
            binding.accessView.setVisibility(android.view.View.GONE);
        } else {
            binding.saveBtn.setVisibility(android.view.View.GONE);
            binding.newsImg.setOnClickListener(null);
        }

        // An image passed in by the caller is cropped right away, and the save tap does nothing
        // until the crop callback sets myFile.
        if (Path!=null&&Path.equals("Fill"))
            handleCrop(uri);

        if (convertTextToObject != null) {
            persianDate = PersianDateHelper.convertDateToPersianDate(convertTextToObject.getDate());
            StringBuilder text = new StringBuilder();
            // Note, date and amount lines are built from the parsed object; the note line is
            // skipped when the note is null, and the editor height is set to the resulting line
            // count.
            if (convertTextToObject.getNote() != null)
                text.append("یادداشت: " + convertTextToObject.getNote() + Constants.INTER);
            text.append("تاریخ: " + PersianDateHelper.convertPersianDateToString(persianDate) + Constants.INTER);
            // %,d groups digits by the default locale, e.g. 1250000 becomes 1,250,000 in an
            // English locale.
            text.append("مبلغ: " + String.format("%,d", convertTextToObject.getAmount()) + " " + context.getString(R.string.rial) + Constants.INTER);
            binding.textNewsEdt.setText(text.toString());
            binding.textNewsEdt.getEditText().setLines(countLines(text.toString()));
        }

        // Editing an existing item: its stored image is loaded from the news path base followed by
        // its image name.
        if (news != null) {
            binding.titleNewsEdt.setText(news.getTitle());
            binding.textNewsEdt.setText(news.getText());
            Glide.with(context).load(AppController.getInstance().checkUpdate.getPathNews()+news.getImageName()).into(binding.newsImg);
        }

        // These blocks run after the news block, so if several extras are present the later block
        // overwrites the title and text; invoiceList is applied last.
        if (reportBill != null) {
            binding.titleNewsEdt.setText(reportBill.getCostTypeName());
            StringBuilder text = new StringBuilder();
            text.append("یادداشت: " + reportBill.getNote() + Constants.INTER);
            text.append("تاریخ: " + PersianDateHelper.convertDateToString(reportBill.getInputDate()) + Constants.INTER);
            text.append("مبلغ: " + String.format("%,d", reportBill.getAmount()) + " " + context.getString(R.string.rial) + Constants.INTER + Constants.INTER);
            // One line per bill detail with the resident's name and debit, added after the amount
            // line and its extra Constants.INTER.
            for (BillDetail item : reportBill.getBillDetailList())
                text.append(item.getResidentName() + ":  " + String.format("%,d", item.getDebit()) + " " + context.getString(R.string.rial) + Constants.INTER);
            binding.textNewsEdt.setText(text.toString());
            binding.textNewsEdt.getEditText().setLines(countLines(text.toString()));

        }

        if (invoiceList != null) {
            binding.titleNewsEdt.setText(invoiceList.getCostTypeName());
            StringBuilder text = new StringBuilder();
            text.append("یادداشت: " + invoiceList.getNote() + Constants.INTER);
            text.append("تاریخ: " + PersianDateHelper.convertDateToString(invoiceList.getInputDate()) + Constants.INTER);
            text.append("مبلغ: " + String.format("%,d", invoiceList.getAmount()) + " " + context.getString(R.string.rial) + Constants.INTER + Constants.INTER);

            // Unlike the bill report, the invoice text gets no line-count sizing.
            binding.textNewsEdt.setText(text.toString());
        }
    }

    private void handleCrop(Uri imageUri1) {
        // Success makes the cropped file the one sent on save and shows it as the preview.
        Utility.handleCrop(imageUri1, context, new Utility.OnCropListener() {
            @Override
            public void accept(File image) {
                Path = image.getAbsolutePath();
                myFile = image;
                Glide.with(context).load(image)
                        .into(binding.newsImg);
            }

            @Override
            public void accept(Throwable throwable) {
                stopLoading();
                throwable.printStackTrace();
                // A failed crop keeps an earlier cropped image usable and clears Path only when
                // none exists, so a failed pending crop returns to the no-image state.
                if (myFile == null)
                    Path = "";
                Toasts.makeTextError(context, "خطا در بارگذاری تصویر");
            }
        });
    }

    private void addImage() {
        // The chooser dialog opens only after the permissions from
        // PermissionUtils.read_Write_Camera() are granted; item 1 starts the camera and item 2 the
        // gallery.
        PermissionUtils.requestPermission(SaveNewsView.this, PermissionUtils.read_Write_Camera(), new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {
                List<CustomDialog> data = new ArrayList<>();
                data.add(new CustomDialog(1, getString(R.string.camera), ContextCompat.getDrawable(context, R.drawable.ic_camera)));
                data.add(new CustomDialog(2, getString(R.string.gallery), ContextCompat.getDrawable(context, R.drawable.ic_baseline_photo_24)));
                CustomDialogDF successDF = new CustomDialogDF(SaveNewsView.this, data, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog dialogItem) {
                        if (dialogItem.getID() == 2)
                            galleryStartActivityForResult();
                        else if (dialogItem.getID() == 1)
                            cameraStartActivityForResult();
                    }
                });
                successDF.show(getSupportFragmentManager(), successDF.getTag());
            }
            @Override
            public void notGranted() {
                Toasts.makeTextError(SaveNewsView.this, getString(R.string.need_permission));
            }
        });
    }

    @Override
    public void createNewsSuccess() {
        stopLoading();
        // The success toast appears only when the screen was opened with a parsed text object;
        // every successful save then leaves the screen.
        if(convertTextToObject!=null)
            Toasts.makeTextSuccess(context,getString(R.string.submitSuccessful));
        onBackPress();
    }

    @Override
    public void uploadImageSuccess(Gallery baseViewModel) {

    }

    /**
     * Counts lines split on CRLF, CR or LF; split drops trailing empty strings, so "a\nb\n" counts
     * 2 and "a\r\nb\nc" counts 3.
     */
    private int countLines(String str){
        String[] lines = str.split("\r\n|\r|\n");
        return  lines.length;
    }
    private void galleryStartActivityForResult() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityLauncher.launch(galleryIntent, result -> {
            int resultCode = result.getResultCode();
            // A cancelled pick is ignored; an OK result without data shows the load error.
            if (resultCode == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    handleCrop(data.getData());
                } else {
                    Toasts.makeTextError(context, "خطا در بارگذاری تصویر");
                }
            }
        });
    }

    private void cameraStartActivityForResult() {
        // Creates a fresh .jpg file in the picture directory and gives its URI to the camera as
        // EXTRA_OUTPUT, so the photo is written to that file.
        fileName = Utility.makeUniqueFile(context, Constants.PictureDirectory, ".jpg");
        Uri uri = Utility.getUriFromFile(context, fileName);
        Intent intentImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentImage.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Installs a VM policy built with no detections, replacing the process's current one
        // before the camera starts.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        activityLauncher.launch(intentImage, result -> {
            int resultCode = result.getResultCode();
            if (resultCode == RESULT_OK) {
                // The URI is rebuilt from the stored file and then cropped the same way as a
                // gallery pick.
                handleCrop(Utility.getUriFromFile(context, fileName));
            }
        });
    }
}
