/*
 * Fragment that lets the user attach images to a list of Gallery items and shows them in a
 * horizontal strip. Tapping the attachment button asks for camera and storage permissions, then
 * offers camera capture, the device picker or an in-app gallery sheet. Camera and picker results
 * go through Utility.handleCrop, and the presenter uploads the cropped file; its success callback
 * appends the returned item to the list. The in-app sheet instead merges its picked items straight
 * into the list, dropping repeated ids. The list object passed to the constructor is the one
 * changed and shown, so the caller sees every added attachment.
 */
package com.obrinix.ui.fragments.BaseAttachmentModule;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Gallery;
import com.obrinix.ui.general.Adapter.AttachmentAdapter;
import com.obrinix.ui.general.BSF.GalleryBSF;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.FeatureUtils;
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

public class BaseAttachmentModuleView extends FragmentMaster<BaseAttachmentModulePresenter>
        implements IBaseAttachmentModule.View {
    /**
     * Same list object the caller passed in; uploads and gallery picks add to it in place, and the
     * adapter is built over it.
     */
    private final List<Gallery> files;
    /**
     * When true the attachment button is hidden and the adapter is created with the opposite flag.
     */
    private boolean hideFab;
    /**
     * Makes cropped files go to uploadFile instead of uploadImage; false in the one- and
     * no-argument constructors.
     */
    private boolean fileMode;
    private AttachmentAdapter attachmentAdapter;
    /**
     * File the camera writes into. It is kept across recreation through instance state so the
     * camera result can still find it.
     */
    private File fromFile;

    /**
     * Starts with an empty list, the button visible and image upload mode.
     */
    public BaseAttachmentModuleView() {
        this(new ArrayList<>());
    }

    public BaseAttachmentModuleView(List<Gallery> files) {
        this.files = files;
    }


    public BaseAttachmentModuleView(List<Gallery> files, boolean hideFab, boolean fileMode) {
        this.files = files;
        this.hideFab = hideFab;
        this.fileMode = fileMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the camera target path saved in onSaveInstanceState, so a capture started
        // before the fragment was rebuilt still resolves to the right file.
        if (savedInstanceState != null && savedInstanceState.getString("fromFile") != null)
            fromFile = new File(savedInstanceState.getString("fromFile"));
        setup(R.layout.fragment_base_attachment_module);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fromFile != null)
            outState.putString("fromFile", fromFile.getAbsolutePath());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.attachmentView) {
            addImage();
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // A new presenter bound to this view is created on every initialData call.
        presenter = new BaseAttachmentModulePresenter(this, context);
        RecyclerView fileRv = binding.findViewById(R.id.fileRv);
        binding.findViewById(R.id.attachmentView).setOnClickListener(this);
        binding.findViewById(R.id.attachmentView).setVisibility(hideFab ? View.GONE : View.VISIBLE);
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                attachmentAdapter = new AttachmentAdapter(context, files, !hideFab, new IBaseAdapter() {

                    @Override
                    public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {

                    }
                });
                fileRv.setAdapter(attachmentAdapter);
                // A single horizontal row, so attachments scroll sideways in one line.
                fileRv.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            }
        }, 0);

    }

    @Override
    public void uploadImageSuccess(Gallery gallery) {
        // Loading stops and the strip is refreshed even when the server returned no item.
        stopLoading();
        if (gallery != null)
            files.add(gallery);
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadFileSuccess(Gallery gallery) {
        stopLoading();
        // Adds the item exactly as given, then refreshes the whole strip.
        files.add(gallery);
        attachmentAdapter.notifyDataSetChanged();
    }

    private void addImage() {

        // The choice dialog appears only after the camera and storage permissions are granted; a
        // refusal only shows an error toast.
        PermissionUtils.requestPermission(this, PermissionUtils.read_Write_Camera(), new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {
                List<CustomDialog> customDialogList = new ArrayList<>();
                customDialogList.add(new CustomDialog(1, getString(R.string.camera),
                        ContextCompat.getDrawable(context, R.drawable.ic_camera)));
                customDialogList.add(new CustomDialog(2, getString(R.string.gallery),
                        ContextCompat.getDrawable(context, R.drawable.ic_baseline_photo_24)));
                customDialogList.add(new CustomDialog(3, getString(R.string.shajbookGallery),
                        ContextCompat.getDrawable(context, R.drawable.ic_baseline_photo_24)));

                CustomDialogDF customDialogDF = new CustomDialogDF(context, customDialogList,
                        new CustomDialogDF.CustomDialogDFAction() {
                            @Override
                            public void dialogItemListener(CustomDialog customDialog) {
                                // The feature gate is checked on each choice; if checkWithPopup
                                // returns false the choice is dropped and nothing is launched.
                                if (!FeatureUtils.checkWithPopup(Enums.Feature.Attachments, context, binding.findViewById(R.id.attachmentView)))
                                    return;
                                // IDs match the dialog entries built above: 1 is the camera, 2 the
                                // device image picker, 3 the in-app gallery sheet.
                                if (customDialog.getID() == 2) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    galleryActivityResultLauncher.launch(intent);
                                } else if (customDialog.getID() == 1) {
                                    // A new .jpg file is made in the picture directory and its URI
                                    // is passed to the camera as EXTRA_OUTPUT. The camera writes
                                    // there, so the result callback reads fromFile rather than the
                                    // returned intent.
                                    fromFile = Utility.makeUniqueFile(context, Constants.PictureDirectory, ".jpg");
                                    Uri photoUri = Utility.getUriFromFile(context, fromFile);
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                    // Installs a VM policy built with no detections or penalties,
                                    // replacing whatever VM policy was active before the launch.
                                    StrictMode.setVmPolicy(builder.build());

                                    cameraActivityResultLauncher.launch(intent);
                                } else if (customDialog.getID() == 3) {
                                    GalleryBSF galleryBSF = new GalleryBSF(new IBaseAdapter() {
                                        @Override
                                        public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
                                            // Merges the picked items into the list and drops
                                            // repeated ids, keeping the first occurrence. Example:
                                            // list ids [1,2] plus picked [2,3] give [1,2,2,3],
                                            // which reduces to [1,2,3]. The picked list is cleared
                                            // and refilled with that result, so it ends up equal
                                            // to the attachment list.
                                            List GalleryModels = (List) model;
                                            files.addAll(GalleryModels);
                                            GalleryModels.clear();
                                            GalleryModels.addAll(removeDuplicates(files));
                                            files.clear();
                                            files.addAll(GalleryModels);
                                            attachmentAdapter.notifyDataSetChanged();

                                        }
                                    });
                                    galleryBSF.show(getActivity().getSupportFragmentManager(), galleryBSF.getTag());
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
     * Launchers are registered as field initializers because registerForActivityResult must run
     * before the fragment is created; registering later throws IllegalStateException.
     */
    ActivityResultLauncher<Intent> galleryActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // A cancelled or failed pick returns without action; on success the picked
                    // content URI goes to cropping.
                    if (result.getResultCode() != Activity.RESULT_OK)
                        return;
                    Intent data1 = result.getData();
                    Uri galleryUri = data1.getData();
                    handleCrop(galleryUri);
                }
            });

    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() != Activity.RESULT_OK)
                return;

            Intent data1 = result.getData();
            // The camera wrote to the EXTRA_OUTPUT file, so its URI is rebuilt from fromFile
            // rather than read from the result intent.
            Uri cameraUri = Utility.getUriFromFile(context, fromFile);
            handleCrop(cameraUri);
        }
    });

    private void handleCrop(Uri cameraUri) {

        Utility.handleCrop(cameraUri, context, new Utility.OnCropListener() {
            @Override
            public void accept(File file) {
                // The loading indicator started here is stopped in uploadImageSuccess, in
                // uploadFileSuccess or in the crop failure branch below.
                startLoading();
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                String name;
                try {
                    // The file name is URL-encoded as UTF-8 for the multipart header. If encoding
                    // throws, a timestamp in yyyyMMdd_HHmmss form with no extension is used
                    // instead.
                    name = URLEncoder.encode(file.getName(), "utf-8");
                } catch (Exception e) {
                    name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                }
                // The form field is named File for both endpoints; fileMode then picks the
                // presenter method.
                MultipartBody.Part multiPartFile = MultipartBody.Part.createFormData("File",
                        name, requestBody);
                if (fileMode)
                    presenter.uploadFile(multiPartFile);
                else
                    presenter.uploadImage(multiPartFile);

            }

            @Override
            public void accept(Throwable e) {
                // On crop failure the loading indicator is cleared, nothing is uploaded and an
                // error is shown.
                stopLoading();
                e.printStackTrace();
                Toasts.makeTextError(context, "خطا در بارگذاری تصویر");
            }
        });

    }

    /**
     * Keeps the first item for each id, in order, by comparing every item against all kept ones,
     * so cost grows with the square of the list size. Example: ids [5,7,5,9] give [5,7,9]. Returns
     * a new list and leaves the input as it was.
     */
    public List<Gallery> removeDuplicates(List<Gallery> files) {
        List<Gallery> filteredList = new ArrayList<>();
        for (Gallery item : files) {
            boolean isDuplicate = false;
            for (Gallery seenItem : filteredList) {
                if (seenItem.getId() == item.getId()) {
                    isDuplicate = true;
                }
            }
            if (!isDuplicate) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }
}
