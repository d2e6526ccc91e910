/*
 * Shows a horizontal strip of Gallery attachments and lets the user add more from the camera, the
 * device gallery, an in-app gallery sheet or a file picker, or download an existing one. The files
 * list comes from the caller and is changed in place, so additions are visible to whoever owns it,
 * and the adapter is refreshed after each change. Picks arrive through Activity Result launchers.
 * Camera and gallery images are cropped and then, like picked files, sent to the presenter as a
 * multipart part named "File". Presenter callbacks stop the loading indicator, append the returned
 * Gallery, or share a downloaded file.
 */
package com.obrinix.ui.fragments.BaseFileAttachmentModule;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.filePicker.UnicornFilePicker;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.ui.general.Adapter.AttachmentAdapter;
import com.obrinix.ui.general.BSF.GalleryBSF;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.SaveUtils;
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

public class BaseFileAttachmentModuleView extends FragmentMaster<BaseFileAttachmentModulePresenter> implements IBaseAttachmentModule.View {

    private AttachmentAdapter attachmentAdapter;
    /**
     * Shared with the caller and the adapter. Appends, and the dedupe after a gallery-sheet pick,
     * replace its contents without replacing the list itself.
     */
    private final List<Gallery> files;
    /**
     * Set just before the camera is launched. The camera result reads it back, because the capture
     * is written to this file instead of being returned in the result intent.
     */
    private File fromFile;
    /**
     * True hides the add button and is passed inverted to the adapter. The one-argument
     * constructor leaves it false.
     */
    private boolean hideFab;
    /**
     * Used as the file picker's filters. The one-argument constructor leaves it null.
     */
    private String[] mimeTypes;

    /**
     * The launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is created.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The captured photo sits in fromFile, so a Uri for that file is what gets cropped.
            Uri selectedImage = Utility.getUriFromFile(context, fromFile);
            handleCrop(selectedImage);
        }
    });


    ActivityResultLauncher<Intent> galleryActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // For an ACTION_PICK on the image store, the picked image's content Uri comes back as
            // the result intent's data.
            Uri selectedImage = data.getData();
            handleCrop(selectedImage);
        }
    });

    ActivityResultLauncher<Intent> fileActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The picker returns the chosen paths under "filePaths". An empty list ends here
            // without any upload.
            ArrayList<String> mediaList = data.getStringArrayListExtra("filePaths");
            if (mediaList.isEmpty()) return;
            File file = null;
            // Only the last path survives the loop. The picker is set up for a single selection,
            // so this is normally the only path.
            for (String path : mediaList)
                file = new File(path);

            RequestBody requestFile = RequestBody.create(MediaType.parse("application/pdf"), file);

            String uploadName;
            try {
                // URL-encodes the name for the multipart header, so "my file.pdf" is sent as
                // "my+file.pdf".
                uploadName = URLEncoder.encode(file.getName(), "utf-8");
            } catch (Exception e) {
                // Falls back to a timestamp name in the yyyyMMdd_HHmmss pattern, which carries no
                // extension.
                uploadName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            }

            MultipartBody.Part file1 = MultipartBody.Part.createFormData("File", uploadName, requestFile);

            presenter.uploadFile(file1);
        }
    });


    public BaseFileAttachmentModuleView(List<Gallery> files) {
        this.files = files;
    }

    public BaseFileAttachmentModuleView(List<Gallery> files, boolean hideFab, String[] mimeTypes) {
        this.files = files;
        this.hideFab = hideFab;
        this.mimeTypes = mimeTypes;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setup(R.layout.fragment_base_attachment_module);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        if (v.getId() == R.id.attachmentView) {
            addImage();
        }
    }

    @Override
    public void initialData(boolean showProgress) {
        super.initialData(showProgress);
        // Each call builds a new presenter bound to this view, so it exists before any click or
        // launcher result can use it.
        presenter = new BaseFileAttachmentModulePresenter(this, context);

        RecyclerView fileRv = binding.findViewById(R.id.fileRv);
        binding.findViewById(R.id.attachmentView).setOnClickListener(this);
        binding.findViewById(R.id.attachmentView).setVisibility(hideFab ? android.view.View.GONE : android.view.View.VISIBLE);


        // Posting with zero delay runs the adapter setup on a later pass of this thread's looper,
        // after onCreateView has returned. Until then attachmentAdapter is null, and the success
        // callbacks below that refresh it depend on it being set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                attachmentAdapter = new AttachmentAdapter(context, files, !hideFab, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View v) {
                        // Only the Download action is handled. The loading indicator started here
                        // is stopped in downloadSuccess.
                        if (anEnum == Enums.Actions.Download) {
                            startLoading();
                            Gallery gallery = (Gallery) model;
                            presenter.download(gallery.getName(), gallery.getFileExtension());
                        }
                    }
                });
                fileRv.setAdapter(attachmentAdapter);
                // A span count of one in horizontal orientation lays the attachments out as a
                // single row that scrolls sideways.
                fileRv.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
            }
        }, 0);
    }

    @Override
    public void uploadImageSuccess(Gallery gallery) {
        // The server's Gallery record is appended to the shared list, then the whole adapter is
        // refreshed.
        stopLoading();
        files.add(gallery);
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadFileSuccess(Gallery gallery) {
        stopLoading();
        files.add(gallery);
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadSuccess(File file) {
        stopLoading();
        SaveUtils.sharePdf(file, getActivity(), getActivity().getSupportFragmentManager());
    }

    /**
     * Asks for the permissions from read_Write_Camera first. Only when they are granted does it
     * show a chooser whose item IDs pick the source: 1 camera, 2 device gallery, 3 in-app gallery
     * sheet, 4 file picker.
     */
    private void addImage() {
        PermissionUtils.requestPermission((FragmentMaster) this, PermissionUtils.read_Write_Camera(), new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {
                List<CustomDialog> customDialogs = new ArrayList<>();
                customDialogs.add(new CustomDialog(1, getString(R.string.camera), ContextCompat.getDrawable(context, R.drawable.ic_camera)));
                customDialogs.add(new CustomDialog(2, getString(R.string.gallery), ContextCompat.getDrawable(context, R.drawable.ic_baseline_photo_24)));
                customDialogs.add(new CustomDialog(3, getString(R.string.shajbookGallery), ContextCompat.getDrawable(context, R.drawable.ic_baseline_photo_24)));
                customDialogs.add(new CustomDialog(4, getString(R.string.pdf), ContextCompat.getDrawable(context, R.drawable.ic_pdf)));
                CustomDialogDF customDialogDF = new CustomDialogDF(context, customDialogs, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        // Every choice is gated by the Attachments feature check. When it returns
                        // false, nothing is launched.
                        if (!FeatureUtils.checkWithPopup(Enums.Feature.Attachments, context, binding.findViewById(R.id.attachmentView))) {
                            return;
                        }

                        if (customDialog.getID() == 2) {
                            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            galleryActivityResultLauncher.launch(galleryIntent);
                        } else if (customDialog.getID() == 1) {
                            // A fresh .jpg file is created in the picture directory before
                            // launching, and its Uri is passed as EXTRA_OUTPUT so the camera
                            // writes there.
                            fromFile = Utility.makeUniqueFile(context, Constants.PictureDirectory, ".jpg");
                            Uri photoURI = Utility.getUriFromFile(context, fromFile);

                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                            // Replaces the VM policy with one that has no detections enabled
                            // before the capture intent carrying the file Uri is started.
                            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                            cameraActivityResultLauncher.launch(cameraIntent);
                        } else if (customDialog.getID() == 3) {
                            GalleryBSF galleryBSF = new GalleryBSF(new IBaseAdapter() {
                                @Override
                                public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View v) {
                                    // Merges the sheet's selection into files, keeping the first
                                    // entry for each id and the original order. For example, ids
                                    // [1,2] plus a selection of [2,3] become [1,2,2,3] and then
                                    // [1,2,3]. The sheet's own list is cleared and reused as the
                                    // temporary buffer.
                                    List<Gallery> list = (List<Gallery>) model;
                                    files.addAll(list);
                                    list.clear();
                                    list.addAll(removeDuplicates(files));
                                    files.clear();
                                    files.addAll(list);
                                    attachmentAdapter.notifyDataSetChanged();
                                }
                            });
                            galleryBSF.show(getActivity().getSupportFragmentManager(), galleryBSF.getTag());
                        } else if (customDialog.getID() == 4) {
                            getFileChooserIntent();
                        }
                    }
                });
                customDialogDF.show(getActivity().getSupportFragmentManager(), customDialogDF.getTag());
            }

            @Override
            public void notGranted() {
                Toasts.makeTextError(context, getString(R.string.need_permission));
            }
        });
    }

    /**
     * A successful crop starts loading and uploads the image through uploadFile, so the result
     * returns through uploadFileSuccess. A failed crop stops loading and shows an error toast.
     */
    private void handleCrop(Uri selectedImage) {
        Utility.handleCrop(selectedImage, context, new Utility.OnCropListener() {
            @Override
            public void accept(File file) {
                startLoading();

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

                String uploadName;
                try {
                    uploadName = URLEncoder.encode(file.getName(), "utf-8");
                } catch (Exception e) {
                    uploadName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                }

                MultipartBody.Part file1 = MultipartBody.Part.createFormData("File", uploadName, requestFile);

                presenter.uploadFile(file1);
            }

            @Override
            public void accept(Throwable throwable) {
                stopLoading();
                throwable.printStackTrace();
                Toasts.makeTextError(context, "خطا در بارگذاری تصویر");
            }
        });
    }

    /**
     * Compares each entry's getId() with == against the entries already kept, which is quadratic
     * in the list size. The first occurrence wins, and an empty input returns an empty list.
     */
    public List<Gallery> removeDuplicates(List<Gallery> listWithDuplicates) {

        List<Gallery> listWithoutDuplicates = new ArrayList<>();
        for (Gallery gallery : listWithDuplicates) {
            boolean found = false;

            for (Gallery galleryTitle : listWithoutDuplicates) {
                if (galleryTitle.getId() == gallery.getId()) {
                    found = true;
                }
            }
            if (!found) {
                listWithoutDuplicates.add(gallery);
            }
        }
        return listWithoutDuplicates;
    }

    /**
     * Opens a single-file picker rooted at external storage that shows hidden files and filters by
     * mimeTypes. Its result arrives in fileActivityResultLauncher.
     */
    private void getFileChooserIntent() {
        UnicornFilePicker
                .from(getActivity())
                .addConfigBuilder()
                .selectMultipleFiles(false)
                .showOnlyDirectory(false)
                .setRootDirectory(Environment.getExternalStorageDirectory().getAbsolutePath())
                .showHiddenFiles(true)
                .setFilters(mimeTypes)
                .addItemDivider(true)
                .theme(R.style.UnicornFilePicker_Dracula)
                .build()
                .forResult(fileActivityResultLauncher);
    }

}
